/*
 * Carries a list of per-equipment traffic readings for one freeway, each with location
 * identifiers, an integer milepost and a lane average speed, together with the action and status
 * of the reply. The envelope fields have only getters, so outside this class only reflection can
 * fill them, while each reading also has setters.
 */
package common.library.response;

import java.util.List;

public class RoadExitVdDataResponse {
    private String action;
    private String freewayid;
    private List<ExitRateBeanData> response;
    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public String getAction() {
        return action;
    }

    public String getFreewayid() {
        return freewayid;
    }

    public List<ExitRateBeanData> getResponse() {
        return response;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing RoadExitVdDataResponse
     * and cannot be created with a plain new from outside it.
     */
    public class ExitRateBeanData {

        private String eqid;
        private String freewayid;
        private String expresswayid;
        private String directionid;
        private String locationid;
        /**
         * Primitive int fields start at 0 until set, so a reading of 0 cannot be told apart from
         * one never filled in.
         */
        private int milepost;
        private int lane_average_car_speed;

        public String getEqid() {
            return eqid;
        }

        public void setEqid(String eqid) {
            this.eqid = eqid;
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

        public String getDirectionid() {
            return directionid;
        }

        public void setDirectionid(String directionid) {
            this.directionid = directionid;
        }

        public String getLocationid() {
            return locationid;
        }

        public void setLocationid(String locationid) {
            this.locationid = locationid;
        }

        public int getMilepost() {
            return milepost;
        }

        public void setMilepost(int milepost) {
            this.milepost = milepost;
        }

        public int getLane_average_car_speed() {
            return lane_average_car_speed;
        }

        public void setLane_average_car_speed(int lane_average_car_speed) {
            this.lane_average_car_speed = lane_average_car_speed;
        }
    }

}
