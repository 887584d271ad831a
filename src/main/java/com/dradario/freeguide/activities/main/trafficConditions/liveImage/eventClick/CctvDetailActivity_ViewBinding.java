/*
 * Connects CctvDetailActivity's views to its fields and sends clicks on five of them to the single
 * onViewClicked method. Those five are the left and right more buttons, the back icon, the road
 * mileage row and the add-favorite text. Views that are only read are found with
 * findRequiredViewAsType, which checks the type in one step. Clickable views are found first, then
 * cast, and are kept in private fields so unbind can detach their listeners. unbind clears every
 * bound field and may run only once.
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

public class CctvDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks this binding as spent.
   */
  private CctvDetailActivity target;

  /**
   * These five fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View viewBtnCctvLeftMore;

  private View viewBtnCctvRightMore;

  private View viewIvBack;

  private View viewLlRoadKm;

  private View viewTvAddFavorite;

  public CctvDetailActivity_ViewBinding(CctvDetailActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public CctvDetailActivity_ViewBinding(final CctvDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", MaterialProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.rlCctv = Utils.findRequiredViewAsType(source, R.id.rl_cctv, "field 'rlCctv'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cctv_left_more, "field 'btnCctvLeftMore' and method 'onViewClicked'");
    target.btnCctvLeftMore = Utils.castView(view, R.id.btn_cctv_left_more, "field 'btnCctvLeftMore'", ImageView.class);
    viewBtnCctvLeftMore = view;
    // Ignores further clicks until the main thread re-enables it after the first one, so a rapid
    // double tap calls onViewClicked once.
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
    target.mIvRoad = Utils.findRequiredViewAsType(source, R.id.iv_road, "field 'mIvRoad'", ImageView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'mIvArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change_icon, "field 'ivChange'", ImageView.class);
    target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlToolBar'", ConstraintLayout.class);
    // The mileage row is a LinearLayout but takes clicks, and it shares onViewClicked with the
    // buttons, so that method must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_road_km, "field 'mLlRoadKm' and method 'onViewClicked'");
    target.mLlRoadKm = Utils.castView(view, R.id.ll_road_km, "field 'mLlRoadKm'", LinearLayout.class);
    viewLlRoadKm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'mTvRoad'", TextView.class);
    target.mTvRoadKm = Utils.findRequiredViewAsType(source, R.id.tv_road_km, "field 'mTvRoadKm'", TextView.class);
    target.mTvNoCctvTips = Utils.findRequiredViewAsType(source, R.id.tv_no_cctv_tips, "field 'mTvNoCctvTips'", TextView.class);
    target.mRvCctv = Utils.findRequiredViewAsType(source, R.id.rv_cctv, "field 'mRvCctv'", RecyclerView.class);
    // Bound as a plain View, so any view type with this id is accepted.
    target.mLoadingView = Utils.findRequiredView(source, R.id.view_loading, "field 'mLoadingView'");
    target.mJpegView = Utils.findRequiredViewAsType(source, R.id.mjpeg, "field 'mJpegView'", MjpegView.class);
    view = Utils.findRequiredView(source, R.id.tv_addFavorite, "field 'tvAddFavorite' and method 'onViewClicked'");
    target.tvAddFavorite = Utils.castView(view, R.id.tv_addFavorite, "field 'tvAddFavorite'", TextView.class);
    viewTvAddFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the guard and the clearing use the same reference
    // after the field is nulled.
    CctvDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and any stray use after unbind shows up as a
    // NullPointerException.
    target.loadView = null;
    target.textView = null;
    target.rlCctv = null;
    target.btnCctvLeftMore = null;
    target.btnCctvRightMore = null;
    target.mIvRoad = null;
    target.mIvArrowDown = null;
    target.ivBack = null;
    target.ivChange = null;
    target.tvChangeTitle = null;
    target.rlToolBar = null;
    target.mLlRoadKm = null;
    target.mTvRoad = null;
    target.mTvRoadKm = null;
    target.mTvNoCctvTips = null;
    target.mRvCctv = null;
    target.mLoadingView = null;
    target.mJpegView = null;
    target.tvAddFavorite = null;

    // Listeners are removed because each one holds a reference to the target activity.
    viewBtnCctvLeftMore.setOnClickListener(null);
    viewBtnCctvLeftMore = null;
    viewBtnCctvRightMore.setOnClickListener(null);
    viewBtnCctvRightMore = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlRoadKm.setOnClickListener(null);
    viewLlRoadKm = null;
    viewTvAddFavorite.setOnClickListener(null);
    viewTvAddFavorite = null;
  }
}
