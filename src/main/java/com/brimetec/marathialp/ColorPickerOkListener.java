/*
 * Confirm-button handler for the color picker that commits the picker's color to the drawing view
 * and then closes the picker dialog.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

import com.brimetec.marathialp.color.ColorPickerView;

class ColorPickerOkListener implements View.OnClickListener{
	final WriteWordsActivity activity;
    private final ColorPickerView colorPicker;
    private final Dialog dialog;

	ColorPickerOkListener(WriteWordsActivity paramActivity, ColorPickerView paramColorPickerView, Dialog paramDialog) {
		this.activity=paramActivity;
		this.colorPicker=paramColorPickerView;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// The same color goes into both the paintColor field and setIntColor, so the two always
		// match after a confirm.
		activity.drawingView.paintColor= colorPicker.getColor();
		activity.drawingView.setIntColor(colorPicker.getColor());
		dialog.dismiss();
	}

}
