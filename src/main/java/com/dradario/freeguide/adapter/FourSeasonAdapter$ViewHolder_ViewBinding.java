/*
 * Finds the nine views of a season flower row by id and stores them in a
 * FourSeasonAdapter.ViewHolder. unbind then drops every one of them so the holder stops referring
 * to the row. findRequiredViewAsType checks that each id exists in source and is of the stated
 * class, and it uses the quoted field name when it reports a missing view.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class FourSeasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FourSeasonAdapter.ViewHolder target;

  public FourSeasonAdapter$ViewHolder_ViewBinding(FourSeasonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.flourName = Utils.findRequiredViewAsType(source, R.id.flour_name, "field 'flourName'", TextView.class);
    target.imgFlour = Utils.findRequiredViewAsType(source, R.id.img_flour, "field 'imgFlour'", ImageView.class);
    target.imgFlourZoomIn = Utils.findRequiredViewAsType(source, R.id.img_flour_zoom_in, "field 'imgFlourZoomIn'", ImageView.class);
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
    target.txtPicDate = Utils.findRequiredViewAsType(source, R.id.txt_pic_date, "field 'txtPicDate'", TextView.class);
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
    target.txtPicLoc = Utils.findRequiredViewAsType(source, R.id.txt_pic_loc, "field 'txtPicLoc'", TextView.class);
    target.txtThree = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txtThree'", TextView.class);
    target.txtFlowerStatus = Utils.findRequiredViewAsType(source, R.id.txt_flower_status, "field 'txtFlowerStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    FourSeasonAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once, because target is nulled right after this check and any
    // second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flourName = null;
    target.imgFlour = null;
    target.imgFlourZoomIn = null;
    target.txtOne = null;
    target.txtPicDate = null;
    target.txtTwo = null;
    target.txtPicLoc = null;
    target.txtThree = null;
    target.txtFlowerStatus = null;
  }
}
