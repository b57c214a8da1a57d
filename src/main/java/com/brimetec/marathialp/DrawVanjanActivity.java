/*
 * Consonant colouring page: it reuses the vowel page's drawing screen, swapping in 37 consonant
 * outlines and captions and its own pen and eraser size listeners.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

/**
 * Colouring page for one of the 37 consonants, as DrawSwarActivity is for the vowels. imageIndex
 * follows VanjanPageActivity's order.
 */
public class DrawVanjanActivity extends DrawSwarActivity {

	{
		// The instance initializer runs while the object is built, before the framework calls
		// onCreate, so the superclass sees these arrays; 37 entries, index i paired with
		// labels[i], e.g. index 20 gives color_v21_pa and R.string.v21.
		backgroundImages = new int[] { R.drawable.color_v1, R.drawable.color_v2, R.drawable.color_v3,
				R.drawable.color_v4, R.drawable.color_v5, R.drawable.color_v6, R.drawable.color_v7,
				R.drawable.color_v8, R.drawable.color_v9, R.drawable.color_v10, R.drawable.color_v11,
				R.drawable.color_v12, R.drawable.color_v13, R.drawable.color_v14, R.drawable.color_v15,
				R.drawable.color_v16_ta, R.drawable.color_v17, R.drawable.color_v18, R.drawable.color_v19,
				R.drawable.color_v20, R.drawable.color_v21_pa, R.drawable.color_v22, R.drawable.color_v23,
				R.drawable.color_v24, R.drawable.color_v25, R.drawable.color_v26_ya, R.drawable.color_v27,
				R.drawable.color_v28, R.drawable.color_v29, R.drawable.color_v30, R.drawable.color_v31_sha,
				R.drawable.color_v32, R.drawable.color_v33, R.drawable.color_v34_1, R.drawable.color_v34,
				R.drawable.color_v35, R.drawable.color_v36 };

		// Must stay the same length and order as backgroundImages, since both are read with the
		// same imageIndex.
		labels = new int[] { R.string.v1, R.string.v2, R.string.v3, R.string.v4, R.string.v5,
				R.string.v6, R.string.v7, R.string.v8, R.string.v9, R.string.v10, R.string.v11,
				R.string.v12, R.string.v13, R.string.v14, R.string.v15, R.string.v16, R.string.v17,
				R.string.v18, R.string.v19, R.string.v20, R.string.v21, R.string.v22, R.string.v23,
				R.string.v24, R.string.v25, R.string.v26, R.string.v27, R.string.v28, R.string.v29,
				R.string.v30, R.string.v31, R.string.v32, R.string.v33, R.string.v34, R.string.v35,
				R.string.v36, R.string.v37 };
	}

	/**
	 * The pen and eraser choosers use the consonant page's listeners; every other button works as
	 * on the vowel page.
	 */
	@Override
	public void onClick(View v) {
		// Only the pen and eraser buttons are taken over here; every other id falls through to the
		// vowel page's handler.
		if(v.getId()==R.id.draw_btn){
			// The dialog from sizeChooser holds the small_brush, medium_brush and large_brush
			// views wired below; each listener closes it after setting the size.
			final Dialog brushDialog = sizeChooser("Brush size:");
			brushDialog.findViewById(R.id.small_brush).setOnClickListener(new DrawVanjanPenSmallListener(this, brushDialog));
			brushDialog.findViewById(R.id.medium_brush).setOnClickListener(new DrawVanjanPenMediumListener(this, brushDialog));
			brushDialog.findViewById(R.id.large_brush).setOnClickListener(new DrawVanjanPenLargeListener(this, brushDialog));
			brushDialog.show();
		}
		else if(v.getId()==R.id.erase_btn){
			// Same dialog layout as the pen chooser, but these listeners select erasing at the
			// chosen size.
			final Dialog brushDialog = sizeChooser("Eraser size:");
			brushDialog.findViewById(R.id.small_brush).setOnClickListener(new DrawVanjanEraserSmallListener(this, brushDialog));
			brushDialog.findViewById(R.id.medium_brush).setOnClickListener(new DrawVanjanEraserMediumListener(this, brushDialog));
			brushDialog.findViewById(R.id.large_brush).setOnClickListener(new DrawVanjanEraserLargeListener(this, brushDialog));
			brushDialog.show();
		}
		else{
			// Palette, save, clear and back buttons keep the vowel page's behaviour.
			super.onClick(v);
		}
	}
}
