/*
 * Wires AppVersionActivity's views and close-button click in the ButterKnife manner. Views are
 * found by id from a root view, cast and stored into the activity's fields, and unbind later
 * clears those fields and the listener. Binding must happen before the activity touches the
 * fields, and unbind may run only once.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class AppVersionActivity_ViewBinding implements Unbinder {
    private AppVersionActivity target;

    private View btnCloseView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity layout can be
     * found.
     */
    public AppVersionActivity_ViewBinding(AppVersionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppVersionActivity_ViewBinding(final AppVersionActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from the layout; the message names the field and method to
        // help trace the failure.
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        // Kept so unbind can remove the click listener later.
        btnCloseView = view;
        // The debouncing listener drops a click that closely follows another, so rapid taps do not
        // close the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each of these views is required; a missing id or a wrong view type throws during
        // binding.
        target.textviewAppVersion = Utils.findRequiredViewAsType(source, R.id.textview_app_version, "field 'textviewAppVersion'", TextView.class);
        target.appVersionLayout = Utils.findRequiredViewAsType(source, R.id.app_version_layout, "field 'appVersionLayout'", LinearLayout.class);
        target.textviewIntegerAppVersion = Utils.findRequiredViewAsType(source, R.id.textview_integer_app_version, "field 'textviewIntegerAppVersion'", TextView.class);
        target.textviewPointAppVersion = Utils.findRequiredViewAsType(source, R.id.textview_point_app_version, "field 'textviewPointAppVersion'", TextView.class);
        target.textviewCctvAppVersion = Utils.findRequiredViewAsType(source, R.id.textview_cctv_app_version, "field 'textviewCctvAppVersion'", TextView.class);
    }

    @Override
    public void unbind() {
        AppVersionActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnClose = null;
        target.textviewAppVersion = null;
        target.appVersionLayout = null;
        target.textviewIntegerAppVersion = null;
        target.textviewPointAppVersion = null;
        target.textviewCctvAppVersion = null;

        // Removing the listener stops the view from holding a reference to the activity after
        // unbind.
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
    }
}
