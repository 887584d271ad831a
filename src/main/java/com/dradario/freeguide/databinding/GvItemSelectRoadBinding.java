/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its one ImageView child as a
 * final field. inflate creates the view tree and hands it to bind, or callers pass an existing
 * tree to bind directly. bind checks that the child exists before the private constructor runs, so
 * imgRoad is never null on a built instance.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class GvItemSelectRoadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgRoad;

    private GvItemSelectRoadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRoad) {
        this.rootView = rootView;
        this.imgRoad = imgRoad;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GvItemSelectRoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GvItemSelectRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the layout's own root instead of parent, which bind
        // needs, while parent still supplies layout params; attachToParent true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.gv_item_select_road, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GvItemSelectRoadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so that, after the break, it names the view that was not
            // found.
            id = R.id.img_road;
            ImageView imgRoad = ViewBindings.findChildViewById(rootView, id);
            if (imgRoad == null) {
                break missingId;
            }

            return new GvItemSelectRoadBinding((RelativeLayout) rootView, imgRoad);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
