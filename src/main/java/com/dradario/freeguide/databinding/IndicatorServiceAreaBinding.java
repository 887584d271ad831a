/*
 * Wraps a layout whose root view is itself an ImageView, so there are no child views to look up.
 * Both inflate overloads build the tree and hand it to bind, which casts the root and stores it;
 * getRoot returns that same ImageView.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradario.freeguide.R;

public final class IndicatorServiceAreaBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private IndicatorServiceAreaBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorServiceAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the new ImageView rather than parent; it is then added
        // to parent only on request, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.indicator_service_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorServiceAreaBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView fails here with ClassCastException.
        return new IndicatorServiceAreaBinding((ImageView) rootView);
    }
}
