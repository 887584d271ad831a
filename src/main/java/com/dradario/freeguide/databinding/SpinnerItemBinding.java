/*
 * Wraps the spinner_item layout, whose root is itself the only bound view: the same TextView
 * serves as both getRoot() and spinnerTxt, so no child lookup by id is done.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradario.freeguide.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerTxt;

  private SpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView spinnerTxt) {
    this.rootView = rootView;
    this.spinnerTxt = spinnerTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView so the returned
    // root is the TextView and not the parent.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // Throws on a null root with the parameter name as message, before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnerTxt = (TextView) rootView;

    return new SpinnerItemBinding((TextView) rootView, spinnerTxt);
  }
}
