/*
 * Read-only holder for start interchange, end interchange and type strings; no code here assigns
 * them, so each starts null.
 */
package com.dradario.freeguide.model;

public class Data_url {

    private String startInterchange;
    private String endInterchange;
    private String type;

    public String getStartInterchange() {
        return startInterchange;
    }

    public String getEndInterchange() {
        return endInterchange;
    }

    public String getType() {
        return type;
    }
}
