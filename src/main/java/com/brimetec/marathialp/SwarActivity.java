/*
 * Steps through a set of entries one at a time: loadCurrentAlphabet uses currentIndex to fill a
 * picture, an icon and three text labels from parallel arrays and plays that entry's clip. The
 * index comes from saved state or an "imageNumber" intent extra and is written back in
 * onSaveInstanceState. The navigation, draw, home, sound and dialog controls each get a listener
 * object constructed with this activity. Dialog id 0 builds a picker grid, and onDestroy releases
 * the player and recycles both bitmaps.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brimetec.marathialp.imaging.ScaledBitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SwarActivity extends Activity {

	private ImageView mainImage;
	private ImageView alphabetImage;
	private ImageView dialogTrigger;
	private ImageButton nextButton;
	private ImageButton preButton;
	private ImageButton homeButton;
	private ImageButton drawButton;
	private TextView latinText;
	private TextView englishText;
	private TextView marathiText;
	MediaPlayer mediaPlayer;
	Animation fadeInAnimation;
	private Bitmap mainBitmap;
	private Bitmap alphabetBitmap;

	Dialog dialog;
	public final int startIndex = 0;
	/**
	 * Stays at startIndex when neither saved state nor the intent supplies a value.
	 */
	int currentIndex = startIndex;

	/**
	 * imageResources, audioResources, wordAudioResources, iconResources, englishNames,
	 * latinLabelResources and marathiLabelResources are all read at one currentIndex, so they must
	 * keep the same length and order.
	 */
	int[] imageResources = new int[] { R.drawable.a1_ananas, R.drawable.a2_aarsa,
			R.drawable.a3_emarat, R.drawable.a4_eidlimbu, R.drawable.a5_uakhal,
			R.drawable.a6_uoas, R.drawable.a7_rushi, R.drawable.a8_aedaka,
			R.drawable.a9_aeoran, R.drawable.a10_aoth, R.drawable.a11_auoshadha,
			R.drawable.a12_aguthi, R.drawable.a13_aha };

	int[] audioResources = new int[] { R.raw.a1, R.raw.a2, R.raw.a3, R.raw.aa4,
			R.raw.a5, R.raw.a6, R.raw.raaa7, R.raw.aanak7, R.raw.aaa8, R.raw.a9,
			R.raw.a10_au, R.raw.a11_aa, R.raw.a12_aha };
	
	/**
	 * The last entry reuses the clip a12_aha, and englishNames ends in a single space, so the
	 * final entry has no English word.
	 */
	int[] wordAudioResources = new int[]{
			R.raw.mrt_ananas, R.raw.mrt_aarsa,
			R.raw.mrt_eamarat, R.raw.mrt_edlimbu, 
			R.raw.mrt_ukhal, R.raw.mrt_uas, 
			R.raw.mrt_rishi, R.raw.mrt_aidka,
			R.raw.mrt_aeiran, R.raw.mrt_otha, 
			R.raw.mrt_oishadha,R.raw.mrt_angathi, R.raw.a12_aha
	};

	int[] iconResources = new int[] { R.drawable.icon_a1_200, R.drawable.icon_a2_200,
			R.drawable.icon_a3_200, R.drawable.icon_a4_200, R.drawable.icon_a5_200,
			R.drawable.icon_a6_200, R.drawable.icon_a7_200, R.drawable.icon_a8_200,
			R.drawable.icon_a9_200, R.drawable.icon_a10_200, R.drawable.icon_a11_200,
			R.drawable.icon_a12_200, R.drawable.icon_a13_200 };

	String[] englishNames = new String[] { "Pineapple", "Mirror", "Building", "Lemon", "Mortar",
			"Sugarcane", "Saga", "Sheep", "Blacksmith", "Lips", "Medicine", "Ring", " "};

	int[] latinLabelResources = new int[] { R.string.a1, R.string.a2, R.string.a3, R.string.a4,
			R.string.a5, R.string.a6, R.string.a7, R.string.a8, R.string.a9, R.string.a10,
			R.string.a11, R.string.a12, R.string.a13 };

	int[] marathiLabelResources = new int[] { R.string.word_a1, R.string.word_a2, R.string.word_a3,
			R.string.word_a4, R.string.word_a5, R.string.word_a6, R.string.word_a7,
			R.string.word_a8, R.string.word_a9, R.string.word_a10, R.string.word_a11,
			R.string.word_a12, R.string.word_a13 };

	/**
	 * Listener to load next image
	 */
	View.OnClickListener nextListener = new SwarNextClickListener(this);

	/**
	 * Listener to load previous image
	 */
	View.OnClickListener preListener = new SwarPrevClickListener(this);

	View.OnClickListener dialogListener = new SwarDialogClickListener(this);

	/**
	 * stops audio
	 */
	final void stopMediaPlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Load Alphabets from resources
	 */
	protected void loadCurrentAlphabet() {

		// Decodes at full size first; only if that returns null is the decode retried through
		// ScaledBitmapLoader.decodeScaledResource with 350 by 350.
		mainBitmap = BitmapFactory
				.decodeResource(getResources(), imageResources[currentIndex]);

		if (mainBitmap == null) {
			mainBitmap = ScaledBitmapLoader.decodeScaledResource(getResources(),
					imageResources[currentIndex], 350, 350);
		}
		// The icon follows the same full-size-then-scaled order.
		alphabetBitmap = BitmapFactory.decodeResource(getResources(),
				iconResources[currentIndex]);
		if (alphabetBitmap == null) {
			alphabetBitmap = ScaledBitmapLoader
					.decodeScaledResource(getResources(), iconResources[currentIndex], 350, 350);
		}

		// Both bitmaps are kept in fields so onDestroy can recycle them after detaching them from
		// the views.
		mainImage.setImageBitmap(mainBitmap);
		alphabetImage.setImageBitmap(alphabetBitmap);
		latinText.setText(latinLabelResources[currentIndex]);
		englishText.setText(englishNames[currentIndex]);
		marathiText.setText(marathiLabelResources[currentIndex]);
		// The previous clip is stopped and released before the new one starts, so each call leaves
		// one player.
		stopMediaPlayer();
		mediaPlayer = MediaPlayer.create(this, audioResources[currentIndex]);
		mediaPlayer.start();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Called when the activity is first created.
	 */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.swarpage_new);
		fadeInAnimation=AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);
		// Saved state wins over the intent, so a recreated activity keeps the entry the user
		// reached rather than the one it was opened with.
		if (savedInstanceState != null) {
			currentIndex = savedInstanceState.getInt("imageNumber");

		} else {
			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				// The -1 default marks a missing extra; any negative value is ignored and
				// currentIndex stays at startIndex.
				int j = extras.getInt("imageNumber", -1);
				if (j >= 0) {
					currentIndex = j;
				}
			}

		}
		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		mainImage = (ImageView) findViewById(R.id.changeImage);
		alphabetImage = (ImageView) findViewById(R.id.Alphabet_Image);
		nextButton = (ImageButton) findViewById(R.id.NextButton);
		preButton = (ImageButton) findViewById(R.id.PreButton);

		homeButton = (ImageButton) findViewById(R.id.HomeButton);
		drawButton = (ImageButton) findViewById(R.id.DrawButton);
		latinText = (TextView) findViewById(R.id.LatintextView);
		englishText = (TextView) findViewById(R.id.EnglishText);
		marathiText = (TextView) findViewById(R.id.MarathiText);
		dialogTrigger = (ImageView) findViewById(R.id.SelectAlphabetDialog);
		nextButton.setOnClickListener(nextListener);
		preButton.setOnClickListener(preListener);
		// Tapping the main picture advances like the next button, and both the label and the
		// dialog icon open the picker.
		mainImage.setOnClickListener(nextListener);
		dialogTrigger.setOnClickListener(dialogListener);
		latinText.setOnClickListener(dialogListener);
		// Runs only after every view field is assigned, because it writes to them.
		loadCurrentAlphabet();

		drawButton.setOnClickListener(new SwarDrawClickListener(this));
		alphabetImage.setOnClickListener(new SwarLetterSoundClickListener(this));

		marathiText.setOnClickListener(new SwarWordSoundClickListener(this));

		homeButton.setOnClickListener(new SwarBackClickListener(this));

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreateDialog(int)
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		
		// Only id 0 yields a dialog: an inflated categorydialog whose grid lists items from
		// SwarImageAdapter. Any other id stores and returns null.
		switch (id) {
		case 0:

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.categorydialog,
					(ViewGroup) findViewById(R.id.layout_root));

			GridView gridView = (GridView) layout.findViewById(R.id.gridview);
			gridView.setBackgroundResource(R.drawable.background_livender);
			gridView.setAdapter(new SwarImageAdapter(this));

			gridView.setOnItemClickListener(new SwarItemClickListener(this));

			ImageView close = (ImageView) layout.findViewById(R.id.close);
			close.setOnClickListener(new SwarDismissClickListener(this));

			AlertDialog.Builder builder = new AlertDialog.Builder(this);

			builder.setView(layout);
			dialog = builder.create();
			break;

		default:
			dialog = null;
		}
		return dialog;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key matches the one onCreate reads, so the index survives recreation.
		outState.putInt("imageNumber", currentIndex);
	}

	@Override
	public void onDestroy() {
		// clearing application resources
		stopMediaPlayer();
		// A resource id of 0 removes the view's background.
		mainImage.setBackgroundResource(0);
		// The images are detached from the views before recycling, so no view is left holding a
		// recycled bitmap. mainBitmap and alphabetBitmap are always set by onCreate, so they are
		// non-null here.
		mainImage.setImageBitmap(null);
		alphabetImage.setImageBitmap(null);
		mainBitmap.recycle();
		alphabetBitmap.recycle();
		// System.gc() is the same call as Runtime.getRuntime().gc(); each only asks the runtime
		// for a collection after the bitmaps are recycled.
		System.gc();			
		Runtime.getRuntime().gc();
		super.onDestroy();
	}

}
