/*
 * Holds alternative-route timing entries with a status flag and action. Each ReliefDataInner
 * carries numeric times with ready-made display strings, and is Serializable so it can be passed
 * between components.
 */
package common.library.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ReliefRoadInfoResponse {
    private boolean status;
    private String action;
    private ArrayList<ReliefDataInner> response;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public ArrayList<ReliefDataInner> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<ReliefDataInner> response) {
        this.response = response;
    }

    public  static class ReliefDataInner implements Serializable {
        /**
         * alternative_time : 641
         * travel_time : 790
         * ch : 24284
         * web_alternative_time : 641 秒
         * web_travel_time : 13 分鐘
         */

        private int alternative_time = 0;
        /**
         * Every field has a default of 0 or "", so a missing value reads as zero or empty rather
         * than null. No setters exist, so values come only from how the object is filled.
         */
        private int travel_time = 0;
        private int ch = 0;
        private String web_alternative_time = "";
        private String web_travel_time = "";

        public int getAlternative_time() {
            return alternative_time;
        }

        public int getTravel_time() {
            return travel_time;
        }

        public int getCh() {
            return ch;
        }

        public String getWeb_alternative_time() {
            return web_alternative_time;
        }

        public String getWeb_travel_time() {
            return web_travel_time;
        }
    }
}
