package com.brimetec.marathialp;

import android.view.View;

class SwarDismissClickListener implements View.OnClickListener {
    /** Outer class */
    final SwarActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    SwarDismissClickListener(final SwarActivity context) {
        activity = context;
    }


    /*
    * Callback when the user clicks the cancel button.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {

        // Closes the letter picker without touching currentIndex, so the letter on screen stays.
        activity.dialog.dismiss();
    }
}
