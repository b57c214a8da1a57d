/*
 * Runs a three-choice picture quiz: showNewQuestion draws a random picture and puts its icon and
 * two neighbouring icons on three image buttons. It records the winning button in correctChoice.
 * onClick checks a tapped button against correctChoice and shows a tick or a cross. A right answer
 * plays the picture's sound, hides the other buttons and reveals next; a wrong one plays a fixed
 * sound and leaves all choices open for another try. images, icon and sounds are parallel arrays
 * indexed by current, so each needs the same length (50) and order.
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

/**
 * Picture quiz with three icon choices; correctChoice records which button holds the correct
 * icon.
 */
public class FirstLatterActivity extends Activity implements View.OnClickListener {

	/**
	 * check shows the right or wrong verdict, and response0–2 show a tick or cross beside the
	 * matching button.
	 */
	private ImageView reqImg, response0Image, response1Image, response2Image,check,next;
	/**
	 * At most one player is kept; releaseSound runs before every new one.
	 */
	private MediaPlayer mp;
	private ImageButton choiceButton0, choiceButton1, choiceButton2;
	private Random random;
	/**
	 * Index into images, icon and sounds for the picture on screen.
	 */
	private int current = 0;
	private Toast toast = null;
	Random ran = new Random();
	/**
	 * 1, 2 or 3 for choiceButton0, 1 or 2 holding the right icon; 0 only during setup.
	 */
	private int correctChoice;
	int images[] = {R.drawable.a1_ananas,R.drawable.a2_aarsa,R.drawable.a3_emarat,R.drawable.a4_eidlimbu,R.drawable.a5_uakhal,R.drawable.a6_uoas,
			R.drawable.a7_rushi,R.drawable.a8_aedaka,R.drawable.a9_aeoran, 
			R.drawable.a10_aoth,R.drawable.a11_auoshadha,R.drawable.a12_aguthi,R.drawable.a13_aha,
			R.drawable.v1_kamal,R.drawable.v2_khadu,R.drawable.v3_garud,R.drawable.v4_ghar,R.drawable.v5_dahaa,R.drawable.v6_chamcha,R.drawable.v7_chatri,R.drawable.v8_jahaj,
		     R.drawable.v9_zaga,R.drawable.v10_tra10,R.drawable.v11_tarbuj,R.drawable.v12_thasa,R.drawable.v13_damru,R.drawable.v14_dhag,
		     R.drawable.v15_bhan,R.drawable.v16_talwar,R.drawable.v17_thava,R.drawable.v18_dapatar,R.drawable.v19_dhanushy,R.drawable.v20_nal,
		     R.drawable.v21_patag,R.drawable.v22_fala,R.drawable.v23_badak,R.drawable.v24_bhovara,
		     R.drawable.v25_mager,R.drawable.v26_yadnya,R.drawable.v27_ratha,R.drawable.v28_lasun,R.drawable.v29_vajan,R.drawable.v30_shahamrug,
		     R.drawable.v31_shatkon,R.drawable.v32_sasa,R.drawable.v33_harin,R.drawable.v34_baal,R.drawable.v35_kshatriya,R.drawable.v36_trishul,
		     R.drawable.v37_gyan  } ;
	
	


	int [] icon={R.drawable.icon_a1_200,R.drawable.icon_a2_200,R.drawable.icon_a3_200,R.drawable.icon_a4_200,R.drawable.icon_a5_200,R.drawable.icon_a6_200,
			R.drawable.icon_a7_200,R.drawable.icon_a8_200,R.drawable.icon_a9_200, R.drawable.icon_a10_200,R.drawable.icon_a11_200,R.drawable.icon_a12_200,R.drawable.icon_a13_200,
			R.drawable.icon_v1_200,R.drawable.icon_v2_200, R.drawable.icon_v3_200, R.drawable.icon_v4_200, R.drawable.icon_v5_200,
			R.drawable.icon_v6_200, R.drawable.icon_v7_200, R.drawable.icon_v8_200, R.drawable.icon_v9_200, R.drawable.icon_v10_200,
			R.drawable.icon_v11_200, R.drawable.icon_v12_200, R.drawable.icon_v13_200,R.drawable.icon_v14_200,R.drawable.icon_v15_200,
			R.drawable.icon_v16_200, R.drawable.icon_v17_200,R.drawable.icon_v18_200,R.drawable.icon_v19_200,R.drawable.icon_v20_200,
			R.drawable.icon_v21_200,R.drawable.icon_v22_200,R.drawable.icon_v23_200,R.drawable.icon_v24_200,
			R.drawable.icon_v25_200,R.drawable.icon_v26_200,R.drawable.icon_v27_200,R.drawable.icon_v28_200, R.drawable.icon_v29_200, R.drawable.icon_v30_200,
			R.drawable.icon_v31_200,R.drawable.icon_v32_200,R.drawable.icon_v33_200, R.drawable.icon_v34_1_200,R.drawable.icon_v34_200,R.drawable.icon_v35_200,R.drawable.icon_v36_200  };
	int sounds[] = { R.raw.a1, R.raw.a2, R.raw.a3,R.raw.aa4, R.raw.a5, R.raw.a6, R.raw.raaa7,
			R.raw.aanak7, R.raw.aaa8,R.raw.a9,R.raw.a10_au, R.raw.a11_aa, R.raw.a12_aha,
			R.raw.kamal, R.raw.kha, R.raw.ga, R.raw.gha, R.raw.cons5, R.raw.cha6, R.raw.cha7, R.raw.ja, R.raw.za,R.raw.cons10,
			R.raw.ta11, R.raw.tha12, R.raw.da13, R.raw.dha14,R.raw.cons15, R.raw.ta16,R.raw.thaaa17, R.raw.da18, R.raw.dha18,R.raw.na20,R.raw.pa21, R.raw.pha22,
			R.raw.ba23, R.raw.bhaa24,R.raw.ma25, R.raw.ya26, R.raw.ra27, R.raw.la28,R.raw.va29,
			R.raw.sha30,R.raw.sha31,R.raw.sa32,R.raw.ha33,R.raw.la28,R.raw.shya34,  
			R.raw.tra35, R.raw.cons36 };

