/*
 * Replays the current picture's sound: the shared player is stopped and released first, then a new
 * one is created from sounds[currentPicture] and started.
 */
package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;

class FindWordReplayListener implements View.OnClickListener {
	
	final FindWordBarkhadiLetters activity;
	FindWordReplayListener(FindWordBarkhadiLetters findWordBarkhadiLetters) {
		activity = findWordBarkhadiLetters;
	}
	
	@Override
	public void onClick(View view) {
		activity.stopSound();
		activity.mediaPlayer = MediaPlayer.create(activity, activity.sounds[activity.currentPicture]);	
		activity.mediaPlayer.start();
		
	}

}
