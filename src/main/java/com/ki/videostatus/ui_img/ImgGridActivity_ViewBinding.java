/*
 * Connects the image grid screen's RecyclerView, two TextViews and loading overlay to its fields,
 * and clears them on unbind. The one-argument constructor looks in the window's decor view, so the
 * layout must be set first. Each lookup fails at once, naming the field, if the id is absent or
 * the view has another type.
 */
package com.ki.videostatus.ui_img;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

public class ImgGridActivity_ViewBinding implements Unbinder {
  private ImgGridActivity target;

  @UiThread
  public ImgGridActivity_ViewBinding(ImgGridActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgGridActivity_ViewBinding(ImgGridActivity target, View source) {
    this.target = target;

    target.rv_imglsit = Utils.findRequiredViewAsType(source, R.id.rv_imglsit, "field 'rv_imglsit'", RecyclerView.class);
    target.tv_english = Utils.findRequiredViewAsType(source, R.id.tv_english, "field 'tv_english'", TextView.class);
    target.tv_hindi = Utils.findRequiredViewAsType(source, R.id.tv_hindi, "field 'tv_hindi'", TextView.class);
    // progressBar is typed as RelativeLayout and bound to the view with id rl_pb.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.rl_pb, "field 'progressBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_imglsit = null;
    target.tv_english = null;
    target.tv_hindi = null;
    target.progressBar = null;
  }
}
