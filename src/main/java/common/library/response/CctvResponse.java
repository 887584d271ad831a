/*
 * Holds a camera list reply: echo fields (action, area, version), a status flag and a list of
 * FbCctv camera records. FbCctv is a mutable bean whose constructor fills its road identifiers and
 * display strings with "0" or "" defaults, so those getters return non-null values when the keys
 * are absent. A camera's identity rests on uniqueid alone, which drives equals and hashCode and so
 * decides how cameras behave in sets, maps and list lookups. isFavorite and isShow can be toggled
 * through setters without changing that identity.
 */
package common.library.response;

import java.util.List;
import java.util.Objects;

public class CctvResponse {

    private String action;
    private String area;
    /**
     * getResponse returns this list as-is with no copy or null guard, so a null or empty list
     * reaches callers unchanged.
     */
    private List<FbCctv> response;
    private String version;
    private boolean status;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<FbCctv> getResponse() {
        return response;
    }

    public void setResponse(List<FbCctv> response) {
        this.response = response;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * A static nested class, so it can be built through its public no-arg constructor without an
     * enclosing CctvResponse.
     */
    public static class FbCctv {
        private String big_gifurl;
        private String ch;
        private String dbid;
        private String domainid;
        private int enabled;
        private String expresswayid;
        private String fiws_4cif;
        private String fiws_cif;
        private String fiws_ptz_4cif;
        private String fiws_ptz_cif;
        private String freewayid;
        private String gifurl;
        private String iphone_videourl;
        private String latitude;
        private String locationid;
        private String longitude;
        private String maindirection;
        private int mileage;
        private int pmileage;
        private String uniqueid;
        private String unittype;
        private String valueurl;
        private String videourl;
        private String way_id;
        /**
         * Starts false by Java default and is left out of equals, hashCode and toString.
         */
        private boolean isShow;

        /**
         * Gives a fresh camera non-null road and display values. Fields not set here, such as
         * uniqueid, latitude, longitude, videourl and the gif and fiws URLs, stay null, and
         * enabled and pmileage stay 0.
         */
        public FbCctv() {
            // way_id, freewayid and expresswayid use "0" as their empty value, while the title,
            // road, authority, direction and mile strings use "".
            way_id = "0";
            freewayid = "0";
            expresswayid = "0";
            mileage = 0;
            web_title = "";
            isFavorite = false;
            roadid = "";
            authoritycode = "";
            web_direction = "";
            web_mile = "";
        }



        /**
         * These fields are declared below the constructor, but that has no effect: field
         * initialisation always runs before the constructor body, so the values set there are the
         * starting ones.
         */
        private String authoritycode;
        private String web_title;
        /**
         * Left out of equals and hashCode, so toggling a favourite never changes a camera's
         * identity or its bucket in a hash set.
         */
        private boolean isFavorite;
        private String roadid;
        private String web_direction;
        private String web_mile;

        public String getAuthoritycode() {
            return authoritycode;
        }

        public void setAuthoritycode(String authoritycode) {
            this.authoritycode = authoritycode;
        }

        public boolean isFavorite() {
            return isFavorite;
        }

        public void setFavorite(boolean favorite) {
            isFavorite = favorite;
        }

        public String getRoadid() {
            return roadid;
        }

        public void setRoadid(String roadid) {
            this.roadid = roadid;
        }

        public String getWeb_title() {
            return web_title;
        }

        public void setWeb_title(String web_title) {
            this.web_title = web_title;
        }

        public String getWeb_direction() {
            return web_direction;
        }

        public void setWeb_direction(String web_direction) {
            this.web_direction = web_direction;
        }

        public String getWeb_mile() {
            return web_mile;
        }

        public void setWeb_mile(String web_mile) {
            this.web_mile = web_mile;
        }

        public String getBig_gifurl() {
            return big_gifurl;
        }

        public void setBig_gifurl(String big_gifurl) {
            this.big_gifurl = big_gifurl;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getDbid() {
            return dbid;
        }

        public void setDbid(String dbid) {
            this.dbid = dbid;
        }

        public String getDomainid() {
            return domainid;
        }

        public void setDomainid(String domainid) {
            this.domainid = domainid;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public String getExpresswayid() {
            return expresswayid;
        }

        public void setExpresswayid(String expresswayid) {
            this.expresswayid = expresswayid;
        }

        public String getFiws_4cif() {
            return fiws_4cif;
        }

        public void setFiws_4cif(String fiws_4cif) {
            this.fiws_4cif = fiws_4cif;
        }

        public String getFiws_cif() {
            return fiws_cif;
        }

        public void setFiws_cif(String fiws_cif) {
            this.fiws_cif = fiws_cif;
        }

        public String getFiws_ptz_4cif() {
            return fiws_ptz_4cif;
        }

        public void setFiws_ptz_4cif(String fiws_ptz_4cif) {
            this.fiws_ptz_4cif = fiws_ptz_4cif;
        }

        public String getFiws_ptz_cif() {
            return fiws_ptz_cif;
        }

        public void setFiws_ptz_cif(String fiws_ptz_cif) {
            this.fiws_ptz_cif = fiws_ptz_cif;
        }

        public String getFreewayid() {
            return freewayid;
        }

        public void setFreewayid(String freewayid) {
            this.freewayid = freewayid;
        }

        public String getGifurl() {
            return gifurl;
        }

        public void setGifurl(String gifurl) {
            this.gifurl = gifurl;
        }

        /**
         * Never returns null: a missing URL becomes "" and a present one loses leading and
         * trailing whitespace, so " abc " gives "abc". The setter stores the raw value, so the
         * field itself may still hold null or padded text.
         */
        public String getIphone_videourl() {
            return (iphone_videourl == null) ? "" : iphone_videourl.trim();
        }

        public void setIphone_videourl(String iphone_videourl) {
            this.iphone_videourl = iphone_videourl;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLocationid() {
            return locationid;
        }

        public void setLocationid(String locationid) {
            this.locationid = locationid;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMaindirection() {
            return maindirection;
        }

        public void setMaindirection(String maindirection) {
            this.maindirection = maindirection;
        }

        public int getMileage() {
            return mileage;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public int getPmileage() {
            return pmileage;
        }

        public void setPmileage(int pmileage) {
            this.pmileage = pmileage;
        }

        public String getUniqueid() {
            return uniqueid;
        }

        public void setUniqueid(String uniqueid) {
            this.uniqueid = uniqueid;
        }

        public String getUnittype() {
            return unittype;
        }

        public void setUnittype(String unittype) {
            this.unittype = unittype;
        }

        public String getValueurl() {
            return valueurl;
        }

        public void setValueurl(String valueurl) {
            this.valueurl = valueurl;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getWay_id() {
            return way_id;
        }

        public void setWay_id(String way_id) {
            this.way_id = way_id;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        /**
         * Two cameras are equal when their uniqueid strings match, and Objects.equals treats two
         * null ids as equal. Every other field, including isFavorite and mileage, is ignored, and
         * the getClass() check means a subclass instance never equals a plain FbCctv.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FbCctv fbCctv = (FbCctv) o;
            return Objects.equals(uniqueid, fbCctv.uniqueid);
        }

        /**
         * Hashes only uniqueid so that it stays consistent with equals. Changing uniqueid while
         * the camera is a HashSet member or a map key leaves it in the wrong bucket.
         */
        @Override
        public int hashCode() {
            return Objects.hash(uniqueid);
        }

        /**
         * Prints only road position, title and road id, so two cameras with different uniqueid
         * values can print the same.
         */
        @Override
        public String toString() {
            return "FbCctv{" +
                    "way_id='" + way_id + '\'' +
                    ", freewayid='" + freewayid + '\'' +
                    ", expresswayid='" + expresswayid + '\'' +
                    ", mileage=" + mileage +
                    ", pmileage=" + pmileage +
                    ", web_title='" + web_title + '\'' +
                    ", roadid='" + roadid + '\'' + '}';
        }
    }
}
