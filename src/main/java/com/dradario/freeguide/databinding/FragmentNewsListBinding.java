/*
 * Holds typed references to the views of the fragment_news_list layout, whose FrameLayout root
 * contains a list, a progress bar, a swipe-refresh container and two text views. Callers either
 * inflate the layout through one of the inflate overloads or hand an existing view tree to bind,
 * and both routes end in bind. bind looks up every required child and only then calls the private
 * constructor, so an instance exists only when all five children were found.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class FragmentNewsListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * the plain View the interface asks for.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView newsRecycleview;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtNoInternetNoRead;

  private FragmentNewsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView newsRecycleview, @NonNull ProgressBar pbLoading,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView txtNoInternet,
      @NonNull TextView txtNoInternetNoRead) {
    this.rootView = rootView;
    this.newsRecycleview = newsRecycleview;
    this.pbLoading = pbLoading;
    this.swiperefresh = swiperefresh;
    this.txtNoInternet = txtNoInternet;
    this.txtNoInternetNoRead = txtNoInternetNoRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned tree is detached and its root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater uses the parent only to build the
    // root's layout params; attaching is then done explicitly below. When attachToParent is true
    // the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. Lookups run in field order and the first missing one is reported. A full match returns
    // from inside the block, so the code after it runs only after a break.
    missingId: {
      id = R.id.news_recycleview;
      RecyclerView newsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycleview == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_no_internet_no_read;
      TextView txtNoInternetNoRead = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternetNoRead == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a FrameLayout fails
      // here with a ClassCastException rather than with the missing-ID error.
      return new FragmentNewsListBinding((FrameLayout) rootView, newsRecycleview, pbLoading,
          swiperefresh, txtNoInternet, txtNoInternetNoRead);
    }
    // Turns the numeric ID into its resource name, so a missing progress bar gives "Missing
    // required view with ID: com.dradario.freeguide:id/pbLoading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
