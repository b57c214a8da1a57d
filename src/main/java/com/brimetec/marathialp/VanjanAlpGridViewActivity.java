/*
 * Picker screen: fills the select_picture grid through VanjanImageAdapter, routes item taps to
 * VanjanGridItemClickListener constructed with this activity, and onDestroy requests a garbage
 * collection before finishing.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

public class VanjanAlpGridViewActivity extends Activity {

	GridView gridView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_picture);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(new VanjanImageAdapter(this));
		gridView.setOnItemClickListener(new VanjanGridItemClickListener(this));
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	public void onDestroy() {
		
		System.gc();			
		Runtime.getRuntime().gc();
		super.onDestroy();
	}
}
