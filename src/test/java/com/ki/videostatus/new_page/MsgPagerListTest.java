/*
 * Drives the message pager end to end under Robolectric. It opens the pager from the more button
 * of the list's fourth row and steps through pages with the arrow buttons. It then checks that
 * copy, share, edit and favourite all act on the page now shown. The static sent helper unwraps a
 * share chooser and is reused by the editor test. The favourite is finally undone from a fresh
 * list, so both stored keys must end empty.
 */
package com.ki.videostatus.new_page;

import static com.ki.videostatus.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ki.videostatus.R;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.ui_msg.EditMsgActivity;
import com.ki.videostatus.ui_msg.MsgListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgPagerListTest {

    /**
     * Unwraps a chooser intent: it fails unless the action is ACTION_CHOOSER, then returns the
     * EXTRA_TEXT of the wrapped intent held in EXTRA_INTENT.
     */
    public static String sent(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void opensAtTheMessageStepsAndActsOnTheCurrentPage() {
        MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_msglsit);
        row(rows, 3).findViewById(R.id.iv_more).performClick();
        // The pager is built from the very intent the list started, so it gets the same extras the
        // list put in.
        MsgPagerList pager = Robolectric.buildActivity(MsgPagerList.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(3, pager.vp_qt.getCurrentItem());
        pager.iv_right.performClick();
        pager.iv_right.performClick();
        pager.iv_left.performClick();
        // The pager starts at 3, two taps right give 5, and one tap left gives 4.
        assertEquals(4, pager.vp_qt.getCurrentItem());
        String msg = pager.al_msg.get(4).getMsg();

        pager.iv_copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) pager.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(msg, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        pager.iv_share.performClick();
        assertEquals(msg, sent(shadowOf(pager).getNextStartedActivity()));
        pager.iv_edit.performClick();
        Intent edit = shadowOf(pager).getNextStartedActivity();
        assertEquals(EditMsgActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(msg, edit.getStringExtra("msg"));

        pager.iv_fav.performClick();
        // The msg key holds the favoured page indexes, so favouring page 4 gives [4].
        assertEquals("[4]", LocalData.getString(pager, "msg", ""));
        MsgListActivity again = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        // Unfavouriting row 4 in a new list must clear both msg and favmsg, so the list and the
        // pager read and write the same store.
        row(again.findViewById(R.id.rv_msglsit), 4).findViewById(R.id.iv_fav).performClick();
        assertEquals("[]", LocalData.getString(pager, "msg", ""));
        assertEquals("[]", LocalData.getString(pager, "favmsg", ""));
    }
}
