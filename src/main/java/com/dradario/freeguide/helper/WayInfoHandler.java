/*
 * Static road lookups: a freeway id to a FreewayExpressway, a road code to a picker maximum, and,
 * for two roads, conversions between a list index and a tab number in both directions. Each road's
 * tab and index methods work as a pair, with two separate scales chosen by from_freeway. For tabs
 * 0 to 4, the index returned for a tab falls inside that tab's range, so feeding it back gives the
 * same tab. Unknown values yield null, 0 or -1.
 */
package com.dradario.freeguide.helper;

import common.FreewayExpressway;

public class WayInfoHandler {


    //高速公路
    public static FreewayExpressway getWaySystemByFreewayId(int freeway_id) {
        switch (freeway_id) {
            case 10010:
                return new FreewayExpressway(10010);
            case 10019:
                return new FreewayExpressway(10019);
            case 10020:
                return new FreewayExpressway(10020);
            case 10030:
                return new FreewayExpressway(10030);
            case 10031:
                return new FreewayExpressway(10031);
            case 10038:
                return new FreewayExpressway(10038);
            case 10039:
                return new FreewayExpressway(10039);
            case 10040:
                return new FreewayExpressway(10040);
            case 10050:
                return new FreewayExpressway(10050);
            case 10060:
                return new FreewayExpressway(10060);
            case 10080:
                return new FreewayExpressway(10080);
            case 10100:
                return new FreewayExpressway(10100);
            case 20620:
                return new FreewayExpressway(20620);
            case 20640:
                return new FreewayExpressway(20640);
            case 20660:
                return new FreewayExpressway(20660);
            case 20680:
                return new FreewayExpressway(20680);
            case 20720:
                return new FreewayExpressway(20720);
            case 20740:
                return new FreewayExpressway(20740);
            case 20760:
                return new FreewayExpressway(20760);
            case 20780:
                return new FreewayExpressway(20780);
            case 20820:
                return new FreewayExpressway(20820);
            case 20840:
                return new FreewayExpressway(20840);
            case 20860:
                return new FreewayExpressway(20860);
            case 20880:
                return new FreewayExpressway(20880);
            default:
                return null;
        }
    }

    /**
     * Returns the fixed maximum for each listed road code, matched as whole case-sensitive
     * strings, so "n1k" or " 1" return 0 like any unknown code; a null code throws.
     */
    public static float getPickerMaxValue_by_freewatId(String road_num) {
        switch (road_num) {
            case "1":
                return 374.3f;
            case "N1K":
                return 3.4f;
            case "N1H":
                return 70.5f;
            case "2":
                return 20.4f;
            case "3":
                return 431.5f;
            case "N3A":
                return 5.6f;
            case "N3N":
                return 1.4f;
            case "N3K":
                return 3.1f;
            case "4":
                return 18.5f;
            case "5":
                return 54.3f;
            case "10":
                return 33.8f;
            case "6":
                return 37.5f;
            case "8":
                return 15.5f;
            case "86":
                return 20.0f;
            case "88":
                return 22.5f;
            case "82":
                return 34.7f;
            case "84":
                return 41.8f;
            case "76":
                return 32.6f;
            case "78":
                return 43.5f;
            case "68":
                return 23.5f;
            case "62":
                return 18.8f;
            case "64":
                return 28.7f;
            case "66":
                return 27.2f;
            case "72":
                return 31.0f;
            case "74":
                return 39.2f;

            default:
                return 0;
        }
    }

    //國道1號
    public static int getRoad1SystemTab(int index_value, boolean from_freeway) {
        // Freeway scale: below 37 is tab 0, 37 to 64 is tab 1, 65 to 92 is tab 2, 93 to 132 is tab
        // 3, 133 to 167 is tab 4, and 168 and up is tab 5; for example, 50 fails every test and
        // lands on tab 1.
        if (from_freeway) {
            if (index_value < 37)
                return 0;
            else if (index_value >= 65 && index_value < 93)
                return 2;
            else if (index_value >= 93 && index_value < 133)
                return 3;
            else if (index_value >= 133 && index_value < 168)
                return 4;
            else if (index_value >= 168)
                return 5;
            else return 1;
        }
        // Scale used when from_freeway is false: below 70 (negatives included) is 0, 70 to 130 is
        // 1, 131 to 237 is 2, 238 to 380 is 3, 381 to 450 is 4, and 451 and up is 5.
        if (index_value < 70)
            return 0;
        else if (index_value >= 131 && index_value < 238)
            return 2;
        else if (index_value >= 238 && index_value < 381)
            return 3;
        else if (index_value >= 381 && index_value < 451)
            return 4;
        else if (index_value >= 451)
            return 5;

        return 1;
    }

    /**
     * Gives a start index for a tab: 0 for tab 0, and one past the tab's lower bound on the
     * matching scale for tabs 1 to 4. For example, freeway tab 2 gives 66, which maps back to tab
     * 2. Tab 5 and unknown tabs return -1.
     */
    public static int getRoad1LocationIndex(int tab_num, boolean from_freeway) {
        if (from_freeway) {
            switch (tab_num) {
                case 0:
                    return 0;
                case 1:
                    return 38;
                case 2:
                    return 66;
                case 3:
                    return 94;
                case 4:
                    return 134;
                default:
                    return -1;
            }
        }
        switch (tab_num) {
            case 0:
                return 0;
            case 1:
                return 71;
            case 2:
                return 132;
            case 3:
                return 239;
            case 4:
                return 382;
            default:
                return -1;
        }
    }

    //國道3號
    public static int getRoad3SystemTab(int index_value, boolean from_freeway) {
        // Freeway scale: below 29 is tab 0, 29 to 46 is tab 1, 47 to 78 is tab 2, 79 to 136 is tab
        // 3, 137 to 159 is tab 4, and 160 and up is tab 5.
        if (from_freeway) {
            if (index_value < 29)
                return 0;
            else if (index_value >= 47 && index_value < 79)
                return 2;
            else if (index_value >= 79 && index_value < 137)
                return 3;
            else if (index_value >= 137 && index_value < 160)
                return 4;
            else if (index_value >= 160)
                return 5;
            else return 1;
        }
        // Other scale: below 69 is 0, 69 to 122 is 1, 123 to 234 is 2, 235 to 380 is 3, 381 to 507
        // is 4, and 508 and up is 5.
        if (index_value < 69)
            return 0;
        else if (index_value >= 123 && index_value < 235)
            return 2;
        else if (index_value >= 235 && index_value < 381)
            return 3;
        else if (index_value >= 381 && index_value < 508)
            return 4;
        else if (index_value >= 508)
            return 5;

        return 1;
    }

    /**
     * Start index for each tab: 0 for tab 0. On the freeway scale, tabs 1 to 4 give 30, 48, 80 and
     * 138, one past each lower bound. On the other scale they give 70, 125, 237 and 416, each
     * inside its tab's range (416 lies 35 above 381). Every one maps back to the same tab, and tab
     * 5 or unknown tabs give -1.
     */
    public static int getRoad3LocationIndex(int tab_num, boolean from_freeway) {
        if (from_freeway) {
            switch (tab_num) {
                case 0:
                    return 0;
                case 1:
                    return 30;
                case 2:
                    return 48;
                case 3:
                    return 80;
                case 4:
                    return 138;
                default:
                    return -1;
            }
        }
        switch (tab_num) {
            case 0:
                return 0;
            case 1:
                return 70;
            case 2:
                return 125;
            case 3:
                return 237;
            case 4:
                return 416;
            default:
                return -1;
        }
    }


}
