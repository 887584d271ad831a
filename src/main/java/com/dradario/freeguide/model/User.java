/*
 * Process-wide singleton holding user settings and app data cached while the app runs. It keeps
 * state in two ways. Most accessors read and write straight through to an SPUtils store named
 * "SharePref", so those values outlive the process. The lists (rest stops per road, news, km100
 * beans, THB nodes, relief and LBS config, read LBS event ids) and a few values (GIS map
 * visibility, gps_ask_once as read back, tmp_new_id, prediction) live only in fields and are lost
 * when the instance is rebuilt. getsInstance must be called with a Context before any other use.
 */
package com.dradario.freeguide.model;

import android.content.Context;

import com.socks.library.KLog;

import common.library.db.room.entities.RestingStop;
import common.library.response.LbsConfigResponse;
import common.library.response.NewsInfoResponse;
import common.library.response.ThbNodeResponse;
import common.library.response.relief.ReliefConfig;
import common.library.response.relief.ReliefLink;
import common.library.response.staticdata.Km100Response;
import common.spf.SPUtils;

import java.util.ArrayList;

public class User {
    /**
     * Built lazily by getsInstance and replaceable through setsInstance.
     */
    private static User sInstance;
    /**
     * The constructor does not set this, so it stays null until setThb_node is called.
     * reliefConfigs, reliefLinks, both LBS config lists and prediction work the same way.
     */
    private ArrayList<ThbNodeResponse.ThbNode> thb_node;
    /**
     * Created empty in the constructor and never reassigned. setRoad refills them in place, so a
     * list returned earlier by getRoad keeps seeing later updates.
     */
    private ArrayList<RestingStop> serviceRoad1, serviceRoad3, serviceRoad5, serviceRoad6;
    private ArrayList<NewsInfoResponse.NewsItem> newsItems;
    /**
     * Starts as an empty list, but setRestingKm100Beans swaps in the caller's list rather than
     * copying into this one.
     */
    private ArrayList<Km100Response.Km100DataBean> restingKm100Beans;

    public ArrayList<ThbNodeResponse.ThbNode> getThb_node() {
        return thb_node;
    }

    public void setThb_node(ArrayList<ThbNodeResponse.ThbNode> thb_node) {
        this.thb_node = thb_node;
    }

    public boolean isNo_show_travel_scribe() {
        return no_show_travel_scribe;
    }

    public void setNo_show_travel_scribe(boolean no_show_travel_scribe) {
        this.no_show_travel_scribe = no_show_travel_scribe;
    }

    /**
     * Ids of LBS events marked as read. The list overload of setLbs_events_read replaces the whole
     * list, and the Integer overload appends one id.
     */
    private ArrayList<Integer> lbs_events_read;

    /**
     * In-memory copy of the flag. setGps_ask_once also saves it to the store, but isGps_ask_once
     * reads only this field, so a new instance reports false until the setter runs again.
     */
    private boolean gps_ask_once;
    /**
     * Opened once in the constructor. Every persisted getter and setter goes through this one
     * store, so the keys share a single namespace.
     */
    private SPUtils spUtils;
    private boolean no_show_travel_scribe = false;
    public void setLbs_events_read(ArrayList<Integer> lbs_events_read) {
        this.lbs_events_read = lbs_events_read;
    }
    /**
     * Kept only in memory, so it resets to false whenever a new instance is built.
     */
    private boolean isGisMapVisible = false;

    public boolean isGisMapVisible() {
        return isGisMapVisible;
    }

    public void setGisMapVisible(boolean gisMapVisible) {
        isGisMapVisible = gisMapVisible;
        KLog.w("", "gisMapVisible " + isGisMapVisible);
    }

    /**
     * The constructor is private, so getsInstance is the only way to create an instance. It
     * creates all the lists that must never be null here, before any accessor can reach them.
     */
    private User(Context context) {
        spUtils = SPUtils.getInstance(context, "SharePref");

        serviceRoad1 = new ArrayList<>();
        serviceRoad3 = new ArrayList<>();
        serviceRoad5 = new ArrayList<>();
        serviceRoad6 = new ArrayList<>();
        newsItems = new ArrayList<>();
        restingKm100Beans = new ArrayList<>();
        lbs_events_read = new ArrayList<>();
    }

    public ArrayList<Km100Response.Km100DataBean> getRestingKm100Beans() {
        return restingKm100Beans;
    }

