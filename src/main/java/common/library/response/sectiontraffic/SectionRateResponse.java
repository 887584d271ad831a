/*
 * Holds a section rate reply. It carries echoed request fields (action, breakupby, milepost range,
 * expressway and freeway ids), a boolean status and a list of RateItems, each with display miles,
 * location labels, speeds and unit mileposts. All state sits in plain fields behind getters and
 * setters. Nothing is computed or validated, so a caller reading response must cope with null
 * until setResponse runs.
 */
package common.library.response.sectiontraffic;

import com.dradario.freeguide.event.BaseClickEvent;

import java.util.List;

public class SectionRateResponse {

    private String action;
    private String breakupby;
    /**
     * The two milepost strings start as "", so their getters return "" rather than null before any
     * setter runs; action, breakupby and the id fields have no initializer and stay null.
     */
    private String from_milepost ="";
    private String end_milepost ="";
    private String expresswayid;
    private String freewayid;
    /**
     * Being a primitive, status reads false until setStatus is called.
     */
    private boolean status;
    /**
     * This stays null until setResponse runs, and the getter returns the stored list itself, so
     * changes made through it show up in this object.
     */
    private List<RateItems> response;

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

    public List<RateItems> getResponse() {
        return response;
    }

    public void setResponse(List<RateItems> response) {
        this.response = response;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }


    /**
     * RateItems is a non-static inner class, so each instance keeps a reference to an enclosing
     * SectionRateResponse, and code outside must create it as outer.new RateItems(); it also
     * inherits whatever BaseClickEvent provides.
     */
    public class RateItems extends BaseClickEvent {

        /**
         * The explicit 0 matches the int default, so an item whose display miles were never set
         * reports a range of 0 to 0.
         */
        private int display_start_mile = 0;
        private int display_end_mile = 0;
        /**
         * section_average_speed is a String starting as "", while unit_average_speed is an int;
         * the two are separate fields and nothing here converts one into the other.
         */
        private String section_average_speed ="";
        private String directionid;
        private String expresswayid;
        private String freewayid;
        /**
         * The unit_ fields have no initializer and read 0 until set.
         */
        private int unit_average_speed;
        private int unit_end_milepost;
        private int unit_from_milepost;

        /**
         * The location labels start as "", so their getters return null only if a setter was
         * passed null.
         */
        private String from_location ="";
        private String end_location ="";

        public int getDisplayStartMile() {
            return display_start_mile;
        }

        public void setDisplayStartMile(int display_start_mile) {
            this.display_start_mile = display_start_mile;
        }

        public int getDisplayEndMile() {
            return display_end_mile;
        }

        /**
         * The parameter is named end_location, but it writes display_end_mile, not the
         * end_location field.
         */
        public void setDisplayEndMile(int end_location) {
            this.display_end_mile = end_location;
        }

        public String getFrom_location() {
            return from_location;
        }

        public void setFrom_location(String from_location) {
            this.from_location = from_location;
        }

        public String getEnd_location() {
            return end_location;
        }

        public void setEnd_location(String end_location) {
            this.end_location = end_location;
        }


        public String getSection_average_speed() {
            return section_average_speed;
        }

        public String getDirectionid() {
            return directionid;
        }

        public void setDirectionid(String directionid) {
            this.directionid = directionid;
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

        public int getUnit_average_speed() {
            return unit_average_speed;
        }

        public void setUnit_average_speed(int unit_average_speed) {
            this.unit_average_speed = unit_average_speed;
        }

        public int getUnit_end_milepost() {
            return unit_end_milepost;
        }

        public void setUnit_end_milepost(int unit_end_milepost) {
            this.unit_end_milepost = unit_end_milepost;
        }

        public int getUnit_from_milepost() {
            return unit_from_milepost;
        }

        public void setUnit_from_milepost(int unit_from_milepost) {
            this.unit_from_milepost = unit_from_milepost;
        }
    }
}
