/*
 * Serializable holder for one CctvResponse.FbCctv entry; unlike the BambooFigure click events, it
 * implements Serializable directly rather than extending BaseClickEvent.
 */
package com.dradario.freeguide.event;

import common.library.response.CctvResponse;

import java.io.Serializable;

public class CctvListClick implements Serializable {
    private CctvResponse.FbCctv message;

    public CctvListClick(CctvResponse.FbCctv message) {
        this.message = message;
    }

    public CctvResponse.FbCctv getMessage() {
        return message;
    }

    public void setMessage(CctvResponse.FbCctv message) {
        this.message = message;
    }
}
