/*
 * Binds the rv_favorite_item layout, whose LinearLayout root contains a CheckBox, a
 * ConstraintLayout, a divider View, an ImageView, a LinearLayout, a NestedScrollView, two
 * TextViews and an included sub-layout. The included part is not stored as a plain view but
 * wrapped in its own ItemServiceIconBinding. inflate loads the layout and delegates to bind, which
 * resolves every id in sequence. bind either returns a complete binding or throws naming the first
 * id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class RvFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as a plain View, so bind accepts whatever widget class carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lLayIcon;

  /**
   * Unlike the other fields, this is a nested binding, built from the view found under
   * R.id.layIcons.
   */
  @NonNull
  public final ItemServiceIconBinding layIcons;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  private RvFavoriteItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout content, @NonNull View divider, @NonNull ImageView ivIcon,
      @NonNull LinearLayout lLayIcon, @NonNull ItemServiceIconBinding layIcons,
      @NonNull NestedScrollView scView, @NonNull TextView tvContent, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.lLayIcon = lLayIcon;
    this.layIcons = layIcons;
    this.scView = scView;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching happens separately just
    // below.
    View root = inflater.inflate(R.layout.rv_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFavoriteItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lLay_icon;
      LinearLayout lLayIcon = ViewBindings.findChildViewById(rootView, id);
      if (lLayIcon == null) {
        break missingId;
      }

      id = R.id.layIcons;
      // Fetched as a plain View because it is only passed to ItemServiceIconBinding.bind rather
      // than stored directly.
      View layIcons = ViewBindings.findChildViewById(rootView, id);
      if (layIcons == null) {
        break missingId;
      }
      // The nested bind runs before scView, tv_content and tv_desc are checked, and nothing here
      // catches what it throws. A problem inside the included layout therefore surfaces before any
      // later missing id is reported.
      ItemServiceIconBinding binding_layIcons = ItemServiceIconBinding.bind(layIcons);

      id = R.id.scView;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast comes last, after all nine children have
      // been resolved.
      return new RvFavoriteItemBinding((LinearLayout) rootView, checkbox, content, divider, ivIcon,
          lLayIcon, binding_layIcons, scView, tvContent, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
