/*
 * Binds the home custom-setting layout, which holds radio buttons, two recycler lists and a
 * toolbar, to typed view references. The inflate methods load
 * R.layout.activity_home_custom_setting and forward the root to bind. bind looks up each required
 * child by ID and gives them to the private constructor, which stores them in final fields. The
 * binding therefore never changes after creation. If any required child cannot be found, bind
 * throws before creating an object.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityHomeCustomSettingBinding implements ViewBinding {
  /**
   * The value getRoot returns. It is the same object as the public rootView field, because both
   * are the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgCustom;

  @NonNull
  public final ImageView imgNormal;

  @NonNull
  public final RadioButton rbtnClassic;

  @NonNull
  public final RadioButton rbtnCustom;

  /**
   * The layout's root, obtained in bind by casting rather than lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIgnoreItems;

  @NonNull
  public final RecyclerView rvSelectedItems;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which supplies every view after its null check. rootView_ and
   * rootView are the same argument object.
   */
  private ActivityHomeCustomSettingBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView btnBack, @NonNull ImageView imgCustom, @NonNull ImageView imgNormal,
      @NonNull RadioButton rbtnClassic, @NonNull RadioButton rbtnCustom,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvIgnoreItems,
      @NonNull RecyclerView rvSelectedItems, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvCustom, @NonNull TextView tvNormal, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.imgCustom = imgCustom;
    this.imgNormal = imgNormal;
    this.rbtnClassic = rbtnClassic;
    this.rbtnCustom = rbtnCustom;
    this.rootView = rootView;
    this.rvIgnoreItems = rvIgnoreItems;
    this.rvSelectedItems = rvSelectedItems;
    this.toolbar = toolbar;
    this.tvCustom = tvCustom;
    this.tvNormal = tvNormal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHomeCustomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCustomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false regardless of the flag, so the returned view is the
    // layout's root rather than parent. Attaching happens below so bind still gets the root.
    View root = inflater.inflate(R.layout.activity_home_custom_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCustomSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // On any null lookup, execution breaks out here with id naming the missing view, skips
    // construction and reaches the throw below.
    missingId: {
      // This resource ID is camelCase btnBack, unlike most IDs in this method, so the layout's ID
      // must match it exactly.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_custom;
      ImageView imgCustom = ViewBindings.findChildViewById(rootView, id);
      if (imgCustom == null) {
        break missingId;
      }

      id = R.id.img_normal;
      ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal == null) {
        break missingId;
      }

      id = R.id.rbtn_classic;
      // findChildViewById is generic, so a view with this ID that is not a RadioButton fails with
      // ClassCastException at this assignment. It is not reported as missing.
      RadioButton rbtnClassic = ViewBindings.findChildViewById(rootView, id);
      if (rbtnClassic == null) {
        break missingId;
      }

      id = R.id.rbtn_custom;
      RadioButton rbtnCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCustom == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. This can only happen
      // after the five lookups above succeed, since a missing one exits earlier.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.rv_ignore_items;
      RecyclerView rvIgnoreItems = ViewBindings.findChildViewById(rootView, id);
      if (rvIgnoreItems == null) {
        break missingId;
      }

      id = R.id.rv_selected_items;
      RecyclerView rvSelectedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityHomeCustomSettingBinding((LinearLayout) rootView, btnBack, imgCustom,
          imgNormal, rbtnClassic, rbtnCustom, rootView0, rvIgnoreItems, rvSelectedItems, toolbar,
          tvCustom, tvNormal, tvTitle);
    }
    // Example: with btnBack, img_custom and img_normal present but rbtn_classic absent, id is
    // R.id.rbtn_classic. The message then ends with its package:id/rbtn_classic name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
