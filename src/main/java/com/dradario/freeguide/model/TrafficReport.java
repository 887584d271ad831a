/*
 * Serializable plain data holder for one traffic reading: a position as a coordinate string and as
 * lat/lng, freeway name and id, direction id, milepost, speed, and whether the point lies on a
 * freeway. Its toString writes every field on its own labelled line.
 */
package com.dradario.freeguide.model;

import java.io.Serializable;
import java.util.Locale;

public class TrafficReport implements Serializable {

    public String coordinate = "";
    public String freeway;
    public boolean isOnFreeway = false;
    public float speed;
    public int directionId = 0;
    /**
     * Milepost and freewayId start at -1, while directionId, lat and lng start at 0.
     */
    public float milepost = -1;
    public String location;
    public int freewayId = -1;
    public double lat = 0, lng = 0;

    public String toString() {
        // Locale.US keeps a dot as the decimal separator whatever the device locale, and %f prints
        // six decimals, so a speed of 60 becomes "60.000000".
        return String.format(Locale.US,
                "coordinate %s \n " +
                        "freeway %s \n " +
                        "isOnFreeway %b \n " +
                        "speed %f \n" +
                        "directionId %d\n" +
                        "milepost %f\n" +
                        "freewayId %d\n" +
                        "location %s\n" +
                        " lat %f\n lng %f",

                coordinate,
                freeway,
                isOnFreeway,
                speed,
                directionId,
                milepost,
                freewayId,
                location,
                lat,
                lng
        );
    }
}
