/*
 * Wraps the listitem_add_trip_itc_hide layout, whose only bound view is its LinearLayout root,
 * exposed both through getRoot() and as itemView. Both inflate overloads end in bind, which does
 * no child lookups.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradario.freeguide.R;

public final class ListitemAddTripItcHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  private ListitemAddTripItcHideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddTripItcHideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddTripItcHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.listitem_add_trip_itc_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddTripItcHideBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; itemView and rootView end up as
    // the same object.
    LinearLayout itemView = (LinearLayout) rootView;
    return new ListitemAddTripItcHideBinding((LinearLayout) rootView, itemView);
  }
}
