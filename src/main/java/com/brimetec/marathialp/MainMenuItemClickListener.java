/*
 * Maps each position of the main menu grid to a screen launch. Positions 2 to 7 all open the same
 * words screen and differ only in the "imageNumber" extra, which is the position minus 2. Position
 * 0 uses startActivity, and the others use startActivityForResult with request code 0. A position
 * outside 0 to 9 matches no case and does nothing.
 */
package com.brimetec.marathialp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MainMenuItemClickListener implements AdapterView.OnItemClickListener {
    /** Outer class */
    final MainActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    MainMenuItemClickListener(final MainActivity context) {
        activity = context;
    }


    /*
    * Responding to user clicking on one of the menu item in main screen
    * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
    */
    @SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView parent, View v, int position, long id) {

        // Only cases 0, 1 and 8 use this shared variable; the other cases declare their own intent
        // inside braces, which confines it to that case.
        Intent myIntent = null;
        // The position is the cell index in the clicked adapter view, so the order of items in the
        // menu adapter must match these cases.
        switch(position){
            case 0:{
                myIntent = new Intent(v.getContext(), SwarActivity.class);
                activity.startActivity(myIntent);
                break;
            }
            case 1:{
                myIntent = new Intent(v.getContext(), VanjanPageActivity.class);
                activity.startActivityForResult(myIntent, 0);
                break;
            }
            case 2:{
                Intent intent = new Intent(v.getContext(), WordsPageActivty.class);
                // The extra is the position minus 2, so for example position 4 sends 2 and
                // position 7 sends 5.
                intent.putExtra("imageNumber", 0);
                activity.startActivityForResult(intent, 0);
                break;
            }
            case 3:{
                Intent intent = new Intent(v.getContext(), WordsPageActivty.class);
                intent.putExtra("imageNumber", 1);
                activity.startActivityForResult(intent, 0);
                break;
            }
            case 4:{
                Intent intent = new Intent(v.getContext(), WordsPageActivty.class);
                intent.putExtra("imageNumber", 2);
                activity.startActivityForResult(intent, 0);
                break;
            }
            case 5:{
                Intent intent = new Intent(v.getContext(), WordsPageActivty.class);
                intent.putExtra("imageNumber", 3);
                activity.startActivityForResult(intent, 0);
                break;
            }
            case 6:{
                Intent intent = new Intent(v.getContext(), WordsPageActivty.class);
                intent.putExtra("imageNumber", 4);
                activity.startActivityForResult(intent, 0);
                break;
            }
            case 7:{
                Intent intent = new Intent(v.getContext(), WordsPageActivty.class);
                intent.putExtra("imageNumber", 5);

                activity.startActivityForResult(intent, 0);
                break;
            }
            case 8:{
                myIntent = new Intent(v.getContext(), WriteWordsActivity.class);
                activity.startActivityForResult(myIntent, 0);
                break;
            }
            case 9:{
                Intent intent = new Intent(v.getContext(), PlayHomeActivity.class);
                activity.startActivityForResult(intent, 0);
                break;
            }
        }
    }
}
