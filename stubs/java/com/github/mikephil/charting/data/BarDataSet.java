// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// a labelled list of bars with their colours.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> mEntries;
    private final String mLabel;
    private int[] mColors = {0xFF8CEAFF};
    /**
     * This default highlight colour differs from the library's own default for data sets.
     */
    private int mHighLightColor = 0xFF000000;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals != null ? yVals : new ArrayList<BarEntry>();
        mLabel = label;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) mColors = colors;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public int getColor(int index) {
        return mColors[index % mColors.length];
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }
}
