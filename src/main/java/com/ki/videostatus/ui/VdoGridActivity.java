/*
 * Reuses the favourite player screen for the online videos by changing only the list it reads.
 */
package com.ki.videostatus.ui;

import android.widget.ImageView;

import butterknife.BindView;

import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;

import java.util.ArrayList;

/**
 * The player screen of FavVdoGridActivity on the online videos: "pos" indexes
 * VdoListActivity.al_vdo.
 */
public class VdoGridActivity extends FavVdoGridActivity {
    @BindView(R.id.iv_wtsap)
    ImageView iv_wtsap;
    @BindView(R.id.iv_fb)
    ImageView iv_fb;
    @BindView(R.id.iv_insta)
    ImageView iv_insta;
    @BindView(R.id.iv_download)
    ImageView iv_download;

    @Override
    ArrayList<ModelClass> vdolist() {
        // Returns the shared static list as it is, so the player sees whatever VdoListActivity
        // holds at that moment.
        return VdoListActivity.al_vdo;
    }
}
