// Stand-in for MPAndroidChart (3.0.x API, com.github.mikephil.charting), written for this project:
// the chart's description component (only switched on or off here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public Description() {
    }
}
