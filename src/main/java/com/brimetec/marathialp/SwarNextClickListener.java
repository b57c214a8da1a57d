package com.brimetec.marathialp;

import android.view.View;

class SwarNextClickListener implements View.OnClickListener {
    /** Outer class */
    final SwarActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    SwarNextClickListener(final SwarActivity context) {
        activity = context;
    }

    /**
     * Switch to next alphabet image when user click next button.
     *  @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.currentIndex++;
        // Wraps to 0 after the last letter; with 13 images, 12 becomes 0. The index is set before
        // loadCurrentAlphabet runs.
        activity.currentIndex = activity.currentIndex % activity.imageResources.length;
        activity.loadCurrentAlphabet();

    }
}
