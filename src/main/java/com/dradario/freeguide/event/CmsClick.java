/*
 * BaseClickEvent subtype that keeps one BambooFigure reference, readable and replaceable through
 * getMessage and setMessage.
 */
package com.dradario.freeguide.event;

import common.library.module.BambooFigure;

public class CmsClick extends BaseClickEvent {

    private BambooFigure message;

    public CmsClick(BambooFigure message) {
        this.message = message;
    }

    public BambooFigure getMessage() {
        return message;
    }

    public void setMessage(BambooFigure message) {
        this.message = message;
    }
}
