/*
 * Helpers shared by activities: requesting a full-screen interstitial ad through Google Mobile
 * Ads, and checking connectivity. The activity passed in supplies the context for the ad and the
 * string resource holding its unit id.
 */
package cyralia.com.vna.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import cyralia.com.vna.btswallpapers.R;

public class FunctionCommon {
    private Activity mActivity;

    public FunctionCommon(Activity activity) {
        mActivity = activity;
    }

    // Load an interstitial ad and show it once it has loaded
    public void onShowInterstitial() {
        // A new ad object is built on every call, and the method returns before loading ends. The
        // ad appears only if loading succeeds; a failed load shows nothing.
        final InterstitialAd interstitialAd = new InterstitialAd(mActivity);
        interstitialAd.setAdUnitId(mActivity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false both when there is no active network and when one exists but is not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
