/*
 * Describes a stretch of road split into sections, each with its locations, integer mileposts,
 * lane count, average speed and travel time. The envelope echoes the request values back as
 * strings and adds a status flag. Every field on the envelope and on each section has a setter, so
 * the whole structure can be built or changed in code as well as read. Each section also carries a
 * selection flag and float display mileposts next to its integer ones.
 */
package common.library.response;

import java.io.Serializable;
import java.util.List;

public class SectionTrafficDataResponse {
    private String action;
    private String breakupby;
    /**
     * The envelope keeps its mileposts as strings, while each Bean keeps them as ints, so moving a
     * value between the two needs parsing or formatting.
     */
    private String end_milepost;
    private String expresswayid;
    private String freewayid;
    private String from_milepost;
    private List<Bean> response;
    private boolean status;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getBreakupby() {
        return breakupby;
    }

    public void setBreakupby(String breakupby) {
        this.breakupby = breakupby;
    }

    public String getEnd_milepost() {
        return end_milepost;
    }

    public void setEnd_milepost(String end_milepost) {
        this.end_milepost = end_milepost;
    }

    public String getExpresswayid() {
        return expresswayid;
    }

    public void setExpresswayid(String expresswayid) {
        this.expresswayid = expresswayid;
    }

    public String getFreewayid() {
        return freewayid;
    }

    public void setFreewayid(String freewayid) {
        this.freewayid = freewayid;
    }

    public String getFrom_milepost() {
        return from_milepost;
    }

    public void setFrom_milepost(String from_milepost) {
        this.from_milepost = from_milepost;
    }

    public List<Bean> getResponse() {
        return response;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getResponse.
     */
    public void setResponse(List<Bean> response) {
        this.response = response;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested, unlike the inner classes of the other responses, so a Bean can be created
     * with new SectionTrafficDataResponse.Bean() without an enclosing response instance.
     */
    public static class Bean implements Serializable {
        private String directionid;
        private String end_location;
        private int end_milepost;
        private String expresswayid;
        private String freewayid;
        private String from_location;
        private int from_milepost;
        private int lanes;
        private String locationid;
        private int section_average_speed;
        /**
         * travel_time and section_average_speed are ints, so fractional values are not kept and
         * unset ones read as 0.
         */
        private int travel_time;
        /**
         * km and title may hold null; their getters turn that into an empty string so callers can
         * use them without a null check.
         */
        private String km;
        private String title;
        /**
         * Float display mileposts sit beside the int from_milepost and end_milepost; the code here
         * does not tie the two together.
         */
        private float display_end_mile;
        private float display_start_mile;

        /**
         * Named isSelect, with accessors isSelect and setSelect, so bean-style tools see a boolean
         * property named select; no other field here sets it.
         */
        private boolean isSelect;

        public String getDirectionid() {
            return directionid;
        }

        public void setDirectionid(String directionid) {
            this.directionid = directionid;
        }

        public String getEnd_location() {
            return end_location;
        }

        public void setEnd_location(String end_location) {
            this.end_location = end_location;
        }

        public int getEnd_milepost() {
            return end_milepost;
        }

        public void setEnd_milepost(int end_milepost) {
            this.end_milepost = end_milepost;
        }

        public String getExpresswayid() {
            return expresswayid;
        }

        public void setExpresswayid(String expresswayid) {
            this.expresswayid = expresswayid;
        }

        public String getFreewayid() {
            return freewayid;
        }

        public void setFreewayid(String freewayid) {
            this.freewayid = freewayid;
        }

        public String getFrom_location() {
            return from_location;
        }

        public void setFrom_location(String from_location) {
            this.from_location = from_location;
        }

        public int getFrom_milepost() {
            return from_milepost;
        }

        public void setFrom_milepost(int from_milepost) {
            this.from_milepost = from_milepost;
        }

        public String getKm() {
            // For example, a km of null returns "", while "3.5" is returned as is.
            return km == null ? "" : km;
        }

        public void setKm(String km) {
            this.km = km;
        }

        public int getLanes() {
            return lanes;
        }

        public void setLanes(int lanes) {
            this.lanes = lanes;
        }

        public String getLocationid() {
            return locationid;
        }

        public void setLocationid(String locationid) {
            this.locationid = locationid;
        }

        public int getSection_average_speed() {
            return section_average_speed;
        }

        public void setSection_average_speed(int section_average_speed) {
            this.section_average_speed = section_average_speed;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTravel_time() {
            return travel_time;
        }

        public void setTravel_time(int travel_time) {
            this.travel_time = travel_time;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public float getDisplay_end_mile() {
            return display_end_mile;
        }

        public float getDisplay_start_mile() {
            return display_start_mile;
        }

        public void setDisplay_start_mile(float display_start_mile) {
            this.display_start_mile = display_start_mile;
        }

        public void setDisplay_end_mile(float display_end_mile) {
            this.display_end_mile = display_end_mile;
        }
    }
}
