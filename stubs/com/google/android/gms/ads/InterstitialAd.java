// Stand-in for Google Mobile Ads' interstitial: it fetches nothing, so no ad ever loads or shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        // no ad ever loads, so the listener is never called
    }

    public void loadAd(AdRequest adRequest) {
        // fetches nothing
    }

    public void show() {
    }
}
