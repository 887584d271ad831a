/*
 * Tab strip from the SmartTabLayout library whose default tab labels use a normal, non-bold
 * typeface and a text size chosen by whether the device is a tablet.
 */
package com.dradario.freeguide.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dradario.freeguide.utils.DpUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SmartTabLayoutTextNormal extends SmartTabLayout {

    public SmartTabLayoutTextNormal(Context context) {
        super(context);
    }

    public SmartTabLayoutTextNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTabLayoutTextNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected TextView createDefaultTabView(CharSequence title) {
        TextView textView = super.createDefaultTabView(title);
        textView.setTypeface(null, Typeface.NORMAL);
        // setTextSize with a float uses scaled-pixel units, so 23 on tablets and 17 elsewhere
        // still follow the user's font scale.
        if(DpUtil.isTablet(getContext())) textView.setTextSize(23f);
        else textView.setTextSize(17f);
        return textView;
    }
}
