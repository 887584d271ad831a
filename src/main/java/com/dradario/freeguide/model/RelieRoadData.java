/*
 * Turns one ReliefConfig into the fields a relief-road entry needs, then attaches timing entries
 * to it. The constructor copies the label, ch, direction, map link and alternative link, then
 * parses the web group label. The text around "國" gives freeway ids, and the text around "至" gives
 * the from and to locations and the direction text. setTime must be called after ch, and ch_2 if
 * used, are set, because it matches entries on those values. Two instances are equal when their
 * group labels are equal.
 */
package com.dradario.freeguide.model;

import common.enums.Road;
import common.library.response.ReliefRoadInfoResponse;
import common.library.response.relief.ReliefConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class RelieRoadData {
    /**
     * Both start as empty ReliefDataInner objects, so the getters return a non-null object even
     * before setTime runs or when no entry matches.
     */
    private ReliefRoadInfoResponse.ReliefDataInner timeCh = new ReliefRoadInfoResponse.ReliefDataInner();
    private ReliefRoadInfoResponse.ReliefDataInner timeCh2 = new ReliefRoadInfoResponse.ReliefDataInner();
    private ArrayList<String> number = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"));//用來比較高速公路是兩個數字或一個數字
    String direction = "";
    String direction_2 = "";
    String group_label;
    String loc_from;
    String loc_to;
    String way;
    String map_link;
    String map_link_2;
    String alternative_web;

    int ch;
    /**
     * freeway_id1 and freeway_id2 stay -1 unless the label splits into exactly three pieces around
     * "國"; ch_2 likewise starts at -1 until setCh_2 is called.
     */
    int freeway_id1 = -1;
    int freeway_id2 = -1;
    int freeway_id;
    int ch_2 = -1;

    public String getGroup_label() {
        return group_label;
    }

    public ReliefRoadInfoResponse.ReliefDataInner getTimeCh() {
        return timeCh;
    }

    public void setTime(ArrayList<ReliefRoadInfoResponse.ReliefDataInner> timeCh) {
        // Scans all entries. An entry whose ch equals this.ch is checked before ch_2, and when
        // several entries match, the last one wins. Entries matching neither are ignored, leaving
        // the earlier value in place.
        for (ReliefRoadInfoResponse.ReliefDataInner data : timeCh) {
            if (data.getCh() == this.ch)
                this.timeCh = data;
            else if (data.getCh() == this.ch_2)
                this.timeCh2 = data;
        }
    }

    public ReliefRoadInfoResponse.ReliefDataInner getTimeCh2() {
        return timeCh2;
    }

    public int getCh() {
        return ch;
    }

    public int getFreeway_id() {
        return freeway_id;
    }

    public void setFreeway_id(int freeway_id) {
        this.freeway_id = freeway_id;
    }

    public int getFreeway_id1() {
        return freeway_id1;
    }

    public void setFreeway_id1(int freeway_id1) {
        this.freeway_id1 = freeway_id1;
    }

    public int getFreeway_id2() {
        return freeway_id2;
    }

    public void setFreeway_id2(int freeway_id2) {
        this.freeway_id2 = freeway_id2;
    }

    public String getLoc_from() {
        return loc_from;
    }

    public void setLoc_from(String loc_from) {
        this.loc_from = loc_from;
    }

    public String getLoc_to() {
        return loc_to;
    }

    public void setLoc_to(String loc_to) {
        this.loc_to = loc_to;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    public String getDirection() {
        return direction;
    }

    /**
     * True only for direction "1" or "2".
     */
    public Boolean isDirEW() {
        return this.direction.equals("1") || this.direction.equals("2");
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setCh_2(int ch_2) {
        this.ch_2 = ch_2;
    }

    public int getCh_2() {
        return ch_2;
    }

    public String getDirection_2() {
        return direction_2;
    }

    public void setDirection_2(String direction_2) {
        this.direction_2 = direction_2;
    }

    public void setMap_link(String map_link) {
        this.map_link = map_link;
    }

    public String getMap_link() {
        return map_link;
    }

    public void setAlternative_web(String alternative_web) {
        this.alternative_web = alternative_web;
    }

    public String getAlternative_web() {
        return alternative_web;
    }

    public void setMap_link_2(String map_link_2) {
        this.map_link_2 = map_link_2;
    }

    public String getMap_link_2() {
        return map_link_2;
    }

    public RelieRoadData(ReliefConfig data) {
        // Example: the web label "國10A至B北向" splits on "國" into "" and "10A至B北向", and on "至" into
        // "國10A" and "B北向".
        String[] location = data.getGroup_label_web().split("國");
        String[] from_to = data.getGroup_label_web().split("至");
        this.group_label = data.getGroup_label();
        this.ch = data.getCh();
        this.direction = data.getDirection();
        this.map_link = data.getGotomap();
        this.alternative_web = data.getAlternative_web();

        // Without both a "國" and a "至", no parsing happens, so way, loc_from and loc_to stay null
        // and freeway_id stays 0.
        if (location.length > 1 && from_to.length > 1) {
            // Takes the character before "向" plus "向" itself as the direction text; a last piece
            // without a character before "向" leaves the direction text empty.
            int direction_index = location[location.length - 1].indexOf("向");
            this.way = direction_index > 0 ? "" + location[location.length - 1].charAt(direction_index - 1) + location[location.length - 1].charAt(direction_index) : "";//方向

            // Two leading digits after the first "國" form a two-digit id; otherwise one character
            // is used, which requires that piece to be non-empty. In the example, "10" goes to
            // Road.getWayIcon and "國10" is cut from "國10A", leaving loc_from as "A".
            if (location[1].length() >= 2 && number.contains("" + location[1].charAt(0)) && number.contains("" + location[1].charAt(1))) {
                this.freeway_id = Road.getWayIcon("" + location[1].charAt(0) + location[1].charAt(1));
                this.loc_from = from_to[0].replace("國" + location[1].charAt(0) + location[1].charAt(1), "");
                this.loc_to = from_to[1];
            } else {
                this.freeway_id = Road.getWayIcon("" + location[1].charAt(0));
                this.loc_from = from_to[0].replace("國" + location[1].charAt(0), "");
                this.loc_to = from_to[1];
            }
            // A third piece means a second freeway. If the second piece is one character long, one
            // leading character of the third gives freeway_id1; if two, two characters do, and "國"
            // plus them is removed from loc_from and the to text. Otherwise the third piece gives
            // freeway_id2, using two digits if both are digits and one character if not, and is
            // removed only from the to text.
            if (location.length == 3) {
                if (location[1].length() == 1) {
                    this.freeway_id1 = Road.getWayIcon("" + location[2].charAt(0));
                    this.loc_from = this.loc_from.replace("國" + location[2].charAt(0), "");
                    this.loc_to = from_to[1].replace("國" + location[2].charAt(0), "");
                } else if (location[1].length() == 2) {
                    this.freeway_id1 = Road.getWayIcon("" + location[2].charAt(0) + location[2].charAt(1));
                    this.loc_from = this.loc_from.replace("國" + location[2].charAt(0) + location[2].charAt(1), "");
                    this.loc_to = from_to[1].replace("國" + location[2].charAt(0) + location[2].charAt(1), "");
                } else if (number.contains("" + location[2].charAt(0)) && number.contains("" + location[2].charAt(1))) {
                    this.freeway_id2 = Road.getWayIcon("" + location[2].charAt(0) + location[2].charAt(1));
                    this.loc_to = from_to[1].replace("國" + location[2].charAt(0) + location[2].charAt(1), "");
                } else {
                    this.freeway_id2 = Road.getWayIcon("" + location[2].charAt(0));
                    this.loc_to = from_to[1].replace("國" + location[2].charAt(0), "");
                }
            }
            // Removes the direction text from loc_to; in the example, "B北向" becomes "B".
            this.loc_to = this.loc_to.replace(this.way, "");
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only group_label, with a cast that assumes obj is a RelieRoadData.
        RelieRoadData data = (RelieRoadData) obj;
        return data.group_label.equals(this.group_label);
    }

    @Override
    public String toString() {
        // Locale.US keeps number formatting the same across device locales.
        return String.format(Locale.US, "label : %s ,ch :%s, ch2 : %s , dir : %s ,dir : %s , map : %s map2 : %s", group_label, ch, ch_2, direction, direction_2, map_link, map_link_2);
    }
}
