/*
 * Moves the numbers screen back one image, wrapping from the first to the last, and plays that
 * image's audio after stopping the current player.
 */
package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;

class NumberPrevClickListener implements View.OnClickListener {
    final NumberActivity activity;

    NumberPrevClickListener(final NumberActivity context) {
        activity = context;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex--;
        // Adding the length before % keeps the index non-negative, since Java gives -1 % n as -1;
        // index 0 goes to length - 1.
        activity.currentIndex = (activity.currentIndex + activity.numberImages.length) % activity.numberImages.length;
        activity.changeImage.setImageResource(activity.numberImages[activity.currentIndex]);
        activity.stopPlayer();
        activity.mediaPlayer = MediaPlayer.create(activity, activity.numberAudios[activity.currentIndex]);
        activity.mediaPlayer.start();
    }
}
