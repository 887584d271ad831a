/*
 * Binds the tripplan_delete_item layout: a LinearLayout root with a checkbox, start and end icons
 * and names, a padding View, a middle count and a subscribe-name TextView. inflate builds the tree
 * and bind looks all eight children up by id in a fixed order, building the binding only when
 * every lookup succeeds. The first absent view stops the lookups and is named in a thrown
 * NullPointerException, so callers never receive a binding with null fields.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class TripplanDeleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView freewayEndIcon;

  @NonNull
  public final TextView freewayEndName;

  @NonNull
  public final ImageView freewayStartIcon;

  @NonNull
  public final TextView freewayStartName;

  /**
   * Bound as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View paddingStart;

  @NonNull
  public final TextView tvMidCount;

  @NonNull
  public final TextView txtSubscribeName;

  private TripplanDeleteItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView freewayEndIcon, @NonNull TextView freewayEndName,
      @NonNull ImageView freewayStartIcon, @NonNull TextView freewayStartName,
      @NonNull View paddingStart, @NonNull TextView tvMidCount,
      @NonNull TextView txtSubscribeName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.freewayEndIcon = freewayEndIcon;
    this.freewayEndName = freewayEndName;
    this.freewayStartIcon = freewayStartIcon;
    this.freewayStartName = freewayStartName;
    this.paddingStart = paddingStart;
    this.tvMidCount = tvMidCount;
    this.txtSubscribeName = txtSubscribeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripplanDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripplanDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root by the parent's layout params yet
    // returns the inflated item rather than the parent; the separate addView then attaches it when
    // asked, requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.tripplan_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripplanDeleteItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and each one that returns null breaks out with id left at that
    // view, so later views are not searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.freeway_end_icon;
      ImageView freewayEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (freewayEndIcon == null) {
        break missingId;
      }

      id = R.id.freeway_end_name;
      TextView freewayEndName = ViewBindings.findChildViewById(rootView, id);
      if (freewayEndName == null) {
        break missingId;
      }

      id = R.id.freeway_start_icon;
      ImageView freewayStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (freewayStartIcon == null) {
        break missingId;
      }

      id = R.id.freeway_start_name;
      TextView freewayStartName = ViewBindings.findChildViewById(rootView, id);
      if (freewayStartName == null) {
        break missingId;
      }

      id = R.id.padding_start;
      View paddingStart = ViewBindings.findChildViewById(rootView, id);
      if (paddingStart == null) {
        break missingId;
      }

      id = R.id.tv_midCount;
      TextView tvMidCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMidCount == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_name;
      TextView txtSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribeName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; each child's class comes from its local
      // variable type, so a view of another class under a matching id fails with
      // ClassCastException.
      return new TripplanDeleteItemBinding((LinearLayout) rootView, checkbox, freewayEndIcon,
          freewayEndName, freewayStartIcon, freewayStartName, paddingStart, tvMidCount,
          txtSubscribeName);
    }
    // Example: with checkbox, both icons and both names present but padding_start absent, id is
    // R.id.padding_start and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
