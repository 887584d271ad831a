/*
 * Exposes one method to a WebView page's JavaScript: a map link click is logged and its URL is
 * passed to the shared RoadAreaFragment instance to be opened.
 */
package com.dradario.freeguide.jsInterface;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.dradario.freeguide.activities.main.trafficConditions.roadArea.RoadAreaFragment;
import com.socks.library.KLog;

public class JsRoadArea {
    private final String TAG = getClass().getSimpleName();

    private Context mContext;

    public JsRoadArea(Context context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void onMapHrefClick(String URL) {
        KLog.e("onMapHrefClick", "onMapHrefClick openGoogleMap :" + URL);
        RoadAreaFragment.getIns().openGoogleMap(URL);
    }

}
