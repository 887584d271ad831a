/*
 * Binds the tripplan_detail_item layout: a LinearLayout root with start, end and freeway name
 * TextViews, a freeway icon, an inner LinearLayout, cctv and weather ImageViews and a speed
 * TextView. inflate builds the tree and hands its root to bind, which looks up all eight children
 * by id and throws naming the first absent one. Every public field is therefore non-null on any
 * binding that is returned.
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

public final class TripplanDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freewayEndName;

  @NonNull
  public final ImageView freewayIcon;

  @NonNull
  public final LinearLayout freewayLayout;

  @NonNull
  public final TextView freewayName;

  @NonNull
  public final TextView freewayStartName;

  @NonNull
  public final ImageView imgCctv;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView txtSpeed;

  private TripplanDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView freewayEndName, @NonNull ImageView freewayIcon,
      @NonNull LinearLayout freewayLayout, @NonNull TextView freewayName,
      @NonNull TextView freewayStartName, @NonNull ImageView imgCctv,
      @NonNull ImageView imgWeather, @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.freewayEndName = freewayEndName;
    this.freewayIcon = freewayIcon;
    this.freewayLayout = freewayLayout;
    this.freewayName = freewayName;
    this.freewayStartName = freewayStartName;
    this.imgCctv = imgCctv;
    this.imgWeather = imgWeather;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripplanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripplanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets its layout params yet the item root,
    // not the parent, reaches bind; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tripplan_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripplanDetailItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // The block acts as a forward jump: any break skips the constructor call and lands at the
    // error lines with id set to the view that was not found.
    missingId: {
      id = R.id.freeway_end_name;
      TextView freewayEndName = ViewBindings.findChildViewById(rootView, id);
      if (freewayEndName == null) {
        break missingId;
      }

      id = R.id.freeway_icon;
      ImageView freewayIcon = ViewBindings.findChildViewById(rootView, id);
      if (freewayIcon == null) {
        break missingId;
      }

      id = R.id.freeway_layout;
      // freewayLayout is found by id beneath the root rather than cast from it, so it is a nested
      // LinearLayout distinct from getRoot().
      LinearLayout freewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (freewayLayout == null) {
        break missingId;
      }

      id = R.id.freeway_name;
      TextView freewayName = ViewBindings.findChildViewById(rootView, id);
      if (freewayName == null) {
        break missingId;
      }

      id = R.id.freeway_start_name;
      TextView freewayStartName = ViewBindings.findChildViewById(rootView, id);
      if (freewayStartName == null) {
        break missingId;
      }

      id = R.id.img_cctv;
      ImageView imgCctv = ViewBindings.findChildViewById(rootView, id);
      if (imgCctv == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; each child's expected class comes from the local
      // variable type, so a view of another class under a matching id fails with
      // ClassCastException.
      return new TripplanDetailItemBinding((LinearLayout) rootView, freewayEndName, freewayIcon,
          freewayLayout, freewayName, freewayStartName, imgCctv, imgWeather, txtSpeed);
    }
    // For example, if only txt_speed is missing, all seven earlier lookups succeed and the message
    // names txt_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
