package com.brimetec.marathialp;

import android.view.View;

/**
 * Moves to the next round. The position is advanced before the reshuffle check, so the check sees
 * the new position before `setQuestions` reads it.
 */
class FindWordNextListener implements View.OnClickListener {
	
	final FindWordBarkhadiLetters activity;
	FindWordNextListener(FindWordBarkhadiLetters findWordBarkhadiLetters) {
		activity = findWordBarkhadiLetters;
	}
	
	@Override
	public void onClick(View view) {
		
		activity.next.setVisibility(View.INVISIBLE);
		activity.menu.setVisibility(View.INVISIBLE);
		
		activity.position = activity.position + 1;
		
		activity.refreshOrder();
		activity.setQuestions();
		
	}

}
