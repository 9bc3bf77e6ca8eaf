/*
 * Tests the message list, built fresh before each test. It must open on Hindi with 25 messages and
 * ask for storage with code 112, then switch to English from the tab. Favourites must be kept
 * across a rebuild, and each row must copy, share, edit or open the pager at its own position.
 */
package com.ki.videostatus.ui_msg;

import static com.ki.videostatus.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ki.videostatus.R;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.new_page.MsgPagerList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MsgListActivityTest {
    MsgListActivity list;

    @Before
    public void openList() {
        list = Robolectric.buildActivity(MsgListActivity.class).setup().get();
    }

    /**
     * Returns the row at position of the list built in the before step.
     */
    View listRow(int position) {
        return row(list.rv_msglsit, position);
    }

    @Test
    public void hindiFirstThenTheEnglishTabAndStorageIsAskedFor() {
        assertEquals(112, shadowOf(list).getLastRequestedPermission().requestCode);
        // Each tab is expected to hold 25 messages.
        assertEquals(25, list.rv_msglsit.getAdapter().getItemCount());
        assertEquals(list.al_hindi.get(0).getMsg(), ((TextView) listRow(0).findViewById(R.id.tv_msg)).getText().toString());
        list.tv_english.performClick();
        assertEquals(25, list.rv_msglsit.getAdapter().getItemCount());
        // Only the opening words of the first English message are pinned.
        assertTrue(((TextView) listRow(0).findViewById(R.id.tv_msg)).getText().toString().startsWith("When life gives you"));
    }

    @Test
    public void favouriteToggleIsKeptAcrossARestart() {
        listRow(2).findViewById(R.id.iv_fav).performClick();
        // The msg key keeps favoured positions, so favouring row 2 gives [2], while favmsg keeps
        // the message text itself.
        assertEquals("[2]", LocalData.getString(list, "msg", ""));
        assertTrue(LocalData.getString(list, "favmsg", "").contains(list.al_hindi.get(2).getMsg()));

        // A second list reads both keys on start, so row 2 comes back favoured.
        MsgListActivity again = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        assertTrue(again.al_hindi.get(2).isIsfav());
        assertFalse(again.al_hindi.get(1).isIsfav());
        row(again.rv_msglsit, 2).findViewById(R.id.iv_fav).performClick();
        assertFalse(again.al_hindi.get(2).isIsfav());
        // Both keys are read through the first list, so the store is not kept per activity.
        assertEquals("[]", LocalData.getString(list, "msg", ""));
        assertEquals("[]", LocalData.getString(list, "favmsg", ""));
    }

    @Test
    public void rowCopiesSharesEditsAndOpensThePagerAtThatMessage() {
        // The English tab is chosen first, so row 3 must act on al_english, not al_hindi.
        list.tv_english.performClick();
        String msg = list.al_english.get(3).getMsg();
        listRow(3).findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(msg, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message Copied", ShadowToast.getTextOfLatestToast());

        listRow(3).findViewById(R.id.iv_share).performClick();
        // Share goes through a chooser that wraps an ACTION_SEND carrying the text.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(msg, send.getStringExtra(Intent.EXTRA_TEXT));

        listRow(3).findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(EditMsgActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(msg, edit.getStringExtra("msg"));

        listRow(3).findViewById(R.id.iv_more).performClick();
        Intent pager = shadowOf(list).getNextStartedActivity();
        assertEquals(MsgPagerList.class.getName(), pager.getComponent().getClassName());
        // The row index travels as the pos extra, and the default of -1 makes a missing extra fail
        // the check.
        assertEquals(3, pager.getIntExtra("pos", -1));
    }
}
