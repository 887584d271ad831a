/*
 * Binds the content_mid_point layout: a ConstraintLayout root with three ImageButtons, three
 * TextViews and a RecyclerView, all required. inflate builds the tree and calls bind. bind looks
 * up each id in turn and returns an instance only when all seven are found; otherwise it throws
 * with the first missing name.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * Instances exist only through bind, so each of the seven view fields is non-null.
 */
public final class ContentMidPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibtnDelete1;

  @NonNull
  public final ImageButton ibtnDelete2;

  @NonNull
  public final ImageButton ibtnDelete3;

  /**
   * Only the view reference is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rvMidPoints;

  @NonNull
  public final TextView tvMid1;

  @NonNull
  public final TextView tvMid2;

  @NonNull
  public final TextView tvMid3;

  private ContentMidPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibtnDelete1, @NonNull ImageButton ibtnDelete2,
      @NonNull ImageButton ibtnDelete3, @NonNull RecyclerView rvMidPoints,
      @NonNull TextView tvMid1, @NonNull TextView tvMid2, @NonNull TextView tvMid3) {
    this.rootView = rootView;
    this.ibtnDelete1 = ibtnDelete1;
    this.ibtnDelete2 = ibtnDelete2;
    this.ibtnDelete3 = ibtnDelete3;
    this.rvMidPoints = rvMidPoints;
    this.tvMid1 = tvMid1;
    this.tvMid2 = tvMid2;
    this.tvMid3 = tvMid3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMidPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMidPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent contributes only layout parameters; attaching is handled in the next step.
    View root = inflater.inflate(R.layout.content_mid_point, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMidPointBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id set first. For example, if ibtn_delete1 and ibtn_delete2
    // resolve but ibtn_delete3 does not, the block breaks with id at R.id.ibtn_delete3, and the
    // later views are never looked up.
    missingId: {
      id = R.id.ibtn_delete1;
      ImageButton ibtnDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDelete1 == null) {
        break missingId;
      }

      id = R.id.ibtn_delete2;
      ImageButton ibtnDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDelete2 == null) {
        break missingId;
      }

      id = R.id.ibtn_delete3;
      ImageButton ibtnDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDelete3 == null) {
        break missingId;
      }

      id = R.id.rv_mid_points;
      RecyclerView rvMidPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvMidPoints == null) {
        break missingId;
      }

      id = R.id.tv_mid1;
      TextView tvMid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMid1 == null) {
        break missingId;
      }

      id = R.id.tv_mid2;
      TextView tvMid2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMid2 == null) {
        break missingId;
      }

      id = R.id.tv_mid3;
      TextView tvMid3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMid3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ContentMidPointBinding((ConstraintLayout) rootView, ibtnDelete1, ibtnDelete2,
          ibtnDelete3, rvMidPoints, tvMid1, tvMid2, tvMid3);
    }
    // Error path only: the stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
