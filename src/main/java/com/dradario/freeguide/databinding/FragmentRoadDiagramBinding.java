/*
 * Binds fragment_road_diagram, whose RelativeLayout root holds four buttons, four underline views,
 * a tab row, an image WebView, a RelativeLayout named rl_webview, an image, a latest-news strip,
 * three labels, a slow-speed row and two included sub-layouts. Both inflate overloads end in bind,
 * which checks nineteen IDs in a fixed order. Each included sub-layout is wrapped in that layout's
 * own binding. A missing ID ends in a NullPointerException naming it; otherwise the private
 * constructor stores all nineteen references next to the root.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

public final class FragmentRoadDiagramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAll;

  @NonNull
  public final Button buttonM;

  @NonNull
  public final Button buttonN;

  @NonNull
  public final Button buttonS;

  @NonNull
  public final WebView imageWebView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final RoundKornerLinearLayout llLatestNews;

  @NonNull
  public final LinearLayout llSlowSpeed;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlWebview;

  @NonNull
  public final TextView tvLatestText;

  @NonNull
  public final TextView tvSlowSpeed;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The four underline fields are typed as plain View, so only View methods such as visibility
   * changes are available on them without a cast.
   */
  @NonNull
  public final View underlineAll;

  @NonNull
  public final View underlineM;

  @NonNull
  public final View underlineN;

  @NonNull
  public final View underlineS;

  /**
   * Holds the binding of the included loading sub-layout, not the raw view; its children are
   * reached through it.
   */
  @NonNull
  public final LoadingRoadPhotoViewBinding viewLoadingRoad;

  /**
   * Likewise holds the binding of the included no-connection sub-layout rather than the view.
   */
  @NonNull
  public final NoInternetViewBinding viewNoInternetRoad;

  /**
   * Parameters arrive in the same order bind passes them. Several share a type (four Buttons, four
   * Views, three TextViews), so swapping two of them would still compile and would bind the wrong
   * views.
   */
  private FragmentRoadDiagramBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAll,
      @NonNull Button buttonM, @NonNull Button buttonN, @NonNull Button buttonS,
      @NonNull WebView imageWebView, @NonNull ImageView ivColor,
      @NonNull RoundKornerLinearLayout llLatestNews, @NonNull LinearLayout llSlowSpeed,
      @NonNull LinearLayout llTab, @NonNull RelativeLayout rlWebview, @NonNull TextView tvLatestText,
      @NonNull TextView tvSlowSpeed, @NonNull TextView tvUpdateTime, @NonNull View underlineAll,
      @NonNull View underlineM, @NonNull View underlineN, @NonNull View underlineS,
      @NonNull LoadingRoadPhotoViewBinding viewLoadingRoad,
      @NonNull NoInternetViewBinding viewNoInternetRoad) {
    this.rootView = rootView;
    this.buttonAll = buttonAll;
    this.buttonM = buttonM;
    this.buttonN = buttonN;
    this.buttonS = buttonS;
    this.imageWebView = imageWebView;
    this.ivColor = ivColor;
    this.llLatestNews = llLatestNews;
    this.llSlowSpeed = llSlowSpeed;
    this.llTab = llTab;
    this.rlWebview = rlWebview;
    this.tvLatestText = tvLatestText;
    this.tvSlowSpeed = tvSlowSpeed;
    this.tvUpdateTime = tvUpdateTime;
    this.underlineAll = underlineAll;
    this.underlineM = underlineM;
    this.underlineN = underlineN;
    this.underlineS = underlineS;
    this.viewLoadingRoad = viewLoadingRoad;
    this.viewNoInternetRoad = viewNoInternetRoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadDiagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is explicit, and attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_road_diagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadDiagramBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in alphabetical order, and id is updated before each lookup so that a break
    // reports the current one. With several views missing, the earliest in that order is named: if
    // both buttonS and tv_slow_speed are absent, the message names buttonS.
    missingId: {
      id = R.id.buttonAll;
      Button buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.buttonM;
      Button buttonM = ViewBindings.findChildViewById(rootView, id);
      if (buttonM == null) {
        break missingId;
      }

      id = R.id.buttonN;
      Button buttonN = ViewBindings.findChildViewById(rootView, id);
      if (buttonN == null) {
        break missingId;
      }

      id = R.id.buttonS;
      Button buttonS = ViewBindings.findChildViewById(rootView, id);
      if (buttonS == null) {
        break missingId;
      }

      id = R.id.imageWebView;
      // The WebView is found by its own ID anywhere under the root; bind does not check which
      // container it sits in.
      WebView imageWebView = ViewBindings.findChildViewById(rootView, id);
      if (imageWebView == null) {
        break missingId;
      }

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

      id = R.id.ll_slow_speed;
      LinearLayout llSlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSlowSpeed == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      RelativeLayout rlWebview = ViewBindings.findChildViewById(rootView, id);
      if (rlWebview == null) {
        break missingId;
      }

      id = R.id.tv_latest_text;
      TextView tvLatestText = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestText == null) {
        break missingId;
      }

      id = R.id.tv_slow_speed;
      TextView tvSlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.underlineAll;
      // Any view type with this ID satisfies the lookup, since the underline fields are typed as
      // plain View.
      View underlineAll = ViewBindings.findChildViewById(rootView, id);
      if (underlineAll == null) {
        break missingId;
      }

      id = R.id.underlineM;
      View underlineM = ViewBindings.findChildViewById(rootView, id);
      if (underlineM == null) {
        break missingId;
      }

      id = R.id.underlineN;
      View underlineN = ViewBindings.findChildViewById(rootView, id);
      if (underlineN == null) {
        break missingId;
      }

      id = R.id.underlineS;
      View underlineS = ViewBindings.findChildViewById(rootView, id);
      if (underlineS == null) {
        break missingId;
      }

      id = R.id.view_loading_road;
      View viewLoadingRoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingRoad == null) {
        break missingId;
      }
      // The included loading view is wrapped in LoadingRoadPhotoViewBinding; an exception from
      // that call propagates and skips the last lookup.
      LoadingRoadPhotoViewBinding viewBindingViewLoadingRoad = LoadingRoadPhotoViewBinding.bind(viewLoadingRoad);

      id = R.id.view_no_internet_road;
      View viewNoInternetRoad = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternetRoad == null) {
        break missingId;
      }
      // This is the last lookup. It is wrapped the same way, and reaching the next line means all
      // nineteen lookups succeeded.
      NoInternetViewBinding viewBindingViewNoInternetRoad = NoInternetViewBinding.bind(viewNoInternetRoad);

      // The root is cast only after every lookup, so a wrong root type surfaces as a
      // ClassCastException, not a missing-ID error.
      return new FragmentRoadDiagramBinding((RelativeLayout) rootView, buttonAll, buttonM, buttonN,
          buttonS, imageWebView, ivColor, llLatestNews, llSlowSpeed, llTab, rlWebview, tvLatestText,
          tvSlowSpeed, tvUpdateTime, underlineAll, underlineM, underlineN, underlineS,
          viewBindingViewLoadingRoad, viewBindingViewNoInternetRoad);
    }
    // The message uses the resource name, for example the one ending in id/underlineM when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
