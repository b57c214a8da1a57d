package com.brimetec.marathialp;

import android.view.View;

class VanjanPrevClickListener implements View.OnClickListener {
    /** Outer class */
    final VanjanPageActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    VanjanPrevClickListener(final VanjanPageActivity context) {
        activity = context;
    }


    /*
    * Switch to prev alphabet image when user click prev button.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.currentImageIndex--;
        // Adding the length before % keeps the index non-negative, since Java's -1 % n is -1. With
        // 37 images, 0 steps back to 36.
        activity.currentImageIndex = (activity.currentImageIndex + activity.imageResIds.length) % activity.imageResIds.length;

        activity.showImage();
    }
}
