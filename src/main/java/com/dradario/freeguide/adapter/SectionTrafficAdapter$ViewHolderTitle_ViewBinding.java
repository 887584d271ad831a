/*
 * Connects the eight view fields of an interchange title-row holder to views found by id in its
 * row layout, and clears them again on unbind. Unbind works only once: a second call throws
 * because the stored target is already null.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class SectionTrafficAdapter$ViewHolderTitle_ViewBinding implements Unbinder {
  private SectionTrafficAdapter.ViewHolderTitle target;

  public SectionTrafficAdapter$ViewHolderTitle_ViewBinding(SectionTrafficAdapter.ViewHolderTitle target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with a message naming the field
    // in quotes. Every id here must exist in the title row layout.
    target.tvRoadName = Utils.findRequiredViewAsType(source, R.id.tv_road_name, "field 'tvRoadName'", TextView.class);
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tvKm'", TextView.class);
    target.ivRoad = Utils.findRequiredViewAsType(source, R.id.iv_road, "field 'ivRoad'", ImageView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.iv_T_L_Arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_l, "field 'iv_T_L_Arrow'", ImageView.class);
    target.iv_T_R_Arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_r, "field 'iv_T_R_Arrow'", ImageView.class);
    target.ivChangeReplaceL = Utils.findRequiredViewAsType(source, R.id.iv_change_replace_l, "field 'ivChangeReplaceL'", ImageView.class);
    target.ivChangeReplaceR = Utils.findRequiredViewAsType(source, R.id.iv_change_replace_r, "field 'ivChangeReplaceR'", ImageView.class);
  }

  @Override
  public void unbind() {
    SectionTrafficAdapter.ViewHolderTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, which marks this binding as spent for any later call.
    this.target = null;

    target.tvRoadName = null;
    target.tvKm = null;
    target.ivRoad = null;
    target.ivWeather = null;
    target.iv_T_L_Arrow = null;
    target.iv_T_R_Arrow = null;
    target.ivChangeReplaceL = null;
    target.ivChangeReplaceR = null;
  }
}
