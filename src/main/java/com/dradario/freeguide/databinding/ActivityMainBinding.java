/*
 * Holds typed references to the views of the activity_main layout, so callers avoid repeated id
 * lookups. An instance comes from inflate, which builds the layout and passes it to bind, or from
 * bind on a view tree that already exists. bind finds all eight required children by id and hands
 * them to the private constructor, so a returned binding never holds a null view.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.dradario.freeguide.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this field and for the public rootView
   * field, so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final RecyclerView filterRecyclerview;

  @NonNull
  public final View grayView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rlFilterWindowOne;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final CustomViewPager vp;

  @NonNull
  public final TabLayout vpTab;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * here.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnSure,
      @NonNull RecyclerView filterRecyclerview, @NonNull View grayView,
      @NonNull ImageView imageView, @NonNull LinearLayout rlFilterWindowOne,
      @NonNull RelativeLayout rootView, @NonNull TextView textView4, @NonNull CustomViewPager vp,
      @NonNull TabLayout vpTab) {
    this.rootView_ = rootView_;
    this.btnSure = btnSure;
    this.filterRecyclerview = filterRecyclerview;
    this.grayView = grayView;
    this.imageView = imageView;
    this.rlFilterWindowOne = rlFilterWindowOne;
    this.rootView = rootView;
    this.textView4 = textView4;
    this.vp = vp;
    this.vpTab = vpTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no parent layout params to apply and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater build the root's layout params from
    // parent and still return the layout's own root. addView then attaches it only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.filter_recyclerview;
      RecyclerView filterRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerview == null) {
        break missingId;
      }

      id = R.id.gray_view;
      View grayView = ViewBindings.findChildViewById(rootView, id);
      if (grayView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_filter_window_one;
      LinearLayout rlFilterWindowOne = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterWindowOne == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it can never be the missing view; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.vp;
      CustomViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp_tab;
      TabLayout vpTab = ViewBindings.findChildViewById(rootView, id);
      if (vpTab == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, btnSure, filterRecyclerview,
          grayView, imageView, rlFilterWindowOne, rootView2, textView4, vp, vpTab);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
