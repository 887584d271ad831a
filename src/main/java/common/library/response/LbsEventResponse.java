/*
 * Holds location-based events of one type with a status flag. Each LbsEvent covers a milepost span
 * on a road and direction, plus a second alter span and an advance_range, ranked by priority. All
 * members are read-only through getters, so values come only from how the object is filled.
 */
package common.library.response;

import java.util.ArrayList;

public class LbsEventResponse {
    private boolean status;
    private String type;
    private ArrayList<LbsEvent> response;

    public boolean isStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public ArrayList<LbsEvent> getResponse() {
        return response;
    }

    /**
     * A non-static inner class, so every LbsEvent keeps a reference to its enclosing
     * LbsEventResponse and cannot be created without one.
     */
    public class LbsEvent {
        private int id;
        private int advance_range;
        private int from_milepost;
        private int end_milepost;
        private int directionid;
        private int priority;
        private int alter_from_milepost;
        private int alter_end_milepost;
        private String type;
        private String type_number;
        private String freewayid;
        private String expresswayid;
        private String content;
        private String inc_time;

        public int getId() {
            return id;
        }

        public int getAdvance_range() {
            return advance_range;
        }

        public int getFrom_milepost() {
            return from_milepost;
        }

        public int getEnd_milepost() {
            return end_milepost;
        }

        public int getDirectionid() {
            return directionid;
        }

        public int getPriority() {
            return priority;
        }

        public int getAlter_from_milepost() {
            return alter_from_milepost;
        }

        public int getAlter_end_milepost() {
            return alter_end_milepost;
        }

        public String getType() {
            return type;
        }

        public String getType_number() {
            return type_number;
        }

        public String getFreewayid() {
            return freewayid;
        }

        public String getExpresswayid() {
            return expresswayid;
        }

        public String getContent() {
            return content;
        }

        public String getInc_time() {
            return inc_time;
        }

        @Override
        public String toString() {
            // Leaves out id and inc_time, so two different events with the same span and content
            // print the same.
            return "LbsEvent{" +
                    "advance_range=" + advance_range +
                    ", from_milepost=" + from_milepost +
                    ", end_milepost=" + end_milepost +
                    ", directionid=" + directionid +
                    ", priority=" + priority +
                    ", alter_from_milepost=" + alter_from_milepost +
                    ", alter_end_milepost=" + alter_end_milepost +
                    ", type='" + type + '\'' +
                    ", type_number='" + type_number + '\'' +
                    ", freewayid='" + freewayid + '\'' +
                    ", expresswayid='" + expresswayid + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
