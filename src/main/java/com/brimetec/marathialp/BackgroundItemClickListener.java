package com.brimetec.marathialp;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.AdapterView;

//shows the chosen item's images and plays its sound
 class BackgroundItemClickListener implements AdapterView.OnItemClickListener{
	final WriteWordsActivity activity;

	BackgroundItemClickListener(WriteWordsActivity paramActivity) {
		this.activity=paramActivity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The clicked row index selects the same slot in dotImages, letterImages, colorImages
		// and letterSounds, so these arrays must stay aligned with the list.
		activity.position = position;
			activity.drawingView.clearCanvas();
			activity.writeImageView.setImageResource(activity.dotImages[activity.position]);
			activity.writeImageBackView.setImageResource(activity.dotImages[activity.position]);
			activity.changeImageView.setImageResource(activity.letterImages[activity.position]);
			activity.writeLatterImageView.setImageResource(activity.colorImages[activity.position]);
			// Stops the previous sound before its player reference is replaced.
			activity.stopSound();
			activity.mediaPlayer=MediaPlayer.create(activity, activity.letterSounds[activity.position]);
			activity.mediaPlayer.start();
			activity.categoryDialog.dismiss();
	}

}
