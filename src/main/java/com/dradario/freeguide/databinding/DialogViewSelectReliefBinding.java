/*
 * Maps the dialog_view_select_relief layout onto typed fields: a titled LinearLayout offering two
 * road choices, each a row with a RadioButton and a label. inflate creates the view tree and hands
 * it to bind. bind makes seven id lookups in field order and builds the binding only when every
 * one succeeds; otherwise it throws, naming the first absent id. The root is exposed twice,
 * through getRoot and through llContent.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class DialogViewSelectReliefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so a change made through one is seen through the
   * other.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Row holding the first choice; llRoad2 is the matching row for the second.
   */
  @NonNull
  public final LinearLayout llRoad1;

  @NonNull
  public final LinearLayout llRoad2;

  @NonNull
  public final RadioButton rbRoad1;

  @NonNull
  public final RadioButton rbRoad2;

  @NonNull
  public final TextView tvRoad1;

  @NonNull
  public final TextView tvRoad2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes nine references with the root first. bind passes rootView for both rootView and
   * llContent.
   */
  private DialogViewSelectReliefBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRoad1,
      @NonNull LinearLayout llRoad2, @NonNull RadioButton rbRoad1, @NonNull RadioButton rbRoad2,
      @NonNull TextView tvRoad1, @NonNull TextView tvRoad2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRoad1 = llRoad1;
    this.llRoad2 = llRoad2;
    this.rbRoad1 = rbRoad1;
    this.rbRoad2 = rbRoad2;
    this.tvRoad1 = tvRoad1;
    this.tvRoad2 = tvRoad2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewSelectReliefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewSelectReliefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root rather than parent, and the cast
    // in bind holds.
    View root = inflater.inflate(R.layout.dialog_view_select_relief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewSelectReliefBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken by cast, not looked up, so it never triggers the missing-id path. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_road1;
      LinearLayout llRoad1 = ViewBindings.findChildViewById(rootView, id);
      if (llRoad1 == null) {
        break missingId;
      }

      id = R.id.ll_road2;
      LinearLayout llRoad2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoad2 == null) {
        break missingId;
      }

      id = R.id.rb_road1;
      RadioButton rbRoad1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRoad1 == null) {
        break missingId;
      }

      id = R.id.rb_road2;
      RadioButton rbRoad2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRoad2 == null) {
        break missingId;
      }

      id = R.id.tv_road1;
      TextView tvRoad1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad1 == null) {
        break missingId;
      }

      id = R.id.tv_road2;
      TextView tvRoad2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad2 == null) {
        break missingId;
      }

      // The title is looked up last. If only tv_title is absent, the six earlier lookups still run
      // before the throw.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogViewSelectReliefBinding((LinearLayout) rootView, llContent, llRoad1, llRoad2,
          rbRoad1, rbRoad2, tvRoad1, tvRoad2, tvTitle);
    }
    // For example, a missing rb_road2 gives "Missing required view with ID:
    // com.dradario.freeguide:id/rb_road2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
