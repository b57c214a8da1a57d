/*
 * Runs a counting quiz: each question lays out one to ten copies of one randomly chosen picture in
 * two rows of up to five, padded with blank cells, and offers three numbered picture buttons, one
 * of which matches the count. onCreate binds the views, registers this activity as the click
 * listener for all of them and creates the Random before the first loadQuestion, which needs it.
 * loadQuestion stores the count in currentNumber and currentAnswer and writes the shuffled choices
 * into the shared choices array, the hidden text buttons and the picture buttons at matching
 * positions. onClick reads the chosen value from the text button at the same position as the
 * tapped picture and marks it right or wrong. It plays a sound through the single MediaPlayer
 * field and shows the next button only after a right answer.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CountingHindiActivty extends Activity implements View.OnClickListener {

	private Button choiceButton0;
	private Button choiceButton1;
	private Button choiceButton2;
	private ImageView checkImage;
	private Button nextButton;
	private TextView answerText;
	private ImageView responseImage0;
	private ImageView responseImage1;
	private ImageView responseImage2;
	private TextView questionLabel;
	private ImageButton answerImageButton0;
	private ImageButton answerImageButton1;
	private ImageButton answerImageButton2;
	private int spareCounter=0;
	private int currentAnswer=0;
	private int spareIndex=0;
	private int currentNumber=0;
	private int spareTotal=0;
	private final int minValue=0;
	private final int maxValue=0;
	private Random random;
	private MediaPlayer mediaPlayer;
	private String[] operators={"+","+"};
	private int[][] numberSets={{1, 11, 21},
			           		    {1,  5, 10},
			           		    {2,  5, 10},
			           		    {2,  3,  5}};
	private int[][] pointSets={{10, 25, 50},
			 				   {10, 20, 30},
			 				   {5,  10, 15},
			 				   {10, 50, 100}};
	
	
	int[] numberPool={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};
	/**
	 * Padding cell placed in any row position that holds no counted picture, so a partly filled
	 * row is brought up to five cells.
	 */
	int blankImage=R.drawable.hindi_blank_math_200;
	/**
	 * Shown as "Q." plus this number; it starts at 1 and only the next button raises it.
	 */
	private int questionNumber=1;
	/**
	 * Index into letterImages picked once per question, so every counted cell in a question shows
	 * the same picture.
	 */
	private int selectedIndex=0;
	int[] letterImages={R.drawable.v12_thasa,
			R.drawable.a2_aarsa,
			R.drawable.v21_patag,
			R.drawable.v15_bhan,
			R.drawable.v33_harin,
			R.drawable.v1_kamal,
			};

	/**
	 * Answer icons indexed by value minus one; the ten entries cover choice values 1 to 10, which
	 * is why loadQuestion keeps every choice inside that range.
	 */
	int[] numberIcons={R.drawable.icon_n1,
			R.drawable.icon_n2,
			R.drawable.icon_n3,
			R.drawable.icon_n4,
			R.drawable.icon_n5,
			R.drawable.icon_n6,
			R.drawable.icon_n7,
			R.drawable.icon_n8,
			R.drawable.icon_n9,
			R.drawable.icon_n10,
			};
	
	/**
	 * Spoken count played on a right answer, indexed by currentAnswer minus one, so it also needs
	 * currentAnswer between 1 and 10.
	 */
	int[] numberSounds={R.raw.n1_hindi,
			R.raw.n2_hindi,
			R.raw.n3_hindi,
			R.raw.n4_hindi,
			R.raw.n5_hindi,
			R.raw.n6_hindi,
			R.raw.n7_hindi,
			R.raw.n8_hindi,
			R.raw.n9_hindi,
			R.raw.n10_hindi,
			};
	
	/**
	 * Buffer for the three choices; loadQuestion overwrites it on every question instead of
	 * building a new array, so its values always belong to the current question.
	 */
	int[] choices={0,1,2};

	
	/**
	 * Builds one question: resets the answer area so the picture buttons show and the text buttons
	 * hide, draws the counters, then fills the three choices. It does not hide the feedback images
	 * or the next button; its callers in onCreate and onClick do that after it returns.
	 */
	private void loadQuestion(){
		choiceButton0.setVisibility(Button.INVISIBLE);
		choiceButton1.setVisibility(Button.INVISIBLE);
		choiceButton2.setVisibility(Button.INVISIBLE);
		answerImageButton0.setVisibility(ImageButton.VISIBLE);
		answerImageButton1.setVisibility(ImageButton.VISIBLE);
		answerImageButton2.setVisibility(ImageButton.VISIBLE);
		answerText.setText("= ?");
		selectedIndex=random.nextInt(letterImages.length);
		// randomNumber yields a value from 1 to 10.
		currentNumber=randomNumber();
		// Both rows are emptied first, since every question adds fresh buttons to them.
		LinearLayout ll1= (LinearLayout) findViewById(R.id.firstLayImage);
		LinearLayout ll2= (LinearLayout) findViewById(R.id.secLayImage);
		ll1.removeAllViews();
		ll2.removeAllViews();
		int firstHalf=0, secondHalf=0;
		// Integer division gives zero only for counts 1 to 4, which fit wholly in the first row;
		// from 5 upward the first row is full and the rest goes below. For 7, 7/5 is 1, giving 5
		// and 2; for 3 it gives 3 and 0.
		if(currentNumber/5==0){
			firstHalf=currentNumber;
			secondHalf=0;
		}
		else{
			firstHalf=5;
			secondHalf=currentNumber-5;
		}
		// Width 0 with weight 1 makes the cells of a row share its width equally, and this one
		// params object is reused for every cell.
		LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
				0,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		
		params.weight=1;


		for (int i=0; i<firstHalf; i++) {
			ImageButton imageButton=new ImageButton(this);
			imageButton.setLayoutParams(params);
			imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageButton.setBackgroundResource(letterImages[selectedIndex]);
			ll1.addView(imageButton);
		}
		
		for (int j=0; j<secondHalf; j++) {
			ImageButton imageButton=new ImageButton(this);
			imageButton.setLayoutParams(params);
			imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageButton.setBackgroundResource(letterImages[selectedIndex]);
			ll2.addView(imageButton);
		}
		
		
		// With count 3, firstHalf is 3, so two blanks follow and the row has five cells; a row
		// that is empty or already full gets no blanks here.
		if(firstHalf!=0 && firstHalf!=5){//first row is partly filled
			firstHalf=5-firstHalf;//number of blank images left in the row
			for(int i=0; i<firstHalf; i++){
				ImageButton imageButton=new ImageButton(this);
				imageButton.setLayoutParams(params);
				imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageButton.setBackgroundResource(blankImage);
				ll1.addView(imageButton);
			}
		}
				
		// For count 7, secondHalf becomes 3 after this step, so the test below never fires for a
		// partly filled row.
		if(secondHalf!=0 && secondHalf!=5){//second row is partly filled
			secondHalf=5-secondHalf;//number of blank images left in the row
			for(int i=0; i<secondHalf; i++){
				ImageButton imageButton=new ImageButton(this);
				imageButton.setLayoutParams(params);
				imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageButton.setBackgroundResource(blankImage);
				ll2.addView(imageButton);
			}
		}
		
		// secondHalf has been reused above, so this test is true only when the second row got no
		// counters, counts 1 to 5; for 10 it stays 5, and for 6 to 9 it holds the pad size, 1 to
		// 4.
		if(secondHalf==0){
			for(int k=0; k<1; k++){//a single blank image in an empty second row
				ImageButton imageButton=new ImageButton(this);
				imageButton.setLayoutParams(params);
				imageButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageButton.setBackgroundResource(blankImage);
				ll2.addView(imageButton);
			}
		}

		
		//build the multiple choice answers
		
		currentAnswer=currentNumber;
		
		// ch is the choices field itself, not a copy, so the writes below and the copy-back after
		// shuffling change the field.
		int[] ch= choices;
		ch[0]=currentNumber;
		ch[1]=currentNumber+1;
		ch[2]=currentNumber-1;
		
		// At 10 the upper neighbour 11 has no icon, so it becomes 8, giving choices 10, 8, 9.
		if(currentNumber==10)
			ch[1]=currentAnswer-2;
		// At 1 the lower neighbour 0 would index numberIcons at -1, so it becomes 3, giving 1, 2,
		// 3.
		if(currentNumber==1)
			ch[2]=currentAnswer+2;
		
		// Asking for all three elements returns a full shuffled copy, which is written back so the
		// right answer lands at a random position.
		int[] chShuffle = shuffleFirst(ch, ch.length);
		
		for(int i=0; i<chShuffle.length; i++){
			ch[i]=chShuffle[i];
		}
		
		String multipleChoice[]=new String[ch.length];
		for(int i=0; i<multipleChoice.length;i++)
			multipleChoice[i]=""+ch[i];
		
		// Each text button gets the same value as the picture button at its index; onClick relies
		// on this pairing to read a tapped picture's value from the matching text button.
		choiceButton0.setText(multipleChoice[0]);
		choiceButton1.setText(multipleChoice[1]);
		choiceButton2.setText(multipleChoice[2]);
		
		// Choice values are 1 to 10, so subtracting one gives icon indices 0 to 9.
		answerImageButton0.setImageResource(numberIcons[ch[0]-1]);
		answerImageButton1.setImageResource(numberIcons[ch[1]-1]);
		answerImageButton2.setImageResource(numberIcons[ch[2]-1]);
		

	}
	
	
	
    /**
     * Copies the values into a list, shuffles it with Collections.shuffle and returns the first
     * nElementsToReturn of them; the input array is left unchanged. A request larger than the
     * array length fails in tmp.get with an IndexOutOfBoundsException, and a request of zero
     * returns an empty array.
     */
    public static int[] shuffleFirst(int[] array, int nElementsToReturn) //nElementsToReturn is number of array elements to return
    {
    	ArrayList<Integer> tmp    = new ArrayList<>(array.length); //Create ArrayList container
    	for(int el : array)  tmp.add(el); //transfer items from array to ArrayList
    	Collections.shuffle(tmp); //shuffle our container
    	int[] result = new int[nElementsToReturn]; //will return  N  shuffled elements of the array
    	for(int i=0; i<nElementsToReturn; i++)
    		result[i] = tmp.get(i); //get first  N  shuffled elements
    	return result;
    }
	
	/**
	 * nextInt(10) gives 0 to 9, so the count is 1 to 10, each as often.
	 */
	private int randomNumber(){
		return random.nextInt(10)+1;
	}
	
	/**
	 * Stops and frees the current player and clears the field; with no player held it does
	 * nothing. It runs before each new player is created, so this field never replaces a player
	 * that was not released.
	 */
	private void releaseMediaPlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Routes clicks by view id: the next button, the three picture buttons, and otherwise any view
	 * whose tag holds a number.
	 */
	@Override
	public void onClick(View view) {
		if(view.getId()==R.id.next){
			// Next is visible only after a right answer, so this moves on only once the current
			// question is solved.
			questionNumber++;
			questionLabel.setText("Q."+questionNumber);
			loadQuestion();
			nextButton.setVisibility(Button.INVISIBLE);
			responseImage0.setVisibility(ImageView.INVISIBLE);
			responseImage1.setVisibility(ImageView.INVISIBLE);
			responseImage2.setVisibility(ImageView.INVISIBLE);
			checkImage.setVisibility(ImageView.INVISIBLE);
		}
		else if(view.getId()==R.id.btn0){
			// Next stays hidden on every attempt and is shown again only inside the right-answer
			// branch.
			nextButton.setVisibility(Button.INVISIBLE);
			checkImage.setVisibility(ImageView.VISIBLE);
			// The picture button carries no value of its own, so the value comes from the text
			// button at the same position.
			String ch=choiceButton0.getText().toString();
			answerText.setText("= "+ch);
			// Reading the text back gives "= " plus the value; the "?" test separates that from
			// the "= ?" placeholder, and substring(2) drops the "= " prefix, so "= 7" parses as 7.
			ch=answerText.getText().toString();
			if(!ch.endsWith("?")){
				ch=ch.substring(2);
				if(Integer.parseInt(ch)==currentAnswer){
					checkImage.setImageResource(R.drawable.icon_correct);
					responseImage0.setImageResource(R.drawable.icon_tick);
					responseImage0.setVisibility(ImageView.VISIBLE);
					nextButton.setVisibility(Button.VISIBLE);
					releaseMediaPlayer();
					// The spoken count is chosen by currentAnswer minus one; for example, answer 4
					// plays numberSounds[3].
					mediaPlayer = MediaPlayer.create(
							  CountingHindiActivty.this,
								numberSounds[currentAnswer-1]);
					mediaPlayer.start();
					
					// Hiding the other two picture buttons and their marks leaves only the right
					// one on screen.
					answerImageButton1.setVisibility(ImageButton.INVISIBLE);
					answerImageButton2.setVisibility(ImageButton.INVISIBLE);
					responseImage1.setVisibility(ImageView.INVISIBLE);
					responseImage2.setVisibility(ImageView.INVISIBLE);

				}
				else{
					// A wrong pick keeps the other choices visible and next hidden, so the player
					// can try again; this cross stays shown until a right answer or the next
					// button hides it.
					checkImage.setImageResource(R.drawable.icon_wrong);
					responseImage0.setImageResource(R.drawable.icon_cross);
					responseImage0.setVisibility(ImageView.VISIBLE);
					releaseMediaPlayer();
					mediaPlayer = MediaPlayer.create(
							  CountingHindiActivty.this, R.raw.noirenex_game_over);
					mediaPlayer.start();
				}
			}
		}
				
		else if(view.getId()==R.id.btn1){
			// Same steps as for the first picture button, with this button's own response image
			// and the other two hidden on a right answer.
			nextButton.setVisibility(Button.INVISIBLE);
			checkImage.setVisibility(ImageView.VISIBLE);
			String ch=choiceButton1.getText().toString();
			answerText.setText("= "+ch);
			ch=answerText.getText().toString();
			if(!ch.endsWith("?")){
				ch=ch.substring(2);
				if(Integer.parseInt(ch)==currentAnswer){
					checkImage.setImageResource(R.drawable.icon_correct);
					responseImage1.setImageResource(R.drawable.icon_tick);
					responseImage1.setVisibility(ImageView.VISIBLE);
					nextButton.setVisibility(Button.VISIBLE);
					releaseMediaPlayer();
					mediaPlayer = MediaPlayer.create(
							  CountingHindiActivty.this,
								numberSounds[currentAnswer-1]);
					mediaPlayer.start();
					
					answerImageButton0.setVisibility(ImageButton.INVISIBLE);
					answerImageButton2.setVisibility(ImageButton.INVISIBLE);
					responseImage0.setVisibility(ImageView.INVISIBLE);
					responseImage2.setVisibility(ImageView.INVISIBLE);

				}
				else{
					checkImage.setImageResource(R.drawable.icon_wrong);
					responseImage1.setImageResource(R.drawable.icon_cross);
					responseImage1.setVisibility(ImageView.VISIBLE);
					releaseMediaPlayer();
					mediaPlayer = MediaPlayer.create(
							  CountingHindiActivty.this, R.raw.noirenex_game_over);
					mediaPlayer.start();
				}
			}
		}
		
		else if(view.getId()==R.id.btn2){
			// Same steps again for the third picture button and its response image.
			nextButton.setVisibility(Button.INVISIBLE);
			checkImage.setVisibility(ImageView.VISIBLE);
			String ch=choiceButton2.getText().toString();
			answerText.setText("= "+ch);
			ch=answerText.getText().toString();
			if(!ch.endsWith("?")){
				ch=ch.substring(2);
				if(Integer.parseInt(ch)==currentAnswer){
					checkImage.setImageResource(R.drawable.icon_correct);
					responseImage2.setImageResource(R.drawable.icon_tick);
					responseImage2.setVisibility(ImageView.VISIBLE);
					nextButton.setVisibility(Button.VISIBLE);
					releaseMediaPlayer();
					mediaPlayer = MediaPlayer.create(
							  CountingHindiActivty.this,
								numberSounds[currentAnswer-1]);
					mediaPlayer.start();
					
					answerImageButton0.setVisibility(ImageButton.INVISIBLE);
					answerImageButton1.setVisibility(ImageButton.INVISIBLE);
					responseImage0.setVisibility(ImageView.INVISIBLE);
					responseImage1.setVisibility(ImageView.INVISIBLE);

				}
				else{
					checkImage.setImageResource(R.drawable.icon_wrong);
					responseImage2.setImageResource(R.drawable.icon_cross);
					responseImage2.setVisibility(ImageView.VISIBLE);
					releaseMediaPlayer();
					mediaPlayer = MediaPlayer.create(
							  CountingHindiActivty.this, R.raw.noirenex_game_over);
					mediaPlayer.start();
				}
			}
		}
				
		else{
			// Any other registered view, which includes the three text choice buttons, must carry
			// a numeric tag; its value replaces the "= ?" placeholder or is appended to what is
			// shown, so tapping 1 then 0 shows "= 10".
			int pressedButtonValue=Integer.parseInt(view.getTag().toString());
			String ch=answerText.getText().toString();
			if(ch.endsWith("?")){
				answerText.setText("= "+pressedButtonValue);
			}
			else{
				answerText.append(""+pressedButtonValue);
			}
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.count_hindi_number);
		AdView adView=(AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		questionLabel=(TextView) findViewById(R.id.swarLbl);
		answerText=(TextView) findViewById(R.id.answer);
		responseImage0=(ImageView) findViewById(R.id.response0);
		responseImage1=(ImageView) findViewById(R.id.response1);
		responseImage2=(ImageView) findViewById(R.id.response2);
		choiceButton0=(Button) findViewById(R.id.Button0);
		choiceButton1=(Button) findViewById(R.id.Button1);
		choiceButton2=(Button) findViewById(R.id.Button2);
		answerImageButton0=(ImageButton) findViewById(R.id.btn0);
		answerImageButton1=(ImageButton) findViewById(R.id.btn1);
		answerImageButton2=(ImageButton) findViewById(R.id.btn2);
		checkImage=(ImageView) findViewById(R.id.check);
		nextButton=(Button) findViewById(R.id.next);
		// All seven views share this activity as listener, and onClick tells them apart by id.
		choiceButton0.setOnClickListener(this);
		choiceButton1.setOnClickListener(this);
		choiceButton2.setOnClickListener(this);
		answerImageButton0.setOnClickListener(this);
		answerImageButton1.setOnClickListener(this);
		answerImageButton2.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// random must exist before loadQuestion, which uses it for both the picture and the count.
		random=new Random();
		loadQuestion();
		nextButton.setVisibility(Button.INVISIBLE);
		responseImage0.setVisibility(ImageView.INVISIBLE);
		responseImage1.setVisibility(ImageView.INVISIBLE);
		responseImage2.setVisibility(ImageView.INVISIBLE);
		checkImage.setVisibility(ImageView.INVISIBLE);
		questionLabel.setText("Q."+questionNumber);
	}
	
	@Override
	protected void onDestroy(){
		// Releases any player still held, so its sound stops with the screen.
		releaseMediaPlayer();
		super.onDestroy();
	}
	
	 @Override
	   protected void onStop() {
	        super.onStop();
	    }
	
}
