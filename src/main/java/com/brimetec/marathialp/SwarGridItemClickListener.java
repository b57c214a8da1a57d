package com.brimetec.marathialp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SwarGridItemClickListener implements AdapterView.OnItemClickListener {
    /** Outer class */
    final SwarAlpGridViewActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    SwarGridItemClickListener(final SwarAlpGridViewActivity context) {
        activity = context;
    }

    /**
     * Launch swar activity and show selected alphabet
     *  @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView parent, View v, int position, long id) {
        Intent intent = new Intent(v.getContext(), SwarActivity.class);
        // The position is sent unchanged as "imageNumber", so the grid's order decides which
        // letter index SwarActivity is given.
        intent.putExtra("imageNumber", position);
        activity.startActivityForResult(intent, 0);

    }
}
