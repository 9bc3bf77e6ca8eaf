/*
 * Shows text messages in rows that each offer edit, share, copy, favourite and more actions. Edit
 * opens EditMsgActivity with the text in the "msg" extra. Share sends it as plain text through a
 * chooser, and copy puts it on the clipboard and shows a toast. Favourite and more taps go to
 * CatAdapterbigCallback with the row position and the current list. setitem replaces the list with
 * a copy and removeitem deletes one entry; both redraw every row.
 */
package com.ki.videostatus.Adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.ui_msg.EditMsgActivity;

import java.util.ArrayList;

public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.SingleItemRowHolder> {

    /**
     * Overwritten on each bind; the click listeners read List.get(position) rather than this
     * field.
     */
    ModelClass currentItem;
    ArrayList<ModelClass> List = new ArrayList<>();
    private static LayoutInflater inflater;
    Context context;
    boolean ishindi = false;
    /**
     * When false, every row shows the filled favourite icon.
     */
    boolean isfav = false;

    CatAdapterbigCallback callback;

    public MsgListAdapter(Activity activity, ArrayList<ModelClass> List, CatAdapterbigCallback mcallback, boolean ishind, boolean fav) {
        this.List = List;
        this.context = activity;
        this.callback = mcallback;
        this.ishindi = ishind;
        this.isfav=fav;
    }


    @Override
    public MsgListAdapter.SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // A null root means the row's XML layout_ attributes are not measured against the
        // RecyclerView parent.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_msglist, null);
        return new MsgListAdapter.SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(final MsgListAdapter.SingleItemRowHolder holder, final int position) {
        // An exception during binding is printed, and the row keeps whatever had been set before
        // it.
        try {
            currentItem = List.get(position);
            // Blanking the text first keeps a recycled row from showing its previous message if
            // binding stops before the text is set below.
            holder.tv_msg.setText("");


            if (isfav) {
                if (currentItem.isIsfav()) {
                    holder.iv_fav.setImageResource(R.drawable.fav_black_fill);
                } else if (!currentItem.isIsfav()) {
                    holder.iv_fav.setImageResource(R.drawable.unfav_black);
                }
            }else {
                holder.iv_fav.setImageResource(R.drawable.fav_black_fill);
            }


            holder.iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more action is left to the host and gets the position and the live list.
                    callback.onItemClicked(position, List);
                }
            });
            holder.tv_msg.setText(currentItem.getMsg());
            holder.iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time from the list the adapter holds then, at the position
                    // captured when the row was bound.
                    String msg = List.get(position).getMsg();

                    // Only the message text reaches the edit screen, under the "msg" key.
                    Intent in = new Intent(context, EditMsgActivity.class);
                    in.putExtra("msg", msg);
                    context.startActivity(in);
                }
            });
            holder.iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String msg = List.get(position).getMsg();

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");

                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Quotes");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    // createChooser makes the system ask which app to share with each time, titled
                    // "Share..".
                    context.startActivity(Intent.createChooser(sendIntent, "Share.."));
                }
            });
            holder.iv_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onFav(position, List);
                }
            });
            holder.iv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip is labelled "Quotes" and holds the message of the row's position.
                    ClipData clip = ClipData.newPlainText("Quotes", List.get(position).getMsg());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "Message Copied", Toast.LENGTH_LONG).show();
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
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.rl_base)
        RelativeLayout rl_base;
        @BindView(R.id.iv_edit)
        ImageView iv_edit;
        @BindView(R.id.iv_share)
        ImageView iv_share;
        @BindView(R.id.iv_fav)
        ImageView iv_fav;
        @BindView(R.id.iv_more)
        TextView iv_more;
        @BindView(R.id.iv_copy)
        ImageView iv_copy;

        public SingleItemRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Scales by densityDpi / 160 and rounds, e.g. k = 15 with densityDpi 320 gives 30.
     */
    public int dpToPx(int k) {
        float den = context.getResources().getDisplayMetrics().densityDpi;
        // densityDpi is an int, read as a float so den / 160 keeps its fraction, e.g. 240 gives a
        // factor of 1.5.
        float product = k * (den / 160);
        return Math.round(product);
    }

    public void setitem(ArrayList<ModelClass> listR) {
        // Copies listR, so later changes to the caller's list do not show until setitem runs
        // again.
        List = new ArrayList<>();
        List.addAll(listR);
        notifyDataSetChanged();
    }

    public void removeitem(int pos) {
        // ArrayList.remove(int) shifts later items down by one and throws on a position out of
        // range; the full redraw rebinds every row so their listeners capture the new positions.
        List.remove(pos);
        notifyDataSetChanged();
    }


    /**
     * Implemented by the host for the row actions this adapter does not handle itself.
     */
    public interface CatAdapterbigCallback {
        public void onItemClicked(int pos, ArrayList<ModelClass> List);

        public void onFav(int pos, ArrayList<ModelClass> List);
    }

}
