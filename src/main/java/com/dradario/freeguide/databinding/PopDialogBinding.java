/*
 * Gives typed access to the pop_dialog layout: a RelativeLayout, a CheckBox and four TextViews
 * under a LinearLayout root. The inflate methods create that layout and call bind. bind looks up
 * the six children in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming its id. When all six are found, it passes them to the private
 * constructor, which stores them once.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class PopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appCancel;

  /**
   * Must be a CheckBox, since a view of another class under app_check_box makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox appCheckBox;

  @NonNull
  public final TextView appConfirm;

  @NonNull
  public final TextView appContent;

  @NonNull
  public final TextView appTitle;

  /**
   * Looked up below the root like the text views, so the RelativeLayout is nested inside the
   * LinearLayout root, not the root itself.
   */
  @NonNull
  public final RelativeLayout reTipDialog;

  /**
   * Stores the references as given without checks; bind is its only caller and passes only
   * non-null views.
   */
  private PopDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appCancel,
      @NonNull CheckBox appCheckBox, @NonNull TextView appConfirm, @NonNull TextView appContent,
      @NonNull TextView appTitle, @NonNull RelativeLayout reTipDialog) {
    this.rootView = rootView;
    this.appCancel = appCancel;
    this.appCheckBox = appCheckBox;
    this.appConfirm = appConfirm;
    this.appContent = appContent;
    this.appTitle = appTitle;
    this.reTipDialog = reTipDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog content is inflated detached and the caller decides where
    // getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is done by the explicit addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.app_cancel;
      // The order app_cancel, app_check_box, app_confirm, app_content, app_title, re_tip_dialog
      // fixes which id is reported: with app_confirm and app_title both absent, app_confirm is
      // named.
      TextView appCancel = ViewBindings.findChildViewById(rootView, id);
      if (appCancel == null) {
        break missingId;
      }

      id = R.id.app_check_box;
      CheckBox appCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appCheckBox == null) {
        break missingId;
      }

      id = R.id.app_confirm;
      TextView appConfirm = ViewBindings.findChildViewById(rootView, id);
      if (appConfirm == null) {
        break missingId;
      }

      id = R.id.app_content;
      TextView appContent = ViewBindings.findChildViewById(rootView, id);
      if (appContent == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.re_tip_dialog;
      // The last lookup, so the RelativeLayout is reported missing only when all five other views
      // exist.
      RelativeLayout reTipDialog = ViewBindings.findChildViewById(rootView, id);
      if (reTipDialog == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so any missing child is reported before a
      // root of the wrong class fails.
      return new PopDialogBinding((LinearLayout) rootView, appCancel, appCheckBox, appConfirm,
          appContent, appTitle, reTipDialog);
    }
    // id still holds the id of the lookup that broke out, so getResourceName names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
