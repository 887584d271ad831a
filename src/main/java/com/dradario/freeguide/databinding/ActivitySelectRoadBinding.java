/*
 * Binds the views of the activity_select_road layout, whose top element is a RelativeLayout, into
 * one object with non-null references to a GridView, a close image, a toolbar and its title. The
 * inflate overloads create the layout and pass it to bind. bind resolves each id and throws a
 * NullPointerException naming the first one missing.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivitySelectRoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final GridView gvRoad;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same RelativeLayout as rootView_, since bind passes the single cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolBarTitle;

  private ActivitySelectRoadBinding(@NonNull RelativeLayout rootView_, @NonNull GridView gvRoad,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvToolBarTitle) {
    this.rootView_ = rootView_;
    this.gvRoad = gvRoad;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySelectRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the id that was not found.
    missingId: {
      id = R.id.gv_road;
      GridView gvRoad = ViewBindings.findChildViewById(rootView, id);
      if (gvRoad == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed.
      return new ActivitySelectRoadBinding((RelativeLayout) rootView, gvRoad, ivClose, root, toolbar,
          tvToolBarTitle);
    }
    // The full resource name of the unresolved id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
