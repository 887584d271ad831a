/*
 * Read-only carrier for one message string supplied to the constructor.
 */
package com.dradario.freeguide.event;

public class SelectRoadBack {
    private String message;

    public SelectRoadBack(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
