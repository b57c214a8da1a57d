/*
 * Dialog button handler that only cancels the dialog it is attached to; the stored activity is
 * never read.
 */
package com.brimetec.marathialp;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener{
	final WriteWordsActivity activity;
	
	CancelDialogListener(WriteWordsActivity paramActivity) {
		this.activity=paramActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.cancel();
	}
}
