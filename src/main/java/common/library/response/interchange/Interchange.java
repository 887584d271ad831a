/*
 * Models one interchange point on a way, with ids, names, symbols, mileage, direction and exit
 * data, coordinates and flags. Every field is public and also has a plain getter and setter, so
 * both paths read and write the same state with no checks. setInfoFromBambooFigure fills the
 * symbol, location id and names from a Liors_BambooFigure, and getWaySymbol then picks which of
 * the two symbols to show.
 */
package common.library.response.interchange;

import com.dradario.freeguide.model.Liors_BambooFigure;

public class Interchange {

    public String locationId;
    public String freewayId;
    public String expresswayId;
    public String wayId;
    public String fullName;
    public String shortName;
    public String englishName;
    /**
     * Both symbols start as "" rather than null, which lets getWaySymbol call equals on
     * expresswaysymbol; assigning null through its setter or the public field would make that call
     * throw NullPointerException.
     */
    public String freewaysymbol = "";
    public String expresswaysymbol = "";
    /**
     * mileage and display_mile are separate ints; nothing here derives one from the other.
     */
    public int mileage;
    public int directionId;
    public float latitude;
    public float longitude;
    public String city;
    public int isInCctv; // Identify Interchange has cctv
    public int isMainPoint; // Identify Interchange belongs to
    // FreewayInfo
    public int display_mile;
    public String mergeToLocationId;
    public int exit1DirectionId;
    public int exit2DirectionId;
    public int sub1DirectionId;
    public int sub2DirectionId;
    public String sub1path;
    public String sub2path;
    /**
     * interchange_id is a String distinct from locationId; the two are set independently.
     */
    public String interchange_id;
    public String iconName;

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getFreewayId() {
        return freewayId;
    }

    public void setFreewayId(String freewayId) {
        this.freewayId = freewayId;
    }

    public String getExpresswayId() {
        return expresswayId;
    }

    public void setExpresswayId(String expresswayId) {
        this.expresswayId = expresswayId;
    }

    public String getWayId() {
        return wayId;
    }

    public void setWayId(String wayId) {
        this.wayId = wayId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getFreewaysymbol() {
        return freewaysymbol;
    }

    public void setFreewaysymbol(String freewaysymbol) {
        this.freewaysymbol = freewaysymbol;
    }

    public String getExpresswaysymbol() {
        return expresswaysymbol;
    }

    public void setExpresswaysymbol(String expresswaysymbol) {
        this.expresswaysymbol = expresswaysymbol;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getDirectionId() {
        return directionId;
    }

    public void setDirectionId(int directionId) {
        this.directionId = directionId;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIsInCctv() {
        return isInCctv;
    }

    public void setIsInCctv(int isInCctv) {
        this.isInCctv = isInCctv;
    }

    public int getIsMainPoint() {
        return isMainPoint;
    }

    public void setIsMainPoint(int isMainPoint) {
        this.isMainPoint = isMainPoint;
    }

    public int getDisplay_mile() {
        return display_mile;
    }

    public void setDisplay_mile(int display_mile) {
        this.display_mile = display_mile;
    }

    public String getMergeToLocationId() {
        return mergeToLocationId;
    }

    public void setMergeToLocationId(String mergeToLocationId) {
        this.mergeToLocationId = mergeToLocationId;
    }

    public int getExit1DirectionId() {
        return exit1DirectionId;
    }

    public void setExit1DirectionId(int exit1DirectionId) {
        this.exit1DirectionId = exit1DirectionId;
    }

    public int getExit2DirectionId() {
        return exit2DirectionId;
    }

    public void setExit2DirectionId(int exit2DirectionId) {
        this.exit2DirectionId = exit2DirectionId;
    }

    public int getSub1DirectionId() {
        return sub1DirectionId;
    }

    public void setSub1DirectionId(int sub1DirectionId) {
        this.sub1DirectionId = sub1DirectionId;
    }

    public int getSub2DirectionId() {
        return sub2DirectionId;
    }

    public void setSub2DirectionId(int sub2DirectionId) {
        this.sub2DirectionId = sub2DirectionId;
    }

    public String getSub1path() {
        return sub1path;
    }

    public void setSub1path(String sub1path) {
        this.sub1path = sub1path;
    }

    public String getSub2path() {
        return sub2path;
    }

    public void setSub2path(String sub2path) {
        this.sub2path = sub2path;
    }

    public String getInterchange_id() {
        return interchange_id;
    }

    public void setInterchange_id(String interchange_id) {
        this.interchange_id = interchange_id;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * Copies only the symbol, location id, full name and English name; all other fields keep their
     * current values. Exactly one symbol is written per call, and the other is left as it was, not
     * reset to "".
     */
    public void setInfoFromBambooFigure(Liors_BambooFigure figure) {
        // a freeway id of "0" marks an expressway
        if (!figure.getFreewayId().equals("0")) {
            this.freewaysymbol = figure.getFreewayId();
        } else {
            this.expresswaysymbol = figure.getExpresswayId();
        }
        // Location id and full name are trimmed, so a null in either throws; the English name is
        // stored as given, without trim or null check.
        this.locationId = figure.getLocationId().trim();
        this.fullName = figure.getFullName().trim();
        this.englishName = figure.getEnglishName();
    }

    /**
     * Returns expresswaysymbol when it is non-empty, otherwise freewaysymbol. With both at their
     * default "", the result is "". With expresswaysymbol "3" and freewaysymbol "5", it returns
     * "3", so a non-empty expresswaysymbol from any earlier assignment takes precedence.
     */
    public String getWaySymbol() {
        return this.expresswaysymbol.equals("") ? this.freewaysymbol
                : this.expresswaysymbol;
    }
}
