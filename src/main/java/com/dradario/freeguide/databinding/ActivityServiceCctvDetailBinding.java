/*
 * Binds the views of the activity_service_cctv_detail layout to typed final fields, so callers can
 * reach each child without looking it up themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds every required child by id, wraps the view_loading child
 * in its own LoadingViewBinding, and builds the single instance. Fields are set once in the
 * constructor, and rootView_ and rootView refer to the same LinearLayout root.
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

public final class ActivityServiceCctvDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MjpegView mjpeg;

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
  public final TextView tvNoCctvTips;

  /**
   * Holds the binding that LoadingViewBinding.bind builds over the view with id view_loading, not
   * the raw View.
   */
  @NonNull
  public final LoadingViewBinding viewLoading;

  private ActivityServiceCctvDetailBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
      @NonNull MjpegView mjpeg, @NonNull RelativeLayout rlCctv, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCctv, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvChangeTitle, @NonNull TextView tvNoCctvTips,
      @NonNull LoadingViewBinding viewLoading) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.mjpeg = mjpeg;
    this.rlCctv = rlCctv;
    this.rootView = rootView;
    this.rvCctv = rvCctv;
    this.toolbar = toolbar;
    this.tvChangeTitle = tvChangeTitle;
    this.tvNoCctvTips = tvNoCctvTips;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityServiceCctvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCctvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; the addView below attaches it only when asked, and that call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_cctv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCctvDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view's id, so the
    // code after the block reports the first missing view in lookup order. Reaching the return
    // means every view was found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mjpeg;
      MjpegView mjpeg = ViewBindings.findChildViewById(rootView, id);
      if (mjpeg == null) {
        break missingId;
      }

      id = R.id.rl_cctv;
      RelativeLayout rlCctv = ViewBindings.findChildViewById(rootView, id);
      if (rlCctv == null) {
        break missingId;
      }

      // The root is cast only after three lookups, so a missing iv_back, mjpeg or rl_cctv is
      // reported before a root that is not a LinearLayout raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_cctv;
      RecyclerView rvCctv = ViewBindings.findChildViewById(rootView, id);
      if (rvCctv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_cctv_tips;
      TextView tvNoCctvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCctvTips == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Runs only after view_loading itself was found; any exception from LoadingViewBinding.bind
      // propagates out of this bind.
      LoadingViewBinding binding_viewLoading = LoadingViewBinding.bind(viewLoading);

      return new ActivityServiceCctvDetailBinding((LinearLayout) rootView, ivBack, mjpeg, rlCctv,
          root, rvCctv, toolbar, tvChangeTitle, tvNoCctvTips, binding_viewLoading);
    }
    // getResourceName returns the full package:type/entry name, so a missing rv_cctv gives a
    // message ending in id/rv_cctv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
