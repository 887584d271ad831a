/*
 * Holds typed references to the item_rv_home_theme_header layout: a LinearLayout root, a plain
 * View named diver and a TextView. Both inflate overloads funnel into bind, which finds the two
 * children by id and fails fast with a NullPointerException naming the first one absent.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ItemRvHomeThemeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View diver;

  @NonNull
  public final TextView tvTitle;

  private ItemRvHomeThemeHeaderBinding(@NonNull LinearLayout rootView, @NonNull View diver,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.diver = diver;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeThemeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeThemeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_home_theme_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeThemeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // diver is checked before tvTitle, so if both are missing the message names diver.
    missingId: {
      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a non-LinearLayout root fails with ClassCastException only
      // after both children are found.
      return new ItemRvHomeThemeHeaderBinding((LinearLayout) rootView, diver, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
