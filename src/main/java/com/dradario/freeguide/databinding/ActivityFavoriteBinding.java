/*
 * Gives typed access to the views of the activity_favorite layout, which is rooted in a
 * RelativeLayout. The inflate overloads build that layout and pass its root to bind, which looks
 * up fourteen children by ID and hands them to the private constructor. The resulting object only
 * stores references and does no further lookups. Field names are camelCase forms of the layout
 * IDs, so R.id.fLay_favoriteList backs fLayFavoriteList and R.id.lLat_tab backs lLatTab. Any
 * missing child makes bind throw instead of returning a partial binding.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.dradario.freeguide.utils.liors.MySpinner;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final FrameLayout fLayFavoriteList;

  @NonNull
  public final ImageView ibtnClose;

  @NonNull
  public final ImageView imgListControl;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout lLatTab;

  @NonNull
  public final LinearLayout lLayDelete;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MySpinner spinnerDelete;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCctv;

  @NonNull
  public final TextView tvCms;

  @NonNull
  public final TextView tvResting;

  private ActivityFavoriteBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnCancel,
      @NonNull Button btnDelete, @NonNull FrameLayout fLayFavoriteList,
      @NonNull ImageView ibtnClose, @NonNull ImageView imgListControl, @NonNull ImageView imgSort,
      @NonNull LinearLayout lLatTab, @NonNull LinearLayout lLayDelete,
      @NonNull RelativeLayout rootView, @NonNull MySpinner spinnerDelete, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCctv, @NonNull TextView tvCms,
      @NonNull TextView tvResting) {
    this.rootView_ = rootView_;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.fLayFavoriteList = fLayFavoriteList;
    this.ibtnClose = ibtnClose;
    this.imgListControl = imgListControl;
    this.imgSort = imgSort;
    this.lLatTab = lLatTab;
    this.lLayDelete = lLayDelete;
    this.rootView = rootView;
    this.spinnerDelete = spinnerDelete;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCctv = tvCctv;
    this.tvCms = tvCms;
    this.tvResting = tvResting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when given, only lends layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.fLay_favoriteList;
      FrameLayout fLayFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (fLayFavoriteList == null) {
        break missingId;
      }

      id = R.id.ibtn_close;
      ImageView ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.img_listControl;
      ImageView imgListControl = ViewBindings.findChildViewById(rootView, id);
      if (imgListControl == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.lLat_tab;
      LinearLayout lLatTab = ViewBindings.findChildViewById(rootView, id);
      if (lLatTab == null) {
        break missingId;
      }

      id = R.id.lLay_delete;
      LinearLayout lLayDelete = ViewBindings.findChildViewById(rootView, id);
      if (lLayDelete == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a RelativeLayout, which happens
      // only after the first eight lookups have already succeeded.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.spinner_delete;
      // The generic lookup casts to MySpinner on assignment, so a view of another type under this
      // ID fails with ClassCastException rather than returning null.
      MySpinner spinnerDelete = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDelete == null) {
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

      id = R.id.tv_cctv;
      TextView tvCctv = ViewBindings.findChildViewById(rootView, id);
      if (tvCctv == null) {
        break missingId;
      }

      id = R.id.tv_cms;
      TextView tvCms = ViewBindings.findChildViewById(rootView, id);
      if (tvCms == null) {
        break missingId;
      }

      id = R.id.tv_resting;
      TextView tvResting = ViewBindings.findChildViewById(rootView, id);
      if (tvResting == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ActivityFavoriteBinding((RelativeLayout) rootView, btnCancel, btnDelete,
          fLayFavoriteList, ibtnClose, imgListControl, imgSort, lLatTab, lLayDelete, root,
          spinnerDelete, title, toolbar, tvCctv, tvCms, tvResting);
    }
    // Example: if btn_cancel exists but btn_delete does not, the break happens with id equal to
    // R.id.btn_delete, and getResourceName turns it into the package-qualified name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
