/*
 * Binds the item_rv_charge layout, a ConstraintLayout root holding three LinearLayout groups and
 * ten text views. The ccs1, ccs2 and tpc prefixes each own one LinearLayout plus title, data and
 * quantity TextViews; tvDes belongs to none of these groups. inflate builds the tree and passes it
 * to bind, which looks up all thirteen ids and throws a NullPointerException naming the first one
 * missing.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ItemRvChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lLayCcs1, lLayCcs2 and lLayTpc are the group containers, each matched by three TextViews with
   * the same prefix, so adding a group means a new field, constructor parameter and lookup in
   * bind.
   */
  @NonNull
  public final LinearLayout lLayCcs1;

  @NonNull
  public final LinearLayout lLayCcs2;

  @NonNull
  public final LinearLayout lLayTpc;

  @NonNull
  public final TextView tvCcs1Data;

  @NonNull
  public final TextView tvCcs1Quantity;

  @NonNull
  public final TextView tvCcs1Title;

  @NonNull
  public final TextView tvCcs2Data;

  @NonNull
  public final TextView tvCcs2Quantity;

  @NonNull
  public final TextView tvCcs2Title;

  /**
   * R.id.tv_des is the same resource id that ItemCustomPushSpecialLbsBinding looks up; each search
   * is limited to its own rootView, so the two layouts do not clash.
   */
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTpcData;

  @NonNull
  public final TextView tvTpcQuantity;

  @NonNull
  public final TextView tvTpcTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. Ten parameters share the TextView
   * type, so a swapped argument would compile silently; the order must match the field list
   * exactly.
   */
  private ItemRvChargeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lLayCcs1,
      @NonNull LinearLayout lLayCcs2, @NonNull LinearLayout lLayTpc, @NonNull TextView tvCcs1Data,
      @NonNull TextView tvCcs1Quantity, @NonNull TextView tvCcs1Title,
      @NonNull TextView tvCcs2Data, @NonNull TextView tvCcs2Quantity,
      @NonNull TextView tvCcs2Title, @NonNull TextView tvDes, @NonNull TextView tvTpcData,
      @NonNull TextView tvTpcQuantity, @NonNull TextView tvTpcTitle) {
    this.rootView = rootView;
    this.lLayCcs1 = lLayCcs1;
    this.lLayCcs2 = lLayCcs2;
    this.lLayTpc = lLayTpc;
    this.tvCcs1Data = tvCcs1Data;
    this.tvCcs1Quantity = tvCcs1Quantity;
    this.tvCcs1Title = tvCcs1Title;
    this.tvCcs2Data = tvCcs2Data;
    this.tvCcs2Quantity = tvCcs2Quantity;
    this.tvCcs2Title = tvCcs2Title;
    this.tvDes = tvDes;
    this.tvTpcData = tvTpcData;
    this.tvTpcQuantity = tvTpcQuantity;
    this.tvTpcTitle = tvTpcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned root is the item itself; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rv_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of the ids, so a missing lLay_tpc is reported even when
    // some tv_ views are also missing.
    missingId: {
      id = R.id.lLay_ccs1;
      LinearLayout lLayCcs1 = ViewBindings.findChildViewById(rootView, id);
      if (lLayCcs1 == null) {
        break missingId;
      }

      id = R.id.lLay_ccs2;
      LinearLayout lLayCcs2 = ViewBindings.findChildViewById(rootView, id);
      if (lLayCcs2 == null) {
        break missingId;
      }

      id = R.id.lLay_tpc;
      LinearLayout lLayTpc = ViewBindings.findChildViewById(rootView, id);
      if (lLayTpc == null) {
        break missingId;
      }

      id = R.id.tv_ccs1_data;
      TextView tvCcs1Data = ViewBindings.findChildViewById(rootView, id);
      if (tvCcs1Data == null) {
        break missingId;
      }

      id = R.id.tv_ccs1_quantity;
      TextView tvCcs1Quantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCcs1Quantity == null) {
        break missingId;
      }

      id = R.id.tv_ccs1_title;
      TextView tvCcs1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCcs1Title == null) {
        break missingId;
      }

      id = R.id.tv_ccs2_data;
      TextView tvCcs2Data = ViewBindings.findChildViewById(rootView, id);
      if (tvCcs2Data == null) {
        break missingId;
      }

      id = R.id.tv_ccs2_quantity;
      TextView tvCcs2Quantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCcs2Quantity == null) {
        break missingId;
      }

      id = R.id.tv_ccs2_title;
      TextView tvCcs2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCcs2Title == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_tpc_data;
      TextView tvTpcData = ViewBindings.findChildViewById(rootView, id);
      if (tvTpcData == null) {
        break missingId;
      }

      id = R.id.tv_tpc_quantity;
      TextView tvTpcQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTpcQuantity == null) {
        break missingId;
      }

      id = R.id.tv_tpc_title;
      TextView tvTpcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTpcTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the tree's root is not a ConstraintLayout.
      return new ItemRvChargeBinding((ConstraintLayout) rootView, lLayCcs1, lLayCcs2, lLayTpc,
          tvCcs1Data, tvCcs1Quantity, tvCcs1Title, tvCcs2Data, tvCcs2Quantity, tvCcs2Title, tvDes,
          tvTpcData, tvTpcQuantity, tvTpcTitle);
    }
    // Example: if tv_ccs2_data is missing, the first six lookups pass and the message names the
    // resource for R.id.tv_ccs2_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
