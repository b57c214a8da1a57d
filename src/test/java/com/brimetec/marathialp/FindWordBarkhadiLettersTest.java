/*
 * Robolectric tests of the word-building game opened from the play menu: letter buttons fill blank
 * answer slots in order, a full right answer toasts, plays the word's sound and shows Next, and a
 * wrong one toasts and can be undone by tapping its slot. Helpers read the slot row, click letter
 * buttons by text, and check the playing clip.
 */
package com.brimetec.marathialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FindWordBarkhadiLettersTest {
    private FindWordBarkhadiLetters a;

    @Before
    public void startFromPlayMenu() {
        // Empty media info for every source so the game's sounds can be prepared here.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        PlayHomeActivity home = Robolectric.setupActivity(PlayHomeActivity.class);
        home.findViewById(R.id.FindWordsButton).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Built from the captured intent so the game starts as it would from the menu.
        a = Robolectric.buildActivity(FindWordBarkhadiLetters.class, started).setup().get();
    }

    private LinearLayout row(int id) {
        return a.findViewById(id);
    }

    private Button slot(int i) {
        // Row 1 holds one answer slot per word part.
        return (Button) row(R.id.LinearDyanLayout1).getChildAt(i);
    }

    /**
     * Clicks the first letter whose text equals the given one when equal is true, or differs from
     * it when false; the false form picks a wrong letter.
     */
    private Button pick(String text, boolean equal) {
        LinearLayout letters = row(R.id.LinearDyanLayout2);
        for (int i = 0; i < letters.getChildCount(); i++) {
            Button b = (Button) letters.getChildAt(i);
            if (b.getText().toString().equals(text) == equal) {
                b.performClick();
                return b;
            }
        }
        // Fails the test when no button matches.
        throw new AssertionError("no letter button for " + text);
    }

    private void assertPlays(int clip) {
        // Checks both the clip's resource id and that playback started.
        assertEquals(clip, shadowOf(a.mediaPlayer).getSourceResId());
        assertTrue(a.mediaPlayer.isPlaying());
    }

    @Test
    public void rightWordsAdvanceThroughLevels() {
        // Twelve rounds span three levels: rounds 0-4 use words of up to 2 parts, 5-9 up to 3,
        // 10-11 up to 7.
        for (int q = 0; q < 12; q++) {
            int[] parts = a.divide[a.currentPicture];
            assertTrue(parts.length <= (q < 5 ? 2 : q < 10 ? 3 : 7));
            assertEquals(parts.length, row(R.id.LinearDyanLayout1).getChildCount());
            // The letter row shows the word's parts plus two extra letters.
            assertEquals(parts.length + 2, row(R.id.LinearDyanLayout2).getChildCount());
            assertEquals(View.INVISIBLE, a.findViewById(R.id.NextButton).getVisibility());
            assertEquals(View.VISIBLE, row(R.id.LinearDyanLayout2).getVisibility());
            for (int i = 0; i < parts.length; i++) {
                // Slots start as "_" and fill left to right as right letters are picked.
                assertEquals("_", slot(i).getText().toString());
                pick(a.getString(parts[i]), true);
                assertEquals(a.getString(parts[i]), slot(i).getText().toString());
            }
            assertEquals(a.ansString, ((TextView) a.findViewById(R.id.AnswertextView)).getText().toString());
            assertEquals("Great job. Try for next one", ShadowToast.getTextOfLatestToast());
            assertPlays(a.sounds[a.currentPicture]);
            assertEquals(View.VISIBLE, a.findViewById(R.id.NextButton).getVisibility());
            assertEquals(View.INVISIBLE, row(R.id.LinearDyanLayout2).getVisibility());
            // ChangePicture should play the current word's sound again.
            a.findViewById(R.id.ChangePicture).performClick();
            assertPlays(a.sounds[a.currentPicture]);
            Button solved = slot(0);
            a.findViewById(R.id.NextButton).performClick();
            // Next must build new slot buttons, not reuse the solved ones.
            assertNotSame(solved, slot(0));
        }
    }

    @Test
    public void wrongWordToastsAndTappedSlotEmpties() {
        int[] parts = a.divide[a.currentPicture];
        int last = parts.length - 1;
        for (int i = 0; i < last; i++) {
            pick(a.getString(parts[i]), true);
        }
        // All parts but the last are right; the last pick is any other letter.
        String wrong = pick(a.getString(parts[last]), false).getText().toString();
        assertEquals("Wrong, Try again", ShadowToast.getTextOfLatestToast());
        // The wrong letter still appears at the end of the answer text.
        assertTrue(((TextView) a.findViewById(R.id.AnswertextView)).getText().toString().endsWith(wrong));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.NextButton).getVisibility());
        // Tapping the filled slot empties it and plays the coin sound, and the right letter can
        // then be placed.
        slot(last).performClick();
        assertEquals("_", slot(last).getText().toString());
        assertPlays(R.raw.coin);
        pick(a.getString(parts[last]), true);
        assertEquals("Great job. Try for next one", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.NextButton).getVisibility());
    }
}
