/*
 * Chooses a police contact number for a position on a road, then turns that number into display
 * text or a record key. getPoliceCallNumber compares the freeway id, milepost and direction
 * against fixed cut points and returns one of nine brigade numbers, or the fallback "110" when
 * nothing matches. That result can go to getOrganizationName, which looks up a localized name in
 * string resources, and to getApiCreatePoliceCallRecordKey, which returns a key constant. All
 * members are static and the class keeps no state.
 */
package com.dradario.freeguide.model;

import android.content.Context;

import com.dradario.freeguide.R;

public class PoliceData {
    /**
     * Fallback returned by getPoliceCallNumber; neither lookup method lists it, so it gets a null
     * name and the general key.
     */
    private static final String DEFAULT_TEL = "110";

    private static final String FIRST_POLICE_BRIGADE_TEL = "0229097513";

    private static final String SECOND_POLICE_BRIGADE_TEL = "037563333";

    private static final String THIRD_POLICE_BRIGADE_TEL = "048880622";

    private static final String FOURTH_POLICE_BRIGADE_TEL = "066332854";

    private static final String FIFTH_POLICE_BRIGADE_TEL  = "076283156";

    private static final String SIXTH_POLICE_BRIGADE_TEL  = "034116620";

    private static final String SEVENTH_POLICE_BRIGADE_TEL  = "047377268";

    private static final String EIGHTH_POLICE_BRIGADE_TEL  = "066233330";

    private static final String NINTH_POLICE_BRIGADE_TEL = "039876255";



    /**
     * Record keys, one per brigade plus KEY_GENERAL; each brigade number maps to the key of the
     * same ordinal in getApiCreatePoliceCallRecordKey.
     */
    private static final String KEY_GENERAL = "KEY_GENERAL";
    private static final String KEY_FIRST_POLICE_BRIGADE = "KEY_FIRST_POLICE_BRIGADE";
    private static final String KEY_SECOND_POLICE_BRIGADE = "KEY_SECOND_POLICE_BRIGADE";
    private static final String KEY_THIRD_POLICE_BRIGADE = "KEY_THIRD_POLICE_BRIGADE";
    private static final String KEY_FOURTH_POLICE_BRIGADE = "KEY_FOURTH_POLICE_BRIGADE";
    private static final String KEY_FIFTH_POLICE_BRIGADE = "KEY_FIFTH_POLICE_BRIGADE";
    private static final String KEY_SIXTH_POLICE_BRIGADE= "KEY_SIXTH_POLICE_BRIGADE";
    private static final String KEY_SEVENTH_POLICE_BRIGADE= "KEY_SEVENTH_POLICE_BRIGADE";
    private static final String KEY_EIGHTH_POLICE_BRIGADE= "KEY_EIGHTH_POLICE_BRIGADE";
    private static final String KEY_NINTH_POLICE_BRIGADE= "KEY_NINTH_POLICE_BRIGADE";

    /**
     *  取得警隊/中隊名稱
     */
    public static String getOrganizationName(Context context, String callNumber) {
        // A switch on a String calls hashCode on callNumber, so null throws NullPointerException.
        // Any unlisted number, the fallback "110" included, returns null, so callers must handle a
        // missing name.
        switch (callNumber) {
            case FIRST_POLICE_BRIGADE_TEL:
                return context.getString (R.string.FIRST_POLICE_BRIGADE);

            case SECOND_POLICE_BRIGADE_TEL:
                return context.getString (R.string.SECOND_POLICE_BRIGADE);

            case THIRD_POLICE_BRIGADE_TEL:
                return context.getString (R.string.THIRD_POLICE_BRIGADE);

            case FOURTH_POLICE_BRIGADE_TEL:
                return context.getString (R.string.FOURTH_POLICE_BRIGADE);

            case FIFTH_POLICE_BRIGADE_TEL:
                return context.getString (R.string.FIFTH_POLICE_BRIGADE);

            case SIXTH_POLICE_BRIGADE_TEL:
                return context.getString (R.string.SIXTH_POLICE_BRIGADE);

            case SEVENTH_POLICE_BRIGADE_TEL:
                return context.getString (R.string.SEVENTH_POLICE_BRIGADE);

            case EIGHTH_POLICE_BRIGADE_TEL:
                return context.getString (R.string.EIGHTH_POLICE_BRIGADE);

            case NINTH_POLICE_BRIGADE_TEL:
                return context.getString (R.string.NINTH_POLICE_BRIGADE);
            default:
                return null;
        }
    }
    /**
     * Unlike getOrganizationName, an unknown number gives KEY_GENERAL instead of null, so every
     * non-null input yields a key; null input still throws from the String switch.
     */
    public static String getApiCreatePoliceCallRecordKey(String callNumber){
        switch (callNumber){
            case FIRST_POLICE_BRIGADE_TEL:
                return KEY_FIRST_POLICE_BRIGADE;
            case SECOND_POLICE_BRIGADE_TEL:
                return KEY_SECOND_POLICE_BRIGADE;
            case THIRD_POLICE_BRIGADE_TEL:
                return KEY_THIRD_POLICE_BRIGADE;
            case FOURTH_POLICE_BRIGADE_TEL:
                return KEY_FOURTH_POLICE_BRIGADE;
            case FIFTH_POLICE_BRIGADE_TEL:
                return KEY_FIFTH_POLICE_BRIGADE;
            case SIXTH_POLICE_BRIGADE_TEL:
                return KEY_SIXTH_POLICE_BRIGADE;
            case SEVENTH_POLICE_BRIGADE_TEL:
                return KEY_SEVENTH_POLICE_BRIGADE;
            case EIGHTH_POLICE_BRIGADE_TEL:
                return KEY_EIGHTH_POLICE_BRIGADE;
            case NINTH_POLICE_BRIGADE_TEL:
                return KEY_NINTH_POLICE_BRIGADE;
            default:
                return KEY_GENERAL;
        }

    }


