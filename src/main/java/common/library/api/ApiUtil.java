/*
 * Builds endpoint-specific query or form parameters and hands them, with a full URL, to
 * ApiManager's apiGetString or apiPostString, passing the caller's ApiCallBack straight through.
 * Most URLs are Uris.HOST_NAME() + Uris.API + an endpoint path, so they follow Uris.isPro at call
 * time; travel-time prediction calls use Uris.API_FUTURE_ROOT instead. Every map value is later
 * sent through toString, so Boolean and int values go out as "true" or decimal digits, and
 * parameter order follows HashMap iteration, not the order of put calls.
 */
package common.library.api;

import java.util.HashMap;
import java.util.Map;

public class ApiUtil {

    private static ApiUtil ins;
    /**
     * Synchronized lazy singleton; apart from the instance itself the class keeps only a constant
     * tag, so calls share no state.
     */
    static public synchronized ApiUtil getIns() {
        if (ins == null)
            ins = new ApiUtil();
        return ins;
    }

    private static final String TAG = "ApiUtil";

    public void getBroadcastData(final ApiCallBack callBack) {

        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("expired", "0");
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_BROADCAST_DATA, httpParams, callBack);
    }

    /**
     * The static-data path also serves cctv, interchange, km100, thb_node and thb_cctv, and the
     * action value alone tells them apart.
     */
    public void getAppVersion(final ApiCallBack callBack) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("version", "0");
        httpParams.put("action", "android_version");
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_STATIC_FREE_WAY_DATA, httpParams, callBack);

    }

    /**
     * reliefRoadVersion goes out unchanged; a null version becomes an empty value, because
     * ApiManager turns null map values into empty strings.
     */
    public void getReliefRoad(String reliefRoadVersion, final ApiCallBack callBack) {

        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("version", reliefRoadVersion);
        httpParams.put("action", "relief_config");
        httpParams.put("link_table", "1");
        httpParams.put("diff_update", "1");
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_RELIEF_ROAD, httpParams, callBack);
    }

    /**
     * The caller's map is used as the query as is, and a null map sends no parameters.
     */
    public void getLbsEventConfig(Map<String, Object> params, final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_LBS_EVENT_CONFIG, params, callBack);
    }

    public void getLBSEventList(Map<String, Object> params, final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_LBS_EVENT_LIST, params, callBack);
    }

    /**
     * Form-POSTs the caller's map, so the fields travel in the request body, not the URL.
     */
    public void sendLBSLisId(Map<String, Object> params, final ApiCallBack callBack) {
        ApiManager.getIns().apiPostString(Uris.HOST_NAME() + Uris.API + Uris.SEND_LBS_LIS_ID, params, callBack);
    }


    /**
     * Same static-data path as getAppVersion, but the caller supplies action and every other
     * parameter.
     */
    public void getStaticFreeWayData4BT(Map<String, Object> params, final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_STATIC_FREE_WAY_DATA, params, callBack);
    }

    public void getSectionCctvData(final ApiCallBack callBack) {

        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("version", "0");
        httpParams.put("action", "cctv");
        httpParams.put("area", "A");
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_STATIC_FREE_WAY_DATA, httpParams, callBack);
    }

    /**
     * Only one road id carries a caller value: freeWay true sends freeWayId with expresswayId "0",
     * false sends "0" with expresswayId. The milepost range 0 to 999999 is fixed, and weather is
     * sent as "true".
     */
    public void getSectionCmsData(boolean freeWay, String freeWayId, String expresswayId, final ApiCallBack callBack) {

        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("action", "cms");
        httpParams.put("area", "A");
        httpParams.put("weather", true);
        if (freeWay) {
            httpParams.put("freewayId", freeWayId);
            httpParams.put("expresswayId", "0");
        } else {
            httpParams.put("freewayId", "0");
            httpParams.put("expresswayId", expresswayId);
        }
        httpParams.put("from_milepost", "0");
        httpParams.put("end_milepost", "999999");

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_SECTION_CMS_DATA, httpParams, callBack);
    }

    /**
     * Overload with only action and area; no road ids, mileposts or weather flag are sent.
     */
    public void getSectionCmsData(final ApiCallBack callBack) {

        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("action", "cms");
        httpParams.put("area", "A");

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_SECTION_CMS_DATA, httpParams, callBack);
    }

    /**
     * Incident query for area A with no road filter; weather goes out as "true".
     */
    public void getSectionIncidentData(final ApiCallBack callBack) {

        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("action", "incident");
        httpParams.put("area", "A");
        httpParams.put("weather", true);

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_INCIDENT_DATA, httpParams, callBack);
    }

    /**
     * The callback is the first argument here, unlike most methods in this class;
     * interchangeVersion is sent verbatim as version.
     */
    public void getInterchangeAPI(final ApiCallBack callBack, String interchangeVersion) {

        Map<String, Object> httpParams = new HashMap<>();

        httpParams.put("version", interchangeVersion);

        httpParams.put("action", "interchange");

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_STATIC_FREE_WAY_DATA, httpParams, callBack);
    }

    /**
     * An empty map, not null, so the GET carries no query parameters either way.
     */
    public void getReliefRoadInfoNew(final ApiCallBack callBack) {

        Map<String, Object> httpParams = new HashMap<>();

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_RELIEF_ROAD_INFO_NEW_API, httpParams, callBack);

    }

    /**
     * 以計算出即時路況
     *
     * @param freeWay
     * @param freewayId
     * @param callBack
     */
    public void getSectionTrafficData(boolean freeWay, String freewayId, String expresswayId, String breakupby, final ApiCallBack callBack) {
        // Unlike getSectionCmsData, only the selected road's id is sent; the other id key is left
        // out entirely.
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("action", "road");
        if (freeWay) {
            httpParams.put("freewayId", freewayId);
        } else {
            httpParams.put("expresswayId", expresswayId);
        }
        httpParams.put("from_milepost", "0");
        httpParams.put("end_milepost", "999999");
        httpParams.put("breakupby", breakupby);

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_SECTION_TRAFFIC_DATA, httpParams, callBack);

    }

    public void getRoadExitData(Map<String, Object> params, final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_ROAD_EXIT_DATA, params, callBack);
    }

    /**
     * beginDate is sent verbatim as day in whatever format the caller passes, and both road ids
     * are "0".
     */
    public void getWeatherInterchange(String beginDate, final ApiCallBack callBack) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("action", "weather_interchange");
        httpParams.put("freewayId", "0");
        httpParams.put("expresswayId", "0");
        httpParams.put("day", beginDate);

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_WEATHER_INTERCHANGE, httpParams, callBack);
    }

    /**
     * mobile is a Boolean sent as "true"; sortType goes out verbatim as sort.
     */
    public void getNewsInfo(String sortType, final ApiCallBack callBack) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("action", "newsinfo");
        httpParams.put("mobile", true);
        httpParams.put("sort", sortType);

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_NEWS_INFO, httpParams, callBack);
    }

    /**
     * Goes through apiGetString, so params end up in the URL query string, not a form body;
     * compare postSendReport.
     */
    public void postSendReportPolice(Map<String, Object> params, final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.SEND_REPORT_POLICE, params, callBack);
    }

    /**
     * Form-POST: params go in the request body.
     */
    public void postSendReport(Map<String, Object> params, final ApiCallBack callBack) {
        ApiManager.getIns().apiPostString(Uris.HOST_NAME() + Uris.API + Uris.SEND_REPORT, params, callBack);
    }

    public void getMarquee(Map<String, Object> httpParams, final ApiCallBack callBack) {

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_MARQUEE, httpParams, callBack);
    }

    /**
     * A null map means the request carries no query parameters.
     */
    public void getFullAD(final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_FULL_SCREEN_AD, null, callBack);
    }

    /**
     * Uses API_FUTURE_ROOT without the API segment, so this host does not follow Uris.isPro.
     */
    public void getPredictDates(final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.API_FUTURE_ROOT + Uris.GET_MAX_MIN_DATE, null, callBack);
    }

    /**
     * id and dsid become startID and endID; dateStr and timeStr go out verbatim, with no format
     * check here.
     */
    public void getPredictDatesTravelTime(String id, String dsid,String dateStr, String timeStr, final ApiCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("startID", id);
        params.put("endID", dsid);
        params.put("startDate", dateStr);
        params.put("startTime", timeStr);
        ApiManager.getIns().apiGetString(Uris.API_FUTURE_ROOT + Uris.GET_FUTURE_ROUTE, params, callBack);
    }

    public void postRegisterLBSTripPlanning(String app_id, String uuid, String trip_id, int action, String tripString, final ApiCallBack callBack) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("app_id", app_id);
        // A null trip_id is sent as "0"; other null arguments become empty strings in ApiManager.
        httpParams.put("id", trip_id != null ? trip_id : "0");
        httpParams.put("userid", uuid);
        httpParams.put("type", "a");
        httpParams.put("trip_setting", tripString);
        // action is an int, sent as its decimal string, so 2 becomes "2".
        httpParams.put("action", action);

        ApiManager.getIns().apiPostString(Uris.HOST_NAME() + Uris.API + Uris.REGISTER_LBS_TRIP_PLANNING, httpParams, callBack);
    }

    /**
     * Same startID and endID pair as getPredictDatesTravelTime, sent to the realtime path with no
     * date or time.
     */
    public void getRealtimeTripPlan(String id, String dsid, final ApiCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("startID", id);
        params.put("endID", dsid);
        ApiManager.getIns().apiGetString(Uris.API_FUTURE_ROOT + Uris.GET_REAL_TIME_ROUTE, params, callBack);
    }

    /**
     * Form-POSTs the user id with type "a" and subscribeTypeList verbatim as news_setting.
     */
    public void postRegisterLBSMobileNewsSet(String uuid, String subscribeTypeList, final ApiCallBack callBack) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("userid", uuid);
        httpParams.put("type", "a");
        httpParams.put("news_setting", subscribeTypeList);

        ApiManager.getIns().apiPostString(Uris.HOST_NAME() + Uris.API + Uris.REGISTER_LBS_MOBILE_NEWS_SET, httpParams, callBack);

    }

    public void getServiceAreasInfo(String action, int serviceAreasId, final ApiCallBack callBack) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("action", action);
        // -1 means no specific area: the id key is omitted, so getServiceAreasInfo(action, -1, cb)
        // sends only action, while 5 would add id=5.
        if(serviceAreasId != -1) {
            httpParams.put("id", serviceAreasId);
        }
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_SERVICES_AREA, httpParams, callBack);
    }

    public void getSeasonsLandscapeInfo(final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_SEASONS_LANDSCAPE_INFO, null, callBack);
    }

    /**
     * Keys here are lowercase freewayid and expresswayid; the server receives them exactly as
     * written, unlike the camel-case keys elsewhere.
     */
    public void getShoulderInfo(final ApiCallBack callBack) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("freewayid", "0");
        httpParams.put("expresswayid", "0");

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_SHOULDER_INFO, httpParams, callBack);
    }

    public void getReservedItems(final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_RESERVED_ITEMS, null, callBack);
    }

    /**
     * Same static-data path with action km100 for area A; km100Version is sent verbatim.
     */
    public void getStaticKm100(final ApiCallBack callBack, String km100Version) {
        Map<String, Object> httpParams = new HashMap<>();

        httpParams.put("version", km100Version);
        httpParams.put("action", "km100");
        httpParams.put("area", "A");

        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_STATIC_FREE_WAY_DATA, httpParams, callBack);
    }

    /**
     * Version is fixed at "0" here and in getThbCctv, unlike the versioned km100 and interchange
     * calls.
     */
    public void getThbNode(final ApiCallBack callBack) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("version", "0");
        httpParams.put("action", "thb_node");
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_STATIC_FREE_WAY_DATA, httpParams, callBack);
    }

    public void getThbCctv(final ApiCallBack callBack) {
        Map<String, Object> httpParams = new HashMap<>();
        httpParams.put("version", "0");
        httpParams.put("action", "thb_cctv");
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_STATIC_FREE_WAY_DATA, httpParams, callBack);
    }

    /**
     * No parameters: a null map gives a bare GET.
     */
    public void getSpecialRoad(final ApiCallBack callBack) {
        ApiManager.getIns().apiGetString(Uris.HOST_NAME() + Uris.API + Uris.GET_SPECIAL_ROAD, null, callBack);
    }

}
