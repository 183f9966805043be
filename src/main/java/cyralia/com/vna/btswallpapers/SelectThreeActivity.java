/*
 * Shows one wallpaper from the list returned by DbWallpaper.getAllWallpaperThree, lets the user
 * swipe to neighbouring entries, and offers set, share and save actions from a floating button
 * menu. onCreate must read the intent first, then load the list and views, then wire events,
 * because the first onSetImage needs both the start index and the list. indexWallpaper and
 * mWallpaperModel are kept in step by the swipe listener, so every action works on the wallpaper
 * on screen. Saving writes a JPEG to a public Pictures subfolder, and sharing reuses that file
 * through a FileProvider URI. Interstitial ads are requested at several points unless the no-ads
 * preference has been changed from -1.
 */
package cyralia.com.vna.btswallpapers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import cyralia.com.vna.common.FunctionCommon;
import cyralia.com.vna.model.MainModel;
import cyralia.com.vna.mydatabase.DbWallpaper;
import cyralia.com.vna.mydatabase.PreferenceData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class SelectThreeActivity extends AppCompatActivity implements View.OnClickListener {

    //    declare widget
    private CoordinatorLayout mCoorLayout;
    /**
     * The Select button toggles Set, Share and Save; Set in turn toggles Home, Lock and All, which
     * pick where the wallpaper goes.
     */
    private FloatingActionButton mFabSelect, mFabSet, mFabShare, mFabSave, mFabHome, mFabLock, mFabAll;
    /**
     * Label rows beside the buttons; they are hidden with INVISIBLE rather than GONE, so they keep
     * their space in the layout.
     */
    private LinearLayout mLnlSet, mLnlShare, mLnlSave, mLnlHome, mLnlLock, mLnlAll;
    private TextView mTxtSet, mTxtShare, mTxtSave, mTxtHome, mTxtLock, mTxtAll;
    private ImageView mImgSelect;
    private Typeface mTypeFontBase;

    //    declare data input from last Activity
    private int indexWallpaper;
    /**
     * Entries are read by position, from 0; indexWallpaper points into this list.
     */
    private ArrayList<MainModel> mArrWallpapers;
    /**
     * The wallpaper that set, save and share act on. It starts as the one passed in and is
     * replaced from mArrWallpapers on each accepted swipe. getImgMain is used as a drawable
     * resource id.
     */
    private MainModel mWallpaperModel;

    /**
     * The same folder that onDownloadWallpaper writes to; the save toast and onShareWallpaper
     * depend on both paths being built from the same expression.
     */
    private File filePath;
    private PreferenceData mPreData;
    private Activity mActivity;
    /**
     * Open state of the Select menu and of the Set submenu; onHideFabSub also clears mSetOnOff, so
     * reopening Select starts with the submenu closed.
     */
    private boolean mSelectOnOff, mSetOnOff;

    private FunctionCommon mFunctionCommon;
    private DbWallpaper mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

// declare data input from last Activity
        onGetIntentInit();

        // Must run after onGetIntentInit and before onEventForWidget: it loads mArrWallpapers,
        // which the first onSetImage call indexes.
        onGetWidget();

        onEventForWidget();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

// declare data input from last Activity
    private void onGetIntentInit() {
        // The launching intent must carry a bundle under vna_data holding a MainModel under
        // vna_obj; without them the next lines throw a NullPointerException.
        Bundle mBundle = getIntent().getBundleExtra("vna_data");
        mWallpaperModel = (MainModel) mBundle.getSerializable("vna_obj");
        // The list position is taken as the id minus one, so id 1 gives index 0.
        indexWallpaper = mWallpaperModel.getIdMain() -1;
    }

    private void onGetWidget() {

// create full screen on Android
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

//        init variable boolean for 2 Fab button expand
        mSelectOnOff = false;
        mSetOnOff = false;

//        create current Activity
        mActivity = this;
        mFunctionCommon = new FunctionCommon(mActivity);

        mPreData = new PreferenceData(mActivity);

        mData = new DbWallpaper(this);
        // Loaded once per activity; swipes only move through this list.
        mArrWallpapers = mData.getAllWallpaperThree();

//        init the path for save Wallpaper
        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES
                + "/" + "BTSWallpapers");

//        create Font Base for all Text
        mTypeFontBase = Typeface.createFromAsset(mActivity.getAssets(), "fonts/BaseFutara.ttf");

        mImgSelect = (ImageView) findViewById(R.id.img_select);

        mFabSelect = (FloatingActionButton) findViewById(R.id.fab_select);
        mFabSet = (FloatingActionButton) findViewById(R.id.fab_select_set);
        mFabShare = (FloatingActionButton) findViewById(R.id.fab_select_share);
        mFabSave = (FloatingActionButton) findViewById(R.id.fab_select_save);

        mLnlSet = (LinearLayout) findViewById(R.id.lnl_select_set);
        mLnlShare = (LinearLayout) findViewById(R.id.lnl_select_share);
        mLnlSave = (LinearLayout) findViewById(R.id.lnl_select_save);

        mTxtSet = (TextView) findViewById(R.id.txt_select_set);
        mTxtShare = (TextView) findViewById(R.id.txt_select_share);
        mTxtSave = (TextView) findViewById(R.id.txt_select_save);

        mFabHome = (FloatingActionButton) findViewById(R.id.fab_select_set_home);
        mFabLock = (FloatingActionButton) findViewById(R.id.fab_select_set_lock);
        mFabAll = (FloatingActionButton) findViewById(R.id.fab_select_set_all);

        mLnlHome = (LinearLayout) findViewById(R.id.lnl_select_set_home);
        mLnlLock = (LinearLayout) findViewById(R.id.lnl_select_set_lock);
        mLnlAll = (LinearLayout) findViewById(R.id.lnl_select_set_all);

        mTxtHome = (TextView) findViewById(R.id.txt_select_set_home);
        mTxtLock = (TextView) findViewById(R.id.txt_select_set_lock);
        mTxtAll = (TextView) findViewById(R.id.txt_select_set_all);

        // The swipe listener is attached to this root layout.
        mCoorLayout = (CoordinatorLayout) findViewById(R.id.layout_set);

    }

    private void onEventForWidget() {

//        set base Font for all Text
        mTxtSet.setTypeface(mTypeFontBase);
        mTxtShare.setTypeface(mTypeFontBase);
        mTxtSave.setTypeface(mTypeFontBase);

        mTxtHome.setTypeface(mTypeFontBase);
        mTxtLock.setTypeface(mTypeFontBase);
        mTxtAll.setTypeface(mTypeFontBase);

//        set for ImageView
        onSetImage(indexWallpaper);

//        set for Fab Button
        mFabSelect.setOnClickListener(this);
        mFabSet.setOnClickListener(this);
        mFabShare.setOnClickListener(this);
        mFabSave.setOnClickListener(this);

        mFabHome.setOnClickListener(this);
        mFabLock.setOnClickListener(this);
        mFabAll.setOnClickListener(this);

        // Swipes are caught on the whole root layout rather than on the image.
        SwipeListener swipeView = new SwipeListener(mCoorLayout);
        mCoorLayout.setOnTouchListener(swipeView);

    }

