/*
 * Tests the road-area page in the traffic tab. It opens the page, drives its WebViewClient and
 * bridge directly, and checks what loads or starts. Unlike the map page's client, this client
 * returns true for the server's own links and loads them in the WebView itself. It sends other
 * hosts to the browser. A map link goes through a confirm dialog to an intent aimed at Chrome. Any
 * main-frame failure shows the failure view, whatever its description.
 */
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
import android.webkit.WebView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.dradario.freeguide.jsInterface.JsRoadArea;

import java.time.Duration;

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
        // Opens the road-area page from the traffic tab's menu, then waits up to 2 s for the
        // fragment to land in fl_content.
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_road_area));
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof RoadAreaFragment, 2000);
        return ((RoadAreaFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content)).getView();
    }

    @Test
    public void pageLinksStayAndMapLinkOpensChrome() {
        WebView wv = openPage().findViewById(R.id.wv);
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("/wv"));

        String link = AppTestSupport.server().base() + "/wv?area=S";
        // True here means the client handled the link itself, and the last loaded URL shows it
        // loaded the link.
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, link));
        assertEquals(link, shadowOf(wv).getLastLoadedUrl());
        String outside = "https://example.com/news";
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, outside));
        // The outside link is not loaded, so the last URL is still the page link.
        assertEquals(link, shadowOf(wv).getLastLoadedUrl());
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(outside), browser.getData());

        String maps = "https://www.google.com/maps/dir/?api=1&destination=24.8,121.0";
        ResolveInfo chrome = new ResolveInfo();
        chrome.activityInfo = new ActivityInfo();
        chrome.activityInfo.packageName = "com.android.chrome";
        chrome.activityInfo.name = "com.android.chrome.Main";
        // Registers an activity for the Chrome-targeted intent so it resolves under Robolectric's
        // package manager.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(maps)).setPackage("com.android.chrome"), chrome);
        ((JsRoadArea) shadowOf(wv).getJavascriptInterface("JSInterface")).onMapHrefClick(maps);
        shadowOf(Looper.getMainLooper()).idle();
        TrafficTab.tap(ShadowDialog.getLatestDialog().findViewById(R.id.app_confirm));
        // Advances the main looper clock 2 s so work that the confirm tap posted with a delay runs
        // too.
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
        // A failed part, even with a non-unreachable error, leaves the failure view hidden. The
        // same error for the page itself shows the view.
        TrafficTab.failLoad(wv, false, "net::ERR_NAME_NOT_RESOLVED");
        assertEquals(View.GONE, failure.getVisibility());
        TrafficTab.failLoad(wv, true, "net::ERR_NAME_NOT_RESOLVED");
        assertEquals(View.VISIBLE, failure.getVisibility());
    }
}
