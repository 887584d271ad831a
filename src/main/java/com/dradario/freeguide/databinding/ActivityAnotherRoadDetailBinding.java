/*
 * Typed view holder for activity_another_road_detail, whose root is a LinearLayout. The static
 * inflate methods build the view tree and delegate to bind. bind resolves seventeen child views by
 * id in declaration order and passes them, with the root, to the private constructor. Callers
 * reach the views through the public final fields and the whole tree through getRoot. Construction
 * either returns a binding with every field set or throws, so no field is null afterward.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityAnotherRoadDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  /**
   * Typed as the PhotoView library's view rather than a plain ImageView like imgShowModeContent,
   * so callers get its zoom methods without casting.
   */
  @NonNull
  public final PhotoView imgShowMode;

  @NonNull
  public final ImageView imgShowModeContent;

  @NonNull
  public final LinearLayout llTypeTab;

  @NonNull
  public final TextView mapMode;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView showMode;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtAlternative;

  @NonNull
  public final TextView txtAlternativeTime;

  @NonNull
  public final TextView txtFreewayEnd;

  @NonNull
  public final TextView txtFreewayStart;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtTravel;

  @NonNull
  public final TextView txtTravelTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * arguments follow field order and pass the root twice.
   */
  private ActivityAnotherRoadDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView btnClose, @NonNull ImageView imgIcon, @NonNull ImageView imgIcon1,
      @NonNull ImageView imgIcon2, @NonNull PhotoView imgShowMode,
      @NonNull ImageView imgShowModeContent, @NonNull LinearLayout llTypeTab,
      @NonNull TextView mapMode, @NonNull LinearLayout rootView, @NonNull TextView showMode,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtAlternative,
      @NonNull TextView txtAlternativeTime, @NonNull TextView txtFreewayEnd,
      @NonNull TextView txtFreewayStart, @NonNull TextView txtNoInternet,
      @NonNull TextView txtTravel, @NonNull TextView txtTravelTime) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.imgIcon = imgIcon;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgShowMode = imgShowMode;
    this.imgShowModeContent = imgShowModeContent;
    this.llTypeTab = llTypeTab;
    this.mapMode = mapMode;
    this.rootView = rootView;
    this.showMode = showMode;
    this.toolbar = toolbar;
    this.txtAlternative = txtAlternative;
    this.txtAlternativeTime = txtAlternativeTime;
    this.txtFreewayEnd = txtFreewayEnd;
    this.txtFreewayStart = txtFreewayStart;
    this.txtNoInternet = txtNoInternet;
    this.txtTravel = txtTravel;
    this.txtTravelTime = txtTravelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAnotherRoadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnotherRoadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout parameters here; the view is attached by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_another_road_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnotherRoadDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first missing view, with id naming that view; a
    // layout lacking both txt_travel and txt_travel_time therefore reports only txt_travel.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_icon_2;
      ImageView imgIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.img_show_mode;
      // findChildViewById returns the found view as the declared type, so a view with this id that
      // is not a PhotoView fails with ClassCastException rather than the missing-view message.
      PhotoView imgShowMode = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMode == null) {
        break missingId;
      }

      id = R.id.img_show_mode_content;
      ImageView imgShowModeContent = ViewBindings.findChildViewById(rootView, id);
      if (imgShowModeContent == null) {
        break missingId;
      }

      id = R.id.ll_type_tab;
      LinearLayout llTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (llTypeTab == null) {
        break missingId;
      }

      id = R.id.map_mode;
      TextView mapMode = ViewBindings.findChildViewById(rootView, id);
      if (mapMode == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot break out of the block; a root of another
      // type throws ClassCastException instead.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.show_mode;
      TextView showMode = ViewBindings.findChildViewById(rootView, id);
      if (showMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_alternative;
      TextView txtAlternative = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternative == null) {
        break missingId;
      }

      id = R.id.txt_alternative_time;
      TextView txtAlternativeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternativeTime == null) {
        break missingId;
      }

      id = R.id.txt_freeway_end;
      TextView txtFreewayEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtFreewayEnd == null) {
        break missingId;
      }

      id = R.id.txt_freeway_start;
      TextView txtFreewayStart = ViewBindings.findChildViewById(rootView, id);
      if (txtFreewayStart == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_travel;
      TextView txtTravel = ViewBindings.findChildViewById(rootView, id);
      if (txtTravel == null) {
        break missingId;
      }

      id = R.id.txt_travel_time;
      TextView txtTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelTime == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same root object, filling both the private root
      // and the public rootView field.
      return new ActivityAnotherRoadDetailBinding((LinearLayout) rootView, btnClose, imgIcon,
          imgIcon1, imgIcon2, imgShowMode, imgShowModeContent, llTypeTab, mapMode, rootView_,
          showMode, toolbar, txtAlternative, txtAlternativeTime, txtFreewayEnd, txtFreewayStart,
          txtNoInternet, txtTravel, txtTravelTime);
    }
    // Reached only through a break, with id holding the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
