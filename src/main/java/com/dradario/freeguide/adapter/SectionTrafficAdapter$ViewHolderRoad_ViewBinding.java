/*
 * Connects each view field of a road-row holder to its view in an inflated row layout, and later
 * disconnects them. The constructor looks up sixteen views by id and stores them straight into the
 * holder's fields. Unbind clears those fields again and may be called only once per instance.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class SectionTrafficAdapter$ViewHolderRoad_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SectionTrafficAdapter.ViewHolderRoad target;

  public SectionTrafficAdapter$ViewHolderRoad_ViewBinding(SectionTrafficAdapter.ViewHolderRoad target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given view type, or it fails with a
    // message naming the quoted field. The layout and the holder fields must therefore stay in
    // step.
    target.ivCctvR = Utils.findRequiredViewAsType(source, R.id.cctv_r, "field 'ivCctvR'", ImageView.class);
    target.ivCctvL = Utils.findRequiredViewAsType(source, R.id.cctv_l, "field 'ivCctvL'", ImageView.class);
    target.tvSpeedL = Utils.findRequiredViewAsType(source, R.id.tv_l_speed, "field 'tvSpeedL'", TextView.class);
    target.tvSpeedR = Utils.findRequiredViewAsType(source, R.id.tv_r_speed, "field 'tvSpeedR'", TextView.class);
    target.ivCarR = Utils.findRequiredViewAsType(source, R.id.iv_car_r, "field 'ivCarR'", ImageView.class);
    target.ivCarL = Utils.findRequiredViewAsType(source, R.id.iv_car_l, "field 'ivCarL'", ImageView.class);
    target.ivCmsRoadL = Utils.findRequiredViewAsType(source, R.id.iv_cms_l_road, "field 'ivCmsRoadL'", ImageView.class);
    target.ivCmsRoadR = Utils.findRequiredViewAsType(source, R.id.iv_cms_r_road, "field 'ivCmsRoadR'", ImageView.class);
    target.ivEventL = Utils.findRequiredViewAsType(source, R.id.iv_event_l, "field 'ivEventL'", ImageView.class);
    target.ivEventR = Utils.findRequiredViewAsType(source, R.id.iv_event_r, "field 'ivEventR'", ImageView.class);
    target.iv_S_L_Arrow = Utils.findRequiredViewAsType(source, R.id.iv_l_arrow, "field 'iv_S_L_Arrow'", ImageView.class);
    target.iv_S_R_Arrow = Utils.findRequiredViewAsType(source, R.id.iv_r_arrow, "field 'iv_S_R_Arrow'", ImageView.class);
    target.iv_L_ExitRate = Utils.findRequiredViewAsType(source, R.id.iv_exitrate_l, "field 'iv_L_ExitRate'", ImageView.class);
    target.iv_R_ExitRate = Utils.findRequiredViewAsType(source, R.id.iv_exitrate_r, "field 'iv_R_ExitRate'", ImageView.class);
    target.llLSpeedBg = Utils.findRequiredViewAsType(source, R.id.ll_l_speed_bg, "field 'llLSpeedBg'", LinearLayout.class);
    target.llRSpeedBg = Utils.findRequiredViewAsType(source, R.id.ll_r_speed_bg, "field 'llRSpeedBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionTrafficAdapter.ViewHolderRoad target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the check above instead of clearing
    // twice.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views after
    // unbinding.
    target.ivCctvR = null;
    target.ivCctvL = null;
    target.tvSpeedL = null;
    target.tvSpeedR = null;
    target.ivCarR = null;
    target.ivCarL = null;
    target.ivCmsRoadL = null;
    target.ivCmsRoadR = null;
    target.ivEventL = null;
    target.ivEventR = null;
    target.iv_S_L_Arrow = null;
    target.iv_S_R_Arrow = null;
    target.iv_L_ExitRate = null;
    target.iv_R_ExitRate = null;
    target.llLSpeedBg = null;
    target.llRSpeedBg = null;
  }
}
