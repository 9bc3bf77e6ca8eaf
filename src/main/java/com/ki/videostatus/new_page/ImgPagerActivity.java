/*
 * Shows the images of a JSON list from the intent as swipeable pages, one Glide-loaded ImageView
 * per page. onCreate parses the list before it builds the adapter, because getCount reads al_img.
 * The pager creates pages when it needs them and removes them when it drops them. The back button
 * leaves the screen, and the two arrows move one page back or forward.
 */
package com.ki.videostatus.new_page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;

import java.util.ArrayList;

/**
 * Pager screen that shows one image per page, opened at "pos" of the "array" extra (the image list
 * as JSON); the arrows step through it.
 */
public class ImgPagerActivity extends AppCompatActivity {

    ArrayList<ModelClass> al_img = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_pager);
        // The TypeToken keeps the element type, so Gson builds ModelClass items rather than maps.
        al_img = new Gson().fromJson(getIntent().getStringExtra("array"), new TypeToken<ArrayList<ModelClass>>() {
        }.getType());
        final ViewPager vp_qt = findViewById(R.id.vp_qt);
        vp_qt.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return al_img.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is the ImageView itself, so the view and the key are compared by
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImgPagerActivity.this);
                Glide.with(ImgPagerActivity.this).load(al_img.get(position).getImage_url())
                        .placeholder(R.drawable.piclist_icon_default).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem added, so only the pages near the current
                // one stay in the container.
                container.removeView((View) object);
            }
        });
        // This must come after setAdapter, because the pager clamps the index to the page count;
        // for example, pos 7 in a list of 5 opens the last page.
        vp_qt.setCurrentItem(getIntent().getIntExtra("pos", 0));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page this asks for -1, which the pager clamps to 0, so the arrow
                // does nothing.
                vp_qt.setCurrentItem(vp_qt.getCurrentItem() - 1);
            }
        });
        findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page the index goes past the end and is clamped back, so nothing
                // moves.
                vp_qt.setCurrentItem(vp_qt.getCurrentItem() + 1);
            }
        });
    }
}
