/*
 * Word-tracing page: on creation it picks one of 50 Marathi words at random, shows it very large
 * in the caption view, and leaves the drawing without an outline. Taps on the word open a
 * text-size dialog, and the pen and eraser buttons open size dialogs wired to this page's
 * listeners; everything else is handled by DrawSwarActivity.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

/**
 * Draw-a-word page of the play menu: a Marathi word, picked at random when the page opens, is
 * shown large to trace over. It works as DrawSwarActivity, with the word in place of the caption
 * and no outline behind the drawing.
 */
public class DrawWordsActivity extends DrawSwarActivity {

	/**
	 * The enlarged word; the text size listeners reach it through this field.
	 */
	TextView latinWordText;

	{
		// 13 word_a and 37 word_v strings, 50 in all; the chosen one is shown as the page's
		// caption.
		labels = new int[] { R.string.word_a1, R.string.word_a2, R.string.word_a3, R.string.word_a4,
				R.string.word_a5, R.string.word_a6, R.string.word_a7, R.string.word_a8, R.string.word_a9,
				R.string.word_a10, R.string.word_a11, R.string.word_a12, R.string.word_a13,
				R.string.word_v1, R.string.word_v2, R.string.word_v3, R.string.word_v4, R.string.word_v5,
				R.string.word_v6, R.string.word_v7, R.string.word_v8, R.string.word_v9, R.string.word_v10,
				R.string.word_v11, R.string.word_v12, R.string.word_v13, R.string.word_v14,
				R.string.word_v15, R.string.word_v16, R.string.word_v17, R.string.word_v18,
				R.string.word_v19, R.string.word_v20, R.string.word_v21, R.string.word_v22,
				R.string.word_v23, R.string.word_v24, R.string.word_v25, R.string.word_v26,
				R.string.word_v27, R.string.word_v28, R.string.word_v29, R.string.word_v30,
				R.string.word_v31, R.string.word_v32, R.string.word_v33, R.string.word_v34,
				R.string.word_v35, R.string.word_v36, R.string.word_v37 };
		// Resource 0 leaves the drawing without a background picture.
		backgroundImages = new int[labels.length];
		// Drawn after labels is assigned so its length is 50, giving an index from 0 to 49; a new
		// word is chosen each time the activity object is created.
		imageIndex = new Random().nextInt(labels.length);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass builds the layout and caption first, so the view lookup below finds the
		// word view.
		super.onCreate(savedInstanceState);
		latinWordText = (TextView)findViewById(R.id.LatintextView);
		// Units are sp, so 150 means 150 sp; the small text option uses the same value.
		latinWordText.setTextSize(150);
		// Routing the word's taps to this activity is what lets onClick open the text-size
		// chooser.
		latinWordText.setOnClickListener(this);
	}

	/**
	 * A tap on the word chooses its size; the pen and eraser choosers use this page's listeners.
	 * Every other button works as on the vowel page.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.LatintextView){
			// Text-size options reuse the brush dialog's three buttons, here setting the word's
			// size rather than a brush.
			final Dialog textDialog = sizeChooser("Text size:");
			textDialog.findViewById(R.id.small_brush).setOnClickListener(new DrawWordsTextSmallListener(this, textDialog));
			textDialog.findViewById(R.id.medium_brush).setOnClickListener(new DrawWordsTextMediumListener(this, textDialog));
			textDialog.findViewById(R.id.large_brush).setOnClickListener(new DrawWordsTextLargeListener(this, textDialog));
			textDialog.show();
		}
		else if(v.getId()==R.id.draw_btn){
			final Dialog brushDialog = sizeChooser("Brush size:");
			// The pen listeners used here are this page's own, not the vowel page's.
			brushDialog.findViewById(R.id.small_brush).setOnClickListener(new DrawWordsPenSmallListener(this, brushDialog));
			brushDialog.findViewById(R.id.medium_brush).setOnClickListener(new DrawWordsPenMediumListener(this, brushDialog));
			brushDialog.findViewById(R.id.large_brush).setOnClickListener(new DrawWordsPenLargeListener(this, brushDialog));
			brushDialog.show();
		}
		else if(v.getId()==R.id.erase_btn){
			final Dialog brushDialog = sizeChooser("Eraser size:");
			// Eraser sizes also use this page's own listeners.
			brushDialog.findViewById(R.id.small_brush).setOnClickListener(new DrawWordsEraserSmallListener(this, brushDialog));
			brushDialog.findViewById(R.id.medium_brush).setOnClickListener(new DrawWordsEraserMediumListener(this, brushDialog));
			brushDialog.findViewById(R.id.large_brush).setOnClickListener(new DrawWordsEraserLargeListener(this, brushDialog));
			brushDialog.show();
		}
		else{
			// Remaining buttons behave as on the vowel page.
			super.onClick(v);
		}
	}
}
