/*
 * Shows one image at a time from numberImages and plays the clip at the same index in
 * numberAudios, starting at index 0. The next and previous buttons, and taps on the image itself,
 * go to listener objects that are handed this activity; the home and draw buttons get their own
 * listeners. Every clip started here first passes through stopPlayer, so the activity holds one
 * MediaPlayer, and onDestroy releases it.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class NumberActivity extends Activity {

	ImageView changeImage;
	int currentIndex = 0;
	/**
	 * numberImages and numberAudios are parallel: entry i of each belongs together, so both must
	 * keep the same length and order.
	 */
	int[] numberImages = new int[] { R.drawable.num1_hindi, R.drawable.num2_hindi,
			R.drawable.num3_hindi, R.drawable.num4_hindi, R.drawable.num5_hindi,
			R.drawable.num6_hindi, R.drawable.num7_hindi, R.drawable.num8_hindi,
			R.drawable.num9_hindi, R.drawable.num10_hindi,

	};

	int[] numberAudios = new int[] { R.raw.n1_hindi, R.raw.n2_hindi, R.raw.n3_hindi, R.raw.n4_hindi,
			R.raw.n5_hindi, R.raw.n6_hindi, R.raw.n7_hindi, R.raw.n8_hindi, R.raw.n9_hindi,
			R.raw.n10_hindi
	};
	MediaPlayer mediaPlayer;
	private ImageButton nextButton;
	private ImageButton preButton;
	private ImageButton homeButton;
	private ImageButton drawButton;
	
	/**
	 * Field initializers run before onCreate, so these listeners receive the activity before any
	 * view has been looked up.
	 */
	View.OnClickListener nextListener = new NumberNextClickListener(this);

	View.OnClickListener preListener = new NumberPrevClickListener(this);

	/**
	 * stop the audio
	 */
	final void stopPlayer() {
		if (mediaPlayer != null) {

			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.numberpage);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		changeImage = (ImageView) findViewById(R.id.changeImage);
		nextButton = (ImageButton) findViewById(R.id.NextButton);
		preButton = (ImageButton) findViewById(R.id.PreButton);
		homeButton = (ImageButton) findViewById(R.id.HomeButton);
		drawButton=(ImageButton) findViewById(R.id.DrawButton);

		nextButton.setOnClickListener(nextListener);
		preButton.setOnClickListener(preListener);
		changeImage.setImageResource(numberImages[currentIndex]);
		// On a new instance mediaPlayer is still null here, so this only matters if a player
		// already exists.
		stopPlayer();
		mediaPlayer = MediaPlayer.create(this, numberAudios[currentIndex]);
		mediaPlayer.start();

		changeImage.setOnClickListener(nextListener);

		drawButton.setOnClickListener(new NumberDrawClickListener(this));
		homeButton.setOnClickListener(new NumberBackClickListener(this));

	}

	@Override
	protected void onDestroy() {
		stopPlayer();
		super.onDestroy();
	}

}
