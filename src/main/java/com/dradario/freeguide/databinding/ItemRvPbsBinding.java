/*
 * Binds the item_rv_pbs layout, whose root LinearLayout is itself exposed as lLayPbs alongside a
 * TextView. Both inflate overloads hand the new view to bind, so every binding holds a tvTitle
 * that was found.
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

public final class ItemRvPbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lLayPbs;

  @NonNull
  public final TextView tvTitle;

  private ItemRvPbsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLayPbs,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lLayPbs = lLayPbs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_rv_pbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPbsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout lLayPbs = (LinearLayout) rootView;

    // The root was cast before this point, so a root of another type fails with ClassCastException
    // even if tvTitle exists.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root and lLayPbs are passed the same object, so getRoot() and lLayPbs refer to one view.
      return new ItemRvPbsBinding(lLayPbs, lLayPbs, tvTitle);
    }
    // Reached only through the break, with id still set to R.id.tvTitle, the one child checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
