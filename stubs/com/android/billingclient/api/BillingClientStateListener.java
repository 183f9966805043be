// Stand-in for Google Play Billing 1.x: receives the result of the connection setup.
package com.android.billingclient.api;

/**
 * Declares only onBillingSetupFinished, while the library's listener also declares
 * onBillingServiceDisconnected.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);
}
