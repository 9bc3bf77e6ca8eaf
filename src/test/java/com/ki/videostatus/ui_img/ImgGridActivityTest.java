/*
 * Tests the image grid with storage granted up front; the before step builds the grid and waits
 * for its first load. The tests cover the English and Hindi tabs and which of them reloads on
 * resume. They also check that the image pager opens at the tapped row and that the favourite
 * toggle is stored under favimglist. Download and share through the file provider are checked,
 * then the storage prompt when permission is denied and the toast for an unknown category.
 */
package com.ki.videostatus.ui_img;

import static com.ki.videostatus.Screens.storage;
import static com.ki.videostatus.Screens.row;
import static com.ki.videostatus.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ki.videostatus.R;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.new_page.ImgPagerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

/** Needs the stub server of stubs/ running (the README's test command starts it). */
@RunWith(RobolectricTestRunner.class)
public class ImgGridActivityTest {
    /**
     * The controller is kept so tests can pause and resume this same grid.
     */
    ActivityController<ImgGridActivity> controller;
    ImgGridActivity grid;
    List<ContentValues> media;

    @Before
    public void openGrid() throws Exception {
        media = storage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(ImgGridActivity.class).setup();
        grid = controller.get();
        waitFor(() -> grid.progressBar.getVisibility() == View.GONE);
    }

    /**
     * Returns the last path segment of a url, so .../media/hindi2.png gives hindi2.png; a url
     * without a slash comes back whole, because lastIndexOf gives -1.
     */
    static String file(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }

    @Test
    public void englishFirstTheHindiTabAndAReturnReloadsTheTabShown() {
        assertEquals(3, grid.rv_imglsit.getAdapter().getItemCount());
        assertEquals("english1.png", file(grid.al_img.get(0).getImage_url()));
        grid.tv_hindi.performClick();
        waitFor(() -> grid.progressBar.getVisibility() == View.GONE);
        assertEquals("hindi2.png", file(grid.al_img.get(1).getImage_url()));
        grid.tv_english.performClick();
        // English was already loaded, so switching back shows no overlay and needs no wait.
        assertEquals(View.GONE, grid.progressBar.getVisibility());
        row(grid.rv_imglsit, 0).findViewById(R.id.iv_img).performClick();
        // The array extra of the pager intent must mention the tapped file.
        assertTrue(shadowOf(grid).getNextStartedActivity().getStringExtra("array").contains("english1.png"));
        controller.pause().resume();
        // English was the tab shown when paused, so the wait is on al_english reaching three
        // items.
        waitFor(() -> grid.al_english.size() == 3);
        assertEquals("english1.png", file(grid.al_img.get(0).getImage_url()));

        grid.tv_hindi.performClick();
        waitFor(() -> grid.progressBar.getVisibility() == View.GONE);
        row(grid.rv_imglsit, 1).findViewById(R.id.iv_img).performClick();
        Intent pager = shadowOf(grid).getNextStartedActivity();
        assertEquals(ImgPagerActivity.class.getName(), pager.getComponent().getClassName());
        ImgPagerActivity images = Robolectric.buildActivity(ImgPagerActivity.class, pager).setup().get();
        ViewPager vp_qt = images.findViewById(R.id.vp_qt);
        // The pager opens at the tapped index, 1, and the right arrow moves it to 2.
        assertEquals(1, vp_qt.getCurrentItem());
        images.findViewById(R.id.iv_right).performClick();
        assertEquals(2, vp_qt.getCurrentItem());

        // This time Hindi was shown on pause, so the resume must reload Hindi and raise no toast.
        controller.pause().resume();
        waitFor(() -> grid.al_hindi.size() == 3);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("hindi1.png", file(grid.al_img.get(0).getImage_url()));
    }

    @Test
    public void favouriteToggleIsKeptAcrossARestart() {
        row(grid.rv_imglsit, 0).findViewById(R.id.iv_fav).performClick();
        assertTrue(grid.al_img.get(0).isIsfav());
        // The favourite is stored as JSON text holding the item's image_name.
        assertTrue(LocalData.getString(grid, "favimglist", "").contains("\"image_name\":\"smilee0\""));

        // A fresh grid reads the stored list, so item 0 comes back favoured and item 1 does not.
        ImgGridActivity again = Robolectric.buildActivity(ImgGridActivity.class).setup().get();
        waitFor(() -> again.progressBar.getVisibility() == View.GONE);
        assertTrue(again.al_img.get(0).isIsfav());
        assertFalse(again.al_img.get(1).isIsfav());
        row(again.rv_imglsit, 0).findViewById(R.id.iv_fav).performClick();
        assertFalse(again.al_img.get(0).isIsfav());
        assertEquals("[]", LocalData.getString(grid, "favimglist", ""));
    }

    @Test
    public void downloadSavesAPngAndShareSendsItsProviderUri() throws Exception {
        row(grid.rv_imglsit, 0).findViewById(R.id.iv_down).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Image Saved In Video Status Folder", ShadowToast.getTextOfLatestToast());
        File saved = new File(media.get(0).getAsString(MediaStore.Images.Media.DATA));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Video Status"), saved.getParentFile());
        // The first four bytes must be the PNG signature, 0x89 followed by P, N and G.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(Files.readAllBytes(saved.toPath()), 4));
        // Appending .gone makes the url name a file the server lacks, so this download must fail.
        grid.al_img.get(1).setImage_url(grid.al_img.get(1).getImage_url() + ".gone");
        row(grid.rv_imglsit, 1).findViewById(R.id.iv_down).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Error occured. Please try again later.", ShadowToast.getTextOfLatestToast());
        // There is still one media record, because the failed download added none.
        assertEquals(1, media.size());

        row(grid.rv_imglsit, 0).findViewById(R.id.iv_share).performClick();
        // The share intent starts asynchronously, so the test peeks until it appears before taking
        // it.
        waitFor(() -> shadowOf(grid).peekNextStartedActivity() != null);
        Intent send = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ki.videostatus.provider", uri.getAuthority());
        // The stream uri must use the app's provider authority and point into the Sent folder
        // under Video Status, with a name starting IMG.
        assertTrue(uri.getPath().startsWith("/external/Video Status/Sent/IMG"));
    }

    @Test
    public void storageIsAskedForWhenNotGranted() {
        // Only write is denied; read stays granted from the before step.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgGridActivity denied = Robolectric.buildActivity(ImgGridActivity.class).setup().get();
        PermissionsRequest asked = shadowOf(denied).getLastRequestedPermission();
        assertEquals(ImgGridActivity.REQUEST_PERMISSION_KEY, asked.requestCode);
        // The grid from the before step had storage granted, so it asked for nothing.
        assertEquals(null, shadowOf(grid).getLastRequestedPermission());

        // "Never ask again": the system shows no prompt, so the screen does not ask once more.
        denied.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertSame(asked, shadowOf(denied).getLastRequestedPermission());
        assertEquals("You must accept permissions.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownCategoryReachesTheUserAsAToastAndTheOverlayGoes() {
        // The overlay is shown by hand so the test can see the failed load hide it.
        grid.progressBar.setVisibility(View.VISIBLE);
        // funny_urdu is expected to be a category the server does not know.
        grid.getimg("funny_urdu");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Images could not be loaded. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, grid.progressBar.getVisibility());
    }
}