    /**
     * Each branch tests the milepost with a strict less-than, so a milepost equal to a cut point
     * belongs to the next segment; the float milepost is widened to double for these comparisons.
     * Example: freewayId 10010, directionId 3 and milePost 100 fail < 69.460 and pass < 150.470,
     * giving the second brigade.
     */
    public static String getPoliceCallNumber(int freewayId, float milePost, int directionId) {
        if (freewayId == 10010) {
            // Direction 3 uses its own cut points; every other direction value takes the else
            // branch, whose cut points are slightly lower.
            if (directionId == 3) {
                if (milePost < 69.460) {
                    return FIRST_POLICE_BRIGADE_TEL;
                } else if (milePost < 150.470) {
                    return SECOND_POLICE_BRIGADE_TEL;
                } else if (milePost < 231) {
                    return THIRD_POLICE_BRIGADE_TEL;
                } else if (milePost < 338.507) {
                    return FOURTH_POLICE_BRIGADE_TEL;
                } else {
                    return FIFTH_POLICE_BRIGADE_TEL;
                }
            } else {
                if (milePost < 68.808) {
                    return FIRST_POLICE_BRIGADE_TEL;
                } else if (milePost < 149.950) {
                    return SECOND_POLICE_BRIGADE_TEL;
                } else if (milePost < 230.156) {
                    return THIRD_POLICE_BRIGADE_TEL;
                } else if (milePost < 338) {
                    return FOURTH_POLICE_BRIGADE_TEL;
                } else {
                    return FIFTH_POLICE_BRIGADE_TEL;
                }
            }
        } else if (freewayId == 10019) {
            return FIRST_POLICE_BRIGADE_TEL;
        } else if (freewayId == 10020) {
            if (directionId == 1) {
                if (milePost < 11.955) {
                    return FIRST_POLICE_BRIGADE_TEL;
                } else {
                    return SIXTH_POLICE_BRIGADE_TEL;
                }
            } else {
                if (milePost < 11.244) {
                    return FIRST_POLICE_BRIGADE_TEL;
                } else {
                    return SIXTH_POLICE_BRIGADE_TEL;
                }
            }

        } else if (freewayId == 10030) {
            // On this id the brigade order along the milepost is ninth, sixth, second, seventh,
            // eighth, fifth, with separate cut points for direction 3 and for the rest.
            if (directionId == 3) {
                if (milePost < 31.720) {
                    return NINTH_POLICE_BRIGADE_TEL;
                } else if (milePost < 110.350) {
                    return SIXTH_POLICE_BRIGADE_TEL;
                } else if (milePost < 157.158) {
                    return SECOND_POLICE_BRIGADE_TEL;
                } else if (milePost < 243.614) {
                    return SEVENTH_POLICE_BRIGADE_TEL;
                } else if (milePost < 369.759) {
                    return EIGHTH_POLICE_BRIGADE_TEL;
                } else {
                    return FIFTH_POLICE_BRIGADE_TEL;
                }
            } else {
                if (milePost < 30.550) {
                    return NINTH_POLICE_BRIGADE_TEL;
                } else if (milePost < 108.840) {
                    return SIXTH_POLICE_BRIGADE_TEL;
                } else if (milePost < 156.420) {
                    return SECOND_POLICE_BRIGADE_TEL;
                } else if (milePost < 243.553) {
                    return SEVENTH_POLICE_BRIGADE_TEL;
                } else if (milePost < 369.208) {
                    return EIGHTH_POLICE_BRIGADE_TEL;
                } else {
                    return FIFTH_POLICE_BRIGADE_TEL;
                }
            }
        } else if (freewayId == 10031 || freewayId == 10050 || freewayId == 10038 || freewayId == 10039) {
            return NINTH_POLICE_BRIGADE_TEL;
        } else if (freewayId == 10040) {
            return THIRD_POLICE_BRIGADE_TEL;
        } else if (freewayId == 20760) {
            // Only mileposts strictly between 10.860 and 32.550 get the third brigade; other
            // mileposts on this id skip every return and reach the fallback.
            if (milePost > 10.860 && milePost < 32.550) {
                return THIRD_POLICE_BRIGADE_TEL;
            }
        } else if (freewayId == 10060) {
            return SEVENTH_POLICE_BRIGADE_TEL;
        } else if (freewayId == 10080) {
            // Only directions 1 and 2 are handled; any other direction on this id falls through to
            // the fallback.
            if (directionId == 1) {
                if (milePost < 10.012) {
                    return FOURTH_POLICE_BRIGADE_TEL;
                } else {
                    return EIGHTH_POLICE_BRIGADE_TEL;
                }
            } else if (directionId == 2) {
                if (milePost < 9.115) {
                    return FOURTH_POLICE_BRIGADE_TEL;
                } else {
                    return EIGHTH_POLICE_BRIGADE_TEL;
                }
            }
        } else if (freewayId == 10100) {
            return FIFTH_POLICE_BRIGADE_TEL;
        }
        // Reached for unknown freeway ids and for the unmatched cases of the two ids above.
        return DEFAULT_TEL;
    }
}
