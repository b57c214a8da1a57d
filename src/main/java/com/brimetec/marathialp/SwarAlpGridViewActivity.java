/*
 * Picker screen: fills the select_picture grid through SwarImageAdapter and sends item taps to
 * SwarGridItemClickListener, which is handed this activity; onDestroy asks the runtime for a
 * garbage collection before finishing.
 */
package com.brimetec.marathialp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

public class SwarAlpGridViewActivity extends Activity {
	GridView gridView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_picture);
		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setAdapter(new SwarImageAdapter(this));		
		gridView.setOnItemClickListener(new SwarGridItemClickListener(this));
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
