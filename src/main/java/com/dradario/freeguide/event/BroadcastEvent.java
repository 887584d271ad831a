/*
 * Serializable wrapper around one PushBroadcast, reached through getMessage and setMessage, which
 * return or replace the stored reference unchanged.
 */
package com.dradario.freeguide.event;

import com.dradario.freeguide.model.fcm.PushBroadcast;

import java.io.Serializable;

public class BroadcastEvent implements Serializable {
    private PushBroadcast firebaseMsg;


    public BroadcastEvent(PushBroadcast firebaseMsg) {
        this.firebaseMsg = firebaseMsg;
    }

    public PushBroadcast getMessage() {
        return firebaseMsg;
    }

    public void setMessage(PushBroadcast firebaseMsg) {
        this.firebaseMsg = firebaseMsg;
    }
}
