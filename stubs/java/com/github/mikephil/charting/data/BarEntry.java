// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// one bar: its position x and its length y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
