package common.library.response;

import java.util.ArrayList;

/**
 * The reserved items list (getReservedItems): pages the server adds to the other-info list, each
 * shown by ReservedItemActivity.
 */
public class ReservedItemsResponse {
    /**
     * No setter: filled from the parsed reply, and null if the reply has no list.
     */
    private ArrayList<ReservedItem> response;

    public ArrayList<ReservedItem> getResponse() {
        return response;
    }

    public static class ReservedItem {
        private String title;
        private String date;
        private String content;
        private String picture;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }

        public String getPicture() {
            return picture;
        }

        public String getLink() {
            return link;
        }
    }
}
