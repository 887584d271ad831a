/*
 * Binds BigMapActivity's map image and zoom-out button by id, and sends clicks on either one to
 * the activity's single handler. It stores the found views on the activity and keeps them so
 * unbind can clear fields and listeners together. Unbinding twice throws.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.github.chrisbanes.photoview.PhotoView;

public class BigMapActivity_ViewBinding implements Unbinder {
    private BigMapActivity target;

    private View imgBigHighwayMapView;
    private View btnZoomOutView;

    /**
     * Searches the window's decor view, which covers the whole activity layout.
     */
    public BigMapActivity_ViewBinding(BigMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BigMapActivity_ViewBinding(final BigMapActivity target, View source) {
        this.target = target;

        View view;
        // Fails binding with a named error if the layout lacks this id or it is not a PhotoView.
        view = Utils.findRequiredView(source, R.id.img_big_highway_map, "field 'imgBigHighwayMap' and method 'onViewClicked'");
        target.imgBigHighwayMap = Utils.castView(view, R.id.img_big_highway_map, "field 'imgBigHighwayMap'", PhotoView.class);
        imgBigHighwayMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the handler can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zoom_out, "field 'btnZoomOut' and method 'onViewClicked'");
        target.btnZoomOut = Utils.castView(view, R.id.btn_zoom_out, "field 'btnZoomOut'", ImageView.class);
        btnZoomOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BigMapActivity target = this.target;
        // Clearing target first lets a repeated unbind be detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBigHighwayMap = null;
        target.btnZoomOut = null;

        // Listeners are removed before the stored views are dropped, so no view keeps calling the
        // activity.
        imgBigHighwayMapView.setOnClickListener(null);
        imgBigHighwayMapView = null;
        btnZoomOutView.setOnClickListener(null);
        btnZoomOutView = null;
    }
}
