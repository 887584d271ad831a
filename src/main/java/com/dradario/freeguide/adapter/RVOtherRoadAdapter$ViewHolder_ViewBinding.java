/*
 * Fills the view fields of RVOtherRoadAdapter.ViewHolder from an inflated item row, and later
 * clears them again. ButterKnife.bind in the holder's constructor finds this class and calls its
 * constructor with the holder and its root view. As a result, every field marked with @BindView is
 * set before the adapter binds any data. unbind is the reverse step: it drops the holder's
 * references to the views, and it can run only once for each binding object.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class RVOtherRoadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private RVOtherRoadAdapter.ViewHolder target;

  /**
   * Each lookup searches source and its descendants for the id and casts the result to the field's
   * type. A missing view, or a view of another type, stops construction with an exception whose
   * message carries the quoted field description. A layout and holder that no longer match
   * therefore fail when the row is created, not when the field is first used.
   */
  public RVOtherRoadAdapter$ViewHolder_ViewBinding(RVOtherRoadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgFreeway = Utils.findRequiredViewAsType(source, R.id.img_freeway, "field 'imgFreeway'", ImageView.class);
    target.imgFreewayOne = Utils.findRequiredViewAsType(source, R.id.img_freeway_one, "field 'imgFreewayOne'", ImageView.class);
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txtStart'", TextView.class);
    target.imgFreewayTwo = Utils.findRequiredViewAsType(source, R.id.img_freeway_two, "field 'imgFreewayTwo'", ImageView.class);
    target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txt_end, "field 'txtEnd'", TextView.class);
    target.txtEnd1 = Utils.findRequiredViewAsType(source, R.id.txt_end1, "field 'txtEnd1'", TextView.class);
    target.imgGooglemap = Utils.findRequiredViewAsType(source, R.id.img_googlemap, "field 'imgGooglemap'", ImageView.class);
    target.imgGooglemapOne = Utils.findRequiredViewAsType(source, R.id.img_googlemap_one, "field 'imgGooglemapOne'", ImageView.class);
    target.txtAnother = Utils.findRequiredViewAsType(source, R.id.txt_another, "field 'txtAnother'", TextView.class);
    target.txtFreeway = Utils.findRequiredViewAsType(source, R.id.txt_freeway, "field 'txtFreeway'", TextView.class);
    target.txtAnotherTime = Utils.findRequiredViewAsType(source, R.id.txt_another_time, "field 'txtAnotherTime'", TextView.class);
    target.txtFreewayTime = Utils.findRequiredViewAsType(source, R.id.txt_freeway_time, "field 'txtFreewayTime'", TextView.class);
    target.linerOne = Utils.findRequiredViewAsType(source, R.id.liner_one, "field 'linerOne'", LinearLayout.class);
    target.txtAnotherOne = Utils.findRequiredViewAsType(source, R.id.txt_another_one, "field 'txtAnotherOne'", TextView.class);
    target.txtFreewayOne = Utils.findRequiredViewAsType(source, R.id.txt_freeway_one, "field 'txtFreewayOne'", TextView.class);
    target.txtAnotherOneTime = Utils.findRequiredViewAsType(source, R.id.txt_another_one_time, "field 'txtAnotherOneTime'", TextView.class);
    target.txtFreewayOneTime = Utils.findRequiredViewAsType(source, R.id.txt_freeway_one_time, "field 'txtFreewayOneTime'", TextView.class);
    target.linerTwo = Utils.findRequiredViewAsType(source, R.id.liner_two, "field 'linerTwo'", LinearLayout.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    // The dotted divider is looked up without a type, so any View subclass in the layout is
    // accepted for it.
    target.dotLine = Utils.findRequiredView(source, R.id.dot_line, "field 'dotLine'");
  }

  @Override
  public void unbind() {
    RVOtherRoadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFreeway = null;
    target.imgFreewayOne = null;
    target.txtStart = null;
    target.imgFreewayTwo = null;
    target.txtEnd = null;
    target.txtEnd1 = null;
    target.imgGooglemap = null;
    target.imgGooglemapOne = null;
    target.txtAnother = null;
    target.txtFreeway = null;
    target.txtAnotherTime = null;
    target.txtFreewayTime = null;
    target.linerOne = null;
    target.txtAnotherOne = null;
    target.txtFreewayOne = null;
    target.txtAnotherOneTime = null;
    target.txtFreewayOneTime = null;
    target.linerTwo = null;
    target.itemView = null;
    target.dotLine = null;
  }
}
