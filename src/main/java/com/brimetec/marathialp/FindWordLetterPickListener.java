/*
 * Handles a tap on a letter option in the find-word game. The picked letter is written into a
 * slot, and the answer text is rebuilt from all slots. Once no slot holds the `_` marker, the
 * answer is checked against activity.ansString, ignoring case.
 */
package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

class FindWordLetterPickListener implements View.OnClickListener {
	
	final FindWordBarkhadiLetters activity;
	FindWordLetterPickListener(FindWordBarkhadiLetters findWordBarkhadiLetters) {
		activity = findWordBarkhadiLetters;
	}
	
	@Override
	public void onClick(View view) {
		LinearLayout slotLayout = (LinearLayout) activity.findViewById(R.id.LinearDyanLayout1);
		LinearLayout optionLayout  = (LinearLayout) activity.findViewById(R.id.LinearDyanLayout2);
		
		// Every child of the slot layout is cast to Button, so that layout must hold only buttons.
		Button blank[] = new Button [slotLayout.getChildCount()];
		
		for(int i=0; i<slotLayout.getChildCount(); i++){
			blank[i] = (Button) slotLayout.getChildAt(i);
		}
		
		String pickedLetter = ((Button) view).getText().toString();
	    for(int i=0; i < blank.length; i++){
		if(blank[i].getText() == "_") {			
            blank[i].setText(pickedLetter);
            activity.stopSound();
			activity.mediaPlayer = MediaPlayer.create(activity, R.raw.coin);
			activity.mediaPlayer.start();
			// Setting i to the length ends the loop, so one tap fills at most one slot.
			i=blank.length;
			}
			
		}
	     activity.answerText.setText("");
	     
		 String answer = "";
		 String allSlots="";
		 
		 // `answer` skips blanks and is shown to the user. `allSlots` keeps them, to tell whether
		 // any slot is still empty.
		 for(int i=0; i < blank.length; i++){
			 if(blank[i].getText() != "_") {
					answer += blank[i].getText();
				}
				allSlots += blank[i].getText();
			
		 }
		 activity.answerText.setText(answer);
		 
		 // Nothing is judged while any slot still holds the marker, so a partial answer never
		 // triggers the wrong-answer toast.
		 if(!allSlots.contains("_")) {
		 
		if(answer.equalsIgnoreCase(activity.ansString))
		{
			Toast.makeText(activity.getApplicationContext(), "Great job. Try for next one", Toast.LENGTH_SHORT).show();
			activity.stopSound();
			// On a correct answer the picture's own sound plays, replacing the coin sound started
			// above.
			activity.mediaPlayer = MediaPlayer.create(activity, activity.sounds[activity.currentPicture]);	
		    activity.mediaPlayer.start();
			activity.next.setVisibility(View.VISIBLE);
			optionLayout.setVisibility(View.INVISIBLE);
			
			// The slot listeners are removed so that tapping can no longer change the solved word.
			for(int i=0; i<blank.length; i++){
				blank[i].setOnClickListener(null);
			}
		}
		else
		{
			Toast.makeText(activity.getApplicationContext(), "Wrong, Try again", Toast.LENGTH_SHORT).show();
		}
		
		}
		
	}

}
