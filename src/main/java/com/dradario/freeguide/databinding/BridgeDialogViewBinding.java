/*
 * Holds typed references to the views of the bridge_dialog_view layout, so callers can reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves each required child by id and constructs the instance, and it can also be
 * called directly on a tree inflated elsewhere. Once built, every reference is final and points
 * into that one tree, whose root getRoot returns.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once one exists.
 */
public final class BridgeDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivChangeKao;

  @NonNull
  public final LinearLayout llBtnSure;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llElevated;

  @NonNull
  public final LinearLayout llFlat;

  @NonNull
  public final RadioButton rbElevated;

  @NonNull
  public final RadioButton rbFlat;

  @NonNull
  public final TextView tvFlat;

  @NonNull
  public final TextView tvRbElevated;

  @NonNull
  public final TextView tvTitle;

  private BridgeDialogViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull ImageView ivChange, @NonNull ImageView ivChangeKao,
      @NonNull LinearLayout llBtnSure, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llElevated, @NonNull LinearLayout llFlat,
      @NonNull RadioButton rbElevated, @NonNull RadioButton rbFlat, @NonNull TextView tvFlat,
      @NonNull TextView tvRbElevated, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivChange = ivChange;
    this.ivChangeKao = ivChangeKao;
    this.llBtnSure = llBtnSure;
    this.llContent = llContent;
    this.llElevated = llElevated;
    this.llFlat = llFlat;
    this.rbElevated = rbElevated;
    this.rbFlat = rbFlat;
    this.tvFlat = tvFlat;
    this.tvRbElevated = tvRbElevated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridgeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridgeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so a given parent only supplies layout parameters for
    // the root; attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.bridge_dialog_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when attached, the binding wraps the inflated root, not parent.
    return bind(root);
  }

  @NonNull
  public static BridgeDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding exactly the one that
    // failed. For example, if btn_sure and iv_change are found but iv_change_kao is not, the block
    // exits with id equal to R.id.iv_change_kao.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_change_kao;
      ImageView ivChangeKao = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeKao == null) {
        break missingId;
      }

      id = R.id.ll_btn_sure;
      LinearLayout llBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSure == null) {
        break missingId;
      }

      // No lookup happens here, because the content layout is the root view itself, so this step
      // cannot break out of the block.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_elevated;
      LinearLayout llElevated = ViewBindings.findChildViewById(rootView, id);
      if (llElevated == null) {
        break missingId;
      }

      id = R.id.ll_flat;
      LinearLayout llFlat = ViewBindings.findChildViewById(rootView, id);
      if (llFlat == null) {
        break missingId;
      }

      id = R.id.rb_elevated;
      RadioButton rbElevated = ViewBindings.findChildViewById(rootView, id);
      if (rbElevated == null) {
        break missingId;
      }

      id = R.id.rb_flat;
      RadioButton rbFlat = ViewBindings.findChildViewById(rootView, id);
      if (rbFlat == null) {
        break missingId;
      }

      id = R.id.tv_flat;
      TextView tvFlat = ViewBindings.findChildViewById(rootView, id);
      if (tvFlat == null) {
        break missingId;
      }

      id = R.id.tv_rb_elevated;
      TextView tvRbElevated = ViewBindings.findChildViewById(rootView, id);
      if (tvRbElevated == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new BridgeDialogViewBinding((LinearLayout) rootView, btnSure, ivChange, ivChangeKao,
          llBtnSure, llContent, llElevated, llFlat, rbElevated, rbFlat, tvFlat, tvRbElevated,
          tvTitle);
    }
    // Runs only on the failure path and turns the numeric id into its package:type/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
