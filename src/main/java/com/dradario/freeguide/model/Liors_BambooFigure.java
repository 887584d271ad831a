/*
 * Holds one serializable record of a road point's attributes, most of them paired as ES and WN
 * text fields, plus coordinates, mileage and integer flags. Callers fill it through setters and
 * read it through getters. Most String getters replace a null field with a default, so readers
 * rarely see null: an empty string for most text, "ES" for the four current-click fields, "0" for
 * the three way ids, "1" for the weather value and "65535" for the two speeds. The locationId and
 * milepost getters return their fields as stored, null included.
 */
package com.dradario.freeguide.model;

import java.io.Serializable;

/**
 * There is no declared serialVersionUID, so adding or removing fields changes the computed id and
 * breaks reading instances serialized before the change.
 */
public class Liors_BambooFigure implements Serializable {

    /**
     * Each ES field has a WN partner (car, cctv, cms, incident, relief, speed), and both sides are
     * read through getters with the same null default.
     */
    private String carES;
    private String carWN;
    private String cctvES;
    private String cctvWN;
    private String city;
    private String cmsES;
    private String cmsWN;
    /**
     * The four current-click fields stay null until set, and their getters then report "ES", so an
     * unset choice reads as the ES side.
     */
    private String currentCctvClick;
    private String currentCmsClick;
    private String currentEventClick;
    private String currentReliefClick;
    /**
     * Primitive int and double fields default to 0 and have no null case, so their getters return
     * them unchanged.
     */
    private int directionId;
    private int display_mile;
    private String englishName;
    private String exit1DirectionId;
    private String exit2DirectionId;
    private String expresswayId;
    private String freewayId;
    private String fullName;
    private String incidentES;
    private String incidentWN;
    private String interWayId;
    /**
     * isInCctv and isMainPoint are ints rather than booleans, and nothing in this class limits
     * them to 0 or 1.
     */
    private int isInCctv;
    private int isMainPoint;
    private String kmType;
    private double latitude;
    private String locationId;
    private double longitude;
    private String mergeToLocationId;
    private int mileage;
    private String milepost;
    private String reliefES;
    private String reliefWN;
    private String shortName;
    private String speedES;
    private String speedWN;
    private String sub1DirectionId;
    private String sub1Path;
    private String sub2DirectionId;
    private String sub2Path;
    private String type;
    private String weatherValue;

    public String getCarES() {
        // Returns "" rather than null, so callers can call String methods or concatenate without a
        // null check; the same pattern covers most String getters below.
        return (this.carES == null) ? "" : this.carES;
    }

    public void setCarES(String carES) {
        this.carES = carES;
    }

    public String getCarWN() {
        return (this.carWN == null) ? "" : this.carWN;
    }

    public void setCarWN(String carWN) {
        this.carWN = carWN;
    }

    public String getCctvES() {
        return (this.cctvES == null) ? "" : this.cctvES;
    }

    public void setCctvES(String cctvES) {
        this.cctvES = cctvES;
    }

    public String getCctvWN() {
        return (this.cctvWN == null) ? "" : this.cctvWN;
    }

    public void setCctvWN(String cctvWN) {
        this.cctvWN = cctvWN;
    }

