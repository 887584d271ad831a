/*
 * Drives the live road strip of the traffic tab end to end. Each test opens the tab with
 * TrafficTab.open, taps the live image control, and then lays out the strip until a wanted icon
 * shows before tapping it. The activity that the icon starts is found by class in the
 * application's queue and is built from that same intent, so the detail screen reads exactly the
 * extras the strip sent. The first test checks the camera click's payload and then hands the
 * camera screen to TrafficTab.playsAndTogglesFavourite; the second test checks what the sign and
 * incident screens list for one section.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CmsDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.EventDetailActivity;
import com.dradario.freeguide.event.CctvClick;

import common.IntentExtraConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live road strip lists the chosen road's sections from the server; a camera, sign or incident icon opens its details. */
@RunWith(RobolectricTestRunner.class)
public class LiveImageFragmentTest {

    @Test
    public void roadStripOpensTheCameraWhichPlaysAndTogglesItsFavourite() {
        MainActivity main = TrafficTab.open();
        // TrafficTab.tap lets the main looper run after the click, so the switch to the live strip
        // has happened before the strip is looked up.
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_live_image));
        RecyclerView strip = main.findViewById(R.id.rv_road_list);
        // firstShown repeatedly measures and lays the strip out at 480 by 4000 until a visible
        // cctv_l view is found, for up to 15 s, which gives the server's sections time to arrive.
        TrafficTab.tap(TrafficTab.firstShown(strip, R.id.cctv_l));
        // nextStarted drains the started queue and skips activities started earlier; it returns
        // null when no CctvDetailActivity was started, and the next assertion catches that.
        Intent open = TrafficTab.nextStarted(CctvDetailActivity.class);
        assertNotNull(open);
        // The click travels as a serialized CctvClick under the GIS custom object key; an extra of
        // another type would fail here with a ClassCastException.
        CctvClick click = (CctvClick) open.getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        assertEquals("ES", click.getMessage().getCurrentCctvClick());
        // The freeway id carried in the click must be the road currently chosen in
        // SelectRoadActivity.
        assertEquals(SelectRoadActivity.getId(), click.getMessage().getFreewayId());
        TrafficTab.playsAndTogglesFavourite(Robolectric.buildActivity(CctvDetailActivity.class, open).setup().get());
    }

    @Test
    public void signAndIncidentIconsOpenTheirSectionsDetails() {
        // The same setup as the camera test; each test opens its own main activity.
        MainActivity main = TrafficTab.open();
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_live_image));
        RecyclerView strip = main.findViewById(R.id.rv_road_list);
        TrafficTab.tap(TrafficTab.firstShown(strip, R.id.iv_cms_l_road));
        // The sign screen is built from the intent that the sign icon started, so it reads that
        // section's details.
        Activity signs = Robolectric.buildActivity(CmsDetailActivity.class, TrafficTab.nextStarted(CmsDetailActivity.class)).setup().get();
        RecyclerView signList = signs.findViewById(R.id.rv_even_list);
        // only the section's own sign of the server's four
        assertTrue(AppTestSupport.waitFor(() -> signList.getAdapter() != null && signList.getAdapter().getItemCount() > 0, 10000));
        assertEquals(1, signList.getAdapter().getItemCount());
        // a working sign shows its own message
        String message = ((TextView) TrafficTab.firstShown(signList, R.id.tv_desc)).getText().toString();
        assertFalse(message.isEmpty());
        // The text must differ from the fixed cms_one string.
        assertNotEquals(signs.getString(R.string.cms_one), message);

        // The strip in the main activity is still laid out, so the incident icon is found on it
        // after the sign screen was built.
        TrafficTab.tap(TrafficTab.firstShown(strip, R.id.iv_event_l));
        Activity event = Robolectric.buildActivity(EventDetailActivity.class, TrafficTab.nextStarted(EventDetailActivity.class)).setup().get();
        // There is no wait here: the incident list must already hold its one row when setup
        // returns.
        assertEquals(1, ((RecyclerView) event.findViewById(R.id.rv_even_list)).getAdapter().getItemCount());
    }
}
