/*
 * Binds the timeout_view layout, a LinearLayout root holding an icon ImageView. bind finds the
 * icon by id and throws if it is missing; llTimeoutView is the root itself, so the binding holds
 * three references to two views.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class TimeoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTimeoutView;

  private TimeoutViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTimeoutView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTimeoutView = llTimeoutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by addView after inflating keeps the item root as the returned view, which bind
    // needs; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.timeout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeoutViewBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is not searched by the id lookups, so llTimeoutView is the root cast directly; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout llTimeoutView = (LinearLayout) rootView;

      return new TimeoutViewBinding((LinearLayout) rootView, ivIcon, llTimeoutView);
    }
    // Only reached when iv_icon, the sole lookup, is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
