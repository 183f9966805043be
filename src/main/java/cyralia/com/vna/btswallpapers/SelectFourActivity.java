/*
 * Shows one wallpaper from a list loaded from the local database, lets the user swipe between
 * neighbouring entries, and offers a floating button menu to set, share or save the current image.
 * The starting entry comes from the launching intent's bundle. Its id minus one becomes the list
 * index that swipes move, and that index keeps mWallpaperModel in step with the displayed picture.
 * A top button toggles three sub-buttons, and the set button toggles a nested menu whose targets
 * depend on the Android version. Saving writes a JPEG of the drawable into a public pictures
 * folder, and sharing reuses that file through a FileProvider URI. Interstitial ads are shown
 * after several actions whenever the no-ads preference reads -1.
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

/**
 * The click handler and the inner swipe listener share the current index and model, so both always
 * act on the picture being shown.
 */
public class SelectFourActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity mActivity;

    /**
     * Wallpaper currently shown. It is set from the intent and replaced on each swipe, and its
     * image resource id drives setting, saving and sharing.
     */
    private MainModel mWallpaperModel;

    private ImageView mImgSelect;

    /**
     * Full list from getAllWallpaperFour. Swipes index into it, so it must be loaded before
     * onSetImage first runs.
     */
    private ArrayList<MainModel> mArrWallpapers;
    private FunctionCommon mFunctionCommon;
    private PreferenceData mPreData;
    private DbWallpaper mData;

    private FloatingActionButton mFabSelect;
    private FloatingActionButton mFabSet;
    private FloatingActionButton mFabShare;
    private FloatingActionButton mFabSave;
    private FloatingActionButton mFabHome;
    private FloatingActionButton mFabLock;
    private FloatingActionButton mFabAll;

    private LinearLayout mLnlSet;
    private LinearLayout mLnlShare;
    private LinearLayout mLnlSave;
    private LinearLayout mLnlHome;
    private LinearLayout mLnlLock;
    private LinearLayout mLnlAll;

    private TextView mTxtSet;
    private TextView mTxtShare;
    private TextView mTxtSave;
    private TextView mTxtHome;
    private TextView mTxtLock;
    private TextView mTxtAll;
    private Typeface mTypeFontBase;

    /**
     * Position in mArrWallpapers of the shown image. Swipes change it by one, going back only
     * while it is not 0 and going forward only while it is not 25.
     */
    private int indexWallpaper;

    /**
     * True while the set, share and save sub-buttons are visible.
     */
    private boolean mSelectOnOff;
    /**
     * True while the home, lock and all targets are visible. It is reset wherever that nested menu
     * is hidden, so the next set tap reopens it.
     */
    private boolean mSetOnOff;
    /**
     * Same folder onDownloadWallpaper writes to. It is used for the saved-path toast and to
     * rebuild the shared file's path.
     */
    private File filePath;
    private CoordinatorLayout mCoorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        // Order matters: the model and index must exist before onEventForWidget loads the image.
        // The views and list from onGetWidget must exist before listeners are attached.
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
        // Expects a bundle under vna_data holding a serializable MainModel under vna_obj. If
        // either is missing, these lookups fail before any view is set up. An id of 1 gives index
        // 0.
        Bundle mBundle = getIntent().getBundleExtra("vna_data");
        mWallpaperModel = (MainModel) mBundle.getSerializable("vna_obj");
        indexWallpaper = mWallpaperModel.getIdMain() - 1;
    }

    private void onGetWidget() {
        // let the window extend beyond the screen limits
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        mSelectOnOff = false;
        mSetOnOff = false;

        mActivity = this;

        // data
        mFunctionCommon = new FunctionCommon(mActivity);
        mPreData = new PreferenceData(mActivity);

        mData = new DbWallpaper(this);
        mArrWallpapers = mData.getAllWallpaperFour();

        // Public Pictures/BTSWallpapers directory. Only the path is computed here; the folder is
        // created on the first save.
        filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/BTSWallpapers");

        mTypeFontBase = Typeface.createFromAsset(mActivity.getAssets(), "fonts/BaseFutara.ttf");

        mImgSelect = findViewById(R.id.img_select);

        mFabSelect = findViewById(R.id.fab_select);
        mFabSet = findViewById(R.id.fab_select_set);
        mFabShare = findViewById(R.id.fab_select_share);
        mFabSave = findViewById(R.id.fab_select_save);

        mLnlSet = findViewById(R.id.lnl_select_set);
        mLnlShare = findViewById(R.id.lnl_select_share);
        mLnlSave = findViewById(R.id.lnl_select_save);

        mTxtSet = findViewById(R.id.txt_select_set);
        mTxtShare = findViewById(R.id.txt_select_share);
        mTxtSave = findViewById(R.id.txt_select_save);

        mFabHome = findViewById(R.id.fab_select_set_home);
        mFabLock = findViewById(R.id.fab_select_set_lock);
        mFabAll = findViewById(R.id.fab_select_set_all);

        mLnlHome = findViewById(R.id.lnl_select_set_home);
        mLnlLock = findViewById(R.id.lnl_select_set_lock);
        mLnlAll = findViewById(R.id.lnl_select_set_all);

        mTxtHome = findViewById(R.id.txt_select_set_home);
        mTxtLock = findViewById(R.id.txt_select_set_lock);
        mTxtAll = findViewById(R.id.txt_select_set_all);

        mCoorLayout = findViewById(R.id.layout_set);
    }

    private void onEventForWidget() {
        mTxtSet.setTypeface(mTypeFontBase);
        mTxtShare.setTypeface(mTypeFontBase);
        mTxtSave.setTypeface(mTypeFontBase);
        mTxtHome.setTypeface(mTypeFontBase);
        mTxtLock.setTypeface(mTypeFontBase);
        mTxtAll.setTypeface(mTypeFontBase);

        // set image
        onSetImage(indexWallpaper);

        mFabSelect.setOnClickListener(this);
        mFabSet.setOnClickListener(this);
        mFabShare.setOnClickListener(this);
        mFabSave.setOnClickListener(this);
        mFabHome.setOnClickListener(this);
        mFabLock.setOnClickListener(this);
        mFabAll.setOnClickListener(this);

        // Swipes are detected on the coordinator layout rather than on the image view, so the
        // whole layout area responds.
        SwipeListener swipeView = new SwipeListener(mCoorLayout);
        mCoorLayout.setOnTouchListener(swipeView);
    }

    /**
     * Loads the list entry at index into the image view, cropped to a 2:3 box as wide as the
     * screen. For a 1080 pixel wide display the target is 1080 by 1620.
     */
    private void onSetImage(int index) {
        int iDisplayWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
        int iDisplayHeight = iDisplayWidth * 3 / 2;
        Picasso.with(mActivity).load(mArrWallpapers.get(index).getImgMain())
                .centerCrop().resize(iDisplayWidth, iDisplayHeight).into(mImgSelect);
    }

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
     * Also collapses the nested set menu and clears its flag, so reopening the main menu never
     * shows stale set targets.
     */
    private void onHideFabSub() {
        mFabSet.hide();
        mFabShare.hide();
        mFabSave.hide();

        mLnlSet.setVisibility(View.INVISIBLE);
        mLnlShare.setVisibility(View.INVISIBLE);
        mLnlSave.setVisibility(View.INVISIBLE);

        mFabSelect.setImageResource(R.drawable.img_select_on);

        onHideFabSubSet();
        mSetOnOff = false;
    }

    /**
     * From Android N the wallpaper manager accepts home and lock flags, so three targets appear.
     * Below that only the home button is shown, matching the flagless call in
     * onSetWallpaperFromUser.
     */
    @SuppressLint("RestrictedApi")
    private void onShowFabSubSet() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mFabHome.show();
            mFabLock.show();
            mFabAll.show();

            mLnlHome.setVisibility(View.VISIBLE);
            mLnlLock.setVisibility(View.VISIBLE);
            mLnlAll.setVisibility(View.VISIBLE);
        } else {
            mFabHome.show();
            mFabHome.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("RestrictedApi")
    private void onHideFabSubSet() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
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

    /**
     * Dispatches by comparing the clicked view with each button field. The toggle branches flip
     * their flag so the next tap does the opposite.
     */
    @Override
    public void onClick(View v) {
        if (v == mFabSelect) {
            if (!mSelectOnOff) {
                onShowFabSub();
                mSelectOnOff = true;
            } else {
                onHideFabSub();
                mSelectOnOff = false;
            }

            // show ads
            if (mPreData.getNoAds("noads") == -1) {
                mFunctionCommon.onShowInterstitial();
            }
        } else if (v == mFabSet) {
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
            // A failed save shows its own toast and returns before the success toast with the
            // folder path.
            if (!onDownloadWallpaper()) {
                Toast.makeText(mActivity, "Wallpaper could not be saved", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(mActivity, "Wallpaper saved to: " + filePath.getPath(), Toast.LENGTH_LONG).show();
        } else if (v == mFabHome) {
            // Codes passed on are 1 for home, 2 for lock and 3 for both. The set menu is closed
            // afterwards in each branch.
            onSetWallpaperFromUser(1);
            onHideFabSubSet();
            mSetOnOff = false;

            if (mPreData.getNoAds("noads") == -1) {
                mFunctionCommon.onShowInterstitial();
            }
        } else if (v == mFabLock) {
            onSetWallpaperFromUser(2);
            onHideFabSubSet();
            mSetOnOff = false;
        } else if (v == mFabAll) {
            onSetWallpaperFromUser(3);
            onHideFabSubSet();
            mSetOnOff = false;

            if (mPreData.getNoAds("noads") == -1) {
                mFunctionCommon.onShowInterstitial();
            }
        }
    }

    /**
     * typeSet 1 sets the home screen, 2 the lock screen, and 3 both by two separate calls; other
     * values set nothing on N and later. Before N the flags do not exist, so the image goes to the
     * home screen whatever typeSet is. An IOException only produces a toast, and the ad check
     * still runs afterwards.
     */
    private void onSetWallpaperFromUser(int typeSet) {
        // set wall paper
        WallpaperManager mWallpaperManager
                = WallpaperManager.getInstance(getApplicationContext());

        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                switch (typeSet) {
                    case 1:
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_SYSTEM);
                        break;
                    case 2:
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_LOCK);
                        break;
                    case 3:
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_SYSTEM);
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(), WallpaperManager.FLAG_LOCK);
                        break;
                    default:
                        break;
                }
            } else {
                mWallpaperManager.setResource(mWallpaperModel.getImgMain());
            }

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }

        if (mPreData.getNoAds("noads") == -1) {
            mFunctionCommon.onShowInterstitial();
        }
    }

    /**
     * Decodes the current model's drawable and writes it as a JPEG at quality 100. The file is
     * named after the numeric resource id plus .jpg, so saving the same wallpaper again overwrites
     * the earlier copy. Returns true only when compress and flush complete; try-with-resources
     * closes the stream either way.
     */
    private boolean onDownloadWallpaper() {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), mWallpaperModel.getImgMain());

        File path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/BTSWallpapers");

        // The mkdirs result is not checked. A folder that still does not exist surfaces as
        // FileNotFoundException when the stream opens, which yields false.
        if (!path.exists()) {
            path.mkdirs();
        }

        File imageFile = new File(path, mWallpaperModel.getImgMain() + ".jpg");
        try (FileOutputStream outStream = new FileOutputStream(imageFile)) {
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
     * Writes the file first, then rebuilds the same path from filePath so the URI points at what
     * was just saved.
     */
    private void onShareWallpaper() {
        Intent mIntentShare = new Intent(Intent.ACTION_SEND);
        mIntentShare.setType("image/jpg");
        mIntentShare.putExtra(Intent.EXTRA_SUBJECT, "Application: ");

        if (!onDownloadWallpaper()) {
            Toast.makeText(mActivity, "Wallpaper could not be shared", Toast.LENGTH_LONG).show();
            return;
        }
        File imageFile = new File(filePath, mWallpaperModel.getImgMain() + ".jpg");

        // The authority is the package name plus .provider and must match a provider declared for
        // the app. The read grant lets the receiving app open the content URI.
        Uri imgUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);
        mIntentShare.putExtra(Intent.EXTRA_STREAM, imgUri);
        mIntentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(mIntentShare, "Share via"));
    }

    /**
     * Detects horizontal swipes from the x positions of the down and up events. It moves through
     * mArrWallpapers, updating the outer activity's index, image and model together.
     */
    public class SwipeListener implements View.OnTouchListener {
        float x1, x2;
        View v;

        public SwipeListener(View v) {
            this.v = v;
        }

        private static final int MIN_DISTANCE = 150;

        public boolean onTouch(View v, MotionEvent event) {

            // The stored view is replaced by the touched one, and the boundary toasts take their
            // context from it.
            this.v = v;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x1 = event.getX();
                    break;

                case MotionEvent.ACTION_UP:
                    x2 = event.getX();

                    float deltaX = x2 - x1;

                    // Only moves wider than 150 pixels count. For example, down at 100 and up at
                    // 300 gives 200, a left-to-right swipe that goes back one wallpaper. Up at 200
                    // gives only 100 and is ignored.
                    if (Math.abs(deltaX) > MIN_DISTANCE) {
                        if (x2 > x1) {
                            //left to right swipe
                            if (indexWallpaper != 0) {
                                indexWallpaper -= 1;
                                onSetImage(indexWallpaper);
                                mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                            } else {
                                Toast.makeText(v.getContext(), "This is the first Wallpaper!", Toast.LENGTH_SHORT).show();
                            }

                        } else if (indexWallpaper != 25) {
                            //right to left swipe
                            indexWallpaper += 1;
                            onSetImage(indexWallpaper);
                            mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                        } else {
                            Toast.makeText(v.getContext(), "This is the last Wallpaper!", Toast.LENGTH_SHORT).show();
                        }

                        // The ad check runs on every qualifying swipe whose resulting index is
                        // even, including a refused swipe at index 0, where the index stays even.
                        if (indexWallpaper % 2 == 0) {
                            if (mPreData.getNoAds("noads") == -1) {
                                mFunctionCommon.onShowInterstitial();
                            }
                        }
                    }
                    break;
            }
            // Returning true consumes every event, which keeps the layout receiving the ACTION_UP
            // that follows its ACTION_DOWN.
            return true;
        }

        public void onLeftToRightSwipe() {
        }

        public void onRightToLeftSwipe() {
        }

        public void onTopToBottomSwipe() {
        }

        public void onBottomToTopSwipe() {
        }
    }
}
