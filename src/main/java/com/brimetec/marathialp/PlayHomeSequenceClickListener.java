/*
 * Starts SequenceActivity when the play home view is clicked, with no extras and plain
 * startActivity, so no result comes back.
 */
package com.brimetec.marathialp;

import android.content.Intent;
import android.view.View;

class PlayHomeSequenceClickListener implements View.OnClickListener {
    final PlayHomeActivity activity;

    PlayHomeSequenceClickListener(final PlayHomeActivity context) {
        activity = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), SequenceActivity.class);
        activity.startActivity(intent);
    }
}
