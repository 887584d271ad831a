/*
 * Holds typed references to every child view of the tripplan_future_detail_item layout (four
 * TextViews, three ImageViews and one nested LinearLayout) under a LinearLayout root. Callers
 * either inflate the layout, which then binds it, or bind a view they inflated themselves. In both
 * paths bind looks up each child by ID and throws on the first one it cannot find, so a built
 * instance never holds a null view.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * The constructor is private, so instances come only from bind, after every lookup has returned a
 * view.
 */
public final class TripplanFutureDetailItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView freewayEndName;

    @NonNull
    public final ImageView freewayIcon;

    @NonNull
    public final LinearLayout freewayLayout;

    @NonNull
    public final TextView freewayName;

    @NonNull
    public final TextView freewayStartName;

    @NonNull
    public final ImageView imgCctv;

    @NonNull
    public final ImageView imgWeather;

    @NonNull
    public final TextView txtSpeed;

    /**
     * Only stores the references bind found and performs no checks of its own.
     */
    private TripplanFutureDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView freewayEndName, @NonNull ImageView freewayIcon, @NonNull LinearLayout freewayLayout, @NonNull TextView freewayName, @NonNull TextView freewayStartName, @NonNull ImageView imgCctv, @NonNull ImageView imgWeather, @NonNull TextView txtSpeed) {
        this.rootView = rootView;
        this.freewayEndName = freewayEndName;
        this.freewayIcon = freewayIcon;
        this.freewayLayout = freewayLayout;
        this.freewayName = freewayName;
        this.freewayStartName = freewayStartName;
        this.imgCctv = imgCctv;
        this.imgWeather = imgWeather;
        this.txtSpeed = txtSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root's layout_* attributes, and the view is not
     * attached anywhere.
     */
    @NonNull
    public static TripplanFutureDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripplanFutureDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, passing parent only so the root gets layout params for it.
        // Attaching separately keeps the returned view as the layout root; with attachToRoot true,
        // inflate would return the parent instead.
        View root = inflater.inflate(R.layout.tripplan_future_detail_item, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the children in a fixed order and stores the ID being sought in id before each
     * search. When a search returns null, control falls out of the nested ifs with that ID still
     * set.
     */
    @NonNull
    public static TripplanFutureDetailItemBinding bind(@NonNull View rootView) {
        int id = R.id.freeway_end_name;
        TextView freewayEndName = ViewBindings.findChildViewById(rootView, id);
        if (freewayEndName != null) {
            id = R.id.freeway_icon;
            ImageView freewayIcon = ViewBindings.findChildViewById(rootView, id);
            if (freewayIcon != null) {
                id = R.id.freeway_layout;
                LinearLayout freewayLayout = ViewBindings.findChildViewById(rootView, id);
                if (freewayLayout != null) {
                    id = R.id.freeway_name;
                    TextView freewayName = ViewBindings.findChildViewById(rootView, id);
                    if (freewayName != null) {
                        id = R.id.freeway_start_name;
                        TextView freewayStartName = ViewBindings.findChildViewById(rootView, id);
                        if (freewayStartName != null) {
                            id = R.id.img_cctv;
                            ImageView imgCctv = ViewBindings.findChildViewById(rootView, id);
                            if (imgCctv != null) {
                                id = R.id.img_weather;
                                ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
                                if (imgWeather != null) {
                                    id = R.id.txt_speed;
                                    TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
                                    if (txtSpeed != null) {
                                        // Reached only when all eight searches succeed. The root
                                        // cast comes after the children were found.
                                        return new TripplanFutureDetailItemBinding((LinearLayout) rootView, freewayEndName, freewayIcon, freewayLayout, freewayName, freewayStartName, imgCctv, imgWeather, txtSpeed);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so a missing img_cctv produces a
        // message ending in "id/img_cctv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
