/*
 * Puts the traffic tab into track mode on the 1 km live strip and feeds the shadow LocationManager
 * three GPS fixes. The fixes are taken from the stored milepost table for the chosen road.
 * GpsUpdate events posted on the default EventBus are collected by this instance while it is
 * registered. The last matched milepost must belong to the final fix. The shadow text-to-speech
 * engine, once told it is ready, must have spoken the road-ahead announcement and, last of all,
 * the position text. Track mode is static state on TrafficConditionsFragment, so the test switches
 * it off again after checking it.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.dradario.freeguide.event.GpsUpdate;
import com.dradario.freeguide.model.User;

import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.staticdata.Km100Response;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * In track mode on the 1 km strip GPS fixes are matched to the milepost the car is on and the road
 * ahead is spoken.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackModeTest {

    /**
     * Holds each update's user milepost in arrival order; only the last entry is asserted.
     */
    private final List<String> matched = new ArrayList<>();

    /**
     * EventBus finds this method through the Subscribe annotation and calls it only between the
     * register and unregister calls below.
     */
    @Subscribe
    public void onGps(GpsUpdate update) {
        matched.add(update.getMessage().getUserMile());
    }

    @Test
    public void fixesMatchMilepostsAndTheKilometresAheadAreSpoken() {
        // Without this, the shadow engine would not report Locale.TAIWAN as an available language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.TAIWAN);
        MainActivity main = TrafficTab.open();
        // Stores the live image setting under that key as true on the User singleton before the
        // live strip opens.
        User.getsInstance(main).setLiveImageSetting("語音", true);
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.tv_live_image));
        // The condition is always false, so waitFor runs for the full 1000 ms and gives the strip
        // time to load before the next tap.
        AppTestSupport.waitFor(() -> false, 1000);
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.iv_1km));
        AppTestSupport.waitFor(() -> false, 1000);
        // The track control is tapped last; the fixes below are simulated only after track mode is
        // on.
        TrafficTab.tap(TrafficConditionsFragment.getIns().getView().findViewById(R.id.iv_track));
        // Robolectric keeps a LocationManager per context; SmartLocation asks the activity's.
        LocationManager gps = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Keeps, in table order, only the static milepost rows whose freeway id matches the chosen
        // road; the indexes 24 to 26 used below need at least 27 such rows.
        List<Km100Response.Km100DataBean> road = new ArrayList<>();
        for (Km100Response.Km100DataBean b : SqlOpenHelper.getInstance(main).get_static_km_data_arraylist())
            if (b.getFreewayid().equals(SelectRoadActivity.getId())) road.add(b);
        // Registering only after the setup taps keeps updates posted before the drive out of the
        // list.
        EventBus.getDefault().register(this);
        // Indexes 24, 25 and 26 are consecutive mileposts, so the fixes move along the road like a
        // car.
        for (int i = 24; i < 27; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(road.get(i).getLatitude()));
            fix.setLongitude(Double.parseDouble(road.get(i).getLongitude()));
            // Stamps the fix with the current elapsed realtime, so its age reads as zero.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(gps).simulateLocation(fix);
            // Half a second of real time and then 3 s of looper time let both background and
            // delayed main-thread work finish before the next fix.
            AppTestSupport.waitFor(() -> false, 500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        EventBus.getDefault().unregister(this);
        assertTrue(TrafficConditionsFragment.isTrackMode());
        TrafficConditionsFragment.setTrackMode(0); // static: later tests start outside track mode
        // The expected value is the milepost as text; for example, a milepost of 26.5 must come
        // back as "26.5".
        assertEquals(String.valueOf(road.get(26).getMilepost()), matched.get(matched.size() - 1));
        // The engine reports itself ready, as a device's does once bound.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Calling the listener with SUCCESS runs the app's ready handling; the spoken list is read
        // only after this.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // on the 1 km strip the stretches ahead are read in kilometres (an incident slows 27-29 km)
        assertTrue(shadowOf(tts).getSpokenTextList().toString(),
                shadowOf(tts).getSpokenTextList().stream().anyMatch(t -> t.contains("前方，27至28公里，壅塞")));
        assertTrue(shadowOf(tts).getLastSpokenText(), shadowOf(tts).getLastSpokenText().startsWith("現在位置"));
    }
}
