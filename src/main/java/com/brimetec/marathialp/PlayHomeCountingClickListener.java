/*
 * Starts CountingHindiActivty when the play home view is clicked, with no extras and plain
 * startActivity, so no result comes back.
 */
package com.brimetec.marathialp;

import android.content.Intent;
import android.view.View;

class PlayHomeCountingClickListener implements View.OnClickListener {
    final PlayHomeActivity activity;

    PlayHomeCountingClickListener(final PlayHomeActivity context) {
        activity = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), CountingHindiActivty.class);
        activity.startActivity(intent);
    }
}
