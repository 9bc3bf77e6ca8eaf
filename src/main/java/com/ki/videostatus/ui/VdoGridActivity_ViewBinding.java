/*
 * Connects the view fields of VdoGridActivity to views in its layout, and later disconnects them.
 * The constructor finds each id under a root view, checks the view's type and stores it in the
 * matching activity field. unbind clears the held activity and sets each of those fields back to
 * null. The layout must already be set when binding happens, and unbind can succeed only once.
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

public class VdoGridActivity_ViewBinding implements Unbinder {
  private VdoGridActivity target;

  @UiThread
  public VdoGridActivity_ViewBinding(VdoGridActivity target) {
    // When no root view is given, the search starts at the window's decor view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VdoGridActivity_ViewBinding(VdoGridActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or if the view is not of the given
    // class; the quoted text names the field in that error.
    target.rv_vdogrid = Utils.findRequiredViewAsType(source, R.id.rv_vdogrid, "field 'rv_vdogrid'", RecyclerView.class);
    target.bvp = Utils.findRequiredViewAsType(source, R.id.bvp, "field 'bvp'", JCVideoPlayerStandard.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.iv_wtsap = Utils.findRequiredViewAsType(source, R.id.iv_wtsap, "field 'iv_wtsap'", ImageView.class);
    target.iv_fb = Utils.findRequiredViewAsType(source, R.id.iv_fb, "field 'iv_fb'", ImageView.class);
    target.iv_insta = Utils.findRequiredViewAsType(source, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.tv_header = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tv_header'", TextView.class);
    // The progressBar field gets the rl_pb container, a RelativeLayout, so showing or hiding it
    // affects the whole container.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.rl_pb, "field 'progressBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VdoGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the null check above and
    // throws.
    this.target = null;

    target.rv_vdogrid = null;
    target.bvp = null;
    target.iv_fav = null;
    target.iv_wtsap = null;
    target.iv_fb = null;
    target.iv_insta = null;
    target.iv_share = null;
    target.iv_download = null;
    target.tv_header = null;
    target.progressBar = null;
  }
}
