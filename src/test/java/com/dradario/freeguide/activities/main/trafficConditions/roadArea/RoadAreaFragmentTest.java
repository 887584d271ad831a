package com.dradario.freeguide.activities.main.trafficConditions.roadArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.dradario.freeguide.jsInterface.JsRoadArea;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The road-area page loads, keeps its own links and sends other sites to the browser, a map link
 * on it opens Chrome after asking, and only the page's own failure shows the failure view.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadAreaFragmentTest {

    private MainActivity main;

    private View openPage() {
        main = TrafficTab.open();
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_road_area));
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof RoadAreaFragment, 2000);
        return ((RoadAreaFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content)).getView();
    }

    @Test
    public void pageLinksStayAndMapLinkOpensChrome() {
        WebView wv = openPage().findViewById(R.id.wv);
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("/wv"));

        String link = AppTestSupport.server().base() + "/wv?area=S";
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, link));
        assertEquals(link, shadowOf(wv).getLastLoadedUrl());
        String outside = "https://example.com/news";
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, outside));
        assertEquals(link, shadowOf(wv).getLastLoadedUrl());
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(outside), browser.getData());

        String maps = "https://www.google.com/maps/dir/?api=1&destination=24.8,121.0";
        ResolveInfo chrome = new ResolveInfo();
        chrome.activityInfo = new ActivityInfo();
        chrome.activityInfo.packageName = "com.android.chrome";
        chrome.activityInfo.name = "com.android.chrome.Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(maps)).setPackage("com.android.chrome"), chrome);
        ((JsRoadArea) shadowOf(wv).getJavascriptInterface("JSInterface")).onMapHrefClick(maps);
        shadowOf(Looper.getMainLooper()).idle();
        TrafficTab.tap(ShadowDialog.getLatestDialog().findViewById(R.id.app_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse(maps), open.getData());
        assertEquals("com.android.chrome", open.getPackage());
    }

    @Test
    public void aFailedPartLeavesThePageAndAFailedPageShowsTheFailure() {
        View page = openPage();
        WebView wv = page.findViewById(R.id.wv);
        View failure = page.findViewById(R.id.view_loading_failure);
        WebResourceError error = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        shadowOf(wv).getWebViewClient().onReceivedError(wv, request("https://example.com/logo.png", false), error);
        assertEquals(View.GONE, failure.getVisibility());
        shadowOf(wv).getWebViewClient().onReceivedError(wv, request(shadowOf(wv).getLastLoadedUrl(), true), error);
        assertEquals(View.VISIBLE, failure.getVisibility());
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
