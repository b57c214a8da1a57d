package com.brimetec.marathialp;

import android.view.View;

/**
 * Moves to the next round. The position is advanced before the reshuffle check, so the check sees
 * the new position before `setupRound` reads it.
 */
class FindWordNextListener implements View.OnClickListener {
	
	final FindWordBarkhadiLetters activity;
	FindWordNextListener(FindWordBarkhadiLetters findWordBarkhadiLetters) {
		activity = findWordBarkhadiLetters;
	}
	
	@Override
	public void onClick(View view) {
		
		activity.nextButton.setVisibility(View.INVISIBLE);
		activity.homeButton.setVisibility(View.INVISIBLE);
		
		activity.orderPosition = activity.orderPosition + 1;
		
		activity.reshuffleWhenExhausted();
		activity.setupRound();
		
	}

}
