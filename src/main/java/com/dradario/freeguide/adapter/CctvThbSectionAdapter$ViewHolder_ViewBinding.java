/*
 * Binds the four views of a road-section list row into the fields of
 * CctvThbSectionAdapter.ViewHolder, looking each up by resource id, and clears them on unbind. A
 * second unbind throws, because the first one drops the target.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

@SuppressWarnings({"unchecked", "HardCodedStringLiteral"})
public class CctvThbSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CctvThbSectionAdapter.ViewHolder target;

    public CctvThbSectionAdapter$ViewHolder_ViewBinding(CctvThbSectionAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookup fails if the id is missing from the row layout or the view is not of the
        // requested class.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvName'", TextView.class);
        target.mTvKm = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'mTvKm'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.mRb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CctvThbSectionAdapter.ViewHolder target = this.target;
        // The target is cleared first so that any later unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvKm = null;
        target.content = null;
        target.mRb = null;
    }
}
