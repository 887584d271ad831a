/*
 * Converts between the app's road identifiers (five-digit numeric system ids, short route codes
 * such as "62" or "N3K", and Chinese road names), works out travel direction from two mileage
 * readings, and looks up distances, icon, drawable and string resource ids, and a city's region
 * bucket. One instance, created on first use by getIns, is shared. Only getCarIntDirection keeps
 * state: it writes the instance field direction, which keeps its value between calls. The two
 * direction methods first require WayInfoHandler to know the id, then treat rising mileage as
 * south on north–south routes and east on east–west ones. getFreeWayId and getHighWayId are paired
 * lookups, code to id and back, falling back to "10010" and "0" respectively.
 */
package com.dradario.freeguide.helper;

import android.content.Context;
import android.location.Location;

import com.dradario.freeguide.R;

import common.FreewayExpressway;

import java.util.ArrayList;
import java.util.List;

public class WayHelper {
    private final String TAG = getClass().getSimpleName();

    /**
     * The shared instance; it stays null until the first getIns call creates it.
     */
    private static WayHelper ins;

    /**
     * synchronized so that two threads making the first call at the same time cannot each create
     * their own instance.
     */
    public static synchronized WayHelper getIns() {
        if (ins == null) {
            ins = new WayHelper();
        }
        return ins;
    }

    //取得車輛行駛方向
    private int direction = 0; // 0=不動 1=東 2=西 3=南 4=北

    /**
     * Returns a Chinese direction label. It returns an empty string when WayInfoHandler has no
     * system for the id, when the id is in neither case group (10018, for example, is not listed),
     * or when both mileages are equal. Example: id 10010 with 12.5 then 13.0 gives "南向"; id 20620
     * with 5.0 then 4.2 gives "西向".
     */
    public String getCarDirection(int freewayId, float previousMileage, float laterMileage) {
        FreewayExpressway waySystem;
        waySystem = WayInfoHandler.getWaySystemByFreewayId(freewayId); //國道系統

        // This local variable hides the field of the same name, so this method never changes the
        // state used by getCarIntDirection.
        String direction = "";
        if (waySystem != null) {
            // There is no default branch, so any id outside both groups keeps the empty string.
            switch (freewayId) {
                // Routes whose mileage grows southward: growth reads as south and a drop reads as
                // north.
                case 10010:
                case 10019:
                case 10030:
                case 10038:
                case 10039:
                case 10050:
                    if (laterMileage > previousMileage) {
                        direction = "南向";
                    } else if (laterMileage == previousMileage) {
                        direction = "";
                    } else {
                        direction = "北向";
                    }
                    break;
                // Routes whose mileage grows eastward, including every 20xxx expressway id.
                case 10020:
                case 10031:
                case 10040:
                case 10060:
                case 10080:
                case 10100:
                case 20620:
                case 20640:
                case 20660:
                case 20680:
                case 20720:
                case 20740:
                case 20760:
                case 20780:
                case 20820:
                case 20840:
                case 20860:
                case 20880:
                    if (laterMileage > previousMileage) {
                        direction = "東向";
                    } else if (laterMileage == previousMileage) {
                        direction = "";
                    } else {
                        direction = "西向";
                    }
                    break;
            }
        }
        return direction;
    }


    /**
     * Same grouping as getCarDirection, but it returns the codes listed on the field (3 south, 4
     * north, 1 east, 2 west, 0 still) and stores them in the field. If WayInfoHandler returns
     * null, the switch is skipped and the method returns whatever the field held from the previous
     * call rather than 0. Example: 10050 with 30.0 then 28.5 stores and returns 4.
     */
    public int getCarIntDirection(int freewayId, float previousMileage, float laterMileage) {
        FreewayExpressway waySystem;
        waySystem = WayInfoHandler.getWaySystemByFreewayId(freewayId); //國道系統

        if (waySystem != null) {
            switch (freewayId) {
                case 10010:
                case 10019:
                case 10030:
                case 10038:
                case 10039:
                case 10050:
                    if (laterMileage > previousMileage) {
                        direction = 3;
                    } else if (laterMileage == previousMileage) {
                        direction = 0;
                    } else {
                        direction = 4;
                    }
                    break;
                case 10020:
                case 10031:
                case 10040:
                case 10060:
                case 10080:
                case 10100:
                case 20620:
                case 20640:
                case 20660:
                case 20680:
                case 20720:
                case 20740:
                case 20760:
                case 20780:
                case 20820:
                case 20840:
                case 20860:
                case 20880:
                    if (laterMileage > previousMileage) {
                        direction = 1;
                    } else if (laterMileage == previousMileage) {
                        direction = 0;
                    } else {
                        direction = 2;
                    }
                    break;
                // For an id the lookup knows but neither group lists, the stored direction is
                // reset to 0.
                default:
                    direction = 0;
                    break;
            }
        }
        // The field is returned, so the value read here is also what the next call starts from.
        return direction;
    }

