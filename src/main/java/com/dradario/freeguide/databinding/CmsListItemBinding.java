/*
 * Binds the cms_list_item layout. bind resolves eight required children under a LinearLayout root
 * and either returns an instance holding them or throws on the first id it cannot find. inflate
 * creates the tree and delegates to bind. Callers then work through the public final fields, and
 * through getRoot for the row itself.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * Created only through bind, since the constructor is private, so no field is ever null.
 */
public final class CmsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found by the content id below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Both dividers are typed as plain View, so any view type with these ids satisfies the lookup.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageButton ibtnAddFavorite;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lLayIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  private CmsListItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull ImageButton ibtnAddFavorite,
      @NonNull ImageView ivIcon, @NonNull LinearLayout lLayIcon, @NonNull TextView tvContent,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.content = content;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.ibtnAddFavorite = ibtnAddFavorite;
    this.ivIcon = ivIcon;
    this.lLayIcon = lLayIcon;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so a given parent only shapes layout parameters;
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.cms_list_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so the first null result exits with id naming that
    // view. For example, if content and divider_one are found but divider_two is not, the message
    // names divider_two and the remaining five ids are not checked.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.ibtn_addFavorite;
      ImageButton ibtnAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAddFavorite == null) {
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

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new CmsListItemBinding((LinearLayout) rootView, content, dividerOne, dividerTwo,
          ibtnAddFavorite, ivIcon, lLayIcon, tvContent, tvDesc);
    }
    // Reached only after a break; converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
