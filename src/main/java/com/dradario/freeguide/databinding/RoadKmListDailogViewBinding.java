/*
 * Binds the road_km_list_dailog_view layout, a LinearLayout root around one RecyclerView. inflate
 * creates the tree and passes it to bind. bind looks up that single child and throws a
 * NullPointerException naming rv_road_km when it is absent.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class RoadKmListDailogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoadKm;

  private RoadKmListDailogViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoadKm) {
    this.rootView = rootView;
    this.rvRoadKm = rvRoadKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadKmListDailogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached with parent only for layout params, then adds the view itself when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RoadKmListDailogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.road_km_list_dailog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_road_km is the only id checked, so a failure here always names it. The root is cast to
   * LinearLayout without any lookup.
   */
  @NonNull
  public static RoadKmListDailogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_road_km;
      RecyclerView rvRoadKm = ViewBindings.findChildViewById(rootView, id);
      if (rvRoadKm == null) {
        break missingId;
      }

      return new RoadKmListDailogViewBinding((LinearLayout) rootView, rvRoadKm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
