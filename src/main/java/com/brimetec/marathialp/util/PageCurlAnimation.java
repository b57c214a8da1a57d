/*
 * Page-turn animation between two views: over 600 ms the view rotates about its vertical centre
 * line to edge-on, swaps which page is visible at the half-way point, and rotates back flat. The
 * reversed flag picks the direction and which page is hidden; turned makes the swap happen only
 * once per instance.
 */
package com.brimetec.marathialp.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns the page between the drawing page and the background page: the view turns edge-on, and
 * half way through the page that shows is hidden and the other one shown. reverse() turns back.
 */
public class PageCurlAnimation extends Animation {

    private final View drawingPage;
    private final View backgroundPage;
    private final Camera camera = new Camera();
    /**
     * Read on every frame, so reverse() must be called before the animation starts.
     */
    private boolean reversed;
    private boolean turned;
    private float centerX;

    public PageCurlAnimation(View drawingPage, View backgroundPage) {
        this.drawingPage = drawingPage;
        this.backgroundPage = backgroundPage;
        // Duration in milliseconds, split evenly between the two halves.
        setDuration(600);
    }

    /** Turns from the background page back to the drawing page. */
    public void reverse() {
        reversed = true;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // Half the animated view's width; the rotation axis runs through it.
        centerX = width / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At 0.5 the page is edge-on, so swapping visibility here is not seen.
        if (interpolatedTime >= 0.5f && !turned) {
            turned = true;
            (reversed ? backgroundPage : drawingPage).setVisibility(View.GONE);
            (reversed ? drawingPage : backgroundPage).setVisibility(View.VISIBLE);
        }
        // 0 to 90 degrees on the old page, then -90 back to 0 on the new one.
        float degrees = interpolatedTime < 0.5f ? 180f * interpolatedTime : 180f * interpolatedTime - 180f;
        // Filling the transformation's own matrix applies the rotation to this frame.
        Matrix matrix = t.getMatrix();
        camera.save();
        // The sign flips with reversed so the turn runs the other way back.
        camera.rotateY(reversed ? -degrees : degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the centre to the origin before rotating and back after makes the turn pivot on
        // the centre line rather than the left edge.
        matrix.preTranslate(-centerX, 0);
        matrix.postTranslate(centerX, 0);
    }
}
