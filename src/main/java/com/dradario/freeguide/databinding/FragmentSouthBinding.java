/*
 * Binds the fragment_south layout to typed fields, including two nested bindings for included
 * sub-layouts. Callers inflate through either inflate method or hand an existing root to bind.
 * bind resolves views by id in a fixed order. For view_loading and view_no_internet it first finds
 * the container view and then builds LoadingRoadPhotoViewBinding or NoInternetViewBinding from it,
 * so the nested objects are ready before the outer one exists. A missing view at this level ends
 * in a NullPointerException naming its id, and any exception from a nested bind call propagates
 * out of bind.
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

public final class FragmentSouthBinding implements ViewBinding {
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
   * Holds a binding over the view found under view_loading rather than the bare View.
   */
  @NonNull
  public final LoadingRoadPhotoViewBinding viewLoading;

  @NonNull
  public final NoInternetViewBinding viewNoInternet;

  @NonNull
  public final WebView wv;

  /**
   * Private; only bind calls it, after every lookup and both nested binds have completed.
   */
  private FragmentSouthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColor,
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
  public static FragmentSouthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view. Attaching to a parent is done
    // explicitly below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_south, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSouthBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first view that could not
    // be found. It is R.id.tv_update_tag if the first three lookups succeed and the fourth fails.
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
      // Wraps the found container in its own binding right away. An exception from that bind
      // leaves this method before the remaining views are checked.
      LoadingRoadPhotoViewBinding binding_viewLoading = LoadingRoadPhotoViewBinding.bind(viewLoading);

      id = R.id.view_no_internet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      NoInternetViewBinding binding_viewNoInternet = NoInternetViewBinding.bind(viewNoInternet);

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw views, so callers use the sub-binding types for
      // the included layouts. rootView must be a RelativeLayout or the cast throws.
      return new FragmentSouthBinding((RelativeLayout) rootView, ivColor, llLatestNews,
          tvLatestText, tvUpdateTag, tvUpdateTime, binding_viewLoading, binding_viewNoInternet, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
