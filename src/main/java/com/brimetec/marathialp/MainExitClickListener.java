package com.brimetec.marathialp;

import android.view.View;

class MainExitClickListener implements View.OnClickListener {
    /** Outer class */
    final MainActivity activity;

    /**
     * Create click listener for outer class
     *
     * @param context
     */
    MainExitClickListener(final MainActivity context) {
        activity = context;
    }


    /*
    * Responding to user clicking exit in main screen
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
    @Override
    public void onClick(View v) {

        // Killing the process stops everything at once, so the normal activity shutdown callbacks
        // do not get to run.
        if(activity.shouldExit(v))
            android.os.Process.killProcess(android.os.Process.myPid());

    }
}
