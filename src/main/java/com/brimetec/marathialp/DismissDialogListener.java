/*
 * Click handler that closes the activity's categoryDialog, whichever view it is attached to.
 */
package com.brimetec.marathialp;

import android.view.View;

class DismissDialogListener implements View.OnClickListener{
	final WriteWordsActivity activity;
	
	DismissDialogListener(WriteWordsActivity paramActivity) {
		this.activity=paramActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.categoryDialog.dismiss();
	}

}
