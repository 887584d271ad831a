/*
 * Binds TeachingActivity's seven view fields from the source view. Clicks on txt_skip, btn_start
 * and btn_close go through debouncing listeners to onViewClicked, and those three views are kept
 * so unbind can detach the listeners. unbind nulls the fields and kept views, and throws if called
 * a second time.
 */
package com.dradario.freeguide.activities.main.home.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;
import com.dradario.freeguide.utils.old.HackyViewPager;

public class TeachingActivity_ViewBinding implements Unbinder {
    private TeachingActivity target;

    private View view2131297566;
    private View view2131296408;
    private View view2131296380;

    public TeachingActivity_ViewBinding(TeachingActivity target) {
        // Searches the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public TeachingActivity_ViewBinding(final TeachingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails rather than returning null when the id is missing, naming the
        // description string in the error.
        target.teachTxt = Utils.findRequiredViewAsType(source, R.id.teach_txt, "field 'teachTxt'", TextView.class);
        target.functionImagePager = Utils.findRequiredViewAsType(source, R.id.functionImagePager, "field 'functionImagePager'", HackyViewPager.class);
        target.bullets = Utils.findRequiredViewAsType(source, R.id.bullets, "field 'bullets'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_skip, "field 'txtSkip' and method 'onViewClicked'");
        target.txtSkip = Utils.castView(view, R.id.txt_skip, "field 'txtSkip'", TextView.class);
        view2131297566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox gets no click listener here; TeachingActivity attaches its own
        // checked-change listener in load.
        target.checkboxNoShow = Utils.findRequiredViewAsType(source, R.id.checkbox_no_show, "field 'checkboxNoShow'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", ImageView.class);
        view2131296408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeachingActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teachTxt = null;
        target.functionImagePager = null;
        target.bullets = null;
        target.txtSkip = null;
        target.checkboxNoShow = null;
        target.btnStart = null;
        target.btnClose = null;


        // Clearing the listeners drops their captured reference to the activity before the kept
        // views are released.
        view2131297566.setOnClickListener(null);
        view2131297566 = null;
        view2131296408.setOnClickListener(null);
        view2131296408 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;

    }
}
