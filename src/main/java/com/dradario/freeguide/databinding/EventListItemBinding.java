/*
 * Binds the event_list_item layout: a LinearLayout root containing an icon, texts for time,
 * content and description, an inner content container and two divider views. bind resolves seven
 * ids in alphabetical field order and aliases the root as llAllContent. It returns a binding only
 * if every lookup finds a view; otherwise it throws NullPointerException with the resource name of
 * the first missing id.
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

public final class EventListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout with id content, separate from the root; the root itself is
   * llAllContent.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Dividers are typed as plain View, so bind checks only that a view with the id exists, not its
   * class.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout llAllContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  private EventListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llAllContent, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.ivIcon = ivIcon;
    this.llAllContent = llAllContent;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Sits between iv_icon and tv_content to keep alphabetical field order. A ClassCastException
      // here means the root is not a LinearLayout, and it is raised only after the first four
      // lookups succeed.
      LinearLayout llAllContent = (LinearLayout) rootView;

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice: as the first argument and, through llAllContent, as the sixth.
      return new EventListItemBinding((LinearLayout) rootView, content, dividerOne, dividerTwo,
          ivIcon, llAllContent, tvContent, tvDesc, tvTime);
    }
    // For example, a layout lacking divider_two reports "Missing required view with ID:
    // com.dradario.freeguide:id/divider_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
