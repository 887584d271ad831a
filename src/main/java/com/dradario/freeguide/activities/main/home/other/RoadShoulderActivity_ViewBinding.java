/*
 * Connects RoadShoulderActivity's annotated fields to views in its layout, and routes clicks on
 * btn_close and toolbar to onViewClicked. The constructor looks up each view and casts it, storing
 * the two clickable ones so that unbind can later detach their listeners. unbind clears every
 * field and listener and may run only once.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class RoadShoulderActivity_ViewBinding implements Unbinder {
  private RoadShoulderActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View closeView;

  private View titleBarView;

  public RoadShoulderActivity_ViewBinding(RoadShoulderActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RoadShoulderActivity_ViewBinding(final RoadShoulderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    closeView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'titleBar' and method 'onViewClicked'");
    target.titleBar = Utils.castView(view, R.id.toolbar, "field 'titleBar'", ConstraintLayout.class);
    titleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one call, failing with the field name if the view is missing or of
    // another type.
    target.shoulderRecycleview = Utils.findRequiredViewAsType(source, R.id.shoulder_recycleview, "field 'shoulderRecycleview'", RecyclerView.class);
    target.imgShoulder = Utils.findRequiredViewAsType(source, R.id.img_shoulder, "field 'imgShoulder'", ImageView.class);
    target.txtNoInternet = Utils.findRequiredViewAsType(source, R.id.txt_no_internet, "field 'txtNoInternet'", TextView.class);
    target.txtServiceNotAvailable = Utils.findRequiredViewAsType(source, R.id.txt_service_not_available, "field 'txtServiceNotAvailable'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadShoulderActivity target = this.target;
    // target is nulled first, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.titleBar = null;
    target.shoulderRecycleview = null;
    target.imgShoulder = null;
    target.txtNoInternet = null;
    target.txtServiceNotAvailable = null;

    // Detaching the listeners drops their references to the activity held through target.
    closeView.setOnClickListener(null);
    closeView = null;
    titleBarView.setOnClickListener(null);
    titleBarView = null;
  }
}
