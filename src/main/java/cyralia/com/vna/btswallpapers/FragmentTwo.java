/*
 * Presents the second wallpaper category from the local database as a two-column grid, with an
 * optional banner ad, and opens SelectTwoActivity when an item is tapped. onCreateView binds the
 * views and then calls onGetForWidget. It creates the database, helper and preference objects,
 * requests the banner, seeds defaults for an empty category, chooses the frame's visibility, and
 * then calls onFillData to attach the adapter. mArrWallpapers is shared between the adapter and
 * onItemClick, so a position always refers to the displayed list. onDestroy frees the banner.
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

public class FragmentTwo extends Fragment implements MainAdapter.ItemClickListener {
    private RecyclerView mRcvWallpaper;
    private DbWallpaper mData;
    private MainAdapter mAdapterMain;
    /**
     * Filled in onFillData and given to MainAdapter; onItemClick reads from this same instance by
     * position.
     */
    private ArrayList<MainModel> mArrWallpapers;
    private FrameLayout mFrmAds;
    /**
     * Remains null if no view was created, which the check in onDestroy allows for.
     */
    private AdView mAdView;
    private FunctionCommon mFunctionCommon;
    private PreferenceData mPreData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two,container, false);
        mRcvWallpaper = view.findViewById(R.id.rcv_main_wallpaper_two);
        mFrmAds = view.findViewById(R.id.frm_main_ads_two);
        mAdView = view.findViewById(R.id.ads_view_main_two);
        // Placed after the view lookups because it loads the banner and fills the grid right away.
        onGetForWidget();

        return view;
    }

    @Override
    public void onDestroy() {
        if(mAdView != null){
            mAdView.destroy();
        }

        super.onDestroy();
    }
    private void onGetForWidget(){
        mData = new DbWallpaper(getActivity());
        mFunctionCommon = new FunctionCommon(getActivity());
        mPreData = new PreferenceData(getActivity());
        // The banner load starts before the visibility decision, so it also runs when the frame
        // ends up hidden.
        onAdsView();
        int count = mData.countWallpaperTwo();
        // Seeding has to happen before onFillData reads the rows; once seeded, the count stays
        // above zero and this is skipped.
        if(count == 0){
            mData.createWallpaperTwoDefault();
        }

        // The frame is shown and animated with silde_right only when getNoAds("noads") is -1 and a
        // network is available; any other value, or no connection, leaves it GONE with no space
        // taken.
        if(mPreData.getNoAds("noads") == -1){
            if(mFunctionCommon.isNetworkAvailable(getActivity())){
                mFrmAds.setVisibility(View.VISIBLE);
                Animation animationAds = AnimationUtils.loadAnimation(getActivity(), R.anim.silde_right);
                mFrmAds.startAnimation(animationAds);
            }else{
                mFrmAds.setVisibility(View.GONE);
            }
        }else{
            mFrmAds.setVisibility(View.GONE);
        }

        onFillData();
    }

    private void onFillData(){
        mArrWallpapers = mData.getAllWallpaperTwo();
        mAdapterMain = new MainAdapter(getActivity() , mArrWallpapers);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.main_spacing_common);
        // Uses main_spacing_common in pixels; decorations pile up on the view, so this should be
        // added only once per created view.
        mRcvWallpaper.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // Two spans, so for example 4 wallpapers give two full rows of 2.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        mRcvWallpaper.setLayoutManager(gridLayoutManager);
        mAdapterMain.setClickListener(this);
        mRcvWallpaper.setAdapter(mAdapterMain);

    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intentSelect = new Intent(getActivity(), SelectTwoActivity.class);
        // The adapter holds this same list, so the position selects the tapped model.
        MainModel wallpaperModel = mArrWallpapers.get(position);
        Bundle bundleSelect = new Bundle();
        // The model is put in as a Serializable under "vna_obj" inside a Bundle under "vna_data";
        // both keys are needed on the receiving side.
        bundleSelect.putSerializable("vna_obj", wallpaperModel);
        intentSelect.putExtra("vna_data" , bundleSelect);

        startActivity(intentSelect);

        // Uses the banner's -1 rule, but with no network check, and runs after the activity is
        // started.
        if(mPreData.getNoAds("noads") == -1){
            mFunctionCommon.onShowInterstitial();
        }
    }

    /**
     * Sends an AdRequest with no options set and loads the result into the banner view.
     */
    private void onAdsView(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}
