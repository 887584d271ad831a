/*
 * Gives typed access to the twenty views of the other_road_item layout under a LinearLayout root.
 * The inflate methods create the layout and pass its root to bind. bind runs nineteen id lookups
 * in a fixed order and takes itemView from the root itself. The first lookup that returns null
 * leaves the labelled block with its id still set, and that id is turned into a resource name for
 * the NullPointerException. When every lookup succeeds, the private constructor stores all
 * references once, and nothing reassigns them afterwards.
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

public final class OtherRoadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever view class carries the dot_line id satisfies the lookup.
   * The typed ImageView and TextView fields instead throw ClassCastException on a class mismatch.
   */
  @NonNull
  public final View dotLine;

  @NonNull
  public final ImageView imgFreeway;

  @NonNull
  public final ImageView imgFreewayOne;

  @NonNull
  public final ImageView imgFreewayTwo;

  @NonNull
  public final ImageView imgGooglemap;

  @NonNull
  public final ImageView imgGooglemapOne;

  /**
   * Not looked up: bind assigns the cast root here, so itemView and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * Found by id below the root, so this is a nested LinearLayout, distinct from itemView and
   * rootView.
   */
  @NonNull
  public final LinearLayout linerOne;

  @NonNull
  public final LinearLayout linerTwo;

  @NonNull
  public final TextView txtAnother;

  @NonNull
  public final TextView txtAnotherOne;

  @NonNull
  public final TextView txtAnotherOneTime;

  @NonNull
  public final TextView txtAnotherTime;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtEnd1;

  @NonNull
  public final TextView txtFreeway;

  @NonNull
  public final TextView txtFreewayOne;

  @NonNull
  public final TextView txtFreewayOneTime;

  @NonNull
  public final TextView txtFreewayTime;

  @NonNull
  public final TextView txtStart;

  /**
   * All parameters are positional, and many share the TextView type, so swapping two arguments at
   * the call in bind would still compile and wire fields to the wrong views; the call's order must
   * match this list.
   */
  private OtherRoadItemBinding(@NonNull LinearLayout rootView, @NonNull View dotLine,
      @NonNull ImageView imgFreeway, @NonNull ImageView imgFreewayOne,
      @NonNull ImageView imgFreewayTwo, @NonNull ImageView imgGooglemap,
      @NonNull ImageView imgGooglemapOne, @NonNull LinearLayout itemView,
      @NonNull LinearLayout linerOne, @NonNull LinearLayout linerTwo,
      @NonNull TextView txtAnother, @NonNull TextView txtAnotherOne,
      @NonNull TextView txtAnotherOneTime, @NonNull TextView txtAnotherTime,
      @NonNull TextView txtEnd, @NonNull TextView txtEnd1, @NonNull TextView txtFreeway,
      @NonNull TextView txtFreewayOne, @NonNull TextView txtFreewayOneTime,
      @NonNull TextView txtFreewayTime, @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.dotLine = dotLine;
    this.imgFreeway = imgFreeway;
    this.imgFreewayOne = imgFreewayOne;
    this.imgFreewayTwo = imgFreewayTwo;
    this.imgGooglemap = imgGooglemap;
    this.imgGooglemapOne = imgGooglemapOne;
    this.itemView = itemView;
    this.linerOne = linerOne;
    this.linerTwo = linerTwo;
    this.txtAnother = txtAnother;
    this.txtAnotherOne = txtAnotherOne;
    this.txtAnotherOneTime = txtAnotherOneTime;
    this.txtAnotherTime = txtAnotherTime;
    this.txtEnd = txtEnd;
    this.txtEnd1 = txtEnd1;
    this.txtFreeway = txtFreeway;
    this.txtFreewayOne = txtFreewayOne;
    this.txtFreewayOneTime = txtFreewayOneTime;
    this.txtFreewayTime = txtFreewayTime;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherRoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller must add getRoot() to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherRoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the explicit addView below attaches the root at
    // most once; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.other_road_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherRoadItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Nineteen lookups follow, each setting id first so that a break carries the failing id out
      // of the block. If dot_line is found but img_freeway is not, the error names img_freeway and
      // the remaining seventeen lookups never run.
      id = R.id.dot_line;
      View dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.img_freeway;
      ImageView imgFreeway = ViewBindings.findChildViewById(rootView, id);
      if (imgFreeway == null) {
        break missingId;
      }

      id = R.id.img_freeway_one;
      ImageView imgFreewayOne = ViewBindings.findChildViewById(rootView, id);
      if (imgFreewayOne == null) {
        break missingId;
      }

      id = R.id.img_freeway_two;
      ImageView imgFreewayTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgFreewayTwo == null) {
        break missingId;
      }

      id = R.id.img_googlemap;
      // Both img_googlemap lookups must succeed before the root cast below runs.
      ImageView imgGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (imgGooglemap == null) {
        break missingId;
      }

      id = R.id.img_googlemap_one;
      ImageView imgGooglemapOne = ViewBindings.findChildViewById(rootView, id);
      if (imgGooglemapOne == null) {
        break missingId;
      }

      // The cast sits after six successful lookups, so a root of the wrong class is reached only
      // once those children exist. An earlier missing child reports its own id instead.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.liner_one;
      // Both liner lookups are typed LinearLayout, so a view of another class under these ids
      // throws ClassCastException rather than the missing-view error.
      LinearLayout linerOne = ViewBindings.findChildViewById(rootView, id);
      if (linerOne == null) {
        break missingId;
      }

      id = R.id.liner_two;
      LinearLayout linerTwo = ViewBindings.findChildViewById(rootView, id);
      if (linerTwo == null) {
        break missingId;
      }

      id = R.id.txt_another;
      TextView txtAnother = ViewBindings.findChildViewById(rootView, id);
      if (txtAnother == null) {
        break missingId;
      }

      id = R.id.txt_another_one;
      TextView txtAnotherOne = ViewBindings.findChildViewById(rootView, id);
      if (txtAnotherOne == null) {
        break missingId;
      }

      id = R.id.txt_another_one_time;
      TextView txtAnotherOneTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAnotherOneTime == null) {
        break missingId;
      }

      id = R.id.txt_another_time;
      TextView txtAnotherTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAnotherTime == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      // txt_end1 is checked as its own id, separate from txt_end, so either one can be the id
      // reported when missing.
      id = R.id.txt_end1;
      TextView txtEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd1 == null) {
        break missingId;
      }

      id = R.id.txt_freeway;
      TextView txtFreeway = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeway == null) {
        break missingId;
      }

      id = R.id.txt_freeway_one;
      TextView txtFreewayOne = ViewBindings.findChildViewById(rootView, id);
      if (txtFreewayOne == null) {
        break missingId;
      }

      id = R.id.txt_freeway_one_time;
      TextView txtFreewayOneTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFreewayOneTime == null) {
        break missingId;
      }

      id = R.id.txt_freeway_time;
      TextView txtFreewayTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFreewayTime == null) {
        break missingId;
      }

      // txt_start is the last lookup, so it is reported only when every other required view is
      // present.
      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Argument order must match the
      // constructor's parameter list exactly.
      return new OtherRoadItemBinding((LinearLayout) rootView, dotLine, imgFreeway, imgFreewayOne,
          imgFreewayTwo, imgGooglemap, imgGooglemapOne, itemView, linerOne, linerTwo, txtAnother,
          txtAnotherOne, txtAnotherOneTime, txtAnotherTime, txtEnd, txtEnd1, txtFreeway,
          txtFreewayOne, txtFreewayOneTime, txtFreewayTime, txtStart);
    }
    // getResourceName turns the stored int into a package:type/entry name such as one ending in
    // id/txt_freeway_time, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
