/*
 * Binds the two child views of a filter row into a Filteradpter.ViewHolder and clears them again
 * in unbind. findRequiredViewAsType looks up each id inside the source view and casts the result
 * to the given class, and the quoted field name appears in its error message when the view is
 * absent.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class Filteradpter$ViewHolder_ViewBinding implements Unbinder {
  private Filteradpter.ViewHolder target;

  public Filteradpter$ViewHolder_ViewBinding(Filteradpter.ViewHolder target, View source) {
    this.target = target;

    target.filterIcon = Utils.findRequiredViewAsType(source, R.id.filter_icon, "field 'filterIcon'", ImageView.class);
    target.filterText = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filterText'", TextView.class);
  }

  @Override
  public void unbind() {
    Filteradpter.ViewHolder target = this.target;
    // unbind may run only once per binding, because target is cleared right after this check and a
    // repeat call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterIcon = null;
    target.filterText = null;
  }
}
