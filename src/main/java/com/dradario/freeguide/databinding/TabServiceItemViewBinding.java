/*
 * Binds the tab_service_item_view layout: a RelativeLayout root with an icon ImageView and a
 * TextView named ivTabTxt. inflate builds the tree and bind looks the two children up by id under
 * the root, wrapping them only if both exist and otherwise throwing with the missing view's
 * resource name.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class TabServiceItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final TextView ivTabTxt;

  private TabServiceItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabIcon, @NonNull TextView ivTabTxt) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.ivTabTxt = ivTabTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabServiceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned view as the item root that bind expects;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabServiceItemViewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup breaks to the throw below with id set to that view, so an absent iv_tab_txt
    // is reported even when iv_tab_icon was found.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_txt;
      TextView ivTabTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TabServiceItemViewBinding((RelativeLayout) rootView, ivTabIcon, ivTabTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
