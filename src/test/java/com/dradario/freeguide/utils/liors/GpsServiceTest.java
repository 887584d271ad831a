/*
 * Drives the app along a simulated route and checks that an incident at an LBS point is shown,
 * spoken and reported back to the server. MainActivity is started, the test waits for GpsService
 * to report running, and then four GPS fixes are fed through the shadow LocationManager a minute
 * apart. Speech is checked by reading SpeechHelper's private engine through reflection. The tests
 * run under the zh-rTW qualifier, matching the Chinese texts asserted on.
 */
package com.dradario.freeguide.utils.liors;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.helper.SpeechHelper;
import com.dradario.freeguide.model.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;

/** Driving past an LBS point on 國1 southbound, its incident is shown, spoken and marked read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rTW")
public class GpsServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Starts the app, then drives 國1 south from km 16.6 to 19.6, a fix a minute (the kilometre posts of the asset database). */
    private MainActivity drive() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppTestSupport.waitFor(() -> GpsService.getInstance(app).isRunning(), 15000));
        // km takes 16.6, 17.6, 18.6 and 19.6; the next value, 20.6, fails the bound, so exactly
        // four fixes are sent.
        for (double km = 16.6; km < 20; km += 1) fix(km);
        return main;
    }

    private void fix(double km) {
        // Idling the main looper for 61 seconds first moves Robolectric's clock, so consecutive
        // fixes are just over a minute apart and each later fix carries a later time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // Positions lie on a straight line anchored at km 20 (25.07, 121.55425); km 16.6 gives
        // 25.07 - 3.4 × 0.00067 ≈ 25.06772 and 121.55425 + 3.4 × 0.01075 = 121.5908.
        here.setLatitude(25.07 + (km - 20) * 0.00067);
        here.setLongitude(121.55425 - (km - 20) * 0.01075);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime()));
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
    }

    /**
     * Depth-first search of the view tree for any TextView whose text contains the given string.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The speech engine finishes starting, as the device's TTS service reports; returns what it then said. */
    private static String spokenOnceReady() {
        try {
            Field f = SpeechHelper.class.getDeclaredField("tts");
            f.setAccessible(true);
            TextToSpeech tts = (TextToSpeech) f.get(SpeechHelper.getIns());
            // The init listener the engine was created with is called by hand with SUCCESS, and
            // the last text the shadow recorded as spoken is returned.
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            return shadowOf(tts).getLastSpokenText();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void subscribedIncidentAheadIsShownSpokenAndMarkedRead() {
        StandInServer server = AppTestSupport.server();
        User user = User.getsInstance(app);
        user.setMain_subscribe_road(true);
        user.setSubscribe_road_normal(true);
        MainActivity main = drive();
        View root = main.getWindow().getDecorView();
        assertTrue(AppTestSupport.waitFor(() -> shows(root, "事故"), 15000));
        assertTrue(spokenOnceReady().contains("事故"));
        // Marking read is seen as at least one post to /api/sendLBSLisId whose device_id parameter
        // is "1".
        assertTrue(AppTestSupport.waitFor(() -> server.posted("/api/sendLBSLisId").stream()
                .anyMatch(p -> "1".equals(p.get("device_id"))), 10000));
    }
}
