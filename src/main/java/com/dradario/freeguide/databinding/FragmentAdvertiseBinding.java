/*
 * Binds the views of the fragment_advertise layout to typed fields, so callers reach them without
 * doing their own id lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each required id and builds the instance through the private constructor. bind can
 * also be called on a view tree inflated elsewhere, as long as its root is a FrameLayout.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class FragmentAdvertiseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gvAdvertise;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoAdvertise;

  @NonNull
  public final TextView txtNoInternet;

  private FragmentAdvertiseBinding(@NonNull FrameLayout rootView, @NonNull GridView gvAdvertise,
      @NonNull ProgressBar pbLoading, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvNoAdvertise, @NonNull TextView txtNoInternet) {
    this.rootView = rootView;
    this.gvAdvertise = gvAdvertise;
    this.pbLoading = pbLoading;
    this.swipeRefresh = swipeRefresh;
    this.tvNoAdvertise = tvNoAdvertise;
    this.txtNoInternet = txtNoInternet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_advertise, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below with id still naming that view,
    // so only the first missing id in lookup order is reported.
    missingId: {
      id = R.id.gvAdvertise;
      GridView gvAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (gvAdvertise == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoAdvertise;
      TextView tvNoAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdvertise == null) {
        break missingId;
      }

      id = R.id.txtNoInternet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      return new FragmentAdvertiseBinding((FrameLayout) rootView, gvAdvertise, pbLoading,
          swipeRefresh, tvNoAdvertise, txtNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, so a missing grid yields a message ending in
    // id/gvAdvertise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
