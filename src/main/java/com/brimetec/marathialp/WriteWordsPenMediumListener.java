/*
 * Click handler that turns erasing off in the WriteWordsActivity drawing view, applies mediumSize
 * as the brush size, records the same value through setLastBrushSize, and closes its dialog.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class WriteWordsPenMediumListener implements View.OnClickListener{
	final WriteWordsActivity activity;
    private final Dialog dialog;

	WriteWordsPenMediumListener(WriteWordsActivity paramActivity, Dialog paramDialog) {
		this.activity=paramActivity;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.drawingView.setErase(false);
		activity.drawingView.setBrushSize(activity.mediumSize);
		activity.drawingView.setLastBrushSize(activity.mediumSize);
		dialog.dismiss();
	}

}
