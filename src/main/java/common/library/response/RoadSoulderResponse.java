/*
 * Holds a reply that lists road shoulder entries, each a milepost span with text, a type and a
 * coordinate. It also holds the queried freeway and expressway ids, a pdf string, a status flag
 * and an error message. Only the error message has a setter; the other fields are read-only from
 * outside.
 */
package common.library.response;

import java.io.Serializable;
import java.util.ArrayList;

public class RoadSoulderResponse {
    private String error_message;
    /**
     * The envelope ids are ints while each RoadShoulder holds its ids as strings, so comparing
     * them needs a conversion.
     */
    private int expresswayid;
    private int freewayid;
    private String pdf;
    private ArrayList<RoadShoulder> response;
    private boolean status;

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public int getExpresswayid() {
        return expresswayid;
    }

    public int getFreewayid() {
        return freewayid;
    }

    public String getPdf() {
        return pdf;
    }

    public ArrayList<RoadShoulder> getResponse() {
        return response;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Inner, not static, so each entry keeps a reference to its enclosing response.
     */
    public class RoadShoulder implements Serializable {
        private String description;
        private String content;
        private String type;
        /**
         * The span runs from from_milepost to end_milepost; nothing here checks their order.
         */
        private int from_milepost;
        private int end_milepost;
        private float longitude;
        private float latitude;
        private String directionid;
        private String expresswayid;
        private String freewayid;

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public int getFrom_milepost() {
            return from_milepost;
        }

        public int getEnd_milepost() {
            return end_milepost;
        }

        public float getLongitude() {
            return longitude;
        }

        public float getLatitude() {
            return latitude;
        }

        public String getDirectionid() {
            return directionid;
        }

        public String getExpresswayid() {
            return expresswayid;
        }

        public String getFreewayid() {
            return freewayid;
        }
    }

}
