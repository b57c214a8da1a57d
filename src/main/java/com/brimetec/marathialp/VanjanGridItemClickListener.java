package com.brimetec.marathialp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class VanjanGridItemClickListener implements AdapterView.OnItemClickListener {
    /** Outer class */
    final VanjanAlpGridViewActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    VanjanGridItemClickListener(final VanjanAlpGridViewActivity context) {
        activity = context;
    }

    /**
     * Launch vanjan activity and show selected alphabet
     *  @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView parent, View v, int position, long id) {
        Intent intent = new Intent(v.getContext(), VanjanPageActivity.class);
        // The position is sent unchanged as "imageNumber", so the grid's order decides which
        // letter index VanjanPageActivity is given. Request code is 0.
        intent.putExtra("imageNumber", position);
        activity.startActivityForResult(intent, 0);

    }
}
