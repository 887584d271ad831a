/*
 * Binds the activity_service_park layout's RelativeLayout root and five required children to typed
 * final fields. inflate builds the view tree and passes it to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all of them are present; otherwise it throws,
 * naming the first missing id. rootView_ and rootView hold the same root object.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityServiceParkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout fLay;

  @NonNull
  public final ImageButton ibtnCarGps;

  /**
   * Despite its name, this is typed as ImageView, so the view with id ibtnClose only has to be an
   * ImageView or a subclass; any other type fails the implicit cast in bind.
   */
  @NonNull
  public final ImageView ibtnClose;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityServiceParkBinding(@NonNull RelativeLayout rootView_, @NonNull FrameLayout fLay,
      @NonNull ImageButton ibtnCarGps, @NonNull ImageView ibtnClose, @NonNull RelativeLayout rootView,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView_ = rootView_;
    this.fLay = fLay;
    this.ibtnCarGps = ibtnCarGps;
    this.ibtnClose = ibtnClose;
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityServiceParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent. Attachment happens only through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_park, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceParkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed. For example, if fLay exists but ibtnCarGps
    // does not, id is R.id.ibtnCarGps when control reaches the throw.
    missingId: {
      id = R.id.fLay;
      FrameLayout fLay = ViewBindings.findChildViewById(rootView, id);
      if (fLay == null) {
        break missingId;
      }

      id = R.id.ibtnCarGps;
      ImageButton ibtnCarGps = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCarGps == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageView ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      // Because the cast comes here, a root that is not a RelativeLayout throws ClassCastException
      // only after fLay, ibtnCarGps and ibtnClose were all found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityServiceParkBinding((RelativeLayout) rootView, fLay, ibtnCarGps, ibtnClose,
          root, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time, with the full resource name in
    // the message, rather than on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
