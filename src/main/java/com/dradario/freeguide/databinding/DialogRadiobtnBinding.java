/*
 * Holds typed references to the views of the dialog_radiobtn layout: a RelativeLayout root with an
 * icon and a name label. Both inflate overloads end in bind. bind resolves every reference once
 * and either returns a fully populated binding or throws, so callers never get a partly filled
 * one.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class DialogRadiobtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view. bind assigns it by cast, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout checkTv;

  @NonNull
  public final ImageView imgWayIcon;

  @NonNull
  public final TextView tvWayName;

  /**
   * Private, so only bind creates instances, and only after checking that every argument is
   * non-null.
   */
  private DialogRadiobtnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkTv, @NonNull ImageView imgWayIcon, @NonNull TextView tvWayName) {
    this.rootView = rootView;
    this.checkTv = checkTv;
    this.imgWayIcon = imgWayIcon;
    this.tvWayName = tvWayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadiobtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static DialogRadiobtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_radiobtn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadiobtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup
      // runs.
      RelativeLayout checkTv = (RelativeLayout) rootView;

      id = R.id.img_wayIcon;
      ImageView imgWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWayIcon == null) {
        break missingId;
      }

      id = R.id.tv_wayName;
      TextView tvWayName = ViewBindings.findChildViewById(rootView, id);
      if (tvWayName == null) {
        break missingId;
      }

      return new DialogRadiobtnBinding((RelativeLayout) rootView, checkTv, imgWayIcon, tvWayName);
    }
    // For example, a layout without tv_wayName yields "Missing required view with ID:
    // com.dradario.freeguide:id/tv_wayName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
