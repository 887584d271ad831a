/*
 * Binds the highway-map layout to typed view references. Both inflate methods load
 * R.layout.activity_highway_map and pass the resulting root to bind. bind finds every required
 * child by ID and gives them to the private constructor, which only stores them. The first absent
 * child makes bind throw a NullPointerException naming that child's resource, so a returned
 * binding never contains a null view.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityHighwayMapBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same object as the public rootView field, since both
   * come from the view bind received.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnBigMap;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout llTypeTab;

  /**
   * Refers to the root LinearLayout, not a nested child, because bind takes it by casting the
   * passed view instead of searching for it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabCenter;

  @NonNull
  public final TextView tabHP;

  @NonNull
  public final TextView tabNorth;

  @NonNull
  public final TextView tabSouth;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind calls this, and only once every lookup has succeeded. rootView_ and rootView receive
   * the same object.
   */
  private ActivityHighwayMapBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnBigMap,
      @NonNull ImageView btnClose, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout llTypeTab, @NonNull LinearLayout rootView, @NonNull TextView tabCenter,
      @NonNull TextView tabHP, @NonNull TextView tabNorth, @NonNull TextView tabSouth,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
    this.rootView_ = rootView_;
    this.btnBigMap = btnBigMap;
    this.btnClose = btnClose;
    this.layoutContent = layoutContent;
    this.llTypeTab = llTypeTab;
    this.rootView = rootView;
    this.tabCenter = tabCenter;
    this.tabHP = tabHP;
    this.tabNorth = tabNorth;
    this.tabSouth = tabSouth;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHighwayMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighwayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so LayoutInflater returns the layout's root
    // rather than parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_highway_map, parent, false);
    // If attachToParent is true, parent must not be null, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighwayMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // A break from this labeled block leaves id set to the lookup that failed and falls through to
    // the error path. Successful binding returns inside the block.
    missingId: {
      id = R.id.btn_big_map;
      ImageView btnBigMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBigMap == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_type_tab;
      LinearLayout llTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTab == null) {
        break missingId;
      }

      // Casts the passed view. If it is not a LinearLayout, a ClassCastException is thrown here,
      // after btn_big_map, btn_close, layout_content and ll_type_tab were all found.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.tab_center;
      TextView tabCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabCenter == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing ID is reported. For example,
      // with tab_center present and tab_h_p absent, the message names tab_h_p even if tab_north is
      // also absent.
      id = R.id.tab_h_p;
      TextView tabHP = ViewBindings.findChildViewById(rootView, id);
      if (tabHP == null) {
        break missingId;
      }

      id = R.id.tab_north;
      TextView tabNorth = ViewBindings.findChildViewById(rootView, id);
      if (tabNorth == null) {
        break missingId;
      }

      id = R.id.tab_south;
      TextView tabSouth = ViewBindings.findChildViewById(rootView, id);
      if (tabSouth == null) {
        break missingId;
      }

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

      return new ActivityHighwayMapBinding((LinearLayout) rootView, btnBigMap, btnClose,
          layoutContent, llTypeTab, rootView0, tabCenter, tabHP, tabNorth, tabSouth, title, toolbar);
    }
    // getResourceName gives the full name in package:id/entry form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
