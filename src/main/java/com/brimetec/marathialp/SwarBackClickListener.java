package com.brimetec.marathialp;

import android.view.View;

class SwarBackClickListener implements View.OnClickListener {
    /** Outer class */
    final SwarActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    SwarBackClickListener(final SwarActivity context) {
        activity = context;
    }


    /*
    * Exit from swar activity when clicked on back button.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        // Delegates to onBackPressed, so any override of it in SwarActivity also applies to this
        // button.
        activity.onBackPressed();

    }
}
