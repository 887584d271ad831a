/*
 * Holds typed references to the views of the item_custom_push_special_lbs layout so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds all 32 child views by id and creates the instance only when every one is
 * present. A missing id ends in a NullPointerException naming that resource. The root must be a
 * LinearLayout because bind casts it. Every field is final and set once in the private
 * constructor, so a binding keeps pointing at the views found when it was bound.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

import me.grantland.widget.AutofitTextView;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * layout's concrete child types.
 */
public final class ItemCustomPushSpecialLbsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; kept private and exposed only through getRoot, which narrows
   * the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnSpecialLbsInfo;

  @NonNull
  public final ImageView imgArrowSpecialLbs;

  @NonNull
  public final ImageView imgIcon;

  /**
   * The fields ending in Interchange, Long, Merge, Service, Tunnel and Weigh come in four parallel
   * groups (imgIcon, label, lay, tvState), so each suffix has one icon, label, container and state
   * view; adding or removing a suffix means changing all four groups, the constructor and bind
   * together.
   */
  @NonNull
  public final ImageView imgIconInterchange;

  @NonNull
  public final ImageView imgIconLong;

  @NonNull
  public final ImageView imgIconMerge;

  @NonNull
  public final ImageView imgIconService;

  @NonNull
  public final ImageView imgIconTunnel;

  @NonNull
  public final ImageView imgIconWeigh;

  @NonNull
  public final TextView labelInterchange;

  @NonNull
  public final TextView labelLong;

  @NonNull
  public final TextView labelMerge;

  @NonNull
  public final TextView labelService;

  @NonNull
  public final TextView labelTunnel;

  @NonNull
  public final TextView labelWeigh;

  @NonNull
  public final ConstraintLayout layInterchange;

  @NonNull
  public final ConstraintLayout layLong;

  @NonNull
  public final ConstraintLayout layMerge;

  @NonNull
  public final ConstraintLayout layService;

  /**
   * Shares the lay prefix but belongs to none of the six suffix groups; bind looks it up between
   * layService and layTunnel because the lookups follow alphabetical order of the ids.
   */
  @NonNull
  public final ConstraintLayout laySpecialLbsDes;

  @NonNull
  public final ConstraintLayout layTunnel;

  @NonNull
  public final ConstraintLayout layWeigh;

  /**
   * A LinearLayout nested inside the root LinearLayout, and not the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutSpecialLbs;

  @NonNull
  public final SwitchCompat swSpecialLbs;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStateInterchange;

  @NonNull
  public final TextView tvStateLong;

  @NonNull
  public final TextView tvStateMerge;

  @NonNull
  public final TextView tvStateService;

  @NonNull
  public final TextView tvStateTunnel;

  @NonNull
  public final TextView tvStateWeigh;

  /**
   * The layout must declare this exact AutofitTextView class at tv_title; a view of another class
   * there fails with a ClassCastException when bind assigns the found view to this type.
   */
  @NonNull
  public final AutofitTextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a swapped argument would still compile; the order must match
   * the field list exactly.
   */
  private ItemCustomPushSpecialLbsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnSpecialLbsInfo, @NonNull ImageView imgArrowSpecialLbs,
      @NonNull ImageView imgIcon, @NonNull ImageView imgIconInterchange,
      @NonNull ImageView imgIconLong, @NonNull ImageView imgIconMerge,
      @NonNull ImageView imgIconService, @NonNull ImageView imgIconTunnel,
      @NonNull ImageView imgIconWeigh, @NonNull TextView labelInterchange,
      @NonNull TextView labelLong, @NonNull TextView labelMerge, @NonNull TextView labelService,
      @NonNull TextView labelTunnel, @NonNull TextView labelWeigh,
      @NonNull ConstraintLayout layInterchange, @NonNull ConstraintLayout layLong,
      @NonNull ConstraintLayout layMerge, @NonNull ConstraintLayout layService,
      @NonNull ConstraintLayout laySpecialLbsDes, @NonNull ConstraintLayout layTunnel,
      @NonNull ConstraintLayout layWeigh, @NonNull LinearLayout layoutSpecialLbs,
      @NonNull SwitchCompat swSpecialLbs, @NonNull TextView tvDes,
      @NonNull TextView tvStateInterchange, @NonNull TextView tvStateLong,
      @NonNull TextView tvStateMerge, @NonNull TextView tvStateService,
      @NonNull TextView tvStateTunnel, @NonNull TextView tvStateWeigh,
      @NonNull AutofitTextView tvTitle) {
    this.rootView = rootView;
    this.btnSpecialLbsInfo = btnSpecialLbsInfo;
    this.imgArrowSpecialLbs = imgArrowSpecialLbs;
    this.imgIcon = imgIcon;
    this.imgIconInterchange = imgIconInterchange;
    this.imgIconLong = imgIconLong;
    this.imgIconMerge = imgIconMerge;
    this.imgIconService = imgIconService;
    this.imgIconTunnel = imgIconTunnel;
    this.imgIconWeigh = imgIconWeigh;
    this.labelInterchange = labelInterchange;
    this.labelLong = labelLong;
    this.labelMerge = labelMerge;
    this.labelService = labelService;
    this.labelTunnel = labelTunnel;
    this.labelWeigh = labelWeigh;
    this.layInterchange = layInterchange;
    this.layLong = layLong;
    this.layMerge = layMerge;
    this.layService = layService;
    this.laySpecialLbsDes = laySpecialLbsDes;
    this.layTunnel = layTunnel;
    this.layWeigh = layWeigh;
    this.layoutSpecialLbs = layoutSpecialLbs;
    this.swSpecialLbs = swSpecialLbs;
    this.tvDes = tvDes;
    this.tvStateInterchange = tvStateInterchange;
    this.tvStateLong = tvStateLong;
    this.tvStateMerge = tvStateMerge;
    this.tvStateService = tvStateService;
    this.tvStateTunnel = tvStateTunnel;
    this.tvStateWeigh = tvStateWeigh;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning LinearLayout, which spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached,
   * so the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemCustomPushSpecialLbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ItemCustomPushSpecialLbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while returning the layout's own root, so bind always receives the item view
    // and never the parent.
    View root = inflater.inflate(R.layout.item_custom_push_special_lbs, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, adding the item as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root holds the required ids, so it also serves views inflated
   * elsewhere. Example: if img_iconMerge is absent, the first five lookups succeed, id still holds
   * R.id.img_iconMerge when the block is left, and the exception message ends with that id's
   * resource name.
   */
  @NonNull
  public static ItemCustomPushSpecialLbsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the view just found missing;
    // a complete pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.btn_special_lbs_info;
      ImageView btnSpecialLbsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialLbsInfo == null) {
        break missingId;
      }

      id = R.id.img_arrow_special_lbs;
      ImageView imgArrowSpecialLbs = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowSpecialLbs == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_iconInterchange;
      ImageView imgIconInterchange = ViewBindings.findChildViewById(rootView, id);
      if (imgIconInterchange == null) {
        break missingId;
      }

      id = R.id.img_iconLong;
      ImageView imgIconLong = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLong == null) {
        break missingId;
      }

      id = R.id.img_iconMerge;
      ImageView imgIconMerge = ViewBindings.findChildViewById(rootView, id);
      if (imgIconMerge == null) {
        break missingId;
      }

      id = R.id.img_iconService;
      ImageView imgIconService = ViewBindings.findChildViewById(rootView, id);
      if (imgIconService == null) {
        break missingId;
      }

      id = R.id.img_iconTunnel;
      ImageView imgIconTunnel = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTunnel == null) {
        break missingId;
      }

      id = R.id.img_iconWeigh;
      ImageView imgIconWeigh = ViewBindings.findChildViewById(rootView, id);
      if (imgIconWeigh == null) {
        break missingId;
      }

      id = R.id.labelInterchange;
      TextView labelInterchange = ViewBindings.findChildViewById(rootView, id);
      if (labelInterchange == null) {
        break missingId;
      }

      id = R.id.labelLong;
      TextView labelLong = ViewBindings.findChildViewById(rootView, id);
      if (labelLong == null) {
        break missingId;
      }

      id = R.id.labelMerge;
      TextView labelMerge = ViewBindings.findChildViewById(rootView, id);
      if (labelMerge == null) {
        break missingId;
      }

      id = R.id.labelService;
      TextView labelService = ViewBindings.findChildViewById(rootView, id);
      if (labelService == null) {
        break missingId;
      }

      id = R.id.labelTunnel;
      TextView labelTunnel = ViewBindings.findChildViewById(rootView, id);
      if (labelTunnel == null) {
        break missingId;
      }

      id = R.id.labelWeigh;
      TextView labelWeigh = ViewBindings.findChildViewById(rootView, id);
      if (labelWeigh == null) {
        break missingId;
      }

      id = R.id.lay_interchange;
      ConstraintLayout layInterchange = ViewBindings.findChildViewById(rootView, id);
      if (layInterchange == null) {
        break missingId;
      }

      id = R.id.lay_long;
      ConstraintLayout layLong = ViewBindings.findChildViewById(rootView, id);
      if (layLong == null) {
        break missingId;
      }

      id = R.id.lay_merge;
      ConstraintLayout layMerge = ViewBindings.findChildViewById(rootView, id);
      if (layMerge == null) {
        break missingId;
      }

      id = R.id.lay_service;
      ConstraintLayout layService = ViewBindings.findChildViewById(rootView, id);
      if (layService == null) {
        break missingId;
      }

      id = R.id.lay_special_lbs_des;
      ConstraintLayout laySpecialLbsDes = ViewBindings.findChildViewById(rootView, id);
      if (laySpecialLbsDes == null) {
        break missingId;
      }

      id = R.id.lay_tunnel;
      ConstraintLayout layTunnel = ViewBindings.findChildViewById(rootView, id);
      if (layTunnel == null) {
        break missingId;
      }

      id = R.id.lay_weigh;
      ConstraintLayout layWeigh = ViewBindings.findChildViewById(rootView, id);
      if (layWeigh == null) {
        break missingId;
      }

      id = R.id.layout_special_lbs;
      LinearLayout layoutSpecialLbs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialLbs == null) {
        break missingId;
      }

      id = R.id.sw_special_lbs;
      SwitchCompat swSpecialLbs = ViewBindings.findChildViewById(rootView, id);
      if (swSpecialLbs == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_stateInterchange;
      TextView tvStateInterchange = ViewBindings.findChildViewById(rootView, id);
      if (tvStateInterchange == null) {
        break missingId;
      }

      id = R.id.tv_stateLong;
      TextView tvStateLong = ViewBindings.findChildViewById(rootView, id);
      if (tvStateLong == null) {
        break missingId;
      }

      id = R.id.tv_stateMerge;
      TextView tvStateMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMerge == null) {
        break missingId;
      }

      id = R.id.tv_stateService;
      TextView tvStateService = ViewBindings.findChildViewById(rootView, id);
      if (tvStateService == null) {
        break missingId;
      }

      id = R.id.tv_stateTunnel;
      TextView tvStateTunnel = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTunnel == null) {
        break missingId;
      }

      id = R.id.tv_stateWeigh;
      TextView tvStateWeigh = ViewBindings.findChildViewById(rootView, id);
      if (tvStateWeigh == null) {
        break missingId;
      }

      // Last lookup; only once it succeeds are all the locals known to be non-null.
      id = R.id.tv_title;
      AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new ItemCustomPushSpecialLbsBinding((LinearLayout) rootView, btnSpecialLbsInfo,
          imgArrowSpecialLbs, imgIcon, imgIconInterchange, imgIconLong, imgIconMerge, imgIconService,
          imgIconTunnel, imgIconWeigh, labelInterchange, labelLong, labelMerge, labelService,
          labelTunnel, labelWeigh, layInterchange, layLong, layMerge, layService, laySpecialLbsDes,
          layTunnel, layWeigh, layoutSpecialLbs, swSpecialLbs, tvDes, tvStateInterchange,
          tvStateLong, tvStateMerge, tvStateService, tvStateTunnel, tvStateWeigh, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later lookups never run, so several missing views
    // surface one per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
