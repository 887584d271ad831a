/*
 * Binds the activity_gis_shoulder_detail layout. Its views are a toolbar with a back image and a
 * title, an icon, a divider, a content container, road and congestion text views, and an extra
 * lLyWebShow LinearLayout. Both inflate overloads inflate the layout and pass its root to bind,
 * which looks up nine child ids in a fixed order. A binding exists only when all nine were found,
 * and it then exposes them as final fields alongside the root.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityGisShoulderDetailBinding implements ViewBinding {
  /**
   * Private copy of the root for getRoot; bind sets it and rootView from the same cast, so the two
   * never differ.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * LinearLayout with id lLy_webShow; it is required like the rest, so bind throws for a layout
   * without it.
   */
  @NonNull
  public final LinearLayout lLyWebShow;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCongestionInfo;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvToolBarTitle;

  private ActivityGisShoulderDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout content, @NonNull View dividerOne, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout lLyWebShow, @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCongestionInfo,
      @NonNull TextView tvRoad, @NonNull TextView tvToolBarTitle) {
    this.rootView_ = rootView_;
    this.content = content;
    this.dividerOne = dividerOne;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.lLyWebShow = lLyWebShow;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCongestionInfo = tvCongestionInfo;
    this.tvRoad = tvRoad;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGisShoulderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch in the
    // three-argument form is not reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGisShoulderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same lookups happen whether or not a parent is given; the parent only shapes layout
    // parameters here, and attaching waits until after inflation.
    View root = inflater.inflate(R.layout.activity_gis_shoulder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGisShoulderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if lLy_webShow is absent, content, divider_one, iv_back and iv_icon resolve, id
    // becomes R.id.lLy_webShow, and the break skips the cast and the remaining lookups, so the
    // message names lLy_webShow.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lLy_webShow;
      LinearLayout lLyWebShow = ViewBindings.findChildViewById(rootView, id);
      if (lLyWebShow == null) {
        break missingId;
      }

      // The cast sits after the lLy_webShow lookup, so a root that is not a LinearLayout is only
      // detected once the first five views are found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_congestion_info;
      TextView tvCongestionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCongestionInfo == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      return new ActivityGisShoulderDetailBinding((LinearLayout) rootView, content, dividerOne,
          ivBack, ivIcon, lLyWebShow, root, toolbar, tvCongestionInfo, tvRoad, tvToolBarTitle);
    }
    // Reached only through a break; id is the lookup that just failed, never a view that was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
