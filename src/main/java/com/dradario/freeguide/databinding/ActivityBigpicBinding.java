/*
 * Binds the activity_bigpic layout to typed fields: a close button, a PhotoView for the enlarged
 * image and a toolbar. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks the close button, the image and the toolbar in that order and throws on the first one
 * absent.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityBigpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final PhotoView imgBig;

  /**
   * Same LinearLayout as the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityBigpicBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnClose,
      @NonNull PhotoView imgBig, @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout toolbar) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.imgBig = imgBig;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBigpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so bind receives the
    // layout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bigpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigpicBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_big;
      PhotoView imgBig = ViewBindings.findChildViewById(rootView, id);
      if (imgBig == null) {
        break missingId;
      }

      // The cast runs before the toolbar lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if the toolbar is also missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBigpicBinding((LinearLayout) rootView, btnClose, imgBig, rootView2,
          toolbar);
    }
    // Reached only when a lookup breaks out; for example, with the image absent id is R.id.img_big
    // and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
