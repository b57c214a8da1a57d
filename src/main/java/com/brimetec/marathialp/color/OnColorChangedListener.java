/*
 * Callback receiving each ARGB colour a ColorPickerView touch picks.
 */
package com.brimetec.marathialp.color;

/**
 * Told by ColorPickerView of each colour that a touch or drag picks.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}
