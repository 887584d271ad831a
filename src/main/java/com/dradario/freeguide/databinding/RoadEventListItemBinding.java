/*
 * Binds the road_event_list_item layout to typed fields for its header, content, dividers, icon
 * and text views. The inflate methods create the tree and hand it to bind, which looks up each
 * child id in turn and passes the results to a private constructor. The first id that cannot be
 * found ends the lookups, and a NullPointerException is thrown that names it. The root
 * LinearLayout is also stored as llAllContent, so that field and getRoot give the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class RoadEventListItemBinding implements ViewBinding {
  /**
   * Same object as llAllContent; bind passes the one root view for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dividerAll;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout knowMoreLayout;

  /**
   * Not found by id. It is the root itself, cast directly in bind.
   */
  @NonNull
  public final LinearLayout llAllContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRoadName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView updateTxt;

  /**
   * Reached only through bind, after all thirteen lookups have returned non-null.
   */
  private RoadEventListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull View dividerAll, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull LinearLayout header, @NonNull ImageView ivIcon,
      @NonNull LinearLayout knowMoreLayout, @NonNull LinearLayout llAllContent,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvRoadName,
      @NonNull TextView tvTime, @NonNull TextView updateTxt) {
    this.rootView = rootView;
    this.content = content;
    this.dividerAll = dividerAll;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.header = header;
    this.ivIcon = ivIcon;
    this.knowMoreLayout = knowMoreLayout;
    this.llAllContent = llAllContent;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvRoadName = tvRoadName;
    this.tvTime = tvTime;
    this.updateTxt = updateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadEventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent without attaching lets the inflater build layout params for that container
   * type.
   */
  @NonNull
  public static RoadEventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so that root is the item's own LinearLayout; attaching, when
    // asked for, happens through addView instead.
    View root = inflater.inflate(R.layout.road_event_list_item, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that holds every id checked here; the order of the lookups
   * decides which missing id is reported.
   */
  @NonNull
  public static RoadEventListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_all;
      View dividerAll = ViewBindings.findChildViewById(rootView, id);
      if (dividerAll == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.know_more_layout;
      LinearLayout knowMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreLayout == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is taken by cast. A root of
      // another type throws ClassCastException here, before the remaining ids are checked.
      LinearLayout llAllContent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.update_txt;
      TextView updateTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateTxt == null) {
        break missingId;
      }

      return new RoadEventListItemBinding((LinearLayout) rootView, content, dividerAll, dividerOne,
          dividerTwo, header, ivIcon, knowMoreLayout, llAllContent, tvContent, tvDesc, tvRoadName,
          tvTime, updateTxt);
    }
    // Example: if only update_txt is missing, every earlier lookup succeeds, and the message names
    // update_txt in the form package:id/update_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
