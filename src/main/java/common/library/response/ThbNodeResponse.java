package common.library.response;

import java.io.Serializable;

/**
 * The provincial-highway (THB) sections that join the freeways: each node is one section with its
 * road, mileage range and the node it ends at. A merge location id that starts with PRE_THB names
 * a node id.
 */
public class ThbNodeResponse {
    /**
     * Example: a merge location id "THB12" names node 12.
     */
    public static final String PRE_THB = "THB";

    public static class ThbNode implements Serializable {
        public int id;
        public String roadID;
        private String title;
        private String km;
        private float startMile;
        private float endMile;
        private int endNodeId;
        /**
         * transient, so a deserialized node always starts unselected.
         */
        private transient boolean select;

        public String getRoadID() {
            return roadID;
        }

        public String getTitle() {
            return title;
        }

        public String getKm() {
            return km;
        }

        public float getStartMile() {
            return startMile;
        }

        public float getEndMile() {
            return endMile;
        }

        public int getEndNodeId() {
            return endNodeId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public boolean equals(Object o) {
            // Equal by id only, so a node with another select flag or title still matches in lists
            // and sets.
            return o instanceof ThbNode && ((ThbNode) o).id == id;
        }

        @Override
        public int hashCode() {
            // The id is the hash, consistent with equals.
            return id;
        }
    }
}
