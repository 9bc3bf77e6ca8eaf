/*
 * Tests the video list and the player against an HTTP server. The before step loads the list and
 * taps its second row to keep the intent the player tests build from. Some tests point the API
 * client at a throwaway local HttpServer through reflection to feed broken, cut-off or refused
 * answers, and the after step points it back so the next test sees the usual server. The checks
 * cover error toasts, the player's related strip, the favourite toggle under vdo, and downloads
 * that must ask for storage, save the served bytes and leave no file when the transfer fails.
 */
package com.ki.videostatus.ui;

import static com.ki.videostatus.Screens.storage;
import static com.ki.videostatus.Screens.row;
import static com.ki.videostatus.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ApiClient1;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.helper.LocalData;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Needs the stub server of stubs/ running (the README's test command starts it). */
@RunWith(RobolectricTestRunner.class)
public class VdoListActivityTest {

    Intent opened;

    /** Logs in and lists the server's videos, as the video card does; the progress overlay goes. */
    public static VdoListActivity loadVideos() {
        // A fixed ANDROID_ID is set before the list is built, so each run starts from the same
        // device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        // al_vdo is static and keeps entries from earlier tests, so it is emptied before loading.
        VdoListActivity.al_vdo.clear();
        VdoListActivity list = Robolectric.buildActivity(VdoListActivity.class).setup().get();
        // The list loads asynchronously, so the test polls until the progress overlay is hidden
        // before it counts rows.
        waitFor(() -> list.progressBar.getVisibility() == View.GONE);
        assertEquals(3, list.rv_vdolist.getAdapter().getItemCount());
        assertEquals("office prank", VdoListActivity.al_vdo.get(1).getTitle());
        return list;
    }

    @Before
    public void openSecondVideo() {
        VdoListActivity list = loadVideos();
        row(list.rv_vdolist, 1).performClick();
        // Row 1 is office prank, and this intent is what the player tests below are built from.
        opened = shadowOf(list).getNextStartedActivity();
    }

    /** A server on a free port of this machine that answers path with handler. */
    static HttpServer serve(String path, HttpHandler handler) throws IOException {
        // Port 0 lets the system choose a free port, which callers read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, handler);
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, String body) throws IOException {
        // The declared length is the char count of body, which equals the bytes written only for
        // ASCII text such as these JSON bodies.
        exchange.sendResponseHeaders(200, body.length());
        exchange.getResponseBody().write(body.getBytes());
        exchange.close();
    }

    /** Points the video API at base, or with null back at the stub server (statics outlive a test). */
    static void useServer(String base) throws Exception {
        // The private static field is written by reflection with a null target, since a static
        // field needs no instance.
        Field client = ApiClient1.class.getDeclaredField("retrofit");
        client.setAccessible(true);
        // getClient is read before the field is replaced, so the new client is the current one
        // with only its base url changed.
        client.set(null, base == null ? null : ApiClient1.getClient().newBuilder().baseUrl(base).build());
    }

    @After
    public void backToTheStubServer() throws Exception {
        useServer(null);
    }

    @Test
    public void failedAnswersAreToldTheOverlayGoesAndTheGridShowsWhatWasRead() throws Exception {
        // Counts list requests: the first is answered and later ones are dropped.
        AtomicInteger lists = new AtomicInteger();
        HttpServer server = serve("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/auth")) {
                answer(exchange, "{\"Userdetail\":{\"user_id\":\"1\",\"device_tocken\":\"t\",\"device_type\":\"android\",\"country\":\"india\",\"date\":\"d\"}}");
            } else if (lists.getAndIncrement() == 0) {
                // The second record has only videoid, so reading it fails on the missing imageurl
                // after the first record has already been read.
                answer(exchange, "{\"Record\":[{\"videoid\":\"1\",\"imageurl\":\"i\",\"videoname\":\"v\",\"videourl\":\"u\"},{\"videoid\":\"2\"}]}");
            } else {
                exchange.close(); // the list request's connection drops
            }
        });
        useServer("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        VdoListActivity list = Robolectric.buildActivity(VdoListActivity.class).setup().get();
        waitFor(() -> list.progressBar.getVisibility() == View.GONE);
        // The toast carries the parse error's text, and the grid keeps the one record read before
        // the error.
        assertEquals("No value for imageurl", ShadowToast.getTextOfLatestToast());
        assertEquals("v", FavActivityTest.title(list.rv_vdolist, 0));
        assertEquals(1, list.rv_vdolist.getChildCount());

        // A second list sends the second list request, which the server drops, so one more toast
        // appears.
        VdoListActivity dropped = Robolectric.buildActivity(VdoListActivity.class).setup().get();
        waitFor(() -> dropped.progressBar.getVisibility() == View.GONE);
        assertEquals(2, ShadowToast.shownToastCount());
        server.stop(0);
        // With the server stopped, the third load meets a closed port, and that failure must add a
        // toast too.
        VdoListActivity refused = Robolectric.buildActivity(VdoListActivity.class).setup().get();
        waitFor(() -> refused.progressBar.getVisibility() == View.GONE);
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void aTapPlaysThatVideoWithTheOthersInTheStripWhereATapSwitches() {
        assertEquals(VdoGridActivity.class.getName(), opened.getComponent().getClassName());
        VdoGridActivity player = Robolectric.buildActivity(VdoGridActivity.class, opened).setup().get();
        assertEquals("Office prank", player.tv_header.getText().toString());
        assertEquals(VdoListActivity.al_vdo.get(1).getUrl(), player.bvp.url);
        RecyclerView strip = player.rv_vdogrid;
        // The strip holds the two videos that are not playing.
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals("dancing cat", ((TextView) row(strip, 0).findViewById(R.id.tv_title)).getText().toString());

        // A tap swaps the tapped video with the playing one, so the strip's first row now names
        // office prank.
        row(strip, 0).performClick();
        assertEquals("Dancing cat", player.tv_header.getText().toString());
        assertEquals("office prank", ((TextView) row(strip, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void favouriteToggleKeepsTheVideoUnderVdo() {
        VdoGridActivity player = Robolectric.buildActivity(VdoGridActivity.class, opened).setup().get();
        player.iv_fav.performClick();
        // The vdo key holds a JSON array of ModelClass, which Gson reads back here.
        ModelClass[] stored = new Gson().fromJson(LocalData.getString(player, "vdo", ""), ModelClass[].class);
        assertEquals(1, stored.length);
        assertEquals("office prank", stored[0].getTitle());
        assertEquals(VdoListActivity.al_vdo.get(1).getUrl(), stored[0].getUrl());
        player.iv_fav.performClick();
        assertEquals("[]", LocalData.getString(player, "vdo", ""));
    }

    @Test
    public void downloadAsksForStorageThenSavesTheServersBytes() throws Exception {
        List<ContentValues> media = storage();
        VdoGridActivity player = Robolectric.buildActivity(VdoGridActivity.class, opened).setup().get();
        ShadowActivity shadow = shadowOf(player);
        // Building the player already asks for storage with code 801, and download without a grant
        // asks again with the same code.
        assertEquals(801, shadow.getLastRequestedPermission().requestCode);
        player.iv_download.performClick();
        assertEquals(801, shadow.getLastRequestedPermission().requestCode);

        shadowOf(player.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The test calls the result callback itself after granting, listing only the write
        // permission.
        player.onRequestPermissionsResult(801, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // No further tap follows, so the grant alone must start the save.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Video Saved In Video Status Folder", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStorageDirectory(), "Video Status/office prank.mp4");
        // The saved file must equal media/clip.mp4 byte for byte, and its path is expected in the
        // first record of the media list.
        assertArrayEquals(Files.readAllBytes(new File("stubs/media/clip.mp4").toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(saved.getAbsolutePath(), media.get(0).getAsString(MediaStore.Video.Media.DATA));
    }

    @Test
    public void aDownloadCutOffLeavesNoFileAndSaysSo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        List<ContentValues> media = storage();
        HttpServer server = serve("/", exchange -> {
            // A length of 0 means a chunked body; the handler throws after 100 bytes, so the
            // response ends before it is complete.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[100]);
            exchange.getResponseBody().flush();
            throw new IOException("cut off");
        });
        // Only the second video's url is pointed at this server, through the shared static list
        // the player reads.
        VdoListActivity.al_vdo.get(1).setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/clip.mp4");
        VdoGridActivity player = Robolectric.buildActivity(VdoGridActivity.class, opened).setup().get();
        File saved = new File(Environment.getExternalStorageDirectory(), "Video Status/office prank.mp4");
        // iv_wtsap is expected to download as well, so the cut-off gives the same error toast and
        // leaves no file.
        player.iv_wtsap.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error occured. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
        player.iv_download.performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Error occured. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertFalse(saved.exists());
        assertEquals(0, media.size());
        server.stop(0);
    }

    @Test
    public void appButtonsSayWhenTheAppIsMissing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // With checkActivities on, starting an intent that no activity resolves throws, and the
        // button must turn that into the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        storage();
        VdoGridActivity player = Robolectric.buildActivity(VdoGridActivity.class, opened).setup().get();
        player.iv_wtsap.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Can Not Find !", ShadowToast.getTextOfLatestToast());
    }
}
