/*
 * Binds the item_rv_home_theme layout, a LinearLayout root holding a CheckBox, an ImageView and a
 * TextView, to typed fields. Callers get an instance through either inflate overload or through
 * bind on a view they already have. Every path ends in bind, which resolves the three children
 * once so later access needs no id lookups.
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

public final class ItemRvHomeThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cBoxTheme;

  @NonNull
  public final ImageView imgTheme;

  @NonNull
  public final TextView tvTheme;

  private ItemRvHomeThemeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cBoxTheme,
      @NonNull ImageView imgTheme, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.cBoxTheme = cBoxTheme;
    this.imgTheme = imgTheme;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_rv_home_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHomeThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a child is missing the break leaves id
    // naming that first missing view, and later views are not searched.
    missingId: {
      id = R.id.cBoxTheme;
      CheckBox cBoxTheme = ViewBindings.findChildViewById(rootView, id);
      if (cBoxTheme == null) {
        break missingId;
      }

      id = R.id.imgTheme;
      ImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, and throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemRvHomeThemeBinding((LinearLayout) rootView, cBoxTheme, imgTheme, tvTheme);
    }
    // getResourceName turns the id into a package:type/entry name, e.g.
    // com.dradario.freeguide:id/imgTheme when the check box was found but the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
