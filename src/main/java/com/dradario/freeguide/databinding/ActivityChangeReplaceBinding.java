/*
 * Binds the activity_change_replace layout to typed fields: four ImageViews, a toolbar with a
 * title TextView, a WebView and a nested loading binding. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each child in a fixed order, wraps the loading include
 * in LoadingViewBinding and throws, naming the first required id absent, so every field of a
 * returned binding is non-null.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityChangeReplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivChange2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGpsBack;

  /**
   * Same LinearLayout as the one getRoot returns; bind passes the root for both fields.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * Typed binding for the included loading layout, not its raw root view.
   */
  @NonNull
  public final LoadingViewBinding viewLoading;

  @NonNull
  public final WebView wvGis;

  /**
   * The four ImageView parameters share a type, so a swapped argument still compiles; the call in
   * bind must keep this order.
   */
  private ActivityChangeReplaceBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivChange,
      @NonNull ImageView ivChange2, @NonNull ImageView ivClose, @NonNull ImageView ivGpsBack,
      @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvToolBarTitle, @NonNull LoadingViewBinding viewLoading,
      @NonNull WebView wvGis) {
    this.rootView_ = rootView_;
    this.ivChange = ivChange;
    this.ivChange2 = ivChange2;
    this.ivClose = ivClose;
    this.ivGpsBack = ivGpsBack;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolBarTitle = tvToolBarTitle;
    this.viewLoading = viewLoading;
    this.wvGis = wvGis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityChangeReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView does the attaching, so the returned view stays
    // the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeReplaceBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_change_2;
      ImageView ivChange2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChange2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gps_back;
      ImageView ivGpsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsBack == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once the four image
      // lookups have succeeded.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // Checked as a plain View first, so an absent include is reported by its id before
      // LoadingViewBinding.bind is called.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LoadingViewBinding viewLoading1 = LoadingViewBinding.bind(viewLoading);

      // Looked up last, so a missing WebView is reported only when every earlier child is present.
      id = R.id.wv_gis;
      WebView wvGis = ViewBindings.findChildViewById(rootView, id);
      if (wvGis == null) {
        break missingId;
      }

      return new ActivityChangeReplaceBinding((LinearLayout) rootView, ivChange, ivChange2, ivClose,
          ivGpsBack, rootView2, toolbar, tvToolBarTitle, viewLoading1, wvGis);
    }
    // id here is the lookup that broke out; with iv_close and wv_gis both absent, iv_close is
    // reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
