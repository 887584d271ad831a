/*
 * Binds the views of the activity_person_web layout, which includes a WebView, to typed fields. It
 * follows the same path as the other bindings: inflate builds the tree, then bind looks up each
 * required view by ID in turn. bind fails with a NullPointerException that names the first view it
 * cannot find. The root must be a LinearLayout, and getRoot and the public rootView field share
 * it.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityPersonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtNoInternetNoRead;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webPerson;

  /**
   * Reached only from bind, once all six child lookups have succeeded. rootView_ and rootView
   * receive the same root object.
   */
  private ActivityPersonWebBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnClose,
      @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtNoInternet, @NonNull TextView txtNoInternetNoRead,
      @NonNull TextView txtTitle, @NonNull WebView webPerson) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtNoInternet = txtNoInternet;
    this.txtNoInternetNoRead = txtNoInternetNoRead;
    this.txtTitle = txtTitle;
    this.webPerson = webPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPersonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root. Attaching, when
    // requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonWebBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the missing view's ID, skipping the
    // constructor.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another class throws ClassCastException once
      // btn_close has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_no_internet_no_read;
      TextView txtNoInternetNoRead = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternetNoRead == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.web_person;
      WebView webPerson = ViewBindings.findChildViewById(rootView, id);
      if (webPerson == null) {
        break missingId;
      }

      return new ActivityPersonWebBinding((LinearLayout) rootView, btnClose, rootView_, toolbar,
          txtNoInternet, txtNoInternetNoRead, txtTitle, webPerson);
    }
    // Turns the numeric ID into its resource name. For example, a missing web_person is reported
    // by a name ending in id/web_person.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
