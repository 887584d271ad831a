/*
 * Wraps a single message string that is set once in the constructor and only read afterward.
 */
package com.dradario.freeguide.event;

public class Loading {
    private String message;

    public Loading(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
