package com.brimetec.marathialp;

import android.view.View;

class WordsNextClickListener implements View.OnClickListener {
    /** Outer class */
    final WordsPageActivty activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    WordsNextClickListener(final WordsPageActivty context) {
        activity = context;
    }

    /**
     * Switch to next alphabet image when user click next button.
     *  @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.currentItem++;
        // Wraps within the current category only, since each row of imageResIds has its own
        // length. With 8 items, 7 becomes 0.
        activity.currentItem = activity.currentItem % activity.imageResIds[activity.categoryIndex].length;
        activity.showItem(activity.currentItem);
    }
}
