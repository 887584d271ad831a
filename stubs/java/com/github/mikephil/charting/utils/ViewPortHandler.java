// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// the drawing area handed to value formatters; the app's formatter does not read it.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
