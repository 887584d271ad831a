/*
 * Binds and releases the views of RoadAreaFragment in the ButterKnife manner. The constructor
 * resolves six view ids under the given root and stores them straight into the fragment's fields.
 * unbind nulls those same fields and clears the stored target, so a binder can be unbound only
 * once.
 */
package com.dradario.freeguide.activities.main.trafficConditions.roadArea;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class RoadAreaFragment_ViewBinding implements Unbinder {
    private RoadAreaFragment target;

    public RoadAreaFragment_ViewBinding(RoadAreaFragment target, View source) {
        this.target = target;

        // findRequiredView-style lookups throw when an id is absent from the layout, and the
        // message names the field given here, so a layout change fails at bind time and not later.
        target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
        target.viewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
        target.viewLoadingFailure = Utils.findRequiredView(source, R.id.view_loading_failure, "field 'viewLoadingFailure'");
        target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
        target.tvSlowSpeed = Utils.findRequiredViewAsType(source, R.id.tv_slow_speed, "field 'tvSlowSpeed'", TextView.class);
        target.llSlowSpeed = Utils.findRequiredViewAsType(source, R.id.ll_slow_speed, "field 'llSlowSpeed'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the fragment's fields
        // can still be nulled after this.target is set to null.
        RoadAreaFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWv = null;
        target.viewLoading = null;
        target.viewLoadingFailure = null;
        target.rlAll = null;
        target.tvSlowSpeed = null;
        target.llSlowSpeed = null;
    }
}
