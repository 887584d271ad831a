/*
 * Smooth scroller for RecyclerView that, when the constructor flag is set, aligns the target item
 * with the end of the viewport instead of its start, on both axes.
 */
package com.dradario.freeguide.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class BottomSmoothScroller extends LinearSmoothScroller {

    private boolean isNToS;

    public BottomSmoothScroller(Context context, boolean isNToS) {
        super(context);
        this.isNToS = isNToS;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return isNToS ? SNAP_TO_END : SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return isNToS? SNAP_TO_END : SNAP_TO_START;
    }
}
