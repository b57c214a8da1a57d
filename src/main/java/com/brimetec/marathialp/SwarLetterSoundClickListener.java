package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;

class SwarLetterSoundClickListener implements View.OnClickListener {
    /** Outer class */
    final SwarActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    SwarLetterSoundClickListener(final SwarActivity context) {
        activity = context;
    }


    /*
    * Play the sound of the current letter.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        // Stopped before the field is overwritten, so the previous player is not left running
        // without a reference.
        activity.stopMediaPlayer();
        // currentIndex wraps by imageResources length, so audioResources needs at least that many
        // entries.
        activity.mediaPlayer = MediaPlayer.create(activity, activity.audioResources[activity.currentIndex]);
        activity.mediaPlayer.start();

    }
}
