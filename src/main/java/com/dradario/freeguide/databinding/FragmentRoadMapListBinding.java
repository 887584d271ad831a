/*
 * Binds fragment_road_map_list, a LinearLayout root holding one RecyclerView. Both inflate
 * overloads end in bind. bind requires rv_road_map and throws a NullPointerException naming it
 * when absent. llllll is the root itself, so llllll and getRoot return the same object.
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

public final class FragmentRoadMapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llllll;

  @NonNull
  public final RecyclerView rvRoadMap;

  private FragmentRoadMapListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llllll, @NonNull RecyclerView rvRoadMap) {
    this.rootView = rootView;
    this.llllll = llllll;
    this.rvRoadMap = rvRoadMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is explicit, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_road_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadMapListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException before rv_road_map is searched. This step cannot break out of the
      // block.
      LinearLayout llllll = (LinearLayout) rootView;

      id = R.id.rv_road_map;
      RecyclerView rvRoadMap = ViewBindings.findChildViewById(rootView, id);
      if (rvRoadMap == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llllll.
      return new FragmentRoadMapListBinding((LinearLayout) rootView, llllll, rvRoadMap);
    }
    // Reached only when rv_road_map was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
