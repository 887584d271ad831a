/*
 * Binds the activity_gis_exit_detail layout, whose root is a LinearLayout. It holds a toolbar, an
 * icon, a divider, a content container, and text views for the road and congestion info. Callers
 * get an instance from inflate, which inflates the layout and passes the root to bind, or by
 * calling bind on an existing root. Once built, the object only hands out the views it found and
 * keeps no other state.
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

public final class ActivityGisExitDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Looked up by R.id.content; bind refuses to construct the binding unless this and every other
   * public view field can be filled.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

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

  private ActivityGisExitDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout content, @NonNull View dividerOne, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCongestionInfo, @NonNull TextView tvRoad,
      @NonNull TextView tvToolBarTitle) {
    this.rootView_ = rootView_;
    this.content = content;
    this.dividerOne = dividerOne;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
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
  public static ActivityGisExitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGisExitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view itself; with true it would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_gis_exit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGisExitDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit: every missing view does break missingId, which skips
    // the return and reaches the throw with id set to the view that was not found.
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

      // Casts the root the caller passed; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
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

      return new ActivityGisExitDetailBinding((LinearLayout) rootView, content, dividerOne, ivBack,
          ivIcon, root, toolbar, tvCongestionInfo, tvRoad, tvToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended, ending in
    // tv_road if that lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
