/*
 * Click handler that turns erasing on in the DrawSwarActivity drawing view at smallSize and closes
 * its dialog; unlike the pen listeners, it never calls setLastBrushSize.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawSwarEraserSmallListener implements View.OnClickListener{
	final DrawSwarActivity activity;
    private final Dialog dialog;

	DrawSwarEraserSmallListener(DrawSwarActivity paramActivity, Dialog paramDialog) {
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
