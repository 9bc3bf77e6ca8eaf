/*
 * Shows a list of message items, passed in as a JSON string extra, as swipeable pages that start
 * at a given index. Toolbar buttons copy, share or edit the current item's text, step one page
 * left or right, and toggle it as a favorite. Favorites live in LocalData under two keys: "msg"
 * holds a JSON list of item pos values and "favmsg" a JSON list of the matching ModelClass
 * objects, kept at the same indexes. fav reloads "msg" into al_fav and sets the star icon;
 * favunfav works on al_fav as fav last loaded it, and fav runs at startup and on every page
 * selection. Page scrolling sets the copy, edit and share buttons' tags to "1", and each of those
 * actions resets all three to "0".
 */
package com.ki.videostatus.new_page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.ui.HomeActivity;
import com.ki.videostatus.ui_msg.EditMsgActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MsgPagerList extends AppCompatActivity {

    /**
     * Holds the tag parsed from whichever of the copy, edit or share buttons was clicked last; all
     * three click listeners share it.
     */
    private int tag;
    /**
     * Replaced in onCreate by the list parsed from the "array" extra, and the adapter then holds
     * that same list.
     */
    ArrayList<ModelClass> al_msg = new ArrayList<>();
    /**
     * Tag values for the three action buttons: "0" is set after a copy, edit or share and "1"
     * after any page scroll.
     */
    final String tagstr = "0";
    final String tagstr1 = "1";

    /**
     * pos values of the favorite items: fav loads this from the "msg" key and favunfav edits and
     * saves it.
     */
    ArrayList<Integer> al_fav = new ArrayList<>();
    /**
     * Favorite items from the "favmsg" key, where entry i belongs to al_fav entry i.
     */
    ArrayList<ModelClass> al_favmsg = new ArrayList<>();

    @BindView(R.id.vp_qt)
    ViewPager vp_qt;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.iv_copy)
    ImageView iv_copy;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_fav)
    ImageView iv_fav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_pager_list);
        ButterKnife.bind(this);
        HomeActivity.isadload3 = false;
        int pos = getIntent().getIntExtra("pos", 0);
        String models = getIntent().getStringExtra("array");


        Type listType = new TypeToken<ArrayList<ModelClass>>() {
        }.getType();
        al_msg = new Gson().fromJson(models, listType);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter is set before setCurrentItem because ViewPager clamps the index to the
        // adapter's count: with 5 items, a pos of 7 shows page 4.
        vp_qt.setAdapter(new ViewPagerAdapter(MsgPagerList.this, al_msg));
        vp_qt.setCurrentItem(pos);

        vp_qt.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll, whether by swipe or by the arrow buttons, marks all three action
                // buttons with "1".
                iv_copy.setTag(tagstr1);
                iv_edit.setTag(tagstr1);
                iv_share.setTag(tagstr1);
            }

            @Override
            public void onPageSelected(int position) {
                // Favorites are keyed by the item's own getPos value, not by its page index.
                int pos = al_msg.get(vp_qt.getCurrentItem()).getPos();
                fav(pos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tag must be a "0" or "1" string for parseInt. Both branches copy the same
                // text, and the tag-1 branch also resets the three tags to "0".
                tag = Integer.parseInt((String) v.getTag());
                if (tag == 1) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Quotes", al_msg.get(vp_qt.getCurrentItem()).getMsg());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(MsgPagerList.this, "Message Copied", Toast.LENGTH_LONG).show();
                    iv_copy.setTag(tagstr);
                    iv_edit.setTag(tagstr);
                    iv_share.setTag(tagstr);
                } else {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Quotes", al_msg.get(vp_qt.getCurrentItem()).getMsg());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(MsgPagerList.this, "Message Copied", Toast.LENGTH_LONG).show();
                }
            }
        });

        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tag = Integer.parseInt((String) v.getTag());
                if (tag == 1) {
                    String text = al_msg.get(vp_qt.getCurrentItem()).getMsg();
                    Intent shareintent = new Intent(MsgPagerList.this, EditMsgActivity.class);
                    shareintent.putExtra("msg", text);
                    // The editor gets a 1-based page number: page index 2 is sent as 3.
                    shareintent.putExtra("pos", vp_qt.getCurrentItem() + 1);
                    startActivity(shareintent);
                    iv_copy.setTag(tagstr);
                    iv_edit.setTag(tagstr);
                    iv_share.setTag(tagstr);

                } else {
                    String text = al_msg.get(vp_qt.getCurrentItem()).getMsg();
                    Intent shareintent = new Intent(MsgPagerList.this, EditMsgActivity.class);
                    shareintent.putExtra("msg", text);
                    shareintent.putExtra("pos", vp_qt.getCurrentItem() + 1);
                    startActivity(shareintent);
                }
            }
        });
        iv_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the current item, using its getPos value as the favorite key.
                favunfav(al_msg.get(vp_qt.getCurrentItem()).getPos());
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches share the same text; only the tag-1 branch resets the three tags
                // to "0".
                tag = Integer.parseInt((String) v.getTag());
                if (tag == 1) {
                    String text = al_msg.get(vp_qt.getCurrentItem()).getMsg();
                    Intent shareintent = new Intent(Intent.ACTION_SEND);
                    shareintent.setType("text/plain");
                    shareintent.putExtra(Intent.EXTRA_SUBJECT, "  Quotes");
                    shareintent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(shareintent, "Share.."));
                    iv_copy.setTag(tagstr);
                    iv_edit.setTag(tagstr);
                    iv_share.setTag(tagstr);

                } else {
                    String text = al_msg.get(vp_qt.getCurrentItem()).getMsg();
                    Intent shareintent = new Intent(Intent.ACTION_SEND);
                    shareintent.setType("text/plain");
                    shareintent.putExtra(Intent.EXTRA_SUBJECT, "  Quotes");
                    shareintent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(shareintent, "Share.."));

                }
            }
        });

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index, so on page 0 the request for -1 keeps page 0, and a
                // right click on the last page likewise stays put.
                vp_qt.setCurrentItem(vp_qt.getCurrentItem() - 1);
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vp_qt.setCurrentItem(vp_qt.getCurrentItem() + 1);
            }
        });
        // The page-change listener was added after the first setCurrentItem, so onPageSelected
        // never fired for the starting page; this call sets its star icon.
        fav(al_msg.get(vp_qt.getCurrentItem()).getPos());


    }

    /**
     * Reads the saved pos list and shows a filled or an empty star depending on whether pos is in
     * it. With no saved value the default "" makes Gson return null, which becomes an empty list.
     * Example: stored "[3,7]" and pos 7 give a filled star.
     */
    public void fav(int pos) {
        String data = LocalData.getString(MsgPagerList.this, "msg", "");
        Type listType = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        al_fav = new Gson().fromJson(data, listType);
        boolean resp = false;
        if (al_fav == null) {
            al_fav = new ArrayList<>();
        }
        for (int i = 0; i < al_fav.size(); i++) {
            // Compares by value, because the Integer is unboxed against the int.
            if (al_fav.get(i) == pos) {
                resp = true;
                break;
            }
        }
        if (!resp) {
            iv_fav.setImageResource(R.drawable.unfav_black);
        } else {
            iv_fav.setImageResource(R.drawable.fav_black_fill);
        }
    }

    /**
     * Looks for pos in al_fav; if found at index i, removes index i from both lists, otherwise
     * appends pos and the current item to them. Both lists are then saved. Example: al_fav [3,7],
     * favorites [A,B], pos 7: i is 1, leaving [3] and [A] and an empty star.
     */
    public void favunfav(int pos) {
        String data = LocalData.getString(MsgPagerList.this, "favmsg", "");
        Type listType = new TypeToken<ArrayList<ModelClass>>() {
        }.getType();
        al_favmsg = new Gson().fromJson(data, listType);
        boolean resp = false;
        if (al_favmsg == null) {
            al_favmsg = new ArrayList<>();
        }
        for (int i = 0; i < al_fav.size(); i++) {
            if (al_fav.get(i) == pos) {
                // With an int argument this is remove-by-index, so it removes the entry at i, not
                // the value i.
                al_fav.remove(i);
                al_favmsg.remove(i);
                resp = true;
                break;
            }
        }
        if (!resp) {
            iv_fav.setImageResource(R.drawable.fav_black_fill);
            al_fav.add(pos);
            ModelClass md = al_msg.get(vp_qt.getCurrentItem());
            al_favmsg.add(md);

        } else {
            iv_fav.setImageResource(R.drawable.unfav_black);

        }
        // Both lists are written back after every toggle, so the two keys stay the same length.
        String favlist = new Gson().toJson(al_fav);
        String favmsglist = new Gson().toJson(al_favmsg);
        LocalData.setString(MsgPagerList.this, "msg", favlist);
        LocalData.setString(MsgPagerList.this, "favmsg", favmsglist);

    }

    /**
     * Builds one page per ModelClass in data, showing its message text.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        Context context;
        private LayoutInflater inflater = null;

       private ArrayList<ModelClass> data;


        public ViewPagerAdapter(Context context, ArrayList<ModelClass> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated view as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched again on each call from the context passed in.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View itemView = inflater.inflate(R.layout.view_pagelist, container, false);

            TextView tv_msg = itemView.findViewById(R.id.tv_msg);
            tv_msg.setText(data.get(position).getMsg());
            // The pager needs the page added to the container here, and the returned view is the
            // key that isViewFromObject checks.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Called when a page leaves the pager's kept range; the key is the view that
            // instantiateItem returned.
            container.removeView((View) object);
        }
    }
}
