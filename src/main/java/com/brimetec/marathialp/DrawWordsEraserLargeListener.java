/*
 * Click handler that turns erasing on in the DrawWordsActivity drawing view at largeSize and
 * closes its dialog; unlike the pen listeners, it never calls setLastBrushSize.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawWordsEraserLargeListener implements View.OnClickListener{
	final DrawWordsActivity activity;
    private final Dialog dialog;

	DrawWordsEraserLargeListener(DrawWordsActivity paramActivity, Dialog paramDialog) {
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
