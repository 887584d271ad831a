/*
 * Holds marquee text items with status, mobile and action flags from one request. The type is
 * read-only and only exposes getters.
 */
package common.library.response;

import java.util.ArrayList;

public class MarqueeResponse {
    private boolean mobile;
    private boolean status;
    private String action;
    private ArrayList<MarqueeItem> response;

    public String getAction() {
        return action;
    }

    public ArrayList<MarqueeItem> getResponse() {
        return response;
    }

    public boolean isMobile() {
        return mobile;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * A non-static inner class, so each item holds a reference to its enclosing response.
     */
    public class MarqueeItem{
        private int id;
        private String marquee_title_tw;
        private String type;
        private String importance;

        public int getId() {
            return id;
        }

        public String getImportance() {
            return importance;
        }

        public String getMarquee_title_tw() {
            return marquee_title_tw;
        }

        public String getType() {
            return type;
        }
    }
}
