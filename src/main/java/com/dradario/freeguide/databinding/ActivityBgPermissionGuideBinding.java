/*
 * Binds the activity_bg_permission_guide layout to typed fields, so callers reach its agree and
 * disagree buttons, toolbar, description and title text without their own id lookups. Either
 * inflate overload inflates the layout and hands the root to bind, which can also be called on a
 * root that is already inflated. bind checks each required child in a fixed order and throws on
 * the first one absent, so a returned binding has every field set.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityBgPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnDisagree;

  /**
   * Refers to the same ConstraintLayout as rootView_, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView txtTitle;

  private ActivityBgPermissionGuideBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnDisagree,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvDes, @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBgPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout root; addView below does the attaching, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bg_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgPermissionGuideBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnAgree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      AppCompatButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityBgPermissionGuideBinding((ConstraintLayout) rootView, btnAgree,
          btnDisagree, rootView2, toolbar, tvDes, txtTitle);
    }
    // Reached only through a break, with id holding the first required id not found; if btnAgree
    // and tvDes are both missing, btnAgree is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
