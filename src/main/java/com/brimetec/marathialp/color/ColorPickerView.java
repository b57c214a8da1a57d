/*
 * Colour chooser view: on each size change it rebuilds two gradient paints, a horizontal hue sweep
 * and a vertical darkening overlay, and draws them over its full area. Touches are mapped back
 * into hue and brightness with full saturation, stored, and passed to the registered
 * OnColorChangedListener.
 */
package com.brimetec.marathialp.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a range of colours: the hue runs from left to right and the brightness from top to bottom.
 * A touch or drag picks the colour under the finger.
 */
public class ColorPickerView extends View {

    private final Paint huePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private int color = Color.BLACK;
    /**
     * Optional; when null, picks are only stored.
     */
    private OnColorChangedListener listener;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Seven stops at 0, 60, ..., 360 degrees; the first and last are both red, so the sweep
        // ends where it starts.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[] { 60f * i, 1f, 1f });
        }
        // A null positions array spreads the seven colours evenly across the width.
        huePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        // Transparent at the top to black at the bottom, drawn over the hues so lower rows are
        // darker.
        shadePaint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
        canvas.drawRect(0, 0, getWidth(), getHeight(), shadePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Clamped, so a drag past the edge keeps the edge colour.
            float x = Math.max(0, Math.min(event.getX(), getWidth()));
            float y = Math.max(0, Math.min(event.getY(), getHeight()));
            // Inverse of the gradients: with width 360 and height 200, a touch at (90, 50) gives
            // hue 90 and brightness 0.75.
            color = Color.HSVToColor(new float[] { 360f * x / getWidth(), 1f, 1f - y / getHeight() });
            if (listener != null) {
                listener.onColorChanged(color);
            }
        }
        // Returning true for every action keeps the move events of a drag coming to this view.
        return true;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // Only stores the value; it neither redraws nor tells the listener.
        this.color = color;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }
}
