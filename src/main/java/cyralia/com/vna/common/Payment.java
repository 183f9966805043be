/*
 * Acts on purchases handed on by BillingManager. The remove-ads item is saved in PreferenceData
 * and reported as success with index 1. Every other item is sent back to BillingManager to be
 * consumed, and BillingManager reports the result through its own callback.
 */
package cyralia.com.vna.common;

import android.app.Activity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import cyralia.com.vna.mydatabase.PreferenceData;

import java.util.List;

public class Payment implements PurchasesUpdatedListener {
    private Activity mActivity;
    private BillingProvider mBillingProvider;
    private OnCallback mCallback;

    public Payment(Activity activity, BillingProvider billingProvider) {
        mActivity = activity;
        mBillingProvider = billingProvider;
    }

    public void setmCallback(OnCallback callback) {
        mCallback = callback;
    }

    // Purchases handed on by BillingManager: bought now or found again
    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Runs once for each purchase, so a list that holds the ads item twice saves it and
        // reports it twice.
        for (Purchase purchase : purchases) {
            if (BillingManager.SKU_ITEMS[1].equals(purchase.getSku())) {
                new PreferenceData(mActivity).addNoAds("noads", 1);
                mCallback.onSuccess(1);
            } else {
                // A donation is consumed so that it can be given again
                mBillingProvider.getBillingManager().consumeAsync(purchase.getPurchaseToken());
            }
        }
    }

    /**
     * The index passed to these methods is a position in BillingManager.SKU_ITEMS.
     */
    public interface OnCallback {
        void onSuccess(int index);

        void onFail(int index);
    }
}
