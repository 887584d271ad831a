/*
 * Maps the children of the vp_item_road_list layout, whose root is a RelativeLayout, to fields:
 * four ImageViews, two LinearLayouts, a nested RelativeLayout and a RecyclerView. inflate produces
 * the view tree and passes its root to bind. bind resolves each child by ID in turn and either
 * builds the instance or throws NullPointerException with the first ID it could not find.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * The private constructor means every instance went through bind's checks, so no field is null.
 */
public final class VpItemRoadListBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to RelativeLayout. A different root type makes bind throw
     * ClassCastException after the lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgZoomIn;

    @NonNull
    public final ImageView ivCompass;

    @NonNull
    public final ImageView ivFillLeft;

    @NonNull
    public final ImageView ivFillRight;

    @NonNull
    public final LinearLayout llLeftBg;

    @NonNull
    public final LinearLayout llRightBg;

    @NonNull
    public final RelativeLayout relayBg;

    /**
     * Only the view is held here; any adapter or layout manager must be set on it by the caller.
     */
    @NonNull
    public final RecyclerView rvRoadList;

    private VpItemRoadListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgZoomIn, @NonNull ImageView ivCompass, @NonNull ImageView ivFillLeft, @NonNull ImageView ivFillRight, @NonNull LinearLayout llLeftBg, @NonNull LinearLayout llRightBg, @NonNull RelativeLayout relayBg, @NonNull RecyclerView rvRoadList) {
        this.rootView = rootView;
        this.imgZoomIn = imgZoomIn;
        this.ivCompass = ivCompass;
        this.ivFillLeft = ivFillLeft;
        this.ivFillRight = ivFillRight;
        this.llLeftBg = llLeftBg;
        this.llRightBg = llRightBg;
        this.relayBg = relayBg;
        this.rvRoadList = rvRoadList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means the root gets no layout params from its layout_* attributes and stays
     * unattached.
     */
    @NonNull
    public static VpItemRoadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpItemRoadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Parent is passed only to build the root's layout params. Attachment is left to the step
        // below, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.vp_item_road_list, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree inflated elsewhere too, provided it contains all eight IDs below the root.
     */
    @NonNull
    public static VpItemRoadListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its ID so the exception below can name it.
        int id;
        // id always holds the ID last searched for. Any break leaves it pointing at the missing
        // child, e.g. iv_fill_right when the first three were found.
        missingId: {
            id = R.id.img_zoom_in;
            ImageView imgZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (imgZoomIn == null) {
                break missingId;
            }

            id = R.id.iv_compass;
            ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
            if (ivCompass == null) {
                break missingId;
            }

            id = R.id.iv_fill_left;
            ImageView ivFillLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivFillLeft == null) {
                break missingId;
            }

            id = R.id.iv_fill_right;
            ImageView ivFillRight = ViewBindings.findChildViewById(rootView, id);
            if (ivFillRight == null) {
                break missingId;
            }

            id = R.id.ll_left_bg;
            LinearLayout llLeftBg = ViewBindings.findChildViewById(rootView, id);
            if (llLeftBg == null) {
                break missingId;
            }

            id = R.id.ll_right_bg;
            LinearLayout llRightBg = ViewBindings.findChildViewById(rootView, id);
            if (llRightBg == null) {
                break missingId;
            }

            id = R.id.relay_bg;
            RelativeLayout relayBg = ViewBindings.findChildViewById(rootView, id);
            if (relayBg == null) {
                break missingId;
            }

            id = R.id.rv_road_list;
            RecyclerView rvRoadList = ViewBindings.findChildViewById(rootView, id);
            if (rvRoadList == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast of the root comes last.
            return new VpItemRoadListBinding((RelativeLayout) rootView, imgZoomIn, ivCompass, ivFillLeft,
                    ivFillRight, llLeftBg, llRightBg, relayBg, rvRoadList);
        }
        // The full package:type/entry name makes the message identify the layout ID, e.g. ending
        // in "id/rv_road_list".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
