/*
 * Groups string constants shared by the preference code and its callers. SPUtils.getString and
 * putString switch on CAR, PHONE and NAME, sending those entries through putSecurity and
 * getSecurity for encryption, while every other key string goes straight to SharedPreferences. The
 * other constants have no behaviour of their own in the shown code. Every value here is distinct,
 * so no two constants address the same stored entry.
 */
package common.spf;

public class SPUtilsConstants {

    /**
     * These two values are names rather than keys: SPUtils.getInstance caches one instance per
     * name string, so each distinct name passed in gets its own SharedPreferences file and its own
     * cached instance.
     */
    public static final String spName = "";
    public static final String spName_AB = "SharePref";

    /**
     * These three must stay compile-time constants because SPUtils uses them as case labels.
     * Changing a value means data stored under the old key is no longer found, and a sensitive key
     * added without a matching case would be stored as plain text.
     */
    public static final String CAR ="car" ;
    public static final String PHONE ="phone" ;
    public static final String NAME ="name" ;

    public static final String MAIN_SUBSCRIBE_NEWS ="main_subscribe_news" ;
    public static final String MAIN_SUBSCRIBE_ROAD ="main_subscribe_road" ;
    public static final String MAIN_SUBSCRIBE_TRAVEL ="main_subscribe_travel" ;

    /**
     * As static final String literals, all of these are inlined into calling classes at compile
     * time, so a changed value only takes effect in classes that are recompiled.
     */
    public static final String LBS_POINT_CONFIG_VERSION ="lbs_point_config_version" ;
    public static final String LBS_INTERCHANGE_CONFIG_VERSION ="lbs_interchange_config_version" ;

    public static final String MAIN_SUBSCRIBE_SPECIAL_LBS ="main_subscribe_special_lbs" ;

    public static final String AGREE_FLAG ="agree_flag" ;
    public static final String AD_FLAG ="ad_flag" ;
    public static final String AD_WATCHED ="ad_watched" ;
    public static final String ONCE_FLAG ="once_flag" ;
    public static final String FIRST_FLAG ="first_flag" ;
    public static final String TEACH_FLAG = "teach_flag" ;
    public static final String DENY_GPS_FLAG = "deny_gps_flag" ;
    public static final String AD_TIPS ="ad_tips" ;

    public static final String SUBSCRIBE_ACCIDENT = "subscribe_accident";
    public static final String SUBSCRIBE_RELEASE = "subscribe_release";
    public static final String SUBSCRIBE_DISASTER = "subscribe_disaster";
    public static final String SUBSCRIBE_CONTROL = "subscribe_control";
    public static final String SUBSCRIBE_CONSTRUCT = "subscribe_construct";
    public static final String SUBSCRIBE_SYSTEM = "subscribe_system";
    public static final String SUBSCRIBE_CLOSURE = "subscribe_closure";

    public static final String SUBSCRIBE_TRAFFIC = "subscribe_traffic";
    public static final String SUBSCRIBE_EVENT = "subscribe_event";
    public static final String SUBSCRIBE_ROAD_NORMAL = "subscribe_road_normal";
    public static final String SUBSCRIBE_ROAD_CONSTRUCT = "subscribe_road_construct";
    public static final String SUBSCRIBE_ROAD_CONTROL = "subscribe_road_control";
    public static final String SUBSCRIBE_ROAD_JAM = "subscribe_road_jam";
    public static final String SUBSCRIBE_ROAD_SERVIECAREA = "subscribe_road_servicearea";
    public static final String SUBSCRIBE_ROAD_WEATHER = "subscribe_road_weather";
    public static final String SUBSCRIBE_OTHER = "subscribe_other";

    public static final String RealMap = "RealMap";
    public static final String OneKm = "OneKm";
    public static final String EventOneKm = "EventOneKm";

    public static final String Favorite = "Favorite";
    public static final String FavoriteTipAsk = "Favorite_tip_ask";

    public static final String User_Lat = "user_lat";
    public static final String User_Lng = "user_lng";

    public static final String PARK_TIME ="park_time" ;
    public static final String PARK_DESCRIPTION ="park_description" ;
    public static final String PARK_URI ="park_uri" ;
    public static final String PARK_LOCATION_LAT ="park_location_lat" ;
    public static final String PARK_LOCATION_LNG ="park_location_lng" ;

    /**
     * These three values are non-ASCII strings; keys are matched exactly, so the characters must
     * be kept as written.
     */
    public static final String Broadcast = "推、廣播" ;
    public static final String Voice = "語音" ;
    public static final String Screen_Bright = "螢幕恆亮" ;
    public static final String NOTI_TOKEN ="noti_token" ;

    public static final String DB_VERSION ="db_version" ;
    public static final String DB_UPDATE ="db_update" ;
    public static final String CCTV_VERSION ="cctv_version" ;
    public static final String INTERCHANGE_VERSION ="interchange_version" ;
    public static final String MILEAGE_VERSION ="mileage_version" ;
    public static final String RELIEF_VERSION ="relief_version" ;
    public static final String Version_KM100 ="version_km100" ;

    /**
     * The string value, not the constant name, is what gets stored, so ONEKM_ASK ("one_km_ask")
     * and OneKm ("OneKm") are separate entries.
     */
    public static final String ONEKM_ASK =     "one_km_ask";
    public static final String GPS_ASK_ONCE =     "gps_ask_once";
    public static final String Current_Map_Level_i ="currentMapLevel_i";
    public static final String ASK_UPDATE_VERSION =     "ask_update_version";
    public static final String PBS_AUTO = "pbs_auto";
    public static final String PBS_BEANS = "pbs_beans";
    /**
     * Filter values mix cases, and some differ from their constant names, such as Filter_Favorite
     * as "favoriteCCTVCMS" and Filter_Rain as "precipitation". Keys compare case-sensitively, so
     * "Cctv" and "cctv" would be different entries.
     */
    public static final String Filter_Cctv = "Cctv";
    public static final String Filter_Favorite = "favoriteCCTVCMS";
    public static final String Filter_Replace = "Replace";
    public static final String Filter_Construction = "construction";
    public static final String Filter_Danger = "Danger";
    public static final String Filter_Service = "Service";
    public static final String Filter_Shoulder = "Shoulder";
    public static final String Filter_Weather = "Weather";
    public static final String Filter_Export = "Export";
    public static final String Filter_Rain = "precipitation";
    public static final String Filter_Radar = "radar";
    public static final String Filter_Cms = "Cms";
    public static final String Thb_Cctv = "ThbCctv";
    public static final String LAST_AREA_TAB = "last_area_tab";
    public static final String SETUP_GIS_CUSTOM_AREA = "setup_gis_custom_area";
    public static final String NEW_FEATURE_GIS_CUSTOM_AREA = "tips_custom";

    public static final String USER_LANGUAGE ="user_language" ;
    public static final String HOME_THEME = "home_theme";
    public static final String GIS_DEFAULT_CUSTOM = "gis_default_custom";

    /**
     * Like every key other than CAR, PHONE and NAME, this one takes the unencrypted default branch
     * of SPUtils.putString.
     */
    public static final String Force_open_Service = "force_open_service";

    public static final String LAST_GIS_INFO = "last_gis_info";
}
