/*
 * Drives the letter, word and number learning screens under Robolectric and checks what each one
 * shows and plays after taps, grid picks and recreation. A create listener installed before each
 * test keeps the newest MediaPlayer in last, so clip() can read which raw resource is sounding
 * after any click. Helpers turn strings, drawables and clips back into resource entry names, so
 * expectations can be written as names such as "a2" or "mrt_dog". Both letter pages share one
 * checker, assertLetter, reached through PAGES, whose order matches menu cells 0 and 1.
 */
package com.brimetec.marathialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LearningPagesTest {

    /**
     * Set by the create listener, so it always holds the player made by the latest create call.
     * Tests compare it before and after a click to see whether a new player was built.
     */
    private MediaPlayer last;

    @Before
    public void setUp() {
        // Every data source gets empty media info, so ShadowMediaPlayer can prepare and start
        // clips instead of failing on unknown sources.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((p, s) -> last = p);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String str(Activity a, String name) {
        // Looks up a string by its resource name at run time. This lets names built from an index,
        // such as "a" plus (i + 1), be checked without listing every R.string field.
        return a.getString(a.getResources().getIdentifier(name, "string", a.getPackageName()));
    }

    private static String name(Activity a, int resId) {
        return a.getResources().getResourceEntryName(resId);
    }

    private static int bitmapRes(ImageView v) {
        // Reads which drawable resource the bitmap was decoded from. The cast fails if the view
        // holds anything but a BitmapDrawable.
        return shadowOf(((BitmapDrawable) v.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /** Resource entry name of the clip that is playing now. */
    private String clip(Activity a) {
        // Fails unless the latest player is actually playing, so a click that builds a player but
        // never starts it is caught.
        assertTrue(last.isPlaying());
        return name(a, shadowOf(last).getSourceResId());
    }

    private static Intent pick(Activity host, GridView g, int k) {
        // Clicks the adapter's view for cell k, with k as both position and id, then takes the
        // intent the host tried to start. If nothing was started this is null, and later calls on
        // it fail.
        g.performItemClick(g.getAdapter().getView(k, null, g), k, k);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Index 0 is the vowel page with 13 letters and index 1 the consonant page with 37. Several
     * tests pick their sizes using the same index.
     */
    private static final Class<?>[] PAGES = { SwarActivity.class, VanjanPageActivity.class };

    private static Activity start(Intent i, Class<?> c) {
        // Checks that the intent targets the expected class before building it, so a wrong menu
        // mapping fails here rather than as a cast error.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c.asSubclass(Activity.class), i).setup().get();
    }

    private static Activity letterPage(int s, int index) {
        // Opens page s directly at letter index, passing the index in the same imageNumber extra
        // that the grids and menu use.
        return start(new Intent().setClass(RuntimeEnvironment.getApplication(), PAGES[s])
                .putExtra("imageNumber", index), PAGES[s]);
    }

    private void assertLetter(Activity a, int i) {
        boolean swar = a instanceof SwarActivity;
        // Resource names are 1-based: index 0 on the consonant page maps to prefix v1, and index
        // 12 on the vowel page maps to a13.
        String p = (swar ? "a" : "v") + (i + 1);
        assertEquals(str(a, p), text(a, R.id.LatintextView));
        assertEquals(str(a, "word_" + p), text(a, R.id.MarathiText));
        // Only the prefix is pinned; after the underscore, the picture's name can continue with
        // any text.
        assertTrue(name(a, bitmapRes(a.findViewById(R.id.changeImage))).startsWith(p + "_"));
        // English text is compared against the page's own public array, so only agreement between
        // the array and the view is checked, not the words themselves.
        assertEquals(swar ? ((SwarActivity) a).englishNames[i] : ((VanjanPageActivity) a).englishNames[i],
                text(a, R.id.EnglishText));
        // The two page classes name their clip arrays differently, so the field is chosen by type.
        int clip = swar ? ((SwarActivity) a).audioResources[i] : ((VanjanPageActivity) a).soundResIds[i];
        assertEquals(name(a, clip), clip(a));
    }

    @Test
    public void letterPagesFromMenuWrapWithNextPreviousAndPicture() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GridView menu = main.findViewById(R.id.main_grid);
        // Menu cell 0 opens the vowel page and cell 1 the consonant page.
        for (int cell = 0; cell < 2; cell++) {
            Activity a = start(pick(main, menu, cell), PAGES[cell]);
            int n = cell == 0 ? 13 : 37;
            assertLetter(a, 0);
            for (int id : new int[] { R.id.NextButton, R.id.changeImage, R.id.PreButton }) {
                // Next and the picture both advance by one, while Prev is modelled as adding n - 1
                // modulo n. For n = 13, Prev gives k * 12 % 13: k = 1 is 12, k = 2 is 11, and k =
                // 13 is back to 0.
                int step = id == R.id.PreButton ? n - 1 : 1;
                // There are exactly n clicks per button, so each button's pass wraps once and
                // leaves the page at index 0, where the next button's pass starts.
                for (int k = 1; k <= n; k++) {
                    a.findViewById(id).performClick();
                    assertLetter(a, k * step % n);
                }
            }
        }
    }

    @Test
    public void letterIconPlaysLetterClipAndMarathiWordPlaysWordClip() {
        // Row s holds the letter clip and then the word clip expected on that page when it is
        // opened at index 1.
        String[][] expected = { { "a2", "mrt_aarsa" }, { "kha", "mrt_khadu" } };
        for (int s = 0; s < 2; s++) {
            Activity a = letterPage(s, 1);
            // Starting the page already plays a clip, so before is not null here.
            MediaPlayer before = last;
            a.findViewById(R.id.MarathiText).performClick();
            // The tap must build a fresh player rather than restart the old one, and the old one
            // must have stopped.
            assertNotSame(before, last);
            assertEquals(expected[s][1], clip(a));
            assertFalse(before.isPlaying());
            // The letter icon is tapped after the word, and clip() then requires the letter clip
            // to be the one playing.
            a.findViewById(R.id.Alphabet_Image).performClick();
            assertEquals(expected[s][0], clip(a));
        }
    }

    @Test
    public void chooserPicksALetterAndCloseKeepsTheLetter() {
        for (int s = 0; s < 2; s++) {
            Activity a = letterPage(s, 0);
            int n = s == 0 ? 13 : 37;
            a.findViewById(R.id.SelectAlphabetDialog).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            GridView g = d.findViewById(R.id.gridview);
            assertEquals(n, g.getAdapter().getCount());
            // Picks the second-to-last letter, far from the starting index 0: 11 on the vowel page
            // and 35 on the consonant page.
            int k = n - 2;
            ImageView cell = (ImageView) g.getAdapter().getView(k, null, g);
            g.performItemClick(cell, k, k);
            assertFalse(d.isShowing());
            assertLetter(a, k);
            // The chosen cell's drawable and the large letter image must come from the same
            // resource.
            assertEquals(shadowOf(cell.getDrawable()).getCreatedFromResId(),
                    bitmapRes(a.findViewById(R.id.Alphabet_Image)));
            // Tapping the Latin text reopens the same dialog object, so d is reused.
            a.findViewById(R.id.LatintextView).performClick();
            assertTrue(d.isShowing());
            d.findViewById(R.id.close).performClick();
            assertFalse(d.isShowing());
            // Closing without a pick must leave the letter chosen earlier in place.
            assertEquals(str(a, (s == 0 ? "a" : "v") + (k + 1)), text(a, R.id.LatintextView));
        }
    }

    @Test
    public void letterGridPickOpensPageAtThatLetter() {
        Class<?>[] grids = { SwarAlpGridViewActivity.class, VanjanAlpGridViewActivity.class };
        for (int s = 0; s < 2; s++) {
            Activity host = Robolectric.setupActivity(grids[s].asSubclass(Activity.class));
            GridView g = host.findViewById(R.id.gridView1);
            int n = s == 0 ? 13 : 37;
            assertEquals(n, g.getAdapter().getCount());
            // Every cell must send its own position as imageNumber. Only the last cell's intent is
            // actually opened and checked.
            for (int k = 0; k < n; k++) {
                Intent i = pick(host, g, k);
                assertEquals(k, i.getIntExtra("imageNumber", -1));
                if (k == n - 1) {
                    assertLetter(start(i, PAGES[s]), k);
                }
            }
        }
    }

    /**
     * Builds a new activity without the original intent and feeds it only the saved bundle.
     * Anything the new page shows must therefore have come through saved state.
     */
    private static <T extends Activity> T recreate(ActivityController<T> c, Class<T> cls) {
        Bundle b = new Bundle();
        c.saveInstanceState(b);
        return Robolectric.buildActivity(cls).setup(b).get();
    }

    @Test
    public void recreatedPagesKeepTheirIndex() {
        for (int s = 0; s < 2; s++) {
            Class<Activity> c = (Class<Activity>) PAGES[s];
            ActivityController<Activity> ctl = Robolectric.buildActivity(c).setup();
            // Five Next taps from index 0 leave the page at index 5, which the recreated page must
            // still show.
            for (int k = 0; k < 5; k++) {
                ctl.get().findViewById(R.id.NextButton).performClick();
            }
            assertLetter(recreate(ctl, c), 5);
        }
        // A words page started at category 4 must keep the shapes title after recreation; shapes
        // is the fifth title in the menu test's list.
        WordsPageActivty w = recreate(Robolectric.buildActivity(WordsPageActivty.class,
                new Intent().putExtra("imageNumber", 4)).setup(), WordsPageActivty.class);
        assertEquals(w.getString(R.string.shapes), text(w, R.id.TitleText));
        DrawSwarActivity ds = recreate(Robolectric.buildActivity(DrawSwarActivity.class,
                new Intent().putExtra("imageNumber", 7)).setup(), DrawSwarActivity.class);
        // The drawing screen opened at 7 must show the colour background named with 8, because
        // these names are 1-based.
        assertEquals("color_a8", name(ds, shadowOf(ds.findViewById(R.id.drawing).getBackground()).getCreatedFromResId()));
        assertEquals(ds.getString(R.string.a8), text(ds, R.id.LatintextView));
        DrawNumberActivity dn = recreate(Robolectric.buildActivity(DrawNumberActivity.class,
                new Intent().putExtra("imageNumber", 6)).setup(), DrawNumberActivity.class);
        // The number drawing screen follows the same 1-based naming: index 6 maps to n7.
        assertEquals("color_h_n7", name(dn, shadowOf(dn.findViewById(R.id.drawing).getBackground()).getCreatedFromResId()));
    }

    private static void assertWord(WordsPageActivty w, int c, int i) {
        // c selects the category and i the word within it; both texts are checked against the
        // page's own arrays.
        assertEquals(w.englishNames[c][i], text(w, R.id.TopTextName));
        assertEquals(w.getString(w.marathiNameResIds[c][i]), text(w, R.id.TextHindiName));
    }

    @Test
    public void wordPagesFromMenuShowCategoryTitleAndWrapWithinIt() {
        int[] titles = { R.string.animal, R.string.fruits, R.string.transport, R.string.body_parts,
                R.string.shapes, R.string.color };
        // Word counts per category, in the same order as titles. Menu cells 2 through 7 open
        // categories 0 through 5.
        int[] sizes = { 17, 14, 16, 17, 10, 10 };
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GridView menu = main.findViewById(R.id.main_grid);
        for (int c = 0; c < 6; c++) {
            WordsPageActivty w = (WordsPageActivty) start(pick(main, menu, c + 2), WordsPageActivty.class);
            assertEquals(w.getString(titles[c]), text(w, R.id.TitleText));
            // Runs sizes[c] + 1 steps, so the last check sees the wrap back to word 0. Each word's
            // own clip must be playing when it appears.
            for (int k = 0; k <= sizes[c]; k++) {
                assertWord(w, c, k % sizes[c]);
                assertEquals(name(w, w.soundResIds[c][k % sizes[c]]), clip(w));
                // Alternates Next and the picture, both of which advance by one.
                w.findViewById(k % 2 == 0 ? R.id.NextButton : R.id.changeImage).performClick();
            }
            // After the loop the page is at word 1; for 17 words, 18 % 17 is 1. Two Prev taps then
            // go from 1 to 0 and wrap to 16, which is sizes[c] - 1.
            w.findViewById(R.id.PreButton).performClick();
            w.findViewById(R.id.PreButton).performClick();
            assertWord(w, c, sizes[c] - 1);
        }
    }

    @Test
    public void wordPageReplaysItsClipAndHomeFinishes() {
        // Started without extras, the page shows the first animal word.
        WordsPageActivty w = Robolectric.setupActivity(WordsPageActivty.class);
        assertEquals("Dog", text(w, R.id.TopTextName));
        assertEquals(w.getString(R.string.prani_dog), text(w, R.id.TextHindiName));
        // Both the music button and the Marathi text replay the same word clip, each through a
        // newly built player.
        for (int id : new int[] { R.id.MusicButton, R.id.TextHindiName }) {
            MediaPlayer before = last;
            w.findViewById(id).performClick();
            assertNotSame(before, last);
            assertEquals("mrt_dog", clip(w));
        }
        w.findViewById(R.id.HomeButton).performClick();
        assertTrue(w.isFinishing());
    }

    @Test
    public void numberPagesWrapAndPlayTheirClips() {
        NumberActivity a = Robolectric.setupActivity(NumberActivity.class);
        ImageView picture = a.findViewById(R.id.changeImage);
        int i = 0;
        for (int id : new int[] { R.id.NextButton, R.id.changeImage, R.id.PreButton }) {
            for (int k = 0; k < 10; k++) {
                // i tracks the expected 0-based number, while drawables and clips are named with i
                // + 1.
                assertEquals("num" + (i + 1) + "_hindi", name(a, shadowOf(picture.getDrawable()).getCreatedFromResId()));
                assertEquals("n" + (i + 1) + "_hindi", clip(a));
                a.findViewById(id).performClick();
                // Prev steps by 9 modulo 10, so from 0 it goes to 9, the last number.
                i = (i + (id == R.id.PreButton ? 9 : 1)) % 10;
            }
        }
        a.findViewById(R.id.HomeButton).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingNumberAndConsonantPagesReleasesTheirClip() {
        for (Class<? extends Activity> c : Arrays.asList(NumberActivity.class, VanjanPageActivity.class)) {
            ActivityController<? extends Activity> ctl = Robolectric.buildActivity(c).setup();
            // Setup already starts a clip, which is captured here before teardown.
            MediaPlayer playing = last;
            assertTrue(playing.isPlaying());
            // Full teardown must release the player, leaving its shadow in the END state.
            ctl.pause().stop().destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        }
    }
}
