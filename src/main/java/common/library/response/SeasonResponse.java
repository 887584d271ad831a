package common.library.response;

import java.util.ArrayList;

/**
 * The seasonal landscape list (getSeasonsLandscapeInfo): each SeasonFlower is one flower or scenery
 * spot along the freeways, stored in the season_view table and shown by FourSeasonAdapter.
 */
public class SeasonResponse {

    /**
     * No setter: null when the parsed reply carries no list.
     */
    private ArrayList<SeasonFlower> response;

    public ArrayList<SeasonFlower> getResponse() {
        return response;
    }

    public static class SeasonFlower {
        private int id;
        private String title;
        private String season;
        private String section_road;
        /**
         * A spot can have several pictures, kept in the reply's order.
         */
        private ArrayList<String> picture;
        private String picture_time;
        private String month_color;
        private String flowering;
        private int online;
        /**
         * "now" marks a spot with a current photo (date, place, flowering); any other type shows
         * its usual months and road.
         */
        private String type;

        /**
         * id and online have setters but no getters, so this class only carries them in.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public String getSection_road() {
            return section_road;
        }

        public void setSection_road(String section_road) {
            this.section_road = section_road;
        }

        public ArrayList<String> getPicture() {
            return picture;
        }

        public void setPicture(ArrayList<String> picture) {
            this.picture = picture;
        }

        public String getPicture_time() {
            return picture_time;
        }

        public void setPicture_time(String picture_time) {
            this.picture_time = picture_time;
        }

        public String getMonth_color() {
            return month_color;
        }

        public void setMonth_color(String month_color) {
            this.month_color = month_color;
        }

        public String getFlowering() {
            return flowering;
        }

        public void setFlowering(String flowering) {
            this.flowering = flowering;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        /**
         * Only the exact value "now" selects the current-photo view; anything else gets the usual
         * months and road.
         */
        public String getType() {
            return type;
        }
    }
}
