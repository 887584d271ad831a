package com.dradario.freeguide.event;

/**
 * Carries the user's road mode (ground or viaduct) when it is switched; it is not Serializable.
 */
public class RoadSwitching {
    /**
     * Fixed at construction with no setter, so each switch posts a new event.
     */
    private int message;

    public RoadSwitching(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
