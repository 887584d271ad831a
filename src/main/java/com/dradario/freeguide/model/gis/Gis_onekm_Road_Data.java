/*
 * Describes one kilometre-range road unit on a freeway or expressway, with its direction, milepost
 * range and speeds, and builds a readable label for it. Only getters are declared, so nothing in
 * the class itself sets the fields.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;
import com.dradario.freeguide.helper.DirectionHelper;

import java.io.Serializable;

public class Gis_onekm_Road_Data extends BaseClickEvent implements Serializable {

    private String freewayid;
    private String expresswayid;
    private String directionid;
    private int unit_from_milepost;
    private int unit_end_milepost;
    private String speed;
    private String unit_average_speed;

    public String getFreewayid() {
        return freewayid;
    }

    public String getExpresswayid() {
        return expresswayid;
    }

    public String getDirectionid() {
        return directionid;
    }

    public String getSpeed() {
        return speed;
    }

    public String getUnit_average_speed() {
        return unit_average_speed;
    }

    /**
     * Builds the label from both mileposts and the direction text DirectionHelper returns for
     * directionid: a from-milepost of 12 and an end-milepost of 13 give "12km-13km " followed by
     * that text and "路段".
     */
    public String getDes(){
        return unit_from_milepost+"km"+"-"+unit_end_milepost+"km "+ DirectionHelper.getIns().getDirection(directionid)+"路段";
    }

    public int getUnit_from_milepost() {
        return unit_from_milepost;
    }

    public int getUnit_end_milepost() {
        return unit_end_milepost;
    }
}
