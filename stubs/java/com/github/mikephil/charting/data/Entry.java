// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// one data point (x, y).
package com.github.mikephil.charting.data;

public class Entry {

    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
