/*
 * Finds the single text view of an OtherAdapter row by id and assigns it to the holder. unbind
 * clears that view again.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class OtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherAdapter.ViewHolder target;

  public OtherAdapter$ViewHolder_ViewBinding(OtherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textviewOther = Utils.findRequiredViewAsType(source, R.id.textview_other, "field 'textviewOther'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewOther = null;
  }
}
