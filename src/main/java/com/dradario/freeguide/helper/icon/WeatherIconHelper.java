/*
 * Turns a weather code string into a weather icon drawable id. Each static list holds the codes
 * for one icon, and weatherIcon tests the lists in a fixed chain, returning the first matching
 * icon or -1 when no list holds the code. No code appears in two lists, so the order of the checks
 * does not change the result.
 */
package com.dradario.freeguide.helper.icon;

import com.dradario.freeguide.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeatherIconHelper {
    /**
     * Each list pairs with the mu_w_ icon that carries its name (sun_c with mu_w_sun), as wired in
     * weatherIcon; moving a code to another list changes its icon for every caller.
     */
    private static List<String> sun_c = new ArrayList<>(Arrays.asList("1"));
    private static List<String> mu_w_cloud_c = new ArrayList<>(Arrays.asList("7"));
    private static List<String> mu_w_cloud_double_c = new ArrayList<>(Arrays.asList("4", "5", "6"));
    private static List<String> mu_w_rain_c = new ArrayList<>(Arrays.asList("8", "9", "10", "11", "12", "13", "14", "20", "29", "30"));
    private static List<String> mu_w_cloud_sun_c = new ArrayList<>(Arrays.asList("2", "3"));
    private static List<String> mu_w_thunder_c = new ArrayList<>(Arrays.asList("15", "16", "17", "18", "22", "33", "34"));
    private static List<String> mu_w_rain_sun_c = new ArrayList<>(Arrays.asList("19", "21"));
    private static List<String> mu_w_sun_foggy_c = new ArrayList<>(Arrays.asList("24"));
    private static List<String> mu_w_cloud_foggy_c = new ArrayList<>(Arrays.asList("27", "28"));
    private static List<String> mu_w_cloud_sun_foggy_c = new ArrayList<>(Arrays.asList("25", "26"));
    private static List<String> mu_w_rain_foggy_c = new ArrayList<>(Arrays.asList("31", "32", "38", "39"));
    private static List<String> mu_w_thunder_foggy_c = new ArrayList<>(Arrays.asList("35", "36", "41"));
    private static List<String> mu_w_rain_snow_c = new ArrayList<>(Arrays.asList("23", "37", "42"));

    /**
     * The class holds no instance state, and weatherIcon is static, so it never needs an instance.
     */
    public WeatherIconHelper() {
    }

    /**
     * Example: "20" is not in the sun, cloud or double-cloud lists, then matches the rain list and
     * yields mu_w_rain. "40" is in no list and yields -1, and so does null, because no list holds
     * a null element. Matching uses String.equals, so "07" or " 7" never match "7".
     */
    public static int weatherIcon(String parameterValue) {
        return sun_c.contains(parameterValue) ? R.mipmap.mu_w_sun :
                mu_w_cloud_c.contains(parameterValue) ? R.mipmap.mu_w_cloud :
                        mu_w_cloud_double_c.contains(parameterValue) ? R.mipmap.mu_w_cloud_double :
                                mu_w_rain_c.contains(parameterValue) ? R.mipmap.mu_w_rain :
                                        mu_w_cloud_sun_c.contains(parameterValue) ? R.mipmap.mu_w_cloud_sun :
                                                mu_w_thunder_c.contains(parameterValue) ? R.mipmap.mu_w_thunder :
                                                        mu_w_rain_sun_c.contains(parameterValue) ? R.mipmap.mu_w_rain_sun :
                                                                mu_w_sun_foggy_c.contains(parameterValue) ? R.mipmap.mu_w_sun_foggy :
                                                                        mu_w_cloud_foggy_c.contains(parameterValue) ? R.mipmap.mu_w_cloud_foggy :
                                                                                mu_w_cloud_sun_foggy_c.contains(parameterValue) ? R.mipmap.mu_w_cloud_sun_foggy :
                                                                                        mu_w_rain_foggy_c.contains(parameterValue) ? R.mipmap.mu_w_rain_foggy :
                                                                                                mu_w_thunder_foggy_c.contains(parameterValue) ? R.mipmap.mu_w_thunder_foggy :
                                                                                                        mu_w_rain_snow_c.contains(parameterValue) ? R.mipmap.mu_w_rain_snow :
                                                                                                                -1;
    }
}
