/*
 * Shows one wallpaper full width, lets the user swipe through the list loaded from the database,
 * and offers set, share and save actions from a floating button menu. onCreate reads the chosen
 * wallpaper from the launching intent, binds the views, then loads the image and attaches
 * listeners. indexWallpaper and mWallpaperModel are the shared state that every action reads, and
 * swipes keep them in step. The select button toggles a set, share and save submenu, and set opens
 * a second submenu of home, lock and both. Save writes the drawable as a JPEG to a public pictures
 * folder, and share writes it the same way before sending it through a FileProvider URI.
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

public class SelectOneActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * The wallpaper that set, save and share act on; replaced on every successful swipe so it
     * matches indexWallpaper.
     */
    private MainModel mWallpaperModel;
    private Activity mActivity;

    /**
     * Same folder onDownloadWallpaper writes to; used for the saved-path toast and to rebuild the
     * shared file's location.
     */
    private File filePath;
    private DbWallpaper mData;
    private PreferenceData mPreData;
    private FunctionCommon mFunctionCommon;

    private Typeface mTypeFontBase;
    /**
     * True while the set, share and save submenu is expanded; flipped only by the select button.
     */
    private boolean mSelectOnOff;
    /**
     * True while the home, lock and both submenu is expanded; reset whenever that submenu is
     * hidden so the next tap on set reopens it.
     */
    private boolean mSetOnOff;
    /**
     * Zero-based position in mArrWallpapers of the shown wallpaper.
     */
    private int indexWallpaper;
    private ArrayList<MainModel> mArrWallpapers;

    private ImageView mImgSelect;
    private FloatingActionButton mFabSelect, mFabSet, mFabShare, mFabSave;
    private FloatingActionButton mFabHome, mFabLock, mFabAll;
    private LinearLayout mLnlSet, mLnlShare, mLnlSave;
    private LinearLayout mLnlHome, mLnlLock, mLnlAll;
    private TextView mTxtSet, mTxtShare, mTxtSave;
    private TextView mTxtHome, mTxtLock, mTxtAll;
    private CoordinatorLayout mCoorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);

        // Must run before onEventForWidget, because onSetImage there reads indexWallpaper.
        onGetIntentInit();

        // Loads mArrWallpapers, the font and the views that onEventForWidget then uses, so the
        // order of these two calls matters.
        onGetWidget();
        onEventForWidget();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    private void onGetIntentInit()
    {
        // Requires the intent to carry a bundle "vna_data" holding a serializable "vna_obj";
        // without it this line throws and the activity cannot start.
        mWallpaperModel = (MainModel) getIntent().
                getBundleExtra("vna_data").getSerializable("vna_obj");

        // Ids start at 1 while list positions start at 0, so id 1 maps to index 0 and id 5 to
        // index 4.
        indexWallpaper = mWallpaperModel.getIdMain() - 1;
    }

    /*
    * Init all
    * */
    private void onGetWidget()
    {
        // Lets the window extend beyond the screen bounds, so the image is not limited to the area
        // inside the system bars.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        this.mSelectOnOff = false;
        this.mSetOnOff = false;
        this.mActivity = this;

        this.mFunctionCommon = new FunctionCommon(this.mActivity);
        this.mPreData = new PreferenceData(this.mActivity);
        this.mData = new DbWallpaper(this);
        this.mArrWallpapers = this.mData.getAllWallpaperOne();

        this.filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/BTSWallpapers");
        this.mTypeFontBase = Typeface.createFromAsset(
                this.mActivity.getAssets(),"fonts/BaseFutara.ttf");

        this.mImgSelect = (ImageView) findViewById(R.id.img_select);
        this.mFabSelect = (FloatingActionButton) findViewById(R.id.fab_select);
        this.mFabSet = (FloatingActionButton) findViewById(R.id.fab_select_set);
        this.mFabShare = (FloatingActionButton) findViewById(R.id.fab_select_share);
        this.mFabSave = (FloatingActionButton) findViewById(R.id.fab_select_save);

        this.mLnlSet = (LinearLayout) findViewById(R.id.lnl_select_set);
        this.mLnlShare = (LinearLayout) findViewById(R.id.lnl_select_share);
        this.mLnlSave = (LinearLayout) findViewById(R.id.lnl_select_save);

        this.mTxtSet = (TextView) findViewById(R.id.txt_select_set);
        this.mTxtShare = (TextView) findViewById(R.id.txt_select_share);
        this.mTxtSave = (TextView) findViewById(R.id.txt_select_save);

        this.mFabHome = (FloatingActionButton) findViewById(R.id.fab_select_set_home);
        this.mFabLock = (FloatingActionButton) findViewById(R.id.fab_select_set_lock);
        this.mFabAll = (FloatingActionButton) findViewById(R.id.fab_select_set_all);

        this.mLnlHome = (LinearLayout) findViewById(R.id.lnl_select_set_home);
        this.mLnlLock = (LinearLayout) findViewById(R.id.lnl_select_set_lock);
        this.mLnlAll = (LinearLayout) findViewById(R.id.lnl_select_set_all);

        this.mTxtHome = (TextView) findViewById(R.id.txt_select_set_home);
        this.mTxtLock = (TextView) findViewById(R.id.txt_select_set_lock);
        this.mTxtAll = (TextView) findViewById(R.id.txt_select_set_all);

        this.mCoorLayout = (CoordinatorLayout) findViewById(R.id.layout_set);
    }

    /*
    * Apply event for all widget
    * */
    private void onEventForWidget()
    {
        this.mTxtSet.setTypeface(this.mTypeFontBase);
        this.mTxtShare.setTypeface(this.mTypeFontBase);
        this.mTxtSave.setTypeface(this.mTypeFontBase);
        this.mTxtHome.setTypeface(this.mTypeFontBase);
        this.mTxtLock.setTypeface(this.mTypeFontBase);
        this.mTxtAll.setTypeface(this.mTypeFontBase);

        this.onSetImage(this.indexWallpaper);

        this.mFabSelect.setOnClickListener(this);
        this.mFabSet.setOnClickListener(this);
        this.mFabShare.setOnClickListener(this);
        this.mFabSave.setOnClickListener(this);

        this.mFabHome.setOnClickListener(this);
        this.mFabLock.setOnClickListener(this);
        this.mFabAll.setOnClickListener(this);

        // The touch listener sits on the root layout, so a horizontal drag anywhere outside the
        // buttons can change the image.
        SwipeListener swipeView = new SwipeListener(this.mCoorLayout);
        this.mCoorLayout.setOnTouchListener(swipeView);
    }

    /*
    * Slide to change images
    * */
    public class SwipeListener implements View.OnTouchListener
    {
        float x1,x2;
        View v;
        private static final int MIN_DISTANCE = 150;

        public SwipeListener(View v)
        {
            this.v = v;
        }

        /**
         * Returns true for every event; consuming ACTION_DOWN is what makes the view deliver the
         * matching ACTION_UP needed to measure the drag.
         */
        public boolean onTouch(View v, MotionEvent event)
        {
            this.v = v;
            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    x1 = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    x2 = event.getX();
                    // Only the start and end x positions count, in pixels. Example: down at 400
                    // and up at 100 gives -300, past the 150 threshold and leftward, so the next
                    // wallpaper is shown; down at 400 and up at 300 gives -100 and is ignored.
                    float deltaX = x2 - x1;
                    if (Math.abs(deltaX) > MIN_DISTANCE)
                    {
                        // A rightward drag steps back to the previous wallpaper, and a leftward
                        // drag steps forward.
                        if (x2 > x1)
                        {
                            if(indexWallpaper != 0)
                            {
                                indexWallpaper--;
                                onSetImage(indexWallpaper);
                                // The model is refreshed after the index moves, so later set, save
                                // and share calls use the wallpaper now on screen.
                                mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                            }
                            else
                            {
                                Toast.makeText(v.getContext(),
                                        "This is the first Wallpaper!",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            // The forward swipe stops at index 99 and shows a toast instead of
                            // moving.
                            if(indexWallpaper != 99)
                            {
                                indexWallpaper++;
                                onSetImage(indexWallpaper);
                                mWallpaperModel = mArrWallpapers.get(indexWallpaper);
                            }
                            else
                            {
                                Toast.makeText(v.getContext(),
                                        "This is the last Wallpaper!",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Runs after any swipe past the threshold, including one refused at either
                        // end, and requests an interstitial when the resulting index is even and
                        // the stored "noads" value is -1.
                        if(indexWallpaper % 2 == 0)
                        {
                            if (mPreData.getNoAds("noads") == -1)
                            {
                                mFunctionCommon.onShowInterstitial();
                            }
                        }
                    }
                    break;
            }
            return true;
        }

        public void onRightToLeftSwipe(){}
        public void onLeftToRightSwipe(){}
        public void onTopToBottomSwipe(){}
        public void onBottomToTopSwipe(){}
    }

    /*
    * Set image
    * */
    private void onSetImage(int index)
    {
        // The target size follows the screen width with a 2:3 width to height ratio; integer math
        // multiplies first, so 1080 gives 1620 and 1081 gives 1621.
        int iDisplayWidth = this.mActivity.getResources().
                getDisplayMetrics().widthPixels;
        int iDisplayHeight = iDisplayWidth * 3/2;

        // getImgMain is passed as a drawable resource id, and centerCrop fills the resized box by
        // trimming whichever side overflows.
        Picasso.with(mActivity).
                load(this.mArrWallpapers.get(index).getImgMain()).
                centerCrop().
                resize(iDisplayWidth,iDisplayHeight).
                into(this.mImgSelect);
    }

    /*
    * Show FloatingActionButton sub
    * */
    private void onShowFabSub()
    {
        this.mFabSet.show();
        this.mFabShare.show();
        this.mFabSave.show();

        this.mLnlSet.setVisibility(View.VISIBLE);
        this.mLnlShare.setVisibility(View.VISIBLE);
        this.mLnlSave.setVisibility(View.VISIBLE);

        // The select button's icon shows the menu state: img_select_off while open, img_select_on
        // while closed.
        this.mFabSelect.setImageResource(R.drawable.img_select_off);
    }

    /*
    * Hide FloatingActionButton sub
    * */
    private void onHideFabSub()
    {
        this.mFabSet.hide();
        this.mFabShare.hide();
        this.mFabSave.hide();

        this.mLnlSet.setVisibility(View.INVISIBLE);
        this.mLnlShare.setVisibility(View.INVISIBLE);
        this.mLnlSave.setVisibility(View.INVISIBLE);

        this.mFabSelect.setImageResource(R.drawable.img_select_on);

        // Closing the main menu also closes the set submenu and clears its flag, so no home, lock
        // or both button stays visible on its own.
        this.onHideFabSubSet();
        this.mSetOnOff = false;
    }

    /*
    * Show FloatingActionButton sub of set wallpaper
    * */
    @SuppressLint("RestrictedApi")
    private void onShowFabSubSet()
    {
        // Separate home and lock targets need WallpaperManager flags from Android N, so older
        // versions get only the home button, whose action ignores the target type there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            this.mFabHome.show();
            this.mFabLock.show();
            this.mFabAll.show();

            this.mLnlHome.setVisibility(View.VISIBLE);
            this.mLnlLock.setVisibility(View.VISIBLE);
            this.mLnlAll.setVisibility(View.VISIBLE);
        }
        else
        {
            this.mFabHome.show();
            this.mFabHome.setVisibility(View.VISIBLE);
        }
    }

    /*
    * Hide FloatingActionButton sub of set wallpaper
    * */
    @SuppressLint("RestrictedApi")
    private void onHideFabSubSet()
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            this.mFabHome.hide();
            this.mFabLock.hide();
            this.mFabAll.hide();

            this.mLnlHome.setVisibility(View.INVISIBLE);
            this.mLnlLock.setVisibility(View.INVISIBLE);
            this.mLnlAll.setVisibility(View.INVISIBLE);
        }
        else
        {
            this.mFabHome.hide();
            this.mFabHome.setVisibility(View.INVISIBLE);
        }
    }

    /*
    * Implement Action Click
    * */
    @Override
    public void onClick(View v)
    {
        // The buttons are told apart by identity against the stored references, so each one must
        // be registered with this activity as its listener.
        if(v == this.mFabSelect)
        {
            if(!this.mSelectOnOff)
            {
                this.onShowFabSub();
                this.mSelectOnOff = true;
            }
            else
            {
                this.onHideFabSub();
                this.mSelectOnOff = false;
            }

            // The interstitial request runs on both opening and closing the menu when the stored
            // "noads" value is -1.
            if(this.mPreData.getNoAds("noads") == -1)
            {
                this.mFunctionCommon.onShowInterstitial();
            }
        }
        else if(v == this.mFabSet)
        {
            if (!this.mSetOnOff)
            {
                this.onShowFabSubSet();
                this.mSetOnOff = true;
            }
            else
            {
                this.onHideFabSubSet();
                this.mSetOnOff = false;
            }
        }
        else if(v == this.mFabShare)
        {
            this.onShareWallpaper();
        }
        else if(v == this.mFabSave)
        {
            // Saving stops with an error toast when the file could not be written; the success
            // toast names the folder, not the file.
            if(!this.onDownloadWallpaper())
            {
                Toast.makeText(this.mActivity, "Wallpaper could not be saved", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(this.mActivity,"Wallpaper saved to: " +
                    this.filePath.getPath(),Toast.LENGTH_LONG).show();
        }
        else if(v == this.mFabHome)
        {
            // Each target button sets the wallpaper and then collapses the set submenu; 1 is home,
            // 2 is lock and 3 is both.
            this.onSetWallpaperFromUser(1);

            this.onHideFabSubSet();
            this.mSetOnOff = false;
        }
        else if(v == this.mFabLock)
        {
            this.onSetWallpaperFromUser(2);

            this.onHideFabSubSet();
            this.mSetOnOff = false;
        }
        else if(v == this.mFabAll)
        {
            this.onSetWallpaperFromUser(3);

            this.onHideFabSubSet();
            this.mSetOnOff = false;

            if(this.mPreData.getNoAds("noads") == -1)
            {
                this.mFunctionCommon.onShowInterstitial();
            }
        }
    }

    /*
    * Set wallpaper
    * */
    private void onSetWallpaperFromUser(int typeSet)
    {
        // typeSet picks the target on Android N and above: 1 sets FLAG_SYSTEM, 2 FLAG_LOCK, 3
        // calls setResource twice for both, and any other value sets nothing.
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        try
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                switch (typeSet)
                {
                    case 1:
                    {
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(),
                                WallpaperManager.FLAG_SYSTEM);
                        break;
                    }
                    case 2:
                    {
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(),
                                WallpaperManager.FLAG_LOCK);
                        break;
                    }
                    case 3:
                    {
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(),
                                WallpaperManager.FLAG_SYSTEM);
                        mWallpaperManager.setResource(mWallpaperModel.getImgMain(),
                                WallpaperManager.FLAG_LOCK);
                        break;
                    }
                }
            }
            else
            {
                // Below Android N the resource becomes the wallpaper without a target flag,
                // whatever typeSet holds.
                mWallpaperManager.setResource(mWallpaperModel.getImgMain());
            }
        }
        catch (IOException e)
        {
            // A failed set still falls through to the interstitial check below, so that check runs
            // on success or failure.
            e.printStackTrace();
            Toast.makeText(this.mActivity, "Wallpaper could not be set", Toast.LENGTH_LONG).show();
        }

        if(this.mPreData.getNoAds("noads") == -1)
        {
            this.mFunctionCommon.onShowInterstitial();
        }
    }

    /*
    * Store image to folder
    * */
    private boolean onDownloadWallpaper()
    {
        // Decodes the drawable resource of the current wallpaper into a bitmap at full size before
        // writing it.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), this.mWallpaperModel.getImgMain());

        File path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES + "/BTSWallpapers");
        // The mkdirs result is not checked; if the folder still is not there, opening the stream
        // throws FileNotFoundException and the method returns false.
        if(!path.exists())
        {
            path.mkdirs();
        }

        // The file name is the numeric resource id plus ".jpg", so saving the same wallpaper again
        // overwrites the earlier file.
        File imageFile = new File(path,this.mWallpaperModel.getImgMain() + ".jpg");

        // try-with-resources closes the stream on every path, and true is returned only when
        // compressing and flushing both finish without an exception.
        try (FileOutputStream outStream = new FileOutputStream(imageFile))
        {
            // Quality 100 is the highest JPEG setting, giving the largest file.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            return true;
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return false;
    }

    /*
    * Share image
    * */
    private void onShareWallpaper()
    {
        Intent mIntentShare = new Intent(android.content.Intent.ACTION_SEND);
        mIntentShare.setType("image/jpg");
        mIntentShare.putExtra(Intent.EXTRA_SUBJECT, "Application: ");

        // Sharing writes the file first, because the chooser needs an existing file behind the
        // URI; if the write fails nothing is shared.
        if(!this.onDownloadWallpaper())
        {
            Toast.makeText(this.mActivity, "Wallpaper could not be shared", Toast.LENGTH_LONG).show();
            return;
        }

        // Rebuilds the same path onDownloadWallpaper just wrote, since filePath points to the same
        // public pictures folder.
        File imageFile = new File(this.filePath,this.mWallpaperModel.getImgMain() + ".jpg");

        // FileProvider only returns a URI when the manifest declares a provider with the authority
        // package name plus ".provider" whose paths cover this folder; otherwise it throws.
        Uri imgUri = FileProvider.getUriForFile(
                this, getApplicationContext().getPackageName() + ".provider", imageFile);

        mIntentShare.putExtra(Intent.EXTRA_STREAM, imgUri);
        // Gives the receiving app temporary read access to the content URI, which it could not
        // open otherwise.
        mIntentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(mIntentShare, "Share via"));
    }
}
