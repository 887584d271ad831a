/*
 * Tests the incident list in the traffic tab through its two row buttons. The map button must
 * start the incident map screen with the incident as a JSON extra. That screen is then built from
 * the intent to check its title, first URL, link handling and which load failures show the timeout
 * view. The camera button must start the camera screen. The test waits for a decoded frame and
 * checks the nearest camera row.
 */
package com.dradario.freeguide.activities.main.trafficConditions.roadIncList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.google.gson.Gson;

import common.IntentExtraConstants;
import common.library.response.IncidentEventResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** The incident list from the server; a row's map button opens the incident on the map page, its camera button plays a camera near it. */
@RunWith(RobolectricTestRunner.class)
public class RoadIncListFragmentTest {

    @Test
    public void incidentOpensOnItsMap() {
        MainActivity main = TrafficTab.open();
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_road_inc_list));
        RecyclerView list = main.findViewById(R.id.inc_recyclerlist);
        // firstShown keeps laying out the list for up to 15 s until a visible map button appears,
        // then taps the first one.
        TrafficTab.tap(TrafficTab.firstShown(list, R.id.ibtnGis));
        Intent open = TrafficTab.nextStarted(EventGisMapActivity.class);
        IncidentEventResponse.EventBean event = new Gson().fromJson(
                open.getStringExtra(IntentExtraConstants.INCIDENT_EVENT.getDes()), IncidentEventResponse.EventBean.class);
        // setup runs onCreate, which sets the title from the decoded extra and makes the first
        // loadMap call.
        EventGisMapActivity map = Robolectric.buildActivity(EventGisMapActivity.class, open).setup().get();
        assertEquals(event.getInc_location(), ((android.widget.TextView) map.findViewById(R.id.title)).getText().toString());
        android.webkit.WebView wv = map.findViewById(R.id.wv);
        String url = shadowOf(wv).getLastLoadedUrl();
        // Only the prefix is checked, because the query depends on the saved road mode, night mode
        // and language.
        assertTrue(url, url.startsWith(AppTestSupport.server().base() + "/app_map"));
        // This link handling comes from IgnoreSSLErrorWebViewClient: another host returns true and
        // opens in the browser.
        assertTrue(shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "https://example.com/"));
        assertEquals(android.net.Uri.parse("https://example.com/"), shadowOf(map).getNextStartedActivity().getData());
        // A part failing with the unreachable error leaves the timeout view hidden. Only the
        // page's own failure shows it.
        TrafficTab.failLoad(wv, false, "net::ERR_ADDRESS_UNREACHABLE");
        assertEquals(android.view.View.GONE, map.findViewById(R.id.viewTimeOut).getVisibility());
        TrafficTab.failLoad(wv, true, "net::ERR_ADDRESS_UNREACHABLE");
        assertEquals(android.view.View.VISIBLE, map.findViewById(R.id.viewTimeOut).getVisibility());
    }

    @Test
    public void incidentCameraPlaysNearIt() {
        MainActivity main = TrafficTab.open();
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_road_inc_list));
        TrafficTab.tap(TrafficTab.firstShown(main.findViewById(R.id.inc_recyclerlist), R.id.ibtnCctv));
        ActivityController<EventCctvActivity> camera = Robolectric.buildActivity(EventCctvActivity.class,
                TrafficTab.nextStarted(EventCctvActivity.class)).setup();
        android.view.View stream = camera.get().findViewById(R.id.mJpegView);
        // The stream view's frame field is set once a frame has been decoded. Waits up to 15 s.
        assertTrue(AppTestSupport.waitFor(() -> ReflectionHelpers.getField(stream, "frame") != null, 15000));
        // the nearest camera of the incident's road within 2 km of it (國1 27-29K: the stand-in's 28.3K)
        android.widget.TextView row = (android.widget.TextView) TrafficTab.firstShown(camera.get().findViewById(R.id.rvCctv), R.id.btn_text);
        assertEquals("28.3公里", row.getText().toString());
        // Runs the camera screen through the rest of its lifecycle to destroy before the test
        // ends.
        camera.pause().stop().destroy();
    }
}
