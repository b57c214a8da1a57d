/*
 * Runs a fill-the-gap quiz: nextQuestion picks a target index, shows the icons just before and
 * after it with a blank between, and puts the target icon plus two distractors on three choice
 * buttons in random order. correctChoice records which button holds the answer, and onClick
 * compares the tapped button with it. A right answer marks the button, hides the other choices,
 * fills the blank and plays the target's clip from audioClips; a wrong one shows a cross and plays
 * the noirenex_game_over clip. The next control appears only after a right answer.
 */
package com.brimetec.marathialp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class SequenceActivity extends Activity implements View.OnClickListener {

	/**
	 * Index of the current target into iconImages and audioClips; nextQuestion also reads it as
	 * the previous target so the same one is not asked twice in a row.
	 */
	private int currentIndex = 0;
	private Random random;
	private MediaPlayer mediaPlayer;
	private ImageButton choiceButton0;
	private ImageButton choiceButton1;
	private ImageButton choiceButton2;
	private ImageView checkImage;
	private ImageView response0Image;
	private ImageView response1Image;
	private ImageView response2Image;

	private ImageView sequenceImage1;
	private ImageView sequenceImage2;
	private ImageView sequenceImage3;
	private ImageView nextButton;

	private Toast toast = null;
	Random shuffleRandom = new Random();

	/**
	 * 1, 2 or 3 naming btn0, btn1 or btn2 as the right answer; 0 only while nextQuestion is
	 * choosing.
	 */
	private int correctChoice = 0;

	int blankImage=R.drawable.hindi_empty_200;

	/**
	 * alphabetImages is read only for its length; the quiz shows iconImages and plays audioClips
	 * at the same index, so all three arrays must keep the same length and order.
	 */
	int[] alphabetImages = new int[] { R.drawable.a1_ananas, R.drawable.a2_aarsa,
			R.drawable.a3_emarat, R.drawable.a4_eidlimbu, R.drawable.a5_uakhal,
			R.drawable.a6_uoas, R.drawable.a7_rushi, R.drawable.a8_aedaka,
			R.drawable.a9_aeoran, R.drawable.a10_aoth, R.drawable.a11_auoshadha,
			R.drawable.a12_aguthi, R.drawable.a13_aha, R.drawable.v1_kamal,
			R.drawable.v2_khadu, R.drawable.v3_garud, R.drawable.v4_ghar,
			R.drawable.v5_dahaa, R.drawable.v6_chamcha, R.drawable.v7_chatri,
			R.drawable.v8_jahaj, R.drawable.v9_zaga, R.drawable.v10_tra10,
			R.drawable.v11_tarbuj, R.drawable.v12_thasa, R.drawable.v13_damru,
			R.drawable.v14_dhag, R.drawable.v15_bhan, R.drawable.v16_talwar,
			R.drawable.v17_thava, R.drawable.v18_dapatar, R.drawable.v19_dhanushy,
			R.drawable.v20_nal, R.drawable.v21_patag, R.drawable.v22_fala,
			R.drawable.v23_badak, R.drawable.v24_bhovara, R.drawable.v25_mager,
			R.drawable.v26_yadnya, R.drawable.v27_ratha, R.drawable.v28_lasun,
			R.drawable.v29_vajan, R.drawable.v30_shahamrug, R.drawable.v31_shatkon,
			R.drawable.v32_sasa, R.drawable.v33_harin, R.drawable.v34_baal,
			R.drawable.v35_kshatriya, R.drawable.v36_trishul, R.drawable.v37_gyan };

	int iconImages[] = new int[] { R.drawable.icon_a1_200, R.drawable.icon_a2_200,
			R.drawable.icon_a3_200, R.drawable.icon_a4_200, R.drawable.icon_a5_200,
			R.drawable.icon_a6_200, R.drawable.icon_a7_200, R.drawable.icon_a8_200,
			R.drawable.icon_a9_200, R.drawable.icon_a10_200, R.drawable.icon_a11_200,
			R.drawable.icon_a12_200, R.drawable.icon_a13_200, R.drawable.icon_v1_200,
			R.drawable.icon_v2_200, R.drawable.icon_v3_200, R.drawable.icon_v4_200,
			R.drawable.icon_v5_200, R.drawable.icon_v6_200, R.drawable.icon_v7_200,
			R.drawable.icon_v8_200, R.drawable.icon_v9_200, R.drawable.icon_v10_200,
			R.drawable.icon_v11_200, R.drawable.icon_v12_200, R.drawable.icon_v13_200,
			R.drawable.icon_v14_200, R.drawable.icon_v15_200, R.drawable.icon_v16_200,
			R.drawable.icon_v17_200, R.drawable.icon_v18_200, R.drawable.icon_v19_200,
			R.drawable.icon_v20_200, R.drawable.icon_v21_200, R.drawable.icon_v22_200,
			R.drawable.icon_v23_200, R.drawable.icon_v24_200, R.drawable.icon_v25_200,
			R.drawable.icon_v26_200, R.drawable.icon_v27_200, R.drawable.icon_v28_200,
			R.drawable.icon_v29_200, R.drawable.icon_v30_200, R.drawable.icon_v31_200,
			R.drawable.icon_v32_200, R.drawable.icon_v33_200, R.drawable.icon_v34_1_200,
			R.drawable.icon_v34_200, R.drawable.icon_v35_200, R.drawable.icon_v36_200, };

	int audioClips[] = { R.raw.a1, R.raw.a2, R.raw.a3, R.raw.aa4, R.raw.a5, R.raw.a6,
			R.raw.raaa7, R.raw.aanak7, R.raw.aaa8, R.raw.a9, R.raw.a10_au,
			R.raw.a11_aa, R.raw.a12_aha, R.raw.kamal, R.raw.kha, R.raw.ga, R.raw.gha,
			R.raw.cons5, R.raw.cha6, R.raw.cha7, R.raw.ja, R.raw.za, R.raw.cons10,
			R.raw.ta11, R.raw.tha12, R.raw.da13, R.raw.dha14, R.raw.cons15, R.raw.ta16,
			R.raw.thaaa17, R.raw.da18, R.raw.dha18, R.raw.na20, R.raw.pa21, R.raw.pha22,
			R.raw.ba23, R.raw.bhaa24, R.raw.ma25, R.raw.ya26, R.raw.ra27, R.raw.la28,
			R.raw.va29, R.raw.sha30, R.raw.sha31, R.raw.sa32, R.raw.ha33, R.raw.la28,
			R.raw.shya34, R.raw.tra35, R.raw.cons36 };

	/**
	 * plays audio depending on the current index
	 */
	private void playCurrentAudio() {
		// Releasing any earlier player first, including one started by a wrong answer, keeps a
		// single MediaPlayer.
		stopPlayer();
		mediaPlayer = MediaPlayer.create(this, audioClips[currentIndex]);
		mediaPlayer.start();
	}

	/**
	 * displays next sequence Question
	 */
	private void nextQuestion() {

		// A right answer hides the two other buttons, so each question starts by showing all three
		// again.
		choiceButton0.setVisibility(View.VISIBLE);
		choiceButton1.setVisibility(View.VISIBLE);
		choiceButton2.setVisibility(View.VISIBLE);

		correctChoice = 0;
		int previousIndex = currentIndex;
		do {

			// nextInt(length - 1) gives 0 to length - 2, so the last index is never the target;
			// with 0 also rejected the target always has a neighbour on each side. Index 12 and a
			// repeat of the previous target are rejected too, and the loop redraws until none
			// apply.
			currentIndex = random.nextInt(alphabetImages.length - 1);
		} while (currentIndex == 0 || currentIndex == previousIndex || currentIndex == 12);
		// Number from 1 to 11 that decides below which button holds the answer.
		int answerSlot = randomChoice();
		int previousAlphabetIndex;
		int nextAlphabetIndex;

		// Each branch sets the neighbours to currentIndex - 1 and currentIndex + 1, and the range
		// of the draw above keeps both inside the arrays. Example: target 20 shows icons 19 and
		// 21.
		if (currentIndex == alphabetImages.length - 1) {
			previousAlphabetIndex = currentIndex - 1;
			nextAlphabetIndex = currentIndex + 1;
		} else if (currentIndex == 1) {
			previousAlphabetIndex = currentIndex - 1;
			nextAlphabetIndex = currentIndex + 1;
		} else {
			previousAlphabetIndex = currentIndex - 1;
			nextAlphabetIndex = currentIndex + 1;
		}
		int randomIndex2 = 0;
		// Distractors come from the whole range but may not equal the target or either neighbour,
		// so the shown sequence cannot be completed by a wrong button.
		do {
			randomIndex2 = this.random.nextInt(alphabetImages.length);
		} while (randomIndex2 == currentIndex	|| randomIndex2 == previousAlphabetIndex
				|| randomIndex2 == nextAlphabetIndex);
		int randomIndex3 = 0;
		// The second distractor must also differ from the first, so the three buttons show three
		// different indices.
		do {
			randomIndex3 = this.random.nextInt(alphabetImages.length);
		} while (randomIndex3 == currentIndex	|| randomIndex3 == previousAlphabetIndex
				|| randomIndex3 == nextAlphabetIndex || randomIndex3 == randomIndex2);

		sequenceImage1.setImageResource(iconImages[previousAlphabetIndex]);
		sequenceImage2.setImageResource(blankImage);
		sequenceImage3.setImageResource(iconImages[nextAlphabetIndex]);

		// Slots 1 to 3 put the answer on btn0 and 5 to 7 on btn1; 4 and 8 to 11 fall to the last
		// branch and put it on btn2. Example: slot 4 fails both tests and gives correctChoice 3.
		if (answerSlot < 4) {
			choiceButton0.setImageResource(iconImages[currentIndex]);
			correctChoice = 1;
			choiceButton1.setImageResource(iconImages[randomIndex2]);
			choiceButton2.setImageResource(iconImages[randomIndex3]);
		} else if (answerSlot > 4 && answerSlot < 8) {
			choiceButton0.setImageResource(iconImages[randomIndex2]);
			choiceButton1.setImageResource(iconImages[currentIndex]);
			correctChoice = 2;
			choiceButton2.setImageResource(iconImages[randomIndex3]);

		} else {
			choiceButton0.setImageResource(iconImages[randomIndex3]);
			choiceButton1.setImageResource(iconImages[randomIndex2]);
			choiceButton2.setImageResource(iconImages[currentIndex]);
			correctChoice = 3;
		}
	}

	/**
	 * Random select button
	 * 
	 * @return the answer slot
	 */
	private int randomChoice() {
		// nextInt(12) returns 0 to 11; a 0 is bumped to 1, so the result runs from 1 to 11 and 1
		// comes up twice as often as any other value.
		int choice = this.random.nextInt(12);
		if (choice == 0) {
			choice += 1;
		}
		return choice;
	}

	/**
	 * stops the audio
	 */
	private void stopPlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onClick(View buttonView) {
		// A new question hides the next control, every tick or cross and the verdict image until
		// the player answers.
		if (buttonView.getId() == R.id.next) {
			nextQuestion();
			nextButton.setVisibility(View.INVISIBLE);
			response0Image.setVisibility(View.INVISIBLE);
			response1Image.setVisibility(View.INVISIBLE);
			response2Image.setVisibility(View.INVISIBLE);
			checkImage.setVisibility(View.INVISIBLE);
		} else if (buttonView.getId() == R.id.btn0) {
			// Hidden first so that a wrong answer leaves it hidden; only the matching branch shows
			// it again.
			nextButton.setVisibility(View.INVISIBLE);
			checkImage.setVisibility(View.VISIBLE);
			if (correctChoice == 1) {
				checkImage.setImageResource(R.drawable.icon_correct);
				response0Image.setImageResource(R.drawable.icon_tick);
				response0Image.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.VISIBLE);
				// Plays the target's clip; below, the other two buttons and their marks are hidden
				// and the blank middle slot gets the answer icon.
				playCurrentAudio();
				choiceButton1.setVisibility(View.INVISIBLE);
				choiceButton2.setVisibility(View.INVISIBLE);
				response1Image.setVisibility(View.INVISIBLE);
				response2Image.setVisibility(View.INVISIBLE);
				sequenceImage2.setImageResource(iconImages[currentIndex]);
			} else {
				// A wrong pick leaves all buttons visible so the player can try again; crosses
				// from earlier wrong picks on other buttons stay shown.
				checkImage.setImageResource(R.drawable.icon_wrong);
				response0Image.setImageResource(R.drawable.icon_cross);
				response0Image.setVisibility(View.VISIBLE);
				stopPlayer();
				mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
				mediaPlayer.start();
			}
		} else if (buttonView.getId() == R.id.btn1) {
			nextButton.setVisibility(View.INVISIBLE);
			checkImage.setVisibility(View.VISIBLE);
			// Same flow as btn0 with the buttons rotated; correctChoice 2 means this button.
			if (correctChoice == 2) {
				checkImage.setImageResource(R.drawable.icon_correct);
				response1Image.setImageResource(R.drawable.icon_tick);
				response1Image.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.VISIBLE);
				playCurrentAudio();
				choiceButton0.setVisibility(View.INVISIBLE);
				choiceButton2.setVisibility(View.INVISIBLE);
				response0Image.setVisibility(View.INVISIBLE);
				response2Image.setVisibility(View.INVISIBLE);
				sequenceImage2.setImageResource(iconImages[currentIndex]);
			} else {
				checkImage.setImageResource(R.drawable.icon_wrong);
				response1Image.setImageResource(R.drawable.icon_cross);
				response1Image.setVisibility(View.VISIBLE);
				stopPlayer();
				mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
				mediaPlayer.start();
			}
		} else if (buttonView.getId() == R.id.btn2) {
			nextButton.setVisibility(View.INVISIBLE);
			checkImage.setVisibility(View.VISIBLE);
			if (correctChoice == 3) {
				checkImage.setImageResource(R.drawable.icon_correct);
				response2Image.setImageResource(R.drawable.icon_tick);
				response2Image.setVisibility(View.VISIBLE);
				nextButton.setVisibility(View.VISIBLE);
				playCurrentAudio();
				choiceButton0.setVisibility(View.INVISIBLE);
				choiceButton1.setVisibility(View.INVISIBLE);
				response0Image.setVisibility(View.INVISIBLE);
				response1Image.setVisibility(View.INVISIBLE);
				sequenceImage2.setImageResource(iconImages[currentIndex]);
			} else {
				checkImage.setImageResource(R.drawable.icon_wrong);
				response2Image.setImageResource(R.drawable.icon_cross);
				response2Image.setVisibility(View.VISIBLE);
				stopPlayer();
				mediaPlayer = MediaPlayer.create(this, R.raw.noirenex_game_over);
				mediaPlayer.start();
			}
		}
	}

	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.sequence_alphabet);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		// The toast is created with empty text and kept in a field so onStop and onDestroy can
		// cancel it.
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);

		response0Image = (ImageView) findViewById(R.id.response0);
		response1Image = (ImageView) findViewById(R.id.response1);
		response2Image = (ImageView) findViewById(R.id.response2);
		sequenceImage1 = (ImageView) findViewById(R.id.sequenceImage1);
		sequenceImage2 = (ImageView) findViewById(R.id.sequenceImage2);
		sequenceImage3 = (ImageView) findViewById(R.id.sequenceImage3);

		choiceButton0 = (ImageButton) findViewById(R.id.btn0);
		choiceButton1 = (ImageButton) findViewById(R.id.btn1);
		choiceButton2 = (ImageButton) findViewById(R.id.btn2);

		checkImage = (ImageView) findViewById(R.id.check);
		nextButton = (ImageView) findViewById(R.id.next);

		choiceButton0.setOnClickListener(this);
		choiceButton1.setOnClickListener(this);
		choiceButton2.setOnClickListener(this);

		nextButton.setOnClickListener(this);
		// random must exist before nextQuestion, which draws the target, the distractors and the
		// slot from it.
		this.random = new Random();
		nextQuestion();
		// Same hiding as a tap on next, so the first question opens with no marks and no next
		// control.
		nextButton.setVisibility(View.INVISIBLE);
		response0Image.setVisibility(View.INVISIBLE);
		response1Image.setVisibility(View.INVISIBLE);
		response2Image.setVisibility(View.INVISIBLE);
		checkImage.setVisibility(View.INVISIBLE);

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		// Relies on onCreate having created the toast, then releases whatever player is still
		// held.
		toast.cancel();
		stopPlayer();
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// Cancelling here as well clears a pending toast as soon as the screen is no longer
		// visible.
		toast.cancel();
	}



}
