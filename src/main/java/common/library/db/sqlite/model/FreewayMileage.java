/*
 * Describes a point at a given mileage on a freeway, with its coordinates and a distance value;
 * instances order by distance alone, smallest first when sorted.
 */
package common.library.db.sqlite.model;

public class FreewayMileage implements Comparable<FreewayMileage> {
    public String freewayId;
    public String expresswayId;
    public float mileageInMeter;
    public int wayId;
    public int directionId;
    public float longitude;
    public float latitude;

    public String freewayName;
    public String freewayIconName;

    public float distance;

    @Override
    public int compareTo(FreewayMileage another) {
        return Float.compare(this.distance, another.distance);
    }
}
