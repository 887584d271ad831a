/*
 * Gives typed access to the seven ImageView icons in the item_service_icon layout, held under a
 * LinearLayout root. Both inflate overloads produce the view and pass it to bind, which resolves
 * all seven icons by id in a fixed order. It builds the binding only when every icon is present;
 * the first absent icon aborts the whole bind with its resource name in the exception.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ItemServiceIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCharge;

  @NonNull
  public final ImageView iconFood;

  @NonNull
  public final ImageView iconGas;

  @NonNull
  public final ImageView iconPray;

  @NonNull
  public final ImageView iconRest;

  @NonNull
  public final ImageView iconVendor;

  @NonNull
  public final ImageView iconWc;

  /**
   * The constructor is private and the fields are final, so each instance comes from bind with all
   * icons already found.
   */
  private ItemServiceIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCharge,
      @NonNull ImageView iconFood, @NonNull ImageView iconGas, @NonNull ImageView iconPray,
      @NonNull ImageView iconRest, @NonNull ImageView iconVendor, @NonNull ImageView iconWc) {
    this.rootView = rootView;
    this.iconCharge = iconCharge;
    this.iconFood = iconFood;
    this.iconGas = iconGas;
    this.iconPray = iconPray;
    this.iconRest = iconRest;
    this.iconVendor = iconVendor;
    this.iconWc = iconWc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here; attachment happens in the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Icons are checked in the order charge, food, gas, pray, rest, vendor, wc, and id is updated
    // before each search; e.g. if food and wc are both absent, the break happens at food and id
    // keeps R.id.icon_food.
    missingId: {
      id = R.id.icon_charge;
      ImageView iconCharge = ViewBindings.findChildViewById(rootView, id);
      if (iconCharge == null) {
        break missingId;
      }

      id = R.id.icon_food;
      ImageView iconFood = ViewBindings.findChildViewById(rootView, id);
      if (iconFood == null) {
        break missingId;
      }

      id = R.id.icon_gas;
      ImageView iconGas = ViewBindings.findChildViewById(rootView, id);
      if (iconGas == null) {
        break missingId;
      }

      id = R.id.icon_pray;
      ImageView iconPray = ViewBindings.findChildViewById(rootView, id);
      if (iconPray == null) {
        break missingId;
      }

      id = R.id.icon_rest;
      ImageView iconRest = ViewBindings.findChildViewById(rootView, id);
      if (iconRest == null) {
        break missingId;
      }

      id = R.id.icon_vendor;
      ImageView iconVendor = ViewBindings.findChildViewById(rootView, id);
      if (iconVendor == null) {
        break missingId;
      }

      id = R.id.icon_wc;
      ImageView iconWc = ViewBindings.findChildViewById(rootView, id);
      if (iconWc == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a non-LinearLayout root shows up
      // as ClassCastException rather than a missing-view error.
      return new ItemServiceIconBinding((LinearLayout) rootView, iconCharge, iconFood, iconGas,
          iconPray, iconRest, iconVendor, iconWc);
    }
    // Resolves the numeric id to its resource name, such as com.dradario.freeguide:id/icon_food,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
