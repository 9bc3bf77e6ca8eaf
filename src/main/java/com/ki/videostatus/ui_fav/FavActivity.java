/*
 * Shows the saved favourite videos in a two-column grid and opens the player when one is tapped.
 * The adapter is handed the static al_fav_vdo itself. Each time the screen comes forward, onResume
 * refills that same list from the JSON under "vdo" and renumbers pos so it matches each row's
 * index, and the player reads al_fav_vdo by that pos. The home button starts HomeActivity in a
 * fresh task, and the back button leaves.
 */
package com.ki.videostatus.ui_fav;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ki.videostatus.Adapter.VdoListadapter;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.helper.loadintertialads;
import com.ki.videostatus.ui.BaseActivity;
import com.ki.videostatus.ui.FavVdoGridActivity;
import com.ki.videostatus.ui.HomeActivity;

import java.util.ArrayList;

/**
 * Lists the favourite videos, kept under "vdo" by the player screens; a tap plays one in
 * FavVdoGridActivity, which indexes al_fav_vdo by the item's getPos().
 */
public class FavActivity extends BaseActivity {

    /**
     * Static so that the player screen reads the same list. This class only clears and refills it,
     * because the adapter holds this reference.
     */
    public static ArrayList<ModelClass> al_fav_vdo = new ArrayList<>();
    private VdoListadapter vdoListadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vdo_list);
        ((TextView) findViewById(R.id.tv_header)).setText("Favourite Videos");
        LinearLayout layout = findViewById(R.id.adView);
        layout.addView(loadintertialads.getInstance().banner(this));
        findViewById(R.id.iv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FavActivity.this, HomeActivity.class);
                // CLEAR_TASK together with NEW_TASK drops every activity of the task, this one
                // included, before Home starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        RecyclerView rv_vdolist = findViewById(R.id.rv_vdolist);
        rv_vdolist.setLayoutManager(new GridLayoutManager(this, 2));
        vdoListadapter = new VdoListadapter(this, al_fav_vdo, new VdoListadapter.CatAdapterbigCallback() {
            @Override
            public void onItemClicked(int pos) {
                Intent intent = new Intent(FavActivity.this, FavVdoGridActivity.class);
                // pos is the item's pos field, which onResume set to its index in al_fav_vdo.
                intent.putExtra("pos", pos);
                startActivity(intent);
            }

            @Override
            public void onItemDelete(int pos) {

            }
        }, true);
        rv_vdolist.setAdapter(vdoListadapter);
    }

    /**
     * Reloads the favourites, which the player screen may have changed, into the same list the
     * adapter holds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // If no favourites have been saved yet, Gson gives null; the check below turns that into
        // an empty list.
        ArrayList<ModelClass> al_fav = new Gson().fromJson(LocalData.getString(this, "vdo", ""),
                new TypeToken<ArrayList<ModelClass>>() {
                }.getType());
        // The list is cleared and refilled rather than reassigned, since the adapter keeps the
        // reference to this list.
        al_fav_vdo.clear();
        if (al_fav != null) {
            al_fav_vdo.addAll(al_fav);
        }
        // Renumbers from 0 whatever was stored; for example, three favourites get pos 0, 1 and 2.
        for (int i = 0; i < al_fav_vdo.size(); i++) {
            al_fav_vdo.get(i).setPos(i);
        }
        vdoListadapter.notifyDataSetChanged();
    }
}
