package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Handles a tap on a letter button. It puts the letter into the first blank shown as "_", plays a
 * coin sound, and then rebuilds the answer from the filled slots.
 */
class FindWordLetterPickListener implements View.OnClickListener {
	
	final FindWordBarkhadiLetters activity;
	FindWordLetterPickListener(FindWordBarkhadiLetters findWordBarkhadiLetters) {
		activity = findWordBarkhadiLetters;
	}
	
	@Override
	public void onClick(View view) {
		LinearLayout firstdyan_Alllayout = (LinearLayout) activity.findViewById(R.id.LinearDyanLayout1);
		LinearLayout Dyanbtn_layout  = (LinearLayout) activity.findViewById(R.id.LinearDyanLayout2);
		
		// The blanks array has one slot for each child of the first row. Every child must be a
		// Button.
		Button blank[] = new Button [firstdyan_Alllayout.getChildCount()];
		
		for(int i=0; i<firstdyan_Alllayout.getChildCount(); i++){
			blank[i] = (Button) firstdyan_Alllayout.getChildAt(i);
		}
		
		String letter_Btn_Pick = ((Button) view).getText().toString();
	    for(int i=0; i < blank.length; i++){
		if(blank[i].getText() == "_") {			
            blank[i].setText(letter_Btn_Pick);
            activity.stopSound();
			activity.mediaPlayer = MediaPlayer.create(activity, R.raw.coin);
			activity.mediaPlayer.start();
			// Setting `i` to `blank.length` ends the loop, so each tap fills at most one blank. If
			// no blank is left, no sound plays.
			i=blank.length;
			}
			
		}
	     activity.answerText.setText("");
	     
		 String temp = "";
		 String temporall="";
		 
		 // `temp` skips blanks and is shown to the user. `temporall` keeps them, to tell whether
		 // any slot is still empty.
		 for(int i=0; i < blank.length; i++){
			 if(blank[i].getText() != "_") {
					temp += blank[i].getText();
				}
				temporall += blank[i].getText();
			
		 }
		 activity.answerText.setText(temp);
		 
		 // The answer is checked only when every slot is filled. The comparison ignores case.
		 if(!temporall.contains("_")) {
		 
		if(temp.equalsIgnoreCase(activity.ansString))
		{
			Toast.makeText(activity.getApplicationContext(), "Great job. Try for next one", Toast.LENGTH_SHORT).show();
			activity.stopSound();
			activity.mediaPlayer = MediaPlayer.create(activity, activity.sounds[activity.cs]);	
		    activity.mediaPlayer.start();
			activity.next.setVisibility(View.VISIBLE);
			Dyanbtn_layout.setVisibility(View.INVISIBLE);
			
			// Removing the blank listeners stops a solved word from being cleared.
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
