/*
 * Fills in NumberDialog's three view fields by looking each one up by id under a root view, and
 * sets them back to null on unbind.
 */
package com.dradario.freeguide.utils.liors;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class NumberDialog_ViewBinding implements Unbinder {
    private NumberDialog target;

    public NumberDialog_ViewBinding(NumberDialog target) {
        // Uses the dialog window's decor view as the root, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NumberDialog_ViewBinding(NumberDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        target.picker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'picker'", NumberPicker.class);
        target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sure_btn, "field 'sureBtn'", Button.class);
        target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    }

    @Override
    public void unbind() {
        NumberDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picker = null;
        target.sureBtn = null;
        target.editNumber = null;
    }
}
