/*
 * Click handler for the medium option of the number page's brush-size dialog: a tap takes the
 * page's DrawingView out of erase mode, sets its current and last brush size to the activity's
 * mediumSize, then dismisses the dialog it was built with.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

/**
 * Brush option in the number drawing screen's size dialog. It selects the medium brush and closes
 * the dialog.
 */
class DrawNumberPenMediumListener implements View.OnClickListener {
    /** Outer class */
    final DrawNumberActivity activity;
    /** Current dialog */
    private final Dialog _dialog;

    /**
     * Create click listener for outer class
     *
     * @param context
     * @param dialog
     */
    DrawNumberPenMediumListener(final DrawNumberActivity context, final Dialog dialog)
    {
        activity = context;
        _dialog = dialog;
    }


    /*
     * Switch off erasing, select the medium brush and close the dialog.
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // Erase mode is switched off first, so the next stroke paints with the chosen size instead
        // of erasing.
        activity.drawingView.setErase(false);
        // setBrushSize turns this dp value into a pixel stroke width, e.g. 20 dp becomes 40 px at
        // density 2.
        activity.drawingView.setBrushSize(activity.mediumSize);
        // Current and last brush size are both set, keeping them in step.
        activity.drawingView.setLastBrushSize(activity.mediumSize);
        // Closing here lets one tap both pick the size and return to drawing.
        _dialog.dismiss();
    }
}
