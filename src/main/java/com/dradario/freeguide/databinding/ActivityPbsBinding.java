/*
 * Wraps the activity_pbs layout, a RelativeLayout root with a toolbar, a list, an auto switch row
 * and a player row, in one object with a typed field per view. inflate builds the layout and
 * passes it to bind. bind searches for seventeen children by id in a fixed order and stops with an
 * exception naming the first that is absent. Only when all are found does it call the private
 * constructor. That constructor receives the seventeen views plus the root, so every public field
 * of a returned binding is non-null. The root is held both in the private field behind getRoot and
 * in the public rootView field.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityPbsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind supplies the same cast root here and for rootView, so the two
   * fields never differ.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View div;

  @NonNull
  public final ImageButton imgBG;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageButton imgPlay;

  @NonNull
  public final ConstraintLayout layAuto;

  @NonNull
  public final ConstraintLayout layPlayer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPbsList;

  @NonNull
  public final SwitchMaterial swAuto;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvSwHint;

  @NonNull
  public final TextView tvSwTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNoInternet;

  /**
   * Reachable only from bind, after all seventeen lookups have returned non-null views. Adding a
   * view to the layout means extending this parameter list, the field list and bind together.
   */
  private ActivityPbsBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnClose,
      @NonNull View div, @NonNull ImageButton imgBG, @NonNull ImageView imgLogo,
      @NonNull ImageButton imgPlay, @NonNull ConstraintLayout layAuto,
      @NonNull ConstraintLayout layPlayer, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvPbsList,
      @NonNull SwitchMaterial swAuto, @NonNull TextView title, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvStation, @NonNull TextView tvSwHint, @NonNull TextView tvSwTitle,
      @NonNull TextView tvTitle, @NonNull TextView txtNoInternet) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.div = div;
    this.imgBG = imgBG;
    this.imgLogo = imgLogo;
    this.imgPlay = imgPlay;
    this.layAuto = layAuto;
    this.layPlayer = layPlayer;
    this.pbLoading = pbLoading;
    this.rootView = rootView;
    this.rvPbsList = rvPbsList;
    this.swAuto = swAuto;
    this.title = title;
    this.toolbar = toolbar;
    this.tvStation = tvStation;
    this.tvSwHint = tvSwHint;
    this.tvSwTitle = tvSwTitle;
    this.tvTitle = tvTitle;
    this.txtNoInternet = txtNoInternet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPbsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: no parent layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // while still returning the root itself for bind. attachToParent then decides whether addView
    // attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup first stores its id, so on break id identifies the view that was missing. With
    // several views absent, only the earliest in this sequence is reported. For example, if both
    // sw_auto and tv_title are missing, sw_auto is named.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.imgBG;
      ImageButton imgBG = ViewBindings.findChildViewById(rootView, id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageButton imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.lay_auto;
      ConstraintLayout layAuto = ViewBindings.findChildViewById(rootView, id);
      if (layAuto == null) {
        break missingId;
      }

      id = R.id.lay_player;
      ConstraintLayout layPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layPlayer == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is not searched for, so it can never be the reported missing view. This cast
      // throws ClassCastException before the later lookups if the root is not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rv_pbsList;
      RecyclerView rvPbsList = ViewBindings.findChildViewById(rootView, id);
      if (rvPbsList == null) {
        break missingId;
      }

      id = R.id.sw_auto;
      SwitchMaterial swAuto = ViewBindings.findChildViewById(rootView, id);
      if (swAuto == null) {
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

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_sw_hint;
      TextView tvSwHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSwHint == null) {
        break missingId;
      }

      id = R.id.tv_sw_title;
      TextView tvSwTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      return new ActivityPbsBinding((RelativeLayout) rootView, btnClose, div, imgBG, imgLogo,
          imgPlay, layAuto, layPlayer, pbLoading, rootView2, rvPbsList, swAuto, title, toolbar,
          tvStation, tvSwHint, tvSwTitle, tvTitle, txtNoInternet);
    }
    // Reached only by a break; the full resource name of id gives a readable message in place of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
