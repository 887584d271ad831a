// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// turns an axis value into its label. One method, so Kotlin lambdas convert to it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
