/*
 * Binds the four image views of one image-list row to the holder's fields, and unbinds them again.
 * The constructor looks up each view in the row view and throws if an id is missing or the view
 * has another type. unbind nulls the fields and may run only once.
 */
package com.ki.videostatus.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

public class ImgListAdapter$SingleItemRowHolder_ViewBinding implements Unbinder {
  private ImgListAdapter.SingleItemRowHolder target;

  @UiThread
  public ImgListAdapter$SingleItemRowHolder_ViewBinding(ImgListAdapter.SingleItemRowHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgListAdapter.SingleItemRowHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_down = null;
    target.iv_fav = null;
    target.iv_share = null;
  }
}
