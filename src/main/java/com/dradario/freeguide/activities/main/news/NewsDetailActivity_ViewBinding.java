/*
 * Connects a NewsDetailActivity to the widgets in its layout by writing nine of the activity's
 * view fields, and sends clicks on the close button and the link layout to the activity's
 * onViewClicked. Construction must run after the activity's content view is set, because each
 * lookup is required and a missing id makes construction fail. unbind undoes this work once: it
 * nulls the fields and detaches both listeners.
 */
package com.dradario.freeguide.activities.main.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    private NewsDetailActivity target;

    /**
     * These keep the two clickable views so unbind can remove their listeners after the activity's
     * own fields have already been nulled.
     */
    private View view7f09007c;
    private View view7f0902ad;

    public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be inflated into the window.
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error message if R.id.btn_close is absent, naming
        // both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        view7f09007c = view;
        // The anonymous listener captures the final target, which is why unbind must clear it; the
        // clicked view is passed on so one handler can tell the two sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgNewsDetailType = Utils.findRequiredViewAsType(source, R.id.img_news_detail_type, "field 'imgNewsDetailType'", ImageView.class);
        target.txtNewsDetailDate = Utils.findRequiredViewAsType(source, R.id.txt_news_detail_date, "field 'txtNewsDetailDate'", TextView.class);
        target.txtNewsDetailTitle = Utils.findRequiredViewAsType(source, R.id.txt_news_detail_title, "field 'txtNewsDetailTitle'", TextView.class);
        // Same pattern as the close button: the link layout is both a bound field and a click
        // source for the same handler.
        view = Utils.findRequiredView(source, R.id.layout_news_link, "field 'layoutNewsLink' and method 'onViewClicked'");
        target.layoutNewsLink = Utils.castView(view, R.id.layout_news_link, "field 'layoutNewsLink'", LinearLayout.class);
        view7f0902ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtNewsDetailContent = Utils.findRequiredViewAsType(source, R.id.txt_news_detail_content, "field 'txtNewsDetailContent'", TextView.class);
        target.ingNewsDetail = Utils.findRequiredViewAsType(source, R.id.ing_news_detail, "field 'ingNewsDetail'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtNoInternet = Utils.findRequiredViewAsType(source, R.id.txt_no_internet, "field 'txtNoInternet'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsDetailActivity target = this.target;
        // A second unbind call lands here, because the first call sets target to null before doing
        // anything else.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnClose = null;
        target.imgNewsDetailType = null;
        target.txtNewsDetailDate = null;
        target.txtNewsDetailTitle = null;
        target.layoutNewsLink = null;
        target.txtNewsDetailContent = null;
        target.ingNewsDetail = null;
        target.txtTitle = null;
        target.txtNoInternet = null;

        // Removing the listener drops the captured activity reference held by the view.
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
        view7f0902ad.setOnClickListener(null);
        view7f0902ad = null;
    }
}
