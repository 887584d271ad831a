/*
 * Fills each view field of a TripPlanDetailAdapter.ViewHolder from its row layout and later clears
 * those fields again. The constructor looks up every id in the source view and casts the result to
 * the field's widget type. unbind drops the stored holder first and then nulls each field, so a
 * second unbind call throws instead of running twice.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class TripPlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null is how a repeat call is
   * detected.
   */
  private TripPlanDetailAdapter.ViewHolder target;

  public TripPlanDetailAdapter$ViewHolder_ViewBinding(TripPlanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view found is not the
    // given class; the quoted field name is used only in that error message.
    target.freewayIcon = Utils.findRequiredViewAsType(source, R.id.freeway_icon, "field 'freewayIcon'", ImageView.class);
    target.freewayName = Utils.findRequiredViewAsType(source, R.id.freeway_name, "field 'freewayName'", TextView.class);
    target.freewayLayout = Utils.findRequiredViewAsType(source, R.id.freeway_layout, "field 'freewayLayout'", LinearLayout.class);
    target.freewayStartName = Utils.findRequiredViewAsType(source, R.id.freeway_start_name, "field 'freewayStartName'", TextView.class);
    target.freewayEndName = Utils.findRequiredViewAsType(source, R.id.freeway_end_name, "field 'freewayEndName'", TextView.class);
    target.txtSpeed = Utils.findRequiredViewAsType(source, R.id.txt_speed, "field 'txtSpeed'", TextView.class);
    target.imgWeather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'imgWeather'", ImageView.class);
    target.imgCctv = Utils.findRequiredViewAsType(source, R.id.img_cctv, "field 'imgCctv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TripPlanDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freewayIcon = null;
    target.freewayName = null;
    target.freewayLayout = null;
    target.freewayStartName = null;
    target.freewayEndName = null;
    target.txtSpeed = null;
    target.imgWeather = null;
    target.imgCctv = null;
  }
}
