/*
 * Exercises the letter tracing screen across its 48 letters. It covers page turns, the page curl
 * between the tracing and picture layers, the colour picker, the letter chooser, saving the
 * drawing through MediaStore, and pen and eraser sizes. Clicks go through click(), which runs the
 * main looper afterwards so posted work finishes before checks. assertPage ties the four images,
 * the current clip and the release of the previous player to the activity's public position and
 * arrays. Pen state is read straight from the DrawingView's private paint by reflection, so stroke
 * width and eraser mode can be checked after each dialog.
 */
package com.brimetec.marathialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brimetec.marathialp.color.ColorPickerView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WriteWordsActivityTest {

    /**
     * A fresh activity is built before each test; the menu test replaces it with one started from
     * the menu's intent.
     */
    private WriteWordsActivity activity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.setupActivity(WriteWordsActivity.class);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs all tasks posted to the main looper that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View v, int action, float x, float y) {
        // Sends one event of the given action at view-local x and y, with zero down and event
        // times.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private int res(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Checks the four images of page p, and that the clip plays while the previous player is released. */
    private void assertPage(int p, int clip, MediaPlayer old) {
        // position is checked first, and then every image and the clip are indexed by it.
        assertEquals(p, activity.position);
        assertEquals(activity.dotImages[p], res(R.id.WriteImageView));
        assertEquals(activity.dotImages[p], res(R.id.WriteImageBack));
        assertEquals(activity.letterImages[p], res(R.id.changeImage));
        assertEquals(activity.colorImages[p], res(R.id.WriteLatterImage));
        // The current player must come from the expected clip and be playing. The previous one,
        // when there was one, must be released to END.
        assertEquals(clip, shadowOf(activity.mediaPlayer).getSourceResId());
        assertTrue(activity.mediaPlayer.isPlaying());
        if (old != null) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        }
    }

    private Paint pen() throws Exception {
        // Reflection depends on the private field being named drawPaint.
        Field f = DrawingView.class.getDeclaredField("drawPaint");
        f.setAccessible(true);
        return (Paint) f.get(activity.drawingView);
    }

    private void assertPen(float size, boolean erasing) throws Exception {
        // Sizes are given in dp while the paint holds pixels, so the expected width is converted
        // with the screen's display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size,
                activity.getResources().getDisplayMetrics()), pen().getStrokeWidth(), 0.01);
        // An eraser is recognised only by the paint having a transfer mode set.
        assertEquals(erasing, pen().getXfermode() != null);
    }

    @Test
    public void menuCellEightOpensTracingPageWhosePictureAndSoundButtonPlayTheWord() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GridView grid = main.findViewById(R.id.main_grid);
        // Cell 8 opens the tracing screen.
        grid.performItemClick(grid.getAdapter().getView(8, null, grid), 8, 8);
        activity = Robolectric.buildActivity(WriteWordsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(activity.dotImages[0], res(R.id.WriteImageView));
        // The drawing layer starts visible and the picture layer gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Rel_Lay_Drawing).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.Rel_Lay_BG).getVisibility());
        // Both the picture and the sound button play the first word's clip.
        for (int id : new int[] { R.id.changeImage, R.id.SoundButton }) {
            MediaPlayer old = activity.mediaPlayer;
            click(id);
            assertEquals(activity.wordSounds[0], shadowOf(activity.mediaPlayer).getSourceResId());
            // old can be null before the first clip, so release is checked only when there was a
            // player.
            if (old != null) {
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
            }
        }
    }

    @Test
    public void leavingTheTracingPageReleasesItsClip() {
        ActivityController<WriteWordsActivity> c = Robolectric.buildActivity(WriteWordsActivity.class).setup();
        activity = c.get();
        click(R.id.SoundButton);
        MediaPlayer playing = activity.mediaPlayer;
        assertTrue(playing.isPlaying());
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }

    @Test
    public void nextAndBackWrapOverAllLettersSetImagesClipAndClearCanvas() {
        int[] cleared = { 0 };
        // Replaces the drawing view with one that only counts clearCanvas calls, so each page turn
        // can be checked to clear it exactly once.
        activity.drawingView = new DrawingView(activity, null) {
            @Override
            public void clearCanvas() {
                cleared[0]++;
            }
        };
        int n = 48;
        for (int i = 1; i <= n + 2; i++) {
            boolean back = i > n;
            // For i = 1 to 48, Next is used and p = i % 48, so i = 48 wraps to 0. For i = 49 and
            // 50, Back is used and p is 47, then 46.
            int p = back ? (n - (i - n)) : i % n;
            MediaPlayer old = activity.mediaPlayer;
            click(back ? R.id.back_btn : R.id.next_btn);
            assertEquals(i, cleared[0]);
            assertPage(p, activity.letterSounds[p], old);
        }
    }

    @Test
    public void pageCurlTurnsToBackgroundAndBackPlayingTheWord() {
        View drawing = activity.findViewById(R.id.Rel_Lay_Drawing);
        View bg = activity.findViewById(R.id.Rel_Lay_BG);
        // Moves to page 1 first, so the curl is checked away from the starting page.
        click(R.id.next_btn);
        for (int turn = 0; turn < 2; turn++) {
            MediaPlayer old = activity.mediaPlayer;
            // The curl plays page 1's word clip and keeps the position at 1.
            click(R.id.PageCurlButton);
            assertPage(1, activity.wordSounds[1], old);
            // The layers swap only after a delayed step, so the looper is advanced by a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            // The first curl shows the picture layer, and the second returns to drawing.
            assertEquals(turn == 0 ? View.GONE : View.VISIBLE, drawing.getVisibility());
            assertEquals(turn == 0 ? View.VISIBLE : View.GONE, bg.getVisibility());
        }
    }

    @Test
    public void colourPickerTouchPreviewsDragClampsAndOkSetsPenColour() throws Exception {
        click(R.id.colorbtn);
        Dialog d = ShadowDialog.getLatestDialog();
        ColorPickerView picker = d.findViewById(R.id.color_picker_view);
        View preview = d.findViewById(R.id.view1);
        // This is the picker's colour before any touch.
        assertEquals(0xFF660000, picker.getColor());
        int w = picker.getWidth(), h = picker.getHeight();
        // A touch at the centre gives hue 180, full saturation and half value, and the preview
        // follows it.
        touch(picker, MotionEvent.ACTION_DOWN, w / 2f, h / 2f);
        assertEquals(Color.HSVToColor(new float[] { 180f, 1f, 0.5f }), picker.getColor());
        assertEquals(picker.getColor(), ((ColorDrawable) preview.getBackground()).getColor());
        // Dragging right of and above the view is clamped to the edge, which the preview shows as
        // pure red.
        touch(picker, MotionEvent.ACTION_MOVE, 2f * w, -h);
        assertEquals(Color.RED, ((ColorDrawable) preview.getBackground()).getColor());
        // OK applies the colour to both the view's field and its paint, then closes the dialog.
        d.findViewById(R.id.dialogButtonOK).performClick();
        assertEquals(Color.RED, activity.drawingView.paintColor);
        assertEquals(Color.RED, pen().getColor());
        assertFalse(d.isShowing());
    }

    @Test
    public void letterChooserShowsLettersJumpsToPickAndCloses() {
        // Letters 13 and 47 are picked in turn; 47 is the last of the 48.
        for (int p : new int[] { 13, 47 }) {
            click(R.id.choice_btn);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            GridView grid = d.findViewById(R.id.gridview);
            assertEquals(48, grid.getAdapter().getCount());
            // Cell 13 shows its letter as text, in a typeface other than the default.
            TextView cell = (TextView) grid.getAdapter().getView(13, null, grid);
            assertEquals("क", cell.getText().toString());
            assertNotEquals(new TextView(activity).getTypeface(), cell.getTypeface());
            MediaPlayer old = activity.mediaPlayer;
            // The click passes cell 13's view but position p; the page must jump to p.
            grid.performItemClick(cell, p, p);
            assertPage(p, activity.letterSounds[p], old);
            assertFalse(d.isShowing());
        }
        // Opening the chooser and closing it without a pick just dismisses it.
        click(R.id.choice_btn);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void saveDialogYesSavesOrReportsFailureAndCancelSavesNothing() {
        ShadowContentResolver cr = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // This stream accepts writes but throws on close, so the second save must report failure.
        OutputStream broken = new OutputStream() {
            @Override
            public void write(int b) {
            }

            @Override
            public void close() throws IOException {
                throw new IOException("full");
            }
        };
        String[] toasts = { "Drawing saved to Gallery!", "Oops! Image could not be saved." };
        for (int i = 0; i < 2; i++) {
            // Pairs the next insert with the stream registered under id i + 1. The first save
            // therefore writes into saved, and the second hits broken.
            cr.setNextDatabaseIdForInserts(i);
            cr.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + (i + 1)),
                    i == 0 ? saved : broken);
            click(R.id.save_btn);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // The successful save must have written some image bytes.
        assertTrue(saved.size() > 0);
        ShadowToast.reset();
        click(R.id.save_btn);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling must close the dialog without inserting anything or showing a toast.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        // Only the two confirmed saves inserted rows.
        assertEquals(2, cr.getInsertStatements().size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void penSeekBarAndSizeChoosersSetStrokeAndEraserKeepsLastPenSize() throws Exception {
        // Erasing at medium first gives the pen button a last size to return to.
        click(R.id.erase_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.medium_brush).performClick();
        // Opening the pen dialog ends erasing and shows the last size, medium.
        click(R.id.penbtn);
        SeekBar seek = ShadowDialog.getLatestDialog().findViewById(R.id.seekBar1);
        assertPen(activity.mediumSize, false);
        // Seek progress is the size in dp, so 55 gives a 55 dp stroke.
        seek.setProgress(55);
        assertPen(55, false);
        int[] ids = { R.id.small_brush, R.id.medium_brush, R.id.large_brush };
        float[] sizes = { activity.smallSize, activity.mediumSize, activity.largeSize };
        // Each round erases at one size and then draws at the opposite one, so the last draw uses
        // small.
        for (int i = 0; i < 3; i++) {
            click(R.id.erase_btn);
            Dialog d = ShadowDialog.getLatestDialog();
            d.findViewById(ids[i]).performClick();
            assertPen(sizes[i], true);
            assertFalse(d.isShowing());
            click(R.id.draw_btn);
            d = ShadowDialog.getLatestDialog();
            d.findViewById(ids[2 - i]).performClick();
            assertPen(sizes[2 - i], false);
            assertFalse(d.isShowing());
        }
        click(R.id.erase_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.large_brush).performClick();
        // Picking the palette view tagged with this colour leaves the large eraser, returns to the
        // last pen size, small, and sets the pen to blue.
        activity.getWindow().getDecorView().findViewWithTag("#FF0000FF").performClick();
        assertPen(activity.smallSize, false);
        assertEquals(Color.BLUE, pen().getColor());
    }
}
