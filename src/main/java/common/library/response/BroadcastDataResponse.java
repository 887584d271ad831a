/*
 * Holds a broadcast list reply: a status flag plus a list of BroadcastDataItem records that are
 * read only through getters. Each item prints a labelled one-line summary and compares equal to a
 * BroadCastId entity that carries the same id.
 */
package common.library.response;

import common.library.db.room.entities.BroadCastId;

import java.util.ArrayList;
import java.util.Locale;

public class BroadcastDataResponse {

    /**
     * Neither this class nor its items have setters, so these fields can only be filled by
     * reflection-based mapping; otherwise the list stays null and status stays false.
     */
    private ArrayList<BroadcastDataItem> response;
    private boolean status;

    public ArrayList<BroadcastDataItem> getResponse() {
        return response;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * A non-static inner class, so every item instance is tied to an enclosing
     * BroadcastDataResponse.
     */
    public class BroadcastDataItem {
        private int id;
        private int not_gps;
        private int android;
        private int ios;
        private String created_at;
        private String updated_at;
        private String area;
        private String near_milepost;
        private String center;
        /**
         * Starts as an empty string, so getNews_link returns "" rather than null when no value is
         * filled in.
         */
        private String news_link = "";
        private String start_date;
        private String end_date;
        private String other_mile;

        public int getId() {
            return id;
        }

        public int getNot_gps() {
            return not_gps;
        }

        public int getAndroid() {
            return android;
        }

        public int getIos() {
            return ios;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getArea() {
            return area;
        }

        public String getNear_milepost() {
            return near_milepost;
        }

        public String getCenter() {
            return center;
        }

        public String getNews_link() {
            return news_link;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getOther_mile() {
            return other_mile;
        }

        /**
         * Locale.US keeps the %d values in ASCII digits whatever the device locale is.
         */
        @Override
        public String toString() {
            return String.format(Locale.US,
                    "區域 %s , content %s,  g %d, news id %s, id %d, 沿線_公尺 %s, range %s",
                    area, center, not_gps, news_link, id, near_milepost, other_mile);
        }

        /**
         * Compares against a BroadCastId, matching its getAid() with id. Any other object, another
         * BroadcastDataItem included, is unequal unless it is this same instance.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof BroadCastId)) {
                return false;
            } else return ((BroadCastId) obj).getAid() == id;
        }
    }
}
