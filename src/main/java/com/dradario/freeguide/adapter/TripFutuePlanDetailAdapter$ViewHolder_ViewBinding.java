/*
 * Binds the eight views of a TripFutuePlanDetailAdapter.ViewHolder by resource id: freeway icon,
 * name, header layout, start and end names, speed, weather and CCTV. Unbind sets all eight to null
 * and leaves the binding unusable.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class TripFutuePlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TripFutuePlanDetailAdapter.ViewHolder target;

  public TripFutuePlanDetailAdapter$ViewHolder_ViewBinding(
      TripFutuePlanDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing from the row layout or has the wrong view
    // type, so binding fails early instead of leaving a null field.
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
    TripFutuePlanDetailAdapter.ViewHolder target = this.target;
    // Calling unbind again after the first call throws IllegalStateException, because target has
    // been cleared.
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
