package com.brimetec.marathialp;

import android.view.View;
import android.widget.AdapterView;

class SwarItemClickListener implements AdapterView.OnItemClickListener {
    /** Outer class */
    final SwarActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    SwarItemClickListener(final SwarActivity context) {
        activity = context;
    }


    /*
    * Callback when user selects an alphabet from grid view.
    * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
    */
    @SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView parent, View v, int position, long id) {
        // Grid position is used directly as the letter index. The picker must list letters in the
        // same order as imageResources.
        activity.currentIndex = position;
        activity.loadCurrentAlphabet();
        // Dismissed only after loading, so the chosen letter is already on screen when the picker
        // closes.
        activity.dialog.dismiss();

    }
}
