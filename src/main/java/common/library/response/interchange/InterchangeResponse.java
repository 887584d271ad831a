/*
 * Holds one reply with a status flag, action, version and area strings, a list of InterchangeItem
 * records and a list of ThbNodeResponse.ThbNode entries. The envelope's fields are private and
 * reached through getters and setters; the nested InterchangeItem is a flat record whose fields
 * are public and also have accessors. Lists are stored and returned by reference, not copied, and
 * stay null until set.
 */
package common.library.response.interchange;

import common.library.response.ThbNodeResponse;

import java.util.ArrayList;

/**
 * Setters keep the very list object the caller passes, so later changes the caller makes to it
 * show through getResponse and getThb_node.
 */
public class InterchangeResponse {

    private boolean status;
    private String action;
    private String version;
    private String area;
    private ArrayList<InterchangeItem> response;
    private ArrayList<ThbNodeResponse.ThbNode> thb_node;

    /**
     * Returns null if setThb_node was never called or was given null; callers iterating it need a
     * null check.
     */
    public ArrayList<ThbNodeResponse.ThbNode> getThb_node() {
        return thb_node;
    }

    public void setThb_node(ArrayList<ThbNodeResponse.ThbNode> thb_node) {
        this.thb_node = thb_node;
    }

    /**
     * status is false on a new instance until setStatus is called.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Same null rule as getThb_node: no empty list is created on demand.
     */
    public ArrayList<InterchangeItem> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<InterchangeItem> response) {
        this.response = response;
    }

    /**
     * Stores most identifiers and flags as Strings, such as directionid, exit1directionid,
     * sub1directionid and ismainpoint, while Interchange keeps the matching values as int, so
     * moving a record across needs an explicit parse that fails with NumberFormatException on
     * non-numeric text.
     */
    public static class InterchangeItem {
        /**
         * id is an int, separate from interchange_id and locationid, which are Strings; nothing
         * here ties them together.
         */
        public int id;
        /**
         * mileage and display_mile are already int here, so they can be copied to the Interchange
         * fields of the same name without conversion.
         */
        public int mileage;
        public int display_mile;
        /**
         * Timestamps are kept as raw strings; no date parsing or format check happens in this
         * class.
         */
        public String created_at;
        public String updated_at;
        /**
         * way_id and interchange_id keep underscores while the other String fields are all
         * lowercase with no separators, and the getter and setter names follow each field name as
         * written.
         */
        public String way_id;
        public String interchange_id;
        public String freewayid;
        public String expresswayid;
        public String locationid;
        public String directionid;
        public String shortname;
        public String city;
        public String mergetolocationid;
        public String exit1directionid;
        public String exit2directionid;
        public String sub1directionid;
        public String sub1path;
        public String sub2directionid;
        public String sub2path;
        public String fullname;
        public String englishname;
        public String ismainpoint;
        /**
         * A float keeps about seven significant digits; near 121 degrees the step between
         * representable values is about 0.0000076, so coordinates keep roughly five decimal
         * places.
         */
        public float longitude;
        public float latitude;

        /**
         * Every accessor in this class reads or writes its field directly with no validation, so
         * null, empty or out-of-range values pass through unchanged.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMileage() {
            return mileage;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public int getDisplay_mile() {
            return display_mile;
        }

        public void setDisplay_mile(int display_mile) {
            this.display_mile = display_mile;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getWay_id() {
            return way_id;
        }

        public void setWay_id(String way_id) {
            this.way_id = way_id;
        }

        public String getFreewayid() {
            return freewayid;
        }

        public void setFreewayid(String freewayid) {
            this.freewayid = freewayid;
        }

        public String getExpresswayid() {
            return expresswayid;
        }

        public void setExpresswayid(String expresswayid) {
            this.expresswayid = expresswayid;
        }

        public String getLocationid() {
            return locationid;
        }

        public void setLocationid(String locationid) {
            this.locationid = locationid;
        }

        public String getDirectionid() {
            return directionid;
        }

        public void setDirectionid(String directionid) {
            this.directionid = directionid;
        }

        public String getShortname() {
            return shortname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMergetolocationid() {
            return mergetolocationid;
        }

        public void setMergetolocationid(String mergetolocationid) {
            this.mergetolocationid = mergetolocationid;
        }

        public String getExit1directionid() {
            return exit1directionid;
        }

        public void setExit1directionid(String exit1directionid) {
            this.exit1directionid = exit1directionid;
        }

        public String getExit2directionid() {
            return exit2directionid;
        }

        public void setExit2directionid(String exit2directionid) {
            this.exit2directionid = exit2directionid;
        }

        public String getSub1directionid() {
            return sub1directionid;
        }

        public void setSub1directionid(String sub1directionid) {
            this.sub1directionid = sub1directionid;
        }

        public String getSub1path() {
            return sub1path;
        }

        public void setSub1path(String sub1path) {
            this.sub1path = sub1path;
        }

        public String getSub2directionid() {
            return sub2directionid;
        }

        public void setSub2directionid(String sub2directionid) {
            this.sub2directionid = sub2directionid;
        }

        public String getSub2path() {
            return sub2path;
        }

        public void setSub2path(String sub2path) {
            this.sub2path = sub2path;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getEnglishname() {
            return englishname;
        }

        public void setEnglishname(String englishname) {
            this.englishname = englishname;
        }

        public String getIsmainpoint() {
            return ismainpoint;
        }

        public void setIsmainpoint(String ismainpoint) {
            this.ismainpoint = ismainpoint;
        }

        public String getInterchange_id() {
            return interchange_id;
        }

        public void setInterchange_id(String interchange_id) {
            this.interchange_id = interchange_id;
        }

        /**
         * @return the longitude
         */
        public float getLongitude() {
            return longitude;
        }

        /**
         * @param longitude the longitude to set
         */
        public void setLongitude(float longitude) {
            this.longitude = longitude;
        }

        /**
         * @return the latitude
         */
        public float getLatitude() {
            return latitude;
        }

        /**
         * @param latitude the latitude to set
         */
        public void setLatitude(float latitude) {
            this.latitude = latitude;
        }

    }
}
