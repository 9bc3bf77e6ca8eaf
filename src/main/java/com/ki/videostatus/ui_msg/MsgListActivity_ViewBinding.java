/*
 * Connects the message list screen's RecyclerView, two TextViews and ViewFlipper to its fields,
 * and clears them on unbind. The one-argument constructor searches the activity's window, so it
 * runs after setContentView. unbind can run only once; a second call throws IllegalStateException.
 */
package com.ki.videostatus.ui_msg;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

public class MsgListActivity_ViewBinding implements Unbinder {
  private MsgListActivity target;

  @UiThread
  public MsgListActivity_ViewBinding(MsgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgListActivity_ViewBinding(MsgListActivity target, View source) {
    this.target = target;

    // If any id is missing from the layout, binding stops with an exception that names the field.
    target.rv_msglsit = Utils.findRequiredViewAsType(source, R.id.rv_msglsit, "field 'rv_msglsit'", RecyclerView.class);
    target.tv_english = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tv_english'", TextView.class);
    target.tv_hindi = Utils.findRequiredViewAsType(source, R.id.tv_hindi, "field 'tv_hindi'", TextView.class);
    target.fliper = Utils.findRequiredViewAsType(source, R.id.fliper, "field 'fliper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_msglsit = null;
    target.tv_english = null;
    target.tv_hindi = null;
    target.fliper = null;
  }
}
