/*
 * Binds the item_custom_push_tp layout, whose root is a LinearLayout, to four typed child views.
 * inflate creates the tree and passes it to bind, which looks up btn_travel_info,
 * layout_travel_book, switch_travel_book and txt_trip_no_subscribe in that order and throws a
 * NullPointerException naming the first one absent. Instances come only through bind, so all four
 * fields are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ItemCustomPushTpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnTravelInfo;

  /**
   * A LinearLayout nested in the root, not the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTravelBook;

  @NonNull
  public final SwitchCompat switchTravelBook;

  @NonNull
  public final TextView txtTripNoSubscribe;

  private ItemCustomPushTpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnTravelInfo, @NonNull LinearLayout layoutTravelBook,
      @NonNull SwitchCompat switchTravelBook, @NonNull TextView txtTripNoSubscribe) {
    this.rootView = rootView;
    this.btnTravelInfo = btnTravelInfo;
    this.layoutTravelBook = layoutTravelBook;
    this.switchTravelBook = switchTravelBook;
    this.txtTripNoSubscribe = txtTripNoSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomPushTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, and the returned binding's root is the inflated
   * item, never parent itself.
   */
  @NonNull
  public static ItemCustomPushTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_push_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPushTpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if switch_travel_book is absent, id holds R.id.switch_travel_book at the break and
    // the message names that resource.
    missingId: {
      id = R.id.btn_travel_info;
      ImageView btnTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnTravelInfo == null) {
        break missingId;
      }

      id = R.id.layout_travel_book;
      LinearLayout layoutTravelBook = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravelBook == null) {
        break missingId;
      }

      id = R.id.switch_travel_book;
      SwitchCompat switchTravelBook = ViewBindings.findChildViewById(rootView, id);
      if (switchTravelBook == null) {
        break missingId;
      }

      id = R.id.txt_trip_no_subscribe;
      TextView txtTripNoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtTripNoSubscribe == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new ItemCustomPushTpBinding((LinearLayout) rootView, btnTravelInfo, layoutTravelBook,
          switchTravelBook, txtTripNoSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
