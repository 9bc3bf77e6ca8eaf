/*
 * Plays one video from the favourites list, shows the other favourites as a horizontal strip, and
 * lets the user mark or unmark the current video, save it to external storage or share it. c_pos
 * is the shared cursor into vdolist(): onCreate sets it from the "pos" extra, and a tap on the
 * strip moves it. vdo(), the fav button and every share or download button read the current item
 * through it. Favourite state lives as a Gson JSON list under the "vdo" key in LocalData.
 * favunfav() reloads that list and recomputes isfav and favpos, so it must run after c_title
 * changes or the stored list is written. The two AsyncTask classes fetch the video file off the
 * main thread, then either hand it to a share target or report it saved.
 */
package com.ki.videostatus.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ki.videostatus.Adapter.VdoGridadapter;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.helper.loadintertialads;
import com.ki.videostatus.ui_fav.FavActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Registered by initclick() as the click listener for the five share and download buttons; the
 * per-button work is in onClick.
 */
public class FavVdoGridActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate, through
     * FavVdoGridActivity_ViewBinding, and are null before that call.
     */
    @BindView(R.id.rv_vdogrid)
    RecyclerView rv_vdogrid;
    @BindView(R.id.bvp)
    JCVideoPlayerStandard bvp;
    @BindView(R.id.iv_fav)
    ImageView iv_fav;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.rl_pb)
    RelativeLayout progressBar;
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.tv_related)
    TextView tv_related;

    private VdoGridadapter vdoListadapter;
    VdoGridadapter.CatAdapterbigCallback callback;
    boolean is_loaded = false;
    /**
     * A list built from vdolist() and given to the adapter; it is rebuilt before each strip update
     * so the strip starts again from the full favourites list.
     */
    ArrayList<ModelClass> temp_al_vdo = new ArrayList<>();
    AudioManager amanager;
    /**
     * position is the index the screen was opened with; c_pos is the index now playing and changes
     * on each strip tap.
     */
    int position, c_pos;
    boolean isdaily = false;
    private double startTime = 0;
    private double finalTime = 0;
    private Handler myHandler = new Handler();
    /**
     * True when c_title matches a stored favourite title; recomputed by every favunfav() call.
     */
    boolean isfav = false;
    String c_title = "";
    Intent shareIntent;
    /**
     * The favourites as stored under "vdo"; each favunfav() call replaces the whole list.
     */
    ArrayList<ModelClass> al_fav = new ArrayList<>();
    /**
     * Index in al_fav of the entry matching c_title, meaningful only while isfav is true; the fav
     * button removes at this index.
     */
    int favpos = 0;
    boolean isseek = false;
    /**
     * Set false by the download button and true by the share button; DownloadFileFromURL reads it
     * after the download to choose between the saved toast and a share chooser.
     */
    boolean isshare = false;
    /**
     * The last item a share or download button chose; these stay empty until then, which
     * onRequestPermissionsResult checks before downloading.
     */
    String url = "", title = "", img = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vdo_grid);
        ButterKnife.bind(this);
        findViewById(R.id.iv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(FavVdoGridActivity.this, HomeActivity.class);
                // Clearing the task makes Home the only activity instead of stacking it on top of
                // this one.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
        amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // With no "pos" extra the first favourite, index 0, plays.
        position = getIntent().getIntExtra("pos", 0);
        isdaily = getIntent().getBooleanExtra("isdaily", false);
        c_pos = position;

        temp_al_vdo = new ArrayList<>();
        temp_al_vdo.addAll(vdolist());
        // With a single favourite there is nothing else to list, so the related caption is hidden.
        if (temp_al_vdo.size() == 1) {
            findViewById(R.id.tv_related).setVisibility(View.GONE);
        }

        callback = new VdoGridadapter.CatAdapterbigCallback() {
            @Override
            public void onItemClicked(int pos) {
                // Rebuilding from the full list brings back the item hidden for the previous video
                // before the new one is hidden.
                temp_al_vdo = new ArrayList<>();
                temp_al_vdo.addAll(vdolist());
                vdoListadapter.setitem(temp_al_vdo);
                // hide the video now playing from the related list
                for (int i = 0; i < temp_al_vdo.size(); i++) {
                    if (temp_al_vdo.get(i).getPos() == pos) {
                        vdoListadapter.removeitem(i);
                        break;
                    }
                }
                // c_pos must change before vdo(), which reads the title, url and image at c_pos.
                c_pos = pos;
                is_loaded = true;
                vdo();
                showad();
            }

            @Override
            public void onItemDelete(int pos) {

            }
        };

        rv_vdogrid.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vdoListadapter = new VdoGridadapter(this, temp_al_vdo, callback, false);
        rv_vdogrid.setAdapter(vdoListadapter);
        rv_vdogrid.setNestedScrollingEnabled(false);
        // Looks for the item whose getPos() equals the opening position and, on the first match,
        // asks the adapter to remove an item, once at most.
        for (int i = 0; i < temp_al_vdo.size(); i++) {
            if (temp_al_vdo.get(i).getPos() == position) {
                vdoListadapter.removeitem(position);
                break;
            }
        }
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current item is read at click time, so the button always acts on the video
                // now playing.
                String title = vdolist().get(c_pos).getTitle();
                String url = vdolist().get(c_pos).getUrl();
                String img = vdolist().get(c_pos).getImage_url();

                // A favourite is removed at the favpos found by the last favunfav(); otherwise a
                // new ModelClass is appended from the current title, url and image.
                if (isfav) {
                    iv_fav.setImageResource(R.drawable.unfav);
                    al_fav.remove(favpos);
                } else {
                    isfav = true;
                    iv_fav.setImageResource(R.drawable.fav);
                    al_fav.add(new ModelClass(title, url, img));
                }
                // The whole list is written back as JSON, then favunfav() reads it again, which
                // resets isfav and favpos and sets the icon from what was stored.
                String json = new Gson().toJson(al_fav);
                LocalData.setString(FavVdoGridActivity.this, "vdo", json);
                favunfav();
                showad();
            }
        });
        // An empty listener makes the overlay take taps, so they don't reach the views beneath it.
        progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        initclick();
        // c_pos still equals position here, so the video the screen was opened with starts.
        vdo();
        // Request code 801 is shared with the download and share buttons.
        // onRequestPermissionsResult answers it by starting a download of the current url and
        // title, once a button has chosen one.
        String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!loadintertialads.getInstance().hasPermissions(FavVdoGridActivity.this, per)) {
            ActivityCompat.requestPermissions(FavVdoGridActivity.this, per, 801);
        }
    }

    /**
     * The list that c_pos indexes: the favourites here; VdoGridActivity gives the online videos.
     */
    ArrayList<ModelClass> vdolist() {
        // Returns the static list itself rather than a copy; callers copy it into temp_al_vdo
        // before the adapter gets it.
        return FavActivity.al_fav_vdo;
    }

    /**
     * Loads the item at c_pos into the player. It sets the url, loads the image as the thumbnail
     * with Glide, starts playback, shows the title with its first letter upper-cased and refreshes
     * the fav icon. Example: title "sunset" shows as "Sunset". Titles must be non-empty, since
     * substring(0, 1) throws on an empty one.
     */
    public void vdo() {
        c_title = vdolist().get(c_pos).getTitle();
        String c_vdotitle = c_title.substring(0, 1).toUpperCase() + c_title.substring(1);
        bvp.setUp(vdolist().get(c_pos).getUrl(), 0, "");
        Glide.with(this).load(vdolist().get(c_pos).getImage_url()).into(bvp.thumbImageView);
        bvp.startVideo();
        tv_header.setText(c_vdotitle);
        favunfav();
    }

    /**
     * Reloads favourites from LocalData and matches them by title, ignoring case, against c_title.
     * A missing or empty stored value can parse to null, so the check below falls back to an empty
     * list.
     */
    public void favunfav() {
        String json = LocalData.getString(FavVdoGridActivity.this, "vdo", "");
        Type type = new TypeToken<ArrayList<ModelClass>>() {
        }.getType();
        al_fav = new Gson().fromJson(json, type);
        if (al_fav == null)
            al_fav = new ArrayList<>();

        // isfav is cleared first so a title not in the list shows unfav, and the first match wins.
        // Example: stored titles "Rain" and "Sunset" with c_title "sunset" give favpos 1.
        isfav = false;
        for (int i = 0; i < al_fav.size(); i++) {
            if (al_fav.get(i).getTitle().equalsIgnoreCase(c_title)) {
                favpos = i;
                isfav = true;
                break;
            }
        }
        if (isfav)
            iv_fav.setImageResource(R.drawable.fav);
        else
            iv_fav.setImageResource(R.drawable.unfav);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees playback when the activity leaves the foreground, so the video does not
        // keep playing behind other screens.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the press and returns true, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes from storage each time the screen returns to the foreground, so the icon
        // matches what is stored under "vdo".
        favunfav();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each of the three app buttons builds a video/mp4 ACTION_SEND limited to one package,
            // with the title as text, and keeps it in shareIntent. PostFileFromURL attaches the
            // file once it is downloaded and starts that intent.
            case R.id.iv_wtsap:
                url = vdolist().get(c_pos).getUrl();
                title = vdolist().get(c_pos).getTitle();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/mp4");
                shareIntent.putExtra(Intent.EXTRA_TEXT, title);
                shareIntent.setPackage("com.whatsapp");
                // shareIntent must be set before execute, because onPostExecute reads the field
                // and not a copy.
                new PostFileFromURL().execute(url, title);
                break;
            case R.id.iv_fb:
                url = vdolist().get(c_pos).getUrl();
                title = vdolist().get(c_pos).getTitle();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/mp4");
                shareIntent.putExtra(Intent.EXTRA_TEXT, title);
                shareIntent.setPackage("com.facebook.katana");
                new PostFileFromURL().execute(url, title);
                break;
            case R.id.iv_insta:
                url = vdolist().get(c_pos).getUrl();
                title = vdolist().get(c_pos).getTitle();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/mp4");
                shareIntent.putExtra(Intent.EXTRA_TEXT, title);
                shareIntent.setPackage("com.instagram.android");
                new PostFileFromURL().execute(url, title);
                break;
            // Download and share both go through DownloadFileFromURL, with isshare choosing the
            // outcome. Without storage permission they ask under 801, and
            // onRequestPermissionsResult starts the download with the url and title stored here.
            case R.id.iv_download:
                url = vdolist().get(c_pos).getUrl();
                title = vdolist().get(c_pos).getTitle();
                isshare = false;
                String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (!loadintertialads.getInstance().hasPermissions(this, per)) {
                    ActivityCompat.requestPermissions(this, per, 801);
                } else {
                    new DownloadFileFromURL().execute(url, title);
                }
                break;
            case R.id.iv_share:
                url = vdolist().get(c_pos).getUrl();
                title = vdolist().get(c_pos).getTitle();
                isshare = true;
                String[] per1 = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (!loadintertialads.getInstance().hasPermissions(this, per1)) {
                    ActivityCompat.requestPermissions(this, per1, 801);
                } else {
                    new DownloadFileFromURL().execute(url, title);
                }
                break;
        }
    }

    /**
     * Must run after setContentView, since it looks the buttons up by id.
     */
    private void initclick() {
        findViewById(R.id.iv_wtsap).setOnClickListener(this);
        findViewById(R.id.iv_fb).setOnClickListener(this);
        findViewById(R.id.iv_insta).setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
        findViewById(R.id.iv_download).setOnClickListener(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant on 801 downloads the last chosen url and title; a grant to the start's request,
        // before any is chosen, downloads nothing. A denial asks again under 802, which this
        // method does not act on, so no download starts.
        if (requestCode == 801) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && !url.isEmpty())
                new DownloadFileFromURL().execute(url, title);
            else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(FavVdoGridActivity.this, per, 802);
            }
        }
    }

    /**
     * Resolves name inside folder and throws when the canonical path leaves the folder, so a title
     * with path parts cannot place the file elsewhere. Example: folder /sdcard/App with name
     * "../x.mp4" resolves to /sdcard/x.mp4, which lacks the prefix /sdcard/App/ and throws. The
     * trailing separator keeps a sibling such as /sdcard/AppOther from passing.
     */
    private static File fileInFolder(File folder, String name) throws IOException {
        File file = new File(folder, name);
        String base = folder.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Downloads f_url[0] into the app-named folder as f_url[1] + ".mp4", registers it with
     * MediaStore and starts the prepared shareIntent with a FileProvider uri. A file already
     * present under that name is reused without downloading.
     */
    class PostFileFromURL extends AsyncTask<String, String, String> {
        boolean issaved = false;
        File videoFile;
        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Horizontal 0 to 100 dialog; back cancels it, but a touch outside does not.
            pDialog = new ProgressDialog(FavVdoGridActivity.this);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                // The length from this connection is only the divisor for the percentage below;
                // the body is read from a second stream opened by url.openStream().
                int lenghtOfFile = conection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);
                // Files go in a folder named after the app_name string at the root of external
                // storage.
                File newFolder = new File(Environment.getExternalStorageDirectory()
                        + File.separator + getString(R.string.app_name) + File.separator);
                newFolder.mkdirs();
                videoFile = fileInFolder(newFolder, f_url[1] + ".mp4");

                issaved = false;
                // An existing file is taken as complete and used as is; because failures delete
                // their partial file, only finished downloads are left to reuse.
                if (videoFile.exists()) {
                    issaved = true;
                    input.close();
                    return null;
                }

                OutputStream output = new FileOutputStream(videoFile);
                byte data[] = new byte[1024];

                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Integer percent done, worked in long since total is long, so large files
                    // don't overflow int. Example: 524288 bytes read of 2097152 gives 52428800 /
                    // 2097152 = 25.
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();

                return null;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                // A part-written file is dropped, so nothing partial is shared and the next try
                // downloads again; with no file, onPostExecute shows the error.
                if (videoFile != null)
                    videoFile.delete();
                videoFile = null;
            }

            return null;
        }

        protected void onProgressUpdate(String... progress) {
            try {
                // A value that fails to parse is ignored, so a progress glitch never ends the
                // task.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            } catch (Exception e) {
            }
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Runs on the main thread after doInBackground; the dialog is dismissed before
                // anything else.
                pDialog.dismiss();
                ContentValues values = new ContentValues();
                // Registering the path and type with MediaStore makes the saved file appear in the
                // device's video listings.
                values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if (videoFile.getAbsolutePath() != null) {
                    Uri videoUri = FileProvider.getUriForFile(FavVdoGridActivity.this, getApplicationContext().getPackageName() +
                            ".provider", videoFile);

                    shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    // startActivity throws when the targeted app is not installed; catching it
                    // shows a toast instead of closing the screen.
                    try {
                        startActivity(shareIntent);
                    } catch (Exception e) {
                        Toast.makeText(FavVdoGridActivity.this, "Can Not Find !", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(FavVdoGridActivity.this, "Error occured. Please try again later.", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Same download steps as PostFileFromURL; only the end differs, where after MediaStore
     * registration it either reports the save or opens a general share chooser.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        boolean issaved = false;
        File videoFile;
        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FavVdoGridActivity.this);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setCanceledOnTouchOutside(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);
                File newFolder = new File(Environment.getExternalStorageDirectory()
                        + File.separator + getString(R.string.app_name) + File.separator);
                newFolder.mkdirs();
                videoFile = fileInFolder(newFolder, f_url[1] + ".mp4");

                issaved = false;
                if (videoFile.exists()) {
                    issaved = true;
                    input.close();
                    return null;
                }

                OutputStream output = new FileOutputStream(videoFile);
                byte data[] = new byte[1024];

                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();

                return null;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                // A part-written file is dropped, so nothing partial is shared and the next try
                // downloads again; with no file, onPostExecute shows the error.
                if (videoFile != null)
                    videoFile.delete();
                videoFile = null;
            }

            return null;
        }

        protected void onProgressUpdate(String... progress) {
            try {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            } catch (Exception e) {
            }
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                pDialog.dismiss();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                // Example: the download button left isshare false, so a finished download only
                // shows the saved toast; the share button set it true, so a chooser opens with no
                // package restriction.
                if (videoFile.getAbsolutePath() != null && !isshare) {
                    Toast.makeText(FavVdoGridActivity.this, "Video Saved In " + getString(R.string.app_name) + " Folder", Toast.LENGTH_SHORT).show();
                } else if (videoFile.getAbsolutePath() != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The authority is the package name plus ".provider", as in PostFileFromURL; a
                    // mismatch with the declared FileProvider makes getUriForFile throw, which the
                    // catch below turns into the error toast.
                    Uri videoUri = FileProvider.getUriForFile(FavVdoGridActivity.this, getPackageName() + ".provider", videoFile);
                    intent.setType("video/mp4");
                    intent.putExtra(Intent.EXTRA_STREAM, videoUri);
                    startActivity(Intent.createChooser(intent, "Share Video"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(FavVdoGridActivity.this, "Error occured. Please try again later.", Toast.LENGTH_SHORT).show();
            }

        }

    }

    public void showad() {
    }
}
