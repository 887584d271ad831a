/*
 * Shows one incident on the web map page. onCreate decodes the incident from a JSON string extra
 * and reads the saved road mode. It then wires the toolbar buttons, sets up the WebView and its
 * bridge, and makes the first load. The page calls back through the "JSInterface" bridge:
 * onMapReady sends the marker filter and then centres on the incident, and markerReady hides the
 * loading view. A certificate error, or an unreachable address for the page itself, swaps the
 * loading view for the timeout view. Tapping the timeout view reloads. The 1 km toggle and the
 * retry both rebuild the URL through loadMap.
 */
package com.dradario.freeguide.activities.main.trafficConditions.roadIncList;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.application.Freeway1968Application;
import com.dradario.freeguide.databinding.ActivityEventGisMapBinding;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.helper.MapHelper;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.utils.IgnoreSSLErrorWebViewClient;
import com.google.gson.Gson;

import common.IntentExtraConstants;
import common.library.api.Uris;
import common.library.response.IncidentEventResponse;
import common.spf.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one incident on the traffic map page, centred on the incident, with the user's map layers,
 * a 1 km / section toggle and a full-screen toggle.
 */
public class EventGisMapActivity extends BaseActivity {
    /**
     * The map page's own zoom scale; 5 is its closest band ("High" after the page's +8 shift).
     */
    private static final int EVENT_ZOOM = 5;
    private ActivityEventGisMapBinding binding;
    /**
     * Decoded once in onCreate and read later by onMapReady for the centre. The extra is required:
     * Gson returns null for a missing string, and the title line would then throw.
     */
    private IncidentEventResponse.EventBean event;
    /**
     * Flipped by the 1 km button and read by loadMap. Nothing here writes the new value back to
     * preferences, so the map tab's saved mode is left as it was.
     */
    private boolean isOneKm;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has begun finishing this screen, so the transition
        // applies to leaving it.
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEventGisMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts in the road mode the map tab last used ("OneKm" is a "true"/"false" string).
        isOneKm = Boolean.parseBoolean(SPUtils.getInstance(this, "").getString("OneKm", "false"));
        // The list screen passes the whole incident as Gson JSON, not as an id, so no fetch is
        // needed here.
        event = new Gson().fromJson(getIntent().getStringExtra(IntentExtraConstants.INCIDENT_EVENT.getDes()), IncidentEventResponse.EventBean.class);
        binding.title.setText(event.getInc_location());
        binding.tvUpdateTime.setText(getString(R.string.event_update_time) + event.getLastupdateTime());
        binding.btnClose.setOnClickListener(v -> onBackPressed());
        // The road type is part of the page URL's query, so a toggle reloads the whole page
        // instead of calling a script.
        binding.ivOneKm.setOnClickListener(v -> {
            isOneKm = !isOneKm;
            loadMap();
        });
        binding.ivZoom.setOnClickListener(v -> {
            // A visible toolbar means the map is not full screen. A tap then hides the toolbar and
            // shows the zoom-out icon, and a second tap reverses both.
            boolean isZoomOut = binding.toolbar.getVisibility() == View.VISIBLE;
            binding.toolbar.setVisibility(isZoomOut ? View.GONE : View.VISIBLE);
            binding.ivZoom.setImageResource(isZoomOut ? R.mipmap.map_zoomout : R.mipmap.map_zoomin);
        });
        // Retry goes through loadMap, which hides this view again and shows the loading view.
        binding.viewTimeOut.getRoot().setOnClickListener(v -> loadMap());
        // Must run before loadMap: a bridge added with addJavascriptInterface is only visible to
        // pages loaded after it was added.
        initWebView();
        loadMap();
    }

    private void initWebView() {
        WebSettings webSettings = binding.wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // LOAD_NO_CACHE makes each load, including a retry, fetch the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.wv.addJavascriptInterface(new EventMapInterface(), "JSInterface");
        binding.wv.setWebChromeClient(new WebChromeClient());
        binding.wv.setWebViewClient(new IgnoreSSLErrorWebViewClient(this) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels at once instead of showing the parent's continue prompt, and offers the
                // retry view.
                handler.cancel();
                binding.viewLoading.getRoot().setVisibility(View.GONE);
                binding.viewTimeOut.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a main-frame failure whose description contains
                // "net::ERR_ADDRESS_UNREACHABLE" switches views. A failed picture or script leaves
                // the map showing. Any other main-frame error leaves the loading view up.
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame() && error.getDescription().toString().contains("net::ERR_ADDRESS_UNREACHABLE")) {
                    binding.viewLoading.getRoot().setVisibility(View.GONE);
                    binding.viewTimeOut.getRoot().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the map address the same way as the map tab: section or 1 km roads, night mode and
     * English as set.
     */
    private void loadMap() {
        binding.ivOneKm.setImageResource(isOneKm ? R.mipmap.map_km_on : R.mipmap.map_km_off);
        binding.viewTimeOut.getRoot().setVisibility(View.GONE);
        binding.viewLoading.getRoot().setVisibility(View.VISIBLE);
        String query = isOneKm ? "roadtype=ukm" : "roadtype=section";
        // Night mode goes in front and English at the end. With night mode on, 1 km roads and a
        // persisted language other than "zh_tw", the URL is
        // HOST/app_map?dark_mode=1&roadtype=ukm&en=1.
        if (((Freeway1968Application) getApplication()).isSpfNightMode()) query = "dark_mode=1&" + query;
        if (!LanguageHandler.getPersistedData(this, "zh_tw").equals("zh_tw")) query += "&en=1";
        binding.wv.loadUrl(Uris.HOST_NAME() + "/app_map?" + query);
    }

    /**
     * Called by the map page on its JavaScript thread; the work is passed to the UI thread.
     */
    private class EventMapInterface {
        @JavascriptInterface
        public void markerReady() {
            runOnUiThread(() -> binding.viewLoading.getRoot().setVisibility(View.GONE));
        }

        @JavascriptInterface
        public void onMapReady() {
            // Bridge calls arrive off the UI thread, and WebView methods must be called on the UI
            // thread.
            runOnUiThread(() -> {
                try {
                    JSONObject center = new JSONObject();
                    center.put("lat", event.getLatitude());
                    center.put("lng", event.getLongitude());
                    center.put("zoom", EVENT_ZOOM);
                    // The filter is queued before the centre. Both are javascript: URLs, and the
                    // centre is a JSON object literal with lat, lng and zoom keys.
                    binding.wv.loadUrl("javascript:setMarkerFilter(" + MapHelper.getIns().getFilterSetting(EventGisMapActivity.this) + ")");
                    binding.wv.loadUrl("javascript:setMapCenter(" + center + ")");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
