/*
 * Connects a NewsFragment's sort icon and two tab buttons to the views under a given root, and
 * sends all three clicks to the fragment's onViewClicked. The fragment supplies its freshly
 * inflated view as the root, and any missing id makes construction fail. unbind may run once: it
 * nulls the three fields and detaches the listeners.
 */
package com.dradario.freeguide.activities.main.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    /**
     * These keep each clickable view so unbind can remove its listener after the fragment's fields
     * are cleared.
     */
    private View view7f0901a3;
    private View view7f09008e;
    private View view7f090075;

    public NewsFragment_ViewBinding(final NewsFragment target, View source) {
        this.target = target;

        View view;
        // The description string goes into the failure message if R.id.icon_sort is absent from
        // the root.
        view = Utils.findRequiredView(source, R.id.icon_sort, "field 'iconSort' and method 'onViewClicked'");
        target.iconSort = Utils.castView(view, R.id.icon_sort, "field 'iconSort'", ImageView.class);
        view7f0901a3 = view;
        // The listener captures the final target and forwards the clicked view, which
        // onViewClicked switches on by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_news, "field 'btnNews' and method 'onViewClicked'");
        target.btnNews = Utils.castView(view, R.id.btn_news, "field 'btnNews'", TextView.class);
        view7f09008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_advertise, "field 'btnAdvertise' and method 'onViewClicked'");
        target.btnAdvertise = Utils.castView(view, R.id.btn_advertise, "field 'btnAdvertise'", TextView.class);
        view7f090075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        // A second unbind call fails here, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iconSort = null;
        target.btnNews = null;
        target.btnAdvertise = null;

        // Detaching each listener releases the fragment reference captured by its anonymous class.
        view7f0901a3.setOnClickListener(null);
        view7f0901a3 = null;
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
        view7f090075.setOnClickListener(null);
        view7f090075 = null;
    }
}
