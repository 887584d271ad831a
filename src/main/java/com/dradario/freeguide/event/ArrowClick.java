/*
 * Serializable holder for a single BambooFigure; the constructor stores it, and the getter and
 * setter return or swap that reference with no null check.
 */
package com.dradario.freeguide.event;

import common.library.module.BambooFigure;

import java.io.Serializable;

public class ArrowClick implements Serializable {
    private BambooFigure message;

    public ArrowClick(BambooFigure message)
    {
        this.message = message;
    }

    public BambooFigure getMessage()
    {
        return message;
    }

    public void setMessage(BambooFigure message)
    {
        this.message = message;
    }
}
