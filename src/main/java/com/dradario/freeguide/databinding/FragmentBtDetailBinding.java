/*
 * Binds the fragment_bt_detail layout, whose root is a LinearLayout, to typed fields for an
 * ImageView, a RecyclerView, a ConstraintLayout and a TextView. inflate builds the tree
 * unattached, optionally adds it to the parent, and then calls bind. bind resolves each id in turn
 * and either constructs the instance or throws. It looks up the same four ids as
 * FragmentCmsDetailBinding, but against its own layout.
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

public final class FragmentBtDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvEvenList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvToolBarTitle;

  private FragmentBtDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvEvenList, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvEvenList = rvEvenList;
    this.toolbar = toolbar;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and id is reassigned before each one so the code after this
    // block can name whichever view was absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      // Throws ClassCastException rather than the missing-view error if rootView is not a
      // LinearLayout.
      return new FragmentBtDetailBinding((LinearLayout) rootView, ivBack, rvEvenList, toolbar,
          tvToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
