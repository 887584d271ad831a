/*
 * Binds the home theme-setting layout to typed view references. inflate loads
 * R.layout.activity_home_theme_setting and passes the root to bind. bind looks up the back button,
 * list, title and toolbar by ID, then constructs the binding from them. A missing child makes bind
 * throw a NullPointerException naming its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityHomeThemeSettingBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  /**
   * The root view itself, cast in bind rather than found as a child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHomeTheme;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityHomeThemeSettingBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnBack,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvHomeTheme,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.rootView = rootView;
    this.rvHomeTheme = rvHomeTheme;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHomeThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root, which bind needs. The
    // flag is honoured separately below.
    View root = inflater.inflate(R.layout.activity_home_theme_setting, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeThemeSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out with id set to that view's ID, reaching the throw below. Success
    // returns inside the block.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only after
      // btnBack was found.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.rvHomeTheme;
      RecyclerView rvHomeTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTheme == null) {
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

      return new ActivityHomeThemeSettingBinding((LinearLayout) rootView, btnBack, rootView0,
          rvHomeTheme, title, toolbar);
    }
    // Example: if rvHomeTheme is absent, the message ends with the full name of that ID, in
    // package:id/rvHomeTheme form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