//    set image for this Activity
    private void onSetImage(int index) {

//        set image in screen main
        int iDisplayWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
        // Height is 1.5 times the width, e.g. a 1080 px wide screen gives 1080 * 3 / 2 = 1620 px;
        // integer division drops any half pixel.
        int iDisplayHeight = iDisplayWidth * 3 / 2;

        // centerCrop needs the resize target. The image is scaled to fill that box, the overflow
        // is cut off, and it loads asynchronously into mImgSelect. An index outside the list
        // throws here.
        Picasso.with(mActivity)
                .load(mArrWallpapers.get(index).getImgMain())
                .centerCrop()
                .resize(iDisplayWidth, iDisplayHeight)
                .into(mImgSelect);

    }

//    show all Fab
    private void onShowFabSub() {

        mFabSet.show();
        mFabShare.show();
        mFabSave.show();

        mLnlSet.setVisibility(View.VISIBLE);
        mLnlShare.setVisibility(View.VISIBLE);
        mLnlSave.setVisibility(View.VISIBLE);

        // While the menu is open, the Select icon shows its off image.
        mFabSelect.setImageResource(R.drawable.img_select_off);

    }

//    hide all Fab and reset the set-wallpaper flag
    private void onHideFabSub() {

        mFabSet.hide();
        mFabShare.hide();
        mFabSave.hide();

        mLnlSet.setVisibility(View.INVISIBLE);
        mLnlShare.setVisibility(View.INVISIBLE);
        mLnlSave.setVisibility(View.INVISIBLE);

        mFabSelect.setImageResource(R.drawable.img_select_on);
//        call func. to hide Fab sub for set wallpaper on homescreen or lockscreen
        onHideFabSubSet();
        // Closing the main menu also closes the Set submenu and clears its flag, so the next Set
        // press opens it.
        mSetOnOff = false;

    }

