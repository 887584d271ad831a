/*
 * Binds the views of the activity_custompush_info layout to typed fields. Both inflate overloads
 * end in bind, which looks up each required child by id and throws if any is missing. The root
 * must be a LinearLayout, and it is stored twice, as root and as rootView.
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
 * 해당 화면은 커스텀 푸시 설명 화면
 */
public final class ActivityCustompushInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final TextView txtPushInfo;
    @NonNull
    public final TextView txtTitle;

    private ActivityCustompushInfoBinding(@NonNull LinearLayout root, @NonNull ImageView btnClose,
                                          @NonNull LinearLayout rootView, @NonNull ConstraintLayout toolbar,
                                          @NonNull TextView txtPushInfo, @NonNull TextView txtTitle) {
        this.root = root;
        this.btnClose = btnClose;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.txtPushInfo = txtPushInfo;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCustompushInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustompushInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout's own root; attaching is
        // done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_custompush_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustompushInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_close, toolbar, txt_push_info, txt_title, and id keeps the
        // last one tried, so the error names the first missing view; e.g. if both text views are
        // absent, only txt_push_info is reported.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // This cast throws ClassCastException for a non-LinearLayout root, and it runs after
            // btn_close has been found.
            LinearLayout rootView1 = (LinearLayout) rootView;

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_push_info;
            TextView txtPushInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtPushInfo == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityCustompushInfoBinding((LinearLayout) rootView, btnClose, rootView1, toolbar,
                    txtPushInfo, txtTitle);
        }
        // Only a break reaches here; the stored id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
