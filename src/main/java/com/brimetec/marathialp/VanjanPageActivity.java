/*
 * Shows one entry at a time from a fixed set of 37: a picture, a letter icon, three captions and a
 * clip that plays on arrival, all read from parallel arrays at currentImageIndex. onCreate takes
 * the starting index from saved state, or else from the launching intent, finds the views and
 * hands them listener objects built with this activity, then calls showImage once. Those listeners
 * and the dialog grid get this activity and can reach its package-private fields, chiefly
 * currentImageIndex and mediaPlayer. A changed index shows on screen only when showImage runs
 * again. onDestroy releases the player and recycles both bitmaps.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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

public class VanjanPageActivity extends Activity {

    private ImageView mainImage;
    private ImageView alphabetImage;
    private ImageView selectAlphabetButton;
    private ImageButton nextButton;
    private ImageButton previousButton;
    private ImageButton homeButton;
    private ImageButton drawButton;
    private TextView latinText;
    private TextView englishText;
    private TextView marathiText;

    MediaPlayer mediaPlayer;
    Animation fadeInAnimation;
    private Bitmap mainBitmap;
    private Bitmap alphabetBitmap;
    Dialog categoryDialog;

    /**
     * Index used when neither saved state nor a non-negative intent extra supplies one.
     */
    public final int startIndex = 0;
    /**
     * Position in every parallel table below, valid from 0 to 36. It is package-private, so
     * classes in this package can read and change it. It is saved and restored under the key
     * "imageNumber".
     */
    int currentImageIndex = startIndex;

    /**
     * This table, soundResIds, marathiSoundResIds, iconResIds, englishNames, latinNameResIds and
     * marathiNameResIds each hold 37 entries in the same order, so entry i of each belongs to one
     * item. Adding, removing or moving an item means editing every table at the same position.
     */
    int[] imageResIds = {R.drawable.v1_kamal, R.drawable.v2_khadu, R.drawable.v3_garud, R.drawable.v4_ghar, R.drawable.v5_dahaa, R.drawable.v6_chamcha,
                         R.drawable.v7_chatri, R.drawable.v8_jahaj , R.drawable.v9_zaga, R.drawable.v10_tra10, R.drawable.v11_tarbuj,
                         R.drawable.v12_thasa, R.drawable.v13_damru, R.drawable.v14_dhag, R.drawable.v15_bhan, R.drawable.v16_talwar,
                         R.drawable.v17_thava, R.drawable.v18_dapatar, R.drawable.v19_dhanushy, R.drawable.v20_nal, R.drawable.v21_patag,
                         R.drawable.v22_fala, R.drawable.v23_badak, R.drawable.v24_bhovara, R.drawable.v25_mager, R.drawable.v26_yadnya,
                         R.drawable.v27_ratha, R.drawable.v28_lasun, R.drawable.v29_vajan, R.drawable.v30_shahamrug, R.drawable.v31_shatkon ,
                         R.drawable.v32_sasa, R.drawable.v33_harin, R.drawable.v34_baal, R.drawable.v35_kshatriya, R.drawable.v36_trishul,
                         R.drawable.v37_gyan};

    /**
     * Clip that showImage plays automatically for the current index.
     */
    int[] soundResIds = {R.raw.kamal, R.raw.kha, R.raw.ga, R.raw.gha, R.raw.cons5, R.raw.cha6, R.raw.cha7, R.raw.ja, R.raw.za, R.raw.cons10,
            R.raw.ta11, R.raw.tha12, R.raw.da13, R.raw.dha14, R.raw.cons15, R.raw.ta16, R.raw.thaaa17, R.raw.da18, R.raw.dha18, R.raw.na20,
            R.raw.pa21, R.raw.pha22, R.raw.ba23, R.raw.bhaa24, R.raw.ma25, R.raw.ya26, R.raw.ra27, R.raw.la28, R.raw.va29, R.raw.sha30,
            R.raw.sha31, R.raw.sa32, R.raw.ha33, R.raw.la28, R.raw.shya34, R.raw.tra35, R.raw.cons36};

    /**
     * A second clip for each entry, indexed by currentImageIndex like the other tables.
     */
    int[] marathiSoundResIds = {R.raw.mrt_kamal, R.raw.mrt_khadu, R.raw.mrt_garud, R.raw.mrt_ghar, R.raw.cons5, R.raw.mrt_chamcha, R.raw.mrt_chaatari,
                                R.raw.mrt_jahaj, R.raw.mrt_zaga, R.raw.cons10, R.raw.mrt_tarbuj, R.raw.mrt_thasa, R.raw.mrt_damru, R.raw.mrt_dhag,
                                R.raw.mrt_baan, R.raw.mrt_talwar, R.raw.mrt_thawa, R.raw.mrt_daptar, R.raw.mrt_dhanush, R.raw.mrt_nal, R.raw.mrt_patang,
                                R.raw.mrt_fala, R.raw.mrt_badak, R.raw.mrt_bhavra, R.raw.mrt_magar, R.raw.mrt_yadya, R.raw.mrt_ratha, R.raw.mrt_lasun,
                                R.raw.mrt_vajan, R.raw.mrt_shahamrug, R.raw.mrt_shatkon, R.raw.mrt_sasa, R.raw.mrt_harin,
                                R.raw.mrt_baal, R.raw.mrt_shatriy, R.raw.mrt_trisul, R.raw.mrt_dyan};

    /**
     * Letter icon shown in alphabetImage, decoded the same way as the main picture.
     */
    int[] iconResIds = {R.drawable.icon_v1_200, R.drawable.icon_v2_200, R.drawable.icon_v3_200, R.drawable.icon_v4_200, R.drawable.icon_v5_200,
                        R.drawable.icon_v6_200, R.drawable.icon_v7_200, R.drawable.icon_v8_200, R.drawable.icon_v9_200, R.drawable.icon_v10_200,
                        R.drawable.icon_v11_200, R.drawable.icon_v12_200, R.drawable.icon_v13_200, R.drawable.icon_v14_200, R.drawable.icon_v15_200,
                        R.drawable.icon_v16_200, R.drawable.icon_v17_200, R.drawable.icon_v18_200, R.drawable.icon_v19_200, R.drawable.icon_v20_200,
                        R.drawable.icon_v21_200, R.drawable.icon_v22_200, R.drawable.icon_v23_200, R.drawable.icon_v24_200, R.drawable.icon_v25_200,
                        R.drawable.icon_v26_200, R.drawable.icon_v27_200, R.drawable.icon_v28_200, R.drawable.icon_v29_200, R.drawable.icon_v30_200,
                        R.drawable.icon_v31_200, R.drawable.icon_v32_200, R.drawable.icon_v33_200, R.drawable.icon_v34_1_200, R.drawable.icon_v34_200,
                        R.drawable.icon_v35_200, R.drawable.icon_v36_200};

    /**
     * These are plain strings rather than resource ids, so setText takes them as text directly. An
     * entry of a single space leaves the caption visually blank.
     */
    String[] englishNames = {"Lotus", "Rabbit (hare)", "Donkey", "Home", " ", "Spoon", "Umbrella", "Ship", "Flag", " ", "Tomato", "Stamp", "Musical Instrument",
                             "Lid", "Arrow", "Watermelon", "Tharmas", "Door", "Bow", "Tap", "Kite", "Fruits", "Duck", "Bear", "Fish", "Aeroplane", "King", "Ladoo (Sweet)",
                             "Weight", "Clarionet", "Hexagon", "Road", "Deer", "Warrior", "Tredient", "Tredient", "Knowledgeable"};

    /**
     * Resource ids, which setText(int) resolves to the string for the current language
     * configuration.
     */
    int[] latinNameResIds = {R.string.v1 , R.string.v2, R.string.v3, R.string.v4, R.string.v5, R.string.v6, R.string.v7, R.string.v8, R.string.v9, R.string.v10,
                             R.string.v11, R.string.v12, R.string.v13, R.string.v14, R.string.v15, R.string.v16, R.string.v17, R.string.v18, R.string.v19, R.string.v20, R.string.v21,
                             R.string.v22, R.string.v23, R.string.v24, R.string.v25, R.string.v26, R.string.v27, R.string.v28, R.string.v29, R.string.v30, R.string.v31, R.string.v32,
                             R.string.v33, R.string.v34, R.string.v35, R.string.v36, R.string.v37};

    int[] marathiNameResIds = {R.string.word_v1, R.string.word_v2, R.string.word_v3, R.string.word_v4, R.string.word_v5, R.string.word_v6, R.string.word_v7, R.string.word_v8,
                               R.string.word_v9, R.string.word_v10, R.string.word_v11, R.string.word_v12, R.string.word_v13, R.string.word_v14, R.string.word_v15, R.string.word_v16,
                               R.string.word_v17, R.string.word_v18, R.string.word_v19, R.string.word_v20, R.string.word_v21, R.string.word_v22, R.string.word_v23, R.string.word_v24,
                               R.string.word_v25, R.string.word_v26, R.string.word_v27, R.string.word_v28, R.string.word_v29, R.string.word_v30, R.string.word_v31, R.string.word_v32,
                               R.string.word_v33, R.string.word_v34, R.string.word_v35, R.string.word_v36, R.string.word_v37};

    /**
     * One instance is shared by the next button and the main image, so tapping either one moves
     * forward the same way.
     */
    View.OnClickListener nextListener = new VanjanNextClickListener(this);

    View.OnClickListener previousListener = new VanjanPrevClickListener(this);

    /**
     * One instance is shared by the select image and the Latin caption, so either one opens the
     * same picker.
     */
    View.OnClickListener alphabetListener = new VanjanDialogClickListener(this);

    /**
     * Stops and releases the current player and clears the field. Because of the null check, a
     * second call, or a call before any clip has played, does nothing. showImage and onDestroy
     * both call it.
     */
    final void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Reads every table at currentImageIndex. An index outside 0 to 36 therefore throws
     * ArrayIndexOutOfBoundsException on the first lookup, before any view changes.
     */
    protected void showImage() {
        // This tries a full-size decode first. decodeResource returns null when it cannot decode,
        // and only then is the loader called with 350 by 350.
        mainBitmap = BitmapFactory.decodeResource(getResources(), imageResIds[currentImageIndex]);
        if(mainBitmap == null) {
            mainBitmap = ScaledBitmapLoader.decodeScaledResource(getResources(), imageResIds[currentImageIndex], 350, 350);
        }
        // The icon uses the same fallback as the main picture. Both new bitmaps replace the field
        // values, which onDestroy later recycles.
        alphabetBitmap = BitmapFactory.decodeResource(getResources(), iconResIds[currentImageIndex]);
        if(alphabetBitmap == null) {
            alphabetBitmap = ScaledBitmapLoader.decodeScaledResource(getResources(), iconResIds[currentImageIndex], 350, 350);
        }
        mainImage.setImageBitmap(mainBitmap);
        alphabetImage.setImageBitmap(alphabetBitmap);
        // setText(int) looks up the string resource, unlike the englishNames line, which passes
        // text.
        latinText.setText(latinNameResIds[currentImageIndex]);
        englishText.setText(englishNames[currentImageIndex]);
        marathiText.setText(marathiNameResIds[currentImageIndex]);
        // The previous clip is stopped and released before the new one is created. Quick taps
        // therefore never leave two clips playing or an unreleased player behind.
        stopMediaPlayer();
        // MediaPlayer.create returns a prepared player, so start can follow directly with no
        // prepare call.
        mediaPlayer = MediaPlayer.create(this, soundResIds[currentImageIndex]);
        mediaPlayer.start();
    }

    /**
     * Hands back handling straight to the default Activity behaviour, which finishes this
     * activity.
     */
    public void onBackPressed() {

        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.swarpage_new);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);

        // Saved state wins over the intent, so recreation keeps the entry the user reached. With
        // no saved state, an extra of 5 opens the sixth entry. A missing extra reads as the
        // default -1, which fails the check and leaves startIndex 0.
        if (savedInstanceState != null)
            currentImageIndex = savedInstanceState.getInt("imageNumber");
        else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                final int imageNumber = extras.getInt("imageNumber", -1);
                if (imageNumber >= 0)
                    currentImageIndex = imageNumber;
            }
        }

        // The banner is requested as soon as the layout is set, independent of the entry views.
        AdView adView = (AdView)this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

        mainImage = (ImageView)findViewById(R.id.changeImage);
        alphabetImage = (ImageView)findViewById(R.id.Alphabet_Image);
        nextButton = (ImageButton)findViewById(R.id.NextButton);
        previousButton = (ImageButton)findViewById(R.id.PreButton);
        homeButton = (ImageButton)findViewById(R.id.HomeButton);
        drawButton = (ImageButton)findViewById(R.id.DrawButton);
        latinText = (TextView)findViewById(R.id.LatintextView);
        englishText = (TextView)findViewById(R.id.EnglishText);
        marathiText = (TextView)findViewById(R.id.MarathiText);
        selectAlphabetButton = (ImageView)findViewById(R.id.SelectAlphabetDialog);

        nextButton.setOnClickListener(nextListener);

        previousButton.setOnClickListener(previousListener);

        // The main image shares nextListener, so tapping the picture advances just like the next
        // button.
        mainImage.setOnClickListener(nextListener);

        selectAlphabetButton.setOnClickListener(alphabetListener);
        latinText.setOnClickListener(alphabetListener);

        // showImage dereferences every view field and reads currentImageIndex, so it must run
        // after the findViewById calls and the index selection above.
        showImage();

        drawButton.setOnClickListener(new VanjanDrawClickListener(this));

        alphabetImage.setOnClickListener(new VanjanLetterSoundClickListener(this));

        marathiText.setOnClickListener(new VanjanWordSoundClickListener(this));

        homeButton.setOnClickListener(new VanjanBackClickListener(this));
    }

    /**
     * For id 0, builds the grid picker dialog; any other id returns null. With managed dialogs,
     * Activity calls this once per id and reuses the returned dialog on later shows.
     */
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.categorydialog, (ViewGroup) findViewById(R.id.layout_root));
                GridView gridview = (GridView) layout.findViewById(R.id.gridview);
                gridview.setBackgroundResource(R.drawable.background_livender);
                // The grid gets its cells from the adapter and its taps from the item listener,
                // both built with this activity.
                gridview.setAdapter(new VanjanImageAdapter(this));
                gridview.setOnItemClickListener(new VanjanItemClickListener(this));
                ImageView dismissButton = (ImageView) layout.findViewById(R.id.close);
                dismissButton.setOnClickListener(new VanjanDismissClickListener(this));
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(layout);
                // The dialog is stored in the package-private field as well as being returned.
                categoryDialog = builder.create();
                return categoryDialog;
            default:
                categoryDialog = null;
        }
        return categoryDialog;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads, so a recreated activity reopens at this index.
        outState.putInt("imageNumber", currentImageIndex);
    }

    public void onDestroy() {
        // The player is released first so audio stops along with the activity.
        stopMediaPlayer();
        // The image views are cleared before their bitmaps are recycled, so they never draw a
        // recycled bitmap.
        mainImage.setBackgroundResource(0);
        mainImage.setImageBitmap(null);
        alphabetImage.setImageBitmap(null);
        // Recycling frees the pixel memory at once. Both bitmaps were assigned by showImage during
        // onCreate, and neither view still holds them.
        mainBitmap.recycle();
        alphabetBitmap.recycle();
        // Both calls only request a collection; the runtime may defer or ignore them.
        System.gc();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }


}
