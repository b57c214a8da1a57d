/*
 * Stand-in for the ad service's request (no ad service here): built with new AdRequest.Builder().build().
 */
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Unlike this stub, the real Builder also offers setters.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
