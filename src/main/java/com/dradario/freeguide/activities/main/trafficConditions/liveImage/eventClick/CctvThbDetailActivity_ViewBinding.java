/*
 * Attaches CctvThbDetailActivity's fields to views found under a source view. It sends clicks from
 * five of those views to the activity's onViewClicked, which tells them apart by the clicked view.
 * One constructor takes only the activity and searches its window's decor view, and the other
 * takes any source view. unbind clears each field and listener the constructor set, and it can run
 * only once.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.dradario.freeguide.view.mjpeg.MjpegView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Binds CctvThbDetailActivity's views; the back icon, road km layout, both more buttons and the
 * favourite label forward clicks to onViewClicked.
 */
public class CctvThbDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where null marks the bindings as released.
   */
  private CctvThbDetailActivity target;

  /**
   * The five clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewLlRoadKm;

  private View viewIvBack;

  private View viewBtnCctvLeftMore;

  private View viewBtnCctvRightMore;

  private View viewTvAddFavorite;

  public CctvThbDetailActivity_ViewBinding(CctvThbDetailActivity target) {
    // The decor view is the window's root, so the whole content view can be reached from it.
    // setContentView must have run before this, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CctvThbDetailActivity_ViewBinding(final CctvThbDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, so a layout change that drops any of these views fails at binding
    // time rather than with a null field later.
    target.mTvNoCctvTips = Utils.findRequiredViewAsType(source, R.id.tv_no_cctv_tips, "field 'mTvNoCctvTips'", TextView.class);
    // mLoadingView is taken as a plain View, so any view type is accepted for view_loading.
    target.mLoadingView = Utils.findRequiredView(source, R.id.view_loading, "field 'mLoadingView'");
    // The view under mjpeg must be the app's MjpegView class, or the typed lookup throws.
    target.mJpegView = Utils.findRequiredViewAsType(source, R.id.mjpeg, "field 'mJpegView'", MjpegView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'mIvArrowDown'", ImageView.class);
    target.mTvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'mTvRoad'", TextView.class);
    target.mTvRoadKm = Utils.findRequiredViewAsType(source, R.id.tv_road_km, "field 'mTvRoadKm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_road_km, "field 'mLlRoadKm' and method 'onViewClicked'");
    target.mLlRoadKm = Utils.castView(view, R.id.ll_road_km, "field 'mLlRoadKm'", LinearLayout.class);
    viewLlRoadKm = view;
    // The listener is debouncing, so a click that comes before the previous click's re-enable step
    // has run on the main thread is ignored, and a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRoad = Utils.findRequiredViewAsType(source, R.id.iv_road, "field 'mIvRoad'", ImageView.class);
    target.mRvCctv = Utils.findRequiredViewAsType(source, R.id.rv_cctv, "field 'mRvCctv'", RecyclerView.class);
    target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change_icon, "field 'ivChange'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cctv_left_more, "field 'btnCctvLeftMore' and method 'onViewClicked'");
    // The view under btn_cctv_left_more must be an ImageView, or castView throws.
    target.btnCctvLeftMore = Utils.castView(view, R.id.btn_cctv_left_more, "field 'btnCctvLeftMore'", ImageView.class);
    viewBtnCctvLeftMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cctv_right_more, "field 'btnCctvRightMore' and method 'onViewClicked'");
    target.btnCctvRightMore = Utils.castView(view, R.id.btn_cctv_right_more, "field 'btnCctvRightMore'", ImageView.class);
    viewBtnCctvRightMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", MaterialProgressBar.class);
    // The toolbar id is bound to rlToolBar and must be a ConstraintLayout.
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlToolBar'", ConstraintLayout.class);
    // tvAddFavorite is a TextView that also takes clicks, so it gets both a typed field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_addFavorite, "field 'tvAddFavorite' and method 'onViewClicked'");
    target.tvAddFavorite = Utils.castView(view, R.id.tv_addFavorite, "field 'tvAddFavorite'", TextView.class);
    viewTvAddFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCctv = Utils.findRequiredViewAsType(source, R.id.rl_cctv, "field 'rlCctv'", RelativeLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CctvThbDetailActivity target = this.target;
    // A second unbind throws here, and nulling target straight after keeps this true for every
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set is nulled, so the activity keeps no view references after
    // unbinding.
    target.mTvNoCctvTips = null;
    target.mLoadingView = null;
    target.mJpegView = null;
    target.mIvArrowDown = null;
    target.mTvRoad = null;
    target.mTvRoadKm = null;
    target.mLlRoadKm = null;
    target.mIvRoad = null;
    target.mRvCctv = null;
    target.tvChangeTitle = null;
    target.ivChange = null;
    target.ivBack = null;
    target.btnCctvLeftMore = null;
    target.btnCctvRightMore = null;
    target.loadView = null;
    target.rlToolBar = null;
    target.tvAddFavorite = null;
    target.rlCctv = null;
    target.textView = null;

    // The listeners are removed too, because each one holds the activity through target.
    viewLlRoadKm.setOnClickListener(null);
    viewLlRoadKm = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnCctvLeftMore.setOnClickListener(null);
    viewBtnCctvLeftMore = null;
    viewBtnCctvRightMore.setOnClickListener(null);
    viewBtnCctvRightMore = null;
    viewTvAddFavorite.setOnClickListener(null);
    viewTvAddFavorite = null;
  }
}
