/*
 * Shows a colouring page for one of thirteen letter outlines, set as the background of a
 * DrawingView, with the matching label shown in a text view. Draw and erase open size dialogs
 * whose three buttons get separate listener objects built with this activity and the dialog. Clear
 * empties the canvas and restores the outline, save writes the view's drawing cache to the
 * device's image store, and paintClicked changes colour from the swatches. The index comes from
 * saved state, otherwise the "imageNumber" extra, otherwise 0, and is saved again under that key.
 * onDestroy removes the background before the activity is torn down.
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

public class DrawSwarActivity extends Activity implements View.OnClickListener{
	
	DrawingView drawingView;
	private ImageButton selectedColorButton, drawButton,eraseButton, clearButton, saveButton, backButton;
	private TextView swarText;
	float smallSize, mediumSize, largeSize;
	/**
	 * Thirteen outlines, matched one to one with labels, so a single imageIndex picks both; valid
	 * values are 0 to 12.
	 */
	int[] backgroundImages={R.drawable.color_a1,
			R.drawable.color_a2, 
			R.drawable.color_a3,
			R.drawable.color_a4,
			R.drawable.color_a5,
			R.drawable.color_a6,
			R.drawable.color_a7,
			R.drawable.color_a8,
			R.drawable.color_a9,
			R.drawable.color_a10,
			R.drawable.color_a11,
			R.drawable.color_a12,
			R.drawable.color_a13,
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
	 * Index into both backgroundImages and labels; onCreate ignores negative extras, but values
	 * above 12 fail there.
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
			// Each size button gets its own listener built with this activity and the dialog.
			smallBtn.setOnClickListener(new DrawSwarPenSmallListener(this, brushDialog));
			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new DrawSwarPenMediumListener(this, brushDialog));
			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new DrawSwarPenLargeListener(this, brushDialog));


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
			smallBtn.setOnClickListener(new DrawSwarEraserSmallListener(this, brushDialog));
			ImageButton mediumBtn = (ImageButton)brushDialog.findViewById(R.id.medium_brush);
			mediumBtn.setOnClickListener(new DrawSwarEraserMediumListener(this, brushDialog));
			ImageButton largeBtn = (ImageButton)brushDialog.findViewById(R.id.large_brush);
			largeBtn.setOnClickListener(new DrawSwarEraserLargeListener(this, brushDialog));
			//show the size chooser
			brushDialog.show();
		}
		else if(v.getId()==R.id.clear_btn){
			//clearCanvas() is the function defined in DrawingView class
			drawingView.clearCanvas();
			// Reapplied after clearing, so the letter outline stays shown.
			drawingView.setBackgroundResource(backgroundImages[imageIndex]);
		}
		else if(v.getId()==R.id.save_btn){
			// Needed before getDrawingCache can give a bitmap of the view.
			drawingView.setDrawingCacheEnabled(true);
			//attempt to save
			String imgSaved = MediaStore.Images.Media.insertImage(getContentResolver(), drawingView.getDrawingCache(),UUID.randomUUID().toString()+".png", "drawing");

			// A null result from insertImage means the image was not stored; the title is a random
			// UUID ending in .png.
			if(imgSaved!=null){
				Toast.makeText(getApplicationContext(), "Drawing saved to Gallery!", Toast.LENGTH_SHORT).show();
			}
			else{
				Toast unsavedToast = Toast.makeText(getApplicationContext(), "Oops! Image could not be saved.", Toast.LENGTH_SHORT);
				unsavedToast.show();
			}
			// Frees the cached bitmap whether the save succeeded or not.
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
		
		// Saved state comes first, so recreation keeps the current letter; the -1 default leaves
		// index 0 when no extra is given.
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
		swarText = (TextView)findViewById(R.id.LatintextView);
		// setText with a resource id loads that string, here the label at the same index as the
		// outline.
		swarText.setText(labels[imageIndex]);
	    //get the palette and first color button
		LinearLayout paintLayout = (LinearLayout)findViewById(R.id.paint_colors);
		// The first swatch starts selected and drawn pressed, so selectedColorButton is set before
		// any paintClicked call.
		selectedColorButton = (ImageButton)paintLayout.getChildAt(0);
		selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));

	    //sizes from integer resources
		smallSize = getResources().getInteger(R.integer.small_size);
		mediumSize = getResources().getInteger(R.integer.medium_size);
		largeSize = getResources().getInteger(R.integer.large_size);
		
		drawButton = (ImageButton)findViewById(R.id.draw_btn);
		drawButton.setOnClickListener(this);
		
		// Only the medium size from resources is applied, as the starting brush.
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
	
	/**
	 * A size chooser with the given title, for the pages that give its three buttons their own
	 * listeners before they show it.
	 */
	Dialog sizeChooser(String title) {
		Dialog sizeDialog = new Dialog(this);
		sizeDialog.setTitle(title);
		sizeDialog.setContentView(R.layout.brush_chooser);
		return sizeDialog;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("imageNumber", imageIndex);
	}

	@Override
	public void onDestroy(){
		// Passing 0 removes the background drawable; the collection requests that follow are only
		// hints to the runtime, made before super.onDestroy.
		drawingView.setBackgroundResource(0);
		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();
	}
	
    /**
     * Always turns erase off and restores the last brush size. The colour, read from the swatch's
     * tag, and the pressed and unpressed drawables change only when a different swatch is tapped.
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
		    imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
		    selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
		    selectedColorButton=(ImageButton)view;
    	}
    }

}
