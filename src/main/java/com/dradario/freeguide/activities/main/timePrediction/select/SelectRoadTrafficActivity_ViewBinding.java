/*
 * Binds the three views of SelectRoadTrafficActivity's tool bar from a source view into the
 * activity's fields. Each view gets a debounced click listener that calls the same onViewClicked,
 * passing the view that was tapped. unbind clears the three fields and listeners, and a second
 * call throws.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

/**
 * Binds SelectRoadTrafficActivity's tool bar; its title, close icon and the bar itself forward
 * clicks to onViewClicked.
 */
public class SelectRoadTrafficActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes the object single-use.
   */
  private SelectRoadTrafficActivity target;

  /**
   * The bar, its close icon and its title each get a separate field so that unbind can remove
   * every listener.
   */
  private View viewToolbar;

  private View viewIvClose;

  private View viewTvToolBarTitle;

  public SelectRoadTrafficActivity_ViewBinding(SelectRoadTrafficActivity target) {
    // Looks in the window's decor view, which must already contain the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoadTrafficActivity_ViewBinding(final SelectRoadTrafficActivity target, View source) {
    this.target = target;

    View view;
    // The view with id toolbar is stored in the field rlToolBar and cast to ConstraintLayout. A
    // view of another type makes the cast fail with this description.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'rlToolBar' and method 'onViewClicked'");
    target.rlToolBar = Utils.castView(view, R.id.toolbar, "field 'rlToolBar'", ConstraintLayout.class);
    viewToolbar = view;
    // All three listeners call the same method, so onViewClicked has to distinguish the bar, the
    // icon and the title by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The close icon lies inside the bar's layout but has its own listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle' and method 'onViewClicked'");
    target.tvToolBarTitle = Utils.castView(view, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
    viewTvToolBarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoadTrafficActivity target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlToolBar = null;
    target.ivClose = null;
    target.tvToolBarTitle = null;

    // Clears listeners after the fields, using the views held here, because the activity's fields
    // are already null by then.
    viewToolbar.setOnClickListener(null);
    viewToolbar = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvToolBarTitle.setOnClickListener(null);
    viewTvToolBarTitle = null;
  }
}
