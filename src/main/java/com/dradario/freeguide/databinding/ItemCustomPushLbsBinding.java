/*
 * Holds typed references to the views of a layout rooted at a LinearLayout: an info button, two
 * images, six checkboxes, six LinearLayout items, a ConstraintLayout, layoutRoadIncident with
 * switchRoadIncident, and three text views. inflate creates the tree and passes it to bind. bind
 * looks up each child by id in a fixed order and stops at the first one missing, so a built
 * instance has every field set. The private constructor only stores what bind found, and the
 * fields are final, so the references do not change after binding.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

import me.grantland.widget.AutofitTextView;

public final class ItemCustomPushLbsBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot as a LinearLayout, the type bind casts the root
     * to.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is set from one lookup in bind and is non-null once bind returns.
     */
    @NonNull
    public final ImageView btnLbsInfo;

    @NonNull
    public final CheckBox checkboxConstruct;

    @NonNull
    public final CheckBox checkboxControl;

    @NonNull
    public final CheckBox checkboxJam;

    @NonNull
    public final CheckBox checkboxNormal;

    @NonNull
    public final CheckBox checkboxServiceArea;

    @NonNull
    public final CheckBox checkboxWeather;

    @NonNull
    public final ImageView imgArrowIncident;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout itemJam;

    @NonNull
    public final LinearLayout itemLbsConstruct;

    @NonNull
    public final LinearLayout itemLbsControl;

    @NonNull
    public final LinearLayout itemNormal;

    @NonNull
    public final LinearLayout itemServiceArea;

    @NonNull
    public final LinearLayout itemWeather;

    @NonNull
    public final ConstraintLayout layLbsDes;

    @NonNull
    public final LinearLayout layoutRoadIncident;

    @NonNull
    public final SwitchCompat switchRoadIncident;

    @NonNull
    public final TextView tvDes;

    /**
     * tvTitle uses AutofitTextView from the me.grantland.widget library, so the layout must
     * declare that class under tv_title for the assignment in bind to succeed.
     */
    @NonNull
    public final AutofitTextView tvTitle;

    @NonNull
    public final TextView txtNoSubscribe;

    /**
     * Only bind calls this, after every lookup has succeeded, and the arguments arrive in the same
     * order as the fields are declared.
     */
    private ItemCustomPushLbsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLbsInfo,
            @NonNull CheckBox checkboxConstruct, @NonNull CheckBox checkboxControl,
            @NonNull CheckBox checkboxJam, @NonNull CheckBox checkboxNormal,
            @NonNull CheckBox checkboxServiceArea, @NonNull CheckBox checkboxWeather,
            @NonNull ImageView imgArrowIncident, @NonNull ImageView imgIcon,
            @NonNull LinearLayout itemJam, @NonNull LinearLayout itemLbsConstruct,
            @NonNull LinearLayout itemLbsControl, @NonNull LinearLayout itemNormal,
            @NonNull LinearLayout itemServiceArea, @NonNull LinearLayout itemWeather,
            @NonNull ConstraintLayout layLbsDes, @NonNull LinearLayout layoutRoadIncident,
            @NonNull SwitchCompat switchRoadIncident, @NonNull TextView tvDes,
            @NonNull AutofitTextView tvTitle, @NonNull TextView txtNoSubscribe) {
        this.rootView = rootView;
        this.btnLbsInfo = btnLbsInfo;
        this.checkboxConstruct = checkboxConstruct;
        this.checkboxControl = checkboxControl;
        this.checkboxJam = checkboxJam;
        this.checkboxNormal = checkboxNormal;
        this.checkboxServiceArea = checkboxServiceArea;
        this.checkboxWeather = checkboxWeather;
        this.imgArrowIncident = imgArrowIncident;
        this.imgIcon = imgIcon;
        this.itemJam = itemJam;
        this.itemLbsConstruct = itemLbsConstruct;
        this.itemLbsControl = itemLbsControl;
        this.itemNormal = itemNormal;
        this.itemServiceArea = itemServiceArea;
        this.itemWeather = itemWeather;
        this.layLbsDes = layLbsDes;
        this.layoutRoadIncident = layoutRoadIncident;
        this.switchRoadIncident = switchRoadIncident;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
        this.txtNoSubscribe = txtNoSubscribe;
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomPushLbsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomPushLbsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the call returns the LinearLayout itself instead of parent, which
        // bind needs; parent is still used to build layout params. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_custom_push_lbs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomPushLbsBinding bind(@NonNull View rootView) {
        // id holds the resource id of the lookup in progress, so after a break it identifies the
        // missing view.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, while full success
        // returns from inside the block.
        missingId: {
            // Lookups run in field order and the first absent id is the one reported; if both
            // checkbox_jam and tv_des were missing, the message would name checkbox_jam only.
            id = R.id.btn_lbs_info;
            // findChildViewById searches the children of rootView and its result is assigned to
            // the declared type, so a view found with the wrong class throws ClassCastException
            // instead of reaching the missing-id message.
            ImageView btnLbsInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnLbsInfo == null) {
                break missingId;
            }

            id = R.id.checkbox_construct;
            CheckBox checkboxConstruct = ViewBindings.findChildViewById(rootView, id);
            if (checkboxConstruct == null) {
                break missingId;
            }

            id = R.id.checkbox_control;
            CheckBox checkboxControl = ViewBindings.findChildViewById(rootView, id);
            if (checkboxControl == null) {
                break missingId;
            }

            id = R.id.checkbox_jam;
            CheckBox checkboxJam = ViewBindings.findChildViewById(rootView, id);
            if (checkboxJam == null) {
                break missingId;
            }

            id = R.id.checkbox_normal;
            CheckBox checkboxNormal = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNormal == null) {
                break missingId;
            }

            // The ids checkbox_serviceArea and item_serviceArea mix case, and the lookups use them
            // exactly as they appear in R.id.
            id = R.id.checkbox_serviceArea;
            CheckBox checkboxServiceArea = ViewBindings.findChildViewById(rootView, id);
            if (checkboxServiceArea == null) {
                break missingId;
            }

            id = R.id.checkbox_weather;
            CheckBox checkboxWeather = ViewBindings.findChildViewById(rootView, id);
            if (checkboxWeather == null) {
                break missingId;
            }

            id = R.id.img_arrow_incident;
            ImageView imgArrowIncident = ViewBindings.findChildViewById(rootView, id);
            if (imgArrowIncident == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.item_jam;
            LinearLayout itemJam = ViewBindings.findChildViewById(rootView, id);
            if (itemJam == null) {
                break missingId;
            }

            id = R.id.item_lbs_construct;
            LinearLayout itemLbsConstruct = ViewBindings.findChildViewById(rootView, id);
            if (itemLbsConstruct == null) {
                break missingId;
            }

            id = R.id.item_lbs_control;
            LinearLayout itemLbsControl = ViewBindings.findChildViewById(rootView, id);
            if (itemLbsControl == null) {
                break missingId;
            }

            id = R.id.item_normal;
            LinearLayout itemNormal = ViewBindings.findChildViewById(rootView, id);
            if (itemNormal == null) {
                break missingId;
            }

            id = R.id.item_serviceArea;
            LinearLayout itemServiceArea = ViewBindings.findChildViewById(rootView, id);
            if (itemServiceArea == null) {
                break missingId;
            }

            id = R.id.item_weather;
            LinearLayout itemWeather = ViewBindings.findChildViewById(rootView, id);
            if (itemWeather == null) {
                break missingId;
            }

            id = R.id.lay_lbs_des;
            // The layout must hold a ConstraintLayout under this id for the assignment to succeed.
            ConstraintLayout layLbsDes = ViewBindings.findChildViewById(rootView, id);
            if (layLbsDes == null) {
                break missingId;
            }

            id = R.id.layout_road_incident;
            LinearLayout layoutRoadIncident = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoadIncident == null) {
                break missingId;
            }

            id = R.id.switch_road_incident;
            // The view must be an androidx SwitchCompat, not the platform Switch, to match this
            // field's type.
            SwitchCompat switchRoadIncident = ViewBindings.findChildViewById(rootView, id);
            if (switchRoadIncident == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AutofitTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // txt_no_subscribe is the last lookup, so its absence is reported only when every
            // earlier view exists.
            id = R.id.txt_no_subscribe;
            TextView txtNoSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (txtNoSubscribe == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned views; the root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ItemCustomPushLbsBinding((LinearLayout) rootView, btnLbsInfo,
                    checkboxConstruct, checkboxControl, checkboxJam, checkboxNormal,
                    checkboxServiceArea, checkboxWeather, imgArrowIncident, imgIcon, itemJam,
                    itemLbsConstruct, itemLbsControl, itemNormal, itemServiceArea, itemWeather,
                    layLbsDes, layoutRoadIncident, switchRoadIncident, tvDes, tvTitle,
                    txtNoSubscribe);
        }
        // getResourceName turns the saved id into its full resource name for the message, and the
        // exception is thrown instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
