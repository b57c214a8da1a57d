/*
 * Supplies an image grid with icons taken from the iconResIds table of VanjanPageActivity. For a
 * new cell, getView builds a center-cropped, padded 150 by 150 ImageView; it reuses a recycled one
 * as is, then sets the icon for the given position.
 */
package com.brimetec.marathialp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class VanjanImageAdapter extends BaseAdapter {
    VanjanPageActivity pageActivity;
    int count;
	
    private Context context;
    private int[] imageIds;
    int selected;
    
    public VanjanImageAdapter(Context c) {
    	// The activity is built directly here only to read its resource id arrays. getCount uses
    	// the icon array's length, while count takes the length of imageResIds.
    	pageActivity = new VanjanPageActivity();
        context = c;
        imageIds = pageActivity.iconResIds;
        count = pageActivity.imageResIds.length;
        selected = -1;
    }
    @Override
    public int getCount() {       
        return imageIds.length;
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
    	ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            // These layout parameters are raw pixels, so the cell's size on screen changes with
            // the display's density.
            imageView.setLayoutParams(new AbsListView.LayoutParams(150, 150));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) convertView;
        }
       
        // The position must lie within iconResIds, which holds because getCount returns that same
        // array's length.
        imageView.setImageResource(imageIds[position]);
        return imageView;
    }
}
