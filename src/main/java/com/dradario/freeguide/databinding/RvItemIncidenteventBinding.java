/*
 * Binds the rv_item_incidentevent layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, two plain Views, three ImageButtons, one ImageView and twelve TextViews, each
 * kept in a final public field. The one-argument inflate forwards to the three-argument one with
 * no parent; that one inflates, optionally attaches and calls bind. bind resolves all nineteen
 * children in one pass and either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id. Holders of a binding therefore never need null
 * checks on its fields.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class RvItemIncidenteventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under the root by id; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout costLayChild;

  /**
   * divOne and divTwo are typed as plain View, so any widget class with these ids satisfies bind.
   */
  @NonNull
  public final View divOne;

  @NonNull
  public final View divTwo;

  /**
   * The three ImageButtons are bound like the other children, and this class sets no listeners on
   * them, so click handling is left to the caller.
   */
  @NonNull
  public final ImageButton ibtnCctv;

  @NonNull
  public final ImageButton ibtnExpand;

  @NonNull
  public final ImageButton ibtnGis;

  @NonNull
  public final ImageView imgRoadIcon;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEventType;

  /**
   * The four tvLabel fields are distinct views from tvBlocked, tvLocation, tvPublishTime and
   * tvSpeed, so setting text on one never changes the other.
   */
  @NonNull
  public final TextView tvLabelBlocked;

  @NonNull
  public final TextView tvLabelLocation;

  @NonNull
  public final TextView tvLabelPublishTime;

  @NonNull
  public final TextView tvLabelSpeed;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRoadName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this private constructor, after every argument has been found, so no field is
   * ever null.
   */
  private RvItemIncidenteventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout costLayChild, @NonNull View divOne, @NonNull View divTwo,
      @NonNull ImageButton ibtnCctv, @NonNull ImageButton ibtnExpand, @NonNull ImageButton ibtnGis,
      @NonNull ImageView imgRoadIcon, @NonNull TextView tvBlocked, @NonNull TextView tvContent,
      @NonNull TextView tvEventType, @NonNull TextView tvLabelBlocked,
      @NonNull TextView tvLabelLocation, @NonNull TextView tvLabelPublishTime,
      @NonNull TextView tvLabelSpeed, @NonNull TextView tvLocation,
      @NonNull TextView tvPublishTime, @NonNull TextView tvRoadName, @NonNull TextView tvSpeed,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.costLayChild = costLayChild;
    this.divOne = divOne;
    this.divTwo = divTwo;
    this.ibtnCctv = ibtnCctv;
    this.ibtnExpand = ibtnExpand;
    this.ibtnGis = ibtnGis;
    this.imgRoadIcon = imgRoadIcon;
    this.tvBlocked = tvBlocked;
    this.tvContent = tvContent;
    this.tvEventType = tvEventType;
    this.tvLabelBlocked = tvLabelBlocked;
    this.tvLabelLocation = tvLabelLocation;
    this.tvLabelPublishTime = tvLabelPublishTime;
    this.tvLabelSpeed = tvLabelSpeed;
    this.tvLocation = tvLocation;
    this.tvPublishTime = tvPublishTime;
    this.tvRoadName = tvRoadName;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  /**
   * Returns the item's ConstraintLayout root, the view a parent or adapter should hold; all child
   * fields live beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemIncidenteventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemIncidenteventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the item root. Passing
    // false and attaching later with addView ensures bind always receives the layout's own root
    // view.
    View root = inflater.inflate(R.layout.rv_item_incidentevent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemIncidenteventBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // Lookups follow the alphabetical order of the ids, from costLayChild to tvTime. For example,
    // if tvSpeed and tvTime are both absent, id still holds tvSpeed when the block is left, and
    // the message names it.
    missingId: {
      id = R.id.costLayChild;
      ConstraintLayout costLayChild = ViewBindings.findChildViewById(rootView, id);
      if (costLayChild == null) {
        break missingId;
      }

      id = R.id.divOne;
      View divOne = ViewBindings.findChildViewById(rootView, id);
      if (divOne == null) {
        break missingId;
      }

      id = R.id.divTwo;
      View divTwo = ViewBindings.findChildViewById(rootView, id);
      if (divTwo == null) {
        break missingId;
      }

      id = R.id.ibtnCctv;
      ImageButton ibtnCctv = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCctv == null) {
        break missingId;
      }

      id = R.id.ibtnExpand;
      ImageButton ibtnExpand = ViewBindings.findChildViewById(rootView, id);
      if (ibtnExpand == null) {
        break missingId;
      }

      id = R.id.ibtnGis;
      ImageButton ibtnGis = ViewBindings.findChildViewById(rootView, id);
      if (ibtnGis == null) {
        break missingId;
      }

      id = R.id.imgRoadIcon;
      ImageView imgRoadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRoadIcon == null) {
        break missingId;
      }

      id = R.id.tvBlocked;
      TextView tvBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tvLabelBlocked;
      TextView tvLabelBlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBlocked == null) {
        break missingId;
      }

      id = R.id.tvLabelLocation;
      TextView tvLabelLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLocation == null) {
        break missingId;
      }

      id = R.id.tvLabelPublishTime;
      TextView tvLabelPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPublishTime == null) {
        break missingId;
      }

      id = R.id.tvLabelSpeed;
      TextView tvLabelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSpeed == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvRoadName;
      TextView tvRoadName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root, and it runs only after all nineteen lookups
      // succeed.
      return new RvItemIncidenteventBinding((ConstraintLayout) rootView, costLayChild, divOne,
          divTwo, ibtnCctv, ibtnExpand, ibtnGis, imgRoadIcon, tvBlocked, tvContent, tvEventType,
          tvLabelBlocked, tvLabelLocation, tvLabelPublishTime, tvLabelSpeed, tvLocation,
          tvPublishTime, tvRoadName, tvSpeed, tvTime);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows
    // package:id/name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
