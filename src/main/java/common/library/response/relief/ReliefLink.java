/*
 * Holds one relief-road link as a bean: a no-argument constructor and a getter and setter for each
 * field, so it can be filled field by field. Being Serializable, all five fields travel through
 * Java serialization.
 */
package common.library.response.relief;

import java.io.Serializable;

/**
 * Relief-road link (table relieflink): which interchange and direction an alternative-road
 * channel applies to.
 */
public class ReliefLink implements Serializable {
    private int id;
    private int ch;
    private String action;
    private String direction;
    /**
     * Held as text, not as a number.
     */
    private String interchange_id;

    public ReliefLink() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCh() {
        return ch;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getInterchange_id() {
        return interchange_id;
    }

    public void setInterchange_id(String interchange_id) {
        this.interchange_id = interchange_id;
    }
}
