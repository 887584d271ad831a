/*
 * Parses a list of camera records and converts each into a CctvResponse.FbCctv. getFbCctvResponse
 * walks the list and calls changeToFbCctv. That method fills fixed freeway and enabled values,
 * maps the road id to an expressway number with thbID, turns compass letters into numeric
 * direction codes and parses the location mile. Records sort by parsed mile, then by id.
 */
package common.library.response;

import com.dradario.freeguide.helper.ParseUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;

public class ThbCctvResponse {
    private String action;
    private String area;
    private ArrayList<ThbCctv> response;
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

    public ArrayList<ThbCctv> getResponse() {
        // Returns a fresh empty list when none is stored; that list is not kept, so items added to
        // it are lost.
        return response == null ? new ArrayList<>() : response;
    }

    public ArrayList<CctvResponse.FbCctv> getFbCctvResponse() {
        ArrayList<CctvResponse.FbCctv> fbCctvs = new ArrayList<>();
        if (response != null) {
            for(ThbCctv cctv : response) {
                fbCctvs.add(cctv.changeToFbCctv());
            }
        }

        return fbCctvs;
    }

    public void setResponse(ArrayList<ThbCctv> response) {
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

    public class ThbCctv implements Comparable<ThbCctv>, Serializable {
        /**
         * Fields start as empty strings so the getters and the switch in getRoaddirection do not
         * see null unless a parser writes null over them.
         */
        private String cctvid = "";
        private String videostreamurl = "";
        private String web_title = "";
        private String roaddirection = "";
        private String surveillancedescription = "";
        private String roadid = "";
        private String roadname = "";
        private String authoritycode = "";
        private String locationmile = "";
        private int id = 0;

        public int getId() {
            return id;
        }

        public String getCctvid() {
            return cctvid;
        }

        public void setCctvid(String cctvid) {
            this.cctvid = cctvid;
        }

        public String getVideostreamurl() {
            return videostreamurl;
        }

        public void setVideostreamurl(String videostreamurl) {
            this.videostreamurl = videostreamurl;
        }

        public String getWeb_title() {
            return web_title;
        }

        public int getLocationmile() {
            // An empty mile gives -1; any other text goes to ParseUtilsKt.tryParse. The string is
            // parsed again on every call, including each comparison in compareTo.
            return locationmile.isEmpty() ? -1 : ParseUtilsKt.tryParse(locationmile);
        }

        public String getRoaddirection() {
            // Maps compass letters to numeric codes: for example "N" returns "4" and "EW" returns
            // "5". Matching is case-sensitive, so "n" or any unlisted value falls to "0".
            switch (roaddirection) {
                case "N":
                    return "4";
                case "S":
                    return "3";
                case "E":
                    return "1";
                case "W":
                    return "2";
                case "EW":
                    return "5";
                case "SN":
                    return "6";
                default:
                    return "0";
            }
        }

        public String getSurveillancedescription() {
            return surveillancedescription;
        }

        public String getRoadid() {
            return roadid;
        }

        public String getRoadname() {
            return roadname;
        }

        public CctvResponse.FbCctv changeToFbCctv() {
            CctvResponse.FbCctv cctv = new CctvResponse.FbCctv();
            cctv.setUniqueid(cctvid);
            // Freeway id and the enabled flag are fixed, and expresswayid and way_id both take the
            // same thbID value.
            cctv.setFreewayid("0");
            cctv.setRoadid(roadid);
            cctv.setExpresswayid(thbID());
            cctv.setWay_id(thbID());
            // Mileage and maindirection go through the mapping getters, not the raw strings, so an
            // empty mile becomes -1 and "S" becomes "3".
            cctv.setMileage(getLocationmile());
            cctv.setWeb_title(web_title);
            cctv.setEnabled(1);
            cctv.setIphone_videourl(videostreamurl);
            cctv.setMaindirection(getRoaddirection());
            cctv.setAuthoritycode(authoritycode);
            return cctv;
        }

        private String thbID() {
            // Only road ids "100620" and "100640" map to 62 and 64; every other id, including an
            // empty one, gives "0".
            if (roadid.equals("100620")) {
                return "62";
            } else if (roadid.equals("100640")) {
                return "64";
            } else {
                return "0";
            }
        }

        // sort by locationmile and sort by id in same locationmile
        @Override
        public int compareTo(ThbCctv o) {
            // Ids are compared only when both miles are equal. For example, miles 12 and 12 with
            // ids 3 and 5 give a negative result, while miles -1 and 0 put the empty-mile record
            // first. Double.compare widens the ints, giving the same order as an int comparison.
            if (getLocationmile() == o.getLocationmile()) {
                return Double.compare(id, o.getId());
            } else {
                return Double.compare(getLocationmile(), o.getLocationmile());
            }
        }

        @Override
        public String toString() {
            // Prints the raw roaddirection and locationmile strings, not the mapped values the
            // getters return.
            return "ThbCctv{" +
                    "cctvid='" + cctvid + '\'' +
                    ", videostreamurl='" + videostreamurl + '\'' +
                    ", web_title='" + web_title + '\'' +
                    ", roaddirection='" + roaddirection + '\'' +
                    ", surveillancedescription='" + surveillancedescription + '\'' +
                    ", roadid='" + roadid + '\'' +
                    ", roadname='" + roadname + '\'' +
                    ", authoritycode='" + authoritycode + '\'' +
                    ", locationmile='" + locationmile + '\'' +
                    ", id=" + id +
                    '}';
        }
    }

}
