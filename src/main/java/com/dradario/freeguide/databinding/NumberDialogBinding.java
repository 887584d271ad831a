/*
 * Gives typed access to the number_dialog layout: an EditText, a NumberPicker and a Button under a
 * LinearLayout root. The inflate methods create the layout and delegate to bind. bind finds each
 * child by id in turn and constructs the holder only when all three are present; the first id
 * found missing is named in a NullPointerException.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class NumberDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNumber;

  /**
   * Must be a NumberPicker: a view of another class under the picker id makes the assignment in
   * bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final Button sureBtn;

  private NumberDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText editNumber,
      @NonNull NumberPicker picker, @NonNull Button sureBtn) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.picker = picker;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below does the attaching so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.edit_number;
      // The order edit_number, picker, sure_btn decides which id is reported: with both picker and
      // sure_btn absent, the message names picker.
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing child is reported before a root of
      // the wrong class would fail.
      return new NumberDialogBinding((LinearLayout) rootView, editNumber, picker, sureBtn);
    }
    // id still holds the value set just before the failed lookup, so it names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
