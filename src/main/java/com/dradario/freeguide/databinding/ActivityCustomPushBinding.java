/*
 * Binds the views of the activity_custom_push layout to typed fields. Either inflate overload
 * inflates the layout and passes its root to bind, which looks up each required child by id, wraps
 * the four included sections in their own bindings and builds the instance. The root must be a
 * LinearLayout and every looked-up id must exist, or bind throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * 해당 화면은 커스텀 푸시 설정 화면
 */
public final class ActivityCustomPushBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ItemCustomPushLbsBinding layLbs;
    @NonNull
    public final ItemCustomPushNewsBinding layNews;
    @NonNull
    public final ItemCustomPushSpecialLbsBinding laySpecialLbs;
    @NonNull
    public final ItemCustomPushTpBinding layTp;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout toolbar;

    private ActivityCustomPushBinding(@NonNull LinearLayout root, @NonNull ImageView btnClose,
                                      @NonNull ItemCustomPushLbsBinding layLbs,
                                      @NonNull ItemCustomPushNewsBinding layNews,
                                      @NonNull ItemCustomPushSpecialLbsBinding laySpecialLbs,
                                      @NonNull ItemCustomPushTpBinding layTp, @NonNull LinearLayout rootView,
                                      @NonNull TextView title, @NonNull ConstraintLayout toolbar) {
        this.root = root;
        this.btnClose = btnClose;
        this.layLbs = layLbs;
        this.layNews = layNews;
        this.laySpecialLbs = laySpecialLbs;
        this.layTp = layTp;
        this.rootView = rootView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCustomPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // False is always passed so the inflater returns the layout's own root, not the parent;
        // attaching happens by hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_custom_push, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomPushBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null test, so breaking out of this labeled block
        // leaves id naming the first missing view in lookup order; e.g. with btn_close and lay_lbs
        // found but lay_news absent, the message names lay_news.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.lay_lbs;
            View layLbs = ViewBindings.findChildViewById(rootView, id);
            if (layLbs == null) {
                break missingId;
            }
            ItemCustomPushLbsBinding binding_layLbs = ItemCustomPushLbsBinding.bind(layLbs);

            id = R.id.lay_news;
            View layNews = ViewBindings.findChildViewById(rootView, id);
            if (layNews == null) {
                break missingId;
            }
            ItemCustomPushNewsBinding binding_layNews = ItemCustomPushNewsBinding.bind(layNews);

            id = R.id.lay_special_lbs;
            View laySpecialLbs = ViewBindings.findChildViewById(rootView, id);
            if (laySpecialLbs == null) {
                break missingId;
            }
            ItemCustomPushSpecialLbsBinding binding_laySpecialLbs = ItemCustomPushSpecialLbsBinding.bind(laySpecialLbs);

            id = R.id.lay_tp;
            View layTp = ViewBindings.findChildViewById(rootView, id);
            if (layTp == null) {
                break missingId;
            }
            ItemCustomPushTpBinding binding_layTp = ItemCustomPushTpBinding.bind(layTp);

            // The cast throws ClassCastException for a root that is not a LinearLayout, and it
            // runs before title and toolbar are checked.
            LinearLayout rootView1 = (LinearLayout) rootView;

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

            return new ActivityCustomPushBinding((LinearLayout) rootView, btnClose, binding_layLbs, binding_layNews,
                    binding_laySpecialLbs, binding_layTp, rootView1, title, toolbar);
        }
        // Reached only through a break, and it turns the remembered id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
