/*
 * Compound view that inflates a message layout into itself and exposes its text and image children
 * through getters. All three constructors route to init, so the children exist however the view is
 * created.
 */
package com.dradario.freeguide.superClass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradario.freeguide.R;

public class FrontMessageTextview extends LinearLayout {
    private TextView front_message_textview;
    private ImageView front_message_imgview;

    public FrontMessageTextview(Context context) {
        super(context);
        init(context,null);

    }

    public FrontMessageTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public FrontMessageTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this view as the attached parent makes the layout's children direct
        // children of this LinearLayout.
        View rootView = inflate(context, R.layout.front_message_textview, this);
        front_message_textview = rootView.findViewById(R.id.txt_front_message);
        front_message_imgview = rootView.findViewById(R.id.img_front_message);
    }

    public TextView getFront_message_textview(){return front_message_textview;}
    public ImageView getFront_message_imgview(){return front_message_imgview;}

}
