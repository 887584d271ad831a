/*
 * Binds the activity_bigmap layout to typed fields: a zoom-out ImageView and a PhotoView, the
 * zoomable image view from the PhotoView library, that shows the map. Both inflate overloads end
 * in bind, which needs both children and a RelativeLayout root, and throws if either child is
 * missing.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityBigmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final PhotoView imgBigHighwayMap;

  /**
   * Same RelativeLayout as the one getRoot returns; bind passes the root for both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityBigmapBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView btnZoomOut, @NonNull PhotoView imgBigHighwayMap,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.btnZoomOut = btnZoomOut;
    this.imgBigHighwayMap = imgBigHighwayMap;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBigmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, so the
    // returned view stays the layout root, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_bigmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigmapBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_zoom_out;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.img_big_highway_map;
      PhotoView imgBigHighwayMap = ViewBindings.findChildViewById(rootView, id);
      if (imgBigHighwayMap == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout; since both lookups
      // come first, a missing child is reported before a wrong root type.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new ActivityBigmapBinding((RelativeLayout) rootView, btnZoomOut, imgBigHighwayMap,
          rootView2);
    }
    // Reached only by a break, with id naming the lookup that failed; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
