/*
 * Binds the views of the activity_time_predict_location layout to typed final fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by id, casts the root to
 * LinearLayout and hands everything to the private constructor. bind can also be called directly
 * on a tree that was inflated elsewhere. After construction the binding only holds references and
 * does no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.dradario.freeguide.view.CustomViewPager;
import com.dradario.freeguide.view.SmartTabLayoutTextNormal;

/**
 * Instances come only from bind, so each field is assigned once and is never null; the root is
 * held twice, privately for getRoot and publicly as rootView.
 */
public final class ActivityTimePredictLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final ImageView ivRoad;

    @NonNull
    public final LinearLayout llRoad;

    @NonNull
    public final RecyclerView recycleviewRoad;

    /**
     * Holds the same LinearLayout object that getRoot returns, not a child found by id.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvRoad;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final View vDi;

    @NonNull
    public final CustomViewPager vp;

    @NonNull
    public final SmartTabLayoutTextNormal vpTabArea;

    /**
     * Stores the references without checking them; the non-null guarantee comes from bind, which
     * calls this only after every lookup succeeds.
     */
    private ActivityTimePredictLocationBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnBack,
            @NonNull ImageView ivArrowDown, @NonNull ImageView ivRoad, @NonNull LinearLayout llRoad,
            @NonNull RecyclerView recycleviewRoad, @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
            @NonNull TextView tvRoad, @NonNull TextView txtTitle, @NonNull View vDi, @NonNull CustomViewPager vp,
            @NonNull SmartTabLayoutTextNormal vpTabArea) {
        this.rootView_ = rootView_;
        this.btnBack = btnBack;
        this.ivArrowDown = ivArrowDown;
        this.ivRoad = ivRoad;
        this.llRoad = llRoad;
        this.recycleviewRoad = recycleviewRoad;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvRoad = tvRoad;
        this.txtTitle = txtTitle;
        this.vDi = vDi;
        this.vp = vp;
        this.vpTabArea = vpTabArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outermost view of the bound tree; every public field other than rootView
        // holds a view somewhere below it.
        return rootView_;
    }

    @NonNull
    public static ActivityTimePredictLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root are not applied and the
        // result stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimePredictLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater create layout params
        // suited to that parent, and leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_time_predict_location, parent, false);
        // A true attachToParent needs a non-null parent; with null the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimePredictLocationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before every search, so after a break it still names the view that failed;
        // with btn_back and tv_road both absent, btn_back is reported because it is checked first.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById searches below rootView, not rootView itself, and casts a match to
            // the declared type, so a view with this id but another class fails with
            // ClassCastException instead of the missing-view message.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.iv_arrow_down;
            ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDown == null) {
                break missingId;
            }

            id = R.id.iv_road;
            ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
            if (ivRoad == null) {
                break missingId;
            }

            id = R.id.ll_road;
            LinearLayout llRoad = ViewBindings.findChildViewById(rootView, id);
            if (llRoad == null) {
                break missingId;
            }

            id = R.id.recycleview_road;
            RecyclerView recycleviewRoad = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewRoad == null) {
                break missingId;
            }

            // The root is cast rather than searched for; this throws ClassCastException if the
            // layout's outer view is not a LinearLayout, and runs only after the five lookups
            // above have succeeded.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_road;
            TextView tvRoad = ViewBindings.findChildViewById(rootView, id);
            if (tvRoad == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.v_di;
            View vDi = ViewBindings.findChildViewById(rootView, id);
            if (vDi == null) {
                break missingId;
            }

            id = R.id.vp;
            CustomViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            id = R.id.vp_tab_area;
            SmartTabLayoutTextNormal vpTabArea = ViewBindings.findChildViewById(rootView, id);
            if (vpTabArea == null) {
                break missingId;
            }

            // The first and seventh arguments are the same root object, filling both rootView_ and
            // rootView.
            return new ActivityTimePredictLocationBinding((LinearLayout) rootView, btnBack, ivArrowDown, ivRoad,
                    llRoad, recycleviewRoad, rootView_, toolbar, tvRoad, txtTitle, vDi, vp, vpTabArea);
        }
        // Reached only through a break; getResourceName turns the id into a readable name, for
        // example "com.dradario.freeguide:id/tv_road".
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view ends here, so bind never returns a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