    public String getCity() {
        return (this.city == null) ? "" : this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCmsES() {
        return (this.cmsES == null) ? "" : this.cmsES;
    }

    public void setCmsES(String cmsES) {
        this.cmsES = cmsES;
    }

    public String getCmsWN() {
        return (this.cmsWN == null) ? "" : this.cmsWN;
    }

    public void setCmsWN(String cmsWN) {
        this.cmsWN = cmsWN;
    }

    public String getCurrentCctvClick() {
        return (this.currentCctvClick == null) ? "ES" : this.currentCctvClick;
    }

    public void setCurrentCctvClick(String currentCctvClick) {
        this.currentCctvClick = currentCctvClick;
    }

    public String getCurrentCmsClick() {
        return (this.currentCmsClick == null) ? "ES" : this.currentCmsClick;
    }

    public void setCurrentCmsClick(String currentCmsClick) {
        this.currentCmsClick = currentCmsClick;
    }

    public String getCurrentEventClick() {
        return (this.currentEventClick == null) ? "ES" : this.currentEventClick;
    }

    public void setCurrentEventClick(String currentEventClick) {
        this.currentEventClick = currentEventClick;
    }

    public String getCurrentReliefClick() {
        return (this.currentReliefClick == null) ? "ES" : this.currentReliefClick;
    }

    public void setCurrentReliefClick(String currentReliefClick) {
        this.currentReliefClick = currentReliefClick;
    }

    public int getDirectionId() {
        return this.directionId;
    }

    public void setDirectionId(int directionId) {
        this.directionId = directionId;
    }

    public int getDisplay_mile() {
        return this.display_mile;
    }

    public void setDisplay_mile(int display_mile) {
        this.display_mile = display_mile;
    }

    public String getEnglishName() {
        return (this.englishName == null) ? "" : this.englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getExit1DirectionId() {
        return (this.exit1DirectionId == null) ? "" : this.exit1DirectionId;
    }

    public void setExit1DirectionId(String exit1DirectionId) {
        this.exit1DirectionId = exit1DirectionId;
    }

    public String getExit2DirectionId() {
        return (this.exit2DirectionId == null) ? "" : this.exit2DirectionId;
    }

    public void setExit2DirectionId(String exit2DirectionId) {
        this.exit2DirectionId = exit2DirectionId;
    }

    public String getExpresswayId() {
        // An unset id reads as "0" instead of "", so a caller parsing the result with
        // Integer.parseInt gets 0 rather than a NumberFormatException; freewayId and interWayId
        // use the same default.
        return (this.expresswayId == null) ? "0" : this.expresswayId;
    }

    public void setExpresswayId(String expresswayId) {
        this.expresswayId = expresswayId;
    }

    public String getFreewayId() {
        return (this.freewayId == null) ? "0" : this.freewayId;
    }

    public void setFreewayId(String freewayId) {
        this.freewayId = freewayId;
    }

    public String getFullName() {
        return (this.fullName == null) ? "" : this.fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIncidentES() {
        return (this.incidentES == null) ? "" : this.incidentES;
    }

    public void setIncidentES(String incidentES) {
        this.incidentES = incidentES;
    }

    public String getIncidentWN() {
        return (this.incidentWN == null) ? "" : this.incidentWN;
    }

    public void setIncidentWN(String incidentWN) {
        this.incidentWN = incidentWN;
    }

    public String getInterWayId() {
        return (this.interWayId == null) ? "0" : this.interWayId;
    }

    public void setInterWayId(String interWayId) {
        this.interWayId = interWayId;
    }

    public int getIsInCctv() {
        return this.isInCctv;
    }

    public void setIsInCctv(int isInCctv) {
        this.isInCctv = isInCctv;
    }

    public int getIsMainPoint() {
        return this.isMainPoint;
    }

    public void setIsMainPoint(int isMainPoint) {
        this.isMainPoint = isMainPoint;
    }

    public String getKmType() {
        return (this.kmType == null) ? "" : this.kmType;
    }

    public void setKmType(String kmType) {
        this.kmType = kmType;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLocationId() {
        // No default here: an unset locationId comes back as null, unlike the neighbouring text
        // getters.
        return this.locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMergeToLocationId(String mergeToLocationId) {
        this.mergeToLocationId = mergeToLocationId;
    }

    public int getMileage() {
        return this.mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getMilepost() {
        // Also returns the raw field, so null is possible.
        return this.milepost;
    }

    public void setMilepost(String milepost) {
        this.milepost = milepost;
    }

    public String getReliefES() {
        return (this.reliefES == null) ? "" : this.reliefES;
    }

    public void setReliefES(String reliefES) {
        this.reliefES = reliefES;
    }

    public String getReliefWN() {
        return (this.reliefWN == null) ? "" : this.reliefWN;
    }

    public void setReliefWN(String reliefWN) {
        this.reliefWN = reliefWN;
    }

    public String getShortName() {
        return (this.shortName == null) ? "" : this.shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSpeedES() {
        // Maps null, "0" and "65535" all to "65535", so a caller sees one value for every missing
        // or zero speed; any other text, for example "80", is returned as stored. The null test
        // comes first, which keeps the later calls on the field from running on null.
        String speedES = this.speedES;
        if (speedES == null || speedES.equalsIgnoreCase("0") || this.speedES.equalsIgnoreCase("65535")) {
            return "65535";
        }
        return this.speedES;
    }

    public void setSpeedES(String speedES) {
        this.speedES = speedES;
    }

    public String getSpeedWN() {
        String speedWN = this.speedWN;
        // Same rule as getSpeedES for the WN side: null, "0" or "65535" give "65535", and anything
        // else is returned unchanged.
        if (speedWN == null || speedWN.equalsIgnoreCase("0") || this.speedWN.equalsIgnoreCase("65535")) {
            return "65535";
        }
        return this.speedWN;
    }

    public void setSpeedWN(String speedWN) {
        this.speedWN = speedWN;
    }

    public String getSub1DirectionId() {
        return (this.sub1DirectionId == null) ? "" : this.sub1DirectionId;
    }

    public void setSub1DirectionId(String sub1DirectionId) {
        this.sub1DirectionId = sub1DirectionId;
    }

    public String getSub1Path() {
        return (this.sub1Path == null) ? "" : this.sub1Path;
    }

    public void setSub1Path(String sub1Path) {
        this.sub1Path = sub1Path;
    }

    public String getSub2DirectionId() {
        return (this.sub2DirectionId == null) ? "" : this.sub2DirectionId;
    }

    public void setSub2DirectionId(String sub2DirectionId) {
        this.sub2DirectionId = sub2DirectionId;
    }

    public String getSub2Path() {
        return (this.sub2Path == null) ? "" : this.sub2Path;
    }

    public void setSub2Path(String sub2Path) {
        this.sub2Path = sub2Path;
    }

    public String getType() {
        return (this.type == null) ? "" : this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWeatherValue() {
        // Defaults to "1" when unset, not to an empty string.
        return (this.weatherValue == null) ? "1" : this.weatherValue;
    }

    public void setWeatherValue(String weatherValue) {
        this.weatherValue = weatherValue;
    }
}
