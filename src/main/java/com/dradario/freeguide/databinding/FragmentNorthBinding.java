/*
 * Binds the fragment_north layout, whose RelativeLayout root holds an image, a latest-news strip
 * with its text, update tag and time labels, a WebView and two included sub-layouts. The inflate
 * overloads create the tree and pass it to bind, and bind can also be called directly on an
 * existing tree. bind looks up the children in a fixed order and wraps each included sub-layout in
 * that layout's own binding class. If any child is missing it throws a NullPointerException naming
 * that ID; otherwise the private constructor stores every reference.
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

public final class FragmentNorthBinding implements ViewBinding {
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
   * Holds the binding of the included loading sub-layout rather than the raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final LoadingRoadPhotoViewBinding viewLoading;

  /**
   * Like viewLoading, this holds the binding of the included no-connection sub-layout, not the
   * view itself.
   */
  @NonNull
  public final NoInternetViewBinding viewNoInternet;

  @NonNull
  public final WebView wv;

  private FragmentNorthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColor,
      @NonNull RoundKornerLinearLayout llLatestNews, @NonNull TextView tvLatestText,
      @NonNull TextView tvUpdateTag, @NonNull TextView tvUpdateTime,
      @NonNull LoadingRoadPhotoViewBinding viewLoading,
      @NonNull NoInternetViewBinding viewNoInternet, @NonNull WebView wv) {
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
  public static FragmentNorthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching is done by hand,
    // and attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_north, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorthBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break out of this block leaves it naming the view
    // that was not found. The first missing view in this order is the one reported.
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
      // Found as a plain View and then passed to LoadingRoadPhotoViewBinding.bind. Any exception
      // that call raises propagates from here unchanged, before the remaining lookups run.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LoadingRoadPhotoViewBinding viewBindingViewLoading = LoadingRoadPhotoViewBinding.bind(viewLoading);

      id = R.id.view_no_internet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      NoInternetViewBinding viewBindingViewNoInternet = NoInternetViewBinding.bind(viewNoInternet);

      // The WebView is looked up last, after both included bindings are built, so a missing wv is
      // reported only when every earlier view was found.
      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The root is cast only once all lookups succeeded, so a root that is not a RelativeLayout
      // throws a ClassCastException here instead of the missing-ID error.
      return new FragmentNorthBinding((RelativeLayout) rootView, ivColor, llLatestNews,
          tvLatestText, tvUpdateTag, tvUpdateTime, viewBindingViewLoading, viewBindingViewNoInternet,
          wv);
    }
    // Reports the resource name rather than the number, for example the name ending in id/wv when
    // the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
