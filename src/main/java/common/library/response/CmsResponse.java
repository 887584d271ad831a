/*
 * Holds a reply that can list records in two shapes: CmsBean items in response and ThbCmsBean
 * items in response_thb, alongside query echo fields and a status flag. ThbCmsBean.changeToCms
 * converts the second shape into the first. It scales the fractional milepost to an int, turns the
 * direction text into a numeric code string, and carries over the id, status, road, title, message
 * and authority code. Both bean types are mutable and Serializable with no-arg constructors that
 * seed defaults, and CmsBean identity rests on eqid alone.
 */
package common.library.response;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CmsResponse {

    private String action;
    private String area;
    private String coordinate;
    private String end_milepost;
    private String expresswayid;
    private String freewayid;
    private String from_milepost;
    /**
     * Nothing in this class merges the two lists; changeToCms converts one ThbCmsBean at a time.
     */
    private List<CmsBean> response;
    private List<ThbCmsBean> response_thb;
    private boolean status;

    public List<ThbCmsBean> getResponse_thb() {
        return response_thb;
    }

    public void setResponse_thb(List<ThbCmsBean> response_thb) {
        this.response_thb = response_thb;
    }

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

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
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

    public List<CmsBean> getResponse() {
        return response;
    }

    public void setResponse(List<CmsBean> response) {
        this.response = response;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Java serialization needs every field to be serializable, and every field here is a String,
     * int or boolean.
     */
    public static class CmsBean implements java.io.Serializable {
        private String area;
        private String cms_type;
        private String directionid;
        private String eq_comm_status;
        private String eq_hw_status;
        private String eq_location;
        private String eqid;
        private String expresswayid;
        private String freewayid;
        private String interchange;
        private String latitude;
        private String longitude;
        private String message;
        /**
         * Held as an int, unlike ThbCmsBean's float; changeToCms fills it through
         * ThbCmsBean.getMilepost, which scales by 1000.
         */
        private int milepost;
        private String msg_mode;
        private String msg_pri;
        private String uniqueid;
        private String web_title;
        private String web_message;

        /**
         * Seeds eq_comm_status and the road ids with "0", direction, road and authority with "",
         * and isFavorite with false. A bean made by changeToCms therefore keeps these defaults for
         * fields it does not copy, such as freewayid and expresswayid. area, latitude, longitude,
         * message and the other strings start null.
         */
        public CmsBean() {
            eq_comm_status = "0";
            freewayid = "0";
            expresswayid = "0";
            directionid = "";
            milepost = 0;
            isFavorite = false;
            roadid = "";
            authoritycode = "";
        }

        /**
         * Left out of equals and hashCode, so setFavorite never changes identity.
         */
        private boolean isFavorite;
        private String roadid;
        private String authoritycode;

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

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCms_type() {
            return cms_type;
        }

        public void setCms_type(String cms_type) {
            this.cms_type = cms_type;
        }

        public String getDirectionid() {
            return directionid;
        }

        public void setDirectionid(String directionid) {
            this.directionid = directionid;
        }

        public String getEq_comm_status() {
            return eq_comm_status;
        }

        public void setEq_comm_status(String eq_comm_status) {
            this.eq_comm_status = eq_comm_status;
        }

        public String getEq_hw_status() {
            return eq_hw_status;
        }

        public void setEq_hw_status(String eq_hw_status) {
            this.eq_hw_status = eq_hw_status;
        }

        public String getEq_location() {
            return eq_location;
        }

        public void setEq_location(String eq_location) {
            this.eq_location = eq_location;
        }

        public String getEqid() {
            return eqid;
        }

        public void setEqid(String eqid) {
            this.eqid = eqid;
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

        public String getInterchange() {
            return interchange;
        }

        public void setInterchange(String interchange) {
            this.interchange = interchange;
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

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getMilepost() {
            return milepost;
        }

        public void setMilepost(int milepost) {
            this.milepost = milepost;
        }

        public String getMsg_mode() {
            return msg_mode;
        }

        public void setMsg_mode(String msg_mode) {
            this.msg_mode = msg_mode;
        }

        public String getMsg_pri() {
            return msg_pri;
        }

        public void setMsg_pri(String msg_pri) {
            this.msg_pri = msg_pri;
        }

        public String getUniqueid() {
            return uniqueid;
        }

        public void setUniqueid(String uniqueid) {
            this.uniqueid = uniqueid;
        }

        public String getWeb_title() {
            return web_title;
        }

        public String getWeb_message() {
            return web_message;
        }

        public void setWeb_message(String web_message) {
            this.web_message = web_message;
        }

        public void setWeb_title(String web_title) {
            this.web_title = web_title;
        }

        /**
         * Equality rests on eqid only, and two beans with null eqid are equal. Because changeToCms
         * sets eqid from cmsid, a converted bean equals any CmsBean with that id, and getClass()
         * keeps subclasses unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CmsBean cmsBean = (CmsBean) o;
            return Objects.equals(eqid, cmsBean.eqid);
        }

        /**
         * Hashes eqid alone to match equals, so calling setEqid while the bean sits in a HashSet
         * or is a HashMap key moves its hash under it.
         */
        @Override
        public int hashCode() {
            return Objects.hash(eqid);
        }

        /**
         * Lists identity and position fields but neither the message text nor the title.
         */
        @Override
        public String toString() {
            return "CmsBean{" +
                    "eqid='" + eqid + '\'' +
                    ", eq_comm_status='" + eq_comm_status + '\'' +
                    ", freewayid='" + freewayid + '\'' +
                    ", expresswayid='" + expresswayid + '\'' +
                    ", directionid='" + directionid + '\'' +
                    ", milepost=" + milepost +
                    ", isFavorite=" + isFavorite +
                    ", roadid='" + roadid + '\'' +
                    ", authoritycode='" + authoritycode + '\'' +
                    '}';
        }
    }

    public static class ThbCmsBean implements Serializable {
        private String web_title;
        private String roadid;
        private String web_content;
        private String cmsid;
        private String datacollecttime;
        private String longitude;
        private String latitude;
        private String authoritycode;
        /**
         * Stored as a float; the getter returns a scaled int instead, so the raw value shows up
         * only in toString.
         */
        private float milepost;
        private String direction;
        private String status;


        /**
         * Only status gets a default, "0", which changeToCms copies into eq_comm_status when no
         * status was set. Every other field starts null, and milepost starts at 0.0.
         */
        public ThbCmsBean() {
            status = "0";
        }


        public String getWeb_title() {
            return web_title;
        }

        public void setWeb_title(String web_title) {
            this.web_title = web_title;
        }

        public String getRoadid() {
            return roadid;
        }

        public void setRoadid(String roadid) {
            this.roadid = roadid;
        }

        public String getWeb_content() {
            return web_content;
        }

        public void setWeb_content(String web_content) {
            this.web_content = web_content;
        }

        public String getCmsid() {
            return cmsid;
        }

        public void setCmsid(String cmsid) {
            this.cmsid = cmsid;
        }

        public String getDatacollecttime() {
            return datacollecttime;
        }

        public void setDatacollecttime(String datacollecttime) {
            this.datacollecttime = datacollecttime;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getAuthoritycode() {
            return authoritycode;
        }

        public void setAuthoritycode(String authoritycode) {
            this.authoritycode = authoritycode;
        }

        /**
         * Scales by 1000 and truncates toward zero: 1.25 gives 1250, 3.0007 becomes about 3000.7
         * as a float and so 3000, and -0.5 gives -500. By the float-to-int cast rule, values past
         * the int range clamp to Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
         */
        public int getMilepost() {
            return (int) (1000 * milepost);
        }

        public void setMilepost(float milepost) {
            this.milepost = milepost;
        }

        /**
         * Maps the stored direction text to a code string: each of the four single characters
         * gives "1" to "4", and the two listed pairs give "5" and "6". There is no plain getter
         * for direction, so this code is the only way to read it.
         */
        public String getDirectionId() {
            // Null is swapped for "" first because switching on a null String throws
            // NullPointerException; "" then falls to default.
            switch (direction == null ? "" : direction) {
                case "東":
                    return "1";
                case "西":
                    return "2";
                case "南":
                    return "3";
                case "北":
                    return "4";
                case "東西":
                    return "5";
                case "南北":
                    return "6";
                // Also catches spacing and order variants: " 東" with a leading space or "西東" in
                // the reverse order both give "0".
                default:
                    return "0";
            }
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Builds a fresh CmsBean rather than changing an existing one. latitude, longitude and
         * datacollecttime are not copied, so the result keeps CmsBean's null values for the
         * coordinates and its "0" and false defaults for freewayid, expresswayid and isFavorite.
         */
        public CmsBean changeToCms() {
            CmsBean cmsBean = new CmsBean();
            cmsBean.setEqid(cmsid);
            // A ThbCmsBean built without setStatus passes "0" here, which matches CmsBean's own
            // default.
            cmsBean.setEq_comm_status(status);
            cmsBean.setRoadid(roadid);
            // Goes through getMilepost, so a stored 12.5 arrives as 12500 rather than as the raw
            // float.
            cmsBean.setMilepost(getMilepost());
            cmsBean.setWeb_message(web_content);
            cmsBean.setWeb_title(web_title);
            // Passes the mapped code rather than the text, so direction "南北" becomes directionid
            // "6".
            cmsBean.setDirectionid(getDirectionId());
            cmsBean.setAuthoritycode(authoritycode);
            return cmsBean;
        }

        /**
         * Prints the raw float milepost and the direction text, not the scaled value or the code
         * that changeToCms uses.
         */
        @Override
        public String toString() {
            return "ThbCmsBean{" +
                    "web_title='" + web_title + '\'' +
                    ", roadid='" + roadid + '\'' +
                    ", web_content='" + web_content + '\'' +
                    ", cmsid='" + cmsid + '\'' +
                    ", datacollecttime='" + datacollecttime + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", authoritycode='" + authoritycode + '\'' +
                    ", milepost=" + milepost +
                    ", direction='" + direction + '\'' +
                    '}';
        }
    }
}
