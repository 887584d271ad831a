/*
 * Maps compass directions to numeric ids and to short and long string resources. getDirID turns
 * Chinese direction text into an id, and getTextRes turns an id back into a long-text resource.
 * The DirXxx constants mirror the ids that the enum constants are built with.
 */
package common.enums;

import com.dradario.freeguide.R;

public enum Direction {
    Default( 0,R.string.TXT_Default,R.string.TXT_Default),
    East(    1,R.string.e,R.string.TXT_EAST),
    West(    2,R.string.w,R.string.TXT_WEST),
    South(   3,R.string.s,R.string.TXT_SOUTH),
    North(   4,R.string.n,R.string.TXT_NORTH),
    EWst(   5,R.string.s,R.string.TXT_EWst),
    SNth(   6,R.string.s,R.string.TXT_SNth);;

    /**
     * These repeat the ids of Default through North so they can be used as switch case labels,
     * which enum field reads cannot be.
     */
    public static final int DirDefault =0;
    public static final int DirEast=    1;
    public static final int DirWest=    2;
    public static final int DirSouth=    3;
    public static final int DirNorth=    4;

    int dirID;
    int shortTextRes;
    int textRes;

    /**
     * Unrecognised text returns Default's id 0. A null argument throws NullPointerException from
     * the string switch.
     */
    public static int getDirID(String dirText){
        switch (dirText){
            case "北":
                return North.dirID;
            case "南":
                return South.dirID;
            case "西":
                return West.dirID;
            case "東":
                return East.dirID;
            case "南北":
                return SNth.dirID;
            case "東西":
                return EWst.dirID;
        }

        return Default.dirID;
    }

    public int getShortTextRes() {
        return shortTextRes;
    }

    /**
     * Only ids 1 to 4 have cases. Any other id, including 5 and 6, gets Default's long text.
     */
    public static int getTextRes(int _dirID) {
        switch(_dirID){
            case DirSouth:
                return South.textRes;
            case DirNorth:
                return North.textRes;
            case DirWest:
                return West.textRes;
            case DirEast:
                return East.textRes;
            default:
                return Default.textRes;
        }
    }

    public int getLongTextRes(){
        return textRes;
    }

    public int getDirID() {
        return dirID;
    }

    Direction(int dirID, int shortTextRes, int textRes) {
        this.dirID = dirID;
        this.shortTextRes = shortTextRes;
        this.textRes = textRes;
    }

}
