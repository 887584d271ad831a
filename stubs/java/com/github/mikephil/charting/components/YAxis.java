// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// a value (y) axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
