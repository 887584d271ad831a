/*
 * Keeps direct references to the views of the traffic conditions fragment layout, whose root is a
 * RelativeLayout. The inflate overloads inflate R.layout.fragment_traffic_conditions and pass the
 * root to bind. bind checks each required id in order, binds the included loading layout through
 * LoadingSctionTrafficViewBinding.bind, and only then builds the instance. A missing id ends
 * binding with a NullPointerException that carries that id's resource name.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * All fields are final, public and non-null once bind returns, because bind is the only caller of
 * the private constructor.
 */
public final class FragmentTrafficConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final ImageView ivBridge;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPbs;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final LinearLayout llTypeTab;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvGisMap;

  @NonNull
  public final TextView tvLiveImage;

  @NonNull
  public final TextView tvRoadArea;

  @NonNull
  public final TextView tvRoadDiagram;

  @NonNull
  public final TextView tvRoadIncList;

  @NonNull
  public final TextView tvToolBarTitle;

  /**
   * A nested binding object, not a view. The view with R.id.view_loading is its root.
   */
  @NonNull
  public final LoadingSctionTrafficViewBinding viewLoading;

  /**
   * The order of the TextView parameters must match the call in bind exactly, since swapping any
   * two would compile and silently mix up fields.
   */
  private FragmentTrafficConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView imgBg, @NonNull ImageView imgZoom,
      @NonNull ImageView ivBridge, @NonNull ImageView ivFavorite, @NonNull ImageView ivPbs,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTrack, @NonNull LinearLayout llTypeTab,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvGisMap, @NonNull TextView tvLiveImage,
      @NonNull TextView tvRoadArea, @NonNull TextView tvRoadDiagram, @NonNull TextView tvRoadIncList,
      @NonNull TextView tvToolBarTitle, @NonNull LoadingSctionTrafficViewBinding viewLoading) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgBg = imgBg;
    this.imgZoom = imgZoom;
    this.ivBridge = ivBridge;
    this.ivFavorite = ivFavorite;
    this.ivPbs = ivPbs;
    this.ivSetting = ivSetting;
    this.ivTrack = ivTrack;
    this.llTypeTab = llTypeTab;
    this.toolbar = toolbar;
    this.tvGisMap = tvGisMap;
    this.tvLiveImage = tvLiveImage;
    this.tvRoadArea = tvRoadArea;
    this.tvRoadDiagram = tvRoadDiagram;
    this.tvRoadIncList = tvRoadIncList;
    this.tvToolBarTitle = tvToolBarTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrafficConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so the inflater only reads parent's layout params, then calls addView
   * itself when attachToParent is true. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentTrafficConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_traffic_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root. The ids are searched for among its
   * descendants.
   */
  @NonNull
  public static FragmentTrafficConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the lookup that returned null. Otherwise the block
    // always ends by returning.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_zoom;
      ImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.iv_bridge;
      ImageView ivBridge = ViewBindings.findChildViewById(rootView, id);
      if (ivBridge == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.iv_pbs;
      ImageView ivPbs = ViewBindings.findChildViewById(rootView, id);
      if (ivPbs == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_track;
      ImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.ll_type_tab;
      LinearLayout llTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_gis_map;
      TextView tvGisMap = ViewBindings.findChildViewById(rootView, id);
      if (tvGisMap == null) {
        break missingId;
      }

      id = R.id.tv_live_image;
      TextView tvLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveImage == null) {
        break missingId;
      }

      id = R.id.tv_road_area;
      TextView tvRoadArea = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadArea == null) {
        break missingId;
      }

      id = R.id.tv_road_diagram;
      TextView tvRoadDiagram = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadDiagram == null) {
        break missingId;
      }

      id = R.id.tv_road_inc_list;
      TextView tvRoadIncList = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadIncList == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // Fetched as a plain View, because the included layout decides its own root type.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The nested bind runs last, after every other id here has been found, so a failure inside
      // it is the only error left to surface.
      LoadingSctionTrafficViewBinding binding_viewLoading = LoadingSctionTrafficViewBinding.bind(viewLoading);

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentTrafficConditionsBinding((RelativeLayout) rootView, flContent, imgBg,
          imgZoom, ivBridge, ivFavorite, ivPbs, ivSetting, ivTrack, llTypeTab, toolbar, tvGisMap,
          tvLiveImage, tvRoadArea, tvRoadDiagram, tvRoadIncList, tvToolBarTitle, binding_viewLoading
          );
    }
    // For example, if iv_pbs and tv_gis_map are both missing, id holds iv_pbs, and the message
    // ends with ":id/iv_pbs". Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
