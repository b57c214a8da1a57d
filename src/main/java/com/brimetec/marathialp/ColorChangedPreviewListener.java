/*
 * Live color-picker callback that copies the picker's current color into the drawing view's paint
 * color and paints the preview view's background with it, so the swatch follows each change.
 */
package com.brimetec.marathialp;

import android.view.View;

import com.brimetec.marathialp.color.ColorPickerView;
import com.brimetec.marathialp.color.OnColorChangedListener;

class ColorChangedPreviewListener implements OnColorChangedListener {
	final WriteWordsActivity activity;
    private final ColorPickerView colorPicker;
    private final View preview;
	
	ColorChangedPreviewListener(WriteWordsActivity paramActivity, ColorPickerView paramColorPickerView, View paramView) {
		this.activity=paramActivity;
		this.colorPicker=paramColorPickerView;
		this.preview=paramView;
	}
	
	@Override
	public void onColorChanged(int color)
	{
		// Reads the color from the picker itself; the color argument is not used.
		activity.drawingView.paintColor=colorPicker.getColor();
		preview.setBackgroundColor(activity.drawingView.paintColor);
	}

}
