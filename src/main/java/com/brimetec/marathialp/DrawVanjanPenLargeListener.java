/*
 * Click handler that turns erasing off in the DrawVanjanActivity drawing view, applies largeSize
 * as the brush size, records the same value through setLastBrushSize, and closes its dialog.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawVanjanPenLargeListener implements View.OnClickListener{
	final DrawVanjanActivity activity;
    private final Dialog dialog;

	DrawVanjanPenLargeListener(DrawVanjanActivity paramActivity, Dialog paramDialog) {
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
