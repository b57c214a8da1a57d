/*
 * Supplies a grid or list with one TextView per letter string resource, drawn in a font loaded
 * from the app's assets. The fixed letterIds table sets the item count, and getView fills each new
 * or recycled view with the string at that position.
 */
package com.brimetec.marathialp;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class LetterTextAdapter extends BaseAdapter {
	int count;
	private Context context;
	/**
	 * The order here is the order the letters appear in, because getView indexes this array
	 * directly by position; there are 48 entries, so positions run from 0 to 47.
	 */
	private int[] letterIds = {R.string.a1_1, R.string.a1_2, R.string.a1_3, R.string.a1_4, R.string.a1_5,
								R.string.a1_6, R.string.a1_7, R.string.a1_8, R.string.a1_9,
								R.string.a1_10, R.string.a1_11, R.string.a1_12, R.string.a1_13,
								R.string.v1_1, R.string.v1_2, R.string.v1_3, R.string.v1_4,
								R.string.v1_6, R.string.v1_7, R.string.v1_8, R.string.v1_9,
								R.string.v1_11, R.string.v1_12, R.string.v1_13, R.string.v1_14,
								R.string.v1_15, R.string.v1_16, R.string.v1_17, R.string.v1_18,
								R.string.v1_19, R.string.v1_20, R.string.v1_21, R.string.v1_22,
								R.string.v1_23, R.string.v1_24, R.string.v1_25, R.string.v1_26,
								R.string.v1_27, R.string.v1_28, R.string.v1_29, R.string.v1_30,
								R.string.v1_31, R.string.v1_32, R.string.v1_33, R.string.v1_34,
								R.string.v1_35, R.string.v1_36, R.string.v1_37};
	int selected;
    private Typeface typeface;
    public LetterTextAdapter(Context c){
        context = c;
        count = letterIds.length;
        selected = -1;
    }
    
	@Override
	public int getCount() {
		return letterIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	TextView textView;
    	// The font is loaded from assets on every getView call, but it is applied only below, to
    	// views built fresh.
    	typeface=Typeface.createFromAsset(context.getAssets(), "fonts/Kokila.ttf");
        // Text size, padding and typeface are set only on a new view; a recycled convertView keeps
        // the styling it was built with, and only its text changes.
        if (convertView == null) {
            textView = new TextView(context);
            textView.setTypeface(typeface);
            textView.setTextSize(50.0f);
            textView.setPadding(5, 5, 5, 5);
        } else {
            textView = (TextView) convertView;
        }
        // An int argument to setText is read as a string resource id, not as literal text.
        textView.setText(letterIds[position]);
        return textView;   
        
    }

}
