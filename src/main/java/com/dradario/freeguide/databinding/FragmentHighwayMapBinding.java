/*
 * Binds the fragment_highway_map layout, whose LinearLayout root must contain one PhotoView under
 * id img_highway_map. inflate builds the tree and passes it to bind, which looks up that view and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentHighwayMapBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PhotoView imgHighwayMap;

    private FragmentHighwayMapBinding(@NonNull LinearLayout rootView,
            @NonNull PhotoView imgHighwayMap) {
        this.rootView = rootView;
        this.imgHighwayMap = imgHighwayMap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHighwayMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHighwayMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself; attaching,
        // which requires a non-null parent, happens separately below.
        View root = inflater.inflate(R.layout.fragment_highway_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHighwayMapBinding bind(@NonNull View rootView) {

        int id;
        // Reached only by the break below; id then names the view that was not found.
        missingId:
        {
            id = R.id.img_highway_map;
            PhotoView imgHighwayMap = ViewBindings.findChildViewById(rootView, id);
            if (imgHighwayMap == null) {
                break missingId;
            }

            // The root is cast to LinearLayout unchecked, only after the PhotoView lookup
            // succeeded.
            return new FragmentHighwayMapBinding((LinearLayout) rootView, imgHighwayMap);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
