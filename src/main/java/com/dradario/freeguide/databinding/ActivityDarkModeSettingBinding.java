/*
 * Binds the views of the activity_dark_mode_setting layout to typed fields: a toolbar with back
 * button and title, plus a bright and a dark option, each with an image, a radio button and a
 * label. Both inflate overloads end in bind, which looks up nine children by id in a fixed order
 * and throws on the first one missing. The root must be a ConstraintLayout, stored as both root
 * and rootView.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * 다크 모드 설정 화면
 */
public final class ActivityDarkModeSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView imgBright;
    @NonNull
    public final ImageView imgDark;
    @NonNull
    public final RadioButton rbtnBright;
    @NonNull
    public final RadioButton rbtnDark;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView tvBright;
    @NonNull
    public final TextView tvDark;
    @NonNull
    public final TextView tvTitle;

    private ActivityDarkModeSettingBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnBack,
                                           @NonNull ImageView imgBright, @NonNull ImageView imgDark,
                                           @NonNull RadioButton rbtnBright, @NonNull RadioButton rbtnDark,
                                           @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout toolbar,
                                           @NonNull TextView tvBright, @NonNull TextView tvDark,
                                           @NonNull TextView tvTitle) {
        this.root = root;
        this.btnBack = btnBack;
        this.imgBright = imgBright;
        this.imgDark = imgDark;
        this.rbtnBright = rbtnBright;
        this.rbtnDark = rbtnDark;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvBright = tvBright;
        this.tvDark = tvDark;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDarkModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDarkModeSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done here rather than by the inflater, so the result is always the layout's
        // own root; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_dark_mode_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDarkModeSettingBinding bind(@NonNull View rootView) {
        int id;
        // Before each null test, id is set to the view being looked up, so a break leaves it on
        // the first missing one; e.g. if img_dark and tv_dark are both absent, the lookups stop at
        // img_dark and only that name is reported.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.img_bright;
            ImageView imgBright = ViewBindings.findChildViewById(rootView, id);
            if (imgBright == null) {
                break missingId;
            }

            id = R.id.img_dark;
            ImageView imgDark = ViewBindings.findChildViewById(rootView, id);
            if (imgDark == null) {
                break missingId;
            }

            id = R.id.rbtn_bright;
            RadioButton rbtnBright = ViewBindings.findChildViewById(rootView, id);
            if (rbtnBright == null) {
                break missingId;
            }

            id = R.id.rbtn_dark;
            RadioButton rbtnDark = ViewBindings.findChildViewById(rootView, id);
            if (rbtnDark == null) {
                break missingId;
            }

            // Runs after rbtn_dark is found and before toolbar is looked up; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bright;
            TextView tvBright = ViewBindings.findChildViewById(rootView, id);
            if (tvBright == null) {
                break missingId;
            }

            id = R.id.tv_dark;
            TextView tvDark = ViewBindings.findChildViewById(rootView, id);
            if (tvDark == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Root and rootView receive the same view, once cast here and once through rootView1.
            return new ActivityDarkModeSettingBinding((ConstraintLayout) rootView, btnBack, imgBright, imgDark,
                    rbtnBright, rbtnDark, rootView1, toolbar, tvBright, tvDark, tvTitle);
        }
        // Only a break reaches this point, and it converts the stored id to its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
