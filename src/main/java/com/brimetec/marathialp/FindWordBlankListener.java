/*
 * Handles a tap on a slot button: it resets that button to the `_` marker and plays the coin sound
 * through the activity's shared player, after releasing the previous player.
 */
package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

class FindWordBlankListener implements View.OnClickListener {
	
	final FindWordBarkhadiLetters activity;
	FindWordBlankListener(FindWordBarkhadiLetters findWordBarkhadiLetters) {
		activity = findWordBarkhadiLetters;
	}
	
	@Override
	public void onClick(View view) {
		Button blankButton = (Button) view;
		blankButton.setText("_");
		activity.stopSound();
		activity.mediaPlayer = MediaPlayer.create(activity, R.raw.coin);
		activity.mediaPlayer.start();
	}

}
