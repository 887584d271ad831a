/*
 * Click event wrapping one BambooFigure, serializable via BaseClickEvent, with a plain getter and
 * setter over the stored reference.
 */
package com.dradario.freeguide.event;

import common.library.module.BambooFigure;

public class EventClick extends BaseClickEvent {

    private BambooFigure message;

    public EventClick(BambooFigure message) {
        this.message = message;
    }

    public BambooFigure getMessage() {
        return message;
    }

    public void setMessage(BambooFigure message) {
        this.message = message;
    }
}
