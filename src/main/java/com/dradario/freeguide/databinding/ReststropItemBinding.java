/*
 * Binds the reststrop_item layout, whose root is a ConstraintLayout, to typed fields for its
 * views. inflate builds the tree and passes it to bind; bind can also be called directly on an
 * existing tree. bind checks twenty-two child ids one after another, in the same order as the
 * constructor's parameters. It stops at the first one that is missing and throws a
 * NullPointerException with that id's resource name. One child, layIcons, is an included layout,
 * so its field holds a nested binding rather than a plain view.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ReststropItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view passed to bind, not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, because bind reads it without narrowing to any widget class.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout costLayChild;

  @NonNull
  public final ImageButton ibtnAddFavorite;

  @NonNull
  public final ImageButton ibtnExpand;

  @NonNull
  public final ImageButton ibtnServiceCctv;

  @NonNull
  public final ImageView icCharge;

  @NonNull
  public final ImageView icPark;

  @NonNull
  public final ImageView icTint;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final LinearLayout lLayLocation;

  @NonNull
  public final LinearLayout lLayServiceCctv;

  /**
   * Holds the binding of the included layout, not the layIcons view; the views inside it are
   * reached through this object's own fields.
   */
  @NonNull
  public final ItemServiceIconBinding layIcons;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView tvLabelParkN;

  @NonNull
  public final TextView tvLabelParkS;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvParkN;

  @NonNull
  public final TextView tvParkS;

  @NonNull
  public final TextView tvTint;

  /**
   * Called only from bind once every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ReststropItemBinding(@NonNull ConstraintLayout rootView, @NonNull View clickView,
      @NonNull ConstraintLayout costLayChild, @NonNull ImageButton ibtnAddFavorite,
      @NonNull ImageButton ibtnExpand, @NonNull ImageButton ibtnServiceCctv,
      @NonNull ImageView icCharge, @NonNull ImageView icPark, @NonNull ImageView icTint,
      @NonNull ImageView imgCar, @NonNull ImageView imgWeather, @NonNull LinearLayout lLayLocation,
      @NonNull LinearLayout lLayServiceCctv, @NonNull ItemServiceIconBinding layIcons,
      @NonNull TextView name, @NonNull RecyclerView rvCharge, @NonNull NestedScrollView scView,
      @NonNull TextView tvLabelParkN, @NonNull TextView tvLabelParkS, @NonNull TextView tvLocation,
      @NonNull TextView tvMsg, @NonNull TextView tvParkN, @NonNull TextView tvParkS,
      @NonNull TextView tvTint) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.costLayChild = costLayChild;
    this.ibtnAddFavorite = ibtnAddFavorite;
    this.ibtnExpand = ibtnExpand;
    this.ibtnServiceCctv = ibtnServiceCctv;
    this.icCharge = icCharge;
    this.icPark = icPark;
    this.icTint = icTint;
    this.imgCar = imgCar;
    this.imgWeather = imgWeather;
    this.lLayLocation = lLayLocation;
    this.lLayServiceCctv = lLayServiceCctv;
    this.layIcons = layIcons;
    this.name = name;
    this.rvCharge = rvCharge;
    this.scView = scView;
    this.tvLabelParkN = tvLabelParkN;
    this.tvLabelParkS = tvLabelParkS;
    this.tvLocation = tvLocation;
    this.tvMsg = tvMsg;
    this.tvParkN = tvParkN;
    this.tvParkS = tvParkS;
    this.tvTint = tvTint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates detached: no parent and no attach.
   */
  @NonNull
  public static ReststropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater even when attachToParent is false, so the root's layout params
   * match that parent type.
   */
  @NonNull
  public static ReststropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; any attaching is done below with addView, so root stays the
    // item's ConstraintLayout and bind can cast it.
    View root = inflater.inflate(R.layout.reststrop_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reuses a view tree that was already inflated, for example one recycled by a list. The tree
   * must contain every id below, and its root must be a ConstraintLayout.
   */
  @NonNull
  public static ReststropItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so that if a later break leaves the block, the id
      // of the failing view is still there for the message.
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.costLayChild;
      ConstraintLayout costLayChild = ViewBindings.findChildViewById(rootView, id);
      if (costLayChild == null) {
        break missingId;
      }

      id = R.id.ibtnAddFavorite;
      ImageButton ibtnAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAddFavorite == null) {
        break missingId;
      }

      id = R.id.ibtnExpand;
      ImageButton ibtnExpand = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExpand == null) {
        break missingId;
      }

      id = R.id.ibtn_serviceCctv;
      ImageButton ibtnServiceCctv = ViewBindings.findChildViewById(rootView, id);
      if (ibtnServiceCctv == null) {
        break missingId;
      }

      id = R.id.ic_charge;
      ImageView icCharge = ViewBindings.findChildViewById(rootView, id);
      if (icCharge == null) {
        break missingId;
      }

      id = R.id.ic_park;
      ImageView icPark = ViewBindings.findChildViewById(rootView, id);
      if (icPark == null) {
        break missingId;
      }

      id = R.id.ic_tint;
      ImageView icTint = ViewBindings.findChildViewById(rootView, id);
      if (icTint == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.lLay_location;
      LinearLayout lLayLocation = ViewBindings.findChildViewById(rootView, id);
      if (lLayLocation == null) {
        break missingId;
      }

      id = R.id.lLay_serviceCctv;
      LinearLayout lLayServiceCctv = ViewBindings.findChildViewById(rootView, id);
      if (lLayServiceCctv == null) {
        break missingId;
      }

      // Looked up as a plain View, because it is the root of the included layout and its class
      // does not matter here.
      id = R.id.layIcons;
      View layIcons = ViewBindings.findChildViewById(rootView, id);
      if (layIcons == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always gets a non-null view;
      // its own lookups then cover the included layout's children.
      ItemServiceIconBinding binding_layIcons = ItemServiceIconBinding.bind(layIcons);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv_charge;
      RecyclerView rvCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvCharge == null) {
        break missingId;
      }

      id = R.id.scView;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tvLabelParkN;
      TextView tvLabelParkN = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelParkN == null) {
        break missingId;
      }

      id = R.id.tvLabelParkS;
      TextView tvLabelParkS = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelParkS == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvParkN;
      TextView tvParkN = ViewBindings.findChildViewById(rootView, id);
      if (tvParkN == null) {
        break missingId;
      }

      id = R.id.tvParkS;
      TextView tvParkS = ViewBindings.findChildViewById(rootView, id);
      if (tvParkS == null) {
        break missingId;
      }

      id = R.id.tvTint;
      TextView tvTint = ViewBindings.findChildViewById(rootView, id);
      if (tvTint == null) {
        break missingId;
      }

      // All lookups are done before this cast. A tree that has every id but a root of another type
      // therefore fails with ClassCastException, not NullPointerException.
      return new ReststropItemBinding((ConstraintLayout) rootView, clickView, costLayChild,
          ibtnAddFavorite, ibtnExpand, ibtnServiceCctv, icCharge, icPark, icTint, imgCar,
          imgWeather, lLayLocation, lLayServiceCctv, binding_layIcons, name, rvCharge, scView,
          tvLabelParkN, tvLabelParkS, tvLocation, tvMsg, tvParkN, tvParkS, tvTint);
    }
    // Turns the int id into a readable name; for example, a missing tvMsg gives a message ending
    // in a name of the form package:id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
