/*
 * Checks the home menu: each of its ten cells must start the right screen, and the exit button
 * needs two taps before the process is killed. Media info is supplied before each test, so screens
 * built from the menu's intents can start their clips.
 */
package com.brimetec.marathialp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void giveMediaInfo() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void eachMenuCellStartsItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        GridView grid = activity.findViewById(R.id.main_grid);
        // The menu must offer exactly ten cells, one for each entry in screens.
        assertEquals(10, grid.getAdapter().getCount());
        Class<?>[] screens = { SwarActivity.class, VanjanPageActivity.class, WordsPageActivty.class,
                WordsPageActivty.class, WordsPageActivty.class, WordsPageActivty.class,
                WordsPageActivty.class, WordsPageActivty.class, WriteWordsActivity.class,
                PlayHomeActivity.class };
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Cells 2 to 7 all open the words page and pass the category through imageNumber,
            // starting at 0 for cell 2.
            if (i >= 2 && i <= 7) {
                assertEquals(i - 2, started.getIntExtra("imageNumber", -1));
            }
            // The started screen builds from that intent.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), started).setup();
        }
    }

    @Test
    public void secondExitTapKillsTheProcess() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.exit_btn).performClick();
        // The first tap only warns with a toast; the process is still alive.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals("Tap exit again to leave", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.exit_btn).performClick();
        // A second tap on the same button kills the current process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
