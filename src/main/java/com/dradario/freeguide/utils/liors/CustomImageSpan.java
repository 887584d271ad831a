/*
 * An ImageSpan that fixes the icon's size each time it is measured or drawn and can centre it on
 * the text. Icons listed in wick_way_icon keep their current width and are given a 44 dp height;
 * any other icon becomes a 44 dp square when inner is true and a 50 dp square otherwise. getSize
 * applies the same bounds as draw, so the width laid out matches the width painted, and it widens
 * the line metrics around the image.
 */
package com.dradario.freeguide.utils.liors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.dradario.freeguide.R;
import com.dradario.freeguide.helper.ScreenSizeHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class CustomImageSpan extends ImageSpan {

    // *****************
    /**
     *  add Constant
     */
    private int ALIGN_FONTCENTER = 2;
    // *****************

    private Context context;
    /**
     * Only the three- and four-argument constructors set context and resourceId; the two-argument
     * one leaves them at null and 0.
     */
    private int resourceId;
    private boolean inner = false;
    /**
     * Icons that keep their width and take a fixed 44 dp height.
     */
    private ArrayList<Integer> wick_way_icon =
            new ArrayList<Integer>(
                    Arrays.asList(
                            R.mipmap.tw_phw1,
                            R.mipmap.tw_phw3,
                            R.mipmap.tw_phw9,
                            R.mipmap.tw_phw14,
                            R.mipmap.tw_phw14a,
                            R.mipmap.tw_phw28,
                            R.mipmap.tw_phw61,
                            R.mipmap.tw_phw61a,
                            R.mipmap.tw_phw63,
                            R.mipmap.tw_phw74,
                            R.mipmap.tw_phw74a,
                            R.mipmap.tw_phw76,
                            R.mipmap.tw_tr_zhong118,
                            R.mipmap.tw_tr_chansg195,
                            R.mipmap.tw_chw144,
                            R.mipmap.tw_chw148,
                            R.mipmap.right_arrow,
                            R.mipmap.double_arrow
                    )
            );

    public CustomImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CustomImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
        this.context = context;
        this.resourceId = resourceId;
    }

    public CustomImageSpan(Context context, int resourceId, boolean inner,int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
        this.context = context;
        this.resourceId = resourceId;
        this.inner = inner;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Bounds are reset here on every draw, following the same rule as getSize.
        Drawable b = getDrawable(); //文字中圖示大小
        if (wick_way_icon.contains(resourceId)) {
            b.setBounds(0, 0, b.getBounds().right, (int) ScreenSizeHelper.convertDpToPixel(44, context));
        } else {
            float size = inner ? 44 : 50;
            b.setBounds(0, 0, (int) ScreenSizeHelper.convertDpToPixel(size, context), (int) ScreenSizeHelper.convertDpToPixel(size, context));
        }
        // save and restore keep the translation below from affecting later drawing on the canvas.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // By default the image bottom sits on the line bottom.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_FONTCENTER)
        {
            // Text centre minus half the image height, e.g. y=100, ascent=-40, descent=10 give 85,
            // and a 132 px image is drawn from 85 - 66 = 19.
            transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        }

        canvas.translate(x, transY);
        b.draw(canvas);

        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        // With no drawable the span takes no width.
        if (d == null) {
            return 0;
        }
        if (wick_way_icon.contains(resourceId)) {
            d.setBounds(0, 0, d.getBounds().right, (int) ScreenSizeHelper.convertDpToPixel(44, context));
        } else {
            float size = inner ? 44 : 50;
            d.setBounds(0, 0, (int) ScreenSizeHelper.convertDpToPixel(size, context), (int) ScreenSizeHelper.convertDpToPixel(size, context));
        }
        Rect bounds = d.getBounds();
        // fm is null when only the width is requested.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = bounds.bottom - bounds.top;

            // The image height is split around the baseline and raised by a quarter of the font
            // height, e.g. a 132 px image with a 40 px font gives ascent -76 and descent 56, which
            // together span 132 px.
            fm.ascent = -(drHeight / 2 + fontHeight / 4);
            fm.top = fm.ascent;
            fm.bottom = drHeight / 2 - fontHeight / 4;
            fm.descent = fm.bottom;
        }
        // Width is the drawable's right bound after the same sizing that draw applies.
        return bounds.right;
    }

}
