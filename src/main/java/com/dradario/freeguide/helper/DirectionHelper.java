/*
 * Singleton helper that turns a numeric direction code string into a Chinese direction label.
 */
package com.dradario.freeguide.helper;

public class DirectionHelper {
    private static DirectionHelper ins;
    private final String TAG = getClass().getSimpleName();

    public static DirectionHelper getIns() {
        synchronized (DirectionHelper.class) {
            if (ins == null) {
                ins = new DirectionHelper();
            }
        }
        return ins;
    }

    /**
     * Codes "1" to "6" each get their own label; any other value, such as "7" or "", falls back to
     * the same label as "1", and a null num throws.
     */
    public String getDirection(String num) {
        if (num.equalsIgnoreCase("1"))
            return "東向";
        if (num.equalsIgnoreCase("2"))
            return "西向";
        if (num.equalsIgnoreCase("3"))
            return "南向";
        if (num.equalsIgnoreCase("4"))
            return "北向";
        if (num.equalsIgnoreCase("5"))
            return "東西向";
        if (num.equalsIgnoreCase("6"))
            return "南北向";
        return "東向";
    }
}
