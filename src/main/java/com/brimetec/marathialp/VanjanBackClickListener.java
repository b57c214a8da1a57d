package com.brimetec.marathialp;

import android.view.View;

class VanjanBackClickListener implements View.OnClickListener {
    /** Outer class */
    final VanjanPageActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    VanjanBackClickListener(final VanjanPageActivity context) {
        activity = context;
    }


    /*
    * Exit from vanjan activity when clicked on back button.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        // Delegates to onBackPressed, so any override of it in VanjanPageActivity also applies to
        // this button.
        activity.onBackPressed();

    }
}
