/*
 * Holds one milepost table: version labels the data set and response lists its Km100DataBean
 * entries. version has no setter, so code using these methods can replace the list but not the
 * version.
 */
package common.library.response.staticdata;

import java.util.ArrayList;

/**
 * Server reply (and asset static_km100.txt) with the 100 m mileposts of every road.
 */
public class Km100Response {
    /**
     * Kept as a string; nothing here compares versions.
     */
    private String version;
    private ArrayList<Km100DataBean> response;

    public String getVersion() {
        return version;
    }

    public ArrayList<Km100DataBean> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<Km100DataBean> response) {
        this.response = response;
    }

    /**
     * One 100 m milepost: the road it lies on (freewayid or expresswayid, and way_id), its
     * milepost in km and its position.
     */
    public static class Km100DataBean {
        /**
         * The two road ids are separate fields; nothing here requires exactly one of them to be
         * set.
         */
        private String freewayid;
        private String expresswayid;
        private String way_id;
        /**
         * In km as a float, for example 12.3 for the post 12.3 km along the road.
         */
        private float milepost;
        /**
         * Latitude and longitude stay strings, so callers must parse them before doing any
         * arithmetic.
         */
        private String latitude;
        private String longitude;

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

        public String getWay_id() {
            return way_id;
        }

        public void setWay_id(String way_id) {
            this.way_id = way_id;
        }

        public float getMilepost() {
            return milepost;
        }

        public void setMilepost(float milepost) {
            this.milepost = milepost;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
