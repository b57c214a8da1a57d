/*
 * Runs a picture spelling game: each round shows a picture, a row of blank slot buttons with one
 * button per part of its word, and a row of option buttons. The option row holds those parts plus
 * two random letters, in shuffled order. setQuestions chooses each round from a shuffled list of
 * picture numbers and skips words with more parts than the current level allows. refreshOrder
 * reshuffles that list once it runs out. onCreate must build rand and index before the first
 * setQuestions call, and every later round rebuilds answerLetters, optionLetters and ansString.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class FindWordBarkhadiLetters extends Activity {
	/**
	 * String resource ids of the current word's parts, in order; the slot button with id i stands
	 * for answerLetters[i].
	 */
	int[] answerLetters;
	/**
	 * The answer parts followed by two random letters; the option button with id i shows
	 * optionLetters[i].
	 */
	int[] optionLetters;
	/**
	 * Whole current word, built by joining the strings of its parts.
	 */
	String ansString;
	private ImageView reqImg;
	ImageView next, menu;
	TextView answerText;
	MediaPlayer mediaPlayer;
	/**
	 * Largest number of parts a word may have at the current level.
	 */
	private int maxParts;
	private Random rand;
	/**
	 * currentPicture indexes images, divide and sounds; position is a 1-based cursor into index
	 * and stays in 1..20 between reshuffles.
	 */
	int currentPicture = 0, position = 1;
	/**
	 * Rounds started so far; setQuestions uses it to pick the level.
	 */
	private int count = 0;
	// index of letters, used to shuffle the option buttons
	int[] letterIndex = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
			18, 19, 20, 21, 22, 23, 24, 25 };

	/**
	 * Pool of 37 letters from which add draws the two extra options, so an extra option may repeat
	 * an answer part or the other extra option.
	 */
	int[] letters = { R.string.v1_1, R.string.v1_2, R.string.v1_3,
			R.string.v1_4, R.string.v1_5, R.string.v1_6, R.string.v1_7,
			R.string.v1_8, R.string.v1_9, R.string.v1_10, R.string.v1_11,
			R.string.v1_12, R.string.v1_13, R.string.v1_14, R.string.v1_15,
			R.string.v1_16, R.string.v1_17, R.string.v1_18, R.string.v1_19,
			R.string.v1_20, R.string.v1_21, R.string.v1_22, R.string.v1_23,
			R.string.v1_24, R.string.v1_25, R.string.v1_26, R.string.v1_27,
			R.string.v1_28, R.string.v1_29, R.string.v1_30, R.string.v1_31,
			R.string.v1_32, R.string.v1_33, R.string.v1_34,R.string.v1_35,R.string.v1_36,R.string.v1_37,  };
	/**
	 * images, divide and sounds are parallel, all indexed by currentPicture, so each has 44 entries
	 * and a row added to one must be added to the others at the same place.
	 */
	int[] images = { R.drawable.a1_ananas,R.drawable.a2_aarsa,R.drawable.a3_emarat,
			R.drawable.a5_uakhal,R.drawable.a6_uoas, R.drawable.a7_rushi, R.drawable.a8_aedaka, R.drawable.a9_aeoran, 
			R.drawable.a10_aoth, R.drawable.a11_auoshadha, R.drawable.a12_aguthi, R.drawable.v1_kamal,
			R.drawable.v2_khadu, R.drawable.v3_garud, R.drawable.v4_ghar,R.drawable.v6_chamcha, R.drawable.v7_chatri,
			R.drawable.v8_jahaj, R.drawable.v9_zaga,R.drawable.v11_tarbuj, R.drawable.v12_thasa, R.drawable.v13_damru, 
			R.drawable.v14_dhag,R.drawable.v15_bhan,R.drawable.v16_talwar,R.drawable.v17_thava,
			R.drawable.v20_nal, R.drawable.v21_patag,R.drawable.v22_fala, R.drawable.v23_badak, R.drawable.v24_bhovara,
			R.drawable.v25_mager,R.drawable.v26_yadnya,R.drawable.v27_ratha,R.drawable.v28_lasun,R.drawable.v29_vajan,
			R.drawable.v30_shahamrug,R.drawable.v31_shatkon,R.drawable.v32_sasa,R.drawable.v33_harin,R.drawable.v34_baal,
			R.drawable.v35_kshatriya,R.drawable.v36_trishul,R.drawable.v37_gyan,};
	/**
	 * Each row lists the string parts of one picture's word, and the row length (2 to 4 here)
	 * decides which level may ask it.
	 */
	int[][] divide = { { R.string.a1_1, R.string.v1_20, R.string.v1_20 , R.string.v1_32 },
			{ R.string.a1_2, R.string.v1_27, R.string.v2_32 },
			{ R.string.a1_3, R.string.v2_25, R.string.v1_27, R.string.v1_16 },
			{ R.string.a1_5, R.string.v1_2, R.string.v1_28 },
			{ R.string.a1_6, R.string.v1_32 },
			{ R.string.a1_7, R.string.v4_31 },
			{ R.string.a1_8, R.string.v1_13, R.string.v2_1 },
			{ R.string.a1_9, R.string.v1_27, R.string.v1_15 },
			{ R.string.a1_10, R.string.v1_12 },
			{ R.string.a1_11, R.string.v1_31, R.string.v1_19 },
			{ R.string.a1_12, R.string.v1_3, R.string.v4_12 },
			{ R.string.v1_1, R.string.v1_25, R.string.v1_34 },
			{ R.string.v1_2, R.string.v5_13 },
			{ R.string.v1_3, R.string.v6_27, R.string.v1_13 },
			{ R.string.v1_4, R.string.v1_27 },
			{ R.string.v1_6, R.string.v1_25, R.string.v2_6 },
			{ R.string.v1_7, R.string.v4_36 },
			{ R.string.v1_8, R.string.v2_33, R.string.v1_8 },
			{ R.string.v1_9, R.string.v2_3 },
			{ R.string.v1_11, R.string.v1_27, R.string.v5_23, R.string.v1_8 },
			{ R.string.v1_12, R.string.v2_32 },
			{ R.string.v1_13, R.string.v1_25, R.string.v5_27 },
			{ R.string.v1_14, R.string.v1_3 },
			{ R.string.v2_23, R.string.v1_15 },
			{ R.string.v1_16, R.string.v1_28, R.string.v2_29, R.string.v1_27 },
			{ R.string.v1_17, R.string.v2_29 },
			{ R.string.v1_20, R.string.v1_34 },
			{ R.string.v1_21, R.string.v12_16, R.string.v1_3 },
			{ R.string.v1_22, R.string.v2_34 },
			{ R.string.v1_23, R.string.v1_18, R.string.v1_1 },
			{ R.string.v2_24, R.string.v1_29, R.string.v2_27 },
			{ R.string.v1_25, R.string.v1_3, R.string.v1_27 },
			{ R.string.v1_26, R.string.v1_37, },
			{ R.string.v1_27, R.string.v1_17 },
			{ R.string.v1_28, R.string.v6_32, R.string.v1_15 },
			{ R.string.v1_29, R.string.v1_8, R.string.v1_20 },
			{ R.string.v1_30, R.string.v2_33, R.string.v7_25, R.string.v1_3 },
			{ R.string.v1_31, R.string.v0_11, R.string.v10_1, R.string.v1_15 },
			{ R.string.v1_32, R.string.v2_32 },
			{ R.string.v1_33, R.string.v1_27, R.string.v1_15 },
			{ R.string.v2_23, R.string.v1_34 },
			{ R.string.v1_35, R.string.v3_36, R.string.v1_26 },
			{ R.string.v3_36, R.string.v6_30, R.string.v1_28 },
			{ R.string.v2_37, R.string.v1_20 }, };
	int sounds[] = {R.raw.mrt_ananas, R.raw.mrt_aarsa, R.raw.mrt_eamarat, R.raw.mrt_ukhal, R.raw.mrt_uas, R.raw.mrt_rishi, R.raw.mrt_aidka, 
			R.raw.mrt_aeiran,R.raw.mrt_otha, R.raw.mrt_oishadha, R.raw.mrt_angathi, R.raw.mrt_kamal,
			R.raw.mrt_khadu, R.raw.mrt_garud, R.raw.mrt_ghar, R.raw.mrt_chamcha, R.raw.mrt_chaatari, R.raw.mrt_jahaj,
			R.raw.mrt_zaga, R.raw.mrt_tarbuj, R.raw.mrt_thasa, R.raw.mrt_damru, R.raw.mrt_dhag,
			R.raw.mrt_baan, R.raw.mrt_talwar,R.raw.mrt_thawa, R.raw.mrt_nal, R.raw.mrt_patang,
			R.raw.mrt_fala, R.raw.mrt_badak, R.raw.mrt_bhavra, R.raw.mrt_magar, R.raw.mrt_yadya, R.raw.mrt_ratha,
			R.raw.mrt_lasun, R.raw.mrt_vajan, R.raw.mrt_shahamrug, R.raw.mrt_shatkon, R.raw.mrt_sasa,
			R.raw.mrt_harin,R.raw.mrt_baal,R.raw.mrt_shatriy,R.raw.mrt_trisul,R.raw.mrt_dyan};
	int[] slotIndex = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
	// order in which the pictures are asked
	private int[] index = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
			18, 19, 20 };
	/**
	 * Holds 0..images.length-1 and is the source from which random draws a new index order.
	 */
	private int[] imageIndex = new int[images.length];
	/**
	 * Each listener is built once per activity with the activity itself, and setQuestions attaches
	 * the same instance to every new button.
	 */
	View.OnClickListener letterPickListener = new FindWordLetterPickListener(this);
	View.OnClickListener blankListener = new FindWordBlankListener(this);
	View.OnClickListener replayListener = new FindWordReplayListener(this);
	View.OnClickListener nextListener = new FindWordNextListener(this);

	/**
	 * Builds one round: picks a picture, fills the answer and option arrays, then recreates both
	 * button rows from them.
	 */
	final void setQuestions() {

		next.setVisibility(View.INVISIBLE);
		menu.setVisibility(View.INVISIBLE);
		/*based on level, take only those questions whose answer length
		 * corresponds to that level
		 **/
		int partCount;
		// Walks the shuffled order until a word fits the level. For example, with count at 6,
		// maxParts is 3, so a four-part row is passed over and the loop takes the next picture.
		do{
			// position is 1-based, so position 1 reads index[0].
			currentPicture = index[position - 1];
			partCount = divide[currentPicture].length;//gives level
			position++;
			// Runs after the increment, so once position passes 20 the order is reshuffled and
			// position is back to 1 before the next lookup.
			refreshOrder();
			
			// count 0–4 gives 2, 5–9 gives 3, and 10 or more gives 7, which admits every row.
			// count only grows after a pick, so the first five rounds are two-part words.
			if (count <5) {
				// for easy level
				maxParts=2;
			}

			else if (count < 10 && count >4) {
				//for middle level
				maxParts=3;
			}

			else {
				//hard level
				maxParts=7;
			}
		}while ((partCount>maxParts));
		
	
		count++;
		ansString = "";

		// For example, the row {v1_2, v5_13} gives getString(v1_2) + getString(v5_13).
		for (int i = 0; i < divide[currentPicture].length; i++)
			ansString = ansString + getString(divide[currentPicture][i]);

		answerText.setText("");
		

		reqImg.setImageResource(images[currentPicture]);
		final LinearLayout slotLayout = (LinearLayout) findViewById(R.id.LinearDyanLayout1);
		final LinearLayout optionLayout = (LinearLayout) findViewById(R.id.LinearDyanLayout2);
		optionLayout.setVisibility(View.VISIBLE);
		// Clears both rows so the buttons from the previous round do not pile up.
		slotLayout.removeAllViews();
		optionLayout.removeAllViews();
		answerLetters = new int[divide[currentPicture].length];
		for (int i = 0; i < divide[currentPicture].length; i++) {
			answerLetters[i] = divide[currentPicture][i];
		}
		optionLetters = add(answerLetters);
		// Zero width with weight 1 splits the row evenly among its buttons; the one params object
		// is shared by every button.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

		for (int i = 0; i < answerLetters.length; i++) {
			Button btn = new Button(this);
			btn.setLayoutParams(layoutParams);

			btn.setText("_");
			// The id equals the slot position. Option buttons reuse the same numbers from 0, so an
			// id is only unique within its own row.
			btn.setId(i);
			btn.setOnClickListener(blankListener);
			btn.setBackgroundResource(R.drawable.custom_btn_black_pearl);
			 btn.setTextAppearance(
			 getApplicationContext(),R.style.btnStyleBlackpearl);
			btn.setTextSize(30);
			slotLayout.addView(btn);
		}

		Button[] optionButtons = new Button[optionLetters.length];

		for (int i = 0; i < optionLetters.length; i++) {
			optionButtons[i] = new Button(this);
			optionButtons[i].setId(i);
			optionButtons[i].setText(optionLetters[i]);
			optionButtons[i].setLayoutParams(layoutParams);
			optionButtons[i].setBackgroundResource(R.drawable.custom_btn_beige);
			optionButtons[i].setTextAppearance(getApplicationContext(),
					R.style.btnStyleBeige);
			optionButtons[i].setTextSize(25);
			optionButtons[i].setOnClickListener(letterPickListener);

		}
		// Takes 0..m-1 from letterIndex, where m is the option count (at most 6 here, well under
		// its 26 entries).
		int indx[] = new int[optionLetters.length];

		for (int i = 0; i < optionLetters.length; i++) {
			indx[i] = letterIndex[i];
		}
		// Shuffled button numbers, so the options appear in random order while optionButtons[i]
		// still matches optionLetters[i].
		indx = random(indx, optionLetters.length);

		// Button indx[i] goes in place i. For example, with five options, indx {3,0,4,1,2} lays
		// out buttons 3, 0, 4, 1, 2.
		for (int i = 0; i < optionLetters.length; i++)
			optionLayout.addView(optionButtons[indx[i]]);

	}

	/*this method will add two random char into it to make options for answer*/
	private int[] add(int[] answerParts) {
		// Two extra cells at the end for the random letters.
		int arr[] = new int[answerParts.length + 2];

		for (int i = 0; i < answerParts.length; i++) {
			arr[i] = answerParts[i];
		}
		// nextInt(letters.length) returns 0..36, so any letter can be drawn.
		arr[arr.length - 2] = letters[rand.nextInt(letters.length)];
		arr[arr.length - 1] = letters[rand.nextInt(letters.length)];

		return arr;

	}

	/* returns the first size values of arr in a random order */
	public static int[] random(int[] arr, int size) {
		// Copies arr into a list, shuffles it and returns the first size values, so size must not
		// exceed arr.length. For example, 44 picture numbers with size 21 give 21 distinct numbers
		// in random order.
		List<Integer> list = new ArrayList<>(arr.length);
		for (int value : arr) {
			list.add(value);
		}
		Collections.shuffle(list);
		int[] result = new int[size];
		for (int i = 0; i < size; i++) {
			result[i] = list.get(i);
		}
		return result;
	}

	/**
	 * Once position exceeds 20, starts a new pass with a fresh random choice of index.length
	 * pictures out of all of them.
	 */
	final void refreshOrder() {
		if (position > 20) { // if almost all pictures used then start again from
			// beginning
			position = 1;

			// Refills 0..images.length-1 as the source for the draw.
			for (int k = 0; k < images.length; k++)
				imageIndex[k] = k;
			//the random will give new index from each index
			index = random(imageIndex, index.length);
		}
	}

	/**
	 * Stops and frees the player, then nulls it so a second call does nothing.
	 */
	final void stopSound() {
			if(mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
		
		}

	/**
	 * Looks up the views and wires their listeners, then prepares the random order and starts the
	 * first round at the easy level.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_word_bar_lett_page);
		reqImg = (ImageView) findViewById(R.id.ChangePicture);
		next = (ImageView) findViewById(R.id.NextButton);
		menu = (ImageView) findViewById(R.id.HomeButton);
		answerText = (TextView) findViewById(R.id.AnswertextView);
		next.setOnClickListener(nextListener);	
		reqImg.setOnClickListener(replayListener);
		next.setVisibility(View.INVISIBLE);
		menu.setVisibility(View.INVISIBLE);

		// Shows picture 0 until setQuestions replaces it.
		reqImg.setImageResource(images[currentPicture]);
		// Must exist before setQuestions, because add draws from it.
		rand = new Random();

		for (int i = 0; i < images.length; i++)
			imageIndex[i] = i;
		// Draws 21 distinct picture numbers out of 44.
		index = random(imageIndex, index.length);
		count = 0;
		setQuestions();
		menu.setOnClickListener(new FindWordBackListener(this));


	}

	/**
	 * Frees any playing sound before the activity goes away.
	 */
	@Override
	protected void onDestroy() {
		stopSound();
		super.onDestroy();
	}

}
