// Stand-in for Google Mobile Ads' interstitial: it fetches nothing, so no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String mAdUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        // no ad ever loads, so the listener is never called
    }

    public void loadAd(AdRequest adRequest) {
        // as the real service, refuses a load with no ad unit; fetches nothing
        if (mAdUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set before loadAd is called.");
        }
    }

    public void show() {
    }
}
