/*
 * Builds the query parameter maps for the traffic API, with a new HashMap on every call, keyed by
 * an action name plus filters. The road-specific builders read the currently selected road id from
 * SelectRoadActivity and use Road.isFreeway to decide whether it goes under freewayid or
 * expresswayid. Values are strings except weather, which is stored as Boolean true.
 */
package com.dradario.freeguide.libs.api;

import com.dradario.freeguide.activities.main.trafficConditions.liveImage.SelectRoadActivity;

import common.enums.Road;

import java.util.HashMap;
import java.util.Map;

public class ApiHttpParams {

    public static Map<String, Object> getHttpRdExitParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("action", "exit_vd");
        // The selected id fills one key and the other is sent as "0"; for an id of 3 judged a
        // freeway, this yields freewayid "3" and expresswayid "0".
        if (Road.isFreeway(SelectRoadActivity.getId()))
        {
            param.put("freewayid", String.valueOf(SelectRoadActivity.getId()));
            param.put("expresswayid", "0");
        }
        else {
            param.put("freewayid", "0");
            param.put("expresswayid", String.valueOf(SelectRoadActivity.getId()));
        }
        return param;
    }

    public static Map<String, Object> getHttpStKmParams(String breakupby) {
        Map<String, Object> param = new HashMap<>();
        param.put("action", "road");
        // Unlike the exit and CMS builders, the key not chosen is left out of the map rather than
        // set to "0".
        if (Road.isFreeway(SelectRoadActivity.getId()))
            param.put("freewayid", String.valueOf(SelectRoadActivity.getId()));
        else
            param.put("expresswayid", String.valueOf(SelectRoadActivity.getId()));

        // Milepost bounds are sent as the strings "0" and "999999"; breakupby is passed through
        // unchanged, including null.
        param.put("from_milepost", "0");
        param.put("end_milepost", "999999");
        param.put("breakupby", breakupby);

        return param;
    }

    public static Map<String, Object> getHttpItParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("action", "incident");
        param.put("area", "A");
        param.put("weather", true);
        return param;
    }

    public static Map<String, Object> getHttpCmsParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("action", "cms");
        param.put("area", "A");
        param.put("weather", true);
        if (Road.isFreeway(SelectRoadActivity.getId()))
        {
            param.put("freewayid", String.valueOf(SelectRoadActivity.getId()));
            param.put("expresswayid", "0");
        }
        else {
            param.put("freewayid", "0");
            param.put("expresswayid", String.valueOf(SelectRoadActivity.getId()));
        }

        param.put("from_milepost", "0");
        param.put("end_milepost", "999999");
        return param;
    }

    /**
     * Interchange, CCTV and bluet requests send a fixed version of "0"; the relief builder below
     * sends the caller's version instead.
     */
    public static Map<String, Object> getHttpInterchangeParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("version", "0");
        param.put("action", "interchange");
        return param;
    }

    public static Map<String, Object> getHttpCctvParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("version", "0");
        param.put("action", "cctv");
        param.put("area", "A");
        return param;
    }

    public static Map<String, Object> getHttpBtParams() {
        Map<String, Object> param = new HashMap<>();
        param.put("version", "0");
        param.put("action", "bluet");
        param.put("area", "A");
        return param;
    }

    public static Map<String, Object> getHttpReliefRoadParams(String userReliefVersion) {
        Map<String, Object> param = new HashMap<>();
        param.put("version", userReliefVersion);
        param.put("action", "relief_config");
        param.put("link_table", "1");
        param.put("diff_update", "1");
        return param;
    }

    public static Map<String, Object> params4getWeatherInterchange(String day) {
        Map<String, Object> param = new HashMap<>();
        param.put("action", "weather_interchange");

        // Both road ids are fixed at "0" here; only the day argument varies.
        param.put("freewayid", "0");
        param.put("expresswayid", "0");
        param.put("day", day);

        return param;
    }
}
