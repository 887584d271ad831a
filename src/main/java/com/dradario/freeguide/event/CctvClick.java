/*
 * Click event carrying one BambooFigure; it is serializable through BaseClickEvent and stores the
 * reference as given, null included.
 */
package com.dradario.freeguide.event;

import common.library.module.BambooFigure;

public class CctvClick extends BaseClickEvent {

    private BambooFigure message;

    public CctvClick(BambooFigure message) {
        this.message = message;
    }

    public BambooFigure getMessage() {
        return message;
    }

    public void setMessage(BambooFigure message) {
        this.message = message;
    }

}
