/*
 * Binds a layout made of a single ImageView that is its own root; bind casts the given view and
 * keeps it, and both inflate overloads end in bind.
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

public final class IndicatorTechBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private IndicatorTechBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static IndicatorTechBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorTechBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns the new ImageView, not parent; it is added to parent
        // only when attachToParent is true, and parent must then not be null.
        View root = inflater.inflate(R.layout.indicator_tech, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorTechBinding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new IndicatorTechBinding((ImageView) rootView);
    }
}
