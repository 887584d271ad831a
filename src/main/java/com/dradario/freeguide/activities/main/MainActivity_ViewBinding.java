/*
 * Attaches MainActivity's pager, tab bar, filter panel, filter list, grey cover and sure button to
 * the activity's fields, looking each one up under a root view, and detaches them again on unbind.
 * The constructor resolves ids in order and throws at the first one that is missing or of the
 * wrong type. The two clickable views are also kept in private fields, so unbind can remove their
 * listeners after the activity's own fields are nulled. unbind may run only once per binding.
 */
package com.dradario.freeguide.activities.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.dradario.freeguide.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds MainActivity's pager, tabs and filter window; the sure button and the grey cover
 * forward clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees that and throws.
   */
  private MainActivity target;

  /**
   * Kept apart from target.mGrayView so the listener can still be removed once that field is
   * cleared.
   */
  private View viewGrayView;

  private View viewBtnSure;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", CustomViewPager.class);
    target.mVpTab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mVpTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.gray_view, "field 'mGrayView' and method 'onViewClicked'");
    target.mGrayView = view;
    viewGrayView = view;
    // Both clickable views hand over the clicked view itself, so onViewClicked has to tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlFilterWindow_one = Utils.findRequiredViewAsType(source, R.id.rl_filter_window_one, "field 'mRlFilterWindow_one'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filter_recyclerview, "field 'filterRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mVpTab = null;
    target.mGrayView = null;
    target.mRlFilterWindow_one = null;
    target.mBtnSure = null;
    target.filterRecyclerview = null;

    viewGrayView.setOnClickListener(null);
    viewGrayView = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
