/*
 * Gives typed access to the views of the loading_view layout. Either inflate method builds the
 * layout and hands its root to bind. bind casts the root, looks up the progress bar and the text
 * view by id, and then either builds the holder or throws, naming the first id it could not find.
 * The fields and the root are set once in the private constructor and never change afterwards.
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

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final MaterialProgressBar loadView;

  @NonNull
  public final TextView textView;

  private LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoadingView,
      @NonNull MaterialProgressBar loadView, @NonNull TextView textView) {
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
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach stays false
    // so that only the next step adds the root. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    LinearLayout llLoadingView = (LinearLayout) rootView;

    int id;
    missingId: {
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

      return new LoadingViewBinding((LinearLayout) rootView, llLoadingView, loadView, textView);
    }
    // Here id holds the lookup that came back null: if load_view is found but textView is not, the
    // name resolved and reported is the one for textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
