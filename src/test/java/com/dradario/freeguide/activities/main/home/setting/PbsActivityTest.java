/*
 * Tests for the police radio screen, which picks a station from the device position and plays it
 * through PbsPlayerUtil. A Robolectric shadow replaces Geocoder.getFromLocation, so the address
 * found is whatever city the test puts in CityGeocoder.city. open() sets that city, launches the
 * screen, simulates a GPS fix and idles the looper so the location and geocode callbacks run.
 * freshProcess resets the player singleton, the chosen station and PbsManager's location client
 * before each test. It also registers stream data for three station codes so ShadowMediaPlayer can
 * prepare them. Permissions decide whether the regional or the national station plays.
 */
package com.dradario.freeguide.activities.main.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.utils.PbsPlayerUtil;

import common.library.api.Uris;
import common.library.api.pbs.PbsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The police radio screen, its station picked from the position, played through PbsPlayerUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PbsActivityTest.CityGeocoder.class)
public class PbsActivityTest {

    /** The platform geocoder, answering with the city the test names (none: no address found). */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Static and shared by every shadow call; each open() sets it before launching, and null
         * means no address is found.
         */
        static String city;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // An empty list models a position for which no address is known.
            if (city == null) return Collections.emptyList();
            // Only the admin area is filled in, carrying the city name the test chose.
            Address a = new Address(Locale.TRADITIONAL_CHINESE);
            a.setAdminArea(city);
            return Collections.singletonList(a);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the playlist address for a station code. freshProcess registers media for these
     * addresses, and streamErrorShowsTheServiceStoppedMessage registers a failure for one of them.
     */
    static String stream(String station) {
        return Uris.host("https://stream.pbs.gov.tw:443") + "/live/" + station + "/playlist.m3u8";
    }

    /** A fresh process: no station chosen and no location client kept from an earlier application. */
    @Before
    public void freshProcess() throws Exception {
        // PbsPlayerUtil and PbsManager are singletons that outlive each activity in the test JVM.
        // Without this reset, a station chosen or a player started in one test would carry into
        // the next.
        PbsPlayerUtil.INSTANCE.release();
        PbsManager.INSTANCE.setSelectPbs(null);
        // smartLocation is private, so reflection is used to clear it. Otherwise a location client
        // built for an earlier Application instance would be reused.
        Field f = PbsManager.class.getDeclaredField("smartLocation");
        f.setAccessible(true);
        f.set(PbsManager.INSTANCE, null);
        // ShadowMediaPlayer can only prepare data sources it knows. MediaInfo takes a duration of
        // 3600000 ms (one hour) and a preparation delay of 10 ms, and the 100 ms idle in open()
        // covers that delay.
        for (String s : new String[]{"mp3:PBS", "TPS", "TCS"})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream(s)), new ShadowMediaPlayer.MediaInfo(3_600_000, 10));
    }

    private PbsActivity open(String city) {
        CityGeocoder.city = city;
        // The screen is set up before the fix is simulated, so any location listener it registers
        // during setup is in place to receive it.
        PbsActivity activity = Robolectric.buildActivity(PbsActivity.class, new Intent(app, PbsActivity.class)).setup().get();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.04);
        here.setLongitude(121.53);
        here.setTime(System.currentTimeMillis());
        // The coordinates only need to be a valid fix, because the shadow geocoder ignores them
        // and answers with CityGeocoder.city.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(here);
        // Idling 100 ms of main-looper time runs the location and geocode callbacks and the
        // player's 10 ms preparation.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return activity;
    }

    private static String station(PbsActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_station)).getText().toString();
    }

    @Test
    public void homeRadioButtonPlaysTheRegionalStationAndPlayButtonPauses() {
        // Location permission is granted here so the city lookup can decide the station.
        // withoutLocationPermissionOrAddressTheNationalStationPlays shows that without this grant
        // the national station plays.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_pbs).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Home's click may queue other activities before the radio screen, so intents are skipped
        // until one targets PbsActivity or the queue runs out.
        while (intent != null && !PbsActivity.class.getName().equals(intent.getComponent().getClassName()))
            intent = shadowOf(app).getNextStartedActivity();
        assertTrue(intent != null);

        PbsActivity activity = open("臺北市");
        assertEquals("臺北分臺", station(activity));
        assertTrue(PbsPlayerUtil.INSTANCE.isPlaying());
        assertTrue(MainActivity.isPbsOn);

        // With the station playing, the play button pauses it, and MainActivity.isPbsOn follows
        // the player state.
        activity.findViewById(R.id.img_play).performClick();
        assertFalse(PbsPlayerUtil.INSTANCE.isPlaying());
        assertFalse(MainActivity.isPbsOn);

        RecyclerView list = activity.findViewById(R.id.rv_pbsList);
        // Laying out the list creates the view holders that findViewHolderForAdapterPosition
        // needs.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Tapping the row at adapter position 3 must switch the station, per the assertion below,
        // and start playback again.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("臺中分臺", station(activity));
        assertTrue(PbsPlayerUtil.INSTANCE.isPlaying());
    }

    @Test
    public void withoutLocationPermissionOrAddressTheNationalStationPlays() {
        // No permission has been granted yet in this test, so the national station plays even
        // though the geocoder would answer with a city.
        PbsActivity activity = open("臺北市");
        assertEquals("全國治安交通網", station(activity));
        assertTrue(PbsPlayerUtil.INSTANCE.isPlaying());

        activity.finish();
        // The first activity is finished and the singletons reset, so the second half starts as if
        // in a new process.
        freshProcessQuietly();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Now permission is granted but the geocoder finds no address, which also falls back to
        // the national station.
        assertEquals("全國治安交通網", station(open(null)));
    }

    private void freshProcessQuietly() {
        try {
            freshProcess();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void regionalStationForEachCitySpelling() {
        open("臺北市");
        // The city strings are passed straight to getUserLocation, so the lookup is checked for
        // both character forms of the county suffix and for an empty name, which gives the
        // national station.
        assertEquals("臺中分臺", PbsManager.INSTANCE.getUserLocation("彰化县").getStationName());
        assertEquals("新竹分臺", PbsManager.INSTANCE.getUserLocation("新竹市").getStationName());
        assertEquals("臺東分臺", PbsManager.INSTANCE.getUserLocation("臺東縣").getStationName());
        assertEquals("全國治安交通網", PbsManager.INSTANCE.getUserLocation("").getStationName());
    }

    @Test
    public void streamErrorShowsTheServiceStoppedMessage() {
        // Preparing the stream at this address now throws an IOException. With no permission and
        // no city, open() reaches the national station, so playback fails and a message must be
        // shown.
        ShadowMediaPlayer.addException(DataSource.toDataSource(stream("mp3:PBS")), new IOException("no stream"));
        PbsActivity activity = open(null);
        assertFalse(PbsPlayerUtil.INSTANCE.isPlaying());
        assertTrue(findText(activity.getWindow().getDecorView(), "服務暫時停止"));
    }

    /**
     * Depth-first search over the view tree; returns true at the first TextView whose text
     * contains the string, and false once every descendant has been visited.
     */
    private static boolean findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (findText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
