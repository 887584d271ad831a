/*
 * Fills in PopDialog's six view fields by looking each one up by id under a root view, so that the
 * dialog can use them after binding, and sets them all back to null on unbind so the dialog holds
 * no views afterwards.
 */
package com.dradario.freeguide.utils.liors;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class PopDialog_ViewBinding implements Unbinder {
    private PopDialog target;

    public PopDialog_ViewBinding(PopDialog target) {
        // Uses the dialog window's decor view as the root, which only holds these views once the
        // pop_dialog layout has been set as content.
        this(target, target.getWindow().getDecorView());
    }

    public PopDialog_ViewBinding(PopDialog target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // binding fails at the first bad field.
        target.appCheckBox = Utils.findRequiredViewAsType(source, R.id.app_check_box, "field 'appCheckBox'", CheckBox.class);
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
        target.appContent = Utils.findRequiredViewAsType(source, R.id.app_content, "field 'appContent'", TextView.class);
        target.appCancel = Utils.findRequiredViewAsType(source, R.id.app_cancel, "field 'appCancel'", TextView.class);
        target.appConfirm = Utils.findRequiredViewAsType(source, R.id.app_confirm, "field 'appConfirm'", TextView.class);
        target.reTipDialog = Utils.findRequiredViewAsType(source, R.id.re_tip_dialog, "field 'reTipDialog'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PopDialog target = this.target;
        // Clearing the target first makes a second unbind throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appCheckBox = null;
        target.appTitle = null;
        target.appContent = null;
        target.appCancel = null;
        target.appConfirm = null;
        target.reTipDialog = null;
    }
}
