/*
 * Binds the views of the activity_traffic_return layout, whose root is a RelativeLayout, to typed
 * final fields. The two inflate overloads build that tree and pass it to bind. bind looks up
 * twenty child views by id in a fixed order and casts the root. It builds the binding only when
 * all twenty are present; otherwise it throws with the resource name of the first absent view.
 * Among the bound views are two EditTexts and a Material TextInputLayout; the binding reads no
 * text from them and sets no listeners, it only holds the references.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Created only by bind, so each of the twenty child fields and both root fields is non-null for
 * the life of the instance.
 */
public final class ActivityTrafficReturnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnSend;

    @NonNull
    public final EditText editDescription;

    @NonNull
    public final EditText editMile;

    @NonNull
    public final TextView explain;

    @NonNull
    public final LinearLayout layDir;

    @NonNull
    public final LinearLayout layHighWay;

    @NonNull
    public final LinearLayout layMile;

    /**
     * Declared as RelativeLayout, so the view with id pb_loading must be a RelativeLayout or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout pbLoading;

    @NonNull
    public final RelativeLayout photoArea;

    @NonNull
    public final ImageView photoAreaImg;

    /**
     * The same RelativeLayout instance as the private root returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView textDirection;

    @NonNull
    public final TextView textHighSpeedWay;

    @NonNull
    public final TextView textMile;

    /**
     * TextInputLayout is the Material Components wrapper layout for a text field; this binding
     * stores it as its own field, apart from the EditText fields.
     */
    @NonNull
    public final TextInputLayout tilEtDes;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleDirection;

    @NonNull
    public final TextView titleMile;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView txtNoInternet;

    /**
     * Only assigns; bind is its sole caller and has already checked each argument.
     */
    private ActivityTrafficReturnBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnBack,
            @NonNull ImageView btnSend, @NonNull EditText editDescription, @NonNull EditText editMile,
            @NonNull TextView explain, @NonNull LinearLayout layDir, @NonNull LinearLayout layHighWay,
            @NonNull LinearLayout layMile, @NonNull RelativeLayout pbLoading, @NonNull RelativeLayout photoArea,
            @NonNull ImageView photoAreaImg, @NonNull RelativeLayout rootView, @NonNull TextView textDirection,
            @NonNull TextView textHighSpeedWay, @NonNull TextView textMile, @NonNull TextInputLayout tilEtDes,
            @NonNull TextView title, @NonNull TextView titleDirection, @NonNull TextView titleMile,
            @NonNull ConstraintLayout toolbar, @NonNull TextView txtNoInternet) {
        this.rootView_ = rootView_;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.editDescription = editDescription;
        this.editMile = editMile;
        this.explain = explain;
        this.layDir = layDir;
        this.layHighWay = layHighWay;
        this.layMile = layMile;
        this.pbLoading = pbLoading;
        this.photoArea = photoArea;
        this.photoAreaImg = photoAreaImg;
        this.rootView = rootView;
        this.textDirection = textDirection;
        this.textHighSpeedWay = textHighSpeedWay;
        this.textMile = textMile;
        this.tilEtDes = tilEtDes;
        this.title = title;
        this.titleDirection = titleDirection;
        this.titleMile = titleMile;
        this.toolbar = toolbar;
        this.txtNoInternet = txtNoInternet;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root; callers attach or display this view, while the fields
        // give access to its children.
        return rootView_;
    }

    @NonNull
    public static ActivityTrafficReturnBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is built without a parent and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrafficReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to inflate only for layout params; attachToRoot stays false, so
        // attaching happens once, through addView.
        View root = inflater.inflate(R.layout.activity_traffic_return, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrafficReturnBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The labelled block ends either by returning the binding or by a break; id is assigned
        // before each search, so after a break it holds the id that was not found.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById searches the descendants of rootView and casts the hit to the
            // declared type; a wrong view class gives ClassCastException, not the missing-view
            // message.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_send;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.edit_description;
            EditText editDescription = ViewBindings.findChildViewById(rootView, id);
            if (editDescription == null) {
                break missingId;
            }

            id = R.id.edit_mile;
            EditText editMile = ViewBindings.findChildViewById(rootView, id);
            if (editMile == null) {
                break missingId;
            }

            id = R.id.explain;
            TextView explain = ViewBindings.findChildViewById(rootView, id);
            if (explain == null) {
                break missingId;
            }

            id = R.id.lay_dir;
            LinearLayout layDir = ViewBindings.findChildViewById(rootView, id);
            if (layDir == null) {
                break missingId;
            }

            id = R.id.lay_highWay;
            LinearLayout layHighWay = ViewBindings.findChildViewById(rootView, id);
            if (layHighWay == null) {
                break missingId;
            }

            id = R.id.lay_mile;
            LinearLayout layMile = ViewBindings.findChildViewById(rootView, id);
            if (layMile == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            RelativeLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.photo_area;
            RelativeLayout photoArea = ViewBindings.findChildViewById(rootView, id);
            if (photoArea == null) {
                break missingId;
            }

            id = R.id.photo_area_img;
            ImageView photoAreaImg = ViewBindings.findChildViewById(rootView, id);
            if (photoAreaImg == null) {
                break missingId;
            }

            // The cast is placed after the first eleven lookups; if the root is not a
            // RelativeLayout, ClassCastException is thrown only once those eleven have been found.
            RelativeLayout rootView_ = (RelativeLayout) rootView;

            id = R.id.text_direction;
            TextView textDirection = ViewBindings.findChildViewById(rootView, id);
            if (textDirection == null) {
                break missingId;
            }

            id = R.id.text_high_speed_way;
            TextView textHighSpeedWay = ViewBindings.findChildViewById(rootView, id);
            if (textHighSpeedWay == null) {
                break missingId;
            }

            id = R.id.text_mile;
            TextView textMile = ViewBindings.findChildViewById(rootView, id);
            if (textMile == null) {
                break missingId;
            }

            id = R.id.til_et_des;
            // Typed as TextInputLayout, so til_et_des must be that Material class or a subclass.
            TextInputLayout tilEtDes = ViewBindings.findChildViewById(rootView, id);
            if (tilEtDes == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_direction;
            TextView titleDirection = ViewBindings.findChildViewById(rootView, id);
            if (titleDirection == null) {
                break missingId;
            }

            id = R.id.title_mile;
            TextView titleMile = ViewBindings.findChildViewById(rootView, id);
            if (titleMile == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_no_internet;
            TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (txtNoInternet == null) {
                break missingId;
            }

            // rootView and rootView_ refer to one object, so getRoot and the public rootView field
            // return the same view.
            return new ActivityTrafficReturnBinding((RelativeLayout) rootView, btnBack, btnSend, editDescription,
                    editMile, explain, layDir, layHighWay, layMile, pbLoading, photoArea, photoAreaImg, rootView_,
                    textDirection, textHighSpeedWay, textMile, tilEtDes, title, titleDirection, titleMile, toolbar,
                    txtNoInternet);
        }
        // Resolves the failing id through the root's Resources into its full name, for example
        // com.dradario.freeguide:id/edit_mile; an id unknown to those resources would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only after a break, so bind never returns an instance with a null field; the
        // message ends with the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
