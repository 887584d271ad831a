/*
 * Binds the activity_full_ad layout, a RelativeLayout root with two ImageViews, btnClose and
 * imgFullAd, to typed fields. The inflate overloads inflate it and pass the root to bind, which
 * requires both image views to be present and throws, naming the first one missing.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityFullAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgFullAd;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityFullAdBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnClose,
      @NonNull ImageView imgFullAd, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.imgFullAd = imgFullAd;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching, if asked for, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_full_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullAdBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the missing view's ID for the message below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_full_ad;
      ImageView imgFullAd = ViewBindings.findChildViewById(rootView, id);
      if (imgFullAd == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout; the same object
      // fills both rootView_ and rootView.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityFullAdBinding((RelativeLayout) rootView, btnClose, imgFullAd, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
