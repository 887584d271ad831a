/*
 * Gives typed access to the other_list_item layout, whose only required child is one TextView.
 * Both inflate methods end in bind. bind either wraps the cast LinearLayout root together with
 * that TextView or throws a NullPointerException naming textview_other.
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

public final class OtherListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, and it must be a TextView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView textviewOther;

  private OtherListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewOther) {
    this.rootView = rootView;
    this.textviewOther = textviewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but leaves attaching to the addView step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.other_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.textview_other;
      // With only one lookup, a failure always reports textview_other.
      TextView textviewOther = ViewBindings.findChildViewById(rootView, id);
      if (textviewOther == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong class surfaces as
      // ClassCastException rather than the missing-view error.
      return new OtherListItemBinding((LinearLayout) rootView, textviewOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
