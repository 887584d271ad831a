/*
 * Connects the GIS map fragment's layout to its fields using ButterKnife. The constructor resolves
 * every view by id from the inflated source and assigns it to the fragment. For thirteen of those
 * views it attaches a debouncing listener that calls the fragment's one onViewClicked with the
 * clicked view. Those thirteen views are also held in private fields. This lets unbind, which must
 * follow the constructor exactly once, strip their listeners after nulling all of the fragment's
 * view fields.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class GisMapFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind relies on that to reject a second call.
   */
  private GisMapFragment target;

  /**
   * Kept only so unbind can detach the listener set on this view; the same holds for each
   * *ClickView field below.
   */
  private View buttonNClickView;

  private View buttonMClickView;

  private View buttonSClickView;

  private View buttonAllClickView;

  private View btnCustomClickView;

  private View ivCustomZoomClickView;

  private View ivOneKmClickView;

  private View ivFavoriteClickView;

  private View ivMapChangesClickView;

  private View ivInfoClickView;

  private View ivZoomInClickView;

  private View ivGpsBackClickView;

  private View viewTimeOutClickView;

  public GisMapFragment_ViewBinding(final GisMapFragment target, View source) {
    // The listeners below call the final constructor parameter, not this field, so they keep
    // reaching the fragment after unbind clears this field unless they are removed from their
    // views.
    this.target = target;

    View view;
    // Throws an IllegalStateException quoting this description if the layout lacks the id, so a
    // layout without every required view fails during binding.
    view = Utils.findRequiredView(source, R.id.buttonN, "field 'buttonN' and method 'onViewClicked'");
    // castView throws, reporting the field name, if the found view is not a Button.
    target.buttonN = Utils.castView(view, R.id.buttonN, "field 'buttonN'", Button.class);
    buttonNClickView = view;
    // Ignores a click that comes before the previously accepted click has been fully processed on
    // the main thread, then forwards the clicked view; the fragment's single handler has only that
    // view to tell the thirteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each tab button (N, M, S, All, Custom) is bound next to its underline view, which is stored
    // as a plain View without a type check.
    target.underlineN = Utils.findRequiredView(source, R.id.underlineN, "field 'underlineN'");
    view = Utils.findRequiredView(source, R.id.buttonM, "field 'buttonM' and method 'onViewClicked'");
    target.buttonM = Utils.castView(view, R.id.buttonM, "field 'buttonM'", Button.class);
    buttonMClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.underlineM = Utils.findRequiredView(source, R.id.underlineM, "field 'underlineM'");
    view = Utils.findRequiredView(source, R.id.buttonS, "field 'buttonS' and method 'onViewClicked'");
    target.buttonS = Utils.castView(view, R.id.buttonS, "field 'buttonS'", Button.class);
    buttonSClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.underlineS = Utils.findRequiredView(source, R.id.underlineS, "field 'underlineS'");
    // Views with no click handler are found and cast in one findRequiredViewAsType call, which
    // throws on a missing id or a wrong type.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.ivColor = Utils.findRequiredViewAsType(source, R.id.iv_color, "field 'ivColor'", ImageView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvSlowSpeed = Utils.findRequiredViewAsType(source, R.id.tv_slow_speed, "field 'tvSlowSpeed'", TextView.class);
    target.rlGisMapContent = Utils.findRequiredViewAsType(source, R.id.rl_gis_map_content, "field 'rlGisMapContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonAll, "field 'buttonAll' and method 'onViewClicked'");
    target.buttonAll = Utils.castView(view, R.id.buttonAll, "field 'buttonAll'", Button.class);
    buttonAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.underlineAll = Utils.findRequiredView(source, R.id.underlineAll, "field 'underlineAll'");
    view = Utils.findRequiredView(source, R.id.btn_custom, "field 'btnCustom' and method 'onViewClicked'");
    target.btnCustom = Utils.castView(view, R.id.btn_custom, "field 'btnCustom'", Button.class);
    btnCustomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.underlineCustom = Utils.findRequiredView(source, R.id.underline_Custom, "field 'underlineCustom'");
    view = Utils.findRequiredView(source, R.id.iv_custom_zoom, "field 'ivCustomZoom' and method 'onViewClicked'");
    target.ivCustomZoom = Utils.castView(view, R.id.iv_custom_zoom, "field 'ivCustomZoom'", ImageView.class);
    ivCustomZoomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_one_km, "field 'ivOneKm' and method 'onViewClicked'");
    target.ivOneKm = Utils.castView(view, R.id.iv_one_km, "field 'ivOneKm'", ImageView.class);
    ivOneKmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'ivFavorite' and method 'onViewClicked'");
    target.ivFavorite = Utils.castView(view, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    ivFavoriteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field type comes from the materialprogressbar library, so the layout must use that
    // widget under this id or the cast fails.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", MaterialProgressBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mapChanges, "field 'ivMapChanges' and method 'onViewClicked'");
    target.ivMapChanges = Utils.castView(view, R.id.iv_mapChanges, "field 'ivMapChanges'", ImageView.class);
    ivMapChangesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lLayService = Utils.findRequiredViewAsType(source, R.id.lLay_service, "field 'lLayService'", LinearLayout.class);
    // The WebView is bound like any other field; nothing here configures it or loads content into
    // it.
    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'mIvInfo' and method 'onViewClicked'");
    target.mIvInfo = Utils.castView(view, R.id.iv_info, "field 'mIvInfo'", ImageView.class);
    ivInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoom_in, "field 'mIvZoomIn' and method 'onViewClicked'");
    target.mIvZoomIn = Utils.castView(view, R.id.iv_zoom_in, "field 'mIvZoomIn'", ImageView.class);
    ivZoomInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gps_back, "field 'mIvGpsBack' and method 'onViewClicked'");
    target.mIvGpsBack = Utils.castView(view, R.id.iv_gps_back, "field 'mIvGpsBack'", ImageView.class);
    ivGpsBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup searches the whole source tree by id on its own, so the order of these bindings
    // does not affect what is found.
    target.viewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewNoInternet = Utils.findRequiredView(source, R.id.view_no_internet, "field 'viewNoInternet'");
    target.mLlSlowSpeed = Utils.findRequiredViewAsType(source, R.id.ll_slow_speed, "field 'mLlSlowSpeed'", LinearLayout.class);
    // Unlike the other clickable views, this one is stored in its field without castView, so any
    // view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.view_time_out, "field 'viewTimeOut' and method 'onViewClicked'");
    target.viewTimeOut = view;
    viewTimeOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GisMapFragment target = this.target;
    // Reading target into a local and clearing this.target first means a repeated unbind throws
    // here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-three view fields on the fragment are nulled, so it keeps no references to the
    // layout after unbinding.
    target.buttonN = null;
    target.underlineN = null;
    target.buttonM = null;
    target.underlineM = null;
    target.buttonS = null;
    target.underlineS = null;
    target.llTab = null;
    target.ivColor = null;
    target.llBar = null;
    target.llTime = null;
    target.tvSlowSpeed = null;
    target.rlGisMapContent = null;
    target.buttonAll = null;
    target.underlineAll = null;
    target.btnCustom = null;
    target.underlineCustom = null;
    target.ivCustomZoom = null;
    target.ivOneKm = null;
    target.ivFavorite = null;
    target.loadView = null;
    target.textView = null;
    target.ivMapChanges = null;
    target.lLayService = null;
    target.mWv = null;
    target.mIvInfo = null;
    target.mIvZoomIn = null;
    target.llButtons = null;
    target.mTvUpdateTime = null;
    target.mIvGpsBack = null;
    target.viewLoading = null;
    target.viewNoInternet = null;
    target.mLlSlowSpeed = null;
    target.viewTimeOut = null;

    // Each listener is removed before its holder field is cleared; the anonymous listeners capture
    // the fragment, so leaving them attached would keep it reachable from the views.
    buttonNClickView.setOnClickListener(null);
    buttonNClickView = null;
    buttonMClickView.setOnClickListener(null);
    buttonMClickView = null;
    buttonSClickView.setOnClickListener(null);
    buttonSClickView = null;
    buttonAllClickView.setOnClickListener(null);
    buttonAllClickView = null;
    btnCustomClickView.setOnClickListener(null);
    btnCustomClickView = null;
    ivCustomZoomClickView.setOnClickListener(null);
    ivCustomZoomClickView = null;
    ivOneKmClickView.setOnClickListener(null);
    ivOneKmClickView = null;
    ivFavoriteClickView.setOnClickListener(null);
    ivFavoriteClickView = null;
    ivMapChangesClickView.setOnClickListener(null);
    ivMapChangesClickView = null;
    ivInfoClickView.setOnClickListener(null);
    ivInfoClickView = null;
    ivZoomInClickView.setOnClickListener(null);
    ivZoomInClickView = null;
    ivGpsBackClickView.setOnClickListener(null);
    ivGpsBackClickView = null;
    viewTimeOutClickView.setOnClickListener(null);
    viewTimeOutClickView = null;
  }
}
