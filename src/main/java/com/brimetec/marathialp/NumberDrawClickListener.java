/*
 * Opens the number drawing screen and passes the index now shown as the "imageNumber" extra, so
 * drawing starts on the same number.
 */
package com.brimetec.marathialp;

import android.content.Intent;
import android.view.View;

class NumberDrawClickListener implements View.OnClickListener {
    final NumberActivity activity;

    NumberDrawClickListener(final NumberActivity context) {
        activity = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), DrawNumberActivity.class);
        intent.putExtra("imageNumber", activity.currentIndex);
        activity.startActivityForResult(intent, 0);
    }
}
