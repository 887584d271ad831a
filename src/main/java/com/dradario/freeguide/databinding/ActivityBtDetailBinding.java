/*
 * Wraps the activity_bt_detail layout, whose RelativeLayout root has no child views bound, so the
 * binding exposes only that root.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradario.freeguide.R;

public final class ActivityBtDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityBtDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params; it must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_bt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtDetailBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail first, this explicit check is what reports a null
    // root, as a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here; the same object fills
    // both fields.
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    return new ActivityBtDetailBinding((RelativeLayout) rootView, rootView2);
  }
}
