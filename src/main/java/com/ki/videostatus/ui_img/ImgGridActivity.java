/*
 * Shows a two-column grid of images for two language tabs and lets the user open one in a pager,
 * mark it as a favourite, share it or save it to storage. Loading starts in onResume: getfavlist
 * reads the stored favourites, then getimg fetches the current tab's list. getimg tags each item
 * with a language suffix, its index and a favourite flag, caches the list for that tab and hands
 * it to the adapter. Share and download both fetch the bitmap on a background task into the field
 * bm, then call sharesave, which writes a PNG and either registers it with the media store or
 * sends it. Favourite toggles go through favunfav, which stores the whole favourites list as JSON.
 */
package com.ki.videostatus.ui_img;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ki.videostatus.Adapter.ImgListAdapter;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.GetImages;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.helper.loadintertialads;
import com.ki.videostatus.new_page.ImgPagerActivity;
import com.ki.videostatus.ui.BaseActivity;
import com.ki.videostatus.ui.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImgGridActivity extends BaseActivity {

    @BindView(R.id.rv_imglsit)
    RecyclerView rv_imglsit;

    @BindView(R.id.tv_english)
    TextView tv_english;

    @BindView(R.id.tv_hindi)
    TextView tv_hindi;

    @BindView(R.id.rl_pb)
    RelativeLayout progressBar;


    /**
     * Holds the latest request object; each getimg call replaces it.
     */
    GetImages getImages;

    /**
     * Written on the background thread of a share or download task and read in sharesave only
     * after that task's onPostExecute.
     */
    Bitmap bm;

    /**
     * Per-tab caches filled by getimg and emptied by onResume; a non-empty cache lets a tab click
     * skip the network.
     */
    ArrayList<ModelClass> al_hindi=new ArrayList();
    ArrayList<ModelClass> al_english=new ArrayList();

    ImgListAdapter imgListAdapter;

    /**
     * List built by the latest successful response; getimg replaces it with a new list rather than
     * changing it in place.
     */
    ArrayList<ModelClass> al_img=new ArrayList();

    /**
     * Scratch flag reused by the getimg loop and by favunfav.
     */
    boolean isfav=false;
    /**
     * Favourites loaded by getfavlist from the "favimglist" entry and rewritten in full by
     * favunfav.
     */
    ArrayList<ModelClass> al_fav=new ArrayList<>();
    static final int REQUEST_PERMISSION_KEY = 111;
    /**
     * Set true by the Hindi tab and false by an item click; while it is true, onResume neither
     * clears the caches nor reloads.
     */
    boolean isad = false;
    /**
     * Current tab key, passed to getimg on each reload; starts on the English tab.
     */
    String cat="funny_english";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_grid);
        ButterKnife.bind(this);

        // The request is made only when the helper reports the permissions are missing; the answer
        // comes back to onRequestPermissionsResult under REQUEST_PERMISSION_KEY.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};

        if (!loadintertialads.hasPermissions(ImgGridActivity.this, perms)) {
            ActivityCompat.requestPermissions(ImgGridActivity.this, perms, REQUEST_PERMISSION_KEY);
        }
        LinearLayout ad_container = findViewById(R.id.adView);
        ad_container.addView(loadintertialads.getInstance().banner(this));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this, 2  );
        rv_imglsit.setLayoutManager(gridLayoutManager);

        // The adapter starts with the empty al_img; later lists reach it through setitem.
        imgListAdapter=new ImgListAdapter(this, al_img, new ImgListAdapter.CatAdapterbigCallback() {
            @Override
            public void onItemClicked(int pos, ArrayList<ModelClass> al_img, int actual_pos) {
                // Clearing isad means the next onResume, for example after returning from the
                // pager, reloads favourites and the current tab.
                isad=false;

                // Either branch starts ImgPagerActivity with the clicked position and the
                // callback's list serialized by Gson.
                if (HomeActivity.isadload2) {
                    Intent intent = new Intent(ImgGridActivity.this, ImgPagerActivity.class);
                    intent.putExtra("pos", pos);
                    intent.putExtra("array", new Gson().toJson(al_img));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ImgGridActivity.this, ImgPagerActivity.class);
                    intent.putExtra("pos", pos);
                    intent.putExtra("array", new Gson().toJson(al_img));
                    startActivity(intent);
                }
            }

            @Override
            public void onShare(int pos, final String imgurl) {
                // The overlay stays visible until onPostExecute hides it, just before sharesave
                // runs.
                findViewById(R.id.rl_pb).setVisibility(View.VISIBLE);
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        try {
                            URL url = new URL(imgurl);
                            // A failed fetch leaves bm null, so sharesave shows the error and does
                            // not send an image fetched earlier.
                            try (InputStream input = url.openConnection().getInputStream()) {
                                bm = BitmapFactory.decodeStream(input);
                            }
                        } catch (IOException e) {
                            System.out.println(e);
                            bm = null;
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        findViewById(R.id.rl_pb).setVisibility(View.GONE);
                        sharesave(false);
                    }
                }.execute();
            }

            @Override
            public void onFav(int pos, ArrayList<ModelClass> al_img) {

                // getPos is the index getimg gave the item, and favunfav uses it to index the list
                // passed here. For example, the item built at i = 4 has getPos 4, so favunfav
                // reads al_img.get(4).
                favunfav(al_img,al_img.get(pos).getPos());
            }

            @Override
            public void onDownload(int pos, final String imgurl) {
                findViewById(R.id.rl_pb).setVisibility(View.VISIBLE);
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        try {
                            URL url = new URL(imgurl);
                            try (InputStream input = url.openConnection().getInputStream()) {
                                bm = BitmapFactory.decodeStream(input);
                            }
                        } catch (IOException e) {
                            System.out.println(e);
                            bm = null;
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        findViewById(R.id.rl_pb).setVisibility(View.GONE);
                        // true selects the save branch of sharesave, which writes into the app
                        // folder and registers the file with the media store.
                        sharesave(true);
                    }
                }.execute();
            }
        },true);
        rv_imglsit.setAdapter(imgListAdapter);

        tv_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cat is set first so a later onResume reloads this tab; a cached list is shown at
                // once, otherwise the progress overlay covers the fetch.
                cat="funny_english";
                tv_english.setTextColor(Color.parseColor("#000000"));
                tv_hindi.setTextColor(Color.parseColor("#A09D9D"));

                if (al_english!=null && al_english.size()>0){
                    imgListAdapter.setitem(al_english);
                }else{
                    progressBar.setVisibility(View.VISIBLE);
                    getimg("funny_english");
                }
            }
        });

        tv_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cat="funny_hindi";
                isad=true;
                tv_english.setTextColor(Color.parseColor("#A09D9D"));
                tv_hindi.setTextColor(Color.parseColor("#000000"));
                if (al_hindi!=null && al_hindi.size()>0){
                    imgListAdapter.setitem(al_hindi);
                }else{
                    progressBar.setVisibility(View.VISIBLE);
                    getimg("funny_hindi");
                }
            }
        });

        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a request for one category; the callback runs when the response arrives. On success
     * it parses the "data" field, which holds the array as a string, and builds a new al_img. It
     * stores a copy in the matching tab cache and passes the list to the adapter. On failure, or
     * on a JSONException, it shows a toast with the response or the message and hides the progress
     * overlay. The parameter cat shadows the field, so a response is filed under the category it
     * was requested for.
     */
    public void getimg(final String cat) {
        getImages=new GetImages(this,cat, new GetImages.Apicallback() {
            @Override
            public void onGetResponse(String respounse, boolean isgetdata) {

                if (isgetdata) {
                    try {
                        al_img=new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(respounse);
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("data"));

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Reset for every item so that one match does not mark the items after
                            // it.
                            isfav=false;

                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            ModelClass modelClass = new Gson().fromJson(jsonObject1.toString(), ModelClass.class);

                            // suffix the name so entries from both languages stay distinct in favourites
                            if (cat.equals("funny_english")){
                                // For example, an English item named "sun" at index 3 becomes
                                // "sune3" and the Hindi one becomes "sunh3". Because the suffix is
                                // the index, a stored favourite matches again only while the item
                                // keeps the same position in the response.
                                modelClass.setImage_name(modelClass.getImage_name()+"e"+i);
                            }else{
                                modelClass.setImage_name(modelClass.getImage_name()+"h"+i);
                            }

                            String imgname=modelClass.getImage_name();
                            // Linear case-insensitive scan of the favourites that stops at the
                            // first match.
                            for (int j=0;j<al_fav.size();j++){
                                if (al_fav.get(j).getImage_name().equalsIgnoreCase(imgname)){
                                    isfav=true;
                                    break;
                                }
                            }

                            // Records the index that onFav later passes to favunfav.
                            modelClass.setPos(i);
                            modelClass.setIsfav(isfav);

                            al_img.add(modelClass);
                        }

                        // A copy goes into the tab cache so later tab switches reuse it until
                        // onResume clears it.
                        if (cat.equals("funny_english")){
                            al_english=new ArrayList<>();
                            al_english.addAll(al_img);
                        }else{
                            al_hindi=new ArrayList<>();
                            al_hindi.addAll(al_img);
                        }

                        imgListAdapter.setitem(al_img);
                        progressBar.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(ImgGridActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        progressBar.setVisibility(View.GONE);
                    }

                } else {
                    Toast.makeText(ImgGridActivity.this, respounse, Toast.LENGTH_LONG).show();
                    progressBar.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Writes bm as a PNG file and, with isdownload true, registers it with the media store and
     * confirms with a toast; with false it sends it through ACTION_SEND. Saves go to a folder
     * named after the app on external storage, and shares go to its "Sent" subfolder.
     */
    public void sharesave(boolean isdownload){
        try {
            File file;
            if (isdownload) {
                file = new File(Environment.getExternalStorageDirectory()
                        + File.separator + getString(R.string.app_name) + File.separator);
            } else {
                file = new File(Environment.getExternalStorageDirectory()
                        + File.separator + getString(R.string.app_name) + File.separator + "Sent"
                        + File.separator);
            }
            // The result of mkdirs is not checked; if the folder cannot be created,
            // FileOutputStream throws and the catch shows the error toast.
            file.mkdirs();
            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyyMMdd_HHmmss");
            Date date = new Date();
            String timeStamp = dateFormat.format(date);
            // The timestamp has one-second precision, so two writes to the same folder within one
            // second share a name and FileOutputStream overwrites the first.
            String fileName = "IMG" + timeStamp + ".png";

            File imageFile = new File(file,fileName);

            // getUriForFile throws IllegalArgumentException when the path lies outside the
            // provider's configured roots, and that also ends in the catch.
            outputFileUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", imageFile);

            // bm is shared by share and download; if the last fetch failed it is null, compress
            // throws, the file is closed and the catch shows the error toast.
            try (OutputStream out = new FileOutputStream(imageFile)) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }

            if (isdownload){
                ContentValues values = new ContentValues();
                // The DATA column points the media store at the file already written, so it
                // becomes visible to gallery apps.
                values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                Toast.makeText(this, "Image Saved In " + getString(R.string.app_name)+" Folder", Toast.LENGTH_SHORT).show();
            }else{
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // NEW_TASK lets the chooser start as a separate task from this activity.
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.putExtra(Intent.EXTRA_STREAM,outputFileUri);
                sharingIntent.setType("image/png");
                startActivity(sharingIntent);
            }
        }catch(Exception e){
            Toast.makeText(this, "Error occured. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set on each sharesave call and used only by the share intent.
     */
    Uri outputFileUri;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_PERMISSION_KEY)
            return;
        // Only the first result is checked; a denial asks again while the system still shows the
        // prompt. After "never ask again" it would answer at once, and asking again would loop.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_KEY);
            Toast.makeText(this, "You must accept permissions.", Toast.LENGTH_LONG).show();
        }
    }

    public void favunfav(ArrayList<ModelClass> al_img, int pos){
        // The item's current flag decides the direction: an unmarked item is added to the
        // favourites, a marked one is removed.
        isfav = al_img.get(pos).isIsfav();

        if (!isfav) {
            // The stored copy carries 0 as its first value; matching uses only the suffixed name.
            al_fav.add(new ModelClass(0, al_img.get(pos).getImage_url(), al_img.get(pos).getImage_name()));
            al_img.get(pos).setIsfav(true);
        } else {
            for (int i = 0; i < al_fav.size(); i++) {
                Log.d("name", al_fav.get(i).getImage_name()+":"+ al_img.get(pos).getImage_name());

                // Removal compares names exactly, while getimg matches them ignoring case.
                if (al_fav.get(i).getImage_name().equals(al_img.get(pos).getImage_name())) {
                    al_fav.remove(i);
                    al_img.get(pos).setIsfav(false);
                }
            }
        }
        // The whole list is saved on every toggle, and only row pos of the adapter is redrawn.
        LocalData.setString(this, "favimglist", new Gson().toJson(al_fav));
        imgListAdapter.refreshitem(pos);
    }


    public void getfavlist(){
        String json=LocalData.getString(this,"favimglist","");
        Type type = new TypeToken<ArrayList<ModelClass>>() {}.getType();
        // When nothing usable is stored and Gson returns null, favourites start as an empty list.
        al_fav = new Gson().fromJson(json, type);
        if (al_fav==null){
            al_fav=new ArrayList<>();
        }

        // Reloading after reading favourites lets getimg compute each item's mark from the fresh
        // list.
        getimg(cat);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both caches are cleared so a later tab switch refetches with current favourite marks.
        if (!isad) {
            al_english.clear();
            al_hindi.clear();
            getfavlist();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs on every back, including the toolbar back icon, which calls this method.
        HomeActivity.isadload2=true;
    }
}
