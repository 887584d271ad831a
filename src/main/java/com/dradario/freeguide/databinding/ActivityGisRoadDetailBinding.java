/*
 * Gives typed access to the views of the activity_gis_road_detail layout, the largest of these
 * bindings. Besides the toolbar, icon, divider and content container, it has text views for road,
 * speed and travel time, and a wickContent block with a wick speed and three range labels. Control
 * runs from inflate to bind, or straight into bind for a root inflated elsewhere. bind checks
 * fifteen child ids one after another, then fills sixteen public fields and the private root.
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

public final class ActivityGisRoadDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same LinearLayout object as the public rootView field.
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

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitleTravelTime;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final TextView tvTravelTime;

  @NonNull
  public final TextView tvWickSpeed;

  @NonNull
  public final TextView tvWickSpeedRange0;

  @NonNull
  public final TextView tvWickSpeedRange1;

  @NonNull
  public final TextView tvWickSpeedRange2;

  /**
   * Container for the wick speed views. tvWickSpeed and the three range text views are looked up
   * from the layout root, not from this container, so bind does not need them to sit inside it.
   */
  @NonNull
  public final LinearLayout wickContent;

  /**
   * Argument order follows the field order; bind passes the cast root twice, first as rootView_
   * and again as rootView.
   */
  private ActivityGisRoadDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout content, @NonNull View dividerOne, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvRoad, @NonNull TextView tvSpeed, @NonNull TextView tvTitleTravelTime,
      @NonNull TextView tvToolBarTitle, @NonNull TextView tvTravelTime,
      @NonNull TextView tvWickSpeed, @NonNull TextView tvWickSpeedRange0,
      @NonNull TextView tvWickSpeedRange1, @NonNull TextView tvWickSpeedRange2,
      @NonNull LinearLayout wickContent) {
    this.rootView_ = rootView_;
    this.content = content;
    this.dividerOne = dividerOne;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvRoad = tvRoad;
    this.tvSpeed = tvSpeed;
    this.tvTitleTravelTime = tvTitleTravelTime;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvTravelTime = tvTravelTime;
    this.tvWickSpeed = tvWickSpeed;
    this.tvWickSpeedRange0 = tvWickSpeedRange0;
    this.tvWickSpeedRange1 = tvWickSpeedRange1;
    this.tvWickSpeedRange2 = tvWickSpeedRange2;
    this.wickContent = wickContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGisRoadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGisRoadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind casts to LinearLayout. When
    // attachToParent is true, the view is then added to parent and keeps the layout parameters
    // computed from it.
    View root = inflater.inflate(R.layout.activity_gis_road_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGisRoadDetailBinding bind(@NonNull View rootView) {
    int id;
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

      // Placed between the iv_icon and toolbar lookups, so a root that is not a LinearLayout
      // raises ClassCastException only after content, divider_one, iv_back and iv_icon are found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title_travel_time;
      TextView tvTitleTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTravelTime == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_time;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      id = R.id.tv_wick_speed;
      TextView tvWickSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWickSpeed == null) {
        break missingId;
      }

      id = R.id.tv_wick_speed_range0;
      TextView tvWickSpeedRange0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWickSpeedRange0 == null) {
        break missingId;
      }

      id = R.id.tv_wick_speed_range1;
      TextView tvWickSpeedRange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWickSpeedRange1 == null) {
        break missingId;
      }

      // If the layout defines only tv_wick_speed_range0 and tv_wick_speed_range1, every lookup up
      // to here succeeds, and this one sends bind to the throw with id set to
      // R.id.tv_wick_speed_range2.
      id = R.id.tv_wick_speed_range2;
      TextView tvWickSpeedRange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWickSpeedRange2 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all fifteen ids resolved.
      id = R.id.wick_content;
      LinearLayout wickContent = ViewBindings.findChildViewById(rootView, id);
      if (wickContent == null) {
        break missingId;
      }

      return new ActivityGisRoadDetailBinding((LinearLayout) rootView, content, dividerOne, ivBack,
          ivIcon, root, toolbar, tvRoad, tvSpeed, tvTitleTravelTime, tvToolBarTitle, tvTravelTime,
          tvWickSpeed, tvWickSpeedRange0, tvWickSpeedRange1, tvWickSpeedRange2, wickContent);
    }
    // Message example: a failed tv_speed lookup yields text ending in id/tv_speed, since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
