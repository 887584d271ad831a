/*
 * Holds typed references to the views of the activity_event_gis_map layout so an activity can
 * reach them without doing its own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind fetches each required child by ID, wraps the two included
 * subtrees in LoadingGisViewBinding and TimeoutViewBinding, and hands everything to the private
 * constructor. An instance exists only when every lookup succeeds; otherwise bind throws, naming
 * the missing ID.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityEventGisMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivOneKm;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final LoadingGisViewBinding viewLoading;

  @NonNull
  public final TimeoutViewBinding viewTimeOut;

  @NonNull
  public final WebView wv;

  private ActivityEventGisMapBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView btnClose, @NonNull ImageView ivColor, @NonNull ImageView ivOneKm,
      @NonNull ImageView ivZoom, @NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvUpdateTime,
      @NonNull LoadingGisViewBinding viewLoading, @NonNull TimeoutViewBinding viewTimeOut,
      @NonNull WebView wv) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.ivColor = ivColor;
    this.ivOneKm = ivOneKm;
    this.ivZoom = ivZoom;
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvUpdateTime = tvUpdateTime;
    this.viewLoading = viewLoading;
    this.viewTimeOut = viewTimeOut;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEventGisMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventGisMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and the addView
    // below does the attaching, so root is always the layout's own root and never parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_gis_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventGisMapBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labelled block leaves the missing
    // ID in it for the message below. Lookups run in alphabetical field order, so the first
    // missing view in that order is the one reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivOneKm;
      ImageView ivOneKm = ViewBindings.findChildViewById(rootView, id);
      if (ivOneKm == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      // This cast, and the one in the return, throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      // Fetched as a plain View and handed to LoadingGisViewBinding.bind; the binding it returns
      // is stored instead of the view itself.
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LoadingGisViewBinding binding_viewLoading = LoadingGisViewBinding.bind(viewLoading);

      id = R.id.viewTimeOut;
      View viewTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeOut == null) {
        break missingId;
      }
      TimeoutViewBinding binding_viewTimeOut = TimeoutViewBinding.bind(viewTimeOut);

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new ActivityEventGisMapBinding((ConstraintLayout) rootView, btnClose, ivColor,
          ivOneKm, ivZoom, root, title, toolbar, tvUpdateTime, binding_viewLoading,
          binding_viewTimeOut, wv);
    }
    // Example: if btnClose, ivColor and ivOneKm are found but ivZoom is absent, id still holds
    // R.id.ivZoom and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
