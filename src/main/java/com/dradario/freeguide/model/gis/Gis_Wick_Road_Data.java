/*
 * Holds one road section's travel record and maps its congestion level to one of four array
 * resources. The record covers the section code, travel time, speed, congestion level and
 * timestamps, all kept as strings except the integer id. It extends BaseClickEvent and is
 * Serializable, so an instance can be passed whole wherever either type is accepted.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.R;
import com.dradario.freeguide.event.BaseClickEvent;

import java.io.Serializable;

public class Gis_Wick_Road_Data extends BaseClickEvent implements Serializable {

    /* 流水號 */
    private int id;

    /* 創建時間 */
    private String created_at;

    /* 更新時間 */
    private String updated_at;

    /* 路段代碼 */
    private String sectionid;

    /* 時間 */
    private String traveltime;

    /* 速度 */
    private String travelspeed;

    /* 車流情況 */
    private String congestionlevelid;

    /**
     * Unlike the fields above it has no comment; the accessors store and return it unchanged as
     * text, with no parsing.
     */
    private String datacollecttime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getTraveltime() {
        return traveltime;
    }

    public void setTraveltime(String traveltime) {
        this.traveltime = traveltime;
    }

    public String getTravelspeed() {
        return travelspeed;
    }

    public void setTravelspeed(String travelspeed) {
        this.travelspeed = travelspeed;
    }

    public String getCongestionlevelid() {
        return congestionlevelid;
    }

    /**
     * Chooses the array resource by exact, case-sensitive match: "B" gives R.array.speed_rate_B,
     * while "D", "b" or an empty string all fall to speed_rate_D. The level must be set first,
     * because a string switch on null throws NullPointerException.
     */
    public int getLevelListID() {
        switch (congestionlevelid) {
            case "A":
                return R.array.speed_rate_A;
            case "B":
                return R.array.speed_rate_B;
            case "C":
                return R.array.speed_rate_C;
            default:
                return R.array.speed_rate_D;
        }
    }

    public void setCongestionlevelid(String congestionlevelid) {
        this.congestionlevelid = congestionlevelid;
    }

    public String getDatacollecttime() {
        return datacollecttime;
    }

    public void setDatacollecttime(String datacollecttime) {
        this.datacollecttime = datacollecttime;
    }
}
