/*
 * Wraps the replace_dialog_view layout in a binding object that holds typed references to its
 * views, so callers need no findViewById lookups. Either inflate method builds the view tree and
 * passes it to bind, or a caller calls bind on a tree it already has. bind looks up each required
 * child by id in a fixed order, then hands them all to the private constructor. The first id that
 * is not found stops the lookups and raises a NullPointerException that names that id. The root
 * LinearLayout is exposed twice: through getRoot and as llContent.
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

public final class ReplaceDialogViewBinding implements ViewBinding {
  /**
   * Same object as llContent, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivHigh;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final LinearLayout llBtnSure;

  /**
   * Never looked up by id; bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHight;

  @NonNull
  public final LinearLayout llReplace;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbReplace;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighTime;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvReplaceTime;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * to a real view.
   */
  private ReplaceDialogViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull ImageView ivHigh, @NonNull ImageView ivReplace, @NonNull LinearLayout llBtnSure,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHight,
      @NonNull LinearLayout llReplace, @NonNull RadioButton rbHigh, @NonNull RadioButton rbReplace,
      @NonNull TextView tvHigh, @NonNull TextView tvHighTime, @NonNull TextView tvReplace,
      @NonNull TextView tvReplaceTime, @NonNull TextView tvResource, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivHigh = ivHigh;
    this.ivReplace = ivReplace;
    this.llBtnSure = llBtnSure;
    this.llContent = llContent;
    this.llHight = llHight;
    this.llReplace = llReplace;
    this.rbHigh = rbHigh;
    this.rbReplace = rbReplace;
    this.tvHigh = tvHigh;
    this.tvHighTime = tvHighTime;
    this.tvReplace = tvReplace;
    this.tvReplaceTime = tvReplaceTime;
    this.tvResource = tvResource;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ReplaceDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the inflater the parent even when not attaching, so the root's layout params are built
   * for that parent type.
   */
  @NonNull
  public static ReplaceDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view separately below, so root is always the
    // layout's own root and never the parent; bind depends on that.
    View root = inflater.inflate(R.layout.replace_dialog_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere, as long as its root is a LinearLayout holding every
   * id checked below.
   */
  @NonNull
  public static ReplaceDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing, the first one in this
    // sequence is the one reported.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_high;
      ImageView ivHigh = ViewBindings.findChildViewById(rootView, id);
      if (ivHigh == null) {
        break missingId;
      }

      id = R.id.iv_replace;
      ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.ll_btn_sure;
      LinearLayout llBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSure == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the children, so the root cannot be found by
      // id and is cast directly. A root that is not a LinearLayout fails here with
      // ClassCastException, before the lookups that follow.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_hight;
      LinearLayout llHight = ViewBindings.findChildViewById(rootView, id);
      if (llHight == null) {
        break missingId;
      }

      id = R.id.ll_replace;
      LinearLayout llReplace = ViewBindings.findChildViewById(rootView, id);
      if (llReplace == null) {
        break missingId;
      }

      id = R.id.rb_high;
      RadioButton rbHigh = ViewBindings.findChildViewById(rootView, id);
      if (rbHigh == null) {
        break missingId;
      }

      id = R.id.rb_replace;
      RadioButton rbReplace = ViewBindings.findChildViewById(rootView, id);
      if (rbReplace == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_high_time;
      TextView tvHighTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTime == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_replace_time;
      TextView tvReplaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceTime == null) {
        break missingId;
      }

      id = R.id.tv_resource;
      TextView tvResource = ViewBindings.findChildViewById(rootView, id);
      if (tvResource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ReplaceDialogViewBinding((LinearLayout) rootView, btnSure, ivHigh, ivReplace,
          llBtnSure, llContent, llHight, llReplace, rbHigh, rbReplace, tvHigh, tvHighTime,
          tvReplace, tvReplaceTime, tvResource, tvTitle);
    }
    // For example, if btn_sure is found and iv_high is not, id still holds R.id.iv_high. The
    // message then ends with a name of the form package:id/iv_high.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
