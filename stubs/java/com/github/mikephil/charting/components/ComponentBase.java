// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// the part every chart component has, on/off and text size (in dp).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Unlike MPAndroidChart, no 6 to 24 clamp.
     */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
