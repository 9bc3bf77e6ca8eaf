package com.ki.videostatus.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ki.videostatus.R;

/**
 * Fills HomeActivity's view fields and wires tvMore to its click method. unbind reverses both.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View tvMoreView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so binding fails at
    // once instead of leaving a null field.
    target.iv_img_quotes = Utils.findRequiredViewAsType(source, R.id.iv_img_quotes, "field 'iv_img_quotes'", CardView.class);
    target.iv_vdo = Utils.findRequiredViewAsType(source, R.id.iv_vdo, "field 'iv_vdo'", CardView.class);
    target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", CardView.class);
    target.iv_msg_quotes = Utils.findRequiredViewAsType(source, R.id.iv_msg_quotes, "field 'iv_msg_quotes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'tvMore'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    // Kept so unbind can still remove the listener after the field on target is cleared.
    tvMoreView = view;
    // Debouncing drops clicks that arrive right after one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMore();
      }
    });
    target.ivLifeBanner = Utils.findRequiredViewAsType(source, R.id.ivLifeBanner, "field 'ivLifeBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_quotes = null;
    target.iv_vdo = null;
    target.iv_fav = null;
    target.iv_msg_quotes = null;
    target.tvMore = null;
    target.ivLifeBanner = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
