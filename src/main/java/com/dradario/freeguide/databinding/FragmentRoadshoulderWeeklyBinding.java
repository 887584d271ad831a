/*
 * Binds no child views: it holds only the LinearLayout root of fragment_roadshoulder_weekly, built
 * by bind either from an inflate overload or from an existing tree.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradario.freeguide.R;

public final class FragmentRoadshoulderWeeklyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRoadshoulderWeeklyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadshoulderWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadshoulderWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_roadshoulder_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadshoulderWeeklyBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, a null root would pass the cast and be stored as null, so this
    // check throws instead with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws a ClassCastException here.
    return new FragmentRoadshoulderWeeklyBinding((LinearLayout) rootView);
  }
}
