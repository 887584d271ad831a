/*
 * Binds the views of the activity_time_prediction_delete layout, whose root is a LinearLayout, to
 * typed final fields. inflate builds the tree from that layout and always routes through bind.
 * bind searches for fourteen child views by id in a fixed order, then either returns a binding
 * holding all of them or throws naming the first one it could not find. The two RecyclerViews, the
 * MySpinner and the button and text views are only stored here; no listeners or adapters are set.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dradario.freeguide.utils.liors.MySpinner;

public final class ActivityTimePredictionDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnConfirmDelete;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView deleteBtn;

    @NonNull
    public final View diver;

    @NonNull
    public final FrameLayout laySpinner;

    @NonNull
    public final RecyclerView recycleviewDistant;

    @NonNull
    public final RecyclerView recycleviewTime;

    /**
     * Same object as getRoot returns; bind passes the one cast root for both rootView_ and this
     * field.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MySpinner spinnerDelete;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final LinearLayout tripListDLayout;

    @NonNull
    public final LinearLayout tripListTLayout;

    @NonNull
    public final TextView txtPlzAddTrip;

    /**
     * Performs no checks of its own; being private, it can only be reached through bind.
     */
    private ActivityTimePredictionDeleteBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnBack,
            @NonNull ImageView btnConfirmDelete, @NonNull TextView cancelBtn, @NonNull TextView deleteBtn,
            @NonNull View diver, @NonNull FrameLayout laySpinner, @NonNull RecyclerView recycleviewDistant,
            @NonNull RecyclerView recycleviewTime, @NonNull LinearLayout rootView, @NonNull MySpinner spinnerDelete,
            @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull LinearLayout tripListDLayout,
            @NonNull LinearLayout tripListTLayout, @NonNull TextView txtPlzAddTrip) {
        this.rootView_ = rootView_;
        this.btnBack = btnBack;
        this.btnConfirmDelete = btnConfirmDelete;
        this.cancelBtn = cancelBtn;
        this.deleteBtn = deleteBtn;
        this.diver = diver;
        this.laySpinner = laySpinner;
        this.recycleviewDistant = recycleviewDistant;
        this.recycleviewTime = recycleviewTime;
        this.rootView = rootView;
        this.spinnerDelete = spinnerDelete;
        this.title = title;
        this.toolbar = toolbar;
        this.tripListDLayout = tripListDLayout;
        this.tripListTLayout = tripListTLayout;
        this.txtPlzAddTrip = txtPlzAddTrip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout at the top of the inflated tree, the view to attach when the
        // binding was inflated without a parent.
        return rootView_;
    }

    @NonNull
    public static ActivityTimePredictionDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached; the caller must add getRoot to a window or parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimePredictionDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false even when parent is given, so the root receives
        // parent-based layout params but is attached only by the addView below.
        View root = inflater.inflate(R.layout.activity_time_prediction_delete, parent, false);
        // Calling with attachToParent true and a null parent fails at addView with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimePredictionDeleteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup stores its id first, so a break leaves id naming the missing view, and the
        // statements after the block read that id.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById looks only below rootView; the result is cast to the variable's
            // type, so a matching id on a view of another class throws ClassCastException.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_confirm_delete;
            ImageView btnConfirmDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmDelete == null) {
                break missingId;
            }

            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.diver;
            View diver = ViewBindings.findChildViewById(rootView, id);
            if (diver == null) {
                break missingId;
            }

            id = R.id.lay_spinner;
            FrameLayout laySpinner = ViewBindings.findChildViewById(rootView, id);
            if (laySpinner == null) {
                break missingId;
            }

            id = R.id.recycleview_distant;
            RecyclerView recycleviewDistant = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewDistant == null) {
                break missingId;
            }

            id = R.id.recycleview_time;
            RecyclerView recycleviewTime = ViewBindings.findChildViewById(rootView, id);
            if (recycleviewTime == null) {
                break missingId;
            }

            // The cast sits between the lookups, after the eight above; a root that is not a
            // LinearLayout throws ClassCastException only if those eight were all found.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.spinner_delete;
            // Typed as MySpinner, so the view under spinner_delete must be that class or a
            // subclass.
            MySpinner spinnerDelete = ViewBindings.findChildViewById(rootView, id);
            if (spinnerDelete == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.trip_list_d_layout;
            LinearLayout tripListDLayout = ViewBindings.findChildViewById(rootView, id);
            if (tripListDLayout == null) {
                break missingId;
            }

            id = R.id.trip_list_t_layout;
            LinearLayout tripListTLayout = ViewBindings.findChildViewById(rootView, id);
            if (tripListTLayout == null) {
                break missingId;
            }

            id = R.id.txt_plz_add_trip;
            TextView txtPlzAddTrip = ViewBindings.findChildViewById(rootView, id);
            if (txtPlzAddTrip == null) {
                break missingId;
            }

            // (LinearLayout) rootView and rootView_ are one object, so the private root and the
            // public rootView field always match.
            return new ActivityTimePredictionDeleteBinding((LinearLayout) rootView, btnBack, btnConfirmDelete,
                    cancelBtn, deleteBtn, diver, laySpinner, recycleviewDistant, recycleviewTime, rootView_,
                    spinnerDelete, title, toolbar, tripListDLayout, tripListTLayout, txtPlzAddTrip);
        }
        // Resolves the failing id through the root's Resources into its package:type/entry form,
        // such as com.dradario.freeguide:id/delete_btn.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when a lookup breaks out, so a returned binding never has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
