/*
 * Gives typed access to the web-view screen, whose layout root is a ConstraintLayout holding one
 * required WebView with id webView. inflate inflates R.layout.activity_web_view and delegates to
 * bind. bind throws a NullPointerException naming webView when that view is absent, so a returned
 * binding always has a usable webView.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityWebViewBinding implements ViewBinding {
    private final ConstraintLayout rootView_;
    public final ConstraintLayout rootView;
    public final WebView webView;

    private ActivityWebViewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, WebView webView) {
        this.rootView_ = constraintLayout;
        this.rootView = constraintLayout2;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityWebViewBinding bind(View view) {
        // The root is cast without a lookup; a root of another type fails here with a
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
        if (webView == null) {
            // With only one required child there is no tracking variable, and the missing id is
            // named directly.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
        }
        // The same root is passed twice, filling both the private root and the public rootView
        // field.
        return new ActivityWebViewBinding(constraintLayout, constraintLayout, webView);
    }
}
