package com.brimetec.marathialp;

import android.view.View;
import android.widget.AdapterView;

class VanjanItemClickListener implements AdapterView.OnItemClickListener {
    /** Outer class */
    final VanjanPageActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    VanjanItemClickListener(final VanjanPageActivity context) {
        activity = context;
    }


    /*
    * Callback when user selects an alphabet from grid view.
    * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
    */
    @SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView parent, View v, int position, long id) {
        // Grid position becomes the letter index directly. The picker's order must match
        // imageResIds, or a different letter is shown.
        activity.currentImageIndex = position;
        activity.showImage();
        // Dismissed only after showImage, so the chosen letter is already on screen when the
        // picker closes.
        activity.categoryDialog.dismiss();

    }
}
