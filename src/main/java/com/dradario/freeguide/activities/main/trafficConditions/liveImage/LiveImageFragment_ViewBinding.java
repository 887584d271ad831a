/*
 * Attaches LiveImageFragment's fields to views found in the given source view. It routes clicks
 * from five of those views to the fragment's onViewClicked, so that one handler tells them apart
 * by the clicked view. The constructor looks up each view once and stores it in the fragment, and
 * unbind reverses this by nulling the same fields and removing the listeners. The object keeps the
 * fragment and the five clickable views only so that unbind can reach them, and it can be unbound
 * once.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds LiveImageFragment's views in the view given to ButterKnife.bind; the 1 km button, close
 * icon, GPS back, road layout and time-out view forward clicks to onViewClicked.
 */
public class LiveImageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where a null value marks the bindings as already
   * released.
   */
  private LiveImageFragment target;

  /**
   * The clickable views are kept apart from the fragment's fields so that unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View viewLlRoad;

  private View viewIv1km;

  private View viewIvClose;

  private View viewIvGpsBack;

  private View viewViewTimeOut;

  public LiveImageFragment_ViewBinding(final LiveImageFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, so a layout without one of
    // these views fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_road, "field 'mLlRoad' and method 'onViewClicked'");
    // castView checks the found view against the field's type, LinearLayout here, and throws on a
    // mismatch.
    target.mLlRoad = Utils.castView(view, R.id.ll_road, "field 'mLlRoad'", LinearLayout.class);
    viewLlRoad = view;
    // Clicks are debounced, so a click that arrives before the previous click's re-enable step has
    // run on the main thread is ignored, and a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and type-checked.
    target.mRlNoInHsr = Utils.findRequiredViewAsType(source, R.id.rl_no_in_hsr, "field 'mRlNoInHsr'", RelativeLayout.class);
    target.mLlSlowSpeed = Utils.findRequiredViewAsType(source, R.id.ll_slow_speed, "field 'mLlSlowSpeed'", LinearLayout.class);
    target.mLlSlowGps = Utils.findRequiredViewAsType(source, R.id.ll_slow_gps, "field 'mLlSlowGps'", LinearLayout.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'mIvArrowDown'", ImageView.class);
    target.mIvRoad = Utils.findRequiredViewAsType(source, R.id.iv_road, "field 'mIvRoad'", ImageView.class);
    target.mTvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'mTvRoad'", TextView.class);
    target.mVpTabArea = Utils.findRequiredViewAsType(source, R.id.vp_tab_area, "field 'mVpTabArea'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_1km, "field 'mIv1km' and method 'onViewClicked'");
    // The view found under iv_1km must be a Button, or castView throws.
    target.mIv1km = Utils.castView(view, R.id.iv_1km, "field 'mIv1km'", Button.class);
    viewIv1km = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gps_back, "field 'mIvGpsBack' and method 'onViewClicked'");
    // The view under iv_gps_back must be a RelativeLayout, checked the same way.
    target.mIvGpsBack = Utils.castView(view, R.id.iv_gps_back, "field 'mIvGpsBack'", RelativeLayout.class);
    viewIvGpsBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textGpsKm = Utils.findRequiredViewAsType(source, R.id.text_gps_km, "field 'textGpsKm'", TextView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.viewNoInternet = Utils.findRequiredView(source, R.id.view_no_internet, "field 'viewNoInternet'");
    // viewTimeOut is stored as a plain View, so no type check is made for it.
    view = Utils.findRequiredView(source, R.id.view_time_out, "field 'viewTimeOut' and method 'onViewClicked'");
    target.viewTimeOut = view;
    viewViewTimeOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vDi = Utils.findRequiredView(source, R.id.v_di, "field 'vDi'");
    target.tvBottomOne = Utils.findRequiredViewAsType(source, R.id.tv_bottom_one, "field 'tvBottomOne'", TextView.class);
    target.llBottomOne = Utils.findRequiredViewAsType(source, R.id.ll_bottom_one, "field 'llBottomOne'", LinearLayout.class);
    target.tvNoInHrText = Utils.findRequiredViewAsType(source, R.id.tv_no_in_hr_text, "field 'tvNoInHrText'", TextView.class);
    target.llBottomInfo = Utils.findRequiredViewAsType(source, R.id.ll_bottom_info, "field 'llBottomInfo'", LinearLayout.class);
    target.llTimeOut = Utils.findRequiredViewAsType(source, R.id.ll_timeout, "field 'llTimeOut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveImageFragment target = this.target;
    // A second unbind fails here because target is nulled right after the first, so fields that
    // are already cleared are never touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so the fragment holds no views after
    // unbinding.
    target.mLlRoad = null;
    target.mRlNoInHsr = null;
    target.mLlSlowSpeed = null;
    target.mLlSlowGps = null;
    target.mIvArrowDown = null;
    target.mIvRoad = null;
    target.mTvRoad = null;
    target.mVpTabArea = null;
    target.mIv1km = null;
    target.mIvClose = null;
    target.mIvGpsBack = null;
    target.textGpsKm = null;
    target.swiperefresh = null;
    target.viewNoInternet = null;
    target.viewTimeOut = null;
    target.vDi = null;
    target.tvBottomOne = null;
    target.llBottomOne = null;
    target.tvNoInHrText = null;
    target.llBottomInfo = null;
    target.llTimeOut = null;

    // The listeners are removed as well, because each one holds a reference to the fragment
    // through target.
    viewLlRoad.setOnClickListener(null);
    viewLlRoad = null;
    viewIv1km.setOnClickListener(null);
    viewIv1km = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvGpsBack.setOnClickListener(null);
    viewIvGpsBack = null;
    viewViewTimeOut.setOnClickListener(null);
    viewViewTimeOut = null;
  }
}
