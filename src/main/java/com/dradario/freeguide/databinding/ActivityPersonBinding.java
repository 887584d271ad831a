/*
 * Holds typed references to the views of the activity_person layout. An instance is built only by
 * bind, either called directly on an existing view tree or reached through one of the inflate
 * overloads, which inflate the layout and then pass its root to bind. bind looks up every required
 * view by resource ID in a fixed order. It creates the object only when all of them are found; the
 * first missing one stops the scan and raises a NullPointerException that names its ID. The root
 * must be a LinearLayout, and getRoot and the public rootView field both return that same root
 * object.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPersonBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind passes the cast root here, so this is the same object as the
   * public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout appVersionLayout;

  @NonNull
  public final ImageView btnClose;

  /**
   * Custom push Layout
   */
  @NonNull
  public final LinearLayout customPushLayout;

  @NonNull
  public final EditText editCarNumber;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout lLayCarNo;

  @NonNull
  public final LinearLayout lLayName;

  @NonNull
  public final LinearLayout lLayPhone;

  @NonNull
  public final LinearLayout pbsLayout;

  @NonNull
  public final RelativeLayout rLayDarkMode;

  @NonNull
  public final RelativeLayout rLayHomeCustom;

  @NonNull
  public final RelativeLayout rLayHomeTheme;

  /**
   * Same LinearLayout that getRoot returns, because bind passes its local cast of the root for
   * this argument.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swAd;

  @NonNull
  public final SwitchCompat switchTeach;

  @NonNull
  public final TextView textviewAppVersion;

  @NonNull
  public final TextView textviewOnRoad;

  @NonNull
  public final TextView textviewOpenKey;

  @NonNull
  public final TextInputLayout tilEtCarNumber;

  @NonNull
  public final TextInputLayout tilEtName;

  @NonNull
  public final TextInputLayout tilEtPhone;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvCustomBg;

  @NonNull
  public final TextView tvDark;

  @NonNull
  public final TextView tvDarkModeBg;

  @NonNull
  public final TextView tvHomeBg;

  @NonNull
  public final TextView tvHomeThemeBg;

  @NonNull
  public final TextView txtFallowRoad;

  @NonNull
  public final TextView txtLanguageEn;

  @NonNull
  public final TextView txtLanguageTw;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtPbs;

  @NonNull
  public final TextView txtPrivacyBook;

  @NonNull
  public final TextView txtTeach;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field it sets is
   * non-null. Arguments must arrive in exactly this order: many of them share a type, so a swap
   * would still compile but would wire the wrong view to a field.
   */
  private ActivityPersonBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout appVersionLayout, @NonNull ImageView btnClose,
      @NonNull LinearLayout customPushLayout, @NonNull EditText editCarNumber,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull LinearLayout lLayCarNo,
      @NonNull LinearLayout lLayName, @NonNull LinearLayout lLayPhone,
      @NonNull LinearLayout pbsLayout, @NonNull RelativeLayout rLayDarkMode,
      @NonNull RelativeLayout rLayHomeCustom, @NonNull RelativeLayout rLayHomeTheme,
      @NonNull LinearLayout rootView, @NonNull SwitchCompat swAd,
      @NonNull SwitchCompat switchTeach, @NonNull TextView textviewAppVersion,
      @NonNull TextView textviewOnRoad, @NonNull TextView textviewOpenKey,
      @NonNull TextInputLayout tilEtCarNumber, @NonNull TextInputLayout tilEtName,
      @NonNull TextInputLayout tilEtPhone, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCustom, @NonNull TextView tvCustomBg,
      @NonNull TextView tvDark, @NonNull TextView tvDarkModeBg, @NonNull TextView tvHomeBg,
      @NonNull TextView tvHomeThemeBg, @NonNull TextView txtFallowRoad,
      @NonNull TextView txtLanguageEn, @NonNull TextView txtLanguageTw,
      @NonNull TextView txtNoInternet, @NonNull TextView txtPbs, @NonNull TextView txtPrivacyBook,
      @NonNull TextView txtTeach) {
    this.rootView_ = rootView_;
    this.appVersionLayout = appVersionLayout;
    this.btnClose = btnClose;
    this.customPushLayout = customPushLayout;
    this.editCarNumber = editCarNumber;
    this.editName = editName;
    this.editPhone = editPhone;
    this.lLayCarNo = lLayCarNo;
    this.lLayName = lLayName;
    this.lLayPhone = lLayPhone;
    this.pbsLayout = pbsLayout;
    this.rLayDarkMode = rLayDarkMode;
    this.rLayHomeCustom = rLayHomeCustom;
    this.rLayHomeTheme = rLayHomeTheme;
    this.rootView = rootView;
    this.swAd = swAd;
    this.switchTeach = switchTeach;
    this.textviewAppVersion = textviewAppVersion;
    this.textviewOnRoad = textviewOnRoad;
    this.textviewOpenKey = textviewOpenKey;
    this.tilEtCarNumber = tilEtCarNumber;
    this.tilEtName = tilEtName;
    this.tilEtPhone = tilEtPhone;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCustom = tvCustom;
    this.tvCustomBg = tvCustomBg;
    this.tvDark = tvDark;
    this.tvDarkModeBg = tvDarkModeBg;
    this.tvHomeBg = tvHomeBg;
    this.tvHomeThemeBg = tvHomeThemeBg;
    this.txtFallowRoad = txtFallowRoad;
    this.txtLanguageEn = txtLanguageEn;
    this.txtLanguageTw = txtLanguageTw;
    this.txtNoInternet = txtNoInternet;
    this.txtPbs = txtPbs;
    this.txtPrivacyBook = txtPrivacyBook;
    this.txtTeach = txtTeach;
  }

  /**
   * Satisfies ViewBinding by returning the root LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the inflater returns the layout's own root
    // rather than the parent. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order that matches the constructor, so an earlier-listed missing
   * view is reported instead of a later one. For example, if both btn_close and title are absent,
   * the error names btn_close.
   */
  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was
    // missing, and the error message reads it.
    int id;
    // Labeled block: any break jumps past the return to the exception code, so reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.app_version_layout;
      // findChildViewById returns null when no descendant has this ID. A view that has this ID but
      // a different class fails here at the assignment with a ClassCastException instead.
      LinearLayout appVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.custom_push_layout;
      LinearLayout customPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (customPushLayout == null) {
        break missingId;
      }

      id = R.id.edit_car_number;
      EditText editCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCarNumber == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.lLay_car_no;
      LinearLayout lLayCarNo = ViewBindings.findChildViewById(rootView, id);
      if (lLayCarNo == null) {
        break missingId;
      }

      id = R.id.lLay_name;
      LinearLayout lLayName = ViewBindings.findChildViewById(rootView, id);
      if (lLayName == null) {
        break missingId;
      }

      id = R.id.lLay_phone;
      LinearLayout lLayPhone = ViewBindings.findChildViewById(rootView, id);
      if (lLayPhone == null) {
        break missingId;
      }

      id = R.id.pbs_layout;
      LinearLayout pbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pbsLayout == null) {
        break missingId;
      }

      id = R.id.rLay_dark_mode;
      RelativeLayout rLayDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (rLayDarkMode == null) {
        break missingId;
      }

      id = R.id.rLay_home_custom;
      RelativeLayout rLayHomeCustom = ViewBindings.findChildViewById(rootView, id);
      if (rLayHomeCustom == null) {
        break missingId;
      }

      id = R.id.rLay_home_theme;
      RelativeLayout rLayHomeTheme = ViewBindings.findChildViewById(rootView, id);
      if (rLayHomeTheme == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by ID. A root of another class throws
      // ClassCastException, but only if every lookup above has already succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sw_ad;
      SwitchCompat swAd = ViewBindings.findChildViewById(rootView, id);
      if (swAd == null) {
        break missingId;
      }

      id = R.id.switch_teach;
      SwitchCompat switchTeach = ViewBindings.findChildViewById(rootView, id);
      if (switchTeach == null) {
        break missingId;
      }

      id = R.id.textview_app_version;
      TextView textviewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppVersion == null) {
        break missingId;
      }

      id = R.id.textview_on_road;
      TextView textviewOnRoad = ViewBindings.findChildViewById(rootView, id);
      if (textviewOnRoad == null) {
        break missingId;
      }

      id = R.id.textview_open_key;
      TextView textviewOpenKey = ViewBindings.findChildViewById(rootView, id);
      if (textviewOpenKey == null) {
        break missingId;
      }

      id = R.id.til_et_car_number;
      TextInputLayout tilEtCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilEtCarNumber == null) {
        break missingId;
      }

      id = R.id.til_et_name;
      TextInputLayout tilEtName = ViewBindings.findChildViewById(rootView, id);
      if (tilEtName == null) {
        break missingId;
      }

      id = R.id.til_et_phone;
      TextInputLayout tilEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilEtPhone == null) {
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

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_custom_bg;
      TextView tvCustomBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomBg == null) {
        break missingId;
      }

      id = R.id.tv_dark;
      TextView tvDark = ViewBindings.findChildViewById(rootView, id);
      if (tvDark == null) {
        break missingId;
      }

      id = R.id.tv_dark_mode_bg;
      TextView tvDarkModeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkModeBg == null) {
        break missingId;
      }

      id = R.id.tv_homeBg;
      TextView tvHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBg == null) {
        break missingId;
      }

      id = R.id.tv_home_theme_bg;
      TextView tvHomeThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeThemeBg == null) {
        break missingId;
      }

      id = R.id.txt_fallow_road;
      TextView txtFallowRoad = ViewBindings.findChildViewById(rootView, id);
      if (txtFallowRoad == null) {
        break missingId;
      }

      id = R.id.txt_language_en;
      TextView txtLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageEn == null) {
        break missingId;
      }

      id = R.id.txt_language_tw;
      TextView txtLanguageTw = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageTw == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_pbs;
      TextView txtPbs = ViewBindings.findChildViewById(rootView, id);
      if (txtPbs == null) {
        break missingId;
      }

      id = R.id.txt_privacy_book;
      TextView txtPrivacyBook = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyBook == null) {
        break missingId;
      }

      id = R.id.txt_teach;
      TextView txtTeach = ViewBindings.findChildViewById(rootView, id);
      if (txtTeach == null) {
        break missingId;
      }

      return new ActivityPersonBinding((LinearLayout) rootView, appVersionLayout, btnClose,
          customPushLayout, editCarNumber, editName, editPhone, lLayCarNo, lLayName, lLayPhone,
          pbsLayout, rLayDarkMode, rLayHomeCustom, rLayHomeTheme, rootView_, swAd, switchTeach,
          textviewAppVersion, textviewOnRoad, textviewOpenKey, tilEtCarNumber, tilEtName,
          tilEtPhone, title, toolbar, tvCustom, tvCustomBg, tvDark, tvDarkModeBg, tvHomeBg,
          tvHomeThemeBg, txtFallowRoad, txtLanguageEn, txtLanguageTw, txtNoInternet, txtPbs,
          txtPrivacyBook, txtTeach);
    }
    // Example: if til_et_name is absent while every view checked before it exists, id holds
    // R.id.til_et_name here. getResourceName then returns a package:type/entry name ending in
    // id/til_et_name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. Only the first missing view is
    // reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
