/*
 * Looks up each view of a TripplanAdapter.ViewHolder in its row layout, assigns it to the holder,
 * and clears those fields on unbind. The constructor runs once per holder, right after the row is
 * inflated. unbind nulls the stored holder before the fields, so a second call throws
 * IllegalStateException.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class TripplanAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private TripplanAdapter.ViewHolder target;

  public TripplanAdapter$ViewHolder_ViewBinding(TripplanAdapter.ViewHolder target, View source) {
    this.target = target;

    // paddingStart is a plain View, so it uses findRequiredView, which does no type cast. Like the
    // typed lookups, it throws when the id is missing from source.
    target.paddingStart = Utils.findRequiredView(source, R.id.padding_start, "field 'paddingStart'");
    // Each typed lookup also throws if the view found is not the given class, for example when the
    // checkbox id belongs to a TextView.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.freewayStartIcon = Utils.findRequiredViewAsType(source, R.id.freeway_start_icon, "field 'freewayStartIcon'", ImageView.class);
    target.freewayStartName = Utils.findRequiredViewAsType(source, R.id.freeway_start_name, "field 'freewayStartName'", TextView.class);
    target.freewayEndIcon = Utils.findRequiredViewAsType(source, R.id.freeway_end_icon, "field 'freewayEndIcon'", ImageView.class);
    target.freewayEndName = Utils.findRequiredViewAsType(source, R.id.freeway_end_name, "field 'freewayEndName'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", ImageView.class);
    target.txtSubscribeName = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_name, "field 'txtSubscribeName'", TextView.class);
    target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'btnSubscribe'", ImageView.class);
    target.layoutSubscribe = Utils.findRequiredViewAsType(source, R.id.layout_subscribe, "field 'layoutSubscribe'", RelativeLayout.class);
    target.tvMidCount = Utils.findRequiredViewAsType(source, R.id.tv_midCount, "field 'tvMidCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TripplanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingStart = null;
    target.checkbox = null;
    target.freewayStartIcon = null;
    target.freewayStartName = null;
    target.freewayEndIcon = null;
    target.freewayEndName = null;
    target.btnEdit = null;
    target.txtSubscribeName = null;
    target.btnSubscribe = null;
    target.layoutSubscribe = null;
    target.tvMidCount = null;
  }
}
