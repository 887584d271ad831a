/*
 * Carries one message string chosen at construction and exposed read-only through getMessage.
 */
package com.dradario.freeguide.event;

public class LiveImageToGisMap {

    private String message;

    public LiveImageToGisMap(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
