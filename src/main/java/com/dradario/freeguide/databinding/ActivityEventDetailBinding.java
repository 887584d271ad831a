/*
 * Binds the four looked-up views of the activity_event_detail layout (back icon, list, toolbar and
 * title) plus its LinearLayout root, following the same inflate-then-bind path. bind checks each
 * id in order, throws naming the first one absent, and otherwise builds the binding.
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

public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView_, which getRoot returns, because bind passes the one cast root for
   * both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEvenList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolBarTitle;

  private ActivityEventDetailBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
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
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. The root is attached by addView when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A null lookup breaks out of this block to the throw below, with id naming that view. For
    // example, a missing rv_even_list leaves id at R.id.rv_even_list, and toolbar is never
    // searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast comes after the iv_back lookup, so a non-LinearLayout root fails with a
      // ClassCastException only once iv_back was found.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      return new ActivityEventDetailBinding((LinearLayout) rootView, ivBack, rootView_, rvEvenList,
          toolbar, tvToolBarTitle);
    }
    // Resolves the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
