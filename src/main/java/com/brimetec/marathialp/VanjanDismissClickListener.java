package com.brimetec.marathialp;

import android.view.View;

class VanjanDismissClickListener implements View.OnClickListener {
    /** Outer class */
    final VanjanPageActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    VanjanDismissClickListener(final VanjanPageActivity context) {
        activity = context;
    }


    /*
    * Callback when the user clicks the cancel button.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {

        // Closes the picker without touching currentImageIndex, so the letter on screen stays.
        activity.categoryDialog.dismiss();
    }
}
