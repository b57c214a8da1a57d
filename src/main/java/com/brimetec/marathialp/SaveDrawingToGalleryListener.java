/*
 * Dialog button handler that saves the drawing view's current pixels to the device image gallery
 * through MediaStore, under a random UUID file name, and reports the outcome with a short toast.
 */
package com.brimetec.marathialp;

import android.content.DialogInterface;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.UUID;

class SaveDrawingToGalleryListener implements DialogInterface.OnClickListener{
	final WriteWordsActivity activity;
	
	SaveDrawingToGalleryListener(WriteWordsActivity paramActivity) {
		this.activity=paramActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		
		
		// The drawing cache must be enabled before getDrawingCache so that a bitmap of the view
		// exists to insert.
		activity.drawingView.setDrawingCacheEnabled(true);
		
		String imgSaved = MediaStore.Images.Media.insertImage(
				activity.getContentResolver(), 
				activity.drawingView.getDrawingCache(),
				UUID.randomUUID().toString()+".png", "drawing");

		// insertImage returns null when the insert fails, which selects the failure toast instead
		// of the success one.
		if(imgSaved!=null)
		{
			Toast savedToast=Toast.makeText(activity.getApplicationContext(), 
					"Drawing saved to Gallery!", Toast.LENGTH_SHORT);
			savedToast.show();
		}
		else{
			Toast unsavedToast=Toast.makeText(activity.getApplicationContext(), 
					"Oops! Image could not be saved.", Toast.LENGTH_SHORT);
			unsavedToast.show();
		}

		//destroy drawing cache
		activity.drawingView.destroyDrawingCache();
	}
}
