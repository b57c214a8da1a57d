package com.brimetec.marathialp;

import android.content.Intent;
import android.view.View;

class SwarDrawClickListener implements View.OnClickListener {
    /** Outer class */
    final SwarActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    SwarDrawClickListener(final SwarActivity context) {
        activity = context;
    }


    /*
    * When user clicks the draw button then the activity is changed to
    * Writing activity to write the letter shown on this activity.
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {
        v.startAnimation(activity.fadeInAnimation);
        Intent intent = new Intent(v.getContext(), DrawSwarActivity.class);
        // The draw screen gets the letter currently shown through the "imageNumber" extra, the
        // same key the grid launcher uses. Request code is 0.
        intent.putExtra("imageNumber", activity.currentIndex);
        activity.startActivityForResult(intent, 0);

    }
}
