// Stand-in for Google Play Billing 1.x (billing is a service that is not rebuilt here).
// It answers unpaid: setup succeeds, nothing is owned and every buy flow ends unbought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class BillingClient {

    public interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    private PurchasesUpdatedListener mListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        mListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResponse.OK);
    }

    public void endConnection() {
    }

    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Every buy ends at once as cancelled with null purchases, where the library opens the
        // Play purchase screen.
        mListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        // Always empty, where the library lists owned items.
        return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<Purchase>());
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        listener.onConsumeResponse(BillingResponse.OK, purchaseToken);
    }

    public static class Builder {
        private PurchasesUpdatedListener mListener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(mListener);
        }
    }
}
