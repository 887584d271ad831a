/*
 * LinearLayout holding a cancel image from the front_msg_view layout. It has only a Context
 * constructor, so it is created in code, because XML inflation needs one that takes an
 * AttributeSet.
 */
package com.dradario.freeguide.superClass;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradario.freeguide.R;

public class MsgCancelView extends LinearLayout {
    private ImageView imgCancel;

    public MsgCancelView(Context context) {
        super(context);
        View rootView = inflate(context, R.layout.front_msg_view, this);
        imgCancel = rootView.findViewById(R.id.img_cancel);
    }

    public ImageView getImgCancel() {
        return imgCancel;
    }
}
