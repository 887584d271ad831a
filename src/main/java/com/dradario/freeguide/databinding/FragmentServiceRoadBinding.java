/*
 * Binds the fragment_service_road layout, a RelativeLayout root whose tree contains a progress
 * bar, a swipe-refresh container, a RecyclerView and two text views, to final fields. The inflate
 * methods inflate the layout and delegate to bind. bind looks up all five views by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class FragmentServiceRoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvNoRoad;

  @NonNull
  public final TextView txtNoInternet;

  /**
   * Private, so a binding is created only through bind after all five lookups succeed.
   */
  private FragmentServiceRoadBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvService,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView tvNoRoad,
      @NonNull TextView txtNoInternet) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvService = rvService;
    this.swiperefresh = swiperefresh;
    this.tvNoRoad = tvNoRoad;
    this.txtNoInternet = txtNoInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. When
    // attachToParent is true it is added to parent by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_service_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRoadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and breaking out of this block leaves it on the missing
    // view. It is R.id.swiperefresh when pbLoading and rvService exist but the refresh container
    // does not.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tvNoRoad;
      TextView tvNoRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRoad == null) {
        break missingId;
      }

      id = R.id.txtNoInternet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentServiceRoadBinding((RelativeLayout) rootView, pbLoading, rvService,
          swiperefresh, tvNoRoad, txtNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