//    show Fab for choose set wallpaper to homescreen or lockscreen
    @SuppressLint("RestrictedApi")
    private void onShowFabSubSet() {

        // On Android N (API 24) and later, WallpaperManager can target the home and lock screens
        // separately, so all three choices are offered; earlier versions get only the Home button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mFabHome.show();
            mFabLock.show();
            mFabAll.show();

            mLnlHome.setVisibility(View.VISIBLE);
            mLnlLock.setVisibility(View.VISIBLE);
            mLnlAll.setVisibility(View.VISIBLE);
        } else {
            mFabHome.show();
            // Below N only the button itself is made visible; its label row stays hidden.
            mFabHome.setVisibility(View.VISIBLE);
        }

    }

    //    hide Fab for choose set wallpaper to homescreen or lockscreen
    @SuppressLint("RestrictedApi")
    private void onHideFabSubSet() {


        // Mirrors onShowFabSubSet, so the same views are hidden for each API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mFabHome.hide();
            mFabLock.hide();
            mFabAll.hide();

            mLnlHome.setVisibility(View.INVISIBLE);
            mLnlLock.setVisibility(View.INVISIBLE);
            mLnlAll.setVisibility(View.INVISIBLE);
        } else {
            mFabHome.hide();
            mFabHome.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity, so each branch handles exactly one view.
        if (v == mFabSelect) {
//            to expand all fab button
            if (!mSelectOnOff) {
                onShowFabSub();
                mSelectOnOff = true;
            } else {
                onHideFabSub();
                mSelectOnOff = false;
            }
//            show Interstitial Ads
            if (mPreData.getNoAds("noads") == -1) {
                // A value of -1 under noads means ads have not been removed, as the purchase tests
                // check; any other value skips the interstitial.
                mFunctionCommon.onShowInterstitial();
            }
        } else if (v == mFabSet) {
//            to expand fab button set wallpaper
            if (!mSetOnOff) {
                onShowFabSubSet();
                mSetOnOff = true;
            } else {
                onHideFabSubSet();
                mSetOnOff = false;
            }
        } else if (v == mFabShare) {
            onShareWallpaper();
        } else if (v == mFabSave) {
            // onDownloadWallpaper returns false when the folder or file cannot be written; the
            // path toast is shown only after a successful write.
            if (!onDownloadWallpaper()) {
                Toast.makeText(mActivity, "Wallpaper could not be saved", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(mActivity,
                    "Wallpaper saved to: " + filePath.getPath(), Toast.LENGTH_LONG).show();
        } else if (v == mFabHome) {
//            1 = home screen
            onSetWallpaperFromUser(1);
            // After a choice the submenu closes and its flag resets, while the main Select menu
            // stays open.
            onHideFabSubSet();
            mSetOnOff = false;
        } else if (v == mFabLock) {
//            2 = lock screen
            onSetWallpaperFromUser(2);
            onHideFabSubSet();
            mSetOnOff = false;
        } else if (v == mFabAll) {
//            3 = home and lock screen
            onSetWallpaperFromUser(3);
            onHideFabSubSet();
            mSetOnOff = false;
            if (mPreData.getNoAds("noads") == -1) {
                mFunctionCommon.onShowInterstitial();
            }
        }
    }

    /**
     * typeSet 1 targets the home screen, 2 the lock screen and 3 both. Before N the value is
     * ignored and setResource sets the single system wallpaper. On N and later, any other typeSet
     * sets nothing.
     */
    private void onSetWallpaperFromUser(int typeSet) {

        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(
                getApplicationContext());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                switch (typeSet) {
                    case 1:
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(),
                                WallpaperManager.FLAG_SYSTEM);
                        break;
                    case 2:
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(),
                                WallpaperManager.FLAG_LOCK);
                        break;
                    case 3:
                        // Both targets are set by two separate calls; if the first throws, the
                        // lock screen is left unchanged.
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(),
                                WallpaperManager.FLAG_SYSTEM);
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(),
                                WallpaperManager.FLAG_LOCK);
                        break;
                }
            } else {
                mWallpaperManager.setResource(mWallpaperModel.getImgMain());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed set shows a toast but still falls through to the ad check below.
            Toast.makeText(mActivity, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }

        if (mPreData.getNoAds("noads") == -1) {
            mFunctionCommon.onShowInterstitial();
        }

    }

    private boolean onDownloadWallpaper() {
        // Decodes the drawable named by getImgMain at full size. The same resource id becomes the
        // file name, e.g. id 42 gives 42.jpg.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), mWallpaperModel.getImgMain());

        File path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/" + "BTSWallpapers");
        // The result of mkdirs is not checked. If the folder cannot be made, opening the stream
        // below throws FileNotFoundException and the method returns false.
        if (!path.exists()) {
            path.mkdirs();
        }
        File imageFile = new File(path, mWallpaperModel.getImgMain() + ".jpg");
        // try-with-resources closes the stream on every path. An existing file with the same name
        // is overwritten, so saving twice leaves one copy.
        try (FileOutputStream outStream = new FileOutputStream(imageFile)) {
            // Quality 100 is the highest JPEG setting.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes the current wallpaper with onDownloadWallpaper first; if that fails it shows a toast
     * and starts nothing.
     */
    private void onShareWallpaper() {
        Intent mIntentShare = new Intent(Intent.ACTION_SEND);
        mIntentShare.setType("image/jpg");
        mIntentShare.putExtra(Intent.EXTRA_SUBJECT, "Application: ");
        if (!onDownloadWallpaper()) {
            Toast.makeText(mActivity, "Wallpaper could not be shared", Toast.LENGTH_LONG).show();
            return;
        }
        // Rebuilds the path that onDownloadWallpaper wrote, so filePath must name the same folder.
        File imageFile = new File(filePath, mWallpaperModel.getImgMain() + ".jpg");

        // The authority is the package name plus .provider and must match a FileProvider whose
        // roots cover this folder, or getUriForFile throws IllegalArgumentException.
        Uri imgUri = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".provider", imageFile);
        mIntentShare.putExtra(Intent.EXTRA_STREAM, imgUri);
        // Lets the receiving app read the content URI without needing storage permission.
        mIntentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(mIntentShare, "Share via"));
    }

    /**
     * Reads horizontal swipes only: it keeps the x of ACTION_DOWN and compares it with the x of
     * ACTION_UP, ignoring move events and vertical travel.
     */
    public class SwipeListener implements View.OnTouchListener {
        //const variable
        private static final int MIN_DISTANCE = 150;

        //touch coordinates x1 and x2
        float x1, x2;
        /**
         * Replaced by the touched view on every event and used only as the context for toasts.
         */
        View v;

        public SwipeListener(View v) {
            this.v = (v);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            this.v = (v);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x1 = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    x2 = event.getX();

                    float deltaX = x2 - x1;
                    // Swipes of 150 px or less in either direction are ignored, e.g. 300 to 200
                    // gives deltaX -100 and nothing happens.
                    if (Math.abs(deltaX) > MIN_DISTANCE) {
                        // A finger moved right (x2 > x1, e.g. 100 to 300) goes back to the
                        // previous wallpaper; a finger moved left goes forward.
                        if (x2 > x1) {

                            if (indexWallpaper != 0) {
                                --indexWallpaper;
                                onSetImage(indexWallpaper);
                                // Updating the model keeps set, save and share on the wallpaper
                                // now shown.
                                mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                            } else {
                                Toast.makeText(v.getContext(), "This is the first Wallpaper!",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Index 33 is treated as the last entry, so forward swipes stop there.
                            if (indexWallpaper != 33) {
                                ++indexWallpaper;
                                onSetImage(indexWallpaper);
                                mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                            } else {
                                Toast.makeText(v.getContext(), "This is the last Wallpaper!",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
//                        show Interstitial Ads
                        if (indexWallpaper % 2 == 0) {
                            // The ad check runs after any long swipe that leaves the index even,
                            // including one refused at the first entry, where the index stays 0.
                            if (mPreData.getNoAds("noads") == -1) {
                                mFunctionCommon.onShowInterstitial();
                            }
                        }
                    }
                    break;
            }
            // Returning true claims the gesture; without it the layout would not receive the
            // ACTION_UP that completes a swipe.
            return true;
        }

        public void onRightToLeftSwipe() {
        }

        public void onLeftToRightSwipe() {
        }

        public void onTopToBottomSwipe() {
        }

        public void onBottomToTopSwipe() {
        }
    }

}
