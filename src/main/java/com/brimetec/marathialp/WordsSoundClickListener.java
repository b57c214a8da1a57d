package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;

class WordsSoundClickListener implements View.OnClickListener {
    /** Outer class */
    final WordsPageActivty activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    WordsSoundClickListener(final WordsPageActivty context) {
        activity = context;
    }

    /*
    * Play the sound of the current word.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        // Stopped before the field is overwritten, so the previous player is not left running
        // without a reference.
        activity.stopMediaPlayer();
        // soundResIds is indexed like imageResIds, by category and then item, so each row needs as
        // many sounds as images.
        activity.mediaPlayer = MediaPlayer.create(activity, activity.soundResIds[activity.categoryIndex][activity.currentItem]);
        activity.mediaPlayer.start();
    }
}
