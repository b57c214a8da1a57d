/*
 * Passes seek bar changes straight to the drawing view, so the slider's progress value becomes the
 * brush size. Starting and stopping touch tracking do nothing.
 */
package com.brimetec.marathialp;

import android.widget.SeekBar;

class WriteWordsBrushSeekListener implements SeekBar.OnSeekBarChangeListener {
    /** Outer class */
    final WriteWordsActivity activity;

    /**
     * Create seek bar listener for outer class
     *
     * @param context
     */
    WriteWordsBrushSeekListener(final WriteWordsActivity context) {
        activity = context;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for both user drags and changes made in code, because fromUser is not checked.
        activity.drawingView.setBrushSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
