/*
 * Binds the views of the activity_search_keyword layout into one object holding non-null
 * references to a back button, a search field, a results RecyclerView, a toolbar and a title.
 * inflate creates the layout and calls bind. bind looks up each id in turn and throws a
 * NullPointerException naming the first one it cannot find. The rootView field and getRoot refer
 * to the same top-level LinearLayout.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySearchKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  /**
   * This is the same LinearLayout as rootView_, because bind passes one cast root for both
   * parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchRecycleview;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextInputLayout tilEtSearch;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  private ActivitySearchKeywordBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnBack,
      @NonNull LinearLayout rootView, @NonNull RecyclerView searchRecycleview,
      @NonNull SearchView searchView, @NonNull TextInputLayout tilEtSearch,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.rootView = rootView;
    this.searchRecycleview = searchRecycleview;
    this.searchView = searchView;
    this.tilEtSearch = tilEtSearch;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for attaching getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchKeywordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the missing view, and
    // the error path can name it.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and the cast throws if the top element is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search_recycleview;
      RecyclerView searchRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleview == null) {
        break missingId;
      }

      id = R.id.search_view;
      // This is the framework android.widget.SearchView, so the layout element must be that class
      // or a subclass, or the assignment throws ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.til_et_search;
      TextInputLayout tilEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilEtSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only when all six lookups found their views.
      return new ActivitySearchKeywordBinding((LinearLayout) rootView, btnBack, root,
          searchRecycleview, searchView, tilEtSearch, toolbar, txtTitle);
    }
    // For example, a missing til_et_search leaves id at R.id.til_et_search, and that resource's
    // full name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
