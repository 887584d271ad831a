/*
 * Binds fragment_roadshoulder_tmp, a LinearLayout root holding a single RecyclerView exposed as
 * listRoadSTmp. Both inflate overloads defer to bind. bind throws a NullPointerException naming
 * list_road_s_tmp if the list is absent, and otherwise casts the root and stores both references.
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

public final class FragmentRoadshoulderTmpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRoadSTmp;

  private FragmentRoadshoulderTmpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRoadSTmp) {
    this.rootView = rootView;
    this.listRoadSTmp = listRoadSTmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadshoulderTmpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, producing a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadshoulderTmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_roadshoulder_tmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadshoulderTmpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_road_s_tmp;
      RecyclerView listRoadSTmp = ViewBindings.findChildViewById(rootView, id);
      if (listRoadSTmp == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing list is reported before a wrong root type
      // could raise a ClassCastException.
      return new FragmentRoadshoulderTmpBinding((LinearLayout) rootView, listRoadSTmp);
    }
    // Only one lookup exists, so this message always names list_road_s_tmp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
