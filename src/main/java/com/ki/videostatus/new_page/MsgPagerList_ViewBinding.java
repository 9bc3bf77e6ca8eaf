/*
 * Connects the message pager screen's fields to the ViewPager and six image views, and clears them
 * on unbind. The one-argument constructor searches the whole window, so it may run only after the
 * layout is set. unbind clears every field and refuses a second call.
 */
package com.ki.videostatus.new_page;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

public class MsgPagerList_ViewBinding implements Unbinder {
  private MsgPagerList target;

  @UiThread
  public MsgPagerList_ViewBinding(MsgPagerList target) {
    // The decor view contains the content view, so ids set through setContentView are found from
    // here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgPagerList_ViewBinding(MsgPagerList target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.vp_qt = Utils.findRequiredViewAsType(source, R.id.vp_qt, "field 'vp_qt'", ViewPager.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_copy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgPagerList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.vp_qt = null;
    target.iv_share = null;
    target.iv_edit = null;
    target.iv_copy = null;
    target.iv_left = null;
    target.iv_right = null;
    target.iv_fav = null;
  }
}
