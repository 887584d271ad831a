/*
 * Binds the activity_cctv_detail layout to typed fields: an MjpegView, a RecyclerView, navigation
 * and arrow images, road and distance labels, an add-favorite text, a no-CCTV tip, a toolbar and a
 * nested loading binding. Either inflate overload inflates the layout and hands its root to bind,
 * which may also be called on a root that is already inflated. bind checks each required child in
 * field order and throws, naming the first one absent. Only the two dividers may be null, so they
 * are the only fields callers must null-check. The included loading view is exposed as a
 * LoadingViewBinding, not as a raw View.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.dradario.freeguide.view.mjpeg.MjpegView;

public final class ActivityCctvDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnCctvLeftMore;

  @NonNull
  public final ImageView btnCctvRightMore;

  /**
   * Callers must null-check this before use, because bind stores whatever the lookup returns,
   * including null.
   */
  @Nullable
  public final View divider;

  /**
   * Nullable like divider; it is looked up by R.id.divider_2.
   */
  @Nullable
  public final View divider2;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeIcon;

  @NonNull
  public final ImageView ivRoad;

  @NonNull
  public final LinearLayout llRoadKm;

  /**
   * Typed as MjpegView, so callers can use its own methods without casting.
   */
  @NonNull
  public final MjpegView mjpeg;

  @NonNull
  public final RelativeLayout rlCctv;

  /**
   * Same LinearLayout as the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCctv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAddFavorite;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvNoCctvTips;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvRoadKm;

  /**
   * Built by LoadingViewBinding.bind from the view found under R.id.view_loading.
   */
  @NonNull
  public final LoadingViewBinding viewLoading;

  /**
   * Six ImageView and five TextView parameters share types, so a swapped argument would still
   * compile; the call in bind must keep this order.
   */
  private ActivityCctvDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView btnCctvLeftMore, @NonNull ImageView btnCctvRightMore,
      @Nullable View divider, @Nullable View divider2, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivBack, @NonNull ImageView ivChangeIcon, @NonNull ImageView ivRoad,
      @NonNull LinearLayout llRoadKm, @NonNull MjpegView mjpeg, @NonNull RelativeLayout rlCctv,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvCctv,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAddFavorite,
      @NonNull TextView tvChangeTitle, @NonNull TextView tvNoCctvTips, @NonNull TextView tvRoad,
      @NonNull TextView tvRoadKm, @NonNull LoadingViewBinding viewLoading) {
    this.rootView_ = rootView_;
    this.btnCctvLeftMore = btnCctvLeftMore;
    this.btnCctvRightMore = btnCctvRightMore;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivArrowDown = ivArrowDown;
    this.ivBack = ivBack;
    this.ivChangeIcon = ivChangeIcon;
    this.ivRoad = ivRoad;
    this.llRoadKm = llRoadKm;
    this.mjpeg = mjpeg;
    this.rlCctv = rlCctv;
    this.rootView = rootView;
    this.rvCctv = rvCctv;
    this.toolbar = toolbar;
    this.tvAddFavorite = tvAddFavorite;
    this.tvChangeTitle = tvChangeTitle;
    this.tvNoCctvTips = tvNoCctvTips;
    this.tvRoad = tvRoad;
    this.tvRoadKm = tvRoadKm;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCctvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCctvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching by addView keeps the returned view the layout
    // root, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cctv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCctvDetailBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_cctv_left_more;
      ImageView btnCctvLeftMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCctvLeftMore == null) {
        break missingId;
      }

      id = R.id.btn_cctv_right_more;
      ImageView btnCctvRightMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCctvRightMore == null) {
        break missingId;
      }

      // The dividers are optional and may be absent.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      // Neither divider lookup assigns id, so a later failure still reports a required id and
      // never a divider.
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider_2);

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change_icon;
      ImageView ivChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeIcon == null) {
        break missingId;
      }

      id = R.id.iv_road;
      ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad == null) {
        break missingId;
      }

      id = R.id.ll_road_km;
      LinearLayout llRoadKm = ViewBindings.findChildViewById(rootView, id);
      if (llRoadKm == null) {
        break missingId;
      }

      id = R.id.mjpeg;
      MjpegView mjpeg = ViewBindings.findChildViewById(rootView, id);
      if (mjpeg == null) {
        break missingId;
      }

      id = R.id.rl_cctv;
      RelativeLayout rlCctv = ViewBindings.findChildViewById(rootView, id);
      if (rlCctv == null) {
        break missingId;
      }

      // The cast sits between the rlCctv and rvCctv lookups; a root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rv_cctv;
      RecyclerView rvCctv = ViewBindings.findChildViewById(rootView, id);
      if (rvCctv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_addFavorite;
      TextView tvAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFavorite == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_cctv_tips;
      TextView tvNoCctvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCctvTips == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tv_road_km;
      TextView tvRoadKm = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadKm == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // Found as a plain View and checked for null before it is wrapped, so an absent include is
      // reported here by its id.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LoadingViewBinding viewLoading1 = LoadingViewBinding.bind(viewLoading);

      // Arguments follow the constructor's parameter order: rootView2 fills rootView and
      // viewLoading1 fills viewLoading.
      return new ActivityCctvDetailBinding((LinearLayout) rootView, btnCctvLeftMore, btnCctvRightMore, divider, divider2, ivArrowDown, ivBack, ivChangeIcon, ivRoad, llRoadKm, mjpeg, rlCctv, rootView2, rvCctv, toolbar, tvAddFavorite, tvChangeTitle, tvNoCctvTips, tvRoad, tvRoadKm, viewLoading1);
    }
    // For example, if ivBack and tvRoad are both missing, the message names iv_back because it is
    // checked first; the optional dividers never lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
