// Stand-in for Google Mobile Ads' AdListener (ads are a service that is not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only onAdLoaded exists here, while the library's class also has load-failure, open and close
     * callbacks.
     */
    public void onAdLoaded() {
    }
}
