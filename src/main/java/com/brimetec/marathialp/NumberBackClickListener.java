/*
 * Closes the numbers screen by passing a click to the activity's back handling, just as if the
 * back key were pressed.
 */
package com.brimetec.marathialp;

import android.view.View;

class NumberBackClickListener implements View.OnClickListener {
    final NumberActivity activity;

    NumberBackClickListener(final NumberActivity context) {
        activity = context;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();

    }
}
