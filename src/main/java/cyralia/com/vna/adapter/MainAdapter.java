/*
 * Binds a list of wallpaper models to grid cells, each showing one image loaded by Picasso with
 * rounded corners and a bounce-in animation. Cells are inflated in onCreateViewHolder and filled
 * in onBindViewHolder. A tap on a cell goes through the ViewHolder to the single listener set by
 * setClickListener, which receives the adapter position.
 */
package cyralia.com.vna.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import cyralia.com.vna.btswallpapers.R;
import cyralia.com.vna.model.MainModel;
import cyralia.com.vna.util.RoundedTransformation;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {
    private Activity context;
    /**
     * The caller's list is kept by reference, so its size drives getItemCount and its indexes
     * match the positions reported to the click listener.
     */
    private ArrayList<MainModel> mArrWallpaper;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public MainAdapter(Activity context, ArrayList<MainModel> objects) {
        this.context = context;
        this.mArrWallpaper = objects;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_cell_wallpaper, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainModel itemWallpaper = mArrWallpaper.get(position);
        try {
            //Get width & Height for image Cell
            int iSizeWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Each cell is half the screen width, matching the two-column grids the fragments set,
            // and three halves as tall; on a 1080 px wide screen that is 540 by 810 px, and
            // Picasso resizes and center-crops the image to exactly that size.
            final int iDisplayWidth = iSizeWidth / 2;
            final int iDisplayHeight = iDisplayWidth * 3 / 2;
            Transformation transformation = new RoundedTransformation(30, 0);
            //load image
            Picasso.with(context).load(itemWallpaper.getImgMain()).centerCrop().resize(iDisplayWidth, iDisplayHeight).transform(transformation).into(holder.mImgWallpaper);

            //animation item
            Animation animationItem = AnimationUtils.loadAnimation(context, R.anim.bounce_in);
            // The animation restarts on every bind, so a recycled cell replays it each time it
            // scrolls back into view.
            holder.mLnlWallpaper.startAnimation(animationItem);
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return mArrWallpaper.size();
    }

    /**
     * Left non-static so a click can reach the adapter's mClickListener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mImgWallpaper;
        public LinearLayout mLnlWallpaper;

        public ViewHolder(View v) {
            super(v);
            mImgWallpaper = (ImageView) v.findViewById(R.id.img_cell_wallpaper);
            mLnlWallpaper = (LinearLayout) v.findViewById(R.id.lnl_cell_wallpaper);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps do nothing.
            if (mClickListener != null) mClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    // allows clicks events
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
