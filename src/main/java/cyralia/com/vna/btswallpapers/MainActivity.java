/*
 * Builds the main screen: a custom action bar, a left slide-out menu opened only by the bar's menu
 * button, and a tabbed pager of eight fragment pages. onCreate runs its setup steps in a fixed
 * order that later steps rely on: the custom action bar view and mActivity must exist before
 * onGetForWidget looks up views and builds helpers, and onEventForWidget needs the animations and
 * views that step creates. One Payment and one BillingManager are made together, and both report
 * back through onSuccess and onFail, where index 1 means ad removal and any other index a
 * donation. A stored "noads" value of -1 means ads are still active; it gates the interstitial and
 * the No Ads purchase.
 */
package cyralia.com.vna.btswallpapers;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.special.ResideMenu.ResideMenu;
import com.special.ResideMenu.ResideMenuItem;

import cyralia.com.vna.adapter.FragmentAdapter;
import cyralia.com.vna.common.BillingManager;
import cyralia.com.vna.common.BillingProvider;
import cyralia.com.vna.common.FunctionCommon;
import cyralia.com.vna.common.Payment;
import cyralia.com.vna.mydatabase.PreferenceData;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, Payment.OnCallback, BillingProvider {
    //Create tab layout
    private ViewPager mViewPagerMain;
    private FragmentAdapter mFrgAdapter;
    private PagerTabStrip mPagerTab;

    //Create resideMenu
    private ResideMenu mResideMenu;

    private Activity mActivity;
    private ResideMenuItem mItemHome;
    private ResideMenuItem mItemRate;
    private ResideMenuItem mItemMore;
    private ResideMenuItem mItemSpace;
    private ResideMenuItem mItemExit;
    private ResideMenuItem mItemNoAds;

    //Widget Action Bar
    private View mView;

    private ImageView mImgBarMenu;
    private ImageView mImgBarDonate;
    private TextView mTxtBarApp;

    //Get Font
    private Typeface mTypeFontBase;
    private Typeface mTypeRoboto;

    //Animation
    private Animation mZoomIn;
    private Animation mZoomOut;
    private boolean chkClick;

    private PreferenceData mPreData;
    private FunctionCommon mFunctionCommon;

    //Donate
    private BillingManager mBillingManager;
    private Payment mPayment;

    /**
     * The call order below matters: onActionBarCustom sets mView and onSetupResideMenu sets
     * mActivity, and onGetForWidget reads both; onEventForWidget attaches listeners to the
     * animations and views that onGetForWidget creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The permission request is asynchronous, so the rest of setup runs without waiting for
        // the user's answer.
        onCheckPermission();
        onActionBarCustom();
        onSetupResideMenu();
        onLoadTab();
        onGetForWidget();
        onEventForWidget();
    }

    /**
     * Purchases are re-queried only after the billing client has reported an OK connection, so
     * purchases made while the activity was in the background are picked up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mBillingManager != null
                && mBillingManager.getBillingClientResponseCode() == BillingClient.BillingResponse.OK) {
            mBillingManager.queryPurchases();
        }
    }

    /**
     * Releases the billing connection before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        super.onDestroy();
    }

    /**
     * super is never called, so Back does not finish the activity; it only opens the rate dialog,
     * whose buttons send the task to the background.
     */
    @Override
    public void onBackPressed() {
        onShowRate();
    }

    /**
     * One listener serves every menu item, matched by object identity; the spacer item has no
     * listener and no branch here.
     */
    @Override
    public void onClick(View v) {
        if (v == mItemHome) {
            mResideMenu.closeMenu();
        } else if (v == mItemRate) {
            onRateForApp();
        } else if (v == mItemMore) {
            onGoToPackage("cyralia.com.vna.twicewallpapers");
        } else if (v == mItemNoAds) {
            if (mBillingManager != null) {
                // -1 means no ad removal has been recorded. buyItem(1) uses the same index that
                // onSuccess and onFail treat as ad removal.
                if (mPreData.getNoAds("noads") == -1) {
                    mBillingManager.buyItem(1);
                } else {
                    Toast.makeText(mActivity, "The ads has been removed. The function can not use"
                            , Toast.LENGTH_LONG).show();
                }
            }
        } else if (v == mItemExit) {
            // Moves the task to the background without finishing the activity, so returning to the
            // app shows it as it was left.
            moveTaskToBack(true);
        }
    }

    /**
     * Swaps the bar icon to match the menu state, including when the Home item closes the menu.
     */
    private ResideMenu.OnMenuListener onMenuListener = new ResideMenu.OnMenuListener() {
        @Override
        public void openMenu() {
            mImgBarMenu.setImageResource(R.drawable.img_menu_off);
        }

        @Override
        public void closeMenu() {
            mImgBarMenu.setImageResource(R.drawable.img_menu_on);
        }
    };

    /**
     * Passing only DISPLAY_SHOW_CUSTOM to setDisplayOptions clears the other display flags, so
     * only the inflated custom layout shows. Its view is kept in mView for the lookups in
     * onGetForWidget.
     */
    private void onActionBarCustom() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setCustomView(R.layout.custom_action_bar);
        mView = getSupportActionBar().getCustomView();
    }

    /**
     * Also sets mActivity, which onGetForWidget later uses as the context for fonts and helpers.
     */
    private void onSetupResideMenu() {
        mActivity = this;
        mResideMenu = new ResideMenu(this);
        mResideMenu.setBackground(R.drawable.menu_background);
        mResideMenu.attachToActivity(this);
        mResideMenu.setMenuListener(onMenuListener);
        mResideMenu.setScaleValue(0.6f);
        mItemHome = new ResideMenuItem(mActivity, R.drawable.img_home, "Home");
        mItemRate = new ResideMenuItem(mActivity, R.drawable.img_rate, "Rate");
        mItemMore = new ResideMenuItem(mActivity, R.drawable.img_more, "More");
        // Created without icon or title, so it only adds a gap between More and No Ads.
        mItemSpace = new ResideMenuItem(mActivity);
        mItemNoAds = new ResideMenuItem(mActivity, R.drawable.img_donate_fab, "No Ads");
        mItemExit = new ResideMenuItem(mActivity, R.drawable.img_exit, "Exit");

        mItemHome.setOnClickListener(this);
        mItemRate.setOnClickListener(this);
        mItemMore.setOnClickListener(this);
        mItemNoAds.setOnClickListener(this);
        mItemExit.setOnClickListener(this);

        mResideMenu.addMenuItem(mItemHome, ResideMenu.DIRECTION_LEFT);
        mResideMenu.addMenuItem(mItemRate, ResideMenu.DIRECTION_LEFT);
        mResideMenu.addMenuItem(mItemMore, ResideMenu.DIRECTION_LEFT);
        mResideMenu.addMenuItem(mItemSpace, ResideMenu.DIRECTION_LEFT);
        mResideMenu.addMenuItem(mItemNoAds, ResideMenu.DIRECTION_LEFT);
        mResideMenu.addMenuItem(mItemExit, ResideMenu.DIRECTION_LEFT);

        // Menu opens only from the bar button, not by swiping
        mResideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_RIGHT);
        mResideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
    }

    /**
     * Loads fonts, binds the action bar views, creates the preference and billing helpers, and
     * starts the donate icon's pulse.
     */
    private void onGetForWidget() {
        mTypeFontBase = Typeface.createFromAsset(mActivity.getAssets(), "fonts/BaseFutara.ttf");
        mTypeRoboto = Typeface.createFromAsset(mActivity.getAssets(), "fonts/Roboto.ttf");

        mImgBarMenu = (ImageView) mView.findViewById(R.id.img_bar_menu);
        mImgBarDonate = (ImageView) mView.findViewById(R.id.img_bar_donate);
        mTxtBarApp = (TextView) mView.findViewById(R.id.txt_bar_app);

        mTxtBarApp.setTypeface(mTypeFontBase);

        mFunctionCommon = new FunctionCommon(mActivity);
        mPreData = new PreferenceData(mActivity);
        mZoomIn = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        mZoomOut = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        // While chkClick stays false, the two zoom animations keep restarting each other in
        // onEventForWidget.
        chkClick = false;
        // The end listener is attached in onEventForWidget, which still runs inside onCreate, so
        // it is in place when this first zoom-in ends.
        mImgBarDonate.startAnimation(mZoomIn);

        mPayment = new Payment(this, this);
        mPayment.setmCallback(this);

        // The BillingManager receives the Payment instance, and both are given this activity as
        // their callback.
        mBillingManager = new BillingManager(this, mPayment);
        mBillingManager.setmCallback(this);
    }

    private void onEventForWidget() {
        // Zoom-in end starts zoom-out and zoom-out end starts zoom-in, so the icon pulses until
        // the first tap sets chkClick.
        mZoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // animation ended
                if (chkClick == false) {
                    mImgBarDonate.startAnimation(mZoomOut);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // animation ended
                if (chkClick == false) {
                    mImgBarDonate.startAnimation(mZoomIn);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mImgBarDonate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearAnimation stops the current cycle, and chkClick = true keeps the end
                // listeners from restarting it for the life of this activity. Index 0 is a
                // donation.
                mImgBarDonate.clearAnimation();
                chkClick = true;
                mBillingManager.buyItem(0);
            }
        });

        mImgBarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows an interstitial before each menu open while ads have not been removed.
                if (mPreData.getNoAds("noads") == -1) {
                    mFunctionCommon.onShowInterstitial();
                }
                mResideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
            }
        });
    }

    private void onCheckPermission() {
        // Runs only on API 21 and above. Both permissions are requested together even if only one
        // is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (!hasReadPermissions() || !hasWritePermissions()) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2020);
            }
        }
    }

    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Builds the exit dialog shown on Back. Both buttons dismiss it and send the task to the
     * background.
     */
    private void onShowRate() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature has to come before setContentView, or the window throws because content
        // was already added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate_app);
        dialog.getWindow().getAttributes().windowAnimations = R.style.my_dialog_anim;

        TextView mTxtRateTitle = (TextView) dialog.findViewById(R.id.txt_rate_title);
        TextView mTxtRateContent = (TextView) dialog.findViewById(R.id.txt_rate_content);
        Button mBtnRateOk = (Button) dialog.findViewById(R.id.btn_rate_ok);
        Button mBtnRateLater = (Button) dialog.findViewById(R.id.btn_rate_later);

        mTxtRateTitle.setTypeface(mTypeFontBase);
        mTxtRateContent.setTypeface(mTypeRoboto);
        mBtnRateOk.setTypeface(mTypeRoboto);
        mBtnRateLater.setTypeface(mTypeRoboto);

        // Lets the content text scroll inside its own view when it is taller than the space in the
        // layout.
        mTxtRateContent.setMovementMethod(new ScrollingMovementMethod());
        mTxtRateContent.setText("If you also love the BlackPink group, then please download our BlackPink Wallpapers app." +
                "\nHave a nice day~!");

        mBtnRateOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens another app's store page before leaving, using the same fallback logic as
                // the More menu item.
                onGoToPackage("cyralia.com.vna.blackpinkwallpapers");
                dialog.dismiss();
                moveTaskToBack(true);
            }
        });

        mBtnRateLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                moveTaskToBack(true);
            }
        });

        dialog.show();
    }

    /**
     * Tries the market: scheme first; if no app handles it, ActivityNotFoundException falls back
     * to the store's web page for the same package id.
     */
    private void onGoToPackage(String namePackage) {
        Uri uri = Uri.parse("market://details?id=" + namePackage);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task, and NO_HISTORY keeps it
        // out of the back stack once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + namePackage)));
        }
    }

    /**
     * Same market-then-web fallback as onGoToPackage, but it targets this app's own package name.
     */
    private void onRateForApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void onMoreApp() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Sample Studio")));
    }

    /**
     * Posts to the UI thread, so the toast is shown on the main thread whichever thread reports
     * the result.
     */
    @Override
    public void onSuccess(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (index == 1) {
                    Toast.makeText(MainActivity.this, "Removed Ads", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.this, "Donate Success", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onFail(int index) {
        // Index 1 is the ad-removal purchase; any other index is reported as a donation.
        if (index == 1) {
            Toast.makeText(MainActivity.this, "Remove Ads Fail", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(MainActivity.this, "Donate Fail", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Gives other components the single manager created in onGetForWidget; it is null until
     * onCreate has run that step.
     */
    @Override
    public BillingManager getBillingManager() {
        return mBillingManager;
    }

    /**
     * Example: with 8 pages and an offscreen limit of 8, the pager keeps up to 8 pages on each
     * side of page 0, which covers pages 1 to 7, so no page is destroyed while swiping.
     */
    private void onLoadTab() {
        mViewPagerMain = (ViewPager) findViewById(R.id.viewpager_main);
        mPagerTab = (PagerTabStrip) findViewById(R.id.tab_main_layout);
        mPagerTab.setTextColor(Color.parseColor("#FFFFFF"));
        mPagerTab.setTabIndicatorColor(Color.parseColor("#c86ef0"));
        // setPadding takes pixels, so the 10 below the tabs is not scaled by screen density,
        // unlike the 21dp text size.
        mPagerTab.setPadding(0, 0, 0, 10);
        mPagerTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);

        mFrgAdapter = new FragmentAdapter(getSupportFragmentManager(), 8);
        mViewPagerMain.setAdapter(mFrgAdapter);
        mViewPagerMain.setOffscreenPageLimit(8);
    }
}
