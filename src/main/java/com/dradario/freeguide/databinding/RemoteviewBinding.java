/*
 * Gives typed access to the remoteview layout. Unlike the LinearLayout-rooted bindings beside it,
 * its root is a CardView holding an ImageView and three ImageButtons. The inflate methods create
 * the layout and hand its root to bind. bind checks the four children in order and casts the root
 * to CardView only after all four are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class RemoteviewBinding implements ViewBinding {
  /**
   * Typed CardView, so bind's cast and getRoot() both require a CardView at the root of the
   * layout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView floatView;

  /**
   * Each button must be an ImageButton; a view of another class under these ids throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageButton ibtnCloseApp;

  @NonNull
  public final ImageButton ibtnOpenApp;

  @NonNull
  public final ImageButton ibtnPlay;

  private RemoteviewBinding(@NonNull CardView rootView, @NonNull ImageView floatView,
      @NonNull ImageButton ibtnCloseApp, @NonNull ImageButton ibtnOpenApp,
      @NonNull ImageButton ibtnPlay) {
    this.rootView = rootView;
    this.floatView = floatView;
    this.ibtnCloseApp = ibtnCloseApp;
    this.ibtnOpenApp = ibtnOpenApp;
    this.ibtnPlay = ibtnPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches, and it throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.remoteview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.floatView;
      // Lookups run floatView, ibtnCloseApp, ibtnOpenApp, ibtnPlay; with ibtnOpenApp missing,
      // ibtnPlay is never checked and ibtnOpenApp is named.
      ImageView floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.ibtnCloseApp;
      ImageButton ibtnCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCloseApp == null) {
        break missingId;
      }

      id = R.id.ibtnOpenApp;
      ImageButton ibtnOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (ibtnOpenApp == null) {
        break missingId;
      }

      id = R.id.ibtnPlay;
      ImageButton ibtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibtnPlay == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, but only after all four
      // children were found.
      return new RemoteviewBinding((CardView) rootView, floatView, ibtnCloseApp, ibtnOpenApp,
          ibtnPlay);
    }
    // The resource name for the failing id, such as one ending in id/ibtnPlay, becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
