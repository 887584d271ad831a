/*
 * Binds the views of the activity_gis_crowd_detail layout to typed fields, so callers don't look
 * them up again. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also take a root inflated elsewhere. bind finds the back image, the list, the toolbar and its
 * title by id, and builds the object only when all are present; otherwise it throws and names the
 * first id it could not find.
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

public final class ActivityGisCrowdDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this field and rootView from the same LinearLayout, so both
   * fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEvenList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolBarTitle;

  private ActivityGisCrowdDetailBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvEvenList,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvToolBarTitle) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.rvEvenList = rvEvenList;
    this.toolbar = toolbar;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityGisCrowdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGisCrowdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: with false the inflater returns the inflated layout rather
    // than the parent, and parent only supplies layout parameters; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_gis_crowd_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGisCrowdDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, so the
    // exception below names exactly that view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this cast runs only after
      // iv_back has been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_even_list;
      RecyclerView rvEvenList = ViewBindings.findChildViewById(rootView, id);
      if (rvEvenList == null) {
        break missingId;
      }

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

      return new ActivityGisCrowdDetailBinding((LinearLayout) rootView, ivBack, root, rvEvenList,
          toolbar, tvToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
