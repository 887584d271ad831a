/*
 * Holds typed references to the views of the activity_event_cctv layout, including an MjpegView, a
 * RecyclerView and the included loading view. inflate builds the layout and passes its root to
 * bind. bind looks up each id in turn, throws with the resource name of the first one absent, and
 * otherwise builds the binding through the private constructor. The included loading layout is
 * wrapped in its own LoadingViewBinding, and both rootView_ and rootView end up pointing at the
 * same root LinearLayout.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.dradario.freeguide.view.mjpeg.MjpegView;

public final class ActivityEventCctvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivChange;

  /**
   * Typed as the app's MjpegView. The lookup result is cast to that class, so a different view
   * type under mJpegView fails with a ClassCastException during bind.
   */
  @NonNull
  public final MjpegView mJpegView;

  @NonNull
  public final RelativeLayout rlCctv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCctv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvNoCctvTips;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Nested binding for the included loading layout, created by LoadingViewBinding.bind on the view
   * found under id viewLoading.
   */
  @NonNull
  public final LoadingViewBinding viewLoading;

  private ActivityEventCctvBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnClose,
      @NonNull View divider, @NonNull ImageView ivChange, @NonNull MjpegView mJpegView,
      @NonNull RelativeLayout rlCctv, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCctv, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvChangeTitle, @NonNull TextView tvEventType, @NonNull TextView tvNoCctvTips,
      @NonNull TextView tvSectionName, @NonNull LoadingViewBinding viewLoading) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.divider = divider;
    this.ivChange = ivChange;
    this.mJpegView = mJpegView;
    this.rlCctv = rlCctv;
    this.rootView = rootView;
    this.rvCctv = rvCctv;
    this.toolbar = toolbar;
    this.tvChangeTitle = tvChangeTitle;
    this.tvEventType = tvEventType;
    this.tvNoCctvTips = tvNoCctvTips;
    this.tvSectionName = tvSectionName;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEventCctvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so the inflater uses parent only for layout params. The root is
   * added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEventCctvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_cctv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCctvBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks to the throw after this block, with id still set to the view that
    // was missing; the return runs only when all lookups succeed. For example, a layout without
    // rvCctv stops there, leaving toolbar and the later ids unchecked.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.mJpegView;
      MjpegView mJpegView = ViewBindings.findChildViewById(rootView, id);
      if (mJpegView == null) {
        break missingId;
      }

      id = R.id.rlCctv;
      RelativeLayout rlCctv = ViewBindings.findChildViewById(rootView, id);
      if (rlCctv == null) {
        break missingId;
      }

      // A direct cast of the root rather than a lookup. A root of another type throws a
      // ClassCastException here, after btnClose through rlCctv were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rvCctv;
      RecyclerView rvCctv = ViewBindings.findChildViewById(rootView, id);
      if (rvCctv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangeTitle;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tvEventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tvNoCctvTips;
      TextView tvNoCctvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCctvTips == null) {
        break missingId;
      }

      id = R.id.tvSectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Runs only after the null check above, so LoadingViewBinding.bind always gets an existing
      // view; anything it throws propagates out of this method.
      LoadingViewBinding binding_viewLoading = LoadingViewBinding.bind(viewLoading);

      // The same cast root fills both rootView_ and the public rootView field. Arguments must
      // follow the constructor's order, since several share the TextView type.
      return new ActivityEventCctvBinding((LinearLayout) rootView, btnClose, divider, ivChange,
          mJpegView, rlCctv, rootView_, rvCctv, toolbar, tvChangeTitle, tvEventType, tvNoCctvTips,
          tvSectionName, binding_viewLoading);
    }
    // id is the first missing one; getResourceName gives its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
