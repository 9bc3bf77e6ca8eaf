/*
 * Binds a list of ModelClass items to image rows and forwards row taps to the host through
 * CatAdapterbigCallback. Each bind loads the item's image URL with Glide, rounds its corners and
 * sets the favourite icon; the image, download, favourite and share taps go to the callback. The
 * fav flag given to the constructor decides whether the icon follows each item's isIsfav or always
 * shows the filled icon. setitem swaps in a copied list and redraws every row, while refreshitem
 * redraws a single row. The download and share listeners of all rows share current_pos and
 * is_add_oepn_img.
 */
package com.ki.videostatus.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;

import java.util.ArrayList;

public class ImgListAdapter extends RecyclerView.Adapter<ImgListAdapter.SingleItemRowHolder> {

    /**
     * Overwritten on every bind, so it only holds the last bound item; click listeners read
     * List.get(position) instead of this field.
     */
    ModelClass currentItem;
    /**
     * Holds the caller's list reference after construction and an adapter-owned copy after
     * setitem, so the callbacks receive whichever list is current.
     */
    ArrayList<ModelClass> List = new ArrayList<>();
    /**
     * Each adapter keeps its own, so none outlives its activity; rows are inflated from the
     * parent's context instead.
     */
    private LayoutInflater inflater;
    Context context;
    /**
     * When false, every row shows the filled favourite icon whatever the item's own flag is.
     */
    boolean isfav = false;
    CatAdapterbigCallback callback;

    /**
     * Shared by every row: the download and share listeners compare their row against it and reset
     * is_add_oepn_img when a tap comes from a different row.
     */
    int current_pos = 0;
    boolean is_add_oepn_img = false;

    public ImgListAdapter(Activity activity, ArrayList<ModelClass> List, CatAdapterbigCallback mcallback, boolean fav) {
        this.List = List;
        this.context = activity;
        isfav=fav;
        this.callback = mcallback;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public ImgListAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null root means the layout_ attributes of the row's XML root are not measured against
        // the RecyclerView parent.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_imglist, null);
        return new ImgListAdapter.SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final ImgListAdapter.SingleItemRowHolder holder, final int position) {
        // Any exception during binding, such as a position past the list end, is printed and the
        // row stays partly bound.
        try {
            currentItem = List.get(position);
            if (isfav) {
                if (currentItem.isIsfav()) {
                    holder.iv_fav.setImageResource(R.mipmap.fav_128_trans);
                } else {
                    holder.iv_fav.setImageResource(R.mipmap.unfav_128_trans);
                }
            }else {
                holder.iv_fav.setImageResource(R.mipmap.fav_128_trans);
            }

            // Listeners are rebuilt on every bind and capture this bind's position, so a click
            // reads List at that index at click time.
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback gets both the adapter position and the item's own getPos value,
                    // which need not be equal.
                    final int pos = List.get(position).getPos();
                    callback.onItemClicked(position, List, pos);
                }
            });
            // skipMemoryCache(true) keeps the decoded bitmap out of Glide's memory cache, so each
            // rebind loads the image again and the placeholder shows until it arrives.
            Glide.with(context)
                    .asBitmap()
                    .load(currentItem.getImage_url())
                    .centerCrop()
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.piclist_icon_default)
                    .into(new BitmapImageViewTarget(holder.iv_img) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Overriding setResource wraps the loaded bitmap in a
                            // RoundedBitmapDrawable instead of setting it directly.
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            // Corners are rounded by dpToPx(15), e.g. 30 px when densityDpi is 320.
                            circularBitmapDrawable.setCornerRadius(dpToPx(15));
                            circularBitmapDrawable.setAntiAlias(true);
                            holder.iv_img.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            holder.iv_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping row 3 after row 1 sets current_pos to 3 and clears the flag; either
                    // branch then calls onDownload with the same position and URL.
                    if (current_pos != position) {
                        current_pos = position;
                        is_add_oepn_img = false;
                    }
                    if (is_add_oepn_img) {
                        callback.onDownload(position, List.get(position).getImage_url());
                    } else {
                        is_add_oepn_img = true;
                        callback.onDownload(position, List.get(position).getImage_url());
                    }
                }
            });
            holder.iv_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onFav(position, List);
                }
            });

            holder.iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current_pos != position) {
                        current_pos = position;
                        is_add_oepn_img = false;
                    }
                    if (is_add_oepn_img) {
                        callback.onShare(position, List.get(position).getImage_url());
                    } else {
                        is_add_oepn_img = true;
                        callback.onShare(position, List.get(position).getImage_url());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing when the list is null.
        return (null != List ? List.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_down)
        ImageView iv_down;
        @BindView(R.id.iv_fav)
        ImageView iv_fav;
        @BindView(R.id.iv_share)
        ImageView iv_share;

        public SingleItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Scales by densityDpi / 160 and rounds, e.g. k = 15 with densityDpi 480 gives 45.
     */
    public int dpToPx(int k) {
        // densityDpi is an int, read as a float so that den / 160 keeps its fraction, e.g. 240 /
        // 160 gives 1.5 rather than 1.
        float den = context.getResources().getDisplayMetrics().densityDpi;
        float product = k * (den / 160);
        return Math.round(product);
    }

    public void setitem(ArrayList<ModelClass> listR) {
        // Copies listR, so later changes to the caller's list do not reach the rows until setitem
        // is called again.
        List = new ArrayList<>();
        List.addAll(listR);
        notifyDataSetChanged();
    }
    public void refreshitem(int pos) {
        // Rebinds only the row at pos, e.g. after onFav changes that item's favourite state.
        notifyItemChanged(pos);
    }


    /**
     * Implemented by the host to handle row taps; every method receives the tapped row's adapter
     * position.
     */
    public interface CatAdapterbigCallback {
        public void onItemClicked(int pos, ArrayList<ModelClass> List, int actual_pos);

        public void onDownload(int pos, String img_url);

        public void onFav(int pos, ArrayList<ModelClass> List);

        public void onShare(int pos, String img_url);
    }

}
