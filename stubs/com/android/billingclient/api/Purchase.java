// Stand-in for Google Play Billing 1.x: a purchase. Only a test makes one; the stand-in client never does.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private String mSku;
    private String mPurchaseToken;

    /**
     * Takes the SKU and token as given, while the library's constructor parses purchase JSON and a
     * signature.
     */
    public Purchase(String sku, String purchaseToken) {
        mSku = sku;
        mPurchaseToken = purchaseToken;
    }

    public String getSku() {
        return mSku;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    public static class PurchasesResult {
        private int mResponseCode;
        private List<Purchase> mPurchasesList;

        PurchasesResult(int responseCode, List<Purchase> purchasesList) {
            mResponseCode = responseCode;
            mPurchasesList = purchasesList;
        }

        public int getResponseCode() {
            return mResponseCode;
        }

        public List<Purchase> getPurchasesList() {
            return mPurchasesList;
        }
    }
}
