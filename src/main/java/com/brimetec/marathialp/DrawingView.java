/*
 * Finger-painting view: touch events build a path that is drawn live over an off-screen bitmap and
 * copied onto it when the finger lifts. The bitmap is recreated on every size change, so it must
 * exist before any touch or clear call. Brush size is taken in dp and turned into pixels; erase
 * mode swaps the paint's transfer mode so strokes clear pixels instead.
 */
package com.brimetec.marathialp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Finger painting surface of the colouring and tracing pages. Strokes are painted on the view's own
 * bitmap, over its background; brush sizes are in dp.
 */
public class DrawingView extends View {

	/** Colour of the next stroke. */
	int paintColor = 0xFF660000;
	/**
	 * Holds only the stroke in progress; it is reset once copied to the bitmap.
	 */
	private final Path drawPath = new Path();
	private final Paint drawPaint = new Paint();
	/**
	 * Draws the bitmap onto the screen with dithering; it never carries brush settings.
	 */
	private final Paint canvasPaint = new Paint(Paint.DITHER_FLAG);
	private Canvas drawCanvas;
	/**
	 * Strokes are kept here, separate from the view's background, so clearing or erasing shows the
	 * background again.
	 */
	private Bitmap canvasBitmap;
	/**
	 * 0 means no size has been set yet; setBrushSize relies on that.
	 */
	private float lastBrushSize;

	public DrawingView(Context context, AttributeSet attrs) {
		// Round joins and caps give strokes rounded ends and corners, so a short stroke is a dot
		// of the brush width.
		super(context, attrs);
		drawPaint.setColor(paintColor);
		drawPaint.setAntiAlias(true);
		drawPaint.setStyle(Paint.Style.STROKE);
		drawPaint.setStrokeJoin(Paint.Join.ROUND);
		drawPaint.setStrokeCap(Paint.Cap.ROUND);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A new empty ARGB_8888 bitmap replaces the old one on every size change.
		canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawCanvas = new Canvas(canvasBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Committed strokes first, then the live path on top, so the stroke under the finger shows
		// before it is committed.
		canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
		canvas.drawPath(drawPath, drawPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float touchX = event.getX();
		float touchY = event.getY();
		// Unhandled actions return false without redrawing, so the view does not consume them.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			drawPath.moveTo(touchX, touchY);
			break;
		case MotionEvent.ACTION_MOVE:
			drawPath.lineTo(touchX, touchY);
			break;
		case MotionEvent.ACTION_UP:
			// The finished stroke goes onto the bitmap; in erase mode it clears what it passes.
			drawPath.lineTo(touchX, touchY);
			drawCanvas.drawPath(drawPath, drawPaint);
			drawPath.reset();
			break;
		default:
			return false;
		}
		// Every handled event redraws so the live path follows the finger.
		invalidate();
		return true;
	}

	/** Takes a colour string such as a palette button's tag, e.g. #FF660000. */
	public void setColor(String newColor) {
		// Color.parseColor accepts #RRGGBB or #AARRGGBB strings.
		setIntColor(Color.parseColor(newColor));
	}

	public void setIntColor(int newColor) {
		paintColor = newColor;
		drawPaint.setColor(paintColor);
		invalidate();
	}

	public void setBrushSize(float newSize) {
		// The first size a page gives is its starting pen width, which paintClicked restores
		// before any pen was chosen.
		if (lastBrushSize == 0) {
			lastBrushSize = newSize;
		}
		// Width is in pixels from dp: at xhdpi, density 2, a size of 30 gives a 60 px stroke.
		drawPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				newSize, getResources().getDisplayMetrics()));
	}

	public void setLastBrushSize(float lastSize) {
		lastBrushSize = lastSize;
	}

	public float getLastBrushSize() {
		return lastBrushSize;
	}

	public void setErase(boolean isErase) {
		// CLEAR makes drawn pixels transparent on the bitmap, so the background shows; null
		// restores normal painting.
		drawPaint.setXfermode(isErase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
	}

	/** Empties the page; the background stays. */
	public void clearCanvas() {
		// Colour 0 with CLEAR sets every bitmap pixel transparent; strokes are gone but the view
		// background is untouched.
		drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		invalidate();
	}
}
