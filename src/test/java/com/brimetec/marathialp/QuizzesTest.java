/*
 * Plays the game screens reached from the play menu and checks question layout, answer feedback
 * and clip handling. Each game is opened through its play-menu button. answer() then drives one
 * question: it taps every wrong choice before the right one and checks marks, icons, clips and the
 * next button after each tap. The create listener keeps the newest MediaPlayer's shadow in played,
 * so assertPlayed always looks at the clip started by the last tap. Questions vary between rounds,
 * so each quiz test loops many times and works out the expected answer from what the screen shows.
 */
package com.brimetec.marathialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizzesTest {
    /**
     * These are the three answer buttons; MARK holds, at the same index, the mark shown beside
     * each one.
     */
    private static final int[] BTN = { R.id.btn0, R.id.btn1, R.id.btn2 };
    private static final int[] MARK = { R.id.response0, R.id.response1, R.id.response2 };
    /**
     * Shadow of the most recently created player, updated by the create listener.
     */
    private ShadowMediaPlayer played;

    @Before
    public void giveMediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> played = shadow);
    }

    @Test
    public void playMenuOpensTheFiveGames() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        GridView grid = main.findViewById(R.id.main_grid);
        // Cell 9 is the play menu.
        grid.performItemClick(grid.getAdapter().getView(9, null, grid), 9, 9);
        Intent start = shadowOf(main).getNextStartedActivity();
        PlayHomeActivity home = Robolectric.buildActivity(PlayHomeActivity.class, start).setup().get();
        int[] buttons = { R.id.FindImgButton, R.id.SequenceButton, R.id.FindWordsButton,
                R.id.countButton, R.id.WriteWordBtn };
        Class<?>[] games = { FirstLatterActivity.class, SequenceActivity.class,
                FindWordBarkhadiLetters.class, CountingHindiActivty.class, DrawWordsActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(games[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void firstLetterQuizMatchesPictureToItsLetter() {
        FirstLatterActivity a = open(R.id.FindImgButton, FirstLatterActivity.class);
        for (int q = 0; q < 20; q++) {
            // Finds the shown picture's index in images. The choice showing icon[idx] must then be
            // the right one, and sounds[idx] must play.
            int idx = indexOf(a.images, res(a, R.id.ChangePicture));
            answer(a, buttonShowing(a, a.icon[idx]), a.sounds[idx]);
            a.findViewById(R.id.next).performClick();
        }
    }

    @Test
    public void sequenceQuizFillsTheBlankBetweenNeighbours() {
        SequenceActivity a = open(R.id.SequenceButton, SequenceActivity.class);
        for (int q = 0; q < 30; q++) {
            // Image 1 shows the entry just before the blank, so the blank's index is one past it,
            // and image 3 must show the entry after.
            int idx = indexOf(a.iconImages, res(a, R.id.sequenceImage1)) + 1;
            assertEquals(a.iconImages[idx + 1], res(a, R.id.sequenceImage3));
            // The middle slot shows the empty placeholder until the question is answered.
            assertEquals(R.drawable.hindi_empty_200, res(a, R.id.sequenceImage2));
            answer(a, buttonShowing(a, a.iconImages[idx]), a.audioClips[idx]);
            // After a right answer, the blank is filled with the answered icon.
            assertEquals(a.iconImages[idx], res(a, R.id.sequenceImage2));
            a.findViewById(R.id.next).performClick();
        }
    }

    @Test
    public void leavingTheSequenceQuizReleasesItsClip() {
        ActivityController<SequenceActivity> c = Robolectric.buildActivity(SequenceActivity.class).setup();
        // Tapping any choice, right or wrong, starts a clip.
        c.get().findViewById(BTN[0]).performClick();
        ShadowMediaPlayer clip = played;
        assertEquals(ShadowMediaPlayer.State.STARTED, clip.getState());
        c.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, clip.getState());
    }

    @Test
    public void countingQuizAsksEveryCountFromOneToTen() {
        CountingHindiActivty a = open(R.id.countButton, CountingHindiActivty.class);
        // Pictures are laid out five per row over two rows, and blank cells fill the rest.
        LinearLayout row1 = a.findViewById(R.id.firstLayImage), row2 = a.findViewById(R.id.secLayImage);
        int[] values = { R.id.Button0, R.id.Button1, R.id.Button2 };
        Set<Integer> counts = new HashSet<>();
        for (int q = 0; q < 200; q++) {
            // The first cell of row 1 must hold the counted picture, never the blank, since a
            // count is at least 1.
            int picture = bg(row1.getChildAt(0));
            assertNotEquals(R.drawable.hindi_blank_math_200, picture);
            int[] r1 = tally(row1, picture), r2 = tally(row2, picture);
            int n = r1[0] + r2[0];
            assertTrue(n >= 1 && n <= 10);
            // For n = 7, row 1 has 5 pictures and 0 blanks, and row 2 has 2 pictures and 3 blanks.
            // For n = 3, row 1 has 3 pictures and 2 blanks, and row 2 must show exactly one blank.
            assertEquals(Math.min(n, 5), r1[0]);
            assertEquals(5 - r1[0], r1[1]);
            assertEquals(n <= 5 ? 1 : 10 - n, r2[1]);
            counts.add(n);
            int right = -1;
            Set<Integer> choices = new HashSet<>();
            for (int i = 0; i < 3; i++) {
                // Each choice shows a number as text and an icon named after that number. The
                // right choice is the one equal to n.
                int v = Integer.parseInt(((TextView) a.findViewById(values[i])).getText().toString());
                assertTrue(v >= 1 && v <= 10);
                assertEquals(id(a, "drawable", "icon_n" + v), res(a, BTN[i]));
                choices.add(v);
                if (v == n) right = i;
            }
            assertEquals(3, choices.size());
            assertTrue(right >= 0);
            // The right answer must play the clip named after n, for example n3_hindi for three.
            answer(a, right, id(a, "raw", "n" + n + "_hindi"));
            a.findViewById(R.id.next).performClick();
        }
        // The 200 rounds are expected to have produced every count from 1 to 10 at least once.
        assertEquals(10, counts.size());
    }

    /**
     * Goes through the play menu, so the game is built from the intent that the menu creates.
     */
    private <T extends Activity> T open(int button, Class<T> game) {
        PlayHomeActivity home = Robolectric.setupActivity(PlayHomeActivity.class);
        home.findViewById(button).performClick();
        return Robolectric.buildActivity(game, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** On a fresh question: wrong picks (cross, game-over clip, try again), then the right one. */
    private void answer(Activity a, int right, int clip) {
        View next = a.findViewById(R.id.next);
        // Precondition: a fresh question, with next, check and all marks hidden and all three
        // choices visible.
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.check).getVisibility());
        for (int i = 0; i < 3; i++) {
            assertEquals(View.INVISIBLE, a.findViewById(MARK[i]).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(BTN[i]).getVisibility());
        }
        for (int i = 0; i < 3; i++) {
            if (i == right) continue;
            a.findViewById(BTN[i]).performClick();
            assertEquals(R.drawable.icon_cross, res(a, MARK[i]));
            // Each wrong pick shows a cross beside that choice, the wrong icon and the game-over
            // clip.
            assertEquals(R.drawable.icon_wrong, res(a, R.id.check));
            assertPlayed(R.raw.noirenex_game_over);
            assertEquals(View.INVISIBLE, next.getVisibility());
            // A wrong pick leaves every choice available and next still hidden.
            for (int b : BTN) assertEquals(View.VISIBLE, a.findViewById(b).getVisibility());
        }
        a.findViewById(BTN[right]).performClick();
        assertEquals(R.drawable.icon_tick, res(a, MARK[right]));
        assertEquals(R.drawable.icon_correct, res(a, R.id.check));
        assertPlayed(clip);
        // After the right pick, next appears and only the right choice and its tick stay visible.
        assertEquals(View.VISIBLE, next.getVisibility());
        for (int i = 0; i < 3; i++) {
            int shown = i == right ? View.VISIBLE : View.INVISIBLE;
            assertEquals(shown, a.findViewById(BTN[i]).getVisibility());
            assertEquals(shown, a.findViewById(MARK[i]).getVisibility());
        }
    }

    private void assertPlayed(int clip) {
        // The latest player must be built from this clip and already started.
        assertEquals(clip, played.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
    }

    /** The one choice showing the given icon; the three choices differ. */
    private int buttonShowing(Activity a, int icon) {
        Set<Integer> shown = new HashSet<>();
        int found = -1;
        for (int i = 0; i < 3; i++) {
            shown.add(res(a, BTN[i]));
            // found keeps the last match, but the size check below rules out more than one.
            if (res(a, BTN[i]) == icon) found = i;
        }
        // The three choices must show three different icons, so exactly one can match.
        assertEquals(3, shown.size());
        assertTrue(found >= 0);
        return found;
    }

    private static int[] tally(LinearLayout row, int picture) {
        // Returns {pictures, blanks} for one row; any other background fails the test.
        int[] t = new int[2];
        for (int i = 0; i < row.getChildCount(); i++) {
            int b = bg(row.getChildAt(i));
            assertTrue(b == picture || b == R.drawable.hindi_blank_math_200);
            t[b == picture ? 0 : 1]++;
        }
        return t;
    }

    private static int indexOf(int[] array, int value) {
        for (int i = 0; i < array.length; i++) if (array[i] == value) return i;
        // A value that is missing from the array fails the test instead of returning -1.
        throw new AssertionError("not in array: " + value);
    }

    private static int res(Activity a, int viewId) {
        // Resource that the image view's drawable was created from; the view must be an ImageView.
        return shadowOf(((ImageView) a.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }

    private static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static int id(Activity a, String type, String name) {
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }
}
