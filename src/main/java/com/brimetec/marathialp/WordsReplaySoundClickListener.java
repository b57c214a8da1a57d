package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;

class WordsReplaySoundClickListener implements View.OnClickListener {
    /** Outer class */
    final WordsPageActivty activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    WordsReplaySoundClickListener(final WordsPageActivty context) {
        activity = context;
    }

    /*
    * Play the sound of the current word.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        // This does the same as WordsSoundClickListener: the current word plays again from the
        // start on a new player.
        activity.stopMediaPlayer();
        // soundResIds is indexed like imageResIds, by category and then item, so each row needs as
        // many sounds as images.
        activity.mediaPlayer = MediaPlayer.create(activity, activity.soundResIds[activity.categoryIndex][activity.currentItem]);
        activity.mediaPlayer.start();
    }
}
