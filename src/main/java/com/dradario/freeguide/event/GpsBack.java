/*
 * Holds one message string set at construction; no setter exists to change it.
 */
package com.dradario.freeguide.event;

public class GpsBack {
    private String message;

    public GpsBack(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
