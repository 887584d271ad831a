/*
 * Binds the activity_fourseason layout to typed public fields: a LinearLayout root holding a close
 * button, a TabLayout, a RecyclerView, a toolbar and three text views. Either inflate overload
 * inflates the layout and then calls bind, which resolves seven children by ID before the private
 * constructor stores them. bind throws if any child is missing, so a returned instance always has
 * every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFourseasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TabLayout fourseasonTab;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView serviceNewsRecyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtNoInternetNoRead;

  private ActivityFourseasonBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnClose,
      @NonNull TabLayout fourseasonTab, @NonNull LinearLayout rootView,
      @NonNull RecyclerView serviceNewsRecyclerview, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtNoInternet,
      @NonNull TextView txtNoInternetNoRead) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.fourseasonTab = fourseasonTab;
    this.rootView = rootView;
    this.serviceNewsRecyclerview = serviceNewsRecyclerview;
    this.title = title;
    this.toolbar = toolbar;
    this.txtNoInternet = txtNoInternet;
    this.txtNoInternetNoRead = txtNoInternetNoRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFourseasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourseasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_fourseason, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourseasonBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; each break leaves it on the first missing view,
    // checked in alphabetical field order.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fourseason_tab;
      TabLayout fourseasonTab = ViewBindings.findChildViewById(rootView, id);
      if (fourseasonTab == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.service_news_recyclerview;
      RecyclerView serviceNewsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (serviceNewsRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Runs only after all seven lookups succeeded; the cast root is passed both as rootView_ and
      // as rootView.
      return new ActivityFourseasonBinding((LinearLayout) rootView, btnClose, fourseasonTab, root,
          serviceNewsRecyclerview, title, toolbar, txtNoInternet, txtNoInternetNoRead);
    }
    // Example: a layout lacking txt_no_internet_no_read passes the first six checks and breaks on
    // the last, and the exception gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
