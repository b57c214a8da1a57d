/*
 * Feeds a grid or list with one square icon per entry of the iconResources array, which is read
 * from a SwarActivity instance built when the adapter is created.
 */
package com.brimetec.marathialp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class SwarImageAdapter extends BaseAdapter {
    private Context context;
    SwarActivity swarActivity = new SwarActivity();
    int letterCount = swarActivity.imageResources.length;
    private int[] imageIds = swarActivity.iconResources;
    int selectedIndex = -1;

    public SwarImageAdapter(Context c){
        context = c;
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
        //create a new ImageView for each item referenced by the Adapter
        ImageView imageView;
        // A new ImageView is built only when no view is passed in for reuse; it is sized to 150 by
        // 150 pixels, cropped to fill and padded by 8 pixels.
        if (convertView == null) {
        	   imageView = new ImageView(context);
               imageView.setLayoutParams(new AbsListView.LayoutParams(150,150));
               imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
               imageView.setPadding(8, 8, 8, 8);
        } else {
               imageView = (ImageView) convertView;
        }

        // The icon is set on every call, including for reused views, so a recycled view never
        // keeps the icon of its previous position.
        imageView.setImageResource(imageIds[position]);
        return imageView;
    }
}
