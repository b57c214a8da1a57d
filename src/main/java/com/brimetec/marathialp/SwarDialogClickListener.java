package com.brimetec.marathialp;

import android.view.View;

class SwarDialogClickListener implements View.OnClickListener {
    /** Outer class */
    final SwarActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    SwarDialogClickListener(final SwarActivity context) {
        activity = context;
    }


    /**
     * Show the dialog to select an alphabet.
     *  @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        // This is a managed dialog. The first call builds it through the activity's onCreateDialog
        // with id 0, and later calls show the same one.
        activity.showDialog(0);

    }
}
