/*
 * Binds the fragment_central layout, rooted in a RelativeLayout, to typed fields. Two included
 * sub-layouts are exposed as their own binding objects rather than as raw views. inflate creates
 * the tree detached, adds it to the parent on request, and passes the root to bind. bind resolves
 * each id in order; for the included layouts it finds the container view and then delegates to
 * LoadingRoadPhotoViewBinding.bind and NoInternetViewBinding.bind. Any absent view aborts with a
 * NullPointerException naming its id.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

public final class FragmentCentralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final RoundKornerLinearLayout llLatestNews;

  @NonNull
  public final TextView tvLatestText;

  @NonNull
  public final TextView tvUpdateTag;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Holds the binding of the included view_loading layout, so its inner views are reached through
   * this object rather than by id.
   */
  @NonNull
  public final LoadingRoadPhotoViewBinding viewLoading;

  @NonNull
  public final NoInternetViewBinding viewNoInternet;

  @NonNull
  public final WebView wv;

  private FragmentCentralBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColor,
      @NonNull RoundKornerLinearLayout llLatestNews, @NonNull TextView tvLatestText,
      @NonNull TextView tvUpdateTag, @NonNull TextView tvUpdateTime,
      @NonNull LoadingRoadPhotoViewBinding viewLoading, @NonNull NoInternetViewBinding viewNoInternet,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.llLatestNews = llLatestNews;
    this.tvLatestText = tvLatestText;
    this.tvUpdateTag = tvUpdateTag;
    this.tvUpdateTime = tvUpdateTime;
    this.viewLoading = viewLoading;
    this.viewNoInternet = viewNoInternet;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCentralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCentralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root, not the parent, so bind and getRoot
    // see the RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_central, parent, false);
    // Requires a non-null parent when true, because the view is added with addView here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCentralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ll_latest_news;
      RoundKornerLinearLayout llLatestNews = ViewBindings.findChildViewById(rootView, id);
      if (llLatestNews == null) {
        break missingId;
      }

      id = R.id.tv_latest_text;
      TextView tvLatestText = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestText == null) {
        break missingId;
      }

      id = R.id.tv_update_tag;
      TextView tvUpdateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTag == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the lookups that follow, and receives only the
      // container view found for view_loading.
      LoadingRoadPhotoViewBinding binding_viewLoading = LoadingRoadPhotoViewBinding.bind(viewLoading);

      id = R.id.view_no_internet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      // As with view_loading, the container is null-checked first, so an absent container is
      // reported under view_no_internet.
      NoInternetViewBinding binding_viewNoInternet = NoInternetViewBinding.bind(viewNoInternet);

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new FragmentCentralBinding((RelativeLayout) rootView, ivColor, llLatestNews,
          tvLatestText, tvUpdateTag, tvUpdateTime, binding_viewLoading, binding_viewNoInternet, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the entry name from getResourceName, such as id/view_loading when that
    // container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
