/*
 * Carries a connection status string that is fixed at construction, since no setter exists; the
 * constructor does not check it against the three constants.
 */
package com.dradario.freeguide.event;

public class ConnectEvent {
    static public String CONNECTED = "connected";
    static public String MAINTENANCE = "maintenance";
    static public String DISCONNECTED = "disConnected";
    private String connect;

    public ConnectEvent(String connect) {
        this.connect = connect;
    }

    public String getMessage() {
        return connect;
    }
}
