/*
 * Binds the loading_sction_traffic_view layout to typed fields for its LinearLayout root, exposed
 * again as llLoadingView, plus a MaterialProgressBar and a TextView. Callers use either inflate
 * overload or bind. All instances come from bind, which fails fast naming the first required child
 * it cannot find.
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

public final class LoadingSctionTrafficViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final MaterialProgressBar loadView;

  @NonNull
  public final TextView textView;

  private LoadingSctionTrafficViewBinding(@NonNull LinearLayout rootView,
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
  public static LoadingSctionTrafficViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attachment: the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSctionTrafficViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the explicit addView below does the attaching and
    // throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_sction_traffic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSctionTrafficViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llLoadingView = (LinearLayout) rootView;

    // The root has already been cast above, so a non-LinearLayout root throws ClassCastException
    // before load_view or textView is searched.
    int id;
    missingId: {
      // The search order is load_view then textView; if both are absent, only load_view is
      // reported.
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

      // Both the root and llLoadingView fields receive the same view object.
      return new LoadingSctionTrafficViewBinding((LinearLayout) rootView, llLoadingView, loadView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
