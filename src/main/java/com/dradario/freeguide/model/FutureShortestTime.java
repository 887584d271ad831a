/*
 * Holds a route string plus seven integers keyed by offsets from pre_1h to 2h. Instances come from
 * a JSONObject, from explicit integer values, or from combining a list of instances, where routes
 * are joined with ";" and each integer is summed across the list. Every field starts at an empty
 * string or 0.
 */
package com.dradario.freeguide.model;

import com.socks.library.KLog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FutureShortestTime {
    private String route = "";
    private int pre_one_hour = 0;
    private int pre_half_hour = 0;
    private int zero_hour = 0;
    private int half_hour = 0;
    private int one_hour = 0;
    private int onefifty_hour = 0;
    private int two_hour= 0;


    /**
     * A missing key raises JSONException, which is caught and printed; fields read before it keep
     * their values and later ones stay at their defaults. Values pass through toString and then
     * Integer.parseInt, so non-integer text such as "7.5" throws NumberFormatException out of the
     * constructor.
     */
    public FutureShortestTime(JSONObject short_time) {
        try {
            route = short_time.getString("route");
            pre_one_hour = Integer.parseInt(short_time.get("pre_1h").toString());
            pre_half_hour = Integer.parseInt(short_time.get("pre_0.5h").toString());
            zero_hour = Integer.parseInt(short_time.get("0h").toString());
            half_hour = Integer.parseInt(short_time.get("0.5h").toString());
            one_hour = Integer.parseInt(short_time.get("1h").toString());
            onefifty_hour = Integer.parseInt(short_time.get("1.5h").toString());
            two_hour = Integer.parseInt(short_time.get("2h").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public FutureShortestTime(ArrayList<FutureShortestTime> short_time) {
        // These resets repeat the field initializers, so every sum starts from 0.
        pre_one_hour = 0;
        pre_half_hour = 0;
        zero_hour = 0;
        half_hour = 0;
        one_hour = 0;
        onefifty_hour = 0;
        two_hour= 0;

        // An empty list leaves the route empty and all integers at 0.
        for (FutureShortestTime f : short_time) {
            KLog.w("", "f" + f);
            KLog.w("", ("Future " + f));
            // For example, routes "A", "B" and "C" become "A;B;C", and zero_hour values 4 and 6
            // add to 10. If the first route is empty, the next one is appended without a leading
            // ";".
            route += route.equals("") ? f.route : ";" + f.route;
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
        return "FutureShortestTime{" +
                "route='" + route + '\'' +
                ", pre_one_hour=" + pre_one_hour +
                ", pre_half_hour=" + pre_half_hour +
                ", zero_hour=" + zero_hour +
                ", half_hour=" + half_hour +
                ", one_hour=" + one_hour +
                ", onefifty_hour=" + onefifty_hour +
                ", two_hour=" + two_hour +
                '}';
    }

    /**
     * Sets only the seven integers; route keeps its initial empty string, so getRoute and toString
     * report an empty route.
     */
    public FutureShortestTime(int pre_one_hour, int pre_half_hour, int zero_hour,
      int half_hour, int one_hour, int onefifty_hour, int two_hour){
        this.pre_one_hour = pre_one_hour;
        this.pre_half_hour = pre_half_hour;
        this.zero_hour = zero_hour;
        this.half_hour = half_hour;
        this.one_hour = one_hour;
        this.onefifty_hour = onefifty_hour;
        this.two_hour = two_hour;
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

    public int getZero_hour() {
        return zero_hour;
    }

    public void setZero_hour(int zero_hour) {
        this.zero_hour = zero_hour;
    }
}