	/**
	 * Plays the current picture's sound after freeing any earlier player.
	 */
	private void playSound() {
		//music
		releaseSound();
		mp = MediaPlayer.create(this, sounds[current]);
		mp.start();
	}

	/**
	 * Shows all three buttons again, since a right answer hid two of them.
	 */
	private void showNewQuestion() {
		//for showing words
		choiceButton0.setVisibility(View.VISIBLE);
		choiceButton1.setVisibility(View.VISIBLE);	
		choiceButton2.setVisibility(View.VISIBLE);
		//this method will show option picture accordingly
		correctChoice = 0;
		// On a repeat, one more draw is made, so the same picture can still come up twice in a
		// row.
		int previous = current;

		current = random.nextInt(images.length);

		if (previous == current)
			current = random.nextInt(images.length);
		reqImg.setImageResource(images[current]);
		int j = pos();
		int firstDistractor, secondDistractor;

		// Distractors are the neighbours in the arrays, with edge cases so no index falls outside
		// 0..49. For example, current 10 uses 9 and 11, current 49 uses 48 and 0, and current 0
		// uses 3 and 1.
		if (current == images.length - 1) {
			firstDistractor = current - 1;
			secondDistractor = 0;
		} else if (current == 0) {
			firstDistractor = current + 3;
			secondDistractor = current + 1;
		} else {
			firstDistractor = current - 1;
			secondDistractor = current + 1;
		}

		// j is 1..11: 1-3 put the answer on choiceButton0, 5-7 on choiceButton1, and 4 or 8-11 on
		// choiceButton2.
		if (j < 4) {
			// Buttons 1 and 2 get the two distractors.
			choiceButton0.setImageResource(icon[current]);
			correctChoice = 1;
			choiceButton1.setImageResource(icon[firstDistractor]);
			choiceButton2.setImageResource(icon[secondDistractor]);
			}
		else if (j > 4 && j < 8) {
			choiceButton0.setImageResource(icon[firstDistractor]);
			choiceButton1.setImageResource(icon[current]);
			correctChoice = 2;
			choiceButton2.setImageResource(icon[secondDistractor]);
		} else {

			// The distractors swap order here, so button 0 shows the second one.
			choiceButton0.setImageResource(icon[secondDistractor]);
			choiceButton1.setImageResource(icon[firstDistractor]);
			choiceButton2.setImageResource(icon[current]);
			correctChoice = 3;
		}

	}
	/**
	 * Maps nextInt(12) onto 1..11, where 0 becomes 1. This gives button 0 a 4/12 chance, button 1
	 * 3/12 and button 2 5/12.
	 */
	private int pos() {
		int g = random.nextInt(12);

		if (g == 0)
			return g + 1;
		else
			return g;

	}
	
