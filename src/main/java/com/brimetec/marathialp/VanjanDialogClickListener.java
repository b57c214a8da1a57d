package com.brimetec.marathialp;

import android.view.View;

class VanjanDialogClickListener implements View.OnClickListener {
    /** Outer class */
    final VanjanPageActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    VanjanDialogClickListener(final VanjanPageActivity context) {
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
        // with id 0, and later calls reuse it.
        activity.showDialog(0);

    }
}
