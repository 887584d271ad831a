/*
 * Binds the cctv_list_item layout. inflate builds the tree, and bind resolves six required
 * children by id under a LinearLayout root, failing on the first one that is missing. The
 * resulting instance holds final references to those children plus the root, for the caller to
 * fill in.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * Only bind creates instances, through the private constructor, so each field is non-null.
 */
public final class CctvListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnText;

  @NonNull
  public final ImageView ivCctvL;

  @NonNull
  public final ImageView ivCctvR;

  @NonNull
  public final ImageView ivNorth;

  @NonNull
  public final ImageView ivSouth;

  /**
   * A RelativeLayout looked up by id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout llContent;

  private CctvListItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnText,
      @NonNull ImageView ivCctvL, @NonNull ImageView ivCctvR, @NonNull ImageView ivNorth,
      @NonNull ImageView ivSouth, @NonNull RelativeLayout llContent) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.ivCctvL = ivCctvL;
    this.ivCctvR = ivCctvR;
    this.ivNorth = ivNorth;
    this.ivSouth = ivSouth;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CctvListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CctvListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies only layout parameters here. Attaching happens in the next step, so
    // it can be skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.cctv_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CctvListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to it. For example, if btn_text and iv_cctv_l are present but iv_cctv_r is absent, the
    // exception names iv_cctv_r and the later ids are never checked.
    missingId: {
      id = R.id.btn_text;
      Button btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.iv_cctv_l;
      ImageView ivCctvL = ViewBindings.findChildViewById(rootView, id);
      if (ivCctvL == null) {
        break missingId;
      }

      id = R.id.iv_cctv_r;
      ImageView ivCctvR = ViewBindings.findChildViewById(rootView, id);
      if (ivCctvR == null) {
        break missingId;
      }

      id = R.id.iv_north;
      ImageView ivNorth = ViewBindings.findChildViewById(rootView, id);
      if (ivNorth == null) {
        break missingId;
      }

      id = R.id.iv_south;
      ImageView ivSouth = ViewBindings.findChildViewById(rootView, id);
      if (ivSouth == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new CctvListItemBinding((LinearLayout) rootView, btnText, ivCctvL, ivCctvR, ivNorth,
          ivSouth, llContent);
    }
    // Resolves the failing id to its resource name, only on the error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
