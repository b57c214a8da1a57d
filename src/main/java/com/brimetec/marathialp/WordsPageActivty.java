/*
 * Shows the picture words of one category at a time. The category comes from saved state or the
 * launching intent, and the item within it starts at 0. showItem puts an item's picture and two
 * name strings on screen and plays its clip, replacing any clip already playing. The next,
 * previous, home, music and replay listeners get this activity and can reach its package-private
 * fields, such as currentItem, categoryIndex and mediaPlayer. Only categoryIndex is saved, so
 * after recreation currentItem is back to 0.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class WordsPageActivty extends Activity {

    private ImageView mainImage;
    private ImageView nextButton;
    private ImageView previousButton;
    private ImageView homeButton;
    private ImageView musicButton;
    private TextView topTextName;
    private TextView marathiNameText;
    private TextView titleText;

    MediaPlayer mediaPlayer;
    Animation fadeInAnimation;

    /**
     * Column within the current row, from 0 to that row's length minus one. For example, the
     * fruits row (categoryIndex 1) allows 0 to 13.
     */
    int currentItem = 0;
    /**
     * Row index from 0 to 5. It selects both the title in categoryTitleResIds and the row in all
     * four item tables.
     */
    int categoryIndex = 0;

    /**
     * Six titles, one for each row of the item tables and in the same order.
     */
    int[] categoryTitleResIds = {R.string.animal , R.string.fruits, R.string.transport, R.string.body_parts, R.string.shapes, R.string.color};

    /**
     * Rows have unequal lengths: 17, 14, 16, 17, 10 and 10. englishNames, marathiNameResIds and
     * soundResIds must keep exactly the same row lengths and item order. Items are addressed as
     * [categoryIndex][currentItem] in all four.
     */
    int[][] imageResIds = {{R.drawable.prani_dog, R.drawable.prani_cat, R.drawable.prani_cow, R.drawable.prani_bear, R.drawable.prani_elephant, R.drawable.prani_fox,
                            R.drawable.prani_goat, R.drawable.prani_giraffe, R.drawable.prani_horse, R.drawable.prani_lion, R.drawable.prani_mouse, R.drawable.prani_monkey,
                            R.drawable.prani_pig_, R.drawable.prani_rabbit, R.drawable.prani_tiger, R.drawable.prani_alligator, R.drawable.prani_frog},

                            {R.drawable.fruit_apple, R.drawable.fruit_banana, R.drawable.fruit_cherry, R.drawable.fruit_fig, R.drawable.fruit_grapes,
                             R.drawable.fruit_guava, R.drawable.fruit_kiwi, R.drawable.fruit_mango, R.drawable.fruit_orange, R.drawable.fruit_papaya,
                             R.drawable.fruit_pear, R.drawable.fruit_pineapple, R.drawable.fruit_strawberry, R.drawable.fruit_watermelon},

                            {R.drawable.vahan_bicycle, R.drawable.vahan_motorcycle, R.drawable.vahan_scooter, R.drawable.car_trans, R.drawable.vahan_jeep,
                             R.drawable.vahan_van, R.drawable.vahan_bus, R.drawable.vahan_truck, R.drawable.vahan_ambulance, R.drawable.vahan_tractor,
                             R.drawable.vahan_train, R.drawable.vahan_aeroplane, R.drawable.vahan_helecopter, R.drawable.vahan_rocket, R.drawable.vahan_yatch,
                             R.drawable.vahan_ship},

                            {R.drawable.hair, R.drawable.eyes, R.drawable.nose, R.drawable.teeth, R.drawable.tongue, R.drawable.ears, R.drawable.neck, R.drawable.chest,
                             R.drawable.stomach, R.drawable.shoulder, R.drawable.elbow, R.drawable.hand, R.drawable.fingers, R.drawable.leg, R.drawable.knee, R.drawable.ankle,
                             R.drawable.foot},

                            {R.drawable.akar_circle2, R.drawable.akar_squer2, R.drawable.akar_tringal2, R.drawable.akar_recangel2, R.drawable.akar_cylender2, R.drawable.akar_cone,
                             R.drawable.akar_hexagon2, R.drawable.akar_ovel2, R.drawable.akar_hart2, R.drawable.akar_star2},

                            {R.drawable.rang_red, R.drawable.rang_green, R.drawable.rang_blue, R.drawable.rang_black, R.drawable.rang_pink, R.drawable.rang_yellow,
                             R.drawable.rang_white, R.drawable.rang_brown, R.drawable.rang_orange, R.drawable.rang_grey}};

    /**
     * Plain strings, shown in topTextName exactly as written, spaces included.
     */
    String[][] englishNames = {{"Dog", "Cat", "Cow", "Bear", "Elephant", "Fox", "Goat", "Giraffe", "Horse", "Lion", "Mouse", "Monkey", "Pig", "Rabbit", "Tiger",
                                "Alligator", "Frog"},

                               {"Apple", "Banana", "Cherry", "Fig", "Grapes", "Guava", "Kiwi", "Mango", "Orange", "Papaya", "Pear", "Pineapple", "Strawberry",
                               "Watermelon"},

                               {"Bicycle", " Motorcycle", "Scooter", "Car", "Jeep", "Van", "Bus", "Truck", "Ambulance", "Tractor", "Train", "Aeroplane",
                                "Helicopter", "Rocket", "Yacht", "Ship"},

                               {"Hair", "Eyes", "Nose", "Teeth", "Tongue", "Ears", "Neck", "Chest", "Stomach", "Shoulder", "Elbow", "Hand", "Finger", "Leg",
                                "Knee", "Ankle", "Foot"},

                               {"Circle", "Square", " Triangle", "Rectangle", "Cylinder", "Cone", "Hexagoan", "Oval", "Heart", "Star"},

                               {"Red", "Green", "Blue", "Black", "Pink", "Yellow", "White", "Brown", "Orange", "Grey"}};

    /**
     * String resource ids, resolved through getString in showItem.
     */
    int[][] marathiNameResIds = {{R.string.prani_dog, R.string.prani_cat, R.string.prani_cow, R.string.prani_bear, R.string.prani_elephant, R.string.prani_fox,
                                R.string.prani_goat, R.string.prani_giraffe, R.string.prani_horse, R.string.prani_lion, R.string.prani_mouse, R.string.prani_monkey,
                                R.string.prani_pig, R.string.prani_rabbit, R.string.prani_tiger, R.string.prani_alligator, R.string.prani_frog},

                               {R.string.phal_apple, R.string.phal_banana, R.string.phal_cherry, R.string.phal_fig, R.string.phal_grapes, R.string.phal_guava,
                                R.string.phal_kiwi, R.string.phal_mango, R.string.phal_orange, R.string.phal_papaya, R.string.phal_pear, R.string.phal_pineapple,
                                R.string.phal_strawberry, R.string.phal_watermelon},

                               {R.string.vahan_bicycle, R.string.vahan_motorcycle, R.string.vahan_scooter, R.string.vahan_car, R.string.vahan_jeep, R.string.vahan_van,
                                R.string.vahan_bus, R.string.vahan_truck, R.string.vahan_ambulance, R.string.vahan_tractor, R.string.vahan_train, R.string.vahan_aeroplane,
                                R.string.vahan_helicopter, R.string.vahan_rocket, R.string.vahan_yatch, R.string.vahan_ship},

                               {R.string.body_part_hair, R.string.body_part_eyes, R.string.body_part_nose, R.string.body_part_teeth, R.string.body_part_tongue,
                                R.string.body_part_ears, R.string.body_part_neck, R.string.body_part_chest, R.string.body_part_stomach, R.string.body_part_sholder,
                                R.string.body_part_elbow, R.string.body_part_hand, R.string.body_part_finger, R.string.body_part_leg, R.string.body_part_knee,
                                R.string.body_part_ankle, R.string.body_part_foot},

                               {R.string.akar_circle, R.string.akar_square, R.string.akar_triangle, R.string.akar_rectangle, R.string.akar_cylinder, R.string.akar_cone,
                                R.string.akar_hexagon, R.string.akar_oval, R.string.akar_heart, R.string.akar_star},

                               {R.string.rang_red, R.string.rang_green, R.string.rang_blue, R.string.rang_black, R.string.rang_pink, R.string.rang_yellow,
                                R.string.rang_white, R.string.rang_brown, R.string.rang_orange, R.string.rang_gray}};

    /**
     * One clip per item, played by showItem each time an item is shown.
     */
    int[][] soundResIds = {{R.raw.mrt_dog, R.raw.mrt_cat, R.raw.mrt_cow, R.raw.mrt_bear, R.raw.mrt_elephant, R.raw.mrt_fox, R.raw.mrt_goat,
                           R.raw.mrt_girraf, R.raw.mrt_horse, R.raw.mrt_lion, R.raw.mrt_mouse, R.raw.mrt_monkey, R.raw.mrt_pig, R.raw.mrt_sasa,
                           R.raw.mrt_tiger, R.raw.mrt_magar, R.raw.mrt_frog},

                           {R.raw.mar_apple, R.raw.mar_banana, R.raw.mar_cherry, R.raw.mar_fig, R.raw.mar_grapes, R.raw.mar_guave, R.raw.mar_kiwi,
                            R.raw.mar_mango, R.raw.mar_orange, R.raw.mar_papaya, R.raw.mar_pear, R.raw.mar_pineapple, R.raw.mar_strawberry,
                            R.raw.mar_watermelon},

                           {R.raw.mrt_vah_cycle, R.raw.mrt_vah_bicyc, R.raw.mrt_vah_scooter, R.raw.mrt_vah_car, R.raw.mrt_vah_jeep,
                            R.raw.mrt_vah_van, R.raw.mrt_vah_bus, R.raw.mrt_vah_truck, R.raw.mrt_vah_ambulance, R.raw.mrt_vah_tractor,
                            R.raw.mrt_vah_train, R.raw.mrt_vah_aroplane, R.raw.mrt_vah_helicopt, R.raw.mrt_vah_roket, R.raw.mrt_vah_boat,
                            R.raw.mrt_vah_ship},

                           {R.raw.mrt_bp_hair, R.raw.mrt_bp_eyes, R.raw.mrt_bp_nose, R.raw.mrt_bp_teeth, R.raw.mrt_bp_tongue, R.raw.mrt_bp_ear,
                            R.raw.mrt_bp_nack, R.raw.mrt_bp_chest, R.raw.mrt_bp_stamach, R.raw.mrt_bp_sholder, R.raw.mrt_bp_elbo, R.raw.mrt_bp_hand,
                            R.raw.mrt_bp_finger, R.raw.mrt_bp_leg, R.raw.mrt_bp_knee, R.raw.mrt_bp_ankle, R.raw.mrt_bp_foot},

                           {R.raw.mrt_shap_spear, R.raw.mrt_shap_squer, R.raw.mrt_shap_tri, R.raw.mrt_shap_rect, R.raw.mrt_shap_cylidar, R.raw.mrt_shap_cone,
                            R.raw.mrt_shap_hexa, R.raw.mrt_shap_ovel, R.raw.mrt_shap_heart, R.raw.mrt_shap_star},

                           {R.raw.mrt_red, R.raw.mrt_green, R.raw.mrt_blue, R.raw.mrt_black, R.raw.mrt_pink, R.raw.mrt_yellow, R.raw.mrt_white,
                            R.raw.mrt_brown, R.raw.mrt_orange, R.raw.mrt_gray}};

    /**
     * Shared by the next button and the main image, so either one advances.
     */
    View.OnClickListener nextListener = new WordsNextClickListener(this);

    View.OnClickListener previousListener = new WordsPrevClickListener(this);

    /**
     * Stops, releases and clears the player. A repeated call, or a call with nothing playing, does
     * nothing.
     */
    final void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The picture comes from index, but the name strings and clip come from currentItem. Callers
     * must pass currentItem for all four to match. For example, onCreate passes 0, so with
     * categoryIndex 1 it shows fruit_apple, phal_apple, "Apple" and mar_apple.
     */
    final void showItem(final int index) {
        // setImageResource decodes the drawable on the UI thread at the size the view needs.
        mainImage.setImageResource(imageResIds[categoryIndex][index]);

        marathiNameText.setText(getString(marathiNameResIds[categoryIndex][currentItem]));

        topTextName.setText(englishNames[categoryIndex][currentItem]);

        // The old clip is released before the new one is created, so only one player exists at a
        // time.
        stopMediaPlayer();
        // MediaPlayer.create prepares the player, so start can be called immediately.
        mediaPlayer = MediaPlayer.create(this, soundResIds[categoryIndex][currentItem]);
        mediaPlayer.start();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ani_num_sh_co_page);

        AdView adView = (AdView)this.findViewById(R.id.adView);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.drawable.fade_in_anim);

        // Here the key "imageNumber" carries the category, not an item. An extra of 2 opens the
        // third row. A missing extra reads as -1 and leaves category 0. Any value above 5 makes
        // the title lookup below throw ArrayIndexOutOfBoundsException.
        if (savedInstanceState != null)
            categoryIndex = savedInstanceState.getInt("imageNumber");
        else {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                final int imageNumber = extras.getInt("imageNumber", -1);
                if (imageNumber >= 0)
                    categoryIndex = imageNumber;
            }
        }

        // The ad request is built and sent after the category is chosen. It does not depend on it.
        adView.loadAd(new AdRequest.Builder().build());

        mainImage = (ImageView)findViewById(R.id.changeImage);
        nextButton = (ImageView)findViewById(R.id.NextButton);
        previousButton = (ImageView)findViewById(R.id.PreButton);
        homeButton = (ImageView)findViewById(R.id.HomeButton);
        musicButton = (ImageView)findViewById(R.id.MusicButton);
        topTextName = (TextView)findViewById(R.id.TopTextName);
        marathiNameText = (TextView)findViewById(R.id.TextHindiName);
        titleText = (TextView)findViewById(R.id.TitleText);

        // This is the first table read with categoryIndex, so it fixes the title for the whole
        // life of the activity.
        titleText.setText(categoryTitleResIds[categoryIndex]);

        nextButton.setOnClickListener(nextListener);

        previousButton.setOnClickListener(previousListener);

        mainImage.setOnClickListener(nextListener);

        homeButton.setOnClickListener(new WordsBackClickListener(this));

        // The music button and the Marathi caption each get their own listener, both built with
        // this activity.
        musicButton.setOnClickListener(new WordsSoundClickListener(this));

        marathiNameText.setOnClickListener(new WordsReplaySoundClickListener(this));

        // Runs after every view is found and the category is known. currentItem is 0 on every
        // creation, so the first item of the row always appears first.
        showItem(currentItem);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the category is saved, under the key onCreate reads. The item position restarts at
        // 0.
        outState.putInt("imageNumber", categoryIndex);
    }

    @Override
    protected void onDestroy() {
        // Releases the clip so no audio outlives the activity.
        stopMediaPlayer();
        super.onDestroy();
    }

}
