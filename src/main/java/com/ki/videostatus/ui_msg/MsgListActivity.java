/*
 * Shows two built-in lists of short messages, one per tab, in a single-column RecyclerView and
 * lets the user mark favorites. Favorites are saved through LocalData as two JSON arrays: "msg"
 * holds message ids, and "favmsg" holds the matching ModelClass objects in the same order. fav()
 * reads the id list and marks each item of the shown list. onResume calls fav() for the current
 * tab, so al_fav is loaded before any favorite tap reaches favunfav(). favunfav() toggles one id
 * in both arrays and writes them back. Tapping an item sends the shown list as JSON, with the
 * tapped index, to MsgPagerList.
 */
package com.ki.videostatus.ui_msg;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ki.videostatus.Adapter.MsgListAdapter;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.helper.loadintertialads;
import com.ki.videostatus.new_page.MsgPagerList;
import com.ki.videostatus.ui.HomeActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MsgListActivity extends AppCompatActivity {
    /**
     * Request code sent with the storage permission request in onCreate.
     */
    static final int REQUEST_PERMISSION_KEY = 112;
    /**
     * Messages for the tab opened by tv_hindi, with ids 0 to 24; it is the list the adapter shows
     * first.
     */
    ArrayList<ModelClass> al_hindi = new ArrayList<>();
    /**
     * Messages for the tab opened by tv_english, with ids 25 to 49, so no id is shared with
     * al_hindi and one favorite id list can cover both tabs.
     */
    ArrayList<ModelClass> al_english = new ArrayList<>();

    MsgListAdapter msgListAdapter;

    @BindView(R.id.rv_msglsit)
    RecyclerView rv_msglsit;
    MsgListAdapter.CatAdapterbigCallback callback;
    /**
     * Static, so it outlives any one instance; each item tap replaces it with a fresh copy of the
     * tapped list before that list is serialized.
     */
    static ArrayList<ModelClass> al_msg = new ArrayList<>();
    /**
     * Read once, when the adapter is built in onCreate; nothing in this class changes it from
     * false.
     */
    boolean ishindi = false;
    @BindView(R.id.tv_english)
    TextView tv_english;
    @BindView(R.id.tv_hindi)
    TextView tv_hindi;
    @BindView(R.id.fliper)
    ViewFlipper fliper;
    /**
     * Favorite message ids as last read from "msg" by fav(). favunfav() edits this in-memory list
     * without re-reading storage, so fav() must have run first, which onResume ensures.
     */
    ArrayList<Integer> al_fav = new ArrayList<>();
    /**
     * Favorite ModelClass objects, kept index for index with al_fav; favunfav() reloads it from
     * "favmsg" on every call.
     */
    ArrayList<ModelClass> al_favmsg = new ArrayList<>();
    /**
     * True while the al_hindi tab is current and false for al_english; onResume uses it to refresh
     * the marks on the right list. It starts true because the adapter is first given al_hindi.
     */
    boolean ishindicall = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        ButterKnife.bind(this);
        // Storage read and write are requested together only when loadintertialads.hasPermissions
        // reports they are not both held; the result comes back under REQUEST_PERMISSION_KEY.
        String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!loadintertialads.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSION_KEY);
        }
        // The banner view built by the loadintertialads singleton is placed inside the adView
        // layout.
        LinearLayout adView = findViewById(R.id.adView);
        adView.addView(loadintertialads.getInstance().banner(this));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each entry gets a unique id as its first argument. favorites are stored by this id, not
        // by list index, so the ids must stay unique and stable across both lists.
        al_hindi.add(new ModelClass(0, "\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902 \u0907\u0902\u0938\u093e\u0928 \u092c\u0938 \u0926\u094b \u0939\u0940 \u091a\u0940\u091c\u094b\u0902 \u0938\u0947 \u0939\u093e\u0930\u0924\u093e \u0939\u0948, \u090f\u0915 \u0938\u092e\u092f, \u091c\u094b \u0915\u092d\u0940 \u0915\u093f\u0938\u0940 \u0915\u0947 \u0932\u093f\u090f \u0928\u0939\u0940\u0902 \u0930\u0941\u0915\u0924\u093e, \u0914\u0930 \u0926\u0942\u0938\u0930\u093e \u092a\u094d\u092f\u093e\u0930 \u091c\u094b \u0939\u0930 \u0915\u093f\u0938\u0940 \u0915\u0947 \u0928\u0938\u0940\u092c \u092e\u0947\u0902 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e", false, true));

        al_hindi.add(new ModelClass(1, "\u0915\u093f\u0938\u0940 \u092d\u0940 \u091a\u0940\u091c \u0915\u094b \u0938\u0941\u0927\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0939\u092e\u0947\u0902 \u0939\u092e\u0947\u0936\u093e \u0926\u0942\u0938\u0930\u093e \u092e\u094c\u0915\u093e \u0926\u0947\u0924\u0940 \u0939\u0948, \u091c\u093f\u0938\u0947 \u0939\u092e #Tomorrow \u0915\u0939\u0924\u0947 \u0939\u0948", false, true));

        al_hindi.add(new ModelClass(2, "\u0928\u093e\u092e \u0939\u092e\u0947\u0936\u093e \u0909\u0938\u0940 \u0915\u093e \u0939\u094b\u0924\u0940 \u0939\u0948 \u091c\u094b \u0915\u093e\u092e \u0915\u0930\u0924\u093e \u0939\u0948, \u092c\u0947\u0915\u093e\u0930 \u0932\u094b\u0917\u094b \u0915\u0940 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u094b \u0926\u0942\u0938\u0930\u094b\u0902 \u0915\u0940 \u092c\u0941\u0930\u093e\u0907\u092f\u093e\u0902 \u0914\u0930 \u0916\u093e\u092e\u093f\u092f\u093e\u0902 \u0922\u0942\u0902\u095d\u0928\u0947 \u092e\u0947\u0902 \u0939\u0940 \u0916\u0924\u094d\u092e \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948", false, true));

        al_hindi.add(new ModelClass(3, "\u092c\u0941\u0930\u0947 \u0932\u094b\u0917\u094b \u0915\u0947 \u0935\u093f\u091a\u093e\u0930\u094b \u0915\u094b \u0915\u092d\u0940 \u0905\u092a\u0928\u0947 \u092e\u0928 \u092e\u0947\u0902 \u091c\u0917\u0939 \u092e\u0924 \u0926\u094b, \u0905\u092a\u0928\u093e \u0926\u093f\u092e\u093e\u0917 \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0915\u0930\u094b \u0914\u0930 \u0905\u092a\u0928\u0947 \u0935\u093f\u091a\u093e\u0930\u094b \u0938\u0947 \u0909\u0928\u0915\u0947 \u0926\u093f\u092e\u093e\u0917 \u092e\u0947\u0902 \u091c\u0917\u0939 \u092c\u0928\u093e\u0913", false, true));

        al_hindi.add(new ModelClass(4, "\u0905\u092a\u0928\u0947 \u0926\u0942\u0930 \u091a\u0932\u0947 \u091c\u093e\u092f\u0947 \u0924\u094b \u0915\u094b\u0908 \u092c\u093e\u0924 \u0928\u0939\u0940\u0902, \u092a\u0930 \u091c\u092c \u0905\u092a\u0928\u0947 \u092c\u0947\u0917\u093e\u0928\u094b \u091c\u0948\u0938\u0947 \u0939\u094b \u091c\u093e\u090f \u0924\u094b, \u0905\u0902\u0926\u0930 \u0924\u0915 \u0924\u0915\u0932\u0940\u092b \u0926\u0947\u0924\u0947 \u0939\u0948", false, true));

        al_hindi.add(new ModelClass(5, "\u091c\u092c \u0906\u092a\u0915\u094b \u092e\u0928\u091a\u093e\u0939\u0940 \u091a\u0940\u091c \u092e\u093f\u0932 \u091c\u093e\u092f\u0947 \u0924\u094b, \u0909\u0938\u0947 \u091b\u094b\u095c \u0915\u0930 \u0909\u0938\u0938\u0947 \u092d\u0940 \u0905\u091a\u094d\u091b\u0940 \u091a\u0940\u091c \u0915\u094b \u0922\u0942\u0902\u095d\u0928\u0947 \u092e\u0947\u0902 \u092e\u0924 \u0932\u0917\u093f\u090f", false, true));

        al_hindi.add(new ModelClass(6, "\u092e\u0915\u0941\u091b \u0938\u092c\u0915 \u0938\u0940\u0916\u0928\u093e \u0939\u0940 \u0939\u0948 \u0924\u094b \u0935\u0958\u094d\u0924 \u0938\u0947 \u0938\u0940\u0916\u094b, \u091c\u094b \u0915\u092d\u0940 \u0905\u092a\u0928\u0947 \u0906\u092a \u0915\u094b \u092c\u0926\u0932\u0924\u0947 \u0928\u0939\u0940\u0902 \u0925\u0915\u0924\u093e", false, true));

        al_hindi.add(new ModelClass(7, "\u0915\u0938\u0942\u0930 \u0924\u094b \u095b\u095b\u094d\u092c\u093e\u0924\u094b \u0915\u093e \u0939\u0948 \u0938\u093e\u0939\u0947\u092c \u0935\u093e\u0930\u094d\u0928\u093e \u092a\u094d\u092f\u093e\u0930 \u0924\u094b \u0938\u093e\u0924 \u092b\u0947\u0930\u094b\u0902 \u0915\u0947 \u092c\u093e\u0926 \u092d\u0940 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e", false, true));

        al_hindi.add(new ModelClass(8, "\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092c\u093f\u0924\u093e\u0928\u0940 \u0939\u0948 \u0924\u094b \u0915\u094b\u0908 \u0910\u0938\u0940 \u092c\u093f\u0924\u093e\u092f\u0947, \u0905\u0917\u0930 \u0915\u094b\u0908 \u0906\u092a\u0915\u0940 \u092c\u0941\u0930\u093e\u0908 \u092d\u0940 \u0915\u0930\u0947 \u0924\u094b \u0938\u093e\u092e\u0928\u0947 \u0935\u093e\u0932\u0947 \u0915\u094b \u0935\u093f\u0936\u094d\u0935\u093e\u0938 \u0939\u0940 \u0928 \u0939\u094b", false, true));

        al_hindi.add(new ModelClass(9, "\u0939\u0930 \u0917\u0941\u091c\u0930\u0924\u093e \u0932\u092e\u094d\u0939\u093e \u090f\u0915 \u092e\u094c\u0915\u093e \u0939\u0948 \u0905\u092a\u0928\u0940 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0915\u094b \u0914\u0930 \u092c\u0947\u0939\u0924\u0930 \u092c\u0928\u093e\u0928\u0947 \u0915\u093e", false, true));

        al_hindi.add(new ModelClass(10, "\u0926\u093f\u0932 \u0915\u0947 \u0905\u0930\u092e\u093e\u0928 \u0906\u0902\u0938\u0942\u0913\u0902 \u092e\u0947\u0902 \u092c\u0939 \u0917\u090f\u2026. \u0939\u092e \u0907\u0924\u0928\u0947 cute \u0939\u094b\u0915\u0930 \u092d\u0940 \u0924\u0928\u0939\u093e \u0930\u0939 \u0917\u090f", false, true));

        al_hindi.add(new ModelClass(11, "\u0932\u095c\u0915\u093e \u0924\u092e\u0940\u095b \u0935\u093e\u0932\u093e \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u092c\u0926\u0924\u092e\u0940\u095b \u0924\u094b \u092e\u0947\u0930\u093e \u0926\u093f\u0932 \u092d\u0940 \u0939\u0948", false, true));

        al_hindi.add(new ModelClass(12, "\u092e\u0948\u0902 \u0935\u094b \u0928\u093e\u092f\u093e\u092c \u091a\u0940\u091c \u0939\u0942\u0901 , \u091c\u094b \u0915\u093f\u0938\u0940 \u0915\u094b \u0906\u0901\u0916 \u0909\u0920\u093e \u0915\u0947 \u0926\u0947\u0916 \u0932\u0942\u0901 \u0924\u094b \u0909\u0938\u0947 \u092e\u0947\u0930\u0940 \u0906\u0901\u0916\u094b\u0902 \u0915\u093e \u0928\u0936\u093e \u091a\u0922\u093c \u091c\u093e\u090f", false, true));

        al_hindi.add(new ModelClass(13, "\u0939\u092e \u091d\u0941\u0915 \u091c\u093e\u092f\u0947\u0902\u0917\u0947 \u0924\u0947\u0930\u0940 \u0928\u093e\u0930\u093e\u095b\u0917\u0940 \u0915\u0947 \u0938\u093e\u092e\u0928\u0947, \u092a\u0930 \u0924\u0942 \u092d\u0940 \u0917\u0932\u0947 \u0932\u0917\u093e\u0928\u093e \u0905\u0917\u0930 \u0939\u092e \u0928\u093e\u0930\u093e\u095b \u0939\u094b \u0915\u092d\u0940", false, true));

        al_hindi.add(new ModelClass(14, "\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092d\u0930 \u0917\u0941\u0938\u094d\u0938\u093e \u0915\u0930\u0928\u0947 \u0915\u093e \u0939\u0958 \u0939\u0948 \u0924\u0941\u091d\u0947, \u092f\u0947 \u092e\u0924 \u092d\u0942\u0932\u0928\u093e \u0928\u093e\u0930\u093e\u095b\u0917\u0940 \u092e\u0947\u0902 \u0915\u092d\u0940 \u0915\u0947 \u092c\u0939\u0941\u0924 \u092a\u094d\u092f\u093e\u0930 \u0915\u0930\u0924\u0947 \u0939\u0948 \u0924\u0941\u091d\u0947", false, true));

        al_hindi.add(new ModelClass(15, "\u0915\u0941\u091b \u0928 \u092e\u093e\u0901\u0917\u093e \u0925\u093e \u0930\u092c \u0938\u0947 \u0924\u0941\u091d \u0938\u0947 \u092e\u093f\u0932\u0928\u0947 \u0938\u0947 \u092a\u0939\u0932\u0947 \u092e\u0917\u0930, \u0924\u0947\u0930\u0947 \u092e\u093f\u0932\u0928\u0947 \u0915\u0947 \u092c\u093e\u0926 \u0932\u0917\u0924\u093e \u0939\u0948 \u0939\u0930 \u0916\u094d\u0935\u093e\u0907\u0936 \u092a\u0942\u0930\u0940 \u0939\u094b \u0917\u092f\u0940", false, true));

        al_hindi.add(new ModelClass(16, "\u0926\u092c\u0939\u0941\u0924 \u092a\u094d\u092f\u093e\u0930 \u0906\u0924\u093e \u0939\u0948 \u092e\u0941\u091d\u0947 \u0924\u0941\u092e \u092a\u0930, \u091c\u092c \u092c\u093f\u0928\u093e \u092e\u0947\u0930\u0947 \u0915\u0941\u091b \u0915\u0939\u0947 \u0924\u0941\u092e \u092e\u0947\u0930\u0947 \u0926\u093f\u0932 \u0915\u0940 \u092c\u093e\u0924 \u0938\u092e\u091d \u091c\u093e\u0924\u0940 \u0939\u094b", false, true));

        al_hindi.add(new ModelClass(17, "\u0906\u0901\u0916\u0947 \u0924\u0947\u0930\u0940 \u0915\u093f\u0924\u0928\u0940 \u0939\u0938\u0940\u0902, \u0915\u0947 \u0907\u0928\u0915\u093e \u0906\u0937\u093f\u0958 \u092e\u0947\u0902 \u0939\u094b \u0917\u092f\u093e \u0939\u0941, \u092e\u0941\u091d \u0915\u094b \u092c\u0938\u093e \u0932\u0947 \u0907\u0928\u092e\u0947 \u0924\u0942, \u092e\u0941\u091d \u0915\u094b \u092f\u0947 \u0939\u0930 \u0918\u0921\u0940 \u092e\u0947\u0930\u093e \u0926\u093f\u0932 \u092f\u0947 \u0915\u0939\u0947, \u0924\u0941\u092e \u0939\u0940 \u0939\u094b \u0909\u0938\u0915\u0940 \u0906\u0930\u091c\u0942", false, true));


        al_hindi.add(new ModelClass(18, "\u092e\u0947\u0930\u093e \u0938\u094d\u091f\u093e\u0907\u0932, \u092e\u0947\u0930\u093e Attitude, \u092e\u0947\u0930\u0940 \u0926\u0940\u0935\u093e\u0928\u0917\u0940 \u0924\u0947\u0930\u0940 \u0914\u0915\u093e\u0924 \u0938\u0947 \u092c\u0939\u093e\u0930 \u0939\u0948, \u091c\u093f\u0938 \u0926\u093f\u0928 \u0924\u0942 \u092f\u0947 \u091c\u093e\u0928 \u091c\u093e\u090f\u0917\u093e \u0909\u0938 \u0926\u093f\u0928 \u091c\u093e\u0928 \u0938\u0947 \u091c\u093e\u090f\u0917\u093e", false, true));

        al_hindi.add(new ModelClass(19, "\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0915\u0940 \u090f\u0915 \u092f\u0939\u0940 \u0924\u092e\u0928\u094d\u0928\u093e \u0939\u0948 , \u0924\u0941\u092e \u092e\u0947\u0930\u0940 \u0938\u093e\u0930\u0947 \u092c\u093e\u0924\u0947\u0902 \u092e\u093e\u0928\u094b \u0914\u0930 \u092e\u0948\u0902 \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0940 \u090f\u0915 \u092d\u0940 \u0928\u0939\u0940\u0902", false, true));
        al_hindi.add(new ModelClass(20, "\u0909\u0938\u0928\u0947 \u0915\u0939\u093e \u092e\u0939\u0901\u0917\u0940 \u092a\u095c\u0947\u0917\u0940 \u0924\u0941\u091d\u0947 \u092f\u0947 \u0926\u0941\u0936\u094d\u092e\u0928\u0940 ,\u092e\u0948\u0902\u0928\u0947 \u092d\u0940 \u0915\u0939\u093e \u0938\u0938\u094d\u0924\u093e \u0924\u094b \u092e\u0948\u0902 \u0915\u093e\u095b\u0932 \u092d\u0940 \u0928\u0939\u0940\u0902 \u0932\u0917\u093e\u0924\u0940 ", false, true));

        al_hindi.add(new ModelClass(21, "\u092e\u0947\u0930\u0940 \u0938\u094b\u091a \u0914\u0930 \u092e\u0947\u0930\u0940 \u092a\u0939\u091a\u093e\u0928 \u0926\u094b\u0928\u094b\u0902 \u0939\u0940 \u0924\u0947\u0930\u0940 \u0914\u0915\u093e\u0924 \u0938\u0947 \u092c\u093e\u0939\u0930 \u0939\u0948 ", false, true));

        al_hindi.add(new ModelClass(22, "\u0906\u091c \u092d\u0940 \u092e\u0948\u0901 \u0905\u0915\u0947\u0932\u0940 \u0939\u0942\u0901 , \u0928\u0938\u0940\u092c \u0939\u0940 \u0959\u0930\u093e\u092c \u0939\u0948 ,\u2026.. \u092e\u0947\u0930\u093e \u0928\u0939\u0940\u0902, \u0932\u095c\u0915\u094b \u0915\u093e \u2026. \u0906\u091c \u0924\u0915 \u0915\u094b\u0908 Impress \u0939\u0940 \u0928\u0939\u0940\u0902 \u0915\u0930 \u092a\u093e\u092f\u093e", false, true));

        al_hindi.add(new ModelClass(23, "\u0907\u0924\u0928\u0947 \u092d\u0940 \u092a\u094d\u092f\u093e\u0930\u0947 \u0928\u0939\u0940 \u0939\u094b \u0924\u0941\u092e, \u092c\u0938 \u092e\u0947\u0930\u0940 \u091a\u093e\u0939\u0924 \u0928\u0947 \u0924\u0941\u092e\u094d\u0939\u0947 \u0938\u0930 \u092a\u0930 \u091a\u0922\u093e \u0930\u0916\u093e \u0939\u0948", false, true));

        al_hindi.add(new ModelClass(24, "\u092e\u0941\u091d\u0947 \u092d\u0932\u0947 \u0939\u0940 \u0932\u093e\u0916\u094b\u0902 \u0926\u0947\u0916\u0924\u0947 \u0939\u094b\u0902 ,\u092a\u0930 \u091c\u093f\u0938\u0947 \u092e\u0948\u0902 \u0926\u0947\u0916\u0942\u0902\u0917\u0940 \u0935\u094b \u0915\u0930\u094b\u095c\u094b \u092e\u0947\u0902 \u090f\u0915 \u0939\u094b\u0917\u093e", false, true));

        // English entries continue the id sequence from 25 and pass false as the last flag, where
        // the entries above pass true.
        al_english.add(new ModelClass(25, "When life gives you a hundred reasons to cry, show life that you have a thousand reasons to smile.", false, false));
        al_english.add(new ModelClass(26, "In the end, it's not going to matter how many breaths you took, but how many moments took your breath away.", false, false));
        al_english.add(new ModelClass(27, "When one door closes, another opens; but we often look so long and so regretfully upon the closed-door that we do not see the one that has opened for us.", false, false));
        al_english.add(new ModelClass(28, "Life's not always fair. Sometimes you can get a splinter even sliding down a rainbow.", false, false));
        al_english.add(new ModelClass(29, "Forgive, O Lord, my little jokes on Thee, And I'll forgive Thy great big one on me.", false, false));
        al_english.add(new ModelClass(30, "I think I've discovered the secret of life - you just hang around until you get used to it.", false, false));
        al_english.add(new ModelClass(31, "Life is a great big canvas, and you should throw all the paint on it you can.", false, false));
        al_english.add(new ModelClass(32, "The cost of living is going up, and the chance of living is going down.", false, false));
        al_english.add(new ModelClass(33, "Only a life lived for others is a life worthwhile.", false, false));
        al_english.add(new ModelClass(34, "The only rule is don't be boring and dress cute wherever you go. Life is too short to blend in.", false, false));
        al_english.add(new ModelClass(35, "Don't try to be what you're not. If you're nervous, be nervous. If you're shy, be shy. It's cute", false, false));
        al_english.add(new ModelClass(36, "When I tell you I love you, I am not saying it out of habit, I am reminding you that you are my life.", false, false));
        al_english.add(new ModelClass(37, "I don’t need paradise because I found you. I don’t need dreams because I already have you.", false, false));
        al_english.add(new ModelClass(38, "Everywhere I look I am reminded of your love. You are my world.", false, false));
        al_english.add(new ModelClass(39, "Love is not about how many days, weeks or months you’ve been together, it’s all about how much you love each other every day.", false, false));
        al_english.add(new ModelClass(40, "You are my paradise and I would happily get stranded on you for a lifetime.", false, false));
        al_english.add(new ModelClass(41, "I can’t stop thinking about you, today... tomorrow... always.", false, false));
        al_english.add(new ModelClass(42, "When I look into your eyes I see the mirror of my soul.", false, false));
        al_english.add(new ModelClass(43, "I am so totally, completely, overwhelmingly, eye-poppingly, life-changingly, spectacularly, passionately, deliciously in love with you.", false, false));
        al_english.add(new ModelClass(44, "My angel, my life, my entire world, you’re the one that I want, the one that I need, let me be with you always, my love, my everything.", false, false));
        al_english.add(new ModelClass(45, "Walk with me through life...and I’ll have everything I’ll need for the journey.", false, false));
        al_english.add(new ModelClass(46, "I may not be your first date, kiss or love...but I want to be your last everything.", false, false));
        al_english.add(new ModelClass(47, "The sun is up, the sky is blue, today is beautiful and so are you.", false, false));
        al_english.add(new ModelClass(48, "If I had a flower for every time I thought of you, I could walk in my garden forever.", false, false));
        al_english.add(new ModelClass(49, "Together with you is my favorite place to be.", false, false));

        // Switching tabs records the choice, makes the chosen label black and the other the dimmer
        // color, then lets fav() mark favorites on the chosen list and hand it to the adapter; the
        // lists themselves are never rebuilt.
        tv_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ishindicall = false;
                tv_english.setTextColor(Color.parseColor("#000000"));
                tv_hindi.setTextColor(Color.parseColor("#A09D9D"));
                fav(al_english);
            }
        });
        tv_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ishindicall = true;
                tv_english.setTextColor(Color.parseColor("#A09D9D"));
                tv_hindi.setTextColor(Color.parseColor("#000000"));
                fav(al_hindi);
            }
        });
        // This second listener replaces the one set earlier on the same view; both call
        // onBackPressed, so the behavior is the same.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A span count of 1 lays the grid out as a single column.
        final GridLayoutManager layoutManager = new GridLayoutManager(MsgListActivity.this, 1);
        rv_msglsit.setLayoutManager(layoutManager);
        // The adapter starts on al_hindi to match the initial ishindicall value; its callback
        // sends item taps to MsgPagerList and favorite taps to favunfav().
        msgListAdapter = new MsgListAdapter(this, al_hindi, new MsgListAdapter.CatAdapterbigCallback() {
            @Override
            public void onItemClicked(int pos, ArrayList<ModelClass> al_sub_cat) {

                // In either branch the tapped list is copied into al_msg and serialized with Gson.
                // It is sent with the index under the "pos" and "array" extras, so MsgPagerList
                // gets a JSON string rather than these list objects.
                if (HomeActivity.isadload3) {

                    al_msg = new ArrayList<>();
                    al_msg.addAll(al_sub_cat);
                    Intent intent = new Intent(MsgListActivity.this, MsgPagerList.class);
                    intent.putExtra("pos", pos);
                    String array = new Gson().toJson(al_msg);
                    intent.putExtra("array", array);
                    startActivity(intent);
                } else {
                    al_msg = new ArrayList<>();
                    al_msg.addAll(al_sub_cat);
                    Intent intent = new Intent(MsgListActivity.this, MsgPagerList.class);
                    intent.putExtra("pos", pos);
                    String array = new Gson().toJson(al_msg);
                    intent.putExtra("array", array);
                    startActivity(intent);
                    }
            }

            @Override
            public void onFav(int pos, ArrayList<ModelClass> al_sub_cat) {
                favunfav(al_sub_cat, pos);

            }
        }, ishindi, true);
        rv_msglsit.setAdapter(msgListAdapter);
        // Row changes do not resize the RecyclerView, and nested scrolling is turned off so the
        // list does not scroll together with a scrolling parent.
        rv_msglsit.setHasFixedSize(true);
        rv_msglsit.setNestedScrollingEnabled(false);
    }


    /**
     * Marks every item of msglistmodel as favorite or not from the ids stored under "msg", then
     * gives the list to the adapter. al_fav is replaced by the stored ids, which is what
     * favunfav() later works from.
     */
    public void fav(ArrayList<ModelClass> msglistmodel) {

        String array = LocalData.getString(MsgListActivity.this, "msg", "");
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();

        // With no saved value the default "" is parsed; Gson returns null for empty input, which
        // the check below turns into an empty list.
        al_fav = new Gson().fromJson(array, type);
        if (al_fav == null) {
            al_fav = new ArrayList<>();
        }


        // Each item is matched on its id, not its index. For example, with "msg" holding [3,27]
        // and al_hindi shown, only the item with id 3 is set true; 27 belongs to al_english and is
        // left alone until that tab is marked.
        for (int i = 0; i < msglistmodel.size(); i++) {

            int pos = msglistmodel.get(i).getPos();
            boolean isfav = false;
            for (int j = 0; j < al_fav.size(); j++) {
                if (al_fav.get(j) == pos) {
                    isfav = true;
                    break;
                }
            }
            if (isfav) {
                msglistmodel.get(i).setIsfav(true);
            } else {
                msglistmodel.get(i).setIsfav(false);
            }

        }

        // The flags are set on the list's own objects, so the adapter gets the same list with its
        // marks updated.
        msgListAdapter.setitem(msglistmodel);

    }

    /**
     * Toggles one message in or out of favorites. The id is removed from al_fav when present and
     * appended when absent, and the same index is removed from or appended to al_favmsg. Both
     * lists are then saved and the adapter is refreshed.
     */
    public void favunfav(ArrayList<ModelClass> al_sub_cat, int pos) {

        String array1 = LocalData.getString(MsgListActivity.this, "favmsg", "");
        Type type1 = new TypeToken<ArrayList<ModelClass>>() {
        }.getType();

        // The object list is re-read from storage on every call, while al_fav is the copy left by
        // the last fav() call.
        al_favmsg = new Gson().fromJson(array1, type1);
        if (al_favmsg == null) {
            al_favmsg = new ArrayList<>();
        }

        // msgpos is the message id, not the row index, since favorites are stored by id.
        int msgpos = al_sub_cat.get(pos).getPos();
        boolean isfav = false;

        // Removing the same index from both lists keeps them parallel. For example, with al_fav
        // [3,27] and a tap on id 27, index 1 is dropped from both, leaving [3].
        for (int i = 0; i < al_fav.size(); i++) {

            if (al_fav.get(i) == msgpos) {
                al_fav.remove(i);
                // Removing index i from al_favmsg relies on "favmsg" having been written in step
                // with "msg".
                al_favmsg.remove(i);
                isfav = true;
                break;
            }
        }

        // For an id not yet present, such as 5 with al_fav [3,27], the id is appended to give
        // [3,27,5], and the row's object is appended to al_favmsg at the matching index.
        if (!isfav) {
            al_fav.add(msgpos);
            ModelClass currentModelClass = al_sub_cat.get(pos);
            al_favmsg.add(currentModelClass);
            al_sub_cat.get(pos).setIsfav(true);
        } else {
            al_sub_cat.get(pos).setIsfav(false);
        }

        // Both lists are written back every time, so the "msg" and "favmsg" entries always change
        // together.
        String array = new Gson().toJson(al_fav);
        String arrayfav = new Gson().toJson(al_favmsg);
        LocalData.setString(MsgListActivity.this, "msg", array);
        LocalData.setString(MsgListActivity.this, "favmsg", arrayfav);
        // The row's flag was already flipped above, so the adapter only needs the updated list.
        msgListAdapter.setitem(al_sub_cat);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ishindicall) {
            fav(al_hindi);
        } else {
            fav(al_english);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        HomeActivity.isadload3 = true;
    }
}
