/*
 * Robolectric tests of the main screen: tab titles, the storage permission request, the rate
 * dialog shown on back, side menu links, in-app purchase outcomes and banner visibility. Each test
 * builds activities with onStartMain and drives them by clicking views found by id or, for side
 * menu rows, by their visible title. Purchases are simulated by calling the billing manager's
 * update listener directly, and outcomes are read from toasts, started intents and the no-ads
 * preference. Preferences and granted permissions last across the several activities one test may
 * start, and later assertions depend on that.
 */
package cyralia.com.vna.btswallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import cyralia.com.vna.common.BillingManager;
import cyralia.com.vna.mydatabase.PreferenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Other test classes also use this to reach a settled main screen; each call creates a fresh
     * activity.
     */
    static MainActivity onStartMain() {
        // frames only as the clock moves: the donate icon pulses without end
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the tasks posted to the main looper within the next 500 ms of simulated time before
        // handing the activity back.
        onIdle(500);
        return activity;
    }

    static void onIdle(long millis) {
        // Advances the main looper's clock and runs every task that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // The side menu's row that holds this title
    private static View onFindMenuItem(View view, String title) {
        // Searches depth-first, so the first matching TextView in child order wins. The method
        // returns that view's direct parent, the row the tests click, or null when no title
        // matches.
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = onFindMenuItem(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View onFindMenuItem(MainActivity activity, String title) {
        return onFindMenuItem(activity.getWindow().getDecorView(), title);
    }

    private static void onBuy(MainActivity activity, int index) {
        // The tests below use index 0 for the donation and index 1 for removing ads; the token
        // only needs to differ per index.
        Purchase purchase = new Purchase(BillingManager.SKU_ITEMS[index], "token-" + index);
        ((PurchasesUpdatedListener) activity.getBillingManager())
                .onPurchasesUpdated(BillingClient.BillingResponse.OK, Collections.singletonList(purchase));
    }

    @Test
    public void showsTheEightTabs() {
        // Expects exactly eight tabs, in this order, with "All Member" first.
        ViewPager pager = onStartMain().findViewById(R.id.viewpager_main);

        String[] titles = new String[pager.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = pager.getAdapter().getPageTitle(i).toString();
        }
        assertArrayEquals(new String[]{"All Member", "Jung Ho-seok", "Park Ji-min", "Kim Seok-jin",
                "Jeon Jung-kook", "Kim Nam-joon", "Min Yoon-gi", "Kim Tae-hyung"}, titles);
    }

    private static void onGrantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void asksForStorageOnlyWhenNotGranted() {
        // A fresh start without grants asks for read and write storage in one request.
        ShadowActivity.PermissionsRequest request = shadowOf(onStartMain()).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // Once both are granted, a second start makes no request at all.
        onGrantStorage();
        assertNull(shadowOf(onStartMain()).getLastRequestedPermission());
    }

    @Test
    public void backOpensTheRateDialog() {
        onGrantStorage();
        MainActivity activity = onStartMain();
        activity.onBackPressed();
        // OK opens the store page and sends the task to the back.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate_ok).performClick();

        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=cyralia.com.vna.blackpinkwallpapers", market.getDataString());
        assertTrue(shadowOf(activity).isTaskMovedToBack());

        activity = onStartMain();
        activity.onBackPressed();
        // Later starts nothing but still moves the task to the back.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate_later).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void menuButtonOpensTheMenuAndHomeClosesIt() {
        MainActivity activity = onStartMain();
        ImageView menuButton = activity.getSupportActionBar().getCustomView().findViewById(R.id.img_bar_menu);
        View home = onFindMenuItem(activity, "Home");
        // The menu row is in the view tree but is not shown until the menu opens.
        assertFalse(home.isShown());

        menuButton.performClick();
        assertTrue(home.isShown());
        // The menu icon tracks the menu state: the off image while open, the on image after
        // closing.
        assertEquals(R.drawable.img_menu_off, shadowOf(menuButton.getDrawable()).getCreatedFromResId());

        home.performClick();
        assertFalse(home.isShown());
        assertEquals(R.drawable.img_menu_on, shadowOf(menuButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void menuRateMoreAndExit() {
        MainActivity activity = onStartMain();
        activity.getSupportActionBar().getCustomView().findViewById(R.id.img_bar_menu).performClick();

        onFindMenuItem(activity, "Rate").performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=cyralia.com.vna.btswallpapers", rate.getDataString());

        onFindMenuItem(activity, "More").performClick();
        assertEquals("market://details?id=cyralia.com.vna.twicewallpapers",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Rate and More start store intents without leaving; only Exit moves the task to the back.
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        onFindMenuItem(activity, "Exit").performClick();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void unpaidBuyFlowsFail() {
        MainActivity activity = onStartMain();

        // With no purchase made, both buy flows report failure by toast, and the preference stays
        // -1.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.img_bar_donate).performClick();
        assertEquals("Donate Fail", ShadowToast.getTextOfLatestToast());

        onFindMenuItem(activity, "No Ads").performClick();
        assertEquals("Remove Ads Fail", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, new PreferenceData(activity).getNoAds("noads"));
    }

    @Test
    public void removeAdsPurchaseRemovesTheAds() {
        MainActivity activity = onStartMain();
        // Buying item 1 stores a value other than -1 under noads.
        onBuy(activity, 1);

        assertEquals("Removed Ads", ShadowToast.getTextOfLatestToast());
        assertTrue(new PreferenceData(activity).getNoAds("noads") != -1);
        onFindMenuItem(activity, "No Ads").performClick();
        assertEquals("The ads has been removed. The function can not use", ShadowToast.getTextOfLatestToast());
        // A freshly started main screen reads the stored preference and hides the banner frame.
        assertEquals(View.GONE, onStartMain().findViewById(R.id.frm_main_ads_one).getVisibility());
    }

    @Test
    public void donationIsConsumed() {
        MainActivity activity = onStartMain();
        // The donation is consumed, so it leaves the no-ads preference at -1.
        onBuy(activity, 0);

        assertEquals("Donate Success", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, new PreferenceData(activity).getNoAds("noads"));
    }

    @Test
    public void bannerShowsOnlyWithANetwork() {
        assertEquals(View.VISIBLE, onStartMain().findViewById(R.id.frm_main_ads_one).getVisibility());

        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a newly started main screen hides the banner frame.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
        assertEquals(View.GONE, onStartMain().findViewById(R.id.frm_main_ads_one).getVisibility());
    }
}
