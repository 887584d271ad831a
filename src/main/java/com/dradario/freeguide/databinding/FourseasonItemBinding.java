/*
 * Holds typed references to the fourseason_item layout: a LinearLayout root with two ImageViews
 * and seven TextViews. The texts include a name, a status, a picture date and a location, plus
 * three texts named by number. Both inflate overloads end in bind, whose nine lookups must all
 * succeed before the private constructor runs; a failure throws instead of returning. The fields
 * are final, so a binding stays tied to the views of one root, and binding another root means
 * calling bind again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class FourseasonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flourName;

  @NonNull
  public final ImageView imgFlour;

  /**
   * A separate ImageView from imgFlour; bind requires both ids to exist.
   */
  @NonNull
  public final ImageView imgFlourZoomIn;

  @NonNull
  public final TextView txtFlowerStatus;

  /**
   * txtOne, txtTwo and txtThree appear in the constructor and lookups in alphabetical order (One,
   * Three, Two), not numeric order.
   */
  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtPicDate;

  @NonNull
  public final TextView txtPicLoc;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTwo;

  /**
   * Takes ten parameters, the root first and then the fields in alphabetical order. Swapping two
   * TextView arguments would still compile but store each view in the other's field.
   */
  private FourseasonItemBinding(@NonNull LinearLayout rootView, @NonNull TextView flourName,
      @NonNull ImageView imgFlour, @NonNull ImageView imgFlourZoomIn,
      @NonNull TextView txtFlowerStatus, @NonNull TextView txtOne, @NonNull TextView txtPicDate,
      @NonNull TextView txtPicLoc, @NonNull TextView txtThree, @NonNull TextView txtTwo) {
    this.rootView = rootView;
    this.flourName = flourName;
    this.imgFlour = imgFlour;
    this.imgFlourZoomIn = imgFlourZoomIn;
    this.txtFlowerStatus = txtFlowerStatus;
    this.txtOne = txtOne;
    this.txtPicDate = txtPicDate;
    this.txtPicLoc = txtPicLoc;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourseasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourseasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root itself, which bind must cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fourseason_item, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourseasonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups in field order. The first null stops the rest, and its resource name goes into
    // the message, e.g. "Missing required view with ID: com.dradario.freeguide:id/flour_name".
    missingId: {
      id = R.id.flour_name;
      TextView flourName = ViewBindings.findChildViewById(rootView, id);
      if (flourName == null) {
        break missingId;
      }

      id = R.id.img_flour;
      ImageView imgFlour = ViewBindings.findChildViewById(rootView, id);
      if (imgFlour == null) {
        break missingId;
      }

      id = R.id.img_flour_zoom_in;
      ImageView imgFlourZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (imgFlourZoomIn == null) {
        break missingId;
      }

      id = R.id.txt_flower_status;
      TextView txtFlowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtFlowerStatus == null) {
        break missingId;
      }

      id = R.id.txt_one;
      TextView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = R.id.txt_pic_date;
      TextView txtPicDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPicDate == null) {
        break missingId;
      }

      id = R.id.txt_pic_loc;
      TextView txtPicLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtPicLoc == null) {
        break missingId;
      }

      id = R.id.txt_three;
      TextView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      // txt_two is the last lookup, so a binding returned below has passed all nine checks.
      id = R.id.txt_two;
      TextView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // Throws ClassCastException here if the fourseason_item root is not a LinearLayout, and only
      // after all lookups have succeeded.
      return new FourseasonItemBinding((LinearLayout) rootView, flourName, imgFlour, imgFlourZoomIn,
          txtFlowerStatus, txtOne, txtPicDate, txtPicLoc, txtThree, txtTwo);
    }
    // getResourceName turns the int id into its package:type/entry name, which is the text the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