    public void setRestingKm100Beans(ArrayList<Km100Response.Km100DataBean> restingKm100Beans) {
        this.restingKm100Beans = restingKm100Beans;
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two instances. The context is
     * used only on the first call; later calls ignore it.
     */
    public static User getsInstance(Context context) {
        if (sInstance == null) {

            synchronized (User.class) {
                if (sInstance == null)
                    sInstance = new User(context);
            }
        }
        return sInstance;
    }

    public void setDeny_gps_agree(boolean deny_gps_agree) {
        spUtils.putBoolean("deny_gps_flag", deny_gps_agree);
    }

    /**
     * Passing null makes the next getsInstance build a fresh instance with empty in-memory lists.
     * The persisted values survive because they live in the store.
     */
    public static void setsInstance(User sInstance) {
        User.sInstance = sInstance;
    }

    /**
     * Held only in memory; -1 until setTmp_new_id is called.
     */
    private int tmp_new_id = -1;

    public String getCar() {
        return spUtils.getString("car");
    }

    public String getUser_language() {
        return spUtils.getString("user_language", "");
    }

    public void setUser_language(String user_language) {
        spUtils.putString("user_language", user_language);
    }

    public int getHomeTheme() {
        return spUtils.getInt("home_theme", 1);
    }

    public void setHomeTheme(int theme) {
        spUtils.putInt("home_theme", theme);
    }

    public void setCar(String car) {
        spUtils.putString("car", car);
    }

    public void setGps_ask_once(boolean gps_ask_once) {
        this.gps_ask_once = gps_ask_once;
        spUtils.putBoolean("gps_ask_once", gps_ask_once);
    }

    public String getPark_description() {
        return spUtils.getString("park_description");
    }

    public void setPark_description(String park_description) {
        spUtils.putString("park_description", park_description);
    }

    public String getPark_location_lat() {
        return spUtils.getString("park_location_lat");
    }

    public void setPark_location_lat(String park_location_lat) {
        spUtils.putString("park_location_lat", park_location_lat);
    }

    public String getPark_location_lng() {
        return spUtils.getString("park_location_lng");
    }

    public void setPark_location_lng(String park_location_lng) {
        spUtils.putString("park_location_lng", park_location_lng);
    }

    public String getPark_time() {
        return spUtils.getString("park_time");
    }

    public void setPark_time(String park_time) {
        spUtils.putString("park_time", park_time);
    }

    public void setPark_uri(String park_uri) {
        spUtils.putString("park_uri", park_uri);
    }

    public String getPark_uri() {
        return spUtils.getString("park_uri");
    }


    public boolean isGps_ask_once() {
        return gps_ask_once;
    }

    public String getAsk_update_version() {
        // Returns "0" until a version has been saved. The LBS config and CCTV version getters use
        // the same default.
        return spUtils.getString("ask_update_version", "0");
    }

    public void setAsk_update_version(String ask_update_version) {
        spUtils.putString("ask_update_version", ask_update_version);
    }

    public void setLast_area_tab(int last_area_tab) {
        spUtils.putInt("last_area_tab", last_area_tab);
    }

    /**
     * Only ever writes true. Nothing in this class clears gis_default_custom, and once set it
     * changes the default chosen by getLast_area_tab.
     */
    public void setDefaultGisCustom() {
        spUtils.putBoolean("gis_default_custom", true);
        KLog.w("", "GisMapFragment isDefaultGisCustom" + isDefaultGisCustom());

    }

    public Boolean isDefaultGisCustom() {
        return spUtils.getBoolean("gis_default_custom", false);
    }

    /**
     * When no last_area_tab has been saved, the default depends on the GIS custom flag. On a fresh
     * install the flag is false, so this returns 3. After setDefaultGisCustom it returns 4. Once
     * setLast_area_tab has stored a value, that value wins either way.
     */
    public int getLast_area_tab() {
        int area_tab = isDefaultGisCustom() ? 4 : 3;
        return spUtils.getInt("last_area_tab", area_tab);
    }

    /**
     * Copies the current last_gis_info into setup_gis_custom_area. setLastGisInfo must therefore
     * run first; if it has not, the copied value is the default "".
     */
    public void setGisCustomArea() {
        String tmp = getLastGisInfo();
        spUtils.putString("setup_gis_custom_area", tmp);
        KLog.w("", "GisMapFragment getGisCustomArea" + getGisCustomArea());
    }

    public String getGisCustomArea() {
        return spUtils.getString("setup_gis_custom_area", "");
    }

    /**
     * Defaults to true, and setNotShowGisCustomTips can only turn it off.
     */
    public boolean isShowGisCustomTips() {
        return spUtils.getBoolean("tips_custom", true);
    }

    public void setNotShowGisCustomTips() {
        spUtils.putBoolean("tips_custom", false);
    }

    public String getLbs_interchange_config_version() {
        return spUtils.getString("lbs_interchange_config_version", "0");
    }

    public void setLbs_interchange_config_version(String lbs_interchange_config_version) {
        spUtils.putString("lbs_interchange_config_version", lbs_interchange_config_version);
    }

    public String getLbs_point_config_version() {
        return spUtils.getString("lbs_point_config_version", "0");
    }

    public void setLbs_point_config_version(String lbs_point_config_version) {
        spUtils.putString("lbs_point_config_version", lbs_point_config_version);
    }

    public void setLastGisInfo(String text) {
        spUtils.putString("last_gis_info", text);
    }

    public String getLastGisInfo() {
        return spUtils.getString("last_gis_info", "");
    }


    public void setCctv_version(String cctv_version) {
        spUtils.putString("cctv_version", cctv_version);
    }

    public String getCctv_version() {
        return spUtils.getString("cctv_version", "0");
    }


    public void setInterchange_version(String interchange_version) {
        spUtils.putString("interchange_version", interchange_version);
    }

    public String getInterchange_version() {
        // Unlike the "0" defaults of the other version getters, this and getMileage_version fall
        // back to a fixed non-zero string until a value is saved.
        return spUtils.getString("interchange_version", "20210623000000");
    }

    public void setMileage_version(String mileage_version) {
        spUtils.putString("mileage_version", mileage_version);
    }

    public String getMileage_version() {
        return spUtils.getString("mileage_version", "20190306171950");
    }

    public void setDb_version(String db_version) {
        spUtils.putString("db_version", db_version);
    }

    /**
     * No default is passed here, unlike getDb_update, which falls back to "0".
     */
    public String getDb_version() {
        return spUtils.getString("db_version");
    }

    public void setDb_update(String db_update) {
        spUtils.putString("db_update", db_update);
    }

    /**
     * Reads the deny_gps_flag key that setDeny_gps_agree writes, defaulting to false.
     */
    public boolean isDeny_gps_agree() {
        return spUtils.getBoolean("deny_gps_flag", false);
    }

    public String getDb_update() {
        return spUtils.getString("db_update", "0");
    }

    public void setOnce_flag(boolean once_flag) {
        spUtils.putBoolean("once_flag", once_flag);
    }

    /**
     * Defaults to true, as do first_flag, one_km_ask, teach_flag, ad_flag and ad_tips below.
     */
    public boolean isOnce_flag() {
        return spUtils.getBoolean("once_flag", true);
    }

    public String getName() {
        return spUtils.getString("name");
    }

    public void setName(String name) {
        spUtils.putString("name", name);
    }

    public ArrayList<NewsInfoResponse.NewsItem> getNewsItems() {
        return newsItems;
    }

    public void setNewsItems(ArrayList<NewsInfoResponse.NewsItem> newsItems) {
        this.newsItems = newsItems;
    }


    public String getNoti_token() {
        return spUtils.getString("noti_token");
    }

    public void setNoti_token(String noti_token) {
        spUtils.putString("noti_token", noti_token);
    }

    /**
     * Maps "3", "5" and "6" to their lists. Every other string, including "1" and unknown ids such
     * as "2", falls through to road 1. A null argument throws NullPointerException, because Java's
     * switch on a String dereferences it.
     */
    public ArrayList<RestingStop> getRoad(String s) {

        switch (s) {
            case "3":
                return serviceRoad3;
            case "5":
                return serviceRoad5;
            case "6":
                return serviceRoad6;
            default:
                return serviceRoad1;
        }

    }

    /**
     * True only when all four road lists are empty.
     */
    public boolean isRoadEmpty() {

        return serviceRoad1.isEmpty()
                && serviceRoad3.isEmpty()
                && serviceRoad5.isEmpty()
                && serviceRoad6.isEmpty();
    }

    /**
     * Only ids 1, 3, 5 and 6 are handled, and any other id is ignored without error. Clearing
     * before addAll stops old stops from piling up, but if road is the same list (for example
     * setRoad(1, getRoad("1"))), the clear empties the source first and the list ends up empty. A
     * null road throws from addAll after the list has already been cleared.
     */
    public void setRoad(int roadId, ArrayList<RestingStop> road) {
        switch (roadId) {
            case 1:
                serviceRoad1.clear();
                serviceRoad1.addAll(road);
                break;
            case 3:
                serviceRoad3.clear();
                serviceRoad3.addAll(road);
                break;
            case 5:
                serviceRoad5.clear();
                serviceRoad5.addAll(road);
                break;
            case 6:
                serviceRoad6.clear();
                serviceRoad6.addAll(road);
                break;
        }

    }

    public String getPhone() {
        return spUtils.getString("phone");
    }

    public void setPhone(String phone) {
        spUtils.putString("phone", phone);
    }

    public boolean isAgree_flag() {
        return spUtils.getBoolean("agree_flag", false);
    }

    public void setAgree_flag(boolean agree_flag) {
        spUtils.putBoolean("agree_flag", agree_flag);
    }

    public boolean isFirst_flag() {
        return spUtils.getBoolean("first_flag", true);
    }

    public void setFirst_flag(boolean first_flag) {
        spUtils.putBoolean("first_flag", first_flag);
    }

    public boolean isOne_km_ask() {
        return spUtils.getBoolean("one_km_ask", true);
    }

    public void setOne_km_ask(boolean one_km_ask) {
        spUtils.putBoolean("one_km_ask", one_km_ask);
    }

    public boolean isTeach_flag() {
        return spUtils.getBoolean("teach_flag", true);
    }

    public void setTeach_flag(boolean teach_flag) {
        spUtils.putBoolean("teach_flag", teach_flag);
    }

    public boolean isShowAD() {
        return spUtils.getBoolean("ad_flag", true);
    }

    public void setShowAD(boolean b) {
        spUtils.putBoolean("ad_flag", b);
    }

    public boolean isShowADTips() {
        return spUtils.getBoolean("ad_tips", true);
    }

    public void setShowADTips(boolean b) {
        spUtils.putBoolean("ad_tips", b);
    }


    /**
     * True if any one of the ten category keys is true. Each key defaults to true, so this stays
     * true until all ten have been explicitly saved as false. The || chain stops at the first true
     * key.
     */
    public boolean isSubScribeNews() {
        return spUtils.getBoolean("subscribe_system", true) ||
                spUtils.getBoolean("subscribe_closure", true) ||
                spUtils.getBoolean("subscribe_disaster", true) ||
                spUtils.getBoolean("subscribe_release", true) ||
                spUtils.getBoolean("subscribe_event", true) ||
                spUtils.getBoolean("subscribe_traffic", true) ||
                spUtils.getBoolean("subscribe_control", true) ||
                spUtils.getBoolean("subscribe_construct", true) ||
                spUtils.getBoolean("subscribe_accident", true) ||
                spUtils.getBoolean("subscribe_other", true);
    }

    /**
     * Any key can be passed, with a default of true. isSubScribeNews looks only at its ten fixed
     * keys.
     */
    public boolean isSubscribeNews(String key) {
        return spUtils.getBoolean(key, true);
    }

    public void setSubscribeNews(String key, boolean selected) {
        spUtils.putBoolean(key, selected);
    }


    /**
     * The main subscription flags default to false, while the per-type road subscription flags
     * below default to true.
     */
    public boolean isMain_subscribe_road() {
        return spUtils.getBoolean("main_subscribe_road", false);
    }

    public void setMain_subscribe_road(boolean main_subscribe_road) {
        spUtils.putBoolean("main_subscribe_road", main_subscribe_road);
    }

    public boolean isMain_subscribe_news() {
        return spUtils.getBoolean("main_subscribe_news", false);
    }

    public void setMain_subscribe_news(boolean main_subscribe_news) {
        spUtils.putBoolean("main_subscribe_news", main_subscribe_news);
    }

    public boolean isMain_subscribe_travel() {
        return spUtils.getBoolean("main_subscribe_travel", false);
    }

    public void setMain_subscribe_specialLbs(boolean b) {
        spUtils.putBoolean("main_subscribe_special_lbs", b);
    }

    public boolean isMain_subscribe_specialLbs() {
        return spUtils.getBoolean("main_subscribe_special_lbs", false);
    }

    public boolean isKeepScreenOn() {

        // True when either the road or the special-LBS main subscription is on. The
        // non-short-circuit | reads both keys on every call. These reads use the one-argument
        // getBoolean, so a missing key gets SPUtils's default rather than the explicit false used
        // by the matching getters.
        return spUtils.getBoolean("main_subscribe_road") |
                spUtils.getBoolean("main_subscribe_special_lbs");
    }


    public void setMain_subscribe_travel(boolean main_subscribe_travel) {
        spUtils.putBoolean("main_subscribe_travel", main_subscribe_travel);
    }

    public boolean isSubscribe_road_normal() {
        return spUtils.getBoolean("subscribe_road_normal", true);
    }

    public void setSubscribe_road_normal(boolean subscribe_road_normal) {
        spUtils.putBoolean("subscribe_road_normal", subscribe_road_normal);
    }

    public boolean isSubscribe_road_jam() {
        return spUtils.getBoolean("subscribe_road_jam", true);
    }

    public void setSubscribe_road_jam(boolean subscribe_road_jam) {
        spUtils.putBoolean("subscribe_road_jam", subscribe_road_jam);
    }

    public boolean isSubscribe_road_control() {
        return spUtils.getBoolean("subscribe_road_control", true);
    }

    public void setSubscribe_road_control(boolean subscribe_road_control) {
        spUtils.putBoolean("subscribe_road_control", subscribe_road_control);
    }

    public boolean isSubscribe_road_construct() {
        return spUtils.getBoolean("subscribe_road_construct", true);
    }

    public void setSubscribe_road_construct(boolean subscribe_road_construct) {
        spUtils.putBoolean("subscribe_road_construct", subscribe_road_construct);
    }

    public boolean isSubscribe_road_weather() {
        return spUtils.getBoolean("subscribe_road_weather", true);
    }

    public void setSubscribe_road_weather(boolean subscribe_road_weather) {
        spUtils.putBoolean("subscribe_road_weather", subscribe_road_weather);
    }

    public boolean isSubscribe_road_servicearea() {
        return spUtils.getBoolean("subscribe_road_servicearea", true);
    }

    public void setSubscribe_road_servicearea(boolean subscribe_road_servicearea) {
        spUtils.putBoolean("subscribe_road_servicearea", subscribe_road_servicearea);
    }

    public void setTmp_new_id(int tmp_new_id) {
        this.tmp_new_id = tmp_new_id;
    }

    public int getTmp_new_id() {
        return tmp_new_id;
    }

    /**
     * Both relief lists are null until their setters run, and the setters store the caller's list
     * itself.
     */
    private ArrayList<ReliefConfig> reliefConfigs;
    private ArrayList<ReliefLink> reliefLinks;

    public ArrayList<ReliefConfig> getReliefConfigs() {
        return reliefConfigs;
    }

    public ArrayList<ReliefLink> getReliefLinks() {
        return reliefLinks;
    }

    public void setReliefConfigs(ArrayList<ReliefConfig> reliefConfigs) {
        this.reliefConfigs = reliefConfigs;
    }

    public void setReliefLinks(ArrayList<ReliefLink> reliefLinks) {
        this.reliefLinks = reliefLinks;
    }


    // LBS
    public ArrayList<LbsConfigResponse.LbsConfigItem> getLbsPointConfigItems() {
        return lbsPointConfigItems;
    }

    public ArrayList<LbsConfigResponse.LbsConfigItem> getLbsInterchangeConfigItems() {
        return lbsInterchangeConfigItems;
    }

    /**
     * Point and interchange config lists, paired with the persisted version strings from
     * getLbs_point_config_version and getLbs_interchange_config_version; the lists themselves stay
     * only in memory.
     */
    private ArrayList<LbsConfigResponse.LbsConfigItem> lbsPointConfigItems;
    private ArrayList<LbsConfigResponse.LbsConfigItem> lbsInterchangeConfigItems;

    public void setLbsPointConfigItems(ArrayList<LbsConfigResponse.LbsConfigItem> lbsPointConfigItems) {
        this.lbsPointConfigItems = lbsPointConfigItems;
    }

    public void setLbsInterchangeConfigItems(ArrayList<LbsConfigResponse.LbsConfigItem> lbsInterchangeConfigItems) {
        this.lbsInterchangeConfigItems = lbsInterchangeConfigItems;
    }

    /**
     * Appends without checking for duplicates, so marking the same event twice stores its id
     * twice.
     */
    public void setLbs_events_read(Integer eventId) {
        lbs_events_read.add(eventId);
    }

    public ArrayList<Integer> getLbs_events_read() {
        return lbs_events_read;
    }

    private String prediction;

    public void setPrediction(String p) {
        this.prediction = p;
    }

    public String getPrediction() {
        return prediction;
    }

    /**
     * The tag is used directly as the store key, defaulting to true, so it shares the namespace
     * with every other key in the store.
     */
    public boolean getLiveImageSetting(String tag) {
        return spUtils.getBoolean(tag, true);
    }

    public void setLiveImageSetting(String tag, boolean status) {
        spUtils.putBoolean(tag, status);
    }
}
