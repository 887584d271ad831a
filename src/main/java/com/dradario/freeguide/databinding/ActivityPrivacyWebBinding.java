/*
 * Binds the views of the activity_privacy_web layout into one object of typed, non-null
 * references. Either inflate overload inflates that layout and passes the result to bind. bind
 * finds each required child by id and throws if any is absent, so once an instance exists, every
 * field holds a view from the same tree. getRoot and the public rootView field refer to the same
 * top-level ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityPrivacyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnDisagree;

  /**
   * This is the same object getRoot returns, because bind passes the one cast root view for both
   * constructor parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webView;

  private ActivityPrivacyWebBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatButton btnAgree, @NonNull ImageView btnClose,
      @NonNull AppCompatButton btnDisagree, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtTitle, @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.btnAgree = btnAgree;
    this.btnClose = btnClose;
    this.btnDisagree = btnDisagree;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the attaching stays under
    // attachToParent. When that flag is true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_privacy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. On break, id therefore names the first view not
    // found, and any views already found are dropped.
    missingId: {
      id = R.id.btnAgree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      AppCompatButton btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      // The root is cast rather than looked up, which throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrivacyWebBinding((ConstraintLayout) rootView, btnAgree, btnClose,
          btnDisagree, root, toolbar, txtTitle, webView);
    }
    // For example, a missing btnClose leaves id at R.id.btnClose, and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
