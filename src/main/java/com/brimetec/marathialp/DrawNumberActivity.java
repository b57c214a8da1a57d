/*
 * Shows a colouring page for one of ten number outlines, set as the background of a DrawingView,
 * with tools to paint, erase, clear and save. The outline index comes from saved state when the
 * activity is recreated, otherwise from the "imageNumber" intent extra, and defaults to 0;
 * onSaveInstanceState writes it back under the same key. The draw and erase buttons each open a
 * size dialog whose three buttons get separate listener objects built with this activity and the
 * dialog. paintClicked handles taps on the colour swatches.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.UUID;

public class DrawNumberActivity extends Activity implements View.OnClickListener{
	
	DrawingView drawingView;
	private ImageButton selectedColorButton, drawButton,eraseButton, clearButton, saveButton, backButton;
	private TextView latinText;
	float smallSize, mediumSize, largeSize;
	/**
	 * Ten outlines, so imageIndex must be 0 to 9; onCreate rejects only negative extras, and a
	 * larger one fails when the background is set.
	 */
	int[] backgroundImages={
			R.drawable.color_h_n1, 
			R.drawable.color_h_n2, 
			R.drawable.color_h_n3,
			R.drawable.color_h_n4,
			R.drawable.color_h_n5,
			R.drawable.color_h_n6,
			R.drawable.color_h_n7,
			R.drawable.color_h_n8,
			R.drawable.color_h_n9,
			R.drawable.color_h_n10,
			};
	
	int[] labels={
			R.string.a1,
			R.string.a2,
			R.string.a3,
			R.string.a4,
			R.string.a5,
			R.string.a6,
			R.string.a7, 
			R.string.a8,
			R.string.a9,
			R.string.a10,
			R.string.a11,
			R.string.a12,
			R.string.a13,
	};
	
	/**
	 * Current outline, kept across recreation through the "imageNumber" key.
	 */
	int imageIndex=0;

	@Override
	public void onClick(View v) {
		//respond to clicks
		if(v.getId()==R.id.draw_btn){
			//draw button clicked
				final Dialog brushDialog = new Dialog(this);
				brushDialog.setTitle("Brush size:");
				brushDialog.setContentView(R.layout.brush_chooser);
			//listen for clicks on size buttons
				
				ImageButton smallBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
				// Each size button gets its own listener instance holding this activity and the
				// dialog, the same pattern as the eraser chooser below.
				smallBtn.setOnClickListener(new DrawNumberPenSmallListener(this, brushDialog));
				ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
				mediumBtn.setOnClickListener(new DrawNumberPenMediumListener(this, brushDialog));
				ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
				largeBtn.setOnClickListener(new DrawNumberPenLargeListener(this, brushDialog));
			
			//show the size chooser
			brushDialog.show();

		}
		else if(v.getId()==R.id.erase_btn){
			//switch to erase - choose size
			final Dialog brushDialog = new Dialog(this);
			brushDialog.setTitle("Eraser size:");
			brushDialog.setContentView(R.layout.brush_chooser);
			//listen for clicks on size buttons
			ImageButton smallBtn = (ImageButton)brushDialog.findViewById(R.id.small_brush);
			smallBtn.setOnClickListener(new DrawNumberEraserSmallListener(this, brushDialog));
			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new DrawNumberEraserMediumListener(this, brushDialog));
			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new DrawNumberEraserLargeListener(this, brushDialog));
			//show the size chooser
			brushDialog.show();
		}
		else if(v.getId()==R.id.clear_btn){
			//clearCanvas() is the function defined in DrawingView class
			drawingView.clearCanvas();
			// The outline is applied again after clearing, so the page keeps showing the same
			// number.
			drawingView.setBackgroundResource(backgroundImages[imageIndex]);
		}
		else if(v.getId()==R.id.save_btn){
			// The drawing cache must be enabled before getDrawingCache can supply a bitmap of the
			// view.
			drawingView.setDrawingCacheEnabled(true);
			//attempt to save
			String imgSaved = MediaStore.Images.Media.insertImage(getContentResolver(), drawingView.getDrawingCache(),UUID.randomUUID().toString()+".png", "drawing");
			// insertImage returns null when the image could not be stored, which selects the
			// failure message; the title is a random UUID ending in .png.
			if(imgSaved!=null){
				Toast savedToast = Toast.makeText(getApplicationContext(), "Drawing saved to Gallery!", Toast.LENGTH_SHORT);
				savedToast.show();
				
			}
			else{
				Toast unsavedToast = Toast.makeText(getApplicationContext(), "Oops! Image could not be saved.", Toast.LENGTH_SHORT);
				unsavedToast.show();
			}
			// The cached bitmap is dropped whether or not the save worked.
			drawingView.destroyDrawingCache();
			
		}
		else if(v.getId()==R.id.back_btn){
			onBackPressed();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.paint_page);
		
		// Saved state wins over the intent, so a recreated page keeps its outline; the -1 default
		// means a missing extra leaves index 0.
		if(savedInstanceState!=null){
			imageIndex=savedInstanceState.getInt("imageNumber");
		}
		else{
			Bundle bundle=getIntent().getExtras();
			if(bundle!=null){
				int tempIndex=bundle.getInt("imageNumber", -1);
				if(tempIndex>=0){
					imageIndex=tempIndex;
				}
			}					
		}
		
	    //get drawing view
		drawingView = (DrawingView)findViewById(R.id.drawing);
		
		drawingView.setBackgroundResource(backgroundImages[imageIndex]);
		//latin text 
		latinText = (TextView)findViewById(R.id.LatintextView);
		// On this page the label text view is hidden and never given text.
		latinText.setVisibility(TextView.INVISIBLE);
	    //get the palette and first color button
		LinearLayout paintLayout = (LinearLayout)findViewById(R.id.paint_colors);
		// The first palette child starts as the selected swatch and is drawn pressed, so
		// selectedColorButton is set before any paintClicked call.
		selectedColorButton = (ImageButton)paintLayout.getChildAt(0);
		selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));

	    //sizes from integer resources
		smallSize = getResources().getInteger(R.integer.small_size);
		mediumSize = getResources().getInteger(R.integer.medium_size);
		largeSize = getResources().getInteger(R.integer.large_size);
		
		drawButton = (ImageButton)findViewById(R.id.draw_btn);
		drawButton.setOnClickListener(this);
		
		drawingView.setBrushSize(mediumSize);
		
		eraseButton = (ImageButton)findViewById(R.id.erase_btn);
		eraseButton.setOnClickListener(this);
		
		clearButton = (ImageButton)findViewById(R.id.clear_btn);
		clearButton.setOnClickListener(this);

		saveButton = (ImageButton)findViewById(R.id.save_btn);
		saveButton.setOnClickListener(this);
		
		backButton = (ImageButton)findViewById(R.id.back_btn);
		backButton.setOnClickListener(this);
	}
	
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("imageNumber", imageIndex);
	}

    /**
     * Called with a palette swatch. It always leaves erase mode and restores the last brush size,
     * even for the swatch already selected. The colour, taken from the swatch's tag, and the
     * pressed look change only for a different swatch.
     */
    public void paintClicked(View view){
    	//use chosen color
    	drawingView.setErase(false);
    	drawingView.setBrushSize(drawingView.getLastBrushSize());
    	if(view!=selectedColorButton){
		    //update color
		    ImageButton imgView = (ImageButton)view;
		    String colorTag = view.getTag().toString();
		    drawingView.setColor(colorTag);
		    //update ui
		    imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
		    selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
		    selectedColorButton=(ImageButton)view;
    	}
    }

}
