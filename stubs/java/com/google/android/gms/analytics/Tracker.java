// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics), written for this
// project: each hit is merged with the tracker's own fields, kept in memory and logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, String> mParams = new HashMap<String, String>();
    private final List<Map<String, String>> mHits = new ArrayList<Map<String, String>>();

    Tracker(String trackingId) {
        if (trackingId != null) mParams.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        if (screenName == null) mParams.remove("&cd");
        else mParams.put("&cd", screenName);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(mParams);
        if (params != null) hit.putAll(params);
        synchronized (mHits) {
            // Hits stay on the device here, whereas Google Analytics sends them to its servers.
            mHits.add(hit);
        }
        Log.d("Tracker", "hit " + hit);
    }
}
