/*
 * Click handler that turns erasing on in the WriteWordsActivity drawing view at largeSize and
 * closes its dialog; unlike the pen listeners, it never calls setLastBrushSize.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class WriteWordsEraserLargeListener implements View.OnClickListener{
	final WriteWordsActivity activity;
    private final Dialog dialog;

	WriteWordsEraserLargeListener(WriteWordsActivity paramActivity, Dialog paramDialog) {
		this.activity=paramActivity;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.drawingView.setErase(true);
		activity.drawingView.setBrushSize(activity.largeSize);
		dialog.dismiss();
	}

}
