/*
 * Binds the activity's view fields to views found by id under a given root, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root. Each lookup
 * throws if its id is missing or the view has another type, naming the field in the message.
 */
package com.ki.videostatus.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class FavVdoGridActivity_ViewBinding implements Unbinder {
  private FavVdoGridActivity target;

  @UiThread
  public FavVdoGridActivity_ViewBinding(FavVdoGridActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavVdoGridActivity_ViewBinding(FavVdoGridActivity target, View source) {
    this.target = target;

    target.rv_vdogrid = Utils.findRequiredViewAsType(source, R.id.rv_vdogrid, "field 'rv_vdogrid'", RecyclerView.class);
    target.bvp = Utils.findRequiredViewAsType(source, R.id.bvp, "field 'bvp'", JCVideoPlayerStandard.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.rl_pb, "field 'progressBar'", RelativeLayout.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    target.tv_related = Utils.findRequiredViewAsType(source, R.id.tv_related, "field 'tv_related'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavVdoGridActivity target = this.target;
    // unbind may run once: target is cleared first, and a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.rv_vdogrid = null;
    target.bvp = null;
    target.iv_fav = null;
    target.iv_share = null;
    target.progressBar = null;
    target.tv_header = null;
    target.tv_related = null;
  }
}
