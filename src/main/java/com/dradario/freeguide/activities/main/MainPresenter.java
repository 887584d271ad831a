/*
 * Serves as the presenter for the main screen. It fetches broadcasts, km-100 milepost data and
 * relief road configuration through ApiUtil callbacks, parses them with Gson and writes them to
 * SQLite, Room or the shared User object. It reports failures and broadcasts to IMainView. It also
 * decides whether a broadcast applies near the device's current location, and keeps the in-memory
 * on/off state of the map filter toggles. Call apiToGetBroadcast before compareBroadcastId,
 * because it fills broadcastDataItems. Call initFilterSettings before getFilterSetting,
 * radarOrRainClick or filterViewClick, because it builds filterSettings.
 */
package com.dradario.freeguide.activities.main;

import android.content.Context;
import android.location.Location;

import com.dradario.freeguide.R;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.helper.storage.FileReadHelper;
import com.dradario.freeguide.model.FilterSettingData;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.model.fcm.PushBroadcast;
import com.dradario.freeguide.utils.SpecialLbsUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.socks.library.KLog;

import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;
import common.library.db.room.RoomDbManager;
import common.library.db.room.entities.BroadCastId;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.BroadcastDataResponse;
import common.library.response.interchange.InterchangeResponse;
import common.library.response.relief.ReliefConfig;
import common.library.response.relief.ReliefConfigResponse;
import common.library.response.relief.ReliefLink;
import common.library.response.staticdata.Km100Response;
import common.spf.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter {
    /**
     * Usable only after the constructor calls init; upsertBroadCastId and getAllBroadCastId go
     * through it.
     */
    private RoomDbManager roomDbManager = new RoomDbManager();
    /**
     * Preferences store named "SharePref", holding relief_version and interchange_version; spUtils
     * (unnamed store) holds version_km100 and the filter flags.
     */
    private SPUtils spUtilsAB;
    private SqlOpenHelper sqlOpenHelper;
    private IMainView view;
    private SPUtils spUtils;
    /**
     * Static, so every constructor call replaces it for all instances; isNeedToShowBroadcast,
     * initFilterSettings and readInterchangeJsonFile read it.
     */
    private static Context context;

    /**
     * Null until initFilterSettings runs; each call to that method replaces it with a fresh list.
     */
    private ArrayList<FilterSettingData> filterSettings;

    private ArrayList<Km100Response.Km100DataBean> km100DataBeans;
    private ArrayList<InterchangeResponse.InterchangeItem> interchangeItems;
    private ArrayList<BroadcastDataResponse.BroadcastDataItem> broadcastDataItems;
    /**
     * Filled by the first successful relief parse and reused afterwards, so later responses passed
     * to reliefConfigDataProcess are not parsed again.
     */
    private ReliefConfigResponse reliefConfigResponse;
    private User user;

    public MainPresenter(IMainView view, Context context) {
        this.view = view;
        this.context = context;
        spUtils = SPUtils.getInstance(context, "");
        spUtilsAB = SPUtils.getInstance(this.context, "SharePref");
        user = User.getsInstance(context);
        sqlOpenHelper = SqlOpenHelper.getInstance(context);
        roomDbManager.init(this.context);
    }

    /**
     * Sends one registration request per subscribed trip, using the current notification token
     * from user; requests run independently and each failure is reported separately.
     */
    public void refreshToken() {
        List<Tripplan> list = DbFreewayOpenHelper.getInstance(view.getContext()).getSubscribeTripList();
        for (Tripplan trip : list) {
            connRegisterLBSTripPlanAPI(trip);
        }
    }

    /**
     * register trip_plan
     */
    public void connRegisterLBSTripPlanAPI(Tripplan trip) {
        ApiUtil.getIns()
                .postRegisterLBSTripPlanning(trip.getApp_id(), user.getNoti_token(), trip.getSubscription_id(), 2, trip.getSettings()
                        , new ApiCallBack() {
                            @Override
                            public void onApiSuccess(String res) {
                                // getField yields null when the body is not a JSON object or lacks
                                // "id", so the trip's subscription id can become null.
                                String subscription_id = getField(res, "id");
                                // Writes the new id onto the Tripplan object that was passed in;
                                // nothing in this method stores it elsewhere.
                                trip.setSubscription_id(subscription_id);
                            }

                            @Override
                            public void onApiFailed(String res) {
                                view.refreshViewFail(res);
                            }
                        });
    }

    /**
     * Parses res as a JSON object and returns the string under the top-level key tag, or null if
     * parsing fails or the key is absent, since getString throws JSONException in both cases.
     */
    private String getField(String res, String tag) {
        try {
            return new JSONObject(res).getString(tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void apiToGetBroadcast() {
        // On success the parsed list replaces broadcastDataItems and is checked at once; Gson
        // parse errors are swallowed, leaving the previous list unchanged.
        ApiUtil.getIns().getBroadcastData(new ApiCallBack() {
            @Override
            public void onApiSuccess(String res) {
                try {
                    Gson gson = new Gson();
                    BroadcastDataResponse response = gson.fromJson(res, BroadcastDataResponse.class);
                    broadcastDataItems = response.getResponse();
                    compareBroadcastId();
                } catch (IllegalStateException | JsonSyntaxException e) {
                }
            }

            @Override
            public void onApiFailed(String res) {
                KLog.i("onApiFailed", res);
                view.refreshViewFail(res);
            }
        });

    }

    /**
     * Upserting means saving the same id twice keeps a single row; the stored ids are what
     * compareBroadcastId consults.
     */
    public void saveBroadcastId(int id) {
        KLog.i("saveBroadcastId", "id " + id);
        BroadCastId broadCastId = new BroadCastId(id);
        roomDbManager.upsertBroadCastId(broadCastId);
    }

    /**
     * Shows a dialog for every unseen broadcast that passes the location check, so one response
     * can open several dialogs.
     */
    public void compareBroadcastId() {
        if (broadcastDataItems.size() == 0) {
            return;
        }
        ArrayList<BroadCastId> idList = new ArrayList<>(Arrays.asList(roomDbManager.getAllBroadCastId()));
        for (BroadcastDataResponse.BroadcastDataItem broadcastDataItem : broadcastDataItems) {
            KLog.d("FCM", "idList.contains(b) " + idList.contains(broadcastDataItem) + " b= " + broadcastDataItem.getId());
            // The match uses ArrayList.contains, so it depends on BroadCastId.equals when given a
            // broadcast item.
            if (idList.contains(broadcastDataItem)) {
                continue;
            }
            if (isNeedToShowBroadcast(broadcastDataItem)) {
                view.showBroadcastDialog(broadcastDataItem);
            }
        }
    }

    /**
     * Accepts either a PushBroadcast or a BroadcastDataItem; any other type fails the cast below.
     * Both supply an area, an optional "start_end" kilometre range, an optional radius and a
     * no-GPS flag. The method returns true if at least one km-100 point of the area lies in the
     * range and within the radius of the view's location.
     */
    public boolean isNeedToShowBroadcast(Object res) {
        String area, otherMile, nearMilepost;
        int notGps;
        if (res instanceof PushBroadcast) {
            PushBroadcast pushBroadcast = (PushBroadcast) res;
            KLog.d("FCMService", "isNeedToShowBroadcast res:" + pushBroadcast);
            area = pushBroadcast.getA();
            otherMile = pushBroadcast.getO();
            nearMilepost = pushBroadcast.getN();
            notGps = pushBroadcast.getG();
        } else {
            BroadcastDataResponse.BroadcastDataItem broadcastDataItem = (BroadcastDataResponse.BroadcastDataItem) res;
            KLog.d("FCMService", "isNeedToShowBroadcast item:" + broadcastDataItem);
            area = broadcastDataItem.getArea();
            otherMile = broadcastDataItem.getOther_mile();
            nearMilepost = broadcastDataItem.getNear_milepost();
            notGps = broadcastDataItem.getNot_gps();
        }

        // A no-GPS flag of 1 shows the broadcast regardless of area or location.
        if (notGps == 1) {
            return true;
        }
        // Candidate points are the km-100 rows of the broadcast's area, read from SQLite.
        ArrayList<Km100Response.Km100DataBean> list = SqlOpenHelper.getInstance(context).getBroadcastAreaKm100List(area);
        ArrayList<Km100Response.Km100DataBean> dbList = new ArrayList<>();
        Location loc = view.getLocation();
        KLog.w("", "isNeedToShowBroadcast" + list.size() + ", location:" + loc);
        KLog.w("", "isNeedToShowBroadcast otherMile" + otherMile + ", nearMilepost:" + nearMilepost);

        for (Km100Response.Km100DataBean s : list) {
            // otherMile holds a "start_end" range in km
            if (otherMile != null && otherMile.length() != 0 && otherMile.contains("_")) {
                // Kilometres become the milepost unit used by the rows: "12_30" gives start 12000
                // and end 30000, so a point with milepost 15500 passes the range test if it is
                // also near enough. Non-numeric parts make parseInt throw.
                int start = Integer.parseInt(otherMile.split("_")[0]) * 1000;
                int end = Integer.parseInt(otherMile.split("_")[1]) * 1000;
                if (s.getMilepost() >= start && s.getMilepost() <= end && isInDistance(loc, nearMilepost, s)) {
                    dbList.add(s);
                    KLog.e("", "s.getMilepost()" + s.getMilepost());
                }
            } else {
                // Without a usable range, only the distance to the point decides.
                if (isInDistance(loc, nearMilepost, s)) dbList.add(s);
            }
        }
        KLog.w("", "isNeedToShowBroadcast" + (dbList.size() > 0));
        return dbList.size() > 0;
    }

    /**
     * Compares WayHelper's distance from the current location to the point against nearMilepost,
     * read as a float in the same unit getDistance returns; empty or null falls back to "500". For
     * example, a distance of 320 with no radius given is below 500, so it returns true. Point
     * coordinates are stored as strings and parsed with Double.valueOf.
     */
    private boolean isInDistance(Location loc, String nearMilepost, Km100Response.Km100DataBean s) {
        if (nearMilepost == null || nearMilepost.length() == 0) {
            nearMilepost = "500";
        }
        return WayHelper.getIns().getDistance(loc.getLatitude(), loc.getLongitude()
                , Double.valueOf(s.getLatitude()), Double.valueOf(s.getLongitude())) < Float.parseFloat(nearMilepost);
    }

    public void connStaticKm100API() {
        // Sends the stored km-100 version, or the fixed default string when none is saved; the
        // version from the response is saved before the rows are upserted.
        ApiUtil.getIns().getStaticKm100(new ApiCallBack() {
            @Override
            public void onApiSuccess(String res) {
                try {
                    Gson gson = new Gson();
                    Km100Response km100Response = gson.fromJson(res, Km100Response.class);
                    if (km100Response.getResponse() != null) {
                        spUtils.putString("version_km100", km100Response.getVersion());
                        km100DataBeans = km100Response.getResponse();
                        sqlOpenHelper.upsetMileage(km100DataBeans);
                    }
                } catch (IllegalStateException | JsonSyntaxException e) {
                }

            }

            @Override
            public void onApiFailed(String res) {
                KLog.e("km100", res);
                view.refreshViewFail(res);
            }
        }, spUtils.getString("version_km100", "20190614112848"));
    }

    /**
     * Returns the same list instance the presenter mutates, or null before initFilterSettings.
     */
    public ArrayList<FilterSettingData> getFilterSetting() {
        return filterSettings;
    }

    /**
     * Builds the eleven toggles in a fixed order. Each reads its saved "true"/"false" string under
     * its key, defaulting to "false". radar sits at index 9 and precipitation at index 10, an
     * adjacency radarOrRainClick depends on.
     */
    public ArrayList<FilterSettingData> initFilterSettings() {
        filterSettings = new ArrayList<>();
        filterSettings.add(new FilterSettingData(R.mipmap.cctv_off, R.mipmap.cctv_on, "Cctv", context.getString(R.string.cctv), spUtils.getString("Cctv", "false"), R.color.filter_text_cctv));
        filterSettings.add(new FilterSettingData(R.mipmap.cms_off, R.mipmap.cms_on, "Cms", context.getString(R.string.cms_information), spUtils.getString("Cms", "false"), R.color.filter_text_cms));
        filterSettings.add(new FilterSettingData(R.mipmap.danger_off, R.mipmap.danger_on, "Danger", context.getString(R.string.road_event), spUtils.getString("Danger", "false"), R.color.filter_text_event));
        filterSettings.add(new FilterSettingData(R.mipmap.work_off, R.mipmap.work_on, "construction", context.getString(R.string.construction), spUtils.getString("construction", "false"), R.color.filter_text_construction));
        filterSettings.add(new FilterSettingData(R.mipmap.export_off, R.mipmap.export_on, "Export", context.getString(R.string.export_congestion), spUtils.getString("Export", "false"), R.color.filter_text_export));
        filterSettings.add(new FilterSettingData(R.mipmap.replace_off, R.mipmap.replace_on, "Replace", context.getString(R.string.filter_alternative_road), spUtils.getString("Replace", "false"), R.color.filter_text_replace));
        filterSettings.add(new FilterSettingData(R.mipmap.shoulder_off, R.mipmap.shoulder_on, "Shoulder", context.getString(R.string.open_shoulder), spUtils.getString("Shoulder", "false"), R.color.filter_text_shoulder));
        filterSettings.add(new FilterSettingData(R.mipmap.service_off, R.mipmap.service_on, "Service", context.getString(R.string.filter_service), spUtils.getString("Service", "false"), R.color.filter_text_service));
        filterSettings.add(new FilterSettingData(R.mipmap.weather_off, R.mipmap.weather_on, "Weather", context.getString(R.string.weather_info), spUtils.getString("Weather", "false"), R.color.filter_text_weather));
        filterSettings.add(new FilterSettingData(R.mipmap.radar_off, R.mipmap.radar_on, "radar", context.getString(R.string.radar_info), spUtils.getString("radar", "false"), R.color.filter_text_radar));
        filterSettings.add(new FilterSettingData(R.mipmap.rain_off, R.mipmap.rain_on, "precipitation", context.getString(R.string.rain_info), spUtils.getString("precipitation", "false"), R.color.filter_text_rain));
        return filterSettings;

    }

    /**
     * Radar and precipitation are mutually exclusive. Radar's partner is the next entry; any other
     * name is treated as precipitation, whose partner is the previous one. Tapping an on toggle
     * turns it off. If both are off, the view is asked to show an alert and nothing toggles.
     * Otherwise the partner is on, so it is switched off and the tapped one toggled on: with radar
     * off and precipitation on, precipitation becomes "false" and radar "true".
     */
    public void radarOrRainClick(String filterName, int position) {
        int partnerPosition;
        if (filterName.equals("radar")) {
            partnerPosition = position + 1;
        } else {
            partnerPosition = position - 1;
        }
        FilterSettingData filterSettingData = filterSettings.get(position);
        FilterSettingData partnerSetting = filterSettings.get(partnerPosition);
        if (filterSettingData.getIsOpen().equals("true")) {
            filterViewClick(position);
        } else if (filterSettingData.getIsOpen().equals("false") && partnerSetting.getIsOpen().equals("false")) {
            view.showFilterAlert(filterName, position);
        } else {
            // Set directly without notifying the view; the following filterViewClick sends the
            // whole list, so both changes reach the adapter together.
            partnerSetting.setIsOpen("false");
            filterViewClick(position);
        }

    }

    /**
     * Flips "false" (any case) to "true" and every other value to "false", then pushes the whole
     * list to the adapter; only the in-memory list changes here.
     */
    public void filterViewClick(int position) {
        FilterSettingData filterSettingData = filterSettings.get(position);

        String isOpen = filterSettingData.getIsOpen();
        filterSettingData.setIsOpen(isOpen.equalsIgnoreCase("false") ? "true" : "false");

        view.updateFilterAdapter(filterSettings);
    }

    /**
     * Runs on a new background thread so the asset read, parse and SQLite upsert stay off the
     * caller's thread; any exception is only logged.
     */
    public void readInterchangeJsonFile() {
        new Thread(() -> {
            try {
                String json = FileReadHelper.readJsonFromAsset("interchange.json", context);
                InterchangeResponse interchangeResponse = new Gson().fromJson(json, InterchangeResponse.class);
                if (interchangeResponse != null && interchangeResponse.getResponse() != null) {
                    // The version is saved before the rows are upserted.
                    SPUtils.getInstance(context, "SharePref").putString("interchange_version", interchangeResponse.getVersion());
                    interchangeItems = interchangeResponse.getResponse();
                    sqlOpenHelper.upsetInterchange(interchangeItems);
                }
                // Checked separately, so thb_node reaches user even when the item list is null.
                if (interchangeResponse != null && interchangeResponse.getThb_node() != null) {
                    user.setThb_node(interchangeResponse.getThb_node());
                }
            } catch (Exception e) {
                KLog.e("MainPresenter", "readInterchangeJsonFile error: " + e);
            }

        }).start();
    }

    public void connectReliefRoad() {
        // Sends the stored relief version, "0" when none is saved.
        String reliefVersion = spUtilsAB.getString("relief_version", "0");
        ApiUtil.getIns().getReliefRoad(reliefVersion, new ApiCallBack() {
            @Override
            public void onApiSuccess(String res) {
                reliefConfigDataProcess(res);
            }

            @Override
            public void onApiFailed(String res) {
                KLog.e("", "onApiFailed Relief :" + res);
                // On failure the rows already in SQLite are still loaded into user.
                getReliefData();
            }
        });

    }

    /**
     * Uses the cached response if one exists, otherwise parses res. It saves the version, writes
     * configs in one call and links one at a time, skipping empty lists, then reloads everything
     * from SQLite into user. If the parsed response or its payload is null, nothing is saved or
     * reloaded.
     */
    private void reliefConfigDataProcess(String res) {
        if (reliefConfigResponse == null) {
            reliefConfigResponse = new Gson().fromJson(res, ReliefConfigResponse.class);
        }
        if (reliefConfigResponse != null && reliefConfigResponse.getResponse() != null) {
            spUtilsAB.putString("relief_version", reliefConfigResponse.getVersion());
            if (reliefConfigResponse.getResponse().getReliefconfig() != null && reliefConfigResponse.getResponse().getReliefconfig().size() > 0) {
                sqlOpenHelper.insertOrUpdateReliefConfig(reliefConfigResponse.getResponse().getReliefconfig());
            }
            if (reliefConfigResponse.getResponse().getRelieflink() != null && reliefConfigResponse.getResponse().getRelieflink().size() > 0) {
                for (ReliefLink link : reliefConfigResponse.getResponse().getRelieflink()) {
                    sqlOpenHelper.insertOrUpdateReliefConfigLink(link);
                }
            }
            getReliefData();
        }
    }

    /**
     * Copies the current SQLite relief configs and links into new lists and hands them to user, so
     * user reflects the database rather than only the latest response.
     */
    public void getReliefData() {
        ArrayList<ReliefConfig> reliefConfigs = new ArrayList<>();
        ArrayList<ReliefLink> reliefLinks = new ArrayList<>();
        reliefConfigs.addAll(sqlOpenHelper.getReliefConfigList());
        reliefLinks.addAll(sqlOpenHelper.getReliefLinkList());
        user.setReliefConfigs(reliefConfigs);
        user.setReliefLinks(reliefLinks);
    }


    /**
     * Commits any transaction open on the writable database by marking it successful before ending
     * it; without the mark, endTransaction would roll it back. The helper itself stays open.
     */
    public void closeDB() {
        if (sqlOpenHelper != null && sqlOpenHelper.getWritableDatabase().inTransaction()) {
            sqlOpenHelper.getWritableDatabase().setTransactionSuccessful();
            sqlOpenHelper.getWritableDatabase().endTransaction();
        }
    }

    /**
     * Delegates to the SpecialLbsUtil singleton; nothing from the call is used here.
     */
    public void getSpecialRoad() {
        SpecialLbsUtil.INSTANCE.getSpecialRoad();
    }

}
