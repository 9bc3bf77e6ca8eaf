/*
 * Connects the video list screen's RecyclerView, loading overlay and header TextView to its
 * fields, and clears them on unbind. The one-argument constructor looks in the activity's window,
 * so setContentView must come first. A missing id or a wrong view type fails at once.
 */
package com.ki.videostatus.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

public class VdoListActivity_ViewBinding implements Unbinder {
  private VdoListActivity target;

  @UiThread
  public VdoListActivity_ViewBinding(VdoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VdoListActivity_ViewBinding(VdoListActivity target, View source) {
    this.target = target;

    target.rv_vdolist = Utils.findRequiredViewAsType(source, R.id.rv_vdolist, "field 'rv_vdolist'", RecyclerView.class);
    // The field progressBar is bound to the RelativeLayout with id rl_pb, not to a ProgressBar
    // widget.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.rl_pb, "field 'progressBar'", RelativeLayout.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VdoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_vdolist = null;
    target.progressBar = null;
    target.tv_header = null;
  }
}
