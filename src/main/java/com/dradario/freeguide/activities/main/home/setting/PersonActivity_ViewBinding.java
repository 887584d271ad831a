/*
 * Wires a PersonActivity to its layout. The constructor looks up each required view under the
 * source view and casts it into the matching activity field. For each clickable view it installs a
 * debouncing click listener that forwards to target.onViewClicked, and it keeps that view in one
 * of its own fields. unbind later clears every bound activity field, detaches every kept listener,
 * and may run only once.
 */
package com.dradario.freeguide.activities.main.home.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.google.android.material.textfield.TextInputLayout;

public class PersonActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private PersonActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, so unbind can remove the
     * listener. Views bound only as fields, such as editName or swAd, have no entry here.
     */
    private View view2131296490;
    private View view2131297112;
    private View view2131297575;
    private View view2131296342;
    private View view2131297539;
    private View view2131297538;
    private View view2131296380;
    private View view2131297558;
    private View view2131297344;
    private View view2131297128;
    private View view2131296899;
    private View view2131296901;
    private View view2131296889;
    private View view2131297129;
    private View view2131297127;

    /**
     * Binds against the window's decor view, which holds the whole content hierarchy, so
     * setContentView must already have run or the required lookups below will fail.
     */
    public PersonActivity_ViewBinding(PersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. target is final so the anonymous listeners below
     * can capture it and call onViewClicked on it.
     */
    public PersonActivity_ViewBinding(final PersonActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this description string when the id is
        // absent, rather than returning null. So every view listed here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.custom_push_layout, "field 'customPushLayout' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before assigning it. A layout
        // change to another widget type makes binding fail here instead of at first use.
        target.customPushLayout = Utils.castView(view, R.id.custom_push_layout, "field 'customPushLayout'", LinearLayout.class);
        view2131296490 = view;
        // The debouncing listener suppresses a rapid repeat click before doClick runs, so
        // onViewClicked is not entered twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binding routes to the same onViewClicked. That
                // method must tell them apart by the view passed in, p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pbs_layout, "field 'pbsLayout' and method 'onViewClicked'");
        target.pbsLayout = Utils.castView(view, R.id.pbs_layout, "field 'pbsLayout'", LinearLayout.class);
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_teach, "field 'txtTeach' and method 'onViewClicked'");
        target.txtTeach = Utils.castView(view, R.id.txt_teach, "field 'txtTeach'", TextView.class);
        view2131297575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_version_layout, "field 'appVersionLayout' and method 'onViewClicked'");
        target.appVersionLayout = Utils.castView(view, R.id.app_version_layout, "field 'appVersionLayout'", LinearLayout.class);
        view2131296342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_language_tw, "field 'txtLanguageTw' and method 'onViewClicked'");
        target.txtLanguageTw = Utils.castView(view, R.id.txt_language_tw, "field 'txtLanguageTw'", TextView.class);
        view2131297539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_language_en, "field 'txtLanguageEn' and method 'onViewClicked'");
        target.txtLanguageEn = Utils.castView(view, R.id.txt_language_en, "field 'txtLanguageEn'", TextView.class);
        view2131297538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for display only: no listener is attached, so no view field is kept for it and
        // unbind only nulls the activity field.
        target.txtNoInternet = Utils.findRequiredViewAsType(source, R.id.txt_no_internet, "field 'txtNoInternet'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit fields, text views, switches and input layouts bound by findRequiredViewAsType
        // are looked up and type-checked in one step. None of them gets a click listener.
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editCarNumber = Utils.findRequiredViewAsType(source, R.id.edit_car_number, "field 'editCarNumber'", EditText.class);
        target.textviewOnRoad = Utils.findRequiredViewAsType(source, R.id.textview_on_road, "field 'textviewOnRoad'", TextView.class);
        target.txtFallowRoad = Utils.findRequiredViewAsType(source, R.id.txt_fallow_road, "field 'txtFallowRoad'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_privacy_book, "field 'txtPrivacyBook' and method 'onViewClicked'");
        target.txtPrivacyBook = Utils.castView(view, R.id.txt_privacy_book, "field 'txtPrivacyBook'", TextView.class);
        view2131297558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textviewAppVersion = Utils.findRequiredViewAsType(source, R.id.textview_app_version, "field 'textviewAppVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textview_open_key, "field 'textviewOpenKey' and method 'onViewClicked'");
        target.textviewOpenKey = Utils.castView(view, R.id.textview_open_key, "field 'textviewOpenKey'", TextView.class);
        view2131297344 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.switchTeach = Utils.findRequiredViewAsType(source, R.id.switch_teach, "field 'switchTeach'", SwitchCompat.class);
        target.swAd = Utils.findRequiredViewAsType(source, R.id.sw_ad, "field 'swAd'", SwitchCompat.class);
        target.tvHomeBg = Utils.findRequiredViewAsType(source, R.id.tv_homeBg, "field 'tvHomeBg'", TextView.class);
        target.tvDark = Utils.findRequiredViewAsType(source, R.id.tv_dark, "field 'tvDark'", TextView.class);
        // The id rLay_home_custom is bound into the field rLayHomeClassic. When tracing a click,
        // match by the id, not by the field name.
        view = Utils.findRequiredView(source, R.id.rLay_home_custom, "field 'rLayHomeClassic' and method 'onViewClicked'");
        target.rLayHomeClassic = Utils.castView(view, R.id.rLay_home_custom, "field 'rLayHomeClassic'", RelativeLayout.class);
        view2131297128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        target.tilEtName = Utils.findRequiredViewAsType(source, R.id.til_et_name, "field 'tilEtName'", TextInputLayout.class);
        target.tilEtPhone = Utils.findRequiredViewAsType(source, R.id.til_et_phone, "field 'tilEtPhone'", TextInputLayout.class);
        target.tilEtCarNo = Utils.findRequiredViewAsType(source, R.id.til_et_car_number, "field 'tilEtCarNo'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.lLay_name, "field 'lLayName' and method 'onViewClicked'");
        target.lLayName = Utils.castView(view, R.id.lLay_name, "field 'lLayName'", LinearLayout.class);
        view2131296899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lLay_phone, "field 'lLayPhone' and method 'onViewClicked'");
        target.lLayPhone = Utils.castView(view, R.id.lLay_phone, "field 'lLayPhone'", LinearLayout.class);
        view2131296901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lLay_car_no, "field 'lLayCarNo' and method 'onViewClicked'");
        target.lLayCarNo = Utils.castView(view, R.id.lLay_car_no, "field 'lLayCarNo'", LinearLayout.class);
        view2131296889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rLay_home_theme is not assigned to any activity field; it is looked up only to attach
        // the click listener. The kept view field is this binding's only reference to it.
        view = Utils.findRequiredView(source, R.id.rLay_home_theme, "method 'onViewClicked'");
        view2131297129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same as rLay_home_theme: rLay_dark_mode carries a click listener but fills no activity
        // field.
        view = Utils.findRequiredView(source, R.id.rLay_dark_mode, "method 'onViewClicked'");
        view2131297127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing this.target, so the activity's fields can still
        // be nulled below.
        PersonActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view hierarchy.
        target.customPushLayout = null;
        target.pbsLayout = null;
        target.txtTeach = null;
        target.appVersionLayout = null;
        target.txtLanguageTw = null;
        target.txtLanguageEn = null;
        target.txtNoInternet = null;
        target.btnClose = null;
        target.editName = null;
        target.editPhone = null;
        target.editCarNumber = null;
        target.textviewOnRoad = null;
        target.txtFallowRoad = null;
        target.txtPrivacyBook = null;
        target.textviewAppVersion = null;
        target.textviewOpenKey = null;
        target.switchTeach = null;
        target.swAd = null;
        target.tvHomeBg = null;
        target.tvDark = null;
        target.rLayHomeClassic = null;
        target.tvCustom = null;
        target.tilEtName = null;
        target.tilEtPhone = null;
        target.tilEtCarNo = null;
        target.lLayName = null;
        target.lLayPhone = null;
        target.lLayCarNo = null;


        // Removing each listener drops the anonymous listener's captured reference to the
        // activity. Nulling the kept field then releases the view itself.
        view2131296490.setOnClickListener(null);
        view2131296490 = null;
        view2131297112.setOnClickListener(null);
        view2131297112 = null;
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        view2131297539.setOnClickListener(null);
        view2131297539 = null;
        view2131297538.setOnClickListener(null);
        view2131297538 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
        view2131297558.setOnClickListener(null);
        view2131297558 = null;
        view2131297344.setOnClickListener(null);
        view2131297344 = null;
        view2131297128.setOnClickListener(null);
        view2131297128 = null;
        view2131296899.setOnClickListener(null);
        view2131296899 = null;
        view2131296901.setOnClickListener(null);
        view2131296901 = null;
        view2131296889.setOnClickListener(null);
        view2131296889 = null;
        view2131297129.setOnClickListener(null);
        view2131297129 = null;
        view2131297127.setOnClickListener(null);
        view2131297127 = null;

    }
}
