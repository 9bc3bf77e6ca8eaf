/*
 * Feeds a RecyclerView with ModelClass videos, and each row shows a Glide thumbnail and a title.
 * The list, the context and the callback come in through the constructor. onBindViewHolder reads
 * the list by adapter position, but a tap reports the item's own pos field, so callers must keep
 * pos equal to the item's index in their list. setitem and removeitem change the list and then
 * redraw every row.
 */
package com.ki.videostatus.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;

import java.util.ArrayList;

/**
 * Shows ModelClass videos as rows of a thumbnail and a title; a tap passes the item's getPos() to
 * the callback.
 */
public class VdoListadapter extends RecyclerView.Adapter<VdoListadapter.SingleItemRowHolder> {

    /**
     * getItemCount treats a null list as empty, so a null list shows no rows.
     */
    ArrayList<ModelClass> List = new ArrayList<>();
    Context context;
    boolean isfav = false;
    CatAdapterbigCallback callback;

    /**
     * Keeps the caller's list reference without copying it; only setitem switches to a private
     * copy.
     */
    public VdoListadapter(Activity activity, ArrayList<ModelClass> List, CatAdapterbigCallback mcallback, boolean fav) {
        this.List = List;
        this.context = activity;
        this.callback = mcallback;
        this.isfav = fav;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_vdolist, null);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        // Captured for the listener below; every bind sets a new listener, so a recycled row
        // reports the item it now shows.
        final ModelClass currentItem = List.get(position);
        holder.tv_title.setText(currentItem.getTitle());
        Glide.with(context).load(currentItem.getImage_url()).placeholder(R.drawable.piclist_icon_default).into(holder.iv_img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This reports getPos(), not the adapter position. FavActivity numbers its items
                // 0..n-1, so there the two agree.
                callback.onItemClicked(currentItem.getPos());
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != List ? List.size() : 0);
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_title;

        public SingleItemRowHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Copies listR, so later changes to the caller's list do not reach the adapter.
     */
    public void setitem(ArrayList<ModelClass> listR) {
        List = new ArrayList<>();
        List.addAll(listR);
        notifyDataSetChanged();
    }

    public void removeitem(int pos) {
        // Removes by list index and shifts the later items down by one; their pos fields keep
        // their old values.
        List.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * onItemClicked receives an item's pos. This adapter itself never calls onItemDelete.
     */
    public interface CatAdapterbigCallback {
        public void onItemClicked(int pos);

        public void onItemDelete(int pos);
    }
}
