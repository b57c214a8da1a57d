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
	public void onItemClick(AdapterView<?> parent, View view, int rs, long idColor)
	{
		// The clicked row index selects the same slot in imageIds, wordImageIds, outlineImageIds
		// and soundIds, so these arrays must stay aligned with the list.
		activity.position = rs;
			activity.drawingView.reset();
			activity.imageView.setImageResource(activity.imageIds[activity.position]);
			activity.thumbnailView.setImageResource(activity.imageIds[activity.position]);
			activity.wordImageView.setImageResource(activity.wordImageIds[activity.position]);
			activity.outlineImageView.setImageResource(activity.outlineImageIds[activity.position]);
			// Stops the previous sound before its player reference is replaced.
			activity.stopSound();
			activity.mediaPlayer=MediaPlayer.create(activity, activity.soundIds[activity.position]);
			activity.mediaPlayer.start();
			activity.categoryDialog.dismiss();
	}

}
