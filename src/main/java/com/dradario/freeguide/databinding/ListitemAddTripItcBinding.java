/*
 * Binds the listitem_add_trip_itc layout: an ImageView and two TextViews under a LinearLayout
 * root. Construction goes only through bind, reached directly or from the inflate overloads, which
 * checks each child in turn and throws on the first one missing.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ListitemAddTripItcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txvDistance;

  @NonNull
  public final TextView txvInterchange;

  private ListitemAddTripItcBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txvDistance, @NonNull TextView txvInterchange) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txvDistance = txvDistance;
    this.txvInterchange = txvInterchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddTripItcBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddTripItcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView branch does it, and would throw
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.listitem_add_trip_itc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddTripItcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order img_icon, txvDistance, txvInterchange, with id reassigned just
    // before each search so the break carries the id of the view that failed.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txvDistance;
      TextView txvDistance = ViewBindings.findChildViewById(rootView, id);
      if (txvDistance == null) {
        break missingId;
      }

      id = R.id.txvInterchange;
      TextView txvInterchange = ViewBindings.findChildViewById(rootView, id);
      if (txvInterchange == null) {
        break missingId;
      }

      // Cast after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListitemAddTripItcBinding((LinearLayout) rootView, imgIcon, txvDistance,
          txvInterchange);
    }
    // Example: when only txvInterchange is absent, id holds R.id.txvInterchange and the message
    // ends with com.dradario.freeguide:id/txvInterchange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
