package com.brimetec.marathialp;

import android.view.View;

class VanjanNextClickListener implements View.OnClickListener {
    /** Outer class */
    final VanjanPageActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    VanjanNextClickListener(final VanjanPageActivity context) {
        activity = context;
    }

    /**
     * Switch to next alphabet image when user click next button.
     *  @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        activity.currentImageIndex++;
        // Wraps to 0 after the last image; with 37 images, 36 becomes 0. The index is updated
        // before showImage runs.
        activity.currentImageIndex = activity.currentImageIndex % activity.imageResIds.length;

        activity.showImage();
    }
}
