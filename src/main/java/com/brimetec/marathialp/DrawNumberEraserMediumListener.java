/*
 * Click handler that turns erasing on in the DrawNumberActivity drawing view at mediumSize, then
 * closes its dialog; unlike the pen listeners, it never calls setLastBrushSize.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawNumberEraserMediumListener implements View.OnClickListener{
	final DrawNumberActivity activity;
    private final Dialog dialog;

	DrawNumberEraserMediumListener(DrawNumberActivity paramActivity, Dialog paramDialog) {
		this.activity=paramActivity;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.drawingView.setErase(true);
		activity.drawingView.setBrushSize(activity.mediumSize);
		dialog.dismiss();
	}

}
