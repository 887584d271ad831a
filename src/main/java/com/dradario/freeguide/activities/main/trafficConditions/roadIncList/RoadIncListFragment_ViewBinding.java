/*
 * Connects five view fields of RoadIncListFragment to views found by id under a given root view,
 * and clears them again. The constructor fills each field with ButterKnife's required lookup,
 * which fails if an id is missing or has another type. unbind nulls the same fields and can run
 * once per binding.
 */
package com.dradario.freeguide.activities.main.trafficConditions.roadIncList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class RoadIncListFragment_ViewBinding implements Unbinder {
  private RoadIncListFragment target;

  public RoadIncListFragment_ViewBinding(RoadIncListFragment target, View source) {
    this.target = target;

    target.incRecyclerlist = Utils.findRequiredViewAsType(source, R.id.inc_recyclerlist, "field 'incRecyclerlist'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.knowMoreLayout = Utils.findRequiredViewAsType(source, R.id.know_more_layout, "field 'knowMoreLayout'", LinearLayout.class);
    target.incListNoData = Utils.findRequiredViewAsType(source, R.id.inc_list_no_data, "field 'incListNoData'", TextView.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RoadIncListFragment target = this.target;
    // The target reference doubles as the bound flag: it is nulled before the fields, so a second
    // unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incRecyclerlist = null;
    target.swiperefresh = null;
    target.knowMoreLayout = null;
    target.incListNoData = null;
    target.updateTxt = null;
  }
}
