/*
 * Click handler that turns erasing off in the DrawNumberActivity drawing view, applies largeSize
 * as the brush size, records the same value through setLastBrushSize, and closes its dialog.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawNumberPenLargeListener implements View.OnClickListener{
	final DrawNumberActivity activity;
    private final Dialog dialog;

	DrawNumberPenLargeListener(DrawNumberActivity paramActivity, Dialog paramDialog) {
		this.activity=paramActivity;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.drawingView.setErase(false);
		activity.drawingView.setBrushSize(activity.largeSize);
		activity.drawingView.setLastBrushSize(activity.largeSize);
		dialog.dismiss();
	}

}
