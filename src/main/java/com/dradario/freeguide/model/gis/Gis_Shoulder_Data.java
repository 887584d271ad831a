/*
 * Holds a type tag and a list of RoadShoulder entries. getDes builds a short description from the
 * first entry only.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;
import com.dradario.freeguide.helper.DirectionHelper;

import common.library.response.RoadSoulderResponse;

import java.util.ArrayList;

public class Gis_Shoulder_Data  extends BaseClickEvent {

    private String type;
    private ArrayList<RoadSoulderResponse.RoadShoulder> obj;

    public ArrayList<RoadSoulderResponse.RoadShoulder> getObj() {
        return obj;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Joins the direction label and the entry's content with a space, or returns "" when obj is
     * null or empty.
     */
    public String getDes(){
        if(obj!=null && obj.size()>0){
            return DirectionHelper.getIns().getDirection(obj.get(0).getDirectionid())+" "+obj.get(0).getContent();
        }else{
            return "";
        }
    }
}
