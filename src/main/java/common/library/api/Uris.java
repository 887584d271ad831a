/*
 * Holds the host roots and endpoint paths that ApiUtil joins into request URLs. A request URL is a
 * host root, then API, then one endpoint path; HOST_NAME() picks the root from isPro on each call,
 * while the other roots are fixed strings computed once at class load.
 */
package common.library.api;

public class Uris {
    /**
     * The one network setting: tests and local runs set the system property freeguide.host to the
     * stand-in server ("http://127.0.0.1:PORT") before this class loads; on a device it is unset and
     * every host keeps its original value.
     */
    public static String host(String original) {return System.getProperty("freeguide.host", original);}

    public static final String HOST_NAME_D = host("https://dev-api.example");
    public static final String HOST_NAME_R = host("https://1968.freeway.gov.tw");
    /**
     * Mutable and read on every HOST_NAME() call, so changing it switches later requests between
     * the two hosts; requests already enqueued keep their URL. The default false selects
     * HOST_NAME_D.
     */
    public static boolean isPro = false;

    /**
     * Example: with isPro true and GET_SECTION_CMS_DATA, ApiUtil requests HOST_NAME_R followed by
     * /api/getCmsData.
     */
    static public String HOST_NAME() {return isPro ? HOST_NAME_R : HOST_NAME_D;}

    public static final String TRAFFIC_INFO_DARK_MODE = "/wv?dark_mode=1";
    public static final String GIS_DARK_MODE = "/app_map?dark_mode=1";
    /**
     * Full URLs that do not pass through host(), as with API_WETHER and WEB_TOLL, so the
     * freeguide.host property does not redirect them.
     */
    public static final String API_GET_WEATHER_DATA = "https://opendata.cwb.gov.tw/opendataapi?dataid=F-C0032-001&authorizationkey=YOUR_CWB_API_KEY&format=json";

    /**
     * Inserted between HOST_NAME() and the endpoint path in ApiUtil's calls.
     */
    public static final String API = "/api";
    public static final String GET_ROUTES = "/getroutes";
    public static final String GET_FAST_ROUTES = "/getfastroutes";
    public static final String TRAFFIC_INFO = "/wv";
    public static final String GIS = "/app_map";


    public static final String API_WETHER = "https://opendata.cwb.gov.tw/opendataapi?dataid=F-C0032-003&authorizationkey=YOUR_CWB_API_KEY&format=json";
    public static final String GET_BROADCAST_DATA = "/getBroadcastData";
    public static final String GET_STATIC_FREE_WAY_DATA = "/getStaticFreeWayData";
    public static final String GET_RELIEF_ROAD = "/getReliefRoadConfig";
    public static final String GET_LBS_EVENT_CONFIG = "/getLBSEventConfig";
    public static final String GET_LBS_EVENT_LIST = "/getLBSEventList";
    public static final String SEND_LBS_LIS_ID = "/sendLBSLisId";
    public static final String GET_SECTION_CMS_DATA = "/getCmsData";
    public static final String GET_SECTION_TRAFFIC_DATA = "/getSectionTrafficData";
    public static final String GET_WEATHER_INTERCHANGE = "/getWeatherInterchange";
    public static final String GET_INCIDENT_DATA = "/getIncidentData";
    public static final String GET_RELIEF_ROAD_INFO = "/getReliefRoadInfo";
    public static final String GET_RELIEF_ROAD_INFO_NEW_API = "/getReliefRoadInfoNewApi";
    public static final String GET_ROAD_EXIT_DATA = "/getRoadExitVdData";
    public static final String GET_NEWS_INFO = "/getNewsInfo";
    public static final String SEND_REPORT_POLICE = "/sendReportPolice";
    public static final String SEND_REPORT = "/sendReport";
    public static final String GET_MARQUEE = "/getMarquee";
    /**
     * These roots call host() directly, so the freeguide.host property overrides them too, and
     * they do not follow isPro.
     */
    public static final String PRIVACY_URL = host("https://1968.freeway.gov.tw") + "/privacy";
    public static final String API_ROAD_ROOT = host("https://1968.freeway.gov.tw") + "/sqlite/app/route";
    public static final String API_ROAD_ROOT_DEV = host("http://203.0.113.71") + "/sqlite/app/route";

    /**
     * Root for travel-time prediction; the TravelTimePrediction paths below are appended to it
     * directly, with no API segment.
     */
    public static final String API_FUTURE_ROOT = host("https://1968mail.freeway.gov.tw");

    public static final String GET_MAX_MIN_DATE = "/TravelTimePrediction/getPredictDates";
    public static final String GET_FUTURE_ROUTE = "/TravelTimePrediction/getTravelTime";
    public static final String GET_REAL_TIME_ROUTE = "/TravelTimePrediction_realtime/getTravelTime";

    /**
     * ApiUtil sends both registration paths as form-POSTs, not GETs.
     */
    public static final String REGISTER_LBS_TRIP_PLANNING = "/registerLBSTripPlanning";
    public static final String REGISTER_LBS_MOBILE_NEWS_SET = "/registerLBSMobileNewsSet";

    public static final String WEB_TOLL = "https://fare.fetc.net.tw/mobile/";
    public static final String GET_SERVICES_AREA = "/getServiceAreasInfo";
    public static final String GET_SEASONS_LANDSCAPE_INFO = "/getSeasonsLandscapeInfo";
    public static final String GET_SHOULDER_INFO = "/getShoulder";
    public static final String GET_FULL_SCREEN_AD = "/getFullScreenAD";
    public static final String GET_RESERVED_ITEMS = "/getReservedItems";
    public static final String GET_SPECIAL_ROAD = "/getSpecialRoad";


}
