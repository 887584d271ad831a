/*
 * Looks up each of InterchangeLocationActivity's views by id in a source view, stores them in the
 * activity's fields, and routes taps on two of them to the activity's onViewClicked. unbind
 * reverses this: it empties the fields and detaches the listeners. A lookup that finds no view
 * fails with the description string given.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

/**
 * Binds InterchangeLocationActivity's views; the back button and the km layout forward clicks
 * to onViewClicked.
 */
public class InterchangeLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InterchangeLocationActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener after the field on the activity
   * is cleared.
   */
  private View viewBtnBack;

  private View viewKmLayout;

  public InterchangeLocationActivity_ViewBinding(InterchangeLocationActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public InterchangeLocationActivity_ViewBinding(final InterchangeLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // does not call onViewClicked twice. The handler receives the tapped view, which tells the
    // back button and the km layout apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click handler are found and cast in one step.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
    target.txtKm = Utils.findRequiredViewAsType(source, R.id.txt_km, "field 'txtKm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.km_layout, "field 'kmLayout' and method 'onViewClicked'");
    target.kmLayout = Utils.castView(view, R.id.km_layout, "field 'kmLayout'", LinearLayout.class);
    viewKmLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleviewLocSearch = Utils.findRequiredViewAsType(source, R.id.recycleview_loc_search, "field 'recycleviewLocSearch'", RecyclerView.class);
    target.kmNoData = Utils.findRequiredViewAsType(source, R.id.km_no_data, "field 'kmNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InterchangeLocationActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.txtTitle = null;
    target.ivArrowDown = null;
    target.txtKm = null;
    target.kmLayout = null;
    target.recycleviewLocSearch = null;
    target.kmNoData = null;

    // Detaching the listeners drops their reference to the activity, which the listeners hold
    // through the captured target.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewKmLayout.setOnClickListener(null);
    viewKmLayout = null;
  }
}
