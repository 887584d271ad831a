/*
 * Collects shared constant strings: a fragment index key and the names of remote API calls for
 * traffic, CCTV, CMS, incident, relief-road, marquee, full-screen and LBS data, plus two integer
 * codes.
 */
package com.dradario.freeguide.pub;

public class SharingParameters {
    public final static String FRAGMENT_INDEX = "fragment_index";

    // api name
    public final static String API_NAME_GET_SECTION_TRAFFIC_DATA = "getSectionTrafficData";
    public final static String API_NAME_GET_ROADEXIT_DATA = "getRoadExitVdData";
    public final static String API_NAME_GET_SECTION_TRAFFIC_DATA_KM = "getSectionTrafficDataKm";
    public final static String API_NAME_GET_INTERCHANGE_DATA = "getInterchange";
    public final static String API_NAME_GET_CCTV_DATA = "getCctvData";
    public final static String API_NAME_GET_CMS_DATA = "getCmsData";
    public final static String API_NAME_GET_INCIDENT_DATA = "getIncidentData";
    public final static String API_NAME_GET_RELIEF_ROAD_INFO_DATA = "getReliefRoadInfo";//直接塞車路況
    public final static String API_NAME_GET_RELIEF_ROAD_INFO_DATA_NEW = "getReliefRoadInfoNew";//塞車繞道
    public final static String API_NAME_GET_STATIC_ROAD_KM_DATA = "getStaticRoadKmData";//獲得路徑資料
    public final static String API_NAME_GET_STATIC_ROAD_KM_100_DATA = "getStaticRoadKm100Data";//獲得路徑資料
    public final static String API_GET_MARQUEE = "getMarquee" ;
    public final static String API_GET_FULLSCREENAD = "getFullscreen" ;
    public final static String API_GET_RELIEFROAD = "getReliefRoadConfig" ;

    /**
     * Among the API names this is the only one marked POST; every other API constant carries GET
     * in its name.
     */
    public final static String API_NAME_POST_REGISTERLBSMOBILENEWSSET = "registerLBSMobileNewsSet";

    public final static String API_NAME_GET_LBSEVENTCONFIG = "getLBSEventConfig";

    /**
     * These two codes are static but not final, so any code can change them at run time; their
     * values, 8874 and 8876, differ.
     */
    public static int OpenPrivacyCode = 8874;

    public static int OpenCustomPushCode = 8876;


}
