/*
 * Stand-in for the ad service's banner view (no ad service here): a View that layouts can hold.
 * loadAd takes the request and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is fetched, so the banner takes no room. */
    public void loadAd(AdRequest request) {
        // Unlike this stub, the real loadAd fetches and displays an ad.
        setVisibility(GONE);
    }
}
