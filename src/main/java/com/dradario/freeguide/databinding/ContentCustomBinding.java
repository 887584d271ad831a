/*
 * Binds the content_custom layout, whose ConstraintLayout root holds a GridView and an ImageView.
 * bind requires both before it returns an instance, and both inflate overloads end in bind.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * The private constructor leaves bind as the only source of instances, so both child fields are
 * non-null.
 */
public final class ContentCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gvCustom;

  @NonNull
  public final ImageView icon;

  private ContentCustomBinding(@NonNull ConstraintLayout rootView, @NonNull GridView gvCustom,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.gvCustom = gvCustom;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attachment follows separately.
    View root = inflater.inflate(R.layout.content_custom, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if gv_custom is found and icon is not, the break
    // leaves id at R.id.icon and the message names icon.
    missingId: {
      id = R.id.gv_custom;
      GridView gvCustom = ViewBindings.findChildViewById(rootView, id);
      if (gvCustom == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ContentCustomBinding((ConstraintLayout) rootView, gvCustom, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
