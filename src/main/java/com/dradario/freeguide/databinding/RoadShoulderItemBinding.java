/*
 * Binds the road_shoulder_item layout, a LinearLayout root with one ImageView, three TextViews and
 * a nested LinearLayout, each held in a final public field. The inflate overloads load the layout
 * and hand the root to bind, and bind can also take a view inflated elsewhere. It checks the five
 * ids one after another and throws on the first absent one, so callers never receive a partly
 * filled binding.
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

public final class RoadShoulderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView freewayIcon;

  @NonNull
  public final TextView freewayName;

  /**
   * The field is read from R.id.shoulder_contnet, spelled the same way; callers must use the name
   * as it stands.
   */
  @NonNull
  public final TextView shoulderContnet;

  @NonNull
  public final TextView shoulderLoc;

  @NonNull
  public final LinearLayout topHeader;

  private RoadShoulderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView freewayIcon,
      @NonNull TextView freewayName, @NonNull TextView shoulderContnet,
      @NonNull TextView shoulderLoc, @NonNull LinearLayout topHeader) {
    this.rootView = rootView;
    this.freewayIcon = freewayIcon;
    this.freewayName = freewayName;
    this.shoulderContnet = shoulderContnet;
    this.shoulderLoc = shoulderLoc;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadShoulderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadShoulderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added by addView after inflation, as the last child of
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.road_shoulder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadShoulderItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // Lookups run in the order freeway_icon, freeway_name, shoulder_contnet, shoulder_loc,
    // top_header. If both shoulder_loc and top_header are missing, the message names shoulder_loc.
    missingId: {
      id = R.id.freeway_icon;
      ImageView freewayIcon = ViewBindings.findChildViewById(rootView, id);
      if (freewayIcon == null) {
        break missingId;
      }

      id = R.id.freeway_name;
      TextView freewayName = ViewBindings.findChildViewById(rootView, id);
      if (freewayName == null) {
        break missingId;
      }

      id = R.id.shoulder_contnet;
      TextView shoulderContnet = ViewBindings.findChildViewById(rootView, id);
      if (shoulderContnet == null) {
        break missingId;
      }

      id = R.id.shoulder_loc;
      TextView shoulderLoc = ViewBindings.findChildViewById(rootView, id);
      if (shoulderLoc == null) {
        break missingId;
      }

      id = R.id.top_header;
      LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      return new RoadShoulderItemBinding((LinearLayout) rootView, freewayIcon, freewayName,
          shoulderContnet, shoulderLoc, topHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
