/*
 * Connects SelectRoadActivity's title, close icon and toolbar to its fields and sends each view's
 * clicks to onViewClicked through ButterKnife's debouncing listener. The views are kept so that
 * unbind can detach their listeners and clear the fields. unbind may run only once per binding.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class SelectRoadActivity_ViewBinding implements Unbinder {
  private SelectRoadActivity target;

  /**
   * Each of these is held only so unbind can remove its click listener.
   */
  private View viewTvToolBarTitle;

  private View viewIvClose;

  private View viewToolbar;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public SelectRoadActivity_ViewBinding(SelectRoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoadActivity_ViewBinding(final SelectRoadActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing, so the layout must contain all three
    // views.
    view = Utils.findRequiredView(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle' and method 'onViewClicked'");
    target.tvToolBarTitle = Utils.castView(view, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
    viewTvToolBarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'rlToolBar' and method 'onViewClicked'");
    target.rlToolBar = Utils.castView(view, R.id.toolbar, "field 'rlToolBar'", ConstraintLayout.class);
    viewToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoadActivity target = this.target;
    // A second call fails fast instead of touching views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.ivClose = null;
    target.rlToolBar = null;

    viewTvToolBarTitle.setOnClickListener(null);
    viewTvToolBarTitle = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
  }
}
