package com.brimetec.marathialp;

import android.content.Intent;
import android.view.View;

class VanjanDrawClickListener implements View.OnClickListener {
    /** Outer class */
    final VanjanPageActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    VanjanDrawClickListener(final VanjanPageActivity context) {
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
        Intent intent = new Intent(v.getContext(), DrawVanjanActivity.class);
        // The draw screen receives the letter currently shown through the "imageNumber" extra, the
        // key the grid launcher uses. Request code is 0.
        intent.putExtra("imageNumber", activity.currentImageIndex);
        activity.startActivityForResult(intent, 0);

    }
}
