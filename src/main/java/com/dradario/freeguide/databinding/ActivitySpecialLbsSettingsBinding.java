/*
 * Binds the activity_special_lbs_settings layout, whose root is a ConstraintLayout, and thirteen
 * required child views to typed final fields. Callers either inflate the layout, which delegates
 * to bind, or call bind on an existing view tree. bind resolves each id in a fixed order and
 * builds the binding only if every lookup succeeds; the first absent id ends the search and is
 * reported by name. The same root object is stored as rootView_, which getRoot returns, and as
 * rootView.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivitySpecialLbsSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivRoad;

  @NonNull
  public final LinearLayout llRoad;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpecialLbsList;

  /**
   * The view with id sw_type must be a SwitchCompat or a subclass; a platform
   * android.widget.Switch there would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat swType;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so any widget with id v_di satisfies bind as long as it exists.
   */
  @NonNull
  public final View vDi;

  private ActivitySpecialLbsSettingsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView btnBack, @NonNull ImageView ivArrowDown, @NonNull ImageView ivRoad,
      @NonNull LinearLayout llRoad, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpecialLbsList, @NonNull SwitchCompat swType,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvHint, @NonNull TextView tvNoData,
      @NonNull TextView tvRoad, @NonNull TextView tvSelect, @NonNull TextView txtTitle,
      @NonNull View vDi) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.ivArrowDown = ivArrowDown;
    this.ivRoad = ivRoad;
    this.llRoad = llRoad;
    this.rootView = rootView;
    this.rvSpecialLbsList = rvSpecialLbsList;
    this.swType = swType;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvNoData = tvNoData;
    this.tvRoad = tvRoad;
    this.tvSelect = tvSelect;
    this.txtTitle = txtTitle;
    this.vDi = vDi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySpecialLbsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialLbsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // params. The addView below attaches it only when attachToParent is true, and that case
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_lbs_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialLbsSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: on each failed lookup, break jumps past the return with id holding the id
    // that failed. For example, if tv_hint is missing, id is R.id.tv_hint and the later lookups
    // never run.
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

      id = R.id.iv_road;
      ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad == null) {
        break missingId;
      }

      id = R.id.ll_road;
      LinearLayout llRoad = ViewBindings.findChildViewById(rootView, id);
      if (llRoad == null) {
        break missingId;
      }

      // Cast after four successful lookups, so a missing btn_back, iv_arrow_down, iv_road or
      // ll_road is reported before a non-ConstraintLayout root raises ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_specialLbsList;
      RecyclerView rvSpecialLbsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialLbsList == null) {
        break missingId;
      }

      id = R.id.sw_type;
      SwitchCompat swType = ViewBindings.findChildViewById(rootView, id);
      if (swType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup. Since vDi is a plain View, being found is the only requirement.
      id = R.id.v_di;
      View vDi = ViewBindings.findChildViewById(rootView, id);
      if (vDi == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The first argument and root are
      // the same object, so getRoot and rootView always agree.
      return new ActivitySpecialLbsSettingsBinding((ConstraintLayout) rootView, btnBack, ivArrowDown,
          ivRoad, llRoad, root, rvSpecialLbsList, swType, toolbar, tvHint, tvNoData, tvRoad,
          tvSelect, txtTitle, vDi);
    }
    // The message carries the full package:type/entry resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
