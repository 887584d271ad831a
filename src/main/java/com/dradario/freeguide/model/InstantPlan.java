/*
 * Mutable record of plan data: locations, mileages, freeway id, direction, travel time, speed and
 * weather values, plus an attached BambooFigure. Several accessors convert or default their
 * values: average speed and travel time are parsed from strings into ints, freeway id and weather
 * fall back to fixed strings when unset, and the merge target id is turned into an int with a
 * prefix removed. getHighWayId maps the defaulted freeway id through WayHelper.
 */
package com.dradario.freeguide.model;

import com.dradario.freeguide.helper.WayHelper;

import common.library.module.BambooFigure;
import common.library.response.ThbNodeResponse;

public class InstantPlan {

    /**
     * Starts as an empty string, so getIntMergeToLocationId returns 0 until a parseable id is set.
     */
    private String mergeToLocationId = "";

    public void setMergeToLocationId(String mergeToLocationId) {
        this.mergeToLocationId = mergeToLocationId;
    }

    public String getMergeToLocationId() {
        return mergeToLocationId;
    }

    private int averageSpeed;
    private BambooFigure bambooFigure;
    private String endLocation;
    private float fmileAge;
    private String freewayId;
    private String fromLocation;
    private String locationId;
    private int mainDirection;
    private String rain;
    private String temp;
    private float tmileAge;
    private int travelTime;
    private String weather;
    private String _explicitType;

    /**
     * Stored as an int and returned as text, so an unset value reads as "0".
     */
    public String getAverageSpeed() {
        return String.valueOf(averageSpeed);
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric input, and
     * nothing is caught here, unlike setTravelTime.
     */
    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = Integer.parseInt(averageSpeed);
    }

    public BambooFigure getBambooFigure() {
        return bambooFigure;
    }

    public void setBambooFigure(BambooFigure bambooFigure) {
        this.bambooFigure = bambooFigure;
    }

    public String getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(String endLocation) {
        this.endLocation = endLocation;
    }

    public float getFmileAge() {
        return fmileAge;
    }

    public void setFmileAge(float fmileAge) {
        this.fmileAge = fmileAge;
    }

    /**
     * A null or empty id falls back to "10010", so this never returns null or an empty string.
     */
    public String getFreewayId() {

        if (freewayId == null || freewayId.length() == 0) {
            return "10010";
        } else {
            return freewayId;
        }
    }

    public String getHighWayId() {

        return WayHelper.getIns().getHighWayId(getFreewayId());
    }

    public void setFreewayId(String freewayId) {
        this.freewayId = freewayId;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public int getMainDirection() {
        return mainDirection;
    }

    public void setMainDirection(int mainDirection) {
        this.mainDirection = mainDirection;
    }

    public String getRain() {
        return rain;
    }

    public void setRain(String rain) {
        this.rain = rain;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public float getTmileAge() {
        return tmileAge;
    }

    public void setTmileAge(float tmileAge) {
        this.tmileAge = tmileAge;
    }

    public int getTravelTime() {
        return travelTime;
    }

    /**
     * Null or empty text becomes 0; other non-numeric text such as "12m" throws
     * NumberFormatException.
     */
    public void setTravelTime(String travelTime) {

        if (travelTime != null && !travelTime.equals("")) {
            this.travelTime = Integer.parseInt(travelTime);
        } else {
            this.travelTime = 0;
        }

    }

    /**
     * Only null is replaced by "-1"; an empty string is returned as set.
     */
    public String getWeather() {
        if (weather == null) {
            return "-1";
        } else {
            return weather;
        }
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String get_explicitType() {
        return _explicitType;
    }

    public void set_explicitType(String _explicitType) {
        this._explicitType = _explicitType;
    }

    /**
     * For example, a value made of the PRE_THB prefix followed by "42" yields 42, while
     * unparseable text, including the empty default, yields 0. A null id throws
     * NullPointerException at contains.
     */
    public int getIntMergeToLocationId() {
        int returnValue;
        String locationId = mergeToLocationId;
        // String.replace removes every occurrence of the prefix, not only a leading one.
        if (locationId.contains(ThbNodeResponse.PRE_THB))
            locationId = locationId.replace(ThbNodeResponse.PRE_THB, "");
        try {
            returnValue = Integer.parseInt(locationId);
        } catch (NumberFormatException e) {
            returnValue = 0;
        }
        return returnValue;
    }

    /**
     * Lists only the location, freeway, mileage and figure fields; the speed, time, direction and
     * weather values are left out.
     */
    @Override
    public String toString() {
        return "InstantPlan{" +
                ", fromLocation='" + fromLocation + '\'' +
                ", endLocation='" + endLocation + '\'' +
                ", freewayId='" + freewayId + '\'' +
                ", locationId='" + locationId + '\'' +
                ", fmileAge=" + fmileAge +
                ", tmileAge=" + tmileAge +
                ", bambooFigure=" + bambooFigure +
                '}';
    }
}
