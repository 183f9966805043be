/*
 * Wraps a Play Billing client for two in-app items. The constructor builds the client with this
 * object as its purchase listener, starts connecting and stores the setup result code. buyItem
 * launches a purchase flow for one index of SKU_ITEMS. The flow's result comes back to
 * onPurchasesUpdated, which passes a successful purchase list to the listener given at
 * construction and reports anything else as a failure of the last index bought. The callback set
 * through setmCallback must be in place before a flow or a consume finishes, because both report
 * to it.
 */
package cyralia.com.vna.common;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class BillingManager implements PurchasesUpdatedListener {
    // Item index: 0 = donation, 1 = remove ads
    public static final String[] SKU_ITEMS = {"donate", "noads"};

    private Activity mActivity;
    private BillingClient mBillingClient;
    private PurchasesUpdatedListener mPurchasesListener;
    private Payment.OnCallback mCallback;
    /**
     * Stays -1 until onBillingSetupFinished runs, so callers can tell that setup has not reported
     * yet.
     */
    private int mBillingClientResponseCode = -1;
    /**
     * Remembers which item buyItem last started, because the flow's result arrives later without
     * an index.
     */
    private int mIndexBuying;

    public BillingManager(Activity activity, PurchasesUpdatedListener purchasesListener) {
        mActivity = activity;
        mPurchasesListener = purchasesListener;
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                mBillingClientResponseCode = responseCode;
            }
        });
    }

    public void setmCallback(Payment.OnCallback callback) {
        mCallback = callback;
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    // Hand on what was already bought
    public void queryPurchases() {
        Purchase.PurchasesResult result = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (result.getResponseCode() == BillingClient.BillingResponse.OK) {
            // Only an OK result is handed on; any other code does nothing and reports no failure
            // to the callback.
            mPurchasesListener.onPurchasesUpdated(result.getResponseCode(), result.getPurchasesList());
        }
    }

    public void buyItem(int index) {
        // The index must be 0 or 1; any other value makes SKU_ITEMS throw
        // ArrayIndexOutOfBoundsException before any flow starts.
        mIndexBuying = index;
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSku(SKU_ITEMS[index])
                .setType(BillingClient.SkuType.INAPP)
                .build();
        mBillingClient.launchBillingFlow(mActivity, params);
    }

    public void consumeAsync(String purchaseToken) {
        mBillingClient.consumeAsync(purchaseToken, new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(int responseCode, String purchaseToken) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    // Always reports index 0, the donation, since that is the only item Payment
                    // consumes.
                    mCallback.onSuccess(0);
                } else {
                    mCallback.onFail(0);
                }
            }
        });
    }

    public void destroy() {
        mBillingClient.endConnection();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // OK with a null list also counts as a failure; for example, a cancelled flow after
        // buyItem(1) calls onFail(1).
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            mPurchasesListener.onPurchasesUpdated(responseCode, purchases);
        } else {
            // The buy flow ended without a purchase
            mCallback.onFail(mIndexBuying);
        }
    }
}
