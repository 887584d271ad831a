/*
 * Gives typed access to the no_internet_view layout. That layout needs just one child with an id,
 * a TextView, and its root also serves as the llNoInternetView field. The inflate methods create
 * the layout and delegate to bind. bind either returns the holder or throws a NullPointerException
 * naming textView.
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

public final class NoInternetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoInternetView;

  @NonNull
  public final TextView textView;

  private NoInternetViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoInternetView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.llNoInternetView = llNoInternetView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_internet_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The cast comes before the only lookup, so a root of the wrong class throws
      // ClassCastException even when textView is present.
      LinearLayout llNoInternetView = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new NoInternetViewBinding((LinearLayout) rootView, llNoInternetView, textView);
    }
    // The only id that can reach this line is R.id.textView, since it is the single lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
