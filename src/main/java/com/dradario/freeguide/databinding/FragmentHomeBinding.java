/*
 * Wraps the views of the fragment_home layout in typed fields so a fragment can reach them without
 * doing its own lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds every child by ID, wraps the included lay_custom view in its own
 * ContentCustomBinding, and passes the results to the private constructor. A missing required view
 * makes bind throw, while horBtnsLayout and rLayInstantRoad may be null. The object holds nothing
 * beyond these final references to the view tree it was built from.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * Final and without setters, so every reference is fixed at construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAnotherRoad;

  @NonNull
  public final ImageView btnCustomPush;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnFreeway5;

  @NonNull
  public final ImageView btnInstantImage;

  @NonNull
  public final ImageView btnInstantRoad;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnPbs;

  @NonNull
  public final ImageView btnPoliceCall;

  @NonNull
  public final ImageView btnServiceCall;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final ImageView homeBackground1;

  @NonNull
  public final ImageView homeBackground2;

  @NonNull
  public final ImageView homeBackground3;

  @NonNull
  public final LinearLayout homeBtnsLayout;

  @NonNull
  public final LinearLayout homeLeftBtnsInnerLayout;

  @NonNull
  public final RelativeLayout homeLeftBtnsLayout;

  @NonNull
  public final LinearLayout homeSetMoreLayout;

  /**
   * Null when the bound tree has no view with this ID, so callers must check it before use; every
   * field marked non-null has been checked in bind.
   */
  @Nullable
  public final ConstraintLayout horBtnsLayout;

  @NonNull
  public final ImageView imgInvisibleBg;

  @NonNull
  public final ImageView imgInvisibleBgInstant;

  /**
   * Holds the ContentCustomBinding built from the view with ID lay_custom, not that view itself.
   */
  @NonNull
  public final ContentCustomBinding layCustom;

  @NonNull
  public final TextView marqueeTextview;

  @NonNull
  public final RelativeLayout rLayAnotherRoad;

  @NonNull
  public final RelativeLayout rLayClassic;

  @NonNull
  public final RelativeLayout rLayInstant;

  /**
   * May be null for the same reason as horBtnsLayout, and nothing in bind checks it.
   */
  @Nullable
  public final RelativeLayout rLayInstantRoad;

  @NonNull
  public final SwitchCompat swCustom;

  @NonNull
  public final TextView txtNoInternet;

  /**
   * Private, so bind is the only way to build one, which keeps the non-null fields backed by the
   * checks made there.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAnotherRoad,
      @NonNull ImageView btnCustomPush, @NonNull ImageView btnFavorite,
      @NonNull ImageView btnFreeway5, @NonNull ImageView btnInstantImage,
      @NonNull ImageView btnInstantRoad, @NonNull ImageView btnMore, @NonNull ImageView btnPbs,
      @NonNull ImageView btnPoliceCall, @NonNull ImageView btnServiceCall,
      @NonNull ImageView btnSet, @NonNull ImageView btnSpeak, @NonNull ImageView homeBackground1,
      @NonNull ImageView homeBackground2, @NonNull ImageView homeBackground3,
      @NonNull LinearLayout homeBtnsLayout, @NonNull LinearLayout homeLeftBtnsInnerLayout,
      @NonNull RelativeLayout homeLeftBtnsLayout, @NonNull LinearLayout homeSetMoreLayout,
      @Nullable ConstraintLayout horBtnsLayout, @NonNull ImageView imgInvisibleBg,
      @NonNull ImageView imgInvisibleBgInstant, @NonNull ContentCustomBinding layCustom,
      @NonNull TextView marqueeTextview, @NonNull RelativeLayout rLayAnotherRoad,
      @NonNull RelativeLayout rLayClassic, @NonNull RelativeLayout rLayInstant,
      @Nullable RelativeLayout rLayInstantRoad, @NonNull SwitchCompat swCustom,
      @NonNull TextView txtNoInternet) {
    this.rootView = rootView;
    this.btnAnotherRoad = btnAnotherRoad;
    this.btnCustomPush = btnCustomPush;
    this.btnFavorite = btnFavorite;
    this.btnFreeway5 = btnFreeway5;
    this.btnInstantImage = btnInstantImage;
    this.btnInstantRoad = btnInstantRoad;
    this.btnMore = btnMore;
    this.btnPbs = btnPbs;
    this.btnPoliceCall = btnPoliceCall;
    this.btnServiceCall = btnServiceCall;
    this.btnSet = btnSet;
    this.btnSpeak = btnSpeak;
    this.homeBackground1 = homeBackground1;
    this.homeBackground2 = homeBackground2;
    this.homeBackground3 = homeBackground3;
    this.homeBtnsLayout = homeBtnsLayout;
    this.homeLeftBtnsInnerLayout = homeLeftBtnsInnerLayout;
    this.homeLeftBtnsLayout = homeLeftBtnsLayout;
    this.homeSetMoreLayout = homeSetMoreLayout;
    this.horBtnsLayout = horBtnsLayout;
    this.imgInvisibleBg = imgInvisibleBg;
    this.imgInvisibleBgInstant = imgInvisibleBgInstant;
    this.layCustom = layCustom;
    this.marqueeTextview = marqueeTextview;
    this.rLayAnotherRoad = rLayAnotherRoad;
    this.rLayClassic = rLayClassic;
    this.rLayInstant = rLayInstant;
    this.rLayInstantRoad = rLayInstantRoad;
    this.swCustom = swCustom;
    this.txtNoInternet = txtNoInternet;
  }

  /**
   * Returns the same RelativeLayout that was passed to the constructor, on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root's layout attributes from XML are not turned
    // into layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, because attaching here
    // would make inflate return the parent instead of the layout root that bind needs; passing
    // parent still lets the root get layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that failed;
    // for example, with btn_anotherRoad and btn_custom_push found but btn_favorite absent, the
    // third check breaks with id set to R.id.btn_favorite. Only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.btn_anotherRoad;
      // The lookup searches the views under rootView and its result is assigned to the declared
      // type, so a view with this ID but of another class fails with ClassCastException here
      // instead of breaking out.
      ImageView btnAnotherRoad = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherRoad == null) {
        break missingId;
      }

      id = R.id.btn_custom_push;
      ImageView btnCustomPush = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomPush == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_freeway5;
      ImageView btnFreeway5 = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeway5 == null) {
        break missingId;
      }

      id = R.id.btn_instantImage;
      ImageView btnInstantImage = ViewBindings.findChildViewById(rootView, id);
      if (btnInstantImage == null) {
        break missingId;
      }

      id = R.id.btn_instant_road;
      ImageView btnInstantRoad = ViewBindings.findChildViewById(rootView, id);
      if (btnInstantRoad == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_pbs;
      ImageView btnPbs = ViewBindings.findChildViewById(rootView, id);
      if (btnPbs == null) {
        break missingId;
      }

      id = R.id.btn_police_call;
      ImageView btnPoliceCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPoliceCall == null) {
        break missingId;
      }

      id = R.id.btn_service_call;
      ImageView btnServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceCall == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_speak;
      ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.home_background1;
      ImageView homeBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (homeBackground1 == null) {
        break missingId;
      }

      id = R.id.home_background2;
      ImageView homeBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (homeBackground2 == null) {
        break missingId;
      }

      id = R.id.home_background3;
      ImageView homeBackground3 = ViewBindings.findChildViewById(rootView, id);
      if (homeBackground3 == null) {
        break missingId;
      }

      id = R.id.home_btns_layout;
      LinearLayout homeBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnsLayout == null) {
        break missingId;
      }

      id = R.id.home_left_btns_inner_layout;
      LinearLayout homeLeftBtnsInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftBtnsInnerLayout == null) {
        break missingId;
      }

      id = R.id.home_left_btns_layout;
      RelativeLayout homeLeftBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLeftBtnsLayout == null) {
        break missingId;
      }

      id = R.id.home_set_more_layout;
      LinearLayout homeSetMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSetMoreLayout == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      id = R.id.hor_btns_layout;
      // No null check follows, so a missing view becomes a null horBtnsLayout field instead of an
      // exception.
      ConstraintLayout horBtnsLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_invisible_bg;
      ImageView imgInvisibleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgInvisibleBg == null) {
        break missingId;
      }

      id = R.id.img_invisible_bg_instant;
      ImageView imgInvisibleBgInstant = ViewBindings.findChildViewById(rootView, id);
      if (imgInvisibleBgInstant == null) {
        break missingId;
      }

      id = R.id.lay_custom;
      // Looked up as a plain View because only its binding is kept; the null check still runs, so
      // an absent lay_custom is reported like any other required view.
      View layCustom = ViewBindings.findChildViewById(rootView, id);
      if (layCustom == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so ContentCustomBinding.bind never
      // receives null from here.
      ContentCustomBinding binding_layCustom = ContentCustomBinding.bind(layCustom);

      id = R.id.marquee_textview;
      TextView marqueeTextview = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextview == null) {
        break missingId;
      }

      id = R.id.rLay_another_road;
      RelativeLayout rLayAnotherRoad = ViewBindings.findChildViewById(rootView, id);
      if (rLayAnotherRoad == null) {
        break missingId;
      }

      id = R.id.rLay_classic;
      RelativeLayout rLayClassic = ViewBindings.findChildViewById(rootView, id);
      if (rLayClassic == null) {
        break missingId;
      }

      id = R.id.rLay_instant;
      RelativeLayout rLayInstant = ViewBindings.findChildViewById(rootView, id);
      if (rLayInstant == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      id = R.id.rLay_instant_road;
      // As with horBtnsLayout, a null result is passed straight on.
      RelativeLayout rLayInstantRoad = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sw_custom;
      SwitchCompat swCustom = ViewBindings.findChildViewById(rootView, id);
      if (swCustom == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view; the cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentHomeBinding((RelativeLayout) rootView, btnAnotherRoad, btnCustomPush,
          btnFavorite, btnFreeway5, btnInstantImage, btnInstantRoad, btnMore, btnPbs,
          btnPoliceCall, btnServiceCall, btnSet, btnSpeak, homeBackground1, homeBackground2,
          homeBackground3, homeBtnsLayout, homeLeftBtnsInnerLayout, homeLeftBtnsLayout,
          homeSetMoreLayout, horBtnsLayout, imgInvisibleBg, imgInvisibleBgInstant,
          binding_layCustom, marqueeTextview, rLayAnotherRoad, rLayClassic, rLayInstant,
          rLayInstantRoad, swCustom, txtNoInternet);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name, in
    // the form package:id/entry, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause, and
    // it propagates out of inflate too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
