// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// what an axis holds: line and grid on/off, label step, range and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected float mGranularity = 1f;
    protected float mAxisMinimum;
    protected float mAxisMaximum;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    protected IAxisValueFormatter mAxisValueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setValueFormatter(IAxisValueFormatter f) {
        mAxisValueFormatter = f;
    }

    /**
     * This gives null while no formatter is set, unlike the library, which creates its default
     * formatter here.
     */
    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    /** Sets the range from the data unless the caller fixed it. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax;
        // An empty or inverted range only raises the maximum to the minimum plus one here, while
        // the library lowers the minimum by one and raises the maximum by one.
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) return mAxisValueFormatter.getFormattedValue(value, this);
        return value == (long) value ? Long.toString((long) value) : Float.toString(value);
    }
}
