/*
 * Gives typed access to the dialog_time layout: a LinearLayout root with a title text, a
 * TimePicker and two plain View lines, one above it and one below. Instances are created only
 * through bind, either directly or from inflate. Creation succeeds only when all four children are
 * found beneath the root.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView txtTimeTitle;

  /**
   * Arguments follow the alphabetical field order, which bind also uses for its lookups.
   */
  private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TimePicker timePicker, @NonNull View topLine, @NonNull TextView txtTimeTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.timePicker = timePicker;
    this.topLine = topLine;
    this.txtTimeTitle = txtTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root stays detached and gets no parent layout
   * params.
   */
  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent, and
    // bind can cast it.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    // Requires a non-null parent when true, since addView would otherwise throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four lookups in field order. The first null skips the rest, and its resource name goes into
    // the message, e.g. "Missing required view with ID: com.dradario.freeguide:id/timePicker".
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.txt_time_title;
      TextView txtTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog_time root is not a LinearLayout.
      return new DialogTimeBinding((LinearLayout) rootView, bottomLine, timePicker, topLine,
          txtTimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
