package com.brimetec.marathialp;

import android.app.Dialog;
import android.view.View;

class DrawWordsTextLargeListener implements View.OnClickListener{
	final DrawWordsActivity activity;
    private final Dialog dialog;

	DrawWordsTextLargeListener(DrawWordsActivity paramActivity, Dialog paramDialog) {
		this.activity=paramActivity;
		this.dialog=paramDialog;
	}
	
	@Override
	public void onClick(View v)
	{
		// Large text option is 200, against 150 in the small text listener.
		activity.latinWordText.setTextSize(200);
		dialog.dismiss();
	}

}
