/*
 * Click handler that sets the DrawWordsActivity latinWordText to size 300, in scaled pixels under
 * TextView's one-argument setTextSize, then dismisses its dialog.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawWordsTextLargeListener implements View.OnClickListener {
	
	final DrawWordsActivity activity;
	private final Dialog dialog;
	DrawWordsTextLargeListener(DrawWordsActivity drawWordsActivity,
			Dialog textDialog) {
		activity = drawWordsActivity;
		dialog = textDialog;
	}
	
	@Override
	public void onClick(View view) {
		activity.latinWordText.setTextSize(300);
		dialog.dismiss();
		
	}

}
