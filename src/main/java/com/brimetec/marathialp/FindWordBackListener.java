/*
 * Forwards a tap on its view to the activity's onBackPressed, so the button behaves like the
 * system Back key.
 */
package com.brimetec.marathialp;

import android.view.View;

class FindWordBackListener implements View.OnClickListener {
	
	final FindWordBarkhadiLetters activity;
	FindWordBackListener(FindWordBarkhadiLetters findWordBarkhadiLetters) {
		activity = findWordBarkhadiLetters;
	}
	
	@Override
	public void onClick(View view) {
		activity.onBackPressed();
		
	}

}
