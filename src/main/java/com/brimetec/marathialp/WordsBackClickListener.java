package com.brimetec.marathialp;

import android.view.View;

class WordsBackClickListener implements View.OnClickListener {
    /** Outer class */
    final WordsPageActivty activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    WordsBackClickListener(final WordsPageActivty context) {
        activity = context;
    }
    /*
    * Exit from words activity when clicked on back button.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        // Delegates to onBackPressed, so any override of it in WordsPageActivty also applies to
        // this button.
        activity.onBackPressed();
    }
}
