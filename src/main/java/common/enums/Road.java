/*
 * Catalogue of freeways and expressways. Each constant carries a roadID, a display wayID, a type
 * of "freeway" or "expressway", two travel-direction labels, an axis code, name and icon
 * resources, and a list order. Static lookups find a constant either by wayID, first normalised
 * through specialWayId, or by exact roadID, and every lookup that finds nothing falls back to
 * FREEWAY_1. The mileage-based methods pick a travel label from carDirList, and getCarDir converts
 * that label to the ids used by Direction. The isSelect flag is mutable state on shared singleton
 * constants, so a selection made anywhere is seen everywhere.
 */
package common.enums;

import com.dradario.freeguide.R;
import com.socks.library.KLog;

/**
 * 道路的枚举
 */
public enum Road {

    /**
     * Order values run 1 to 9, 16 to 25, 32 to 41 and 48 to 50, so getRoadBySort finds nothing for
     * the gaps. Every carDirList puts the label chosen for rising mileage (南向 or 東向) first.
     */
    FREEWAY_1("10010", "1", "freeway", new String[]{"南向", "北向"}, 4, R.string.TEXT_FREEWAY_1, R.mipmap.change_1_b, R.mipmap.change_1, 1),
    FREEWAY_N1H("10019", "N1H", "freeway", new String[]{"南向", "北向"}, 4, R.string.TEXT_FREEWAY_1_VD, R.mipmap.change_1_kao_b, R.mipmap.change_1_kao, 2),
    FREEWAY_N1K("10018", "N1K", "freeway", new String[]{"東向", "西向"}, 2, R.string.TEXT_FREEWAY_1_KG, R.mipmap.change_1_kaoga_b, R.mipmap.change_1_kaoga, 3),
    FREEWAY_2("10020", "2", "freeway", new String[]{"東向", "西向"}, 2, R.string.TEXT_FREEWAY_2, R.mipmap.change_2_b, R.mipmap.change_2, 4),
    FREEWAY_2A("10021", "N2A", "freeway", new String[]{"東向", "西向"}, 2, R.string.TEXT_FREEWAY_2A, R.mipmap.change_2_ja_b, R.mipmap.change_2_ja, 5),
    FREEWAY_3("10030", "3", "freeway", new String[]{"南向", "北向"}, 4, R.string.TEXT_FREEWAY_3, R.mipmap.change_3_b, R.mipmap.change_3, 6),
    FREEWAY_3A("10031", "N3A", "freeway", new String[]{"東向", "西向"}, 2, R.string.TEXT_FREEWAY_3A, R.mipmap.change_3_ja_b, R.mipmap.change_3_ja, 7),
    FREEWAY_N3K("10038", "N3K", "freeway", new String[]{"南向", "北向"}, 4, R.string.TEXT_PHW_2F, R.mipmap.tw_phw2_b, R.mipmap.tw_phw2, 8),
    FREEWAY_N3N("10039", "N3N", "freeway", new String[]{"南向", "北向"}, 4, R.string.TEXT_FREEWAY_3_NG, R.mipmap.change_3_na_b, R.mipmap.change_3_na, 9),
    FREEWAY_4("10040", "4", "freeway", new String[]{"東向", "西向"}, 2, R.string.TEXT_FREEWAY_4, R.mipmap.change_4_b, R.mipmap.change_4, 16),
    FREEWAY_5("10050", "5", "freeway", new String[]{"南向", "北向"}, 4, R.string.TEXT_FREEWAY_5, R.mipmap.change_5_b, R.mipmap.change_5, 17),
    FREEWAY_6("10060", "6", "freeway", new String[]{"東向", "西向"}, 2, R.string.TEXT_FREEWAY_6, R.mipmap.change_6_b, R.mipmap.change_6, 18),
    FREEWAY_8("10080", "8", "freeway", new String[]{"東向", "西向"}, 2, R.string.TEXT_FREEWAY_8, R.mipmap.change_8_b, R.mipmap.change_8, 19),
    FREEWAY_10("10100", "10", "freeway", new String[]{"東向", "西向"}, 2, R.string.TEXT_FREEWAY_10, R.mipmap.change_10_b, R.mipmap.change_10, 20),
    EXPWY_61("100610", "61", "expressway", new String[]{"南向", "北向"}, 4, R.string.TEXT_EXPWY_61, R.mipmap.change_61_b, R.mipmap.change_61, 21),
    EXPWY_62("100620", "62", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_62, R.mipmap.change_62_b, R.mipmap.change_62, 22),
    EXPWY_62A("100621", "62甲", "expressway", new String[]{"南向", "北向"}, 4, R.string.TEXT_EXPWY_62A, R.mipmap.change_62a_b, R.mipmap.change_62a, 23),
    EXPWY_64("100640", "64", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_64, R.mipmap.change_64_b, R.mipmap.change_64, 24),
    EXPWY_65("100650", "65", "expressway", new String[]{"南向", "北向"}, 4, R.string.TEXT_EXPWY_65, R.mipmap.change_65_b, R.mipmap.change_65, 25),
    EXPWY_66("100660", "66", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_66, R.mipmap.change_66_b, R.mipmap.change_66, 32),
    EXPWY_68("100680", "68", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_68, R.mipmap.change_68_b, R.mipmap.change_68, 33),
    EXPWY_72("100720", "72", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_72, R.mipmap.change_72_b, R.mipmap.change_72, 34),
    EXPWY_74("100740", "74", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_74, R.mipmap.change_74_b, R.mipmap.change_74, 35),
    EXPWY_76("20760", "76", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_76, R.mipmap.change_76_b, R.mipmap.change_76, 36),
    EXPWY_78("100780", "78", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_78, R.mipmap.change_78_b, R.mipmap.change_78, 37),
    EXPWY_82("100820", "82", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_82, R.mipmap.change_82_b, R.mipmap.change_82, 38),
    EXPWY_84("100840", "84", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_84, R.mipmap.change_84_b, R.mipmap.change_84, 39),
    EXPWY_86("100860", "86", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_86, R.mipmap.change_86_b, R.mipmap.change_86, 40),
    EXPWY_88("100880", "88", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_88, R.mipmap.change_88_b, R.mipmap.change_88, 41),
    EXPWY_09("300090", "09", "expressway", new String[]{"南向", "北向"}, 4, R.string.TEXT_EXPWY_90, R.mipmap.tw_phw9, R.mipmap.tw_phw9, 48),
    EXPWY_61A("20611", "61甲", "expressway", new String[]{"南向", "北向"}, 4, R.string.TEXT_EXPWY_61A, R.mipmap.change_61a, R.mipmap.change_61a, 49),
    EXPWY_74A("20741", "74A", "expressway", new String[]{"東向", "西向"}, 2, R.string.TEXT_EXPWY_74A, R.mipmap.tw_phw74b, R.mipmap.tw_phw74b, 50);;

