/*
 * Binds the favorite_fragment layout: a RelativeLayout root with a RecyclerView and an
 * ImageButton. It also holds a row with an icon, a label and an arrow, a ConstraintLayout with a
 * no-data text, a tips text and a View vDi. inflate builds the tree, and bind resolves ten ids in
 * alphabetical field order, returning a binding only when all are found. No field aliases the
 * root, so callers reach the whole screen through getRoot.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class FavoriteFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout costLayNoData;

  @NonNull
  public final ImageButton imgAddFavorite;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivRoad;

  @NonNull
  public final LinearLayout llRoad;

  /**
   * Only the RecyclerView reference is held. This class sets no adapter or layout manager, so the
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvFavoriteList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so any view type carrying id v_di satisfies bind.
   */
  @NonNull
  public final View vDi;

  /**
   * Private, with parameters in the same alphabetical order that bind uses for its lookups.
   */
  private FavoriteFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout costLayNoData, @NonNull ImageButton imgAddFavorite,
      @NonNull ImageView ivArrowDown, @NonNull ImageView ivRoad, @NonNull LinearLayout llRoad,
      @NonNull RecyclerView rvFavoriteList, @NonNull TextView tvNoData, @NonNull TextView tvRoad,
      @NonNull TextView tvTips, @NonNull View vDi) {
    this.rootView = rootView;
    this.costLayNoData = costLayNoData;
    this.imgAddFavorite = imgAddFavorite;
    this.ivArrowDown = ivArrowDown;
    this.ivRoad = ivRoad;
    this.llRoad = llRoad;
    this.rvFavoriteList = rvFavoriteList;
    this.tvNoData = tvNoData;
    this.tvRoad = tvRoad;
    this.tvTips = tvTips;
    this.vDi = vDi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes cannot be turned into layout params, so the
   * root gets defaults.
   */
  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent-specific layout params without adding
    // the view yet.
    View root = inflater.inflate(R.layout.favorite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from costLay_noData to v_di. A layout missing several ids reports only the
      // first, so fixing one may reveal the next.
      id = R.id.costLay_noData;
      ConstraintLayout costLayNoData = ViewBindings.findChildViewById(rootView, id);
      if (costLayNoData == null) {
        break missingId;
      }

      id = R.id.img_addFavorite;
      ImageButton imgAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFavorite == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_road;
      ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad == null) {
        break missingId;
      }

      id = R.id.ll_road;
      LinearLayout llRoad = ViewBindings.findChildViewById(rootView, id);
      if (llRoad == null) {
        break missingId;
      }

      id = R.id.rv_favoriteList;
      RecyclerView rvFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteList == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_road;
      TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
      if (tvRoad == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_di;
      View vDi = ViewBindings.findChildViewById(rootView, id);
      if (vDi == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException only here, after all ten
      // lookups have succeeded.
      return new FavoriteFragmentBinding((RelativeLayout) rootView, costLayNoData, imgAddFavorite,
          ivArrowDown, ivRoad, llRoad, rvFavoriteList, tvNoData, tvRoad, tvTips, vDi);
    }
    // For example, "Missing required view with ID: com.dradario.freeguide:id/rv_favoriteList" when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
