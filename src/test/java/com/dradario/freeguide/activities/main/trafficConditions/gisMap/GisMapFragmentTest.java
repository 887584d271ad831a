/*
 * Tests the traffic tab's map fragment by calling its JavaScript bridge the way the map page
 * would. onMapReady is called first, then onMarkerClicked with {"type":…,"obj":[…]} payloads and
 * onRoadClicked with single road objects. Each call's effect is checked through the activity it
 * starts. Marker objects come from the same local server API the page draws from, through first(),
 * so the detail screens get realistic fields. TrafficTab.nextStarted drains earlier starts and
 * returns the first intent of the wanted class.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.*;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvSDetailActivity;
import com.dradario.freeguide.event.CctvClick;
import com.dradario.freeguide.jsInterface.GisJsInterface;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import common.IntentExtraConstants;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map page is loaded, answered when ready, and a marker tapped on it opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class GisMapFragmentTest {

    /** The first item of a stand-in API list, as the map page gets its markers from the same server. */
    static JsonObject first(String api) throws Exception {
        // The API answers {"response":[…]}, and the first element is taken. An empty list makes
        // JsonArray.get(0) throw IndexOutOfBoundsException.
        try (InputStream in = new URL(AppTestSupport.server().base() + "/api/" + api).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("response").get(0).getAsJsonObject();
        }
    }

    private static WebView map(MainActivity main) {
        // The fragment is reached through its singleton, so its view exists only after
        // TrafficTab.open has selected tab 2.
        return GisMapFragment.getIns().getView().findViewById(R.id.wv);
    }

    @Test
    public void cameraMarkerOpensItsLiveCamera() throws Exception {
        MainActivity main = TrafficTab.open();
        WebView map = map(main);
        // The bridge is fetched by the name the fragment registered, "JSInterface", and cast to
        // the fragment's interface type.
        GisJsInterface page = (GisJsInterface) shadowOf(map).getJavascriptInterface("JSInterface");
        page.onMapReady();
        // Not asserted. This only gives onMapReady up to 3 s to send its setArea script.
        AppTestSupport.waitFor(() -> shadowOf(map).getLastLoadedUrl().startsWith("javascript:setArea("), 3000);
        // A link to another site opens in the browser, away from the page's bridge; the app's own stay.
        TrafficTab.nextStarted(null);
        assertFalse(shadowOf(map).getWebViewClient().shouldOverrideUrlLoading(map, AppTestSupport.server().base() + "/app_map?area=S"));
        assertTrue(shadowOf(map).getWebViewClient().shouldOverrideUrlLoading(map, "https://example.com/"));
        // A link on the server's own host returns false and stays in the WebView. Another host
        // returns true and starts an ACTION_VIEW intent with that URL.
        assertEquals(Uri.parse("https://example.com/"), shadowOf(main).getNextStartedActivity().getData());
        // A part of the page out of reach leaves the map without the timeout.
        TrafficTab.failLoad(map, false, "net::ERR_ADDRESS_UNREACHABLE");
        assertEquals(android.view.View.GONE, GisMapFragment.getIns().getView().findViewById(R.id.view_time_out).getVisibility());

        JsonObject cam = first("getStaticFreeWayData?version=0&action=cctv&area=A");
        page.onMarkerClicked("{\"type\":\"cctv\",\"obj\":[" + cam + "]}");
        // Runs work queued on the main looper before looking for the started intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent open = TrafficTab.nextStarted(CctvDetailActivity.class);
        assertEquals("gis", open.getStringExtra(IntentExtraConstants.CCTV_FROM.getDes()));
        CctvClick click = (CctvClick) open.getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        String id = cam.get("uniqueid").getAsString();
        // The camera may be filed under either direction field of the click, so either match
        // passes.
        assertTrue(id.equals(click.getMessage().getCctvES()) || id.equals(click.getMessage().getCctvWN()));
    }

    @Test
    public void eachMarkerKindOpensItsDetailScreen() throws Exception {
        MainActivity main = TrafficTab.open();
        GisJsInterface page = (GisJsInterface) shadowOf(map(main)).getJavascriptInterface("JSInterface");
        String inc = first("getIncidentData?action=incident&area=A&weather=true").toString();
        String cms = first("getCmsData?action=cms&area=A&weather=true").toString();
        // Each row pairs a payload with the screen it must open. Incident and construction share a
        // screen. A cms with authoritycode THB opens a different screen from the server's own cms.
        Object[][] kinds = {
                {"{\"type\":\"incident\",\"obj\":[" + inc + "]}", GisEventDetailActivity.class},
                {"{\"type\":\"construction\",\"obj\":[" + inc + "]}", GisEventDetailActivity.class},
                {"{\"type\":\"cms\",\"obj\":[" + cms + "]}", GisCmsDetailActivity.class},
                {"{\"type\":\"cms\",\"obj\":[{\"authoritycode\":\"THB\",\"roadid\":\"61\",\"cmsid\":\"CMS-61-1\",\"direction\":\"東\",\"milepost\":10,\"web_content\":\"慢行\"}]}", GisCmsSDetailActivity.class},
                {"{\"type\":\"crowd\",\"obj\":[{\"name\":\"泰安\",\"level\":\"2\",\"time\":\"12:00\"}]}", GisCrowdDetailActivity.class},
                {"{\"type\":\"weather\",\"obj\":[{\"city\":\"台中\",\"location\":\"泰安\",\"MaxT\":\"28\",\"MinT\":\"20\",\"parameter_weather_value\":\"1\"}]}", GisWeatherDetailActivity.class},
                {"{\"type\":\"shoulder\",\"obj\":[{\"freewayid\":\"1\",\"directionid\":\"1\",\"content\":\"開放路肩\",\"expresswayid\":\"0\"}]}", GisShoulderDetailActivity.class},
                {"{\"type\":\"exit\",\"obj\":[{\"freewayid\":\"1\",\"directionid\":\"1\",\"expresswayid\":\"0\",\"from_location\":\"泰安\",\"end_location\":\"台中\"}]}", GisExitDetailActivity.class},
        };
        for (Object[] kind : kinds) {
            page.onMarkerClicked((String) kind[0]);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent open = TrafficTab.nextStarted(((Class<?>) kind[1]).asSubclass(Activity.class));
            assertNotNull((String) kind[0], open);
            // Starting each detail screen from its intent checks that it accepts the extras the
            // bridge sent.
            Robolectric.buildActivity(((Class<?>) kind[1]).asSubclass(Activity.class), open).setup();
        }
        page.onRoadClicked("{\"freewayid\":\"1\",\"directionid\":\"1\",\"expresswayid\":\"0\",\"from_location\":\"泰安\",\"end_location\":\"台中\",\"section_average_speed\":80}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent road = TrafficTab.nextStarted(GisRoadDetailActivity.class);
        // A road object with section_average_speed opens the section screen in "normal" mode.
        assertEquals("normal", road.getStringExtra(IntentExtraConstants.GIS_MODE.getDes()));
        Robolectric.buildActivity(GisRoadDetailActivity.class, road).setup();
        // With unit milepost fields and a speed instead, the road opens the 1 km road detail
        // screen.
        page.onRoadClicked("{\"freewayid\":\"1\",\"directionid\":\"1\",\"expresswayid\":\"0\",\"unit_from_milepost\":100,\"unit_end_milepost\":101,\"speed\":\"90\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Robolectric.buildActivity(GisOnekmRoadDetailActivity.class, TrafficTab.nextStarted(GisOnekmRoadDetailActivity.class)).setup();
    }

    @Test
    public void otherAuthorityCameraMarkerPlaysAndHeartAddsIt() throws Exception {
        MainActivity main = TrafficTab.open();
        GisJsInterface page = (GisJsInterface) shadowOf(map(main)).getJavascriptInterface("JSInterface");
        // This camera list is requested without an area parameter, unlike the freeway cameras.
        JsonObject cam = first("getStaticFreeWayData?version=0&action=thb_cctv");
        page.onMarkerClicked("{\"type\":\"cctv\",\"obj\":[" + cam + "]}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Plays the stream and toggles the favourite twice, adding it and then removing it.
        TrafficTab.playsAndTogglesFavourite(Robolectric.buildActivity(CctvSDetailActivity.class,
                TrafficTab.nextStarted(CctvSDetailActivity.class)).setup().get());
    }
}
