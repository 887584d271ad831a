/*
 * Carries a type tag and a list of crowd points, each with a name, city, id, position, time and
 * level code. ObjBean turns the level code into a display label through getLevel and into a map
 * marker resource through getLevelImage. Both methods use the same R/Y/G switch, so a new code
 * must be added to both to be recognised.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.R;
import com.dradario.freeguide.event.BaseClickEvent;

import java.io.Serializable;
import java.util.ArrayList;

public class Gis_Crowd_Data extends BaseClickEvent {

    private String type;
    private ArrayList<ObjBean> obj;

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public ArrayList<ObjBean> getObj()
    {
        return obj;
    }

    public void setObj(ArrayList<ObjBean> obj)
    {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable
    {
        private String name;
        private String city;
        private String id;
        /**
         * Kept apart from level and returned unchanged; only level feeds the two mappings below.
         */
        private String level_web;
        /**
         * "R", "Y" and "G" are the only values the two switches below recognise.
         */
        private String level;
        private Double latitude;
        private Double longitude;
        private String time;

        public String getId()
        {
            return id;
        }

        public String getName()
        {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getCity()
        {
            return city;
        }

        /**
         * Maps R to the text for crowded, Y to slightly busy and G to normal, and returns "" for
         * any other code. A null level makes the String switch throw NullPointerException.
         */
        public String getLevel() {
            String ret = "";
            switch (level) {
                case "R":
                    ret = "擁擠";
                    break;
                case "Y":
                    ret = "略多";
                    break;
                case "G":
                    ret = "正常";
                    break;
            }
            return ret;
        }

        /**
         * Uses the same codes as getLevel to pick the crowdr_map, crowdy_map or crowdg_map
         * resource. An unknown code returns 0, which is not a valid Android resource id, and a
         * null code throws NullPointerException.
         */
        public int getLevelImage() {
            int ret = 0;
            switch (level) {
                case "R":
                    ret = R.mipmap.crowdr_map;
                    break;
                case "Y":
                    ret = R.mipmap.crowdy_map;
                    break;
                case "G":
                    ret = R.mipmap.crowdg_map;
                    break;
            }
            return ret;
        }

        public String getLevel_web()
        {
            return level_web;
        }

        public Double getLongitude()
        {
            return longitude;
        }

        public Double getLatitude()
        {
            return latitude;
        }
    }
}
