/*
 * Binds the location-interchange layout to typed view references. The inflate methods load
 * R.layout.activity_location_interchange and give its root to bind. bind resolves each required
 * child by ID in a fixed order and passes them to the private constructor, which only stores them.
 * The resulting fields are final and non-null. If any child is absent, bind throws with the
 * resource name of the first one missing.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityLocationInterchangeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, since both come from
   * the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout kmLayout;

  @NonNull
  public final RelativeLayout kmNoData;

  @NonNull
  public final RecyclerView recycleviewLocSearch;

  /**
   * The root LinearLayout itself, taken by casting in bind rather than by child lookup, so it
   * always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtKm;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so construction goes through bind, which checks every view for null first. The first
   * and seventh arguments are one object.
   */
  private ActivityLocationInterchangeBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView btnBack, @NonNull ImageView ivArrowDown, @NonNull LinearLayout kmLayout,
      @NonNull RelativeLayout kmNoData, @NonNull RecyclerView recycleviewLocSearch,
      @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtKm, @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.ivArrowDown = ivArrowDown;
    this.kmLayout = kmLayout;
    this.kmNoData = kmNoData;
    this.recycleviewLocSearch = recycleviewLocSearch;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtKm = txtKm;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLocationInterchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attachment leaves the root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationInterchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so LayoutInflater returns
    // the layout root instead of parent. bind relies on receiving that root.
    View root = inflater.inflate(R.layout.activity_location_interchange, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationInterchangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each null lookup breaks out with id still holding the missing view's ID, skipping the
    // constructor so that the throw below runs.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.km_layout;
      LinearLayout kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmLayout == null) {
        break missingId;
      }

      id = R.id.km_no_data;
      // The type is fixed by this declaration. A view with this ID that is not a RelativeLayout
      // causes ClassCastException here rather than a missing-view error.
      RelativeLayout kmNoData = ViewBindings.findChildViewById(rootView, id);
      if (kmNoData == null) {
        break missingId;
      }

      id = R.id.recycleview_loc_search;
      RecyclerView recycleviewLocSearch = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewLocSearch == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, after btn_back,
      // iv_arrow_down, km_layout, km_no_data and recycleview_loc_search were found.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_km;
      TextView txtKm = ViewBindings.findChildViewById(rootView, id);
      if (txtKm == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityLocationInterchangeBinding((LinearLayout) rootView, btnBack, ivArrowDown,
          kmLayout, kmNoData, recycleviewLocSearch, rootView0, toolbar, txtKm, txtTitle);
    }
    // Example: with every earlier view present but txt_km absent, id is R.id.txt_km. The message
    // ends with its name in package:id/txt_km form, even if txt_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
