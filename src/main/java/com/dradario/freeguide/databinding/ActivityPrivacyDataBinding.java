/*
 * Binds the views of the activity_privacy_data layout to typed fields: agree and disagree texts, a
 * checkbox, three EditText fields and three TextInputLayout views, among others. Instances come
 * only from bind, called directly or after inflate. bind requires every listed view, checks them
 * in a fixed order, and throws a NullPointerException naming the first ID it cannot find. The root
 * must be a LinearLayout, returned both by getRoot and through the public rootView field.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPrivacyDataBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * 同意隐私权限
   */
  @NonNull
  public final TextView agreePrivacy;

  @NonNull
  public final LinearLayout btnsLayout;

  @NonNull
  public final CheckBox checkboxOffer;

  /**
   * 不同意
   */
  @NonNull
  public final TextView disagreePrivacy;

  @NonNull
  public final EditText editCarNumber;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textviewOnRoad;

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

  public final TextView txtNoInternet;

  /**
   * Called only by bind, after every lookup, including the one for txtNoInternet, has returned a
   * view. The argument order must match bind's call exactly, because many parameters share a type.
   */
  private ActivityPrivacyDataBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView agreePrivacy, @NonNull LinearLayout btnsLayout,
      @NonNull CheckBox checkboxOffer, @NonNull TextView disagreePrivacy,
      @NonNull EditText editCarNumber, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull LinearLayout rootView, @NonNull TextView textviewOnRoad,
      @NonNull TextInputLayout tilEtCarNumber, @NonNull TextInputLayout tilEtName,
      @NonNull TextInputLayout tilEtPhone, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, TextView txtNoInternet) {
    this.rootView_ = rootView_;
    this.agreePrivacy = agreePrivacy;
    this.btnsLayout = btnsLayout;
    this.checkboxOffer = checkboxOffer;
    this.disagreePrivacy = disagreePrivacy;
    this.editCarNumber = editCarNumber;
    this.editName = editName;
    this.editPhone = editPhone;
    this.rootView = rootView;
    this.textviewOnRoad = textviewOnRoad;
    this.tilEtCarNumber = tilEtCarNumber;
    this.tilEtName = tilEtName;
    this.tilEtPhone = tilEtPhone;
    this.title = title;
    this.toolbar = toolbar;
    this.txtNoInternet = txtNoInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPrivacyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no layout params from a container, and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root is returned. Here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_privacy_data, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.agree_privacy;
      TextView agreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacy == null) {
        break missingId;
      }

      id = R.id.btns_layout;
      LinearLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.checkbox_offer;
      CheckBox checkboxOffer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOffer == null) {
        break missingId;
      }

      id = R.id.disagree_privacy;
      TextView disagreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (disagreePrivacy == null) {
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

      // The root is cast rather than looked up, and only after the seven lookups above succeed. A
      // root of another class throws ClassCastException at this point.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textview_on_road;
      TextView textviewOnRoad = ViewBindings.findChildViewById(rootView, id);
      if (textviewOnRoad == null) {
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

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      return new ActivityPrivacyDataBinding((LinearLayout) rootView, agreePrivacy, btnsLayout,
          checkboxOffer, disagreePrivacy, editCarNumber, editName, editPhone, rootView_,
          textviewOnRoad, tilEtCarNumber, tilEtName, tilEtPhone, title, toolbar, txtNoInternet);
    }
    // Example: if checkbox_offer is missing but agree_privacy and btns_layout exist, id equals
    // R.id.checkbox_offer here. The message then names it by a resource name ending in
    // id/checkbox_offer, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
