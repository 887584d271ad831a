/*
 * Gives typed access to the two image views of the ad dialog layout: the ad image and the close
 * button. inflate inflates R.layout.ad_dialog and passes it to bind. bind checks ad_img first,
 * then btn_close. If either is absent, it throws a NullPointerException naming the first missing
 * id.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class AdDialogBinding implements ViewBinding {
    public final ImageView adImg;
    public final ImageView btnClose;
    private final LinearLayout rootView;

    private AdDialogBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2) {
        this.rootView = linearLayout;
        this.adImg = imageView;
        this.btnClose = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AdDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AdDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ad_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AdDialogBinding bind(View view) {
        // i holds the id under lookup, so if ad_img is found but btn_close is not, i is
        // R.id.btn_close at the throw and the message names it.
        int i = R.id.ad_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_img);
        if (imageView != null) {
            i = R.id.btn_close;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
            if (imageView2 != null) {
                // The root is cast to LinearLayout only after both children are found. A root of
                // the wrong type therefore fails with a ClassCastException only when nothing is
                // missing.
                return new AdDialogBinding((LinearLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
