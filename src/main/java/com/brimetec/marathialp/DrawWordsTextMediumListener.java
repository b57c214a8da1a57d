/*
 * Medium choice of the word page's text-size dialog: it enlarges the traced word and closes the
 * dialog.
 */
package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawWordsTextMediumListener implements View.OnClickListener{
	final DrawWordsActivity activity;
    private final Dialog dialog;

	DrawWordsTextMediumListener(DrawWordsActivity paramActivity, Dialog paramDialog) {
		this.activity=paramActivity;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// Medium text option is 200, between 150 in the small and 300 in the large text listener.
		activity.latinWordText.setTextSize(200);
		// Dismissed after the change so the word shows at its new size.
		dialog.dismiss();
	}

}
