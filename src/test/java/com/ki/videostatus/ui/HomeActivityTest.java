/*
 * Checks the home screen's navigation. Each of the four cards must be shown and must start its own
 * screen. The banner and the more link must open store page urls through ACTION_VIEW. Back must
 * first show a dialog: no closes it and keeps home open with nothing started, and yes starts
 * ExitActivity and finishes home.
 */
package com.ki.videostatus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.ki.videostatus.ExitActivity;
import com.ki.videostatus.R;
import com.ki.videostatus.ui_fav.FavActivity;
import com.ki.videostatus.ui_img.ImgGridActivity;
import com.ki.videostatus.ui_msg.MsgListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void cardsOpenTheirScreensLinksOpenStoreAndBackAsksBeforeExit() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();

        // Cards and screens are paired by index, so the two arrays must keep the same order and
        // length.
        int[] cards = {R.id.iv_img_quotes, R.id.iv_vdo, R.id.iv_msg_quotes, R.id.iv_fav};
        Class<?>[] screens = {ImgGridActivity.class, VdoListActivity.class, MsgListActivity.class, FavActivity.class};
        for (int i = 0; i < cards.length; i++) {
            assertTrue(home.findViewById(cards[i]).isShown());
            home.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }

        home.findViewById(R.id.ivLifeBanner).performClick();
        Intent banner = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        // Only the url prefix is checked, and the id parameter after it is left free.
        assertTrue(banner.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        home.findViewById(R.id.tvMore).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));

        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets any work posted by the button click run before the dialog
        // and activity state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing() && !home.isFinishing());
        // A null means the negative button started no activity, exit included.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        home.onBackPressed();
        // The dialog is looked up again after the second back press instead of reusing the first
        // reference.
        Button yes = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        yes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Exit is checked both ways: ExitActivity was started and home is finishing.
        assertTrue(home.isFinishing());
    }
}
