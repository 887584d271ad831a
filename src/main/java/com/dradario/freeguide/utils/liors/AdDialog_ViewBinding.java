/*
 * Fills and clears AdDialog's adImg and btnClose fields by looking the views up by id. The
 * one-argument constructor searches the dialog window's decor view. unbind nulls both fields and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.dradario.freeguide.utils.liors;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class AdDialog_ViewBinding implements Unbinder {
  private AdDialog target;

  public AdDialog_ViewBinding(AdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdDialog_ViewBinding(AdDialog target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not an ImageView.
    target.adImg = Utils.findRequiredViewAsType(source, R.id.ad_img, "field 'adImg'", ImageView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImg = null;
    target.btnClose = null;
  }
}