    //取得兩點間的距離 返回單位為 "公尺(m)"
    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // Location.distanceBetween writes the distance into the first slot of this array, so one
        // slot is enough.
        float[] distance = new float[1];

        // If the call throws, the trace is printed and the method returns 0, because a new float
        // array starts at zero.
        try {
            Location.distanceBetween(lat1, lng1, lat2, lng2, distance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The float result in metres is widened to double, so the precision is still that of a
        // float.
        return distance[0];
    }

    /**
     * Returns "expressway" for the listed expressway codes and "freeway" for everything else. The
     * freeway branches do not change the result, so any unknown or empty code also gives
     * "freeway". Matching ignores case, so "74a" counts as an expressway. A null id throws
     * NullPointerException.
     */
    public String getWayType(String wayId) {
        String wayType = "freeway";

        if (wayId.equalsIgnoreCase("62")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("64")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("66")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("68")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("72")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("74")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("74A")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("76")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("78")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("82")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("84")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("86")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("88")) wayType = "expressway";
        else if (wayId.equalsIgnoreCase("1")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("N1K")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("N1H")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("2")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("3")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("N3A")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("N3N")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("N3K")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("4")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("5")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("6")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("8")) wayType = "freeway";
        else if (wayId.equalsIgnoreCase("10")) wayType = "freeway";

        return wayType;


    }


    // 快速公路回傳 false，其餘（含未知代碼）皆視為國道
    public boolean isHighWay(String freeWayId) {
        // A String switch is case-sensitive and throws NullPointerException on null. So "74a"
        // returns true here, while getWayType calls it an expressway.
        switch (freeWayId) {
            case "62":
            case "64":
            case "66":
            case "68":
            case "72":
            case "74":
            case "74A":
            case "76":
            case "78":
            case "82":
            case "84":
            case "86":
            case "88":
                return false;
            default:
                return true;
        }
    }


    /**
     * These names are exactly what getFreeWayName returns for 10010, 10019, 10030, 10039, 10050
     * and 10038, the same ids that the direction methods treat as north–south.
     */
    private boolean isNS(String wayName) {
        return wayName.equalsIgnoreCase("國道1號") || wayName.equalsIgnoreCase("國1高架") ||
                wayName.equalsIgnoreCase("國道3號") || wayName.equalsIgnoreCase("南港聯絡道") ||
                wayName.equalsIgnoreCase("國道5號") || wayName.equalsIgnoreCase("港西聯外道路");
    }

    /**
     * Maps a label given in north/south terms onto the route's real axis. On a route that isNS
     * does not accept, "南向" becomes "東向" and "北向" becomes "西向". For example, "國道2號" with "南向"
     * gives "東向". Both comparisons ignore case, and a null name or direction throws.
     */
    public String getFreeWayDir(String wayName, String direction) {
        boolean ns = isNS(wayName);
        if (direction.equalsIgnoreCase("南向")) {
            if (ns) {
                return "南向";
            } else {
                return "東向";
            }
        } else if (direction.equalsIgnoreCase("北向")) {
            if (ns) {
                return "北向";
            } else {
                return "西向";
            }
        } else {
            // Any other input, including "東向", "西向" or an empty string, falls back to "北向".
            return "北向";
        }
    }

    /**
     * Turns a route code into its numeric id string, ignoring case. Codes with no branch, such as
     * "74A" or "61", and empty input get "10010". A null code throws NullPointerException.
     */
    public String getFreeWayId(String exitId) {
        if (exitId.equalsIgnoreCase("62")) return "20620";
        else if (exitId.equalsIgnoreCase("64")) return "20640";
        else if (exitId.equalsIgnoreCase("66")) return "20660";
        else if (exitId.equalsIgnoreCase("68")) return "20680";
        else if (exitId.equalsIgnoreCase("72")) return "20720";
        else if (exitId.equalsIgnoreCase("74")) return "20740";
        else if (exitId.equalsIgnoreCase("76")) return "20760";
        else if (exitId.equalsIgnoreCase("78")) return "20780";
        else if (exitId.equalsIgnoreCase("82")) return "20820";
        else if (exitId.equalsIgnoreCase("84")) return "20840";
        else if (exitId.equalsIgnoreCase("86")) return "20860";
        else if (exitId.equalsIgnoreCase("88")) return "20880";
        else if (exitId.equalsIgnoreCase("1")) return "10010";
        else if (exitId.equalsIgnoreCase("N1K")) return "10018";
        else if (exitId.equalsIgnoreCase("N1H")) return "10019";
        else if (exitId.equalsIgnoreCase("2")) return "10020";
        else if (exitId.equalsIgnoreCase("3")) return "10030";
        else if (exitId.equalsIgnoreCase("3")) return "10030";
        else if (exitId.equalsIgnoreCase("N3A")) return "10031";
        else if (exitId.equalsIgnoreCase("N3N")) return "10039";
        else if (exitId.equalsIgnoreCase("N3K")) return "10038";
        else if (exitId.equalsIgnoreCase("4")) return "10040";
        else if (exitId.equalsIgnoreCase("5")) return "10050";
        else if (exitId.equalsIgnoreCase("6")) return "10060";
        else if (exitId.equalsIgnoreCase("8")) return "10080";
        else if (exitId.equalsIgnoreCase("10")) return "10100";
        else return "10010";
    }

    /**
     * Turns a numeric id string into a Chinese road name. Null, empty and unknown ids, including
     * "10018", which getFreeWayId can produce, all give "國道1號".
     */
    public String getFreeWayName(String exitId) {
        // This check runs first so that a null id returns the default name instead of throwing on
        // equalsIgnoreCase.
        if (null == exitId || exitId.length() == 0) return "國道1號";
        if (exitId.equalsIgnoreCase("10010")) return "國道1號";
        else if (exitId.equalsIgnoreCase("10019")) return "國1高架";
        else if (exitId.equalsIgnoreCase("10020")) return "國道2號";
        else if (exitId.equalsIgnoreCase("10030")) return "國道3號";
        else if (exitId.equalsIgnoreCase("10038")) return "港西聯外道路";
        else if (exitId.equalsIgnoreCase("10031")) return "國道3甲";
        else if (exitId.equalsIgnoreCase("10039")) return "南港聯絡道";
        else if (exitId.equalsIgnoreCase("10040")) return "國道4號";
        else if (exitId.equalsIgnoreCase("10050")) return "國道5號";
        else if (exitId.equalsIgnoreCase("10060")) return "國道6號";
        else if (exitId.equalsIgnoreCase("10080")) return "國道8號";
        else if (exitId.equalsIgnoreCase("10100")) return "國道10號";
        else if (exitId.equalsIgnoreCase("20620")) return "快速公路62號";
        else if (exitId.equalsIgnoreCase("20640")) return "快速公路64號";
        else if (exitId.equalsIgnoreCase("20660")) return "快速公路66號";
        else if (exitId.equalsIgnoreCase("20680")) return "快速公路68號";
        else if (exitId.equalsIgnoreCase("20720")) return "快速公路72號";
        else if (exitId.equalsIgnoreCase("20740")) return "快速公路74號";
        else if (exitId.equalsIgnoreCase("20760")) return "快速公路76號";
        else if (exitId.equalsIgnoreCase("20780")) return "快速公路78號";
        else if (exitId.equalsIgnoreCase("20820")) return "快速公路82號";
        else if (exitId.equalsIgnoreCase("20840")) return "快速公路84號";
        else if (exitId.equalsIgnoreCase("20860")) return "快速公路86號";
        else if (exitId.equalsIgnoreCase("20880")) return "快速公路88號";
        else return "國道1號";
    }

    /**
     * The reverse of getFreeWayId: it returns "0" for unknown ids, and getMergeRoadIcon maps "0"
     * to 0. Example: "10031" gives "N3A", which getMergeRoadIcon turns into R.mipmap.change_3_ja.
     */
    public String getHighWayId(String exitId) {
        if (exitId.equalsIgnoreCase("20620")) return "62";
        else if (exitId.equalsIgnoreCase("20640")) return "64";
        else if (exitId.equalsIgnoreCase("20660")) return "66";
        else if (exitId.equalsIgnoreCase("20680")) return "68";
        else if (exitId.equalsIgnoreCase("20720")) return "72";
        else if (exitId.equalsIgnoreCase("20740")) return "74";
        else if (exitId.equalsIgnoreCase("20760")) return "76";
        else if (exitId.equalsIgnoreCase("20780")) return "78";
        else if (exitId.equalsIgnoreCase("20820")) return "82";
        else if (exitId.equalsIgnoreCase("20840")) return "84";
        else if (exitId.equalsIgnoreCase("20860")) return "86";
        else if (exitId.equalsIgnoreCase("20880")) return "88";
        else if (exitId.equalsIgnoreCase("10010")) return "1";
        else if (exitId.equalsIgnoreCase("10018")) return "N1K";
        else if (exitId.equalsIgnoreCase("10019")) return "N1H";
        else if (exitId.equalsIgnoreCase("10020")) return "2";
        else if (exitId.equalsIgnoreCase("10030")) return "3";
        else if (exitId.equalsIgnoreCase("10031")) return "N3A";
        else if (exitId.equalsIgnoreCase("10039")) return "N3N";
        else if (exitId.equalsIgnoreCase("10038")) return "N3K";
        else if (exitId.equalsIgnoreCase("10040")) return "4";
        else if (exitId.equalsIgnoreCase("10050")) return "5";
        else if (exitId.equalsIgnoreCase("10060")) return "6";
        else if (exitId.equalsIgnoreCase("10080")) return "8";
        else if (exitId.equalsIgnoreCase("10100")) return "10";
        else return "0";
    }

    /**
     * Returns a mipmap resource id for a route code, ignoring case. "74A" and "N3K" use tw_phw
     * images instead of change_ images. It also accepts "61", which no other lookup in this class
     * produces. Unknown codes return 0, which is not a valid resource id, so a caller has to check
     * for it before using the result. A null code throws.
     */
    public int getMergeRoadIcon(String exitId) {
        if (exitId.equalsIgnoreCase("61")) return R.mipmap.change_61;
        else if (exitId.equalsIgnoreCase("62")) return R.mipmap.change_62;
        else if (exitId.equalsIgnoreCase("64")) return R.mipmap.change_64;
        else if (exitId.equalsIgnoreCase("66")) return R.mipmap.change_66;
        else if (exitId.equalsIgnoreCase("68")) return R.mipmap.change_68;
        else if (exitId.equalsIgnoreCase("72")) return R.mipmap.change_72;
        else if (exitId.equalsIgnoreCase("74")) return R.mipmap.change_74;
        else if (exitId.equalsIgnoreCase("74A")) return R.mipmap.tw_phw74;
        else if (exitId.equalsIgnoreCase("76")) return R.mipmap.change_76;
        else if (exitId.equalsIgnoreCase("78")) return R.mipmap.change_78;
        else if (exitId.equalsIgnoreCase("82")) return R.mipmap.change_82;
        else if (exitId.equalsIgnoreCase("84")) return R.mipmap.change_84;
        else if (exitId.equalsIgnoreCase("86")) return R.mipmap.change_86;
        else if (exitId.equalsIgnoreCase("88")) return R.mipmap.change_88;
        else if (exitId.equalsIgnoreCase("1")) return R.mipmap.change_1;
        else if (exitId.equalsIgnoreCase("N1K")) return R.mipmap.change_1_kaoga;
        else if (exitId.equalsIgnoreCase("N1H")) return R.mipmap.change_1_kao;
        else if (exitId.equalsIgnoreCase("2")) return R.mipmap.change_2;
        else if (exitId.equalsIgnoreCase("3")) return R.mipmap.change_3;
        else if (exitId.equalsIgnoreCase("4")) return R.mipmap.change_4;
        else if (exitId.equalsIgnoreCase("N3A")) return R.mipmap.change_3_ja;
        else if (exitId.equalsIgnoreCase("N3N")) return R.mipmap.change_3_na;
        else if (exitId.equalsIgnoreCase("N3K")) return R.mipmap.tw_phw2;
        else if (exitId.equalsIgnoreCase("5")) return R.mipmap.change_5;
        else if (exitId.equalsIgnoreCase("6")) return R.mipmap.change_6;
        else if (exitId.equalsIgnoreCase("8")) return R.mipmap.change_8;
        else if (exitId.equalsIgnoreCase("10")) return R.mipmap.change_10;
        else if (exitId.equalsIgnoreCase("0")) return 0;
        return 0;
    }

    /**
     * Builds the section tab labels for route code "1" or "3": six points from one end of the
     * route to the other, with the Hsinchu and Changhua interchanges shared by both. It expects
     * short codes, not numeric ids, so "10010" gets the single placeholder entry "Fake", as does
     * any other code. The labels are read from the context's resources, so they follow the app's
     * current locale.
     */
    public List<String> getSectionTabList(String freeWayId, Context context) {
        List<String> tabList = new ArrayList<>();
        if (freeWayId.equalsIgnoreCase("1")) {
            tabList.add(context.getResources().getString(R.string.KEELUNG_TOP));
            tabList.add(context.getResources().getString(R.string.AIRPORT_SYSTEM_INTERCHANGE));
            tabList.add(context.getResources().getString(R.string.HSINCHU_SYSTEM_INTERCHANGE));
            tabList.add(context.getResources().getString(R.string.CHANGHUA_SYSTEM_INTERCHANGE));
            tabList.add(context.getResources().getString(R.string.TAINAN_SYSTEM_INTERCHANGE));
            tabList.add(context.getResources().getString(R.string.KAOHSIUNG_END));
        } else if (freeWayId.equalsIgnoreCase("3")) {
            tabList.add(context.getResources().getString(R.string.JIJIN_INTERCHANGE));
            tabList.add(context.getResources().getString(R.string.YINGGE_SYSTEM_INTERCHANGE));
            tabList.add(context.getResources().getString(R.string.HSINCHU_SYSTEM_INTERCHANGE));
            tabList.add(context.getResources().getString(R.string.CHANGHUA_SYSTEM_INTERCHANGE));
            tabList.add(context.getResources().getString(R.string.XINHUA_SYSTEM_INTERCHANGE));
            tabList.add(context.getResources().getString(R.string.DAPENGWAN_END));
        } else {
            tabList.add("Fake");
        }
        return tabList;
    }

    /**
     * Names must match one of the listed spellings exactly, ignoring case. Any other spelling,
     * including a variant character, gives 3. A null name throws NullPointerException.
     */
    public int getUserLocation(String cityName) {
        int cityType = 3; // 0:北  1:中央  2:南  3:無此資訊

        if (cityName.equalsIgnoreCase("台北市") || cityName.equalsIgnoreCase("新北市") || cityName.equalsIgnoreCase("基隆市") ||
                cityName.equalsIgnoreCase("桃園市") || cityName.equalsIgnoreCase("新竹市") || cityName.equalsIgnoreCase("新竹縣") ||
                cityName.equalsIgnoreCase("宜蘭縣")) {
            cityType = 0;
        } else if (cityName.equalsIgnoreCase("苗栗縣") || cityName.equalsIgnoreCase("彰化縣") || cityName.equalsIgnoreCase("雲林縣") ||
                cityName.equalsIgnoreCase("台中市") || cityName.equalsIgnoreCase("南投縣") || cityName.equalsIgnoreCase("花蓮縣")) {
            cityType = 1;
        } else if (cityName.equalsIgnoreCase("嘉義市") || cityName.equalsIgnoreCase("台南市") || cityName.equalsIgnoreCase("屏東縣") ||
                cityName.equalsIgnoreCase("嘉義縣") || cityName.equalsIgnoreCase("高雄市") || cityName.equalsIgnoreCase("澎湖縣") ||
                cityName.equalsIgnoreCase("台東縣")) {
            cityType = 2;
        }
        return cityType;
    }

    /**
     * Maps a point id to a drawable showing an alternate road. Two-value ranges such as 10..11 and
     * 33..34 behave like the paired equality checks, and 18 and 35 share one map. Ids with no
     * branch, for example 5, 8, 9 or 16, get R.mipmap.img_sub. Example: 30 gives
     * sht1_2_chubei_to_hsinchu, and 1003 gives lng_ufon_to_chungun.
     */
    public int anotherRoadMap(int point_id) {
        int mapId;

        // The checks are independent equality tests, so reordering them does not change any
        // result.
        if (point_id == 1 || point_id == 2) {
            mapId = R.drawable.lng4_hsinchu_to_changhua;
        } else if (point_id == 3 || point_id == 4) {

            mapId = R.drawable.sht4_daya_to_yuanlin;
        } else if (point_id == 6 || point_id == 7) {

            mapId = R.drawable.sht3_sanxia_to_daxi;
        } else if (point_id >= 10 && point_id <= 11) {
            mapId = R.drawable.sht2_tucheng_to_sanxia;
        } else if (point_id == 12) {
            mapId = R.drawable.sht6_douliou_to_wufeng;
        } else if (point_id == 13) {

            mapId = R.drawable.sht7_tianliao_to_qishan;
        } else if (point_id == 14 || point_id == 15) {

            mapId = R.drawable.sht5_caotun_to_kuaiguan;
        } else if (point_id == 26) {

            mapId = R.drawable.sht6_zte_to_cic;
        } else if (point_id == 28 || point_id == 29) {

            mapId = R.drawable.sht1_1_hukou_to_chubei;
        } else if (point_id == 30 || point_id == 31) {

            mapId = R.drawable.sht1_2_chubei_to_hsinchu;
        } else if (point_id >= 33 && point_id <= 34) {

            mapId = R.drawable.sht1_hukou_to_hsinchu;
        } else if (point_id == 17) {

            mapId = R.drawable.lng1_toucheng_to_pinglin;
        } else if (point_id == 18) {

            mapId = R.drawable.lng2_jiuzheng_to_chungtou;
        } else if (point_id == 35) {

            mapId = R.drawable.lng2_jiuzheng_to_chungtou;
        } else if (point_id == 1001 || point_id == 1002) {

            mapId = R.drawable.lng_ufon_to_taichung;
        } else if (point_id == 1003 || point_id == 1004) {
            mapId = R.drawable.lng_ufon_to_chungun;
        } else {

            mapId = R.mipmap.img_sub;
        }
        return mapId;
    }

    /**
     * Returns a string resource id, not text, for a numeric system id, unlike
     * getFreeWayName(String), which returns literal Chinese names. This switch also covers 10018
     * and 20741, which the String lookups above do not. Every other id gives R.string.TEXT_NOH.
     * Example: 20741 gives R.string.TEXT_EXPWY_74A.
     */
    public int getFreewayName(int freeWayId) {
        int strId;
        switch (freeWayId) {
            // 國道主線
            case 10010:
                strId = R.string.TEXT_FREEWAY_1;
                break;
            case 10018:
                strId = R.string.TEXT_FREEWAY_1_KG;
                break;
            case 10019:
                strId = R.string.TEXT_FREEWAY_1_VD;
                break;
            case 10020:
                strId = R.string.TEXT_FREEWAY_2;
                break;
            case 10030:
                strId = R.string.TEXT_FREEWAY_3;
                break;
            case 10031:
                strId = R.string.TEXT_FREEWAY_3A;
                break;
            case 10038:
                strId = R.string.TEXT_PHW_2F;
                break;
            case 10039:
                strId = R.string.TEXT_FREEWAY_3_NG;
                break;
            case 10040:
                strId = R.string.TEXT_FREEWAY_4;
                break;
            case 10050:
                strId = R.string.TEXT_FREEWAY_5;
                break;
            case 10060:
                strId = R.string.TEXT_FREEWAY_6;
                break;
            case 10080:
                strId = R.string.TEXT_FREEWAY_8;
                break;
            case 10100:
                strId = R.string.TEXT_FREEWAY_10;
                break;

            // 快速公路
            case 20620:
                strId = R.string.TEXT_EXPWY_62;
                break;
            case 20640:
                strId = R.string.TEXT_EXPWY_64;
                break;
            case 20660:
                strId = R.string.TEXT_EXPWY_66;
                break;
            case 20680:
                strId = R.string.TEXT_EXPWY_68;
                break;
            case 20720:
                strId = R.string.TEXT_EXPWY_72;
                break;
            case 20740:
                strId = R.string.TEXT_EXPWY_74;
                break;
            case 20741:
                strId = R.string.TEXT_EXPWY_74A;
                break;
            case 20760:
                strId = R.string.TEXT_EXPWY_76;
                break;
            case 20780:
                strId = R.string.TEXT_EXPWY_78;
                break;
            case 20820:
                strId = R.string.TEXT_EXPWY_82;
                break;
            case 20840:
                strId = R.string.TEXT_EXPWY_84;
                break;
            case 20860:
                strId = R.string.TEXT_EXPWY_86;
                break;
            case 20880:
                strId = R.string.TEXT_EXPWY_88;
                break;

            // There is no break here, but as the last branch it needs none, and every path assigns
            // strId before the return.
            default:
                strId = R.string.TEXT_NOH;
        }

        return strId;
    }

}
