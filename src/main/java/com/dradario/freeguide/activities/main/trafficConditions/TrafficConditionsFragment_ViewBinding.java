/*
 * Binds the traffic-conditions fragment's layout to its fields and click handling with
 * ButterKnife. The constructor looks up each view by id in the inflated source and stores it on
 * the fragment. For nine of those views it installs a debouncing listener that forwards to the
 * fragment's single onViewClicked. Those nine clickable views are also kept in private fields,
 * because unbind needs them to detach the listeners again. unbind must run once, after the
 * constructor, to clear every reference, and a second call throws.
 */
package com.dradario.freeguide.activities.main.trafficConditions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class TrafficConditionsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private TrafficConditionsFragment target;

  /**
   * Each *ClickView field holds a view that received a listener and is kept only so unbind can
   * remove that listener.
   */
  private View tvRoadIncListClickView;

  private View tvGisMapClickView;

  private View tvLiveImageClickView;

  private View tvRoadAreaClickView;

  private View ivSettingClickView;

  private View ivBridgeClickView;

  private View ivFavoriteClickView;

  private View imgBgClickView;

  private View tvRoadDiagramClickView;

  public TrafficConditionsFragment_ViewBinding(final TrafficConditionsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent from the layout, so a missing view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_road_inc_list, "field 'tvRoadIncList' and method 'onViewClicked'");
    // castView checks the type and likewise throws with the field name if the found view is not a
    // TextView.
    target.tvRoadIncList = Utils.castView(view, R.id.tv_road_inc_list, "field 'tvRoadIncList'", TextView.class);
    tvRoadIncListClickView = view;
    // Ignores a click that arrives before the previously accepted click has been fully processed
    // on the main thread, then passes the clicked view on, which is the only way the shared
    // onViewClicked can tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gis_map, "field 'mTvGisMap' and method 'onViewClicked'");
    target.mTvGisMap = Utils.castView(view, R.id.tv_gis_map, "field 'mTvGisMap'", TextView.class);
    tvGisMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_image, "field 'mTvLiveImage' and method 'onViewClicked'");
    target.mTvLiveImage = Utils.castView(view, R.id.tv_live_image, "field 'mTvLiveImage'", TextView.class);
    tvLiveImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_road_area, "field 'mTvRoadArea' and method 'onViewClicked'");
    target.mTvRoadArea = Utils.castView(view, R.id.tv_road_area, "field 'mTvRoadArea'", TextView.class);
    tvRoadAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single findRequiredViewAsType
    // call, which throws on a missing id or a wrong type.
    target.mLlTypeTab = Utils.findRequiredViewAsType(source, R.id.ll_type_tab, "field 'mLlTypeTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    ivSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.mRlToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mRlToolBar'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bridge, "field 'mIvBridge' and method 'onViewClicked'");
    target.mIvBridge = Utils.castView(view, R.id.iv_bridge, "field 'mIvBridge'", ImageView.class);
    ivBridgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgZoomOut = Utils.findRequiredViewAsType(source, R.id.img_zoom, "field 'imgZoomOut'", ImageView.class);
    target.mIvTrack = Utils.findRequiredViewAsType(source, R.id.iv_track, "field 'mIvTrack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'onViewClicked'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    ivFavoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPbs = Utils.findRequiredViewAsType(source, R.id.iv_pbs, "field 'ivPbs'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'imgBG' and method 'onViewClicked'");
    target.imgBG = Utils.castView(view, R.id.img_bg, "field 'imgBG'", ImageView.class);
    imgBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is attached here and the fragment gets no field for this view, so
    // unbind only has to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_road_diagram, "method 'onViewClicked'");
    tvRoadDiagramClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrafficConditionsFragment target = this.target;
    // Clearing this.target right after this check makes any second unbind fail here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to the layout's views after
    // unbinding.
    target.tvRoadIncList = null;
    target.mTvGisMap = null;
    target.mTvLiveImage = null;
    target.mTvRoadArea = null;
    target.mLlTypeTab = null;
    target.mIvSetting = null;
    target.flContent = null;
    target.mRlToolBar = null;
    target.mIvBridge = null;
    target.imgZoomOut = null;
    target.mIvTrack = null;
    target.ivFavorite = null;
    target.ivPbs = null;
    target.viewLoading = null;
    target.tvToolBarTitle = null;
    target.imgBG = null;

    // Removing each listener detaches the anonymous handler, which captures the fragment through
    // the final constructor parameter, from the view it was set on.
    tvRoadIncListClickView.setOnClickListener(null);
    tvRoadIncListClickView = null;
    tvGisMapClickView.setOnClickListener(null);
    tvGisMapClickView = null;
    tvLiveImageClickView.setOnClickListener(null);
    tvLiveImageClickView = null;
    tvRoadAreaClickView.setOnClickListener(null);
    tvRoadAreaClickView = null;
    ivSettingClickView.setOnClickListener(null);
    ivSettingClickView = null;
    ivBridgeClickView.setOnClickListener(null);
    ivBridgeClickView = null;
    ivFavoriteClickView.setOnClickListener(null);
    ivFavoriteClickView = null;
    imgBgClickView.setOnClickListener(null);
    imgBgClickView = null;
    tvRoadDiagramClickView.setOnClickListener(null);
    tvRoadDiagramClickView = null;
  }
}
