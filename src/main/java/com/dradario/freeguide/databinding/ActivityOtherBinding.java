/*
 * Binds the activity_other layout: a LinearLayout root holding a back button, a RecyclerView, a
 * title and a toolbar. inflate builds the layout and defers to bind, which finds the four children
 * by id. bind throws on the first child it cannot find and otherwise returns a binding whose
 * fields are all non-null.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityOtherBinding implements ViewBinding {
  /**
   * Same LinearLayout as the public rootView field; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recycleviewOther;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityOtherBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnBack,
      @NonNull RecyclerView recycleviewOther, @NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.recycleviewOther = recycleviewOther;
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so inflate returns the layout
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is set before every lookup, a break leaves id holding the first absent view in
    // this order.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recycleview_other;
      RecyclerView recycleviewOther = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewOther == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it cannot be reported missing; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOtherBinding((LinearLayout) rootView, btnBack, recycleviewOther, rootView2,
          title, toolbar);
    }
    // Converts the failing int id to its resource name so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
