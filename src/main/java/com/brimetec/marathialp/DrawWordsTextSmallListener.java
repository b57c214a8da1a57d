package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawWordsTextSmallListener implements View.OnClickListener{
	final DrawWordsActivity activity;
    private final Dialog dialog;

	DrawWordsTextSmallListener(DrawWordsActivity paramActivity, Dialog paramDialog) {
		this.activity=paramActivity;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// Small text option is 150, against 200 in the medium text listener.
		activity.latinWordText.setTextSize(150);
		dialog.dismiss();
	}

}
