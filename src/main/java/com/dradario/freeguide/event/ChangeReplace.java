/*
 * Click event holding one BambooFigure, serializable through BaseClickEvent; the getter and setter
 * share the single stored reference.
 */
package com.dradario.freeguide.event;

import common.library.module.BambooFigure;

public class ChangeReplace extends BaseClickEvent {

    private BambooFigure message;

    public ChangeReplace(BambooFigure message) {
        this.message = message;
    }

    public BambooFigure getMessage() {
        return message;
    }

    public void setMessage(BambooFigure message) {
        this.message = message;
    }
}
