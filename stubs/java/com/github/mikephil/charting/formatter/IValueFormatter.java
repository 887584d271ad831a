// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// turns an entry's value into the text drawn by its bar. One method, so Kotlin lambdas convert to it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
