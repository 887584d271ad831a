/*
 * Wraps the view tree of the fragment_gis_map layout and exposes each required child as a typed
 * final field, so callers need no repeated lookups. Both inflate overloads build the tree from the
 * layout resource and hand its root to bind. bind finds every child by id in a fixed order, wraps
 * three included sub-layouts in their own binding objects, and passes everything to the private
 * constructor. If any id is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that resource.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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
 * An instance exists only after bind has found every view, so no field of a constructed binding is
 * null, and each keeps the same view for the binding's life.
 */
public final class FragmentGisMapBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the five Button fields has a matching underline View field below, and bind requires
     * all ten to be present.
     */
    @NonNull
    public final Button btnCustom;

    @NonNull
    public final Button buttonAll;

    @NonNull
    public final Button buttonM;

    @NonNull
    public final Button buttonN;

    @NonNull
    public final Button buttonS;

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivCustomZoom;

    @NonNull
    public final ImageView ivFavorite;

    @NonNull
    public final ImageView ivGpsBack;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivMapChanges;

    @NonNull
    public final ImageView ivOneKm;

    @NonNull
    public final ImageView ivZoomIn;

    /**
     * Bound from the resource id lLay_service.
     */
    @NonNull
    public final LinearLayout lLayService;

    @NonNull
    public final LinearLayout llBar;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final LinearLayout llSlowSpeed;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RelativeLayout rlGisMapContent;

    @NonNull
    public final TextView tvSlowSpeed;

    @NonNull
    public final TextView tvUpdateTime;

    @NonNull
    public final View underlineAll;

    @NonNull
    public final View underlineCustom;

    @NonNull
    public final View underlineM;

    @NonNull
    public final View underlineN;

    @NonNull
    public final View underlineS;

    /**
     * Holds a binding object rather than a raw view: bind wrapped the included view with
     * LoadingGisViewBinding.bind, so that sub-layout's children are reached through this field.
     */
    @NonNull
    public final LoadingGisViewBinding viewLoading;

    @NonNull
    public final NoInternetViewBinding viewNoInternet;

    @NonNull
    public final TimeoutViewBinding viewTimeOut;

    /**
     * The WebView found under id wv; bind looks it up last, after the three included sub-layouts
     * have been bound.
     */
    @NonNull
    public final WebView wv;

    /**
     * Private, so bind is the only path to an instance, and it calls this only after every lookup
     * has returned non-null.
     */
    private FragmentGisMapBinding(@NonNull LinearLayout rootView, @NonNull Button btnCustom,
            @NonNull Button buttonAll, @NonNull Button buttonM, @NonNull Button buttonN,
            @NonNull Button buttonS, @NonNull ImageView ivColor, @NonNull ImageView ivCustomZoom,
            @NonNull ImageView ivFavorite, @NonNull ImageView ivGpsBack, @NonNull ImageView ivInfo,
            @NonNull ImageView ivMapChanges, @NonNull ImageView ivOneKm, @NonNull ImageView ivZoomIn,
            @NonNull LinearLayout lLayService, @NonNull LinearLayout llBar,
            @NonNull LinearLayout llButtons, @NonNull LinearLayout llSlowSpeed,
            @NonNull LinearLayout llTab, @NonNull LinearLayout llTime,
            @NonNull RelativeLayout rlGisMapContent, @NonNull TextView tvSlowSpeed,
            @NonNull TextView tvUpdateTime, @NonNull View underlineAll,
            @NonNull View underlineCustom, @NonNull View underlineM, @NonNull View underlineN,
            @NonNull View underlineS, @NonNull LoadingGisViewBinding viewLoading,
            @NonNull NoInternetViewBinding viewNoInternet, @NonNull TimeoutViewBinding viewTimeOut,
            @NonNull WebView wv) {
        this.rootView = rootView;
        this.btnCustom = btnCustom;
        this.buttonAll = buttonAll;
        this.buttonM = buttonM;
        this.buttonN = buttonN;
        this.buttonS = buttonS;
        this.ivColor = ivColor;
        this.ivCustomZoom = ivCustomZoom;
        this.ivFavorite = ivFavorite;
        this.ivGpsBack = ivGpsBack;
        this.ivInfo = ivInfo;
        this.ivMapChanges = ivMapChanges;
        this.ivOneKm = ivOneKm;
        this.ivZoomIn = ivZoomIn;
        this.lLayService = lLayService;
        this.llBar = llBar;
        this.llButtons = llButtons;
        this.llSlowSpeed = llSlowSpeed;
        this.llTab = llTab;
        this.llTime = llTime;
        this.rlGisMapContent = rlGisMapContent;
        this.tvSlowSpeed = tvSlowSpeed;
        this.tvUpdateTime = tvUpdateTime;
        this.underlineAll = underlineAll;
        this.underlineCustom = underlineCustom;
        this.underlineM = underlineM;
        this.underlineN = underlineN;
        this.underlineS = underlineS;
        this.viewLoading = viewLoading;
        this.viewNoInternet = viewNoInternet;
        this.viewTimeOut = viewTimeOut;
        this.wv = wv;
    }

    /**
     * Java allows this narrower return type than the View declared by ViewBinding, so callers get
     * the LinearLayout root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the layout params on the XML root are not
     * resolved against any parent.
     */
    @NonNull
    public static FragmentGisMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because parent.addView is then
     * called on it directly.
     */
    @NonNull
    public static FragmentGisMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root, not the
        // parent, so bind below searches and casts the right view; parent still supplies the
        // layout params.
        View root = inflater.inflate(R.layout.fragment_gis_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Usable on a view inflated elsewhere, as long as its root is a LinearLayout holding every
     * required id.
     */
    @NonNull
    public static FragmentGisMapBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it holds exactly the id that failed.
        int id;
        // Labeled block: the only way out other than the return below is a break, which skips to
        // the error path after the block.
        missingId: {
            id = R.id.btn_custom;
            // Each lookup searches the views under rootView; the first null ends all further
            // lookups.
            Button btnCustom = ViewBindings.findChildViewById(rootView, id);
            if (btnCustom == null) {
                break missingId;
            }

            id = R.id.buttonAll;
            Button buttonAll = ViewBindings.findChildViewById(rootView, id);
            if (buttonAll == null) {
                break missingId;
            }

            id = R.id.buttonM;
            Button buttonM = ViewBindings.findChildViewById(rootView, id);
            if (buttonM == null) {
                break missingId;
            }

            id = R.id.buttonN;
            Button buttonN = ViewBindings.findChildViewById(rootView, id);
            if (buttonN == null) {
                break missingId;
            }

            id = R.id.buttonS;
            Button buttonS = ViewBindings.findChildViewById(rootView, id);
            if (buttonS == null) {
                break missingId;
            }

            id = R.id.iv_color;
            ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
            if (ivColor == null) {
                break missingId;
            }

            id = R.id.iv_custom_zoom;
            ImageView ivCustomZoom = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomZoom == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.iv_gps_back;
            ImageView ivGpsBack = ViewBindings.findChildViewById(rootView, id);
            if (ivGpsBack == null) {
                break missingId;
            }

            id = R.id.iv_info;
            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = R.id.iv_mapChanges;
            ImageView ivMapChanges = ViewBindings.findChildViewById(rootView, id);
            if (ivMapChanges == null) {
                break missingId;
            }

            id = R.id.iv_one_km;
            ImageView ivOneKm = ViewBindings.findChildViewById(rootView, id);
            if (ivOneKm == null) {
                break missingId;
            }

            id = R.id.iv_zoom_in;
            ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomIn == null) {
                break missingId;
            }

            id = R.id.lLay_service;
            LinearLayout lLayService = ViewBindings.findChildViewById(rootView, id);
            if (lLayService == null) {
                break missingId;
            }

            id = R.id.ll_bar;
            LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
            if (llBar == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.ll_slow_speed;
            LinearLayout llSlowSpeed = ViewBindings.findChildViewById(rootView, id);
            if (llSlowSpeed == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rl_gis_map_content;
            RelativeLayout rlGisMapContent = ViewBindings.findChildViewById(rootView, id);
            if (rlGisMapContent == null) {
                break missingId;
            }

            id = R.id.tv_slow_speed;
            TextView tvSlowSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSlowSpeed == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            id = R.id.underlineAll;
            View underlineAll = ViewBindings.findChildViewById(rootView, id);
            if (underlineAll == null) {
                break missingId;
            }

            id = R.id.underline_Custom;
            View underlineCustom = ViewBindings.findChildViewById(rootView, id);
            if (underlineCustom == null) {
                break missingId;
            }

            id = R.id.underlineM;
            View underlineM = ViewBindings.findChildViewById(rootView, id);
            if (underlineM == null) {
                break missingId;
            }

            id = R.id.underlineN;
            View underlineN = ViewBindings.findChildViewById(rootView, id);
            if (underlineN == null) {
                break missingId;
            }

            id = R.id.underlineS;
            View underlineS = ViewBindings.findChildViewById(rootView, id);
            if (underlineS == null) {
                break missingId;
            }

            // The included layouts are first found as plain Views, then each is passed to its own
            // binding's bind, which may throw for its own missing children.
            id = R.id.view_loading;
            View viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }
            LoadingGisViewBinding bindingViewLoading = LoadingGisViewBinding.bind(viewLoading);

            id = R.id.view_no_internet;
            View viewNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (viewNoInternet == null) {
                break missingId;
            }
            NoInternetViewBinding bindingViewNoInternet = NoInternetViewBinding.bind(viewNoInternet);

            id = R.id.view_time_out;
            View viewTimeOut = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeOut == null) {
                break missingId;
            }
            TimeoutViewBinding bindingViewTimeOut = TimeoutViewBinding.bind(viewTimeOut);

            id = R.id.wv;
            WebView wv = ViewBindings.findChildViewById(rootView, id);
            if (wv == null) {
                break missingId;
            }

            // The cast to LinearLayout is unchecked and happens only after every lookup succeeded,
            // so a root of another type fails here with a ClassCastException rather than the
            // missing-view error.
            return new FragmentGisMapBinding((LinearLayout) rootView, btnCustom, buttonAll,
                    buttonM, buttonN, buttonS, ivColor, ivCustomZoom, ivFavorite, ivGpsBack, ivInfo,
                    ivMapChanges, ivOneKm, ivZoomIn, lLayService, llBar, llButtons, llSlowSpeed,
                    llTab, llTime, rlGisMapContent, tvSlowSpeed, tvUpdateTime, underlineAll,
                    underlineCustom, underlineM, underlineN, underlineS, bindingViewLoading,
                    bindingViewNoInternet, bindingViewTimeOut, wv);
        }
        // Turns the numeric id into its full resource name; for example, if iv_info is absent, the
        // first nine lookups succeed, id is R.id.iv_info at the break, and the name comes back as
        // com.dradario.freeguide:id/iv_info.
        String missingId = rootView.getResources().getResourceName(id);
        // The message then reads "Missing required view with ID:
        // com.dradario.freeguide:id/iv_info"; NullPointerException is unchecked, so callers of
        // bind and inflate need no try/catch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
