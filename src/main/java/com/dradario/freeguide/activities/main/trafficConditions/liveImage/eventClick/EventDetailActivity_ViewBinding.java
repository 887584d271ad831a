/*
 * Looks up the activity's views under a root view, stores them in the activity's fields, and wires
 * a debounced click on the back icon to onViewClicked. unbind reverses each step. The one-argument
 * constructor uses the window's decor view as the root, so the activity's content must be set
 * before it runs. The binding keeps the target and the back view so that unbind can clear both,
 * and unbind may run only once.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

/**
 * Binds EventDetailActivity's tool bar and event list; the back icon forwards clicks to
 * onViewClicked.
 */
public class EventDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private EventDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View viewIvBack;

  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // The decor view holds the whole window, so each required id is searched under the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
    // The description names both the field and the method, so a missing view's error points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlToolBar'", ConstraintLayout.class);
    target.rvEvenList = Utils.findRequiredViewAsType(source, R.id.rv_even_list, "field 'rvEvenList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolBarTitle = null;
    target.ivBack = null;
    target.rlToolBar = null;
    target.rvEvenList = null;

    // Detaching the listener drops the anonymous listener's reference to the target activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
