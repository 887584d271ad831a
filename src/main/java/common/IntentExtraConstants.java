/*
 * Names the keys used for Intent extras: each constant carries its key string, read with getDes.
 * Several constants share a key such as "mode", "data", "item" or "title", so putting two of them
 * into one Intent makes the later value overwrite the earlier, since extras are keyed by string
 * alone.
 */
package common;

public enum IntentExtraConstants {
    AD_ID("ad_id"),
    AD_TITLE("ad_title"),
    AD_URI("ad_url"),

    SERVICE_AREA_ID("id"),
    SERVICE_AREA_DATA("data"),

    BIG_MAP_INDEX("index"),

    BIG_PIC_DEGREE("degree"),
    BIG_PIC_URI("uri"),

    GALLERY_DATA("data"),
    GALLERY_TITLE("title"),

    GIS_CUSTOM_OBJECT("CustomObject"),
    GIS_MODE("mode"),

    MAIN_TRAVEL_PREDICTION("travel_prediction"),
    MAIN_FUNCTION("function"),

    NEWS_ITEM("item"),
    NEWS_SERVICE_ITEM("service_item"),
    NEWS_FCM_ITEM("fcm_item"),
    NEWS_ID("news_id"),

    PERSON_WEB_MODE("mode"),

    RESERVED_ITEM("item"),

    TEACHING_MODE("mode"),

    TIME_TRIP_DATA("trip_data"),
    TIME_MODE("mode"),


    PRIVACY_MODE("mode"),

    ANOTHER_DATA("data"),
    ANOTHER_TIME("time"),
    ANOTHER_TIME1("time1"),

    CCTV_FROM("from"),

    CUSTOM_MODE("mode"),
    CUSTOM_TITLE("title"),
    CUSTOM_CONTENT("content"),

    RESULT_TIME_IS_EDIT("is_edit"),
    RESULT_TIME_DATA("data"),

    FAVORITE_MODE("favorite_mode"),


    RESULT_TIME_MODE("mode"),
    RESULT_TIME_ADD_MODE("mode"),
    RESULT_TIME_ADD_DATA("data"),

    INCIDENT_EVENT("incident_event");

    /**
     * No constant passes a code, so getCode returns 0 for every constant.
     */
    private int code;
    private String descritpion;

    private IntentExtraConstants(String des) {
        this.descritpion = des;
    }

    private IntentExtraConstants(int code, String des) {
        this.code = code;
        this.descritpion = des;
    }

    public int getCode() {
        return code;
    }

    public String getDes() {
        return descritpion;
    }
}
