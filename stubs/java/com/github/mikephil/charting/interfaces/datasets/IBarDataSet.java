// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// what the chart reads from a set of bars.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** The colour of the bar at this index (the colours repeat). */
    int getColor(int index);

    int getHighLightColor();
}
