/*
 * Shows one wallpaper from a list loaded through DbWallpaper, lets the user swipe to its
 * neighbours, and offers set, share and save actions through two tiers of floating action buttons.
 * onCreate reads the passed MainModel from the intent, turns its id into a list index, binds the
 * views, applies the font, loads the image and registers the click and touch listeners.
 * indexWallpaper and mWallpaperModel are the shared state: a swipe changes both, and set, save and
 * share all act on mWallpaperModel. Share first saves the JPEG to a public Pictures folder, then
 * sends it through a FileProvider URI. Interstitial ads run on several actions only while the
 * "noads" preference reads -1.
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

public class SelectFiveActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity mActivity;
    private CoordinatorLayout mCoorLayout;
    private FloatingActionButton mFabSelect, mFabSet, mFabShare, mFabSave;
    private FloatingActionButton mFabHome, mFabLock, mFabAll;
    private LinearLayout mLnlSet, mLnlShare, mLnlSave;
    private TextView mTxtSet, mTxtShare, mTxtSave;
    private LinearLayout mLnlHome, mLnlLock, mLnlAll;
    private TextView mTxtHome, mTxtLock, mTxtAll;
    private Typeface mTypeFontBase;

    private ImageView mImgSelect;

    /**
     * mSelectOnOff tracks whether the first tier (set, share, save) is open; mSetOnOff tracks the
     * second tier (home, lock, all) under Set.
     */
    private boolean mSelectOnOff, mSetOnOff;
    /**
     * The wallpaper that set, save and share act on; each successful swipe replaces it.
     */
    private MainModel mWallpaperModel;
    private ArrayList<MainModel> mArrWallpapers;
    /**
     * Position in mArrWallpapers of the image on screen; it starts at the model id minus one, so
     * id 5 gives index 4.
     */
    private int indexWallpaper;
    /**
     * Same directory that onDownloadWallpaper writes to; used for the saved-path toast and to
     * rebuild the file path when sharing.
     */
    private File filePath;
    private FunctionCommon mFunctionCommon;
    private PreferenceData mPreData;

    private DbWallpaper mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select);

        // Order matters: the index must exist before onEventForWidget calls onSetImage, and views
        // must be bound before fonts and listeners are attached.
        onGetIntentInit();
        onGetWidget();
        onEventForWidget();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    private void onGetIntentInit() {

        // The launching intent must carry a bundle "vna_data" holding a Serializable MainModel
        // under "vna_obj"; without the bundle, mBundle is null and the next call throws a
        // NullPointerException.
        Bundle mBundle = getIntent().getBundleExtra("vna_data");
        mWallpaperModel = (MainModel) mBundle.getSerializable("vna_obj");

        // Model ids count from 1 and list indexes from 0, so id 1 maps to index 0.
        indexWallpaper = mWallpaperModel.getIdMain() - 1;

    }

    private void onGetWidget() {

        // Let the window extend beyond the screen bounds
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Both menus start closed, matching the first branch of each toggle in onClick.
        mSelectOnOff = false;
        mSetOnOff = false;

        mActivity = SelectFiveActivity.this;
        mFunctionCommon = new FunctionCommon(mActivity);
        mPreData = new PreferenceData(mActivity);

        mData = new DbWallpaper(this);
        // This list backs both swipe navigation and the image lookups in onSetImage.
        mArrWallpapers = mData.getAllWallpaperFive();

        // Save on external storage
        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/BTSWallpapers");

        // Font base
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

        // The root layout that receives the swipe touch listener.
        mCoorLayout = (CoordinatorLayout) findViewById(R.id.layout_set);

    }

    private void onEventForWidget() {

        mTxtSet.setTypeface(mTypeFontBase);
        mTxtShare.setTypeface(mTypeFontBase);
        mTxtSave.setTypeface(mTypeFontBase);

        mTxtHome.setTypeface(mTypeFontBase);
        mTxtLock.setTypeface(mTypeFontBase);
        mTxtAll.setTypeface(mTypeFontBase);

        // Select wallpaper
        onSetImage(indexWallpaper);

        // Event click
        mFabSelect.setOnClickListener(this);

        mFabSet.setOnClickListener(this);
        mFabShare.setOnClickListener(this);
        mFabSave.setOnClickListener(this);

        mFabHome.setOnClickListener(this);
        mFabLock.setOnClickListener(this);
        mFabAll.setOnClickListener(this);

        // The listener is set on the root layout, so swipes are read from touches on that view.
        final SwipeListener swipeView = new SwipeListener(mCoorLayout);
        mCoorLayout.setOnTouchListener(swipeView);

    }

    /**
     * Compares the x position at finger down and finger up; a horizontal move longer than
     * MIN_DISTANCE steps one wallpaper back or forward.
     */
    public class SwipeListener implements View.OnTouchListener {

        /**
         * Measured in the same pixel units as MotionEvent.getX().
         */
        private static final int MIN_DISTANCE = 150;
        /**
         * x1 is set on ACTION_DOWN and x2 on ACTION_UP; vertical movement is never read.
         */
        float x1,x2;
        View v;

        public SwipeListener(View v) {
            this.v = v;
        }

        public boolean onTouch(View v, MotionEvent event) {

            this.v = v;

            switch(event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    x1 = event.getX();
                    break;

                case MotionEvent.ACTION_UP:
                    x2 = event.getX();
                    // Example: down at 400, up at 100 gives deltaX -300; its absolute value 300
                    // exceeds 150 and x2 < x1, so it counts as right to left and the index goes up
                    // by one.
                    float deltaX = x2 - x1;

                    // A move of exactly 150 pixels does not count as a swipe.
                    if (Math.abs(deltaX) > MIN_DISTANCE)
                    {
                        // Left to right swipe
                        if (x2 > x1)
                        {
                            // Index 0 is the first wallpaper, so the index never goes below it.
                            if (indexWallpaper != 0) {
                                indexWallpaper = indexWallpaper - 1;
                                onSetImage(indexWallpaper);
                                // The model is updated along with the index so that set, save and
                                // share act on the wallpaper now shown.
                                mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                            } else {
                                Toast.makeText(v.getContext(), "This is the first Wallpaper!", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Right to left swipe
                        else
                        {
                            // The upper bound is fixed at 35, so swipes reach indexes 0 through 35
                            // at most.
                            if (indexWallpaper != 35) {
                                indexWallpaper = indexWallpaper + 1;
                                onSetImage(indexWallpaper);
                                mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                            } else {
                                Toast.makeText(v.getContext(), "This is the last Wallpaper!", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Ads
                        if (indexWallpaper % 2 == 0) {
                            // Only a stored value of -1 lets ads show.
                            if (mPreData.getNoAds("noads") == -1) {
                                mFunctionCommon.onShowInterstitial();
                            }
                        } // End if.

                    }

                    break;
            }

            // Returning true for ACTION_DOWN keeps the gesture's later events, including
            // ACTION_UP, coming to this listener.
            return true;

        }

        public void   onRightToLeftSwipe()
        {

        }

        public void   onLeftToRightSwipe()
        {

        }



        public void onTopToBottomSwipe()
        {

        }

        public void onBottomToTopSwipe()
        {

        }

    }

    /**
     * Loads the wallpaper at index into the image view, sized to the screen width with a 3:2
     * height, e.g. width 1080 gives 1620; centerCrop fills that box and crops the overflow.
     */
    private void onSetImage(int index) {

        int iDisplayWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
        int iDisplayHeight = iDisplayWidth * 3 / 2;

        // Select wallpaper
        Picasso.with(mActivity)
                .load(mArrWallpapers.get(index).getImgMain())
                .centerCrop()
                .resize(iDisplayWidth, iDisplayHeight)
                .into(mImgSelect);

    }

    /**
     * Opens the first tier and swaps the select button to its "off" image.
     */
    private void onShowFabSub() {

        mFabSet.show();
        mFabShare.show();
        mFabSave.show();

        mLnlSet.setVisibility(View.VISIBLE);
        mLnlShare.setVisibility(View.VISIBLE);
        mLnlSave.setVisibility(View.VISIBLE);

        mFabSelect.setImageResource(R.drawable.img_select_off);

    }

    /**
     * Closing the first tier also closes the second tier and resets mSetOnOff, so the next Set tap
     * opens it again.
     */
    private void onHideFabSub() {

        mFabSet.hide();
        mFabShare.hide();
        mFabSave.hide();

        mLnlSet.setVisibility(View.INVISIBLE);
        mLnlShare.setVisibility(View.INVISIBLE);
        mLnlSave.setVisibility(View.INVISIBLE);

        mFabSelect.setImageResource(R.drawable.img_select_on);

        // Hide fab sub Set
        onHideFabSubSet();
        mSetOnOff = false;

    }

    @SuppressLint("RestrictedApi")
    private void onShowFabSubSet() {

        // On Android N and later the home, lock and both targets are shown, matching the
        // flag-based setResource calls; below N only the home button appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            mFabHome.show();
            mFabLock.show();
            mFabAll.show();

            mLnlHome.setVisibility(View.VISIBLE);
            mLnlLock.setVisibility(View.VISIBLE);
            mLnlAll.setVisibility(View.VISIBLE);

        } else {

            mFabHome.show();
            mFabHome.setVisibility(View.VISIBLE);

        } // End if.

    }

    /**
     * Mirrors onShowFabSubSet for the same API split.
     */
    @SuppressLint("RestrictedApi")
    private void onHideFabSubSet() {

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

        } // End if.

    }

    /**
     * Dispatches by comparing the clicked view to the button fields.
     */
    @Override
    public void onClick(View v) {

        if (v == mFabSelect) {

            if (mSelectOnOff == false) {
                onShowFabSub();
                mSelectOnOff = true;
            } else {
                onHideFabSub();
                mSelectOnOff = false;
            } // End if.

            // The ad check runs on every select tap, whether the menu opened or closed.
            if (mPreData.getNoAds("noads") == -1) {
                mFunctionCommon.onShowInterstitial();
            }

        } else if (v == mFabSet) {

            if (mSetOnOff == false) {
                onShowFabSubSet();
                mSetOnOff = true;
            } else {
                onHideFabSubSet();
                mSetOnOff = false;
            } // End if.

        } else if (v == mFabShare) {

            onShareWallpaper();

        } else if (v == mFabSave) {

            // onDownloadWallpaper returns false on failure, and the saved path is shown only after
            // a successful write.
            if (!onDownloadWallpaper()) {
                Toast.makeText(mActivity, "Wallpaper could not be saved", Toast.LENGTH_LONG).show();
                return;
            }

            Toast.makeText(mActivity, "Wallpaper saved to: " + filePath.getPath(), Toast.LENGTH_LONG).show();

        } else if (v == mFabHome) {

            // typeSet 1 means home, 2 lock, 3 both; after each, the second tier is collapsed.
            onSetWallpaperFromUser(1);

            // Hide fab sub Set
            onHideFabSubSet();
            mSetOnOff = false;

        } else if (v == mFabLock) {

            onSetWallpaperFromUser(2);

            // Hide fab sub Set
            onHideFabSubSet();
            mSetOnOff = false;

        } else if (v == mFabAll) {

            onSetWallpaperFromUser(3);

            // Hide fab sub Set
            onHideFabSubSet();
            mSetOnOff = false;

            // This check comes on top of the one at the end of onSetWallpaperFromUser, so one All
            // tap runs it twice.
            if (mPreData.getNoAds("noads") == -1) {
                mFunctionCommon.onShowInterstitial();
            }

        }

    }

    /**
     * Applies mWallpaperModel's image resource as wallpaper; below Android N, typeSet is ignored
     * and setResource without a flag is used.
     */
    private void onSetWallpaperFromUser(int typeSet) {

        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                switch (typeSet) {
                    case 1:
                        // HOME
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_SYSTEM);
                        break;
                    case 2:
                        // LOCK
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_LOCK);
                        break;
                    case 3:
                        //BOTH
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_SYSTEM);
                        // Both screens take two calls, one per flag.
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_LOCK);
                        break;
                    default:
                        break;
                }
            } else {
                mWallpaperManager.setResource(mWallpaperModel.getImgMain());
            } // End if.

        } catch (IOException e) {
            e.printStackTrace();
            // A failed set shows a toast, and the ad check below still runs.
            Toast.makeText(mActivity, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        } // End catch.

        if (mPreData.getNoAds("noads") == -1) {
            mFunctionCommon.onShowInterstitial();
        }

    }

    /**
     * Decodes the wallpaper's drawable resource and writes it as a quality-100 JPEG named after
     * the resource id in Pictures/BTSWallpapers; returns true only if the write finishes, and a
     * file of the same name is overwritten.
     */
    private boolean onDownloadWallpaper() {

        // Wallpaper
        Bitmap bm = BitmapFactory.decodeResource(getResources(), mWallpaperModel.getImgMain());

        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/BTSWallpapers");
        if (!path.exists()) {
            // The mkdirs result is not checked; if the folder is still missing, the
            // FileOutputStream constructor throws FileNotFoundException and the method returns
            // false.
            path.mkdirs();
        }

        File imageFile = new File(path, mWallpaperModel.getImgMain() + ".jpg");

        // try-with-resources closes the stream on success and on failure.
        try (FileOutputStream outStream = new FileOutputStream(imageFile)) {

            bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);

            outStream.flush();

            return true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } // End catch.
        return false;

    }

    private void onShareWallpaper() {

        Intent mIntentShare = new Intent(Intent.ACTION_SEND);
        mIntentShare.setType("image/jpg");

        mIntentShare.putExtra(Intent.EXTRA_SUBJECT, "Application: ");

        if (!onDownloadWallpaper()) {
            Toast.makeText(mActivity, "Wallpaper could not be shared", Toast.LENGTH_LONG).show();
            return;
        }
        // Rebuilds the same path onDownloadWallpaper wrote to, since filePath names the same
        // directory.
        File imageFile = new File(filePath, mWallpaperModel.getImgMain() + ".jpg");

        // The authority must match a provider declared as the package name plus ".provider";
        // getUriForFile throws IllegalArgumentException if the file lies outside that provider's
        // configured paths.
        Uri imgUri = FileProvider.getUriForFile(
                SelectFiveActivity.this,
                getApplicationContext().getPackageName() + ".provider",
                imageFile);

        mIntentShare.putExtra(Intent.EXTRA_STREAM, imgUri);

        // Lets the receiving app read the content URI.
        mIntentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Shows a chooser so the user picks the target app.
        startActivity(Intent.createChooser(mIntentShare, "Share via"));

    }

}
