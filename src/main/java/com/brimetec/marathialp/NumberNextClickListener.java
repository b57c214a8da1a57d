/*
 * Moves the numbers screen to the next image and plays its audio, stopping any earlier playback
 * first.
 */
package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;

class NumberNextClickListener implements View.OnClickListener {
    final NumberActivity activity;

    NumberNextClickListener(final NumberActivity context) {
        activity = context;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex++;
        // Wraps past the last image; with 10 images, 9 + 1 gives 10, which becomes 0. numberAudios
        // is read with the same index.
        activity.currentIndex = activity.currentIndex % activity.numberImages.length;
        activity.changeImage.setImageResource(activity.numberImages[activity.currentIndex]);
        activity.stopPlayer();
        activity.mediaPlayer = MediaPlayer.create(activity, activity.numberAudios[activity.currentIndex]);
        activity.mediaPlayer.start();
    }
}
