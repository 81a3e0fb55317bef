/*
 * Stand-in for Google Mobile Ads' interstitial. There is no ad service here, so an interstitial
 * never loads and show() has nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * This is always false here, so callers never call show().
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
