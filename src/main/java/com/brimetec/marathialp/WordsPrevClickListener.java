package com.brimetec.marathialp;

import android.view.View;

class WordsPrevClickListener implements View.OnClickListener {
    /** Outer class */
    final WordsPageActivty activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    WordsPrevClickListener(final WordsPageActivty context) {
        activity = context;
    }
    /*
    * Switch to prev alphabet image when user click prev button.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.currentItem--;
        // Adding the row length before % keeps the index non-negative, since Java's -1 % n is -1.
        // With 8 items, 0 becomes 7.
        activity.currentItem = (activity.currentItem + activity.imageResIds[activity.categoryIndex].length) % activity.imageResIds[activity.categoryIndex].length;
        activity.showItem(activity.currentItem);
    }
}
