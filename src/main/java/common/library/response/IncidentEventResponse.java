/*
 * Holds one batch of road incident events together with the request action, area and a status
 * flag. EventBean is Serializable, so events can be passed whole between components. Several of
 * its getters derive values instead of returning a field: a combined display label, a map icon
 * resource chosen from the type and name strings, and a road id chosen between the freeway and
 * expressway ids. Two getters turn null into "" so callers can use the result directly.
 */
package common.library.response;

import com.dradario.freeguide.R;

import java.io.Serializable;
import java.util.List;

/**
 * A container with setters for every field, so it can be filled field by field as well as read.
 */
public class IncidentEventResponse {
    private String action;
    private String area;
    private boolean status;
    /**
     * Stays null until it is set.
     */
    private List<EventBean> response;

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

    public List<EventBean> getResponse() {
        return response;
    }

    public void setResponse(List<EventBean> response) {
        this.response = response;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * One incident. The first seven string fields default to "", so they are never null unless a
     * setter passes null. The rest default to null, or 0 for the numeric fields.
     */
    public static class EventBean implements Serializable{
        private String event_type  = "";
        private String event_sub_type = "";
        private String location_type  = "";
        private String average_speed  = "";
        private String blocked_lanes  = "";
        private String publishTime    = "";
        private String lastupdateTime = "";
        private String area;
        private String section_name;
        private String directionid;
        private String expresswayid;
        private String freewayid;
        /**
         * An int, so a missing milepost reads as 0 and cannot be told apart from a real zero.
         */
        private int from_milepost;
        private String inc_blockage;
        private String inc_end_time;
        private String inc_location;
        private String inc_name;
        private String inc_notify_mode;
        private String inc_notify_time;
        private String inc_severity;
        private String inc_step_time;
        private String inc_stepno;
        private String inc_type_name;
        private String incidentid;
        private String interchange;
        /**
         * 0 marks unset coordinates, since a double cannot be null.
         */
        private double latitude = 0d;
        private double longitude = 0d;
        private int to_milepost;
        /**
         * Does not return the event_type field. It builds "type - name" from inc_type_name and
         * inc_name, so a null part shows as the text "null". Example: type "施工事件" with name "X"
         * gives "施工事件 - X".
         */
        public String getEvent_type() {
            return inc_type_name+" - "+inc_name;
        }

        public void setEvent_type(String event_type) {
            this.event_type = event_type;
        }

        public String getEvent_sub_type() {
            return event_sub_type;
        }

        public void setEvent_sub_type(String event_sub_type) {
            this.event_sub_type = event_sub_type;
        }

        public String getLocation_type() {
            return location_type;
        }

        public void setLocation_type(String location_type) {
            this.location_type = location_type;
        }

        public String getAverage_speed() {
            return average_speed;
        }

        public void setAverage_speed(String average_speed) {
            this.average_speed = average_speed;
        }

        public String getBlocked_lanes() {
            return blocked_lanes;
        }

        public void setBlocked_lanes(String blocked_lanes) {
            this.blocked_lanes = blocked_lanes;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getLastupdateTime() {
            return lastupdateTime;
        }

        public void setLastupdateTime(String lastupdateTime) {
            this.lastupdateTime = lastupdateTime;
        }

        /**
         * Needs a non-null inc_type_name. The three type names are checked first, so an event of
         * type "壅塞事件" gets the congestion icon even if its inc_name is "事故".
         */
        public int getIncIcon(){
            if(inc_type_name.equals("天候事件")){
                return R.mipmap.gis_icon_weather;
            }else if(inc_type_name.equals("施工事件")){
                return R.mipmap.gis_icon_construction;
            }else if(inc_type_name.equals("壅塞事件")){
                return R.mipmap.gis_icon_congestion;
            }else if(inc_name.equals("事故")){
                return R.mipmap.gis_icon_accident;
            }else if(inc_name.equals("散落物")){
                return R.mipmap.gis_icon_drop;
            } else{
                // Any other type and name pair gets the generic event icon.
                return R.mipmap.gis_icon_event;
            }
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getSection_name() {
            return section_name;
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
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

        /**
         * freewayid "0" means the event is on an expressway, so expresswayid is used. Any other
         * value, including "", is returned as the freeway id. Needs a non-null freewayid.
         */
        public String getWayId(){
            if(getFreewayid().equals("0")){
                return getExpresswayid();
            }else{
                return getFreewayid();
            }
        }

        public void setFreewayid(String freewayid) {
            this.freewayid = freewayid;
        }

        public int getFrom_milepost() {
            return from_milepost;
        }

        public void setFrom_milepost(int from_milepost) {
            this.from_milepost = from_milepost;
        }

        public String getInc_blockage() {
            return inc_blockage;
        }

        public void setInc_blockage(String inc_blockage) {
            this.inc_blockage = inc_blockage;
        }

        public String getInc_end_time() {
            return inc_end_time;
        }

        public void setInc_end_time(String inc_end_time) {
            this.inc_end_time = inc_end_time;
        }

        public String getInc_location() {
            // Null comes back as "" so callers can concatenate or compare without a null check.
            if(inc_location == null){
                return "";
            }
            return inc_location;
        }

        public void setInc_location(String inc_location) {
            this.inc_location = inc_location;
        }

        public String getInc_name() {
            return inc_name;
        }

        public void setInc_name(String inc_name) {
            this.inc_name = inc_name;
        }

        public String getInc_notify_mode() {
            return inc_notify_mode;
        }

        public void setInc_notify_mode(String inc_notify_mode) {
            this.inc_notify_mode = inc_notify_mode;
        }

        public String getInc_notify_time() {
            return inc_notify_time;
        }

        public void setInc_notify_time(String inc_notify_time) {
            this.inc_notify_time = inc_notify_time;
        }

        public String getInc_severity() {
            return inc_severity;
        }

        public void setInc_severity(String inc_severity) {
            this.inc_severity = inc_severity;
        }

        public String getInc_step_time() {
            return inc_step_time;
        }

        public void setInc_step_time(String inc_step_time) {
            this.inc_step_time = inc_step_time;
        }

        public String getInc_stepno() {
            return inc_stepno;
        }

        public void setInc_stepno(String inc_stepno) {
            this.inc_stepno = inc_stepno;
        }

        public String getInc_type_name() {
            return inc_type_name;
        }

        public void setInc_type_name(String inc_type_name) {
            this.inc_type_name = inc_type_name;
        }

        public String getIncidentid() {
            // Like getInc_location, maps null to "", so events with no id all compare equal by id.
            if(incidentid == null){
                return "";
            }
            return incidentid;
        }

        public void setIncidentid(String incidentid) {
            this.incidentid = incidentid;
        }

        public String getInterchange() {
            return interchange;
        }

        public void setInterchange(String interchange) {
            this.interchange = interchange;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public int getTo_milepost() {
            return to_milepost;
        }

        public void setTo_milepost(int to_milepost) {
            this.to_milepost = to_milepost;
        }

        @Override
        public String toString() {
            // Prints only the seven fields with "" defaults, and prints the raw event_type field
            // rather than the combined label from getEvent_type.
            return "EventBean{" +
                    "lastupdateTime='" + lastupdateTime + '\'' +
                    ", publishTime='" + publishTime + '\'' +
                    ", blocked_lanes='" + blocked_lanes + '\'' +
                    ", average_speed='" + average_speed + '\'' +
                    ", location_type='" + location_type + '\'' +
                    ", event_sub_type='" + event_sub_type + '\'' +
                    ", event_type='" + event_type + '\'' +
                    '}';
        }
    }
}
