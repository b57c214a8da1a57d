package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;

class VanjanLetterSoundClickListener implements View.OnClickListener {
    /** Outer class */
    final VanjanPageActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    VanjanLetterSoundClickListener(final VanjanPageActivity context) {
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
        // currentImageIndex wraps by imageResIds length, so soundResIds needs at least that many
        // entries.
        activity.mediaPlayer = MediaPlayer.create(activity, activity.soundResIds[activity.currentImageIndex]);
        activity.mediaPlayer.start();

    }
}
