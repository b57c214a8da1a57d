/*
 * Click handler that turns erasing off in the DrawSwarActivity drawing view, applies smallSize as
 * the brush size, records the same value through setLastBrushSize, and closes its dialog.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawSwarPenSmallListener implements View.OnClickListener{
	final DrawSwarActivity activity;
    private final Dialog dialog;

   DrawSwarPenSmallListener(DrawSwarActivity paramActivity, Dialog paramDialog) {
		this.activity=paramActivity;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.drawingView.setErase(false);
		activity.drawingView.setBrushSize(activity.smallSize);
		activity.drawingView.setLastBrushSize(activity.smallSize);
		dialog.dismiss();
	}

}
