/*
 * Binds the views of the fragment_live_image layout to typed fields, including three nested
 * bindings for included sub-layouts. inflate inflates the layout and hands its root to bind. bind
 * resolves each required child by ID in a fixed order and binds each include with its own binding
 * class once the include is found. The private constructor then receives the finished set. The
 * first lookup that returns null stops the process and raises an exception that names that ID.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only through bind, since the constructor is private. Every field is final and
 * assigned exactly once.
 */
public final class FragmentLiveImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is also exposed as rlLiveImage, which bind
   * fills by casting the root rather than searching for a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button iv1km;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RelativeLayout even though other iv fields are ImageView. The field types follow the
   * lookups in bind, so a view of another class under iv_gps_back fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public final RelativeLayout ivGpsBack;

  @NonNull
  public final ImageView ivRoad;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llBottomOne;

  @NonNull
  public final LinearLayout llRoad;

  @NonNull
  public final LinearLayout llSlowGps;

  @NonNull
  public final LinearLayout llSlowSpeed;

  @NonNull
  public final LinearLayout llTimeout;

  @NonNull
  public final RelativeLayout rlLiveImage;

  @NonNull
  public final RelativeLayout rlNoInHsr;

  /**
   * Holds the binding of an included layout, not the include's root view. The children inside
   * road_bg are reached through this binding's own fields.
   */
  @NonNull
  public final VpItemRoadListBinding roadBg;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textGpsKm;

  @NonNull
  public final TextView tvBottomOne;

  @NonNull
  public final TextView tvNoInHrText;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvSlowGps;

  @NonNull
  public final TextView tvSlowSpeed;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final View vDi;

  /**
   * This field and viewTimeOut hold bindings for included layouts. They are built in bind only
   * after the include view itself was found.
   */
  @NonNull
  public final NoInternetViewBinding viewNoInternet;

  @NonNull
  public final TimeoutViewBinding viewTimeOut;

  @NonNull
  public final TabLayout vpTabArea;

  /**
   * Plain assignment with no checks. bind guarantees that every argument is non-null before it
   * calls this.
   */
  private FragmentLiveImageBinding(@NonNull RelativeLayout rootView, @NonNull Button iv1km,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivClose,
      @NonNull RelativeLayout ivGpsBack, @NonNull ImageView ivRoad,
      @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llBottomOne,
      @NonNull LinearLayout llRoad, @NonNull LinearLayout llSlowGps,
      @NonNull LinearLayout llSlowSpeed, @NonNull LinearLayout llTimeout,
      @NonNull RelativeLayout rlLiveImage, @NonNull RelativeLayout rlNoInHsr,
      @NonNull VpItemRoadListBinding roadBg, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull TextView textGpsKm, @NonNull TextView tvBottomOne, @NonNull TextView tvNoInHrText,
      @NonNull TextView tvRoad, @NonNull TextView tvSlowGps, @NonNull TextView tvSlowSpeed,
      @NonNull TextView tvTimeOut, @NonNull View vDi, @NonNull NoInternetViewBinding viewNoInternet,
      @NonNull TimeoutViewBinding viewTimeOut, @NonNull TabLayout vpTabArea) {
    this.rootView = rootView;
    this.iv1km = iv1km;
    this.ivArrowDown = ivArrowDown;
    this.ivClose = ivClose;
    this.ivGpsBack = ivGpsBack;
    this.ivRoad = ivRoad;
    this.llBottomInfo = llBottomInfo;
    this.llBottomOne = llBottomOne;
    this.llRoad = llRoad;
    this.llSlowGps = llSlowGps;
    this.llSlowSpeed = llSlowSpeed;
    this.llTimeout = llTimeout;
    this.rlLiveImage = rlLiveImage;
    this.rlNoInHsr = rlNoInHsr;
    this.roadBg = roadBg;
    this.swiperefresh = swiperefresh;
    this.textGpsKm = textGpsKm;
    this.tvBottomOne = tvBottomOne;
    this.tvNoInHrText = tvNoInHrText;
    this.tvRoad = tvRoad;
    this.tvSlowGps = tvSlowGps;
    this.tvSlowSpeed = tvSlowSpeed;
    this.tvTimeOut = tvTimeOut;
    this.vDi = vDi;
    this.viewNoInternet = viewNoInternet;
    this.viewTimeOut = viewTimeOut;
    this.vpTabArea = vpTabArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params and stays detached.
   */
  @NonNull
  public static FragmentLiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns this layout's root, which bind needs,
    // rather than the parent. The parent still supplies the layout params type.
    View root = inflater.inflate(R.layout.fragment_live_image, parent, false);
    // Attaches by hand when asked. A true flag therefore requires a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before calling ViewBindings.findChildViewById, so leaving the
   * labelled block at any step reports the view that actually failed. Example: if the first eleven
   * lookups succeed and rl_no_in_hsr is absent, id holds R.id.rl_no_in_hsr, the nested bindings
   * are never created, and the exception names that ID.
   */
  @NonNull
  public static FragmentLiveImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.iv_1km;
      Button iv1km = ViewBindings.findChildViewById(rootView, id);
      if (iv1km == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gps_back;
      RelativeLayout ivGpsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsBack == null) {
        break missingId;
      }

      id = R.id.iv_road;
      ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad == null) {
        break missingId;
      }

      id = R.id.ll_bottom_info;
      LinearLayout llBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_one;
      LinearLayout llBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOne == null) {
        break missingId;
      }

      id = R.id.ll_road;
      LinearLayout llRoad = ViewBindings.findChildViewById(rootView, id);
      if (llRoad == null) {
        break missingId;
      }

      id = R.id.ll_slow_gps;
      LinearLayout llSlowGps = ViewBindings.findChildViewById(rootView, id);
      if (llSlowGps == null) {
        break missingId;
      }

      id = R.id.ll_slow_speed;
      LinearLayout llSlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSlowSpeed == null) {
        break missingId;
      }

      id = R.id.ll_timeout;
      LinearLayout llTimeout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeout == null) {
        break missingId;
      }

      // No lookup and no id change: the root fills this field, so it can never be the one reported
      // missing. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlLiveImage = (RelativeLayout) rootView;

      id = R.id.rl_no_in_hsr;
      RelativeLayout rlNoInHsr = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInHsr == null) {
        break missingId;
      }

      id = R.id.road_bg;
      // Found as a plain View because only the include's presence is checked here. Its inner views
      // are bound by VpItemRoadListBinding.bind just after.
      View roadBg = ViewBindings.findChildViewById(rootView, id);
      if (roadBg == null) {
        break missingId;
      }
      VpItemRoadListBinding binding_roadBg = VpItemRoadListBinding.bind(roadBg);

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.text_gps_km;
      TextView textGpsKm = ViewBindings.findChildViewById(rootView, id);
      if (textGpsKm == null) {
        break missingId;
      }

      id = R.id.tv_bottom_one;
      TextView tvBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomOne == null) {
        break missingId;
      }

      id = R.id.tv_no_in_hr_text;
      TextView tvNoInHrText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInHrText == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tv_slow_gps;
      TextView tvSlowGps = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowGps == null) {
        break missingId;
      }

      id = R.id.tv_slow_speed;
      TextView tvSlowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSlowSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      TextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      id = R.id.v_di;
      View vDi = ViewBindings.findChildViewById(rootView, id);
      if (vDi == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }
      // Created before the timeout include is looked up. If view_time_out is then missing, this
      // binding is discarded along with everything else bound so far.
      NoInternetViewBinding binding_viewNoInternet = NoInternetViewBinding.bind(viewNoInternet);

      id = R.id.view_time_out;
      View viewTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeOut == null) {
        break missingId;
      }
      TimeoutViewBinding binding_viewTimeOut = TimeoutViewBinding.bind(viewTimeOut);

      // Last lookup, so a TabLayout missing here is reported only when every earlier view was
      // present.
      id = R.id.vp_tab_area;
      TabLayout vpTabArea = ViewBindings.findChildViewById(rootView, id);
      if (vpTabArea == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as rlLiveImage, so both
      // fields refer to the same object.
      return new FragmentLiveImageBinding((RelativeLayout) rootView, iv1km, ivArrowDown, ivClose,
          ivGpsBack, ivRoad, llBottomInfo, llBottomOne, llRoad, llSlowGps, llSlowSpeed, llTimeout,
          rlLiveImage, rlNoInHsr, binding_roadBg, swiperefresh, textGpsKm, tvBottomOne,
          tvNoInHrText, tvRoad, tvSlowGps, tvSlowSpeed, tvTimeOut, vDi, binding_viewNoInternet,
          binding_viewTimeOut, vpTabArea);
    }
    // Reached only by a break, so id is the first ID whose lookup came back null. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, which keeps bind's return value always non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
