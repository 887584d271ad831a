/*
 * Binds fragment_road_area: a RelativeLayout root containing a slow-speed row with its text, a
 * WebView and three included sub-layouts for loading, loading failure and no connection. Both
 * inflate overloads end in bind, which resolves the children in order and wraps each included
 * sub-layout in its own binding. It throws a NullPointerException naming the first missing ID.
 * rlAll is not a separate child but the root itself, so rlAll and getRoot return the same object.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class FragmentRoadAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSlowSpeed;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvSlowSpeed;

  @NonNull
  public final LoadingViewBinding viewLoading;

  @NonNull
  public final LoadingFailureViewBinding viewLoadingFailure;

  @NonNull
  public final NoInternetViewBinding viewNoInternet;

  @NonNull
  public final WebView wv;

  private FragmentRoadAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSlowSpeed, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvSlowSpeed, @NonNull LoadingViewBinding viewLoading,
      @NonNull LoadingFailureViewBinding viewLoadingFailure,
      @NonNull NoInternetViewBinding viewNoInternet, @NonNull WebView wv) {
    this.rootView = rootView;
    this.llSlowSpeed = llSlowSpeed;
    this.rlAll = rlAll;
    this.tvSlowSpeed = tvSlowSpeed;
    this.viewLoading = viewLoading;
    this.viewLoadingFailure = viewLoadingFailure;
    this.viewNoInternet = viewNoInternet;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the root's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_road_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so after a break id names the view that was missing.
    missingId: {
      id = R.id.ll_slow_speed;
      LinearLayout llSlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSlowSpeed == null) {
        break missingId;
      }

      // Taken by casting the root, with no search and no change to id. A root that is not a
      // RelativeLayout throws a ClassCastException here, after ll_slow_speed was already found.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_slow_speed;
      TextView tvSlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowSpeed == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The found view is wrapped in LoadingViewBinding; any exception from that call leaves this
      // method unchanged, and the later lookups are then skipped.
      LoadingViewBinding viewBindingViewLoading = LoadingViewBinding.bind(viewLoading);

      id = R.id.view_loading_failure;
      View viewLoadingFailure = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingFailure == null) {
        break missingId;
      }
      // Same pattern for the loading-failure sub-layout: found as a plain View, then wrapped in
      // its own binding.
      LoadingFailureViewBinding viewBindingViewLoadingFailure = LoadingFailureViewBinding.bind(viewLoadingFailure);

      id = R.id.view_no_internet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      NoInternetViewBinding viewBindingViewNoInternet = NoInternetViewBinding.bind(viewNoInternet);

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new FragmentRoadAreaBinding((RelativeLayout) rootView, llSlowSpeed, rlAll, tvSlowSpeed,
          viewBindingViewLoading, viewBindingViewLoadingFailure, viewBindingViewNoInternet, wv);
    }
    // The message carries the resource name, for example the one ending in id/tv_slow_speed when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
