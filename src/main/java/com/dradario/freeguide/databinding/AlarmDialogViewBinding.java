/*
 * Gives typed access to the alarm dialog layout: a confirm image, an alarm icon, a content
 * container and the alarm text. inflate inflates R.layout.alarm_dialog_view and passes the view to
 * bind. bind looks up four required children in order and throws a NullPointerException naming the
 * first absent one. The root LinearLayout is also exposed as llAlertView, because bind passes the
 * root in that position.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class AlarmDialogViewBinding implements ViewBinding {
    public final ImageView btnConfirm;
    public final ImageView ivAlarm;
    public final LinearLayout llAlertView;
    public final LinearLayout llContent;
    /**
     * Returned by getRoot. bind passes the same object for this field and for llAlertView.
     */
    private final LinearLayout rootView;
    public final TextView tvAlarmText;

    private AlarmDialogViewBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView) {
        this.rootView = linearLayout;
        this.btnConfirm = imageView;
        this.ivAlarm = imageView2;
        this.llAlertView = linearLayout2;
        this.llContent = linearLayout3;
        this.tvAlarmText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AlarmDialogViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AlarmDialogViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.alarm_dialog_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AlarmDialogViewBinding bind(View view) {
        // i is updated before each lookup so the thrown message names the first missing child. For
        // example, if btn_confirm and iv_alarm are found but ll_content is absent, i is
        // R.id.ll_content and tv_alarm_text is never searched.
        int i = R.id.btn_confirm;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (imageView != null) {
            i = R.id.iv_alarm;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_alarm);
            if (imageView2 != null) {
                // The root is cast here, after the two image lookups, so a non-LinearLayout root
                // fails with a ClassCastException only once those two views are found.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.ll_content;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
                if (linearLayout2 != null) {
                    i = R.id.tv_alarm_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_alarm_text);
                    if (textView != null) {
                        // linearLayout appears twice, filling both rootView and llAlertView, so
                        // llAlertView is the dialog's root and not a child found by id.
                        return new AlarmDialogViewBinding(linearLayout, imageView, imageView2, linearLayout, linearLayout2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
