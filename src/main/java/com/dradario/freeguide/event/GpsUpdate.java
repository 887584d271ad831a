/*
 * Serializable holder of one BambooFigure; getMessage returns the field and setMessage replaces
 * it, even though the setter's parameter is named location.
 */
package com.dradario.freeguide.event;

import common.library.module.BambooFigure;

import java.io.Serializable;

public class GpsUpdate implements Serializable {
    private BambooFigure bambooFigure;

    public GpsUpdate(BambooFigure bambooFigure) {
        this.bambooFigure = bambooFigure;
    }

    public BambooFigure getMessage() {
        return bambooFigure;
    }

    public void setMessage(BambooFigure location) {
        this.bambooFigure = location;
    }
}
