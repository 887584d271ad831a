/*
 * Binds a trip mid-point row. inflate builds the layout and hands its root to bind, which looks up
 * the three children in order. bind then returns a binding holding them, or throws, naming the
 * first one not found. Callers then read the public fields and getRoot without further lookups.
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

/**
 * Typed handles to the views of R.layout.rv_trip_mid_point: a LinearLayout root with the drag
 * bullet, the road icon and the mid point's name, all required.
 */
public final class RvTripMidPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBullet;

  @NonNull
  public final ImageView imgWayIcon;

  @NonNull
  public final TextView txtWayName;

  private RvTripMidPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBullet,
      @NonNull ImageView imgWayIcon, @NonNull TextView txtWayName) {
    this.rootView = rootView;
    this.imgBullet = imgBullet;
    this.imgWayIcon = imgWayIcon;
    this.txtWayName = txtWayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTripMidPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTripMidPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the row's
    // own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_trip_mid_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTripMidPointBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run in field order, so when several children are absent the error names the
      // first one missing, bullet before icon before name.
      id = R.id.img_bullet;
      ImageView imgBullet = ViewBindings.findChildViewById(rootView, id);
      if (imgBullet == null) {
        break missingId;
      }

      id = R.id.img_way_icon;
      ImageView imgWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWayIcon == null) {
        break missingId;
      }

      id = R.id.txt_way_name;
      TextView txtWayName = ViewBindings.findChildViewById(rootView, id);
      if (txtWayName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new RvTripMidPointBinding((LinearLayout) rootView, imgBullet, imgWayIcon, txtWayName);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
