/*
 * Holds one message string given at construction, with a getter and no setter.
 */
package com.dradario.freeguide.event;

public class RoadSelectClick {
    private String message;

    public RoadSelectClick(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
