/*
 * Binds the loading_failure_view layout, exposing its LinearLayout root a second time as
 * llLoadingFailureView along with its single TextView child. The inflate overloads create the view
 * and delegate to bind, which checks only textView.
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

public final class LoadingFailureViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadingFailureView;

  @NonNull
  public final TextView textView;

  private LoadingFailureViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoadingFailureView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.llLoadingFailureView = llLoadingFailureView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFailureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment: the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFailureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below is the only attach step, so passing attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_failure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFailureViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llLoadingFailureView = (LinearLayout) rootView;

    // The root was already cast above, so a wrong root type throws ClassCastException before
    // textView is looked up.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and llLoadingFailureView are the same object.
      return new LoadingFailureViewBinding((LinearLayout) rootView, llLoadingFailureView, textView);
    }
    // Only reachable when textView is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
