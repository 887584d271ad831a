/*
 * Binds the six views of a CCTV list row into the fields of CctvAdapter.ViewHolder and later
 * clears them again. The constructor looks each view up by resource id inside the row view and
 * stores it in the matching holder field. unbind may run only once after that, because the second
 * call finds no target and throws.
 */
package com.dradario.freeguide.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

@SuppressWarnings({"unchecked", "HardCodedStringLiteral"})
public class CctvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CctvAdapter.ViewHolder target;

    public CctvAdapter$ViewHolder_ViewBinding(CctvAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is not in the row layout or the view is not of
        // the given class, and it names the quoted field in that failure.
        target.ivCctvL = Utils.findRequiredViewAsType(source, R.id.iv_cctv_l, "field 'ivCctvL'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btn_text, "field 'btnText'", Button.class);
        target.ivCctvR = Utils.findRequiredViewAsType(source, R.id.iv_cctv_r, "field 'ivCctvR'", ImageView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
        target.ivSouth = Utils.findRequiredViewAsType(source, R.id.iv_south, "field 'ivSouth'", ImageView.class);
        target.ivNorth = Utils.findRequiredViewAsType(source, R.id.iv_north, "field 'ivNorth'", ImageView.class);
    }

    @Override
    public void unbind() {
        CctvAdapter.ViewHolder target = this.target;
        // Because the target is read and cleared before the fields are nulled, a repeated unbind
        // throws here rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCctvL = null;
        target.btnText = null;
        target.ivCctvR = null;
        target.llContent = null;
        target.ivSouth = null;
        target.ivNorth = null;
    }
}