    /**
     * values() returns a fresh copy on each call, so the array is taken once and reused by every
     * lookup loop.
     */
    private static Road[] allRoads = Road.values();

    /**
     * The "" initialiser applies to wayType alone and is replaced by the constructor.
     */
    private String roadID, wayID, wayType = "";
    private String[] carDirList; // 如：南向、北向
    /**
     * 4 and 2 equal Direction.DirNorth and Direction.DirWest, which is why getWayDirIconRes pairs
     * them with the north and west icons.
     */
    private int dir; // 南北向为4，東西向为2
    private int wayNameRes, wayIconBig, wayIcon;

    /** 道路排序 */
    private int order;
    /**
     * Enum constants are singletons, so setting this flag changes what every caller reads until it
     * is reset.
     */
    private boolean isSelect = false;

    public String getWayID() {
        return wayID;
    }

    Road(String roadID, String wayID, String wayType, String[] carDirList, int dir, int wayNameRes, int wayIconBig, int wayIcon, int order) {
        this.roadID = roadID;
        this.wayID = wayID;
        this.wayType = wayType;
        this.carDirList = carDirList;
        this.dir = dir;
        this.wayNameRes = wayNameRes;
        this.wayIconBig = wayIconBig;
        this.wayIcon = wayIcon;
        this.order = order;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getWayNameRes() {
        return wayNameRes;
    }

    public int getOrder() {
        return order;
    }

    public String getWayType() {
        return wayType;
    }
    public String[] getCarDirList() {
        return carDirList;
    }
    public int getDir() {
        return dir;
    }

    /**
     * 根据wayID返回Road，如：wayID为1，返回FREEWAY_1；找不到时返回FREEWAY_1
     */
    private static Road getRoadByWayID(String ID) {
        // specialWayId is applied to the argument on every pass. For example, "100610" becomes
        // "61" and matches EXPWY_61, while "10020" is returned unchanged, matches no wayID and
        // yields FREEWAY_1. A null ID throws NullPointerException from that switch.
        for (Road road : allRoads) {
            if (road.wayID.equals(specialWayId(ID))) {
                return road;
            }
        }
        return Road.FREEWAY_1;
    }

    /**
     * 根据wayID， 返回roadID，如：wayID为1，返回 roadID:10010
     *
     */
    public static String getRoadID(String id) {
        // Round trip through the display id: "62甲" and "0621" both give "100621".
        return getRoadByWayID(id).roadID;
    }

    /**
     * 根据ID， 返回详细图标
     *
     */
    public static int getWayIconBig(String id) {
        // Resolves through getRoadByWayID, so this accepts short codes, full expressway roadIDs or
        // display ids, as does getWayIcon below.
        return getRoadByWayID(id).wayIconBig;
    }

    /**
     * 根据ID， 返回图标（路列表图标）
     *
     */
    public static int getWayIcon(String id) {
        return getRoadByWayID(id).wayIcon;
    }

    /**
     * 根据ID，返回存储或显示的WAYID 特殊处理的高速，如：0090返回09
     */
    public static String specialWayId(String wayID) {
        // Only expressway codes are translated, from both the four-digit short form and the full
        // roadID. Freeway ids and anything unmatched pass through unchanged, so "N1H" stays "N1H".
        // Null input throws NullPointerException.
        switch (wayID) {
            case "0090":
            case "300090":
                return "09";
            case "0610":
            case "100610":
                return "61";
            // Both the short form "0611" and EXPWY_61A's roadID "20611" are listed here.
            case "0611":
            case "20611":
                return "61甲";
            case "0740":
            case "100740":
                return "74";
            case "0760":
            case "20760":
                return "76";
            case "0741":
            case "20741":
                return "74A";
            case "0820":
            case "100820":
                return "82";
            case "0720":
            case "100720":
                return "72";
            case "0780":
            case "100780":
                return "78";
            case "0840":
            case "100840":
                return "84";
            case "0680":
            case "100680":
                return "68";
            case "0640":
            case "100640":
                return "64";
            case "0660":
            case "100660":
                return "66";
            case "0650":
            case "100650":
                return "65";
            case "0620":
            case "100620":
                return "62";
            case "0621":
            case "100621":
                return "62甲";
            case "0860":
            case "100860":
                return "86";
            case "0880":
            case "100880":
                return "88";
        }

        // Values already in display form, such as "61" or "62甲", also fall through here and are
        // returned as given.
        return wayID;
    }

    /**
     * 返回该道路的图标
     *
     */
    public int getWayIcon() {
        return wayIcon;
    }

    /**
     * 根据wayID，返回道路名称的文字资源
     *
     */
    public static int getWayNameResByWayID(String ID) {
        return getRoadByWayID(ID).wayNameRes;
    }

    /**
     * 根据roadID，返回道路名称的文字资源
     *
     */
    public static int getWayNameResByRoadID(String roadID) {
        // Matches the roadID exactly with no normalisation, so a short code like "0610" finds
        // nothing and gives FREEWAY_1's name.
        return getRoadByRoadID(roadID).wayNameRes;
    }

    /**
     * 通过道路ID返回是南北向还是东西向 南北向返回 4 东西向返回 2;
     *
     */
    public static int getWayDir(String ID) {
        // Resolves by wayID, so this accepts the same forms as specialWayId; getWayDirByRoad below
        // needs an exact roadID instead.
        return getRoadByWayID(ID).dir;
    }

    /**
     * 通过道路的roadID返回是南北向还是东西向 南北向返回 4 东西向返回 2;
     *
     */
    public static int getWayDirByRoad(String roadID) {
        return getRoadByRoadID(roadID).dir;
    }

    /**
     * 根据ID， 返回南北或东西图标
     *
     */
    public static int getWayDirIconRes(String ID) {
        // Any dir other than 4 picks the west icon. An unknown ID resolves to FREEWAY_1 (dir 4)
        // and so shows the north icon.
        return getRoadByWayID(ID).dir == 4 ? R.mipmap.north : R.mipmap.west;
    }

    /**
     * 根据ID， 判断是国道还是快速公路
     *
     */
    public static boolean isFreeway(String ID) {
        // Unknown IDs fall back to FREEWAY_1 and therefore report true.
        return getRoadByWayID(ID).wayType.equals("freeway");
    }

    /**
     * 根据 roadID 判断是国道还是快速公路
     *
     */
    public static boolean isFreewayByRoadID(String roadID) {
        return getRoadByRoadID(roadID).wayType.equals("freeway");
    }

    /**
     * 根据 roadID 返回 Road，找不到时返回FREEWAY_1
     *
     */
    private static Road getRoadByRoadID(String roadID) {
        // Comparison is exact and calls equals on each road's roadID, so a null argument never
        // matches and returns FREEWAY_1 instead of throwing.
        for (Road road : allRoads) {
            if (road.roadID.equals(roadID)) {
                return road;
            }
        }
        return Road.FREEWAY_1;
    }

    /**
     * 根据roadID 返回道路的图标
     *
     */
    public static int getWayIconByRoad(String roadID) {
        return getRoadByRoadID(roadID).wayIcon;
    }

    /**
     * 根据roadID 返回显示的道路名称如：61，61甲
     *
     */
    public static String getWayId(String roadID) {
        // Reverse of getRoadID; an unknown roadID gives "1".
        return getRoadByRoadID(roadID).wayID;
    }

    /**
     * 根据roadID和里程变化 返回 行车方向如：北向，南向，東向，西向；里程不变时返回空字符串
     *
     */
    public static String getCarDirection(String roadID, float prevMile, float currentMile) {
        // Rising mileage picks carDirList[0] and falling mileage picks carDirList[1]. Equal
        // values, compared with exact float equality, leave the empty string. Example: EXPWY_62
        // ("100620") with prev 3.0 and current 5.5 gives "東向".
        String wayDirction = "";
        Road road = getRoadByRoadID(roadID);
        if (currentMile > prevMile) {
            wayDirction = road.carDirList[0];
            KLog.d("TAG", "ID_SOUTH" + wayDirction);
        } else if (currentMile == prevMile) {
            KLog.d("TAG", "--");
        } else {
            wayDirction = road.carDirList[1];
            KLog.d("TAG", "ID_NORTH");
        }
        return wayDirction;
    }

    /**
     * 根据roadID 返回 行车方向，如：北， 返回4 ，如：南，返回3
     *
     */
    public static int getCarDir(String roadID, float prevMile, float currentMile) {
        // Uses the same selection as getCarDirection. Example: roadID "10010" with prev 120.0 and
        // current 118.2 takes carDirList[1], "北向", and returns 4.
        String wayDirction = "";
        Road road = getRoadByRoadID(roadID);
        if (currentMile > prevMile) {
            wayDirction = road.carDirList[0];
            KLog.d("TAG", "ID_SOUTH" + wayDirction);
        } else if (currentMile == prevMile) {
            KLog.d("TAG", "--");
        } else {
            wayDirction = road.carDirList[1];
            KLog.d("TAG", "ID_NORTH");
        }
        // Case values equal Direction's DirEast through DirNorth. The empty label from unchanged
        // mileage falls through to 0, which equals DirDefault.
        switch (wayDirction) {
            case "南向":
                return 3;
            case "北向":
                return 4;
            case "西向":
                return 2;
            case "東向":
                return 1;
        }
        return 0;
    }

    /**
     * 判断是否属于ThbCctv的快速公路
     */
    public static boolean isThbCctvRoad(String wayId) {
        // Compares against the wayIDs of fourteen expressways exactly, without specialWayId, so
        // "100610" returns false while "61" returns true. EXPWY_09, EXPWY_61A, EXPWY_74A, EXPWY_76
        // and every freeway are excluded. A null wayId throws NullPointerException.
        return wayId.equals(Road.EXPWY_61.wayID) ||
                wayId.equals(Road.EXPWY_62A.wayID) ||
                wayId.equals(Road.EXPWY_65.wayID) ||
                wayId.equals(Road.EXPWY_62.wayID) ||
                wayId.equals(Road.EXPWY_64.wayID) ||
                wayId.equals(Road.EXPWY_66.wayID) ||
                wayId.equals(Road.EXPWY_68.wayID) ||
                wayId.equals(Road.EXPWY_82.wayID) ||
                wayId.equals(Road.EXPWY_86.wayID) ||
                wayId.equals(Road.EXPWY_84.wayID) ||
                wayId.equals(Road.EXPWY_72.wayID) ||
                wayId.equals(Road.EXPWY_74.wayID) ||
                wayId.equals(Road.EXPWY_78.wayID) ||
                wayId.equals(Road.EXPWY_88.wayID);
    }

    /***
     * 根据道路排序，返回对应的道路
     */
    public static Road getRoadBySort(int sort) {
        // Linear scan for an exact order value. A gap such as 10, or anything above 50, returns
        // FREEWAY_1.
        for (Road road : allRoads) {
            if (road.order == sort) {
                return road;
            }
        }
        return Road.FREEWAY_1;
    }

    /***
     * 根据道路id， 取道路的排序
     */
    public static int getOrderByID(String wayID) {
        // Normalises like getRoadByWayID, so "0090" gives EXPWY_09's order 48. Unmatched ids give
        // FREEWAY_1's order, 1.
        for (Road road : allRoads) {
            if (road.wayID.equals(Road.specialWayId(wayID))) {
                return road.order;
            }
        }
        return Road.FREEWAY_1.order;
    }

}
