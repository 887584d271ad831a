/*
 * Binds the activity_gallery layout, rooted in a LinearLayout, to typed fields for its close
 * button, the bullets container, the gallery name text, a HackyViewPager and the toolbar. The
 * inflate overloads inflate the layout and call bind, which looks up five children by ID in
 * alphabetical field order and stores them through the private constructor. bind throws on the
 * first child it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.dradario.freeguide.utils.old.HackyViewPager;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout bullets;

  @NonNull
  public final TextView galleryName;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HackyViewPager serviceImagePager;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityGalleryBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnClose,
      @NonNull LinearLayout bullets, @NonNull TextView galleryName, @NonNull LinearLayout rootView,
      @NonNull HackyViewPager serviceImagePager, @NonNull ConstraintLayout toolbar) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.bullets = bullets;
    this.galleryName = galleryName;
    this.rootView = rootView;
    this.serviceImagePager = serviceImagePager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: parent, if given, only supplies layout params, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so that a break leaves the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.bullets;
      LinearLayout bullets = ViewBindings.findChildViewById(rootView, id);
      if (bullets == null) {
        break missingId;
      }

      id = R.id.gallery_name;
      TextView galleryName = ViewBindings.findChildViewById(rootView, id);
      if (galleryName == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.serviceImagePager;
      // The generic lookup casts on assignment, so a view of another type under this ID throws
      // ClassCastException.
      HackyViewPager serviceImagePager = ViewBindings.findChildViewById(rootView, id);
      if (serviceImagePager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGalleryBinding((LinearLayout) rootView, btnClose, bullets, galleryName,
          root, serviceImagePager, toolbar);
    }
    // Example: with btn_close, bullets and gallery_name present but serviceImagePager absent, id
    // is R.id.serviceImagePager and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
