package com.brimetec.marathialp;

import android.view.View;

class SwarPrevClickListener implements View.OnClickListener {
    /** Outer class */
    final SwarActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    SwarPrevClickListener(final SwarActivity context) {
        activity = context;
    }


    /*
    * Switch to prev alphabet image when user click prev button.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.currentIndex--;
        // Adding the length before % keeps the index non-negative, since Java's -1 % n is -1. With
        // 13 images, 0 steps back to 12.
        activity.currentIndex = (activity.currentIndex + activity.imageResources.length)
                % activity.imageResources.length;
        activity.loadCurrentAlphabet();

    }
}
