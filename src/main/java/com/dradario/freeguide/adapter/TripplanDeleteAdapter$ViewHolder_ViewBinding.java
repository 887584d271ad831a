/*
 * Binds each view field of a TripplanDeleteAdapter.ViewHolder to its view in the row layout and
 * clears those fields on unbind. The constructor throws if any id is missing or has the wrong
 * widget type. unbind nulls the holder reference before the fields, so calling it twice throws
 * IllegalStateException.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class TripplanDeleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null once unbind has run.
   */
  private TripplanDeleteAdapter.ViewHolder target;

  public TripplanDeleteAdapter$ViewHolder_ViewBinding(TripplanDeleteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView returns a plain View with no cast, which matches the untyped paddingStart
    // field.
    target.paddingStart = Utils.findRequiredView(source, R.id.padding_start, "field 'paddingStart'");
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.freewayStartIcon = Utils.findRequiredViewAsType(source, R.id.freeway_start_icon, "field 'freewayStartIcon'", ImageView.class);
    target.freewayStartName = Utils.findRequiredViewAsType(source, R.id.freeway_start_name, "field 'freewayStartName'", TextView.class);
    target.freewayEndIcon = Utils.findRequiredViewAsType(source, R.id.freeway_end_icon, "field 'freewayEndIcon'", ImageView.class);
    target.freewayEndName = Utils.findRequiredViewAsType(source, R.id.freeway_end_name, "field 'freewayEndName'", TextView.class);
    target.txtSubscribeName = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_name, "field 'txtSubscribeName'", TextView.class);
    target.tvMidCount = Utils.findRequiredViewAsType(source, R.id.tv_midCount, "field 'tvMidCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TripplanDeleteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingStart = null;
    target.checkbox = null;
    target.freewayStartIcon = null;
    target.freewayStartName = null;
    target.freewayEndIcon = null;
    target.freewayEndName = null;
    target.txtSubscribeName = null;
    target.tvMidCount = null;
  }
}
