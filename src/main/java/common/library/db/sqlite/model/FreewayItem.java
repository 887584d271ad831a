/*
 * Row holder for a Freeway table record; retrieveFreewayList fills every field except isInCctv and
 * isInTripPlanning.
 */
package common.library.db.sqlite.model;

@SuppressWarnings("unused")
public class FreewayItem {
    public int freewayId;
    public String freewaySymbol;
    public String expresswaySymbol;
    public String name;
    public String englishName;
    public String iconName;
    public int isInCctv;
    public int isInTripPlanning;
}
