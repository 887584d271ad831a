/*
 * Binds FullAdActivity's two image views and routes clicks on both to its single onViewClicked
 * handler, which tells them apart by view id. Each view is looked up as required and cast to
 * ImageView. Each gets a debouncing click listener, which drops rapid repeat taps. unbind() clears
 * the fields and listeners and may run only once.
 */
package com.dradario.freeguide.activities.main.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class FullAdActivity_ViewBinding implements Unbinder {
  private FullAdActivity target;

  private View imgFullAdView;
  private View btnCloseView;

  public FullAdActivity_ViewBinding(FullAdActivity target) {
    // Without an explicit root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FullAdActivity_ViewBinding(final FullAdActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error message if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_full_ad, "field 'imgFullAd' and method 'onViewClicked'");
    target.imgFullAd = Utils.castView(view, R.id.img_full_ad, "field 'imgFullAd'", ImageView.class);
    imgFullAdView = view;
    // The listener calls onViewClicked with the tapped view, so both bindings share one dispatch
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullAdActivity target = this.target;
    // A second unbind finds target already null and throws, which makes the once-only rule
    // explicit.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFullAd = null;
    target.btnClose = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // back into the activity.
    imgFullAdView.setOnClickListener(null);
    imgFullAdView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
