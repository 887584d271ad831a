/*
 * Sets the five view fields of RoadShoulderAdapter.ViewHolder from a road_shoulder_item row when
 * ButterKnife.bind runs in the holder's constructor, and clears them in unbind. Each lookup throws
 * an exception naming the field if the id is missing from the layout or the view has another type.
 * unbind nulls target first, so calling it twice throws IllegalStateException.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class RoadShoulderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoadShoulderAdapter.ViewHolder target;

  public RoadShoulderAdapter$ViewHolder_ViewBinding(RoadShoulderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", LinearLayout.class);
    target.freewayName = Utils.findRequiredViewAsType(source, R.id.freeway_name, "field 'freewayName'", TextView.class);
    target.freewayIcon = Utils.findRequiredViewAsType(source, R.id.freeway_icon, "field 'freewayIcon'", ImageView.class);
    target.shoulderLoc = Utils.findRequiredViewAsType(source, R.id.shoulder_loc, "field 'shoulderLoc'", TextView.class);
    target.shoulderContnet = Utils.findRequiredViewAsType(source, R.id.shoulder_contnet, "field 'shoulderContnet'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the holder's fields can still be
    // cleared below.
    RoadShoulderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.freewayName = null;
    target.freewayIcon = null;
    target.shoulderLoc = null;
    target.shoulderContnet = null;
  }
}
