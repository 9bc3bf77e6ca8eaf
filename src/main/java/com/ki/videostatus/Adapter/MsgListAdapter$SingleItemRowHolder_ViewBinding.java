/*
 * Binds the views of a MsgListAdapter row holder by id from its inflated row, and clears them
 * again on unbind. The constructor assigns every field, and unbind nulls the same fields. unbind
 * works once: a second call throws IllegalStateException, because the target reference is cleared
 * first.
 */
package com.ki.videostatus.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

public class MsgListAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  private MsgListAdapter.SingleItemRowHolder target;

  @UiThread
  public MsgListAdapter$SingleItemRowHolder_ViewBinding(MsgListAdapter.SingleItemRowHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", RelativeLayout.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    // iv_more is looked up as a TextView, matching its declared type in the holder.
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", TextView.class);
    target.iv_copy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListAdapter.SingleItemRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind reaches the "already cleared"
    // check.
    this.target = null;

    target.tv_msg = null;
    target.rl_base = null;
    target.iv_edit = null;
    target.iv_share = null;
    target.iv_fav = null;
    target.iv_more = null;
    target.iv_copy = null;
  }
}
