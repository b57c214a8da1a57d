/*
 * Menu screen: onCreate inflates play_home and attaches a separate click listener, each
 * constructed with this activity, to the FindImgButton, SequenceButton, FindWordsButton,
 * countButton and WriteWordBtn views.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

public class PlayHomeActivity extends Activity {	
	final String studioName = "Example Studio";
	final String packageName ="com.gb.hindialp";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.play_home);
		
		
		ImageButton firstLetter=(ImageButton)findViewById(R.id.FindImgButton);
		ImageButton seqenceBuilding=(ImageButton)findViewById(R.id.SequenceButton);
		ImageButton findWords=(ImageButton)findViewById(R.id.FindWordsButton);
		ImageButton countingimages=(ImageButton)findViewById(R.id.countButton);
		// This control is found as an ImageView, not an ImageButton, but any View accepts a click
		// listener, so it reacts to taps the same way.
		ImageView drawingwords=(ImageView)findViewById(R.id.WriteWordBtn);
	
		firstLetter.setOnClickListener(new PlayHomeFirstLetterClickListener(this) );
		
		seqenceBuilding.setOnClickListener(new PlayHomeSequenceClickListener(this));
		findWords.setOnClickListener(new PlayHomeFindWordClickListener(this) );
		countingimages.setOnClickListener(new PlayHomeCountingClickListener(this) );
		drawingwords.setOnClickListener(new PlayHomeDrawWordsClickListener(this));
		

		
		
	}
	
	
	
	
	
}
