/*
 * Opens the editor from the edit button of the second Hindi row and checks that it shows that
 * message in an editable field. It then changes the text and checks that share sends the edited
 * text, not the original, through the pager test's chooser helper.
 */
package com.ki.videostatus.ui_msg;

import static com.ki.videostatus.Screens.row;
import static com.ki.videostatus.new_page.MsgPagerListTest.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ki.videostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditMsgActivityTest {

    @Test
    public void showsTheMessageEditableAndSharesTheEditedText() {
        MsgListActivity list = Robolectric.buildActivity(MsgListActivity.class).setup().get();
        row(list.rv_msglsit, 1).findViewById(R.id.iv_edit).performClick();
        EditMsgActivity editor = Robolectric.buildActivity(EditMsgActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        EditText et_msg = editor.findViewById(R.id.et_msg);
        assertEquals(list.al_hindi.get(1).getMsg(), et_msg.getText().toString());
        // Share must read the field at the moment of the tap.
        et_msg.setText("edited");
        editor.findViewById(R.id.iv_share).performClick();
        assertEquals("edited", sent(shadowOf(editor).getNextStartedActivity()));
    }
}
