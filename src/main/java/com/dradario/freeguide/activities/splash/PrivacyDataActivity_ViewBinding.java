/*
 * Binds the twelve @BindView fields of PrivacyDataActivity to views found under a root view. The
 * same code routes clicks on the agree and decline buttons to onViewClicked. unbind nulls every
 * field, detaches both listeners and can run once per binding.
 */
package com.dradario.freeguide.activities.splash;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.google.android.material.textfield.TextInputLayout;

public class PrivacyDataActivity_ViewBinding implements Unbinder {
  private PrivacyDataActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View disagreePrivacyView;

  private View agreePrivacyView;

  /**
   * Uses the window's decor view as root, so it must run after setContentView.
   */
  public PrivacyDataActivity_ViewBinding(PrivacyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyDataActivity_ViewBinding(final PrivacyDataActivity target, View source) {
    this.target = target;

    target.txtNoInternet = Utils.findRequiredViewAsType(source, R.id.txt_no_internet, "field 'txtNoInternet'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCarNumber = Utils.findRequiredViewAsType(source, R.id.edit_car_number, "field 'editCarNumber'", EditText.class);
    View view;
    // One lookup feeds both the field, through a type-checked cast, and the click listener.
    view = Utils.findRequiredView(source, R.id.disagree_privacy, "field 'disagreePrivacy' and method 'onViewClicked'");
    target.disagreePrivacy = Utils.castView(view, R.id.disagree_privacy, "field 'disagreePrivacy'", TextView.class);
    disagreePrivacyView = view;
    // The debouncing listener ignores a second click arriving before the first has been handled,
    // so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_privacy, "field 'agreePrivacy' and method 'onViewClicked'");
    target.agreePrivacy = Utils.castView(view, R.id.agree_privacy, "field 'agreePrivacy'", TextView.class);
    agreePrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnsLayout = Utils.findRequiredViewAsType(source, R.id.btns_layout, "field 'btnsLayout'", LinearLayout.class);
    target.textviewOnRoad = Utils.findRequiredViewAsType(source, R.id.textview_on_road, "field 'textviewOnRoad'", TextView.class);
    target.checkboxOffer = Utils.findRequiredViewAsType(source, R.id.checkbox_offer, "field 'checkboxOffer'", CheckBox.class);
    target.tilEtName = Utils.findRequiredViewAsType(source, R.id.til_et_name, "field 'tilEtName'", TextInputLayout.class);
    target.tilEtPhone = Utils.findRequiredViewAsType(source, R.id.til_et_phone, "field 'tilEtPhone'", TextInputLayout.class);
    target.tilEtCarNo = Utils.findRequiredViewAsType(source, R.id.til_et_car_number, "field 'tilEtCarNo'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyDataActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNoInternet = null;
    target.editName = null;
    target.editPhone = null;
    target.editCarNumber = null;
    target.disagreePrivacy = null;
    target.agreePrivacy = null;
    target.btnsLayout = null;
    target.textviewOnRoad = null;
    target.checkboxOffer = null;
    target.tilEtName = null;
    target.tilEtPhone = null;
    target.tilEtCarNo = null;

    // Removing the listeners stops the views from calling back into an activity whose fields have
    // been cleared.
    disagreePrivacyView.setOnClickListener(null);
    disagreePrivacyView = null;
    agreePrivacyView.setOnClickListener(null);
    agreePrivacyView = null;
  }
}
