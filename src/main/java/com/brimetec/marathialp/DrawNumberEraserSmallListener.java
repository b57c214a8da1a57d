/*
 * Click handler that turns erasing on in the DrawNumberActivity drawing view at smallSize and
 * closes its dialog; unlike the pen listeners, it never calls setLastBrushSize.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawNumberEraserSmallListener implements View.OnClickListener{
	final DrawNumberActivity activity;
    private final Dialog dialog;

	DrawNumberEraserSmallListener(DrawNumberActivity paramActivity, Dialog paramDialog) {
		this.activity=paramActivity;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.drawingView.setErase(true);
		activity.drawingView.setBrushSize(activity.smallSize);
		dialog.dismiss();
	}

}
