/*
 * Small-brush counterpart of the number page's medium listener, acting on the DrawNumberActivity
 * and dialog given at construction.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

/**
 * Picks the small brush. It sets both the current size and the last size, so later restores of the
 * last size keep small. It also leaves eraser mode.
 */
class DrawNumberPenSmallListener implements View.OnClickListener {
	
	final DrawNumberActivity activity;
	private final Dialog dialog;
	DrawNumberPenSmallListener(DrawNumberActivity drawNumberActivity,
			Dialog brushDialog) {
		activity = drawNumberActivity;
		dialog = brushDialog;
	}
	
	@Override
	public void onClick(View view) {
		//launch for small brush
		activity.drawingView.setErase(false);
		activity.drawingView.setBrushSize(activity.smallSize);
		// Setting the last size keeps the eraser listeners and palette restore in step with this
		// choice.
		activity.drawingView.setLastBrushSize(activity.smallSize);
		dialog.dismiss();
		
	}

}
