/*
 * Shows the fifth wallpaper category as a two-column grid beside a banner ad frame and opens a
 * detail screen when a wallpaper is tapped. onCreateView finds the views, then onGetForWidget
 * builds the helpers, sends the banner request, seeds default rows if the table is empty, decides
 * whether the ad frame shows and calls onFillData to build the grid. The preference value under
 * "noads" gates both the banner frame and the interstitial after a tap; -1 means ads are on.
 */
package cyralia.com.vna.btswallpapers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import cyralia.com.vna.adapter.MainAdapter;
import cyralia.com.vna.common.FunctionCommon;
import cyralia.com.vna.model.MainModel;
import cyralia.com.vna.mydatabase.DbWallpaper;
import cyralia.com.vna.mydatabase.PreferenceData;
import cyralia.com.vna.util.SpacesItemDecoration;

import java.util.ArrayList;

public class FragmentFive extends Fragment implements MainAdapter.ItemClickListener {
    private RecyclerView mRcvWallpaper;
    /**
     * Same list object given to the adapter, so a clicked adapter position indexes straight into
     * it.
     */
    private ArrayList<MainModel> mArrWallpapers;
    private MainAdapter mAdapterMain;
    private DbWallpaper mData;

    private AdView mAdView;
    private FrameLayout mFrmAds;

    private FunctionCommon mFunctionCommon;
    private PreferenceData mPreData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_five, container, false);
        //init view
        mRcvWallpaper = (RecyclerView) view.findViewById(R.id.rcv_main_wallpaper_five);
        mFrmAds = (FrameLayout) view.findViewById(R.id.frm_main_ads_five);
        mAdView = (AdView) view.findViewById(R.id.ads_view_main_five);
        // Must run after the three views are found, since it loads the ad and fills the recycler
        // view through them.
        onGetForWidget();
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the banner's resources when the fragment is destroyed; the null check covers a
        // fragment whose view was never created.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    private void onGetForWidget() {
        //Init value
        mData = new DbWallpaper(getActivity());
        mFunctionCommon = new FunctionCommon(getActivity());
        mPreData = new PreferenceData(getActivity());
        //Call quang cao
        onAdsView();
        //Fill Data wallpaper
        if (mData.countWallpaperFive() == 0) {
            // Seeding before onFillData reads the table means the first launch shows the default
            // wallpapers rather than an empty grid.
            mData.createWallpaperFiveDefault();
        }
        //Hien thi quang cao
        if (mPreData.getNoAds("noads") != -1) {
            // Any stored value other than -1 hides the banner frame; the request sent above still
            // runs.
            mFrmAds.setVisibility(View.GONE);
        } else {
            //check internet
            if (mFunctionCommon.isNetworkAvailable(getActivity())) {
                mFrmAds.setVisibility(View.VISIBLE);
                //animation um-ba
                Animation animationAds = AnimationUtils.loadAnimation(getActivity(), R.anim.silde_right);
                mFrmAds.startAnimation(animationAds);
            } else {
                // Offline, the frame stays hidden even when ads are on.
                mFrmAds.setVisibility(View.GONE);
            }
        }
        onFillData();
    }

    private void onFillData() {
        mArrWallpapers = mData.getAllWallpaperFive();
        mAdapterMain = new MainAdapter(getActivity(), mArrWallpapers);
        //set khoang cach item grid base on pixel device
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.main_spacing_common);
        // Spacing comes from a dimension resource already converted to pixels for this device's
        // density.
        mRcvWallpaper.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        //set layout grid For rcv View
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRcvWallpaper.setLayoutManager(gridLayoutManager);
        //set adapter for recyclerview
        mAdapterMain.setClickListener(this);
        mRcvWallpaper.setAdapter(mAdapterMain);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intentSelect = new Intent(getActivity(), SelectFiveActivity.class);
        MainModel wallpaperModel = mArrWallpapers.get(position);
        Bundle bundleSelect = new Bundle();
        bundleSelect.putSerializable("vna_obj", wallpaperModel);
        // The model travels serialized under "vna_obj" inside a bundle stored under "vna_data";
        // SelectFiveActivity must read both keys.
        intentSelect.putExtra("vna_data", bundleSelect);
        startActivity(intentSelect);
        //call ads
        if (mPreData.getNoAds("noads") == -1) {
            // The interstitial is requested after the detail activity starts, and only when the
            // "noads" value is -1.
            mFunctionCommon.onShowInterstitial();
        }
    }

    private void onAdsView() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
