/*
 * Singleton with two metre-to-kilometre conversions, one of them rounded up for display.
 */
package com.dradario.freeguide.helper;

public class UnitHelper {
    private static UnitHelper ins;
    private final String TAG = getClass().getSimpleName();

    public static UnitHelper getIns() {
        synchronized (UnitHelper.class) {
            if (ins == null) {
                ins = new UnitHelper();
            }
        }
        return ins;
    }

    /**
     * Divides by 1000 and rounds up: 1200 gives 2.0 and 0 gives 0.0.
     */
    public double metersToDisplayMile(double mile) {
        return Math.ceil(mile * 0.001);
    }

    public double metersTokm(double km) {
        return km * 0.001;
    }
}
