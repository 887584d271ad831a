/*
 * Binds the tripplan_item layout, whose root is a LinearLayout, to named fields: two ImageView
 * buttons, a CheckBox, start and end icon and name views, a RelativeLayout, a plain View and two
 * further TextViews. inflate creates the layout and hands its root to bind. bind resolves each
 * child by ID and either returns a fully populated instance or throws NullPointerException naming
 * the first missing ID.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * Can only be created through bind, because the constructor is private.
 */
public final class TripplanItemBinding implements ViewBinding {
    /**
     * Returned by getRoot with the LinearLayout type. The cast in bind makes binding any other
     * root type throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final ImageView btnSubscribe;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView freewayEndIcon;

    @NonNull
    public final TextView freewayEndName;

    @NonNull
    public final ImageView freewayStartIcon;

    @NonNull
    public final TextView freewayStartName;

    @NonNull
    public final RelativeLayout layoutSubscribe;

    /**
     * Typed only as View, so any widget carrying the padding_start ID satisfies the lookup.
     */
    @NonNull
    public final View paddingStart;

    @NonNull
    public final TextView tvMidCount;

    @NonNull
    public final TextView txtSubscribeName;

    /**
     * Trusts bind to pass non-null views and stores them as they are.
     */
    private TripplanItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnEdit, @NonNull ImageView btnSubscribe, @NonNull CheckBox checkbox, @NonNull ImageView freewayEndIcon, @NonNull TextView freewayEndName, @NonNull ImageView freewayStartIcon, @NonNull TextView freewayStartName, @NonNull RelativeLayout layoutSubscribe, @NonNull View paddingStart, @NonNull TextView tvMidCount, @NonNull TextView txtSubscribeName) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnSubscribe = btnSubscribe;
        this.checkbox = checkbox;
        this.freewayEndIcon = freewayEndIcon;
        this.freewayEndName = freewayEndName;
        this.freewayStartIcon = freewayStartIcon;
        this.freewayStartName = freewayStartName;
        this.layoutSubscribe = layoutSubscribe;
        this.paddingStart = paddingStart;
        this.tvMidCount = tvMidCount;
        this.txtSubscribeName = txtSubscribeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent. The root is not attached, and its layout_* attributes get no
     * params.
     */
    @NonNull
    public static TripplanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripplanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here. That way the returned view is the layout root even
        // when parent is given, and parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.tripplan_item, parent, false);
        // If attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is searched for in the order written. The first absent one decides which ID the
     * exception reports, even if later ones are also missing.
     */
    @NonNull
    public static TripplanItemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID so the exception below can name it.
        int id;
        // The labelled block ends either in the return below, when all eleven children exist, or
        // in a break that skips to the throw.
        missingId: {
            id = R.id.btn_edit;
            ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_subscribe;
            ImageView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.freeway_end_icon;
            ImageView freewayEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (freewayEndIcon == null) {
                break missingId;
            }

            id = R.id.freeway_end_name;
            TextView freewayEndName = ViewBindings.findChildViewById(rootView, id);
            if (freewayEndName == null) {
                break missingId;
            }

            id = R.id.freeway_start_icon;
            ImageView freewayStartIcon = ViewBindings.findChildViewById(rootView, id);
            if (freewayStartIcon == null) {
                break missingId;
            }

            id = R.id.freeway_start_name;
            TextView freewayStartName = ViewBindings.findChildViewById(rootView, id);
            if (freewayStartName == null) {
                break missingId;
            }

            id = R.id.layout_subscribe;
            RelativeLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubscribe == null) {
                break missingId;
            }

            id = R.id.padding_start;
            View paddingStart = ViewBindings.findChildViewById(rootView, id);
            if (paddingStart == null) {
                break missingId;
            }

            id = R.id.tv_midCount;
            TextView tvMidCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMidCount == null) {
                break missingId;
            }

            id = R.id.txt_subscribe_name;
            TextView txtSubscribeName = ViewBindings.findChildViewById(rootView, id);
            if (txtSubscribeName == null) {
                break missingId;
            }

            // Runs only after all eleven searches returned non-null. The root cast is the last
            // step that can still fail.
            return new TripplanItemBinding((LinearLayout) rootView, btnEdit, btnSubscribe, checkbox,
                    freewayEndIcon, freewayEndName, freewayStartIcon, freewayStartName, layoutSubscribe,
                    paddingStart, tvMidCount, txtSubscribeName);
        }
        // The message carries the resource name in package:type/entry form, e.g. a missing
        // tv_midCount ends with "id/tv_midCount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
