/*
 * Home screen: builds a grid of ten labelled pictures whose taps go to MainMenuItemClickListener,
 * and an exit button whose listener asks shouldExit. shouldExit keeps the time of the last
 * unanswered exit tap, so exiting needs two taps within two seconds.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

/**
 * Launcher: a menu grid whose cells open the screens named by MainMenuItemClickListener, and an
 * exit button.
 */
public class MainActivity extends Activity {

	/** A second exit tap within this many milliseconds leaves the app. */
	static final long EXIT_DELAY = 2000;
	/**
	 * Starting at -EXIT_DELAY means the first tap never counts as a second: with uptime 0, 0 -
	 * (-2000) is 2000, which is not below 2000.
	 */
	private long lastExitTap = -EXIT_DELAY;

	/** Labels and pictures in MainMenuItemClickListener's order. */
	int[] menuLabels = { R.string.menu_vowels, R.string.menu_consonants, R.string.animal,
			R.string.fruits, R.string.transport, R.string.body_parts, R.string.shapes,
			R.string.color, R.string.menu_writing, R.string.menu_play };

	/**
	 * Ten entries, matched by position to menuLabels.
	 */
	int[] menuImages = { R.drawable.icon_a1_200, R.drawable.icon_v1_200, R.drawable.prani_dog,
			R.drawable.fruit_apple, R.drawable.vahan_bus, R.drawable.hand, R.drawable.akar_star2,
			R.drawable.rang_red, R.drawable.dot_ka, R.drawable.icon_tick };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		GridView menuGrid = (GridView) findViewById(R.id.main_grid);
		// Labels and images are passed as parallel arrays, so both must keep the same length and
		// order.
		menuGrid.setAdapter(new GridLabelImageAdapter(this, menuLabels, menuImages));
		menuGrid.setOnItemClickListener(new MainMenuItemClickListener(this));
		findViewById(R.id.exit_btn).setOnClickListener(new MainExitClickListener(this));
	}

	/**
	 * The first tap asks for a second one; a second tap within EXIT_DELAY answers true.
	 */
	boolean shouldExit(View view) {
		// uptimeMillis ignores wall-clock changes, so a clock change cannot shorten or stretch the
		// window.
		long now = SystemClock.uptimeMillis();
		if (now - lastExitTap < EXIT_DELAY) {
			return true;
		}
		// Only a missed second tap starts a new window: taps at 5000 and 6500 ms exit, while taps
		// at 5000 and 7500 ms start a fresh wait.
		lastExitTap = now;
		Toast.makeText(this, "Tap exit again to leave", Toast.LENGTH_SHORT).show();
		return false;
	}
}
