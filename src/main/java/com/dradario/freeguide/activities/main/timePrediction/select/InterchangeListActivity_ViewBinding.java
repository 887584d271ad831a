/*
 * Binds InterchangeListActivity's views and click handlers from its layout in the form
 * ButterKnife.bind uses. The constructor finds each required view by id, casts it into the
 * activity's field, and routes clicks on the road icon, road row and back button to onViewClicked
 * through debouncing listeners. unbind reverses this and may run only once.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.dradario.freeguide.view.CustomViewPager;
import com.dradario.freeguide.view.SmartTabLayoutTextNormal;

public class InterchangeListActivity_ViewBinding implements Unbinder {
  private InterchangeListActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view;

  private View view2;

  private View view3;

  public InterchangeListActivity_ViewBinding(InterchangeListActivity target) {
    // Binds against the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public InterchangeListActivity_ViewBinding(final InterchangeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so every bound id must exist
    // in it.
    view = Utils.findRequiredView(source, R.id.iv_road, "field 'mIvRoad' and method 'onViewClicked'");
    target.mIvRoad = Utils.castView(view, R.id.iv_road, "field 'mIvRoad'", ImageView.class);
    this.view = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'mTvRoad'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'mIvArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_road, "field 'llRoad' and method 'onViewClicked'");
    target.llRoad = Utils.castView(view, R.id.ll_road, "field 'llRoad'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vDi = Utils.findRequiredView(source, R.id.v_di, "field 'vDi'");
    target.mVpTabArea = Utils.findRequiredViewAsType(source, R.id.vp_tab_area, "field 'mVpTabArea'", SmartTabLayoutTextNormal.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleviewRoad = Utils.findRequiredViewAsType(source, R.id.recycleview_road, "field 'recycleviewRoad'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InterchangeListActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRoad = null;
    target.mTvRoad = null;
    target.mIvArrowDown = null;
    target.llRoad = null;
    target.vDi = null;
    target.mVpTabArea = null;
    target.mVp = null;
    target.btnBack = null;
    target.recycleviewRoad = null;
    target.txtTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that call it.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
