/*
 * Runs a letter-tracing screen: for the current position it shows a dotted tracing image in two
 * views, a picture and a coloured letter image, beneath a DrawingView on which the user draws. The
 * field position indexes five parallel resource arrays. Back and next move it with wrap-around and
 * reload every image, while the picture, sound and page-curl controls replay the word sound for
 * the same position. One MediaPlayer field serves every sound path; it is released through
 * stopSound before each new sound and in onDestroy. Other buttons open dialogs for brush and
 * eraser size, pen thickness, colour and saving, and onCreateDialog builds a grid dialog.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.brimetec.marathialp.imaging.ScaledBitmapLoader;
import com.brimetec.marathialp.util.PageCurlAnimation;
import com.brimetec.marathialp.color.ColorPickerView;

public class WriteWordsActivity extends Activity implements View.OnClickListener{
	
	private ImageButton eraseButton, clearButton, saveButton, penButton, colorButton;
	private ImageButton backButton, nextButton, choiceButton, soundButton;
	private ImageView pageCurlButton;
	
	
	/**
	 * The only player held at a time; it is null whenever none is held, and stopSound depends on
	 * that.
	 */
	MediaPlayer mediaPlayer;
	Animation fadeInAnimation;
	/**
	 * Decoded in onCreate for the first position only; back and next later set resources on the
	 * views directly and do not use these bitmaps.
	 */
	private Bitmap letterBitmap;
	private Bitmap latterBitmap;
	ImageView writeImageView, changeImageView, writeImageBackView, writeLatterImageView;
	/**
	 * Position shown when the screen opens.
	 */
	public final int startIndex=0;
    /**
     * dotImages, colorImages, letterImages, letterSounds and wordSounds are parallel: each holds
     * 48 entries, and entry i of each belongs to position i. Wrap-around uses dotImages.length, so
     * growing one array without the others would index past the end of the shorter ones.
     */
    int[] dotImages = { R.drawable.dot_a, R.drawable.dot_aa, R.drawable.dot_e, R.drawable.dot_ee, R.drawable.dot_u, R.drawable.dot_uu, R.drawable.dot_rishi,
				R.drawable.dot_ae, R.drawable.dot_ai, R.drawable.dot_oa, R.drawable.dot_au, R.drawable.dot_an, R.drawable.dot_ah, R.drawable.dot_ka, R.drawable.dot_kha,
				R.drawable.dot_ga, R.drawable.dot_ghar, R.drawable.dot_cha, R.drawable.dot_chha, R.drawable.dot_jahaaj, R.drawable.dot_zaga, R.drawable.dot_tarbuj,
				R.drawable.dot_thasa, R.drawable.dot_damaru, R.drawable.dot_dhag, R.drawable.dot_baan, R.drawable.dot_talvar, R.drawable.dot_thava, R.drawable.dot_daptar,
				R.drawable.dot_dhanush, R.drawable.dot_nal, R.drawable.dot_patang, R.drawable.dot_fala, R.drawable.dot_badak, R.drawable.dot_bhavra, R.drawable.dot_magar,
				R.drawable.dot_ya, R.drawable.dot_ratha, R.drawable.dot_lasun, R.drawable.dot_vajan, R.drawable.dot_shahamrug, R.drawable.dot_shatkon, R.drawable.dot_sasa,
				R.drawable.dot_harin, R.drawable.dot_baal, R.drawable.dot_kshatriy, R.drawable.dot_trishul, R.drawable.dot_dyaan};
    int[] colorImages = {R.drawable.color_a1, R.drawable.color_a2, R.drawable.color_a3, R.drawable.color_a4, R.drawable.color_a5, R.drawable.color_a6, R.drawable.color_a7, R.drawable.color_a8, R.drawable.color_a9, R.drawable.color_a10, R.drawable.color_a11,
    				R.drawable.color_a12, R.drawable.color_a13,
					R.drawable.color_v1, R.drawable.color_v2, R.drawable.color_v3, R.drawable.color_v4, R.drawable.color_v6, R.drawable.color_v7, R.drawable.color_v8, R.drawable.color_v9,  
					R.drawable.color_v11, R.drawable.color_v12, R.drawable.color_v13, R.drawable.color_v14, R.drawable.color_v15, R.drawable.color_v16_ta, R.drawable.color_v17, R.drawable.color_v18,
					R.drawable.color_v19, R.drawable.color_v20, R.drawable.color_v21_pa, R.drawable.color_v22, R.drawable.color_v23, R.drawable.color_v24, R.drawable.color_v25, R.drawable.color_v26_ya,
					R.drawable.color_v27, R.drawable.color_v28, R.drawable.color_v29, R.drawable.color_v30, R.drawable.color_v31_sha, R.drawable.color_v32, R.drawable.color_v33, R.drawable.color_v34_1,
					R.drawable.color_v34, R.drawable.color_v35, R.drawable.color_v36
					};
    int[] letterImages = {R.drawable.a1_ananas, R.drawable.a2_aarsa, R.drawable.a3_emarat, R.drawable.a4_eidlimbu, R.drawable.a5_uakhal, R.drawable.a6_uoas, R.drawable.a7_rushi, R.drawable.a8_aedaka, R.drawable.a9_aeoran, R.drawable.a10_aoth,
			R.drawable.a11_auoshadha, R.drawable.a12_aguthi, R.drawable.a13_aha,
			R.drawable.v1_kamal, R.drawable.v2_khadu, R.drawable.v3_garud, R.drawable.v4_ghar, R.drawable.v6_chamcha, R.drawable.v7_chatri, R.drawable.v8_jahaj, R.drawable.v9_zaga, 
			R.drawable.v11_tarbuj, R.drawable.v12_thasa, R.drawable.v13_damru, R.drawable.v14_dhag, R.drawable.v15_bhan, R.drawable.v16_talwar, R.drawable.v17_thava, R.drawable.v18_dapatar,
			R.drawable.v19_dhanushy, R.drawable.v20_nal, R.drawable.v21_patag, R.drawable.v22_fala, R.drawable.v23_badak, R.drawable.v24_bhovara, R.drawable.v25_mager, R.drawable.v26_yadnya, 
			R.drawable.v27_ratha, R.drawable.v28_lasun, R.drawable.v29_vajan, R.drawable.v30_shahamrug, R.drawable.v31_shatkon, R.drawable.v32_sasa, R.drawable.v33_harin, R.drawable.v34_baal,
			R.drawable.v35_kshatriya, R.drawable.v36_trishul, R.drawable.v37_gyan
    };
    /**
     * Played when back or next lands on a position.
     */
    int[] letterSounds = {R.raw.a1, R.raw.a2, R.raw.a3, R.raw.aa4, R.raw.a5, R.raw.a6, R.raw.raaa7, R.raw.aanak7, R.raw.aaa8, R.raw.a9, R.raw.a10_au, R.raw.a11_aa, R.raw.a12_aha,
    				R.raw.kamal, R.raw.kha, R.raw.ga, R.raw.gha, R.raw.cha6, R.raw.cha7, R.raw.ja, R.raw.za, R.raw.ta11, R.raw.tha12, R.raw.da13, R.raw.dha14, R.raw.cons15, R.raw.ta16,
    				R.raw.thaaa17, R.raw.da18, R.raw.dha18, R.raw.na20, R.raw.pa21, R.raw.pha22, R.raw.ba23, R.raw.bhaa24, R.raw.ma25, R.raw.ya26, R.raw.ra27, R.raw.la28, R.raw.va29,
    				R.raw.sha30, R.raw.sha31, R.raw.sa32, R.raw.ha33, R.raw.la28, R.raw.shya34, R.raw.tra35, R.raw.cons36
    				};
    
    /**
     * Played by the picture, the sound button and the page curl for the current position.
     */
    int[] wordSounds = {R.raw.mrt_ananas, R.raw.mrt_aarsa, R.raw.mrt_eamarat, R.raw.mrt_edlimbu, R.raw.mrt_ukhal, R.raw.mrt_uas, R.raw.mrt_rishi,
    					R.raw.mrt_aidka, R.raw.mrt_aeiran, R.raw.mrt_otha, R.raw.mrt_oishadha, R.raw.mrt_angathi,
    					R.raw.a12_aha, R.raw.mrt_kamal, R.raw.mrt_khadu, R.raw.mrt_garud, R.raw.mrt_ghar, R.raw.mrt_chamcha, R.raw.mrt_chaatari, R.raw.mrt_jahaj, R.raw.mrt_zaga,
    					R.raw.mrt_tarbuj, R.raw.mrt_thasa, R.raw.mrt_damru, R.raw.mrt_dhag, R.raw.mrt_baan, R.raw.mrt_talwar, R.raw.mrt_thawa, R.raw.mrt_daptar, R.raw.mrt_dhanush,
    					R.raw.mrt_nal, R.raw.mrt_patang, R.raw.mrt_fala, R.raw.mrt_badak, R.raw.mrt_bhavra, R.raw.mrt_magar, R.raw.mrt_yadya, R.raw.mrt_ratha, R.raw.mrt_lasun,
    					R.raw.mrt_vajan, R.raw.mrt_shahamrug, R.raw.mrt_shatkon, R.raw.mrt_sasa, R.raw.mrt_harin, R.raw.mrt_baal, R.raw.mrt_shatriy, R.raw.mrt_trisul, R.raw.mrt_dyan
    					};
    
    
	/**
	 * Current index into the parallel arrays, kept within 0..47 by the wrap-around in back and
	 * next.
	 */
	int position=startIndex;
    /**
     * Read once from integer resources in onCreate; mediumSize is the starting brush.
     */
    float smallSize, mediumSize, largeSize;
    DrawingView drawingView;
    private View rootLayout, drawingLayout, backgroundLayout;
    
    
    
    /**
     * Stops and releases the current player, then clears the field. With no player the call does
     * nothing, so it is safe to call before every new sound and again on destroy.
     */
    final void stopSound() {
	   	 if(mediaPlayer != null){
	   	 mediaPlayer.stop();
	   	 mediaPlayer.release();
	   	 mediaPlayer = null;
	   	 }
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.write_word_page);

		
		fadeInAnimation = AnimationUtils.loadAnimation(this,
				R.drawable.fade_in_anim);
		drawingView = (DrawingView) findViewById(R.id.drawing);

        // Both tracing views start with the same dotted image, and every later position change
        // updates them together.
        writeImageView = (ImageView) findViewById(R.id.WriteImageView);
        writeImageView.setImageResource(dotImages[position]);
        
        writeImageBackView = (ImageView) findViewById(R.id.WriteImageBack);
        writeImageBackView.setImageResource(dotImages[position]);

        // The integer resources are widened to float because setBrushSize takes that type.
        smallSize = getResources().getInteger(R.integer.write_small_size);
		mediumSize = getResources().getInteger(R.integer.write_med_size);
		largeSize = getResources().getInteger(R.integer.write_large_size);
		
		
		
		drawingView.setBrushSize(mediumSize);

	    eraseButton = (ImageButton) findViewById(R.id.erase_btn);
		eraseButton.setOnClickListener(this);
		
		clearButton = (ImageButton) findViewById(R.id.clear_btn);
		clearButton.setOnClickListener(this);
		
		saveButton = (ImageButton) findViewById(R.id.save_btn);
		saveButton.setOnClickListener(this);
		
		backButton = (ImageButton) findViewById(R.id.back_btn);
		backButton.setOnClickListener(this);
		
		nextButton = (ImageButton) findViewById(R.id.next_btn);
		nextButton.setOnClickListener(this);
		
		changeImageView = (ImageView) findViewById(R.id.changeImage);
		// The picture is first decoded at full size; if BitmapFactory returns null,
		// ScaledBitmapLoader is tried with a 300 by 300 target.
		letterBitmap = BitmapFactory.decodeResource(getResources(), letterImages[position]);
		if (letterBitmap == null)
    	{
    	letterBitmap = ScaledBitmapLoader.decodeScaledResource(getResources(), letterImages[position], 300, 300);
    	}
		
		changeImageView.setImageBitmap(letterBitmap);	
		changeImageView.setOnClickListener(this);
		
		
		soundButton = (ImageButton) findViewById(R.id.SoundButton);
		soundButton.setOnClickListener(this);
		
		writeLatterImageView = (ImageView) findViewById(R.id.WriteLatterImage);
		// The coloured letter image uses the same decode-then-fallback path as the picture above.
		latterBitmap = BitmapFactory.decodeResource(getResources(), colorImages[position]);
		if (latterBitmap == null)
    	{
    	latterBitmap = ScaledBitmapLoader.decodeScaledResource(getResources(), colorImages[position], 300, 300);
    	}
		writeLatterImageView.setImageBitmap(latterBitmap);
		
		penButton = (ImageButton) findViewById(R.id.penbtn);
		penButton.setOnClickListener(this);
		
		pageCurlButton = (ImageView) findViewById(R.id.PageCurlButton);
		pageCurlButton.setOnClickListener(this);
		
		colorButton = (ImageButton) findViewById(R.id.colorbtn);
		colorButton.setOnClickListener(this);
		
		choiceButton = (ImageButton) findViewById(R.id.choice_btn);
		// choiceListener is a field set during construction, so it already exists when onCreate
		// reaches this point.
		choiceButton.setOnClickListener(choiceListener);
		
		
		
		
		
		// These three layouts are used only by playPageCurl.
		rootLayout = findViewById(R.id.RootLayout);
		drawingLayout = findViewById(R.id.Rel_Lay_Drawing);
		backgroundLayout = findViewById(R.id.Rel_Lay_BG);

		
		
		
	}
    
    
    
    /**
     * Builds a fresh PageCurlAnimation from the drawing and background layouts on each call and
     * runs it on the root layout. It is reversed when drawingLayout is GONE, so the direction
     * depends on which layout is hidden at the moment of the tap.
     */
    private void playPageCurl() {
    	PageCurlAnimation pageCurlAnimation = new PageCurlAnimation(drawingLayout, backgroundLayout);
    	if (drawingLayout.getVisibility() == View.GONE) {
    		pageCurlAnimation.reverse();
    	}
    	rootLayout.startAnimation(pageCurlAnimation);
    }
    
    
    /**
     * Dispatches clicks from the views registered with this activity, by view id. Back, next and
     * the page curl clear the canvas and reload all four images for position, so the tracing
     * always matches the letter shown.
     */
    @Override
    public void onClick(View view){
		if(view.getId()==R.id.draw_btn){
			//draw button clicked
			final Dialog brushDialog = new Dialog(this);
			brushDialog.setTitle("Brush size:");
			brushDialog.setContentView(R.layout.brush_chooser);
			ImageButton smallBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new WriteWordsPenSmallListener(this, brushDialog));
			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new WriteWordsPenMediumListener(this, brushDialog));
			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new WriteWordsPenLargeListener(this, brushDialog));

			brushDialog.show();
		}
		else if(view.getId()==R.id.erase_btn){
			//switch to erase - choose size
			final Dialog brushDialog = new Dialog(this);
			brushDialog.setTitle("Eraser size:");
			brushDialog.setContentView(R.layout.brush_chooser);
			ImageButton smallBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new WriteWordsEraserSmallListener(this, brushDialog));
			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new WriteWordsEraserMediumListener(this, brushDialog));
			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new WriteWordsEraserLargeListener(this, brushDialog));
			brushDialog.show();
		}
		else if(view.getId()==R.id.clear_btn){
			//clear button
			drawingView.clearCanvas();
			Toast.makeText(getApplicationContext(), "Drawing cleared, Start new drawing.", Toast.LENGTH_SHORT).show();			
		}
		else if(view.getId()==R.id.save_btn){
			//save drawing
			AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
		    
			saveDialog.setTitle("Save drawing");
			saveDialog.setMessage("Save drawing to device Gallery?");
			// The dialog only asks the question; saving is left to SaveDrawingToGalleryListener
			// when Yes is chosen.
			saveDialog.setPositiveButton("Yes", new SaveDrawingToGalleryListener(this));
			saveDialog.setNegativeButton("Cancel", new CancelDialogListener(this));
			saveDialog.show();
		}else if(view.getId()==R.id.back_btn){
			//back button
			position--;
			// Adding the length before the modulo keeps the index non-negative. From 0, the
			// decrement gives -1, and (-1 + 48) % 48 = 47, the last entry.
			position = (position + dotImages.length) % dotImages.length;
			// The canvas is cleared so that strokes made for the previous letter do not stay over
			// the new tracing image.
			drawingView.clearCanvas();
	        writeImageView.setImageResource(dotImages[position]);
	        writeImageBackView.setImageResource(dotImages[position]);
	        changeImageView.setImageResource(letterImages[position]);
	        writeLatterImageView.setImageResource(colorImages[position]);
	        // The old player is released before the field is overwritten; otherwise its reference
	        // would be lost while it still holds its audio resources.
	        stopSound();
		    mediaPlayer = MediaPlayer.create(this, letterSounds[position]);
		    mediaPlayer.start();
			
		}else if (view.getId()==R.id.next_btn) {
			//next button
			position++;
			// From the last entry, 47 + 1 = 48 and 48 % 48 = 0, so next wraps around to the first
			// position.
			position %= dotImages.length;
			drawingView.clearCanvas();
            writeImageView.setImageResource(dotImages[position]);
        	writeImageBackView.setImageResource(dotImages[position]);
            changeImageView.setImageResource(letterImages[position]);
            writeLatterImageView.setImageResource(colorImages[position]);
            stopSound();
		    mediaPlayer = MediaPlayer.create(this, letterSounds[position]);
		    mediaPlayer.start();
			
		}else if (view.getId() == R.id.PageCurlButton) {
			// The page curl keeps position but resets the canvas and images, and plays the word
			// sound rather than the letter sound.
			view.startAnimation(fadeInAnimation);
			playPageCurl();
			
			drawingView.clearCanvas();
			writeImageView.setImageResource(dotImages[position]);
			writeImageBackView.setImageResource(dotImages[position]);
            changeImageView.setImageResource(letterImages[position]);
            writeLatterImageView.setImageResource(colorImages[position]);
            stopSound();
		    mediaPlayer = MediaPlayer.create(this, wordSounds[position]);
		    mediaPlayer.start();
			
		}
		else if (view.getId() == R.id.changeImage) {
			// Tapping the picture and tapping the sound button below do the same thing: fade in
			// the tapped view and replay the word sound for position.
			view.startAnimation(fadeInAnimation);
			stopSound();
		    mediaPlayer = MediaPlayer.create(this, wordSounds[position]);
		    mediaPlayer.start();
			
		}
		else if (view.getId() == R.id.SoundButton) {
			view.startAnimation(fadeInAnimation);
			stopSound();
		    mediaPlayer = MediaPlayer.create(this, wordSounds[position]);
		    mediaPlayer.start();
			
		}else if (view.getId() == R.id.penbtn) {
			// Erase mode is switched off first, so the next strokes draw again whatever thickness
			// is chosen.
			drawingView.setErase(false);
			final Dialog brushDialog = new Dialog(this);
			brushDialog.setCanceledOnTouchOutside(true);
			brushDialog.setContentView(R.layout.penlayout);
			brushDialog.setTitle("Pen thickness");
			SeekBar penWidthSeek = (SeekBar) brushDialog.findViewById(R.id.seekBar1);
			// The bar starts at 30 every time the dialog opens; its changes go to
			// WriteWordsBrushSeekListener with this activity.
			penWidthSeek.setProgress(30);
			penWidthSeek.setOnSeekBarChangeListener(new WriteWordsBrushSeekListener(this));
			
			brushDialog.show();

		}else if (view.getId() == R.id.colorbtn) {
			// Erase mode is switched off here too, so a chosen colour takes effect on the next
			// strokes.
			drawingView.setErase(false);
			final Dialog colorPickerDialog = new Dialog(this);
			colorPickerDialog.setCanceledOnTouchOutside(true);
			colorPickerDialog.setContentView(R.layout.colorpickerlayout);
			colorPickerDialog.setTitle("Pick the Color");
			ColorPickerView colorPickerView = (ColorPickerView) colorPickerDialog.findViewById(R.id.color_picker_view);
			// The picker and the preview view1 both start from the drawing's current paint colour,
			// and the change listener is given view1 so the preview can follow the picker.
			colorPickerView.setColor(drawingView.paintColor);
			
			View resultView = colorPickerDialog.findViewById(R.id.view1);
			resultView.setBackgroundColor(drawingView.paintColor);
			
			colorPickerView.setOnColorChangedListener(new ColorChangedPreviewListener(this, colorPickerView, resultView));
			
			Button okBtn = (Button) colorPickerDialog.findViewById(R.id.dialogButtonOK);
			okBtn.setOnClickListener(new ColorPickerOkListener(this, colorPickerView,  colorPickerDialog));
			
			View backColorPickerView = colorPickerDialog.findViewById(R.id.view2);
			// view2 takes the picker's colour after the picker was seeded, so it keeps showing the
			// colour the dialog opened with.
			backColorPickerView.setBackgroundColor(colorPickerView.getColor());
			
			colorPickerDialog.show();
			
			
		}
	}
    
    /**
     * Created with the object under construction before onCreate runs; onCreate attaches it to
     * choiceButton.
     */
    View.OnClickListener choiceListener = new WriteWordsDialogClickListener(this); 
   

	/**
	 * Dialog id for onCreateDialog. With the managed-dialog API the platform calls onCreateDialog
	 * only the first time an id is shown, so the grid below is built once and then reused.
	 */
	static final int CATEGORY_DIALOG = 0;
	Dialog categoryDialog;
	
	
	@Override
	protected Dialog onCreateDialog(int id) {
		
		// Any id other than CATEGORY_DIALOG sets categoryDialog to null and returns null.
		switch (id) {
		case CATEGORY_DIALOG:
	    	LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
	        View layout = inflater.inflate(R.layout.categorydialog, (ViewGroup) findViewById(R.id.layout_root));
	        
	        GridView gridView = (GridView) layout.findViewById(R.id.gridview);
	        
	        gridView.setBackgroundResource(R.drawable.background_livender);
	        // The grid's adapter and item listener are both given this activity.
	        gridView.setAdapter(new LetterTextAdapter(this));
	        gridView.setOnItemClickListener(new BackgroundItemClickListener(this));
	        
	        
	        ImageView closeBtn = (ImageView) layout.findViewById(R.id.close);
	        closeBtn.setOnClickListener(new DismissDialogListener(this));
	        
		    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		    builder.setView(layout);
		    
		    
		    categoryDialog = builder.create();
		    break;
			
		default:
			categoryDialog = null;
		}
		return categoryDialog;
		
	}
	
	/**
	 * The swatch currently shown as pressed; it stays null until the first colour is picked.
	 */
	private ImageButton currPaint;
	
	/**
	 * Handles a tap on a colour swatch. Drawing always returns to pen mode at the last brush size,
	 * even when the same swatch is tapped again. Only a different swatch changes the colour, taken
	 * from the swatch's tag string, and moves the pressed image onto it.
	 */
	public void paintClicked(View view){
		//use chosen color
		drawingView.setErase(false);
		drawingView.setBrushSize(drawingView.getLastBrushSize());

	

		if(view!=currPaint){
			
			ImageButton imgView = (ImageButton)view;
			String color = view.getTag().toString();
			drawingView.setColor(color);
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
			//no previous paint button on the first pick
			if(currPaint!=null){
				currPaint.setImageDrawable(getResources().getDrawable(R.drawable.paint));
			}
			currPaint=(ImageButton)view;
		}
	}

	@Override
	protected void onDestroy() {
		// The player is released before the activity is torn down, so a sound that is still
		// playing stops with the screen.
		stopSound();
		super.onDestroy();
	}

}
