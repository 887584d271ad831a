/*
 * Holds route data read from JSON: a route string, best and worst start strings, and seven
 * integers keyed by offsets from pre_1h to 2h. One constructor parses a single JSONObject, and the
 * other folds a list of parsed instances into a combined one by joining the strings and summing
 * the integers. Every field starts at an empty string or 0, which is what remains when parsing
 * stops early.
 */
package com.dradario.freeguide.model;

import com.socks.library.KLog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FutureShortestRoute {
    private String route = "";
    private String best_start = "";
    private String worst_start = "";
    private int pre_one_hour = 0;
    private int pre_half_hour = 0;
    private int zero_hour = 0;
    private int half_hour = 0;
    private int one_hour = 0;
    private int onefifty_hour = 0;
    private int two_hour= 0;

    /**
     * Fields are filled in order. If a key is missing, the JSONException is caught and printed, so
     * fields parsed before it keep their values and the rest stay at their defaults. For example,
     * with pre_0.5h absent, route, best_start, worst_start and pre_one_hour are set, and the other
     * six integers remain 0.
     */
    public FutureShortestRoute(JSONObject short_route) {
        try {
            route = short_route.getString("route");
            best_start = short_route.getString("best_start");
            worst_start = short_route.getString("worst_start");
            // Each value goes through toString before Integer.parseInt, so both a JSON number like
            // 5 and a string "5" work; text such as "5.0" throws NumberFormatException, which is
            // not caught here.
            pre_one_hour = Integer.parseInt(short_route.get("pre_1h").toString());
            pre_half_hour = Integer.parseInt(short_route.get("pre_0.5h").toString());
            zero_hour = Integer.parseInt(short_route.get("0h").toString());
            half_hour = Integer.parseInt(short_route.get("0.5h").toString());
            one_hour = Integer.parseInt(short_route.get("1h").toString());
            onefifty_hour = Integer.parseInt(short_route.get("1.5h").toString());
            two_hour = Integer.parseInt(short_route.get("2h").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public FutureShortestRoute(ArrayList<FutureShortestRoute> short_route) {
        for (FutureShortestRoute f : short_route) {
            KLog.w("", ("Future " + f));
            // Routes are joined with ";", so "A" then "B" give "A;B"; if the first route is empty,
            // the next one is appended without a leading separator.
            route += route.equals("") ? f.route : ";" + f.route;
            // Start strings are concatenated with no separator ("x" then "y" gives "xy"), while
            // the integer fields are summed; an empty list leaves every field at its default.
            best_start += f.best_start;
            worst_start += f.worst_start;
            pre_one_hour += f.pre_one_hour;
            pre_half_hour += f.pre_half_hour;
            zero_hour+= f.zero_hour;
            half_hour+= f.half_hour;
            one_hour+= f.one_hour;
            onefifty_hour+= f.onefifty_hour;
            two_hour+= f.two_hour;
        }
    }

    @Override
    public String toString() {
        return "FutureShortestRoute{" +
                "route='" + route + '\'' +
                ", best_start='" + best_start + '\'' +
                ", worst_start='" + worst_start + '\'' +
                ", pre_one_hour=" + pre_one_hour +
                ", pre_half_hour=" + pre_half_hour +
                ", zero_hour=" + zero_hour +
                ", half_hour=" + half_hour +
                ", one_hour=" + one_hour +
                ", onefifty_hour=" + onefifty_hour +
                ", two_hour=" + two_hour +
                '}';
    }

    public String getBest_start() {
        return best_start;
    }

    public void setBest_start(String best_start) {
        this.best_start = best_start;
    }

    public int getHalf_hour() {
        return half_hour;
    }

    public void setHalf_hour(int half_hour) {
        this.half_hour = half_hour;
    }

    public int getOne_hour() {
        return one_hour;
    }

    public void setOne_hour(int one_hour) {
        this.one_hour = one_hour;
    }

    public int getOnefifty_hour() {
        return onefifty_hour;
    }

    public void setOnefifty_hour(int onefifty_hour) {
        this.onefifty_hour = onefifty_hour;
    }

    public int getPre_half_hour() {
        return pre_half_hour;
    }

    public void setPre_half_hour(int pre_half_hour) {
        this.pre_half_hour = pre_half_hour;
    }

    public int getPre_one_hour() {
        return pre_one_hour;
    }

    public void setPre_one_hour(int pre_one_hour) {
        this.pre_one_hour = pre_one_hour;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public int getTwo_hour() {
        return two_hour;
    }

    public void setTwo_hour(int two_hour) {
        this.two_hour = two_hour;
    }

    public String getWorst_start() {
        return worst_start;
    }

    public void setWorst_start(String worst_start) {
        this.worst_start = worst_start;
    }

    public int getZero_hour() {
        return zero_hour;
    }

    public void setZero_hour(int zero_hour) {
        this.zero_hour = zero_hour;
    }
}
