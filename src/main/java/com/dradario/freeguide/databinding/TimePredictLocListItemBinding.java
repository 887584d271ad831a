/*
 * Binds the time_predict_loc_list_item layout: a LinearLayout root carrying a road image, a title
 * LinearLayout and two TextViews. bind looks each child up by id in a fixed order and throws with
 * the first missing id, while llAll is the root itself and so needs no lookup. inflate and bind
 * together give either a full binding or an exception.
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

public final class TimePredictLocListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoad;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvRoadName;

  private TimePredictLocListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoad, @NonNull LinearLayout llAll, @NonNull LinearLayout llTitle,
      @NonNull TextView tvKm, @NonNull TextView tvRoadName) {
    this.rootView = rootView;
    this.ivRoad = ivRoad;
    this.llAll = llAll;
    this.llTitle = llTitle;
    this.tvKm = tvKm;
    this.tvRoadName = tvRoadName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePredictLocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePredictLocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching afterwards keeps the returned view as
    // the item root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.time_predict_loc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePredictLocListItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_road;
      ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad == null) {
        break missingId;
      }

      // llAll is the root itself: the id lookups search only beneath the root, so it is taken by
      // casting, and llAll and getRoot() return the same object.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      return new TimePredictLocListItemBinding((LinearLayout) rootView, ivRoad, llAll, llTitle,
          tvKm, tvRoadName);
    }
    // id names the failed lookup: for example, with iv_road and ll_title present but tv_km absent,
    // id is still R.id.tv_km here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
