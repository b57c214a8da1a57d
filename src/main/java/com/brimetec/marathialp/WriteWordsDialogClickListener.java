package com.brimetec.marathialp;

import android.view.View;

class WriteWordsDialogClickListener implements View.OnClickListener {
    /** Outer class */
    final WriteWordsActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    WriteWordsDialogClickListener(final WriteWordsActivity context) {
        activity = context;
    }

    /**
     * Show the selection dialog.
     *  @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        // This is a managed dialog. The first call builds it through the activity's onCreateDialog
        // with that id, and later calls reuse it.
        activity.showDialog(WriteWordsActivity.CATEGORY_DIALOG);

    }
}
