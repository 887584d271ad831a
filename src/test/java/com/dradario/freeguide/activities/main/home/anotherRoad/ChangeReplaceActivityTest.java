/*
 * Drives the traffic tab from a relief icon on the road strip, through the choice dialog, to
 * ChangeReplaceActivity. It then plays the map page's part by calling the JavaScript bridge by
 * hand, because Robolectric's WebView runs no page script. After each step the main looper is
 * idled or its clock is advanced. Then the WebView's last loaded URL is checked: first the app map
 * page, then setMapCenter, then drawline_alter(2) 2 s later, then setShoulder 1 s after that. Only
 * the last URL is recorded, so each call must be checked before the clock moves on. markerReady
 * ends the sequence, and after it the loading view must be gone.
 */
package com.dradario.freeguide.activities.main.home.anotherRoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.dradario.freeguide.jsInterface.JavaScriptInterface_cr;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A relief icon on the road strip, the alternative chosen, and that relief route shown on the map page. */
@RunWith(RobolectricTestRunner.class)
public class ChangeReplaceActivityTest {

    @Test
    public void chosenAlternativeIsCentredAndMarkedOnTheMap() {
        MainActivity main = TrafficTab.open();
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_live_image));
        RecyclerView strip = main.findViewById(R.id.rv_road_list);
        TrafficTab.tap(TrafficTab.firstShown(strip, R.id.iv_change_replace_r));
        TextView relief = ShadowDialog.getLatestDialog().findViewById(R.id.tv_replace_time);
        // The dialog's relief time is filled in later, so it is polled for up to 10 s until it
        // starts with "約".
        assertTrue(AppTestSupport.waitFor(() -> relief.getText().toString().startsWith("約"), 10000));
        TrafficTab.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rb_replace));
        // nextStarted looks only for a ChangeReplaceActivity intent. The rb_replace tap must have
        // started one, or the assertNotNull fails.
        Intent open = TrafficTab.nextStarted(ChangeReplaceActivity.class);
        assertNotNull(open);

        ChangeReplaceActivity map = Robolectric.buildActivity(ChangeReplaceActivity.class, open).setup().get();
        WebView wv = map.findViewById(R.id.wv_gis);
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("/app_map"));
        // The bridge registered under "JSInterface" is the object the page would call. Its
        // callbacks are invoked here directly.
        JavaScriptInterface_cr page = (JavaScriptInterface_cr) shadowOf(wv).getJavascriptInterface("JSInterface");
        page.onMapReady();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the start of the centre call is matched, up to the latitude. The rest of the JSON
        // is not checked.
        assertTrue(shadowOf(wv).getLastLoadedUrl().startsWith("javascript:setMapCenter({\"lat\":24.93958"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("javascript:drawline_alter(2)", shadowOf(wv).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:setShoulder({\"marker\":true,\"id\":\"2\",\"clear\":false})", shadowOf(wv).getLastLoadedUrl());
        // The loading view is checked only after markerReady and an idle, so the test passes only
        // if the page's marker signal is what hides it.
        page.markerReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, map.findViewById(R.id.view_loading).getVisibility());
    }
}
