package com.brimetec.marathialp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grid adapter that pairs the label textIds[i] with the image imageIds[i] in one grid_single cell
 * per position.
 */
public class GridLabelImageAdapter extends BaseAdapter {
    /**  Activity context to hold this adapter */
    private Context context;

    /** Each of the image element in the adapter */
	private final int[] imageIds;
    
    /** Each of the text element in the adapter */
    private final int[] textIds;

    /** Constructor for initializing text and image ids from int arrays */
	public GridLabelImageAdapter(Context c, int[] t, int[] i) {
        // Note the parameter order: text ids come before image ids. Both arrays are kept as
        // passed, not copied.
        context = c;
        imageIds = i;
        textIds = t;
    }

    /** Gives the number of elements in this adapter */
    @Override
    public int getCount() {
        // Count follows the text array, so the image array must be at least as long or getView
        // throws ArrayIndexOutOfBoundsException.
        return textIds.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /** Insert the image id and text id in the view at specified position  */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Passing the parent with attachToRoot false applies grid_single's layout params while
            // leaving attachment to the grid.
            gridView = inflater.inflate(R.layout.grid_single, parent, false);
        } else {
        	gridView= convertView;
        }
        TextView textView = (TextView) gridView.findViewById(R.id.grid_text);
        textView.setText(textIds[position]);
        ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_image);
        imageView.setImageResource(imageIds[position]);
        // Set on every call, so recycled cells get the same background as new ones.
        imageView.setBackgroundResource(R.drawable.button_pink);

        return gridView;
    }

}
