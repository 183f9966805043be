/*
 * Shows one wallpaper at a time from a list loaded from DbWallpaper, lets the user swipe left and
 * right through the list, and offers a floating button menu to set the wallpaper as home, lock or
 * both screens, save it as a JPEG under the public Pictures folder, or share it. onCreate reads
 * the model passed in the intent, looks up the views and the list, then binds the click and swipe
 * listeners, and that order matters because each step uses fields the earlier one filled.
 * indexWallpaper and mWallpaperModel together track the wallpaper on screen; swipes move both, and
 * set, save and share all read mWallpaperModel. An interstitial ad is requested at several points
 * whenever the "noads" preference reads -1.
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

public class SelectSevenActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity mActivity;

    private PreferenceData mPreData;
    private FunctionCommon mFunctionCommon;
    private Typeface mTypeFontBase;

    private ImageView mImgSelect;

    private FloatingActionButton mFabSelect;
    private FloatingActionButton mFabSet;
    private FloatingActionButton mFabShare;
    private FloatingActionButton mFabSave;

    private LinearLayout mLnlSet;
    private LinearLayout mLnlShare;
    private LinearLayout mLnlSave;

    private TextView mTxtSet;
    private TextView mTxtShare;
    private TextView mTxtSave;

    private FloatingActionButton mFabHome;
    private FloatingActionButton mFabLock;
    private FloatingActionButton mFabAll;

    private LinearLayout mLnlHome;
    private LinearLayout mLnlLock;
    private LinearLayout mLnlAll;

    private TextView mTxtHome;
    private TextView mTxtLock;
    private TextView mTxtAll;

    /**
     * Open or closed state of the main Select menu and of its Set sub-menu; onClick flips them and
     * onHideFabSub also clears mSetOnOff so a collapsed Set menu opens again on the next tap.
     */
    private boolean mSelectOnOff;
    private boolean mSetOnOff;
    /**
     * Wallpaper that set, save and share act on; it starts as the intent's model and swipes
     * replace it with the list entry at the new index.
     */
    private MainModel mWallpaperModel;

    private DbWallpaper mData;
    private ArrayList<MainModel> mArrWallpapers;

    private CoordinatorLayout mCoorLayout;

    /**
     * Zero-based position in mArrWallpapers of the image on screen, kept in step with
     * mWallpaperModel by the swipe handler.
     */
    private int indexWallpaper;

    /**
     * Same folder that onDownloadWallpaper writes to, so the save toast and the shared file point
     * at the file just written.
     */
    private File filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        // Init data value
        onGetIntentInit();

        // Get Object
        onGetWidget();

        // Event for view
        onEventForWidget();


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Requires a "vna_data" bundle holding a MainModel under "vna_obj"; the list position is the
     * model's id minus one, so id 5 shows the element at index 4 of the list loaded later in
     * onGetWidget.
     */
    private void onGetIntentInit() {
        // Get Object
        Bundle mBundle = getIntent().getBundleExtra("vna_data");
        mWallpaperModel = (MainModel) mBundle.getSerializable("vna_obj");
        indexWallpaper = mWallpaperModel.getIdMain()-1;
    }

    private void onGetWidget() {
        // Let the layout extend beyond the screen bounds
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Set click
        mSelectOnOff = false;
        // Both menus start closed, so the first tap on Select or Set opens it.
        mSetOnOff = false;
        // Object Activity
        mActivity = SelectSevenActivity.this;
        // Object FunctionCommon
        mFunctionCommon = new FunctionCommon(mActivity);
        // Object PreferenceData
        mPreData = new PreferenceData(mActivity);
        // Object Database
        mData = new DbWallpaper(SelectSevenActivity.this);
        // Load all wallpapers of this list
        mArrWallpapers = mData.getAllWallpaperSeven();
        // Get filepath Save wallpaper
        filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/BTSWallpapers");
        // Font Type Base
        mTypeFontBase = Typeface.createFromAsset(mActivity.getAssets(),"fonts/BaseFutara.ttf");
        // Image Select
        mImgSelect = (ImageView) findViewById(R.id.img_select);
        // Fab Select
        mFabSelect = (FloatingActionButton) findViewById(R.id.fab_select);
        // Fab Set(Layout Set)
        mFabSet = (FloatingActionButton) findViewById(R.id.fab_select_set);
        // Fab Share(Layout Share)
        mFabShare = (FloatingActionButton) findViewById(R.id.fab_select_share);
        // Fab Save(Layout Save)
        mFabSave = (FloatingActionButton) findViewById(R.id.fab_select_save);
        // Label rows shown and hidden together with the Set, Share and Save buttons in
        // onShowFabSub and onHideFabSub.
        mLnlSet = (LinearLayout) findViewById(R.id.lnl_select_set);
        mLnlShare = (LinearLayout) findViewById(R.id.lnl_select_share);
        mLnlSave = (LinearLayout) findViewById(R.id.lnl_select_save);
        mTxtSet = (TextView) findViewById(R.id.txt_select_set);
        mTxtShare = (TextView) findViewById(R.id.txt_select_share);
        mTxtSave = (TextView) findViewById(R.id.txt_select_save);

        // Fab Select Set Home(Layout Set Home)
        mFabHome = (FloatingActionButton) findViewById(R.id.fab_select_set_home);
        // Fab Set Lock(Layout Set Lock)
        mFabLock = (FloatingActionButton) findViewById(R.id.fab_select_set_lock);
        // Fab Set All(Layout Set All)
        mFabAll = (FloatingActionButton) findViewById(R.id.fab_select_set_all);
        // Layout Set Home
        mLnlHome = (LinearLayout) findViewById(R.id.lnl_select_set_home);
        // Layout Set Lock
        mLnlLock = (LinearLayout) findViewById(R.id.lnl_select_set_lock);
        // Layout Set All
        mLnlAll = (LinearLayout) findViewById(R.id.lnl_select_set_all);
        // Textview Home
        mTxtHome = (TextView) findViewById(R.id.txt_select_set_home);
        // Textview Lock
        mTxtLock = (TextView) findViewById(R.id.txt_select_set_lock);
        // Textview All
        mTxtAll = (TextView) findViewById(R.id.txt_select_set_all);
        // CoordinatorLayout
        mCoorLayout = (CoordinatorLayout) findViewById(R.id.layout_set);
    }

    private void onEventForWidget() {
        // set Font Type for Text View
        mTxtSet.setTypeface(mTypeFontBase);
        mTxtShare.setTypeface(mTypeFontBase);
        mTxtSave.setTypeface(mTypeFontBase);

        mTxtHome.setTypeface(mTypeFontBase);
        mTxtLock.setTypeface(mTypeFontBase);
        mTxtAll.setTypeface(mTypeFontBase);

        // Draws the starting wallpaper; this needs mActivity and mArrWallpapers, which onGetWidget
        // has already set.
        onSetImage(indexWallpaper);

        // Set on click for Fab Select
        mFabSelect.setOnClickListener(this);
        // Set on click for Fab Set(Layout Set)
        mFabSet.setOnClickListener(this);
        // Set on click for Fab Share(Layout Share)
        mFabShare.setOnClickListener(this);
        // Set on click for Fab Save(Layout Save)
        mFabSave.setOnClickListener(this);
        // Set on click for Fab Set Home(Layout Home)
        mFabHome.setOnClickListener(this);

        mFabLock.setOnClickListener(this);

        mFabAll.setOnClickListener(this);

        // Swipes are read from the root CoordinatorLayout, so a horizontal drag anywhere on it not
        // taken by a child view changes the wallpaper.
        SwipeListener swipeView = new SwipeListener(mCoorLayout);
        mCoorLayout.setOnTouchListener(swipeView);

    }
    /**
     * Turns a finger drag into a move to the previous or next wallpaper by comparing the x
     * position where the touch went down with where it lifted; vertical movement is ignored.
     */
    public class SwipeListener implements View.OnTouchListener{
        /**
         * Smallest horizontal travel, in pixels as reported by MotionEvent.getX, that counts as a
         * swipe.
         */
        private static final int MIN_DISTANCE = 150;
        float x1,x2;
        View v;

        public SwipeListener(View v){
            this.v = v;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            this.v = v;
            // Only ACTION_DOWN and ACTION_UP are handled; moves in between are ignored, so only
            // the start and end points matter.
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    x1 = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    x2 = event.getX();
                    float deltaX = x2 - x1;
                    // Example: down at x=400 and up at x=600 gives deltaX 200, over 150, so it
                    // counts as a right swipe; up at x=500 gives 100 and nothing happens.
                    if(Math.abs(deltaX) > MIN_DISTANCE){
                        // A drag to the right steps back to the previous wallpaper and a drag to
                        // the left steps forward.
                        if(x2 > x1){
                            // Index 0 is the first entry, so a right swipe there only shows a
                            // toast and leaves the image unchanged.
                            if(indexWallpaper != 0) {
                                indexWallpaper--;
                                onSetImage(indexWallpaper);
                                // Update the current wallpaper to the new position
                                mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                            }else{
                                Toast.makeText(v.getContext(),"This is the first Wallpaper!",Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // Forward swipes stop at index 33, where a toast is shown instead of
                            // moving.
                            if(indexWallpaper != 33) {
                                indexWallpaper++;
                                onSetImage(indexWallpaper);
                                // Update the current wallpaper to the new position
                                mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                            }else{
                                Toast.makeText(v.getContext(),"This is the last Wallpaper!",Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Runs after every swipe past the threshold, including one refused at
                        // either end, so an ad can be requested even when the image did not
                        // change; it fires only when the resulting index is even, e.g. moving from
                        // 3 to 4.
                        if(indexWallpaper%2 == 0) {
                            if (mPreData.getNoAds("noads") == -1) {
                                // Show InterstitialAd
                                mFunctionCommon.onShowInterstitial();
                            }
                        }
                    }
                    break;
            }
            // Returning true consumes the touch, which keeps ACTION_UP coming to this listener
            // after ACTION_DOWN.
            return true;
        }
        public void onRightToLeftSwipe(){
        }

        public void onLeftToRightSwipe(){
        }

        public void onTopToBottomSwipe(){

        }

        public void onBottomToTopSwipe(){

        }
    }

    /**
     * Picasso loads the drawable resource id from getImgMain, scaled and center-cropped to a 2:3
     * box as wide as the screen; with a 1080-pixel-wide display the target is 1080 by 1620, and
     * integer division makes 1081 give 1621.
     */
    private void onSetImage(int index){
        int iDisplayWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
        int iDisplayHeight = iDisplayWidth * 3 / 2;
        Picasso.with(mActivity).load(mArrWallpapers.get(index).getImgMain()).centerCrop()
                .resize(iDisplayWidth, iDisplayHeight)
                .into(mImgSelect);
    }
    /**
     * Opens the main menu and switches the Select icon to its "off" image, so the same button now
     * reads as closing the menu.
     */
    private void onShowFabSub(){
        // Show Fab Set
        mFabSet.show();
        // Show Fab Share
        mFabShare.show();
        mFabSave.show();
        mLnlSet.setVisibility(View.VISIBLE);
        mLnlShare.setVisibility(View.VISIBLE);
        mLnlSave.setVisibility(View.VISIBLE);
        mFabSelect.setImageResource(R.drawable.img_select_off);
    }

    /**
     * Besides hiding the three main buttons this also collapses the Set sub-menu and clears
     * mSetOnOff, so the sub-menu is never left open while its parent is closed.
     */
    private void onHideFabSub(){
        // Hide Fab Set
        mFabSet.hide();
        // Hide Fab Share
        mFabShare.hide();
        mFabSave.hide();
        mLnlSet.setVisibility(View.INVISIBLE);
        mLnlShare.setVisibility(View.INVISIBLE);
        mLnlSave.setVisibility(View.INVISIBLE);
        mFabSelect.setImageResource(R.drawable.img_select_on);
        // Hide Fab Set Sub
        onHideFabSubSet();
        mSetOnOff = false;
    }
    /**
     * The lint suppression covers calling setVisibility directly on a FloatingActionButton.
     * Lock-only and both-screens choices use WallpaperManager flags that exist only from API 24
     * (N), so older devices get only the home button.
     */
    @SuppressLint("RestrictedApi")
    private void onShowFabSubSet(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Show Fab Set Home
            mFabHome.show();
            // Show Fab Lock
            mFabLock.show();
            // Show Fab All
            mFabAll.show();
            // Show Layout Set Home
            mLnlHome.setVisibility(View.VISIBLE);
            // Show Layout Set Lock
            mLnlLock.setVisibility(View.VISIBLE);
            // Show Layout Set All
            mLnlAll.setVisibility(View.VISIBLE);
        }else{
            // Show Fab Set Home
            mFabHome.show();
            mFabHome.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Mirrors onShowFabSubSet: the same API check decides whether three buttons or only the home
     * button are hidden.
     */
    @SuppressLint("RestrictedApi")
    private void onHideFabSubSet(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Hide Fab Set Home
            mFabHome.hide();
            // Hide Fab Lock
            mFabLock.hide();
            // Hide Fab All
            mFabAll.hide();
            // Hide Layout Set Home
            mLnlHome.setVisibility(View.INVISIBLE);
            // Hide Layout Set Lock
            mLnlLock.setVisibility(View.INVISIBLE);
            // Hide Layout Set All
            mLnlAll.setVisibility(View.INVISIBLE);
        }  else {
            // Hide Fab Set Home
            mFabHome.hide();
            mFabHome.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Picks the action by comparing the clicked view with the stored button references.
     */
    @Override
    public void onClick(View v) {
        if (v == mFabSelect) {
            if (!mSelectOnOff) {
                // Show Fab Set
                onShowFabSub();
                mSelectOnOff = true;
            } else {
                // Hide Fab Set
                onHideFabSub();
                mSelectOnOff = false;
            }

            if (mPreData.getNoAds("noads") == -1) {
                // Show InterstitialAd
                mFunctionCommon.onShowInterstitial();
            }
        } else if (v == mFabSet) {
            if (!mSetOnOff) {
                // Show Fab Set Sub
                onShowFabSubSet();
                mSetOnOff = true;
            } else {
                // Hide Fab Set Sub
                onHideFabSubSet();
                mSetOnOff = false;
            }
        } else if (v == mFabShare) {
            onShareWallpaper();
        }
        else if (v == mFabSave) {
            // Saving writes the file first; the success toast reports only the folder, not the
            // file name.
            if (!onDownloadWallpaper()) {
                Toast.makeText(mActivity, "Wallpaper could not be saved", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(mActivity, "Wallpaper saved to: " + filePath.getPath(), Toast.LENGTH_LONG).show();

        } else if (v == mFabHome) {
            // Set wallpaper
            onSetWallpaperFromUser(1);

            // Hide three Fab Sub
            onHideFabSubSet();
            mSetOnOff = false;
        } else if (v == mFabLock) {
            // Set wallpaper
            onSetWallpaperFromUser(2);
            // Hide three Fab Sub
            onHideFabSubSet();
            mSetOnOff = false;

            if (mPreData.getNoAds("noads") == -1) {
                // Show InterstitialAd
                mFunctionCommon.onShowInterstitial();
            }
        } else if (v == mFabAll) {
            // Set wallpaper
            onSetWallpaperFromUser(3);
            // Hide three Fab Sub
            onHideFabSubSet();
            mSetOnOff = false;
        }
    }

    // Set wallpaper
    private void onSetWallpaperFromUser(int mFlagsSet) {
        // Applies the current wallpaper's drawable resource to the screens chosen by mFlagsSet; on
        // API 24 and later any code other than 1, 2 or 3 sets nothing.
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                switch (mFlagsSet) {
                    case 1:
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_SYSTEM);
                        break;
                    case 2:
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_LOCK);
                        break;
                    case 3:
                        // Both screens need two calls, one per flag, each decoding the same
                        // resource.
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_SYSTEM);
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_LOCK);
                        break;
                }
            } else {
                // Before API 24 the code is ignored and this single call sets the system
                // wallpaper.
                mWallpaperManager.setResource(mWallpaperModel.getImgMain());
            }
        } catch (IOException e) {
            // A failed set is reported with a toast and the method goes on, so the ad check below
            // runs whether or not setting succeeded.
            e.printStackTrace();
            Toast.makeText(mActivity, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }

        if (mPreData.getNoAds("noads") == -1) {
            // Show InterstitialAd
            mFunctionCommon.onShowInterstitial();
        }
    }

    // Save wallpaper
    private boolean onDownloadWallpaper() {

        // Convert to Bitmap
        Bitmap bm = BitmapFactory.decodeResource(getResources(), mWallpaperModel.getImgMain());
        // Get filepath
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/BTSWallpapers");
        // Create dir
        if (!path.exists()) {
            // Creates any missing parent folders before the file is opened.
            path.mkdirs();
        }
        // Find imgName
        File imageFile = new File(path, mWallpaperModel.getImgMain() + ".jpg");
        // Try-with-resources closes the stream on both success and failure.
        try (FileOutputStream outStream = new FileOutputStream(imageFile)) {
            // Quality 100 is the highest JPEG quality setting.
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

    // Share imges wallpaper
    private void onShareWallpaper() {
        // Initial Intent
        Intent mIntentShare = new Intent(Intent.ACTION_SEND);
        // The image is shared from disk, so it is saved first and a failed save ends the share
        // with a toast.
        mIntentShare.setType("image/jpg");
        mIntentShare.putExtra(Intent.EXTRA_SUBJECT, "Application: ");
        // Save the wallpaper, then share that file
        if (!onDownloadWallpaper()) {
            Toast.makeText(mActivity, "Wallpaper could not be shared", Toast.LENGTH_LONG).show();
            return;
        }
        // Rebuilds the path onDownloadWallpaper just wrote, using the same folder and resource-id
        // file name.
        File imageFile = new File(filePath, mWallpaperModel.getImgMain() + ".jpg");
        // FileProvider turns the file into a content URI; its authority, the package name plus
        // ".provider", must match a provider declared in the app manifest, otherwise getUriForFile
        // throws.
        Uri imgUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);

        // Put Image value path
        mIntentShare.putExtra(Intent.EXTRA_STREAM, imgUri);
        // Lets the app that receives the intent read the content URI without holding storage
        // permission.
        mIntentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // A chooser titled "Share via" lets the user pick the receiving app each time.
        startActivity(Intent.createChooser(mIntentShare, "Share via"));
    }
}
