/*
 * Robolectric tests of the drawing pages: each test opens a page the way the app does, from a
 * button on the screen that launches it, then drives its dialogs and the DrawingView with clicks
 * and synthetic strokes. Pixels are read from snapshots of the view, so checks compare against its
 * background. Helpers build the launch, pick dialog sizes, draw a horizontal stroke and convert dp
 * and sp.
 */
package com.brimetec.marathialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics makes strokes really rasterised, and xhdpi fixes density at 2, so 10 dp is 20 px
 * in every pixel check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class DrawingPagesTest {
    /**
     * Index i is the small, medium or large option, which these checks expect to be 10, 20 and 30
     * dp.
     */
    private static final int[] SIZES = { R.id.small_brush, R.id.medium_brush, R.id.large_brush };

    @Before
    public void giveMediaInfo() {
        // Gives every media source an empty info entry so pages that play sounds can start under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void vowelDrawButtonOpensColouringPageOfThatLetter() {
        // imageNumber 4 is the fifth vowel, so the page should show color_a5 and R.string.a5.
        Activity swar = Robolectric.buildActivity(SwarActivity.class,
                new Intent().putExtra("imageNumber", 4)).setup().get();
        DrawSwarActivity a = open(swar, R.id.DrawButton, DrawSwarActivity.class);
        assertPage(a, R.drawable.color_a5, a.getString(R.string.a5));
        checkPenAndEraser(a, a.drawingView);
        a.findViewById(R.id.save_btn).performClick();
        // The save button is expected to insert one MediaStore row whose display name ends in
        // .png.
        ContentValues saved = shadowOf(a.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"));
        assertEquals("Drawing saved to Gallery!", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.back_btn).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void consonantDrawButtonOpensColouringPageOfThatLetter() {
        // imageNumber 20 leads to the 21st consonant, color_v21_pa.
        Activity vanjan = Robolectric.buildActivity(VanjanPageActivity.class,
                new Intent().putExtra("imageNumber", 20)).setup().get();
        DrawVanjanActivity a = open(vanjan, R.id.DrawButton, DrawVanjanActivity.class);
        assertPage(a, R.drawable.color_v21_pa, a.getString(R.string.v21));
        checkPenAndEraser(a, a.drawingView);
    }

    @Test
    public void writeWordButtonOpensWordPageWithTextSizeChooser() throws Exception {
        Activity home = Robolectric.setupActivity(PlayHomeActivity.class);
        DrawWordsActivity a = open(home, R.id.WriteWordBtn, DrawWordsActivity.class);
        TextView word = a.findViewById(R.id.LatintextView);
        List<String> words = new ArrayList<>();
        // Reflection collects all 50 word strings so any random pick can be matched.
        for (int i = 1; i <= 13; i++) words.add(a.getString(R.string.class.getField("word_a" + i).getInt(null)));
        for (int i = 1; i <= 37; i++) words.add(a.getString(R.string.class.getField("word_v" + i).getInt(null)));
        assertTrue(words.contains(word.getText().toString()));
        // The word starts at 150 sp; getTextSize reports pixels, so the expectation is converted
        // too.
        assertEquals(sp(a, 150), word.getTextSize(), 0.01);
        int[] textSizes = { 150, 200, 300 };
        // Running large to small makes the first choice, 300, differ from the starting 150, so a
        // size that never changes would fail.
        for (int i = 2; i >= 0; i--) {
            choose(a, R.id.LatintextView, SIZES[i]);
            // Lets queued main-thread work finish before the size is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sp(a, textSizes[i]), word.getTextSize(), 0.01);
        }
        checkPenAndEraser(a, a.drawingView);
    }

    @Test
    public void numberDrawButtonOpensOutlineWithoutCaption() {
        Activity numbers = Robolectric.setupActivity(NumberActivity.class);
        // Three Next taps from the first number reach the fourth, color_h_n4.
        for (int i = 0; i < 3; i++) numbers.findViewById(R.id.NextButton).performClick();
        DrawNumberActivity a = open(numbers, R.id.DrawButton, DrawNumberActivity.class);
        assertEquals(R.drawable.color_h_n4, shadowOf(a.drawingView.getBackground()).getCreatedFromResId());
        // The number page keeps the caption view but hides it.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.LatintextView).getVisibility());
        checkPenAndEraser(a, a.drawingView);
    }

    @Test
    public void paletteTapLeavesEraseModeWithLastPenSizeAndItsColour() {
        // Palette taps should end erase mode and paint with the last pen size in the tapped
        // colour.
        DrawSwarActivity a = Robolectric.setupActivity(DrawSwarActivity.class);
        DrawingView v = a.drawingView;
        int x = v.getWidth() / 2, y = v.getHeight() / 2;
        View blue = ((ViewGroup) a.findViewById(R.id.paint_colors)).getChildAt(2);
        // Before any pen is chosen the last size is the page's starting width, 20 dp, and an
        // eraser choice leaves it.
        choose(a, R.id.erase_btn, SIZES[0]);
        assertEquals(20f, v.getLastBrushSize(), 0);
        choose(a, R.id.draw_btn, SIZES[2]);
        choose(a, R.id.erase_btn, SIZES[0]);
        // Large pen set 30; the eraser choice after it does not change that.
        assertEquals(30f, v.getLastBrushSize(), 0);
        blue.performClick();
        stroke(v, y);
        Bitmap b = snap(v);
        assertEquals(0xFF0000FF, b.getPixel(x, y));
        // 13 dp below centre lies inside a 30 dp stroke, whose half-width is 15 dp.
        assertEquals(0xFF0000FF, b.getPixel(x, y + (int) dp(v, 13)));
        choose(a, R.id.erase_btn, SIZES[2]);
        stroke(v, y);
        // The large eraser wipes the blue band at the centre.
        assertNotEquals(0xFF0000FF, snap(v).getPixel(x, y));
        blue.performClick();
        stroke(v, y);
        // One palette tap after erasing paints blue again without picking a pen.
        assertEquals(0xFF0000FF, snap(v).getPixel(x, y));
    }

    /**
     * Clicks the launching button, checks the captured intent names the expected page, and builds
     * that page from the same intent so its extras are kept.
     */
    private static <T extends Activity> T open(Activity from, int button, Class<T> page) {
        from.findViewById(button).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(page, started).setup().get();
    }

    private static void assertPage(DrawSwarActivity a, int outline, String caption) {
        // The outline is the DrawingView's own background, identified by its resource id.
        assertEquals(outline, shadowOf(a.drawingView.getBackground()).getCreatedFromResId());
        assertEquals(caption, ((TextView) a.findViewById(R.id.LatintextView)).getText().toString());
    }

    /**
     * Clicks a size button in the newest dialog; each option must close its dialog.
     */
    private static void choose(Activity a, int button, int size) {
        a.findViewById(button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(size).performClick();
        assertFalse(d.isShowing());
    }

    /** Each pen size paints a band of its width and sets the last size; an eraser keeps that size and wipes; clear empties. */
    private static void checkPenAndEraser(Activity a, DrawingView v) {
        // For size 10 dp the half-width is 10 px, so in is y+8 and out is y+13; for 30 dp, y+28
        // and y+33.
        int x = v.getWidth() / 2, y = v.getHeight() / 2;
        Bitmap bg = snap(v);
        for (int i = 0; i < 3; i++) {
            float size = 10 * (i + 1);
            int in = y + (int) (dp(v, size / 2) - 2), out = y + (int) (dp(v, size / 2) + 3);
            choose(a, R.id.draw_btn, SIZES[i]);
            assertEquals(size, v.getLastBrushSize(), 0);
            stroke(v, y);
            Bitmap b = snap(v);
            // Each pen stroke must change the centre and the in row but not the out row, showing
            // its width.
            assertNotEquals(bg.getPixel(x, y), b.getPixel(x, y));
            assertNotEquals(bg.getPixel(x, in), b.getPixel(x, in));
            assertEquals(bg.getPixel(x, out), b.getPixel(x, out));
            // (i+1)%3 gives the eraser a different size from the pen, yet the last size must stay
            // the pen's.
            choose(a, R.id.erase_btn, SIZES[(i + 1) % 3]);
            assertEquals(size, v.getLastBrushSize(), 0);
            stroke(v, y);
            // The eraser stroke must restore the background pixel at the centre.
            assertEquals(bg.getPixel(x, y), snap(v).getPixel(x, y));
        }
        stroke(v, y);
        a.findViewById(R.id.clear_btn).performClick();
        // After a stroke and clear, the whole snapshot must match the untouched one.
        assertTrue(snap(v).sameAs(bg));
    }

    private static void stroke(View v, float y) {
        int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        for (int i = 0; i < 3; i++) {
            // Down, move and up at x = 10, width/2 and width-10 draw a horizontal line across the
            // middle row.
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 10 + i * (v.getWidth() - 20) / 2f, y, 0));
        }
    }

    private static Bitmap snap(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view includes its background and bitmap, as on screen.
        v.draw(new Canvas(b));
        return b;
    }

    private static float dp(View v, float n) {
        // Density conversion for dp, matching DrawingView's stroke width.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n, v.getResources().getDisplayMetrics());
    }

    private static float sp(Activity a, float n) {
        // sp conversion, matching TextView.setTextSize(float).
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, n, a.getResources().getDisplayMetrics());
    }
}
