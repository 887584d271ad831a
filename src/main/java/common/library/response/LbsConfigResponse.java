/*
 * Holds location-based configuration entries with the request's status, action and version. Each
 * LbsConfigItem ties a named action and type to a point on a freeway or expressway, given by a
 * milepost and an alter_range. The outer class exposes only getters, while each item has a setter
 * for every field.
 */
package common.library.response;

import java.util.ArrayList;

public class LbsConfigResponse {
    private boolean status;
    private String action;
    private String version;
    private ArrayList<LbsConfigItem> response;

    public boolean isStatus() {
        return status;
    }

    public String getAction() {
        return action;
    }

    public String getVersion() {
        return version;
    }

    public ArrayList<LbsConfigItem> getResponse() {
        return response;
    }

    /**
     * One configured location. freewayid and expresswayid are both kept as strings, and either may
     * be set, so the road is chosen by the caller.
     */
    public static class LbsConfigItem {
        private int id;
        private int milepost;
        /**
         * An int, so it defaults to 0 when unset; the unit is the same as the one the caller uses
         * for milepost.
         */
        private int alter_range;
        private String freewayid;
        private String expresswayid;
        private String name;
        private String action;
        private String type;

        public int getId() {
            return id;
        }

        public int getMilepost() {
            return milepost;
        }

        public int getAlter_range() {
            return alter_range;
        }

        public String getAction() {
            return action;
        }

        public String getFreewayid() {
            return freewayid;
        }

        public String getExpresswayid() {
            return expresswayid;
        }

        public String getName() {
            return name;
        }
        public String getType() {
            return type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMilepost(int milepost) {
            this.milepost = milepost;
        }

        public void setAlter_range(int alter_range) {
            this.alter_range = alter_range;
        }

        public void setFreewayid(String freewayid) {
            this.freewayid = freewayid;
        }

        public void setExpresswayid(String expresswayid) {
            this.expresswayid = expresswayid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "LbsConfigItem{" +
                    "id=" + id +
                    ", milepost=" + milepost +
                    ", alter_range=" + alter_range +
                    ", freewayid='" + freewayid + '\'' +
                    ", expresswayid='" + expresswayid + '\'' +
                    ", name='" + name + '\'' +
                    ", action='" + action + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
