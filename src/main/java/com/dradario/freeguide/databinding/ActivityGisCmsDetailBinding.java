/*
 * Binds the activity_gis_cms_detail layout to typed fields: a LinearLayout root with a divider, a
 * RecyclerView, a back button image, a toolbar and a title text view. The inflate overloads
 * inflate the layout and pass its root to bind, which finds the five children by ID and gives them
 * to the private constructor. Missing any one of them makes bind throw rather than return.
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

public final class ActivityGisCmsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final RecyclerView gisCmsRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolBarTitle;

  private ActivityGisCmsDetailBinding(@NonNull LinearLayout rootView_, @NonNull View dividerOne,
      @NonNull RecyclerView gisCmsRecycler, @NonNull ImageView ivBack, @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvToolBarTitle) {
    this.rootView_ = rootView_;
    this.dividerOne = dividerOne;
    this.gisCmsRecycler = gisCmsRecycler;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGisCmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGisCmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_gis_cms_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGisCmsDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID of the current lookup, so the message after the block names the first
    // view not found.
    int id;
    missingId: {
      id = R.id.divider_one;
      // Typed as a plain View, so any view type under divider_one satisfies this lookup; only its
      // absence makes bind fail.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.gis_cms_recycler;
      RecyclerView gisCmsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gisCmsRecycler == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      return new ActivityGisCmsDetailBinding((LinearLayout) rootView, dividerOne, gisCmsRecycler,
          ivBack, root, toolbar, tvToolBarTitle);
    }
    // Example: if divider_one and gis_cms_recycler exist but iv_back does not, id is R.id.iv_back
    // when the block is left, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
