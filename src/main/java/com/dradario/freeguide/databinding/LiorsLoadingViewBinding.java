/*
 * Binds the liors_loading_view layout, a LinearLayout root that is also exposed as llLoadingView,
 * holding a MaterialProgressBar and a TextView. Either inflate overload hands the new view to
 * bind, which casts the root and then requires both children before returning an instance.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class LiorsLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final MaterialProgressBar loadView;

  @NonNull
  public final TextView textView;

  private LiorsLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoadingView, @NonNull MaterialProgressBar loadView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.llLoadingView = llLoadingView;
    this.loadView = loadView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiorsLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiorsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; if attachToParent is true it must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.liors_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiorsLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llLoadingView = (LinearLayout) rootView;

    // The root was cast above before any lookup, so a root of another type raises
    // ClassCastException ahead of the missing-view checks.
    int id;
    missingId: {
      // load_view is searched first; if it is absent the exception names it even when textView is
      // also missing.
      id = R.id.load_view;
      MaterialProgressBar loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and llLoadingView are the same object cast twice, so both fields point to one
      // view.
      return new LiorsLoadingViewBinding((LinearLayout) rootView, llLoadingView, loadView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
