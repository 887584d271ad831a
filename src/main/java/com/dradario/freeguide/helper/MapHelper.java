/*
 * Builds JSONObject filter settings for map layers, in three forms: one read from stored
 * preferences and saved favorites, one fixed preset that shows alternative roads and crowding, and
 * one that marks a single alternative road by id. Every method catches JSONException, prints it,
 * and returns whatever object it had built so far.
 */
package com.dradario.freeguide.helper;

import android.content.Context;

import com.dradario.freeguide.model.Favorite;
import com.google.gson.Gson;

import common.library.db.room.RoomDbManager;
import common.spf.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class MapHelper {
    private static MapHelper ins;
    private final String TAG = getClass().getSimpleName();

    public static MapHelper getIns() {
        synchronized (MapHelper.class) {
            if (ins == null) {
                ins = new MapHelper();
            }
        }
        return ins;
    }

    /**
     * Each layer flag is stored as a string and parsed with Boolean.valueOf, so only "true" in any
     * letter case turns it on, and a missing key defaults to false. JSON keys and preference keys
     * often differ: congestion reads "Export" and reliefRoad reads "Replace".
     */
    public JSONObject getFilterSetting(Context context) {
        SPUtils spUtils = SPUtils.getInstance(context, "");
        // A new RoomDbManager is built and initialised on every call, but it is used only when the
        // Favorite flag is set.
        RoomDbManager roomDbManager = new RoomDbManager();
        roomDbManager.init(context);
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("roadkm", Boolean.valueOf(spUtils.getString("OneKm", "false")));
            jsonObj.put("congestion", Boolean.valueOf(spUtils.getString("Export", "false")));//壅塞程度
            jsonObj.put("shoulder", Boolean.valueOf(spUtils.getString("Shoulder", "false")));//路肩救助
            jsonObj.put("reliefRoad", Boolean.valueOf(spUtils.getString("Replace", "false")));//替代道路
            jsonObj.put("incident", Boolean.valueOf(spUtils.getString("Danger", "false")));//事件資訊
            jsonObj.put("construction", Boolean.valueOf(spUtils.getString("construction", "false")));//施工区间
            jsonObj.put("weather", Boolean.valueOf(spUtils.getString("Weather", "false")));//天氣
            jsonObj.put("serviceArea", Boolean.valueOf(spUtils.getString("Service", "false")));//服務區
            jsonObj.put("cctv", Boolean.valueOf(spUtils.getString("Cctv", "false")));
            jsonObj.put("cms", Boolean.valueOf(spUtils.getString("Cms", "false")));//可變式資訊看板
            jsonObj.put("radar", Boolean.valueOf(spUtils.getString("radar", "false")));
            jsonObj.put("precipitation", Boolean.valueOf(spUtils.getString("precipitation", "false")));
            // Favorite is read as a real boolean, unlike the string flags above; when it is false,
            // the favoriteCCTVCMS key is left out entirely rather than set to false.
            if (spUtils.getBoolean("Favorite")) {
                jsonObj.put("favoriteCCTVCMS", favoriteObj(roomDbManager));//取得最愛Object;
            }
            // exit is always sent as false.
            jsonObj.put("exit", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    /**
     * Gathers the five saved ID arrays into a Favorite, serialises it with Gson, and parses the
     * text back into a JSONObject; returns null if that parse fails.
     */
    private JSONObject favoriteObj(RoomDbManager roomDbManager) {
        Favorite favoriteObject = new Favorite(
                new ArrayList<>(Arrays.asList(roomDbManager.getCctvID())),//CCTVArray_ID
                new ArrayList<>(Arrays.asList(roomDbManager.getCmsID())),//CMSArray_ID
                new ArrayList<>(Arrays.asList(roomDbManager.getThbCctvID())),//THBCCTVArray_ID
                new ArrayList<>(Arrays.asList(roomDbManager.getThbCmsID())),//THBCmsArray_ID
                new ArrayList<>(Arrays.asList(roomDbManager.getRestID())));//RInfoArray_ID
        Gson gson = new Gson();
        String json = gson.toJson(favoriteObject, Favorite.class);
        JSONObject favoriteObj = null;// string to object;
        try {
            favoriteObj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return favoriteObj;
    }

    /**
     * Fixed preset that ignores stored settings: only reliefRoad and crowd are true, and it omits
     * the construction, radar, precipitation, favorite and exit keys that getFilterSetting sends.
     */
    public JSONObject getReplaceFilterSetting() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("roadkm", false);
            jsonObj.put("congestion", false);//壅塞程度
            jsonObj.put("shoulder", false);//路肩救助
            jsonObj.put("reliefRoad", true);//替代道路
            jsonObj.put("incident", false);//事件資訊
            jsonObj.put("weather", false);//天氣
            jsonObj.put("serviceArea", false);//服務區
            jsonObj.put("cctv", false);
            jsonObj.put("cms", false);//可變式資訊看板
            jsonObj.put("crowd", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }

    /**
     * Builds the request for one alternative road: marker on, the given id, and clear set to
     * false.
     */
    public JSONObject getSingleReplace(String alternativeId) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("marker", true);
            jsonObj.put("id", alternativeId);
            jsonObj.put("clear", false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObj;
    }
}
