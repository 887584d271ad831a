/*
 * Connects the annotated fields of ChangeReplaceActivity to views found by id under a root view,
 * and sends clicks on the close button and the GPS button to its onViewClicked. The one-argument
 * constructor uses the window's decor view as that root. Each lookup throws an exception that
 * names the field if the id is missing or the view has the wrong type.
 */
package com.dradario.freeguide.activities.main.home.anotherRoad;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class ChangeReplaceActivity_ViewBinding implements Unbinder {
  private ChangeReplaceActivity target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View viewIvClose;

  private View viewIvGpsBack;

  public ChangeReplaceActivity_ViewBinding(ChangeReplaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeReplaceActivity_ViewBinding(final ChangeReplaceActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChange_1 = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange_1'", ImageView.class);
    target.ivChange_2 = Utils.findRequiredViewAsType(source, R.id.iv_change_2, "field 'ivChange_2'", ImageView.class);
    target.mWvGisMap = Utils.findRequiredViewAsType(source, R.id.wv_gis, "field 'mWvGisMap'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_gps_back, "field 'mIvGpsBack' and method 'onViewClicked'");
    target.mIvGpsBack = Utils.castView(view, R.id.iv_gps_back, "field 'mIvGpsBack'", ImageView.class);
    viewIvGpsBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
  }

  /**
   * Can run only once: a second call throws, because target has already been set to null. It
   * clears every bound field and removes both click listeners, so the views stop referring to the
   * activity.
   */
  @Override
  public void unbind() {
    ChangeReplaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.ivClose = null;
    target.ivChange_1 = null;
    target.ivChange_2 = null;
    target.mWvGisMap = null;
    target.mIvGpsBack = null;
    target.viewLoading = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvGpsBack.setOnClickListener(null);
    viewIvGpsBack = null;
  }
}
