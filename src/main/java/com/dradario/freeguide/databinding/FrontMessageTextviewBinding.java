/*
 * Binds the small front-message layout, a RelativeLayout root holding one image and one text view.
 * inflate inflates R.layout.front_message_textview and delegates to bind. bind looks up
 * img_front_message first, then txt_front_message, and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class FrontMessageTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFrontMessage;

  @NonNull
  public final TextView txtFrontMessage;

  /**
   * Called only from bind, after both lookups have succeeded.
   */
  private FrontMessageTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFrontMessage, @NonNull TextView txtFrontMessage) {
    this.rootView = rootView;
    this.imgFrontMessage = imgFrontMessage;
    this.txtFrontMessage = txtFrontMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontMessageTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontMessageTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.front_message_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontMessageTextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If both ids are absent, id still holds img_front_message at the break, so the message names
    // that id.
    missingId: {
      id = R.id.img_front_message;
      ImageView imgFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgFrontMessage == null) {
        break missingId;
      }

      id = R.id.txt_front_message;
      TextView txtFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFrontMessage == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new FrontMessageTextviewBinding((RelativeLayout) rootView, imgFrontMessage,
          txtFrontMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
