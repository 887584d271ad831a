/*
 * Maps the activity_app_version layout onto typed fields: a LinearLayout root and eight children
 * found by id. The inflate overloads create the tree, optionally add it to a parent and delegate
 * to bind. bind checks the children one at a time in field order and only then calls the private
 * constructor. Any missing child aborts with a NullPointerException naming its resource, so every
 * public field of a returned binding is set.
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

public final class ActivityAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A separate LinearLayout found by its own id inside the root, distinct from rootView and
   * rootView_.
   */
  @NonNull
  public final LinearLayout appVersionLayout;

  @NonNull
  public final ImageView btnClose;

  /**
   * The same object as the private root returned by getRoot, filled from the cast root in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textviewAppVersion;

  @NonNull
  public final TextView textviewCctvAppVersion;

  @NonNull
  public final TextView textviewIntegerAppVersion;

  @NonNull
  public final TextView textviewPointAppVersion;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so a binding exists only after bind has found every view; argument order follows
   * field order, with the root passed twice.
   */
  private ActivityAppVersionBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout appVersionLayout, @NonNull ImageView btnClose,
      @NonNull LinearLayout rootView, @NonNull TextView textviewAppVersion,
      @NonNull TextView textviewCctvAppVersion, @NonNull TextView textviewIntegerAppVersion,
      @NonNull TextView textviewPointAppVersion, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView_ = rootView_;
    this.appVersionLayout = appVersionLayout;
    this.btnClose = btnClose;
    this.rootView = rootView;
    this.textviewAppVersion = textviewAppVersion;
    this.textviewCctvAppVersion = textviewCctvAppVersion;
    this.textviewIntegerAppVersion = textviewIntegerAppVersion;
    this.textviewPointAppVersion = textviewPointAppVersion;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; a requested attach happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the view that was
    // not found, and the lookups after it are not run.
    missingId: {
      id = R.id.app_version_layout;
      LinearLayout appVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Placed between the btn_close and textview_app_version lookups but uses no id; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textview_app_version;
      TextView textviewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppVersion == null) {
        break missingId;
      }

      id = R.id.textview_cctv_app_version;
      TextView textviewCctvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewCctvAppVersion == null) {
        break missingId;
      }

      id = R.id.textview_integer_app_version;
      TextView textviewIntegerAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewIntegerAppVersion == null) {
        break missingId;
      }

      id = R.id.textview_point_app_version;
      TextView textviewPointAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewPointAppVersion == null) {
        break missingId;
      }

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

      return new ActivityAppVersionBinding((LinearLayout) rootView, appVersionLayout, btnClose,
          rootView_, textviewAppVersion, textviewCctvAppVersion, textviewIntegerAppVersion,
          textviewPointAppVersion, title, toolbar);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