	/**
	 * Stops and frees the player and nulls it, so it is safe to call when nothing is playing.
	 */
	private void releaseSound() {
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
	}
	
	
	/**
	 * next starts a new round and clears every mark. A choice button is judged against
	 * correctChoice and hides next until the answer is right.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.next) {
			showNewQuestion();
			next.setVisibility(View.INVISIBLE);
			response0Image.setVisibility(View.INVISIBLE);
			response1Image.setVisibility(View.INVISIBLE);
			response2Image.setVisibility(View.INVISIBLE);
			check.setVisibility(View.INVISIBLE);
		} else if (v.getId() == R.id.btn0) {
			next.setVisibility(View.INVISIBLE);
			check.setVisibility(View.VISIBLE);
			// Right answer: leaves only this button and its tick, plays the word's sound and
			// reveals next.
			if (correctChoice == 1) {
				check.setImageResource(R.drawable.icon_correct);
				response0Image.setImageResource(R.drawable.icon_tick);
				response0Image.setVisibility(View.VISIBLE);
				next.setVisibility(View.VISIBLE);
				playSound();
				choiceButton1.setVisibility(View.INVISIBLE);
				choiceButton2.setVisibility(View.INVISIBLE);
				response1Image.setVisibility(View.INVISIBLE);
				response2Image.setVisibility(View.INVISIBLE);
			} else{
				// Wrong answer: marks this button with a cross and plays the fixed sound, keeping
				// the other choices so the player can try again.
				check.setImageResource(R.drawable.icon_wrong);
				response0Image.setImageResource(R.drawable.icon_cross);
				response0Image.setVisibility(View.VISIBLE);
				releaseSound();
				mp = MediaPlayer.create(this, R.raw.noirenex_game_over);
				mp.start();
			}
		} else if (v.getId() == R.id.btn1) {
			next.setVisibility(View.INVISIBLE);
			check.setVisibility(View.VISIBLE);
			if (correctChoice == 2) {
				check.setImageResource(R.drawable.icon_correct);
				response1Image.setImageResource(R.drawable.icon_tick);
				response1Image.setVisibility(View.VISIBLE);
				next.setVisibility(View.VISIBLE);
				
				playSound();
				choiceButton0.setVisibility(View.INVISIBLE);
				choiceButton2.setVisibility(View.INVISIBLE);
				response0Image.setVisibility(View.INVISIBLE);
				response2Image.setVisibility(View.INVISIBLE);
			} else{
				check.setImageResource(R.drawable.icon_wrong);
				response1Image.setImageResource(R.drawable.icon_cross);
				response1Image.setVisibility(View.VISIBLE);
				releaseSound();
				mp = MediaPlayer.create(this, R.raw.noirenex_game_over);
				mp.start();
			}
		} else if (v.getId() == R.id.btn2) {
			next.setVisibility(View.INVISIBLE);
			check.setVisibility(View.VISIBLE);
			if (correctChoice == 3) {
				check.setImageResource(R.drawable.icon_correct);
				response2Image.setImageResource(R.drawable.icon_tick);
				response2Image.setVisibility(View.VISIBLE);
				next.setVisibility(View.VISIBLE);
				playSound();
				choiceButton0.setVisibility(View.INVISIBLE);
				choiceButton1.setVisibility(View.INVISIBLE);
				response0Image.setVisibility(View.INVISIBLE);
				response1Image.setVisibility(View.INVISIBLE);
			} else{
				check.setImageResource(R.drawable.icon_wrong);
				response2Image.setImageResource(R.drawable.icon_cross);
				response2Image.setVisibility(View.VISIBLE);
				releaseSound();
				mp = MediaPlayer.create(this, R.raw.noirenex_game_over);
				mp.start();
			}
		}
	}
	/**
	 * Loads the ad, looks up the views and routes all four clicks to onClick, then shows the first
	 * question with every mark hidden.
	 */
	@SuppressLint("ShowToast") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swar_letter_words);
		AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

		// An empty toast made once so onStop and onDestroy can cancel it.
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		reqImg = (ImageView) findViewById(R.id.ChangePicture);
		response0Image = (ImageView) findViewById(R.id.response0);
		response1Image = (ImageView) findViewById(R.id.response1);
		response2Image = (ImageView) findViewById(R.id.response2);
		choiceButton0 = (ImageButton) findViewById(R.id.btn0);
		choiceButton1 = (ImageButton) findViewById(R.id.btn1);
		choiceButton2 = (ImageButton) findViewById(R.id.btn2);
		check=(ImageView)findViewById(R.id.check);
		next=(ImageView)findViewById(R.id.next);
		choiceButton0.setOnClickListener(this);
		choiceButton1.setOnClickListener(this);
		choiceButton2.setOnClickListener(this);
		next.setOnClickListener(this);
		// Must exist before showNewQuestion, which draws from it.
		random = new Random();
		showNewQuestion();
		next.setVisibility(View.INVISIBLE);
		response0Image.setVisibility(View.INVISIBLE);
		response1Image.setVisibility(View.INVISIBLE);
		response2Image.setVisibility(View.INVISIBLE);
		check.setVisibility(View.INVISIBLE);
		}
	/**
	 * Cancels the toast and frees the player as the activity ends.
	 */
	@Override
	protected void onDestroy() {
		toast.cancel();
		releaseSound();
		super.onDestroy();
	}
	/**
	 * Cancels the toast when the activity leaves the screen.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		toast.cancel();
	}

}
