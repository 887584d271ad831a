/*
 * Robolectric tests of the parking page on the service tab. Setup clears the saved parking spot
 * and sets first_flag and teach_flag to false on the User singleton. It then runs SplashActivity,
 * builds MainActivity from the intent the splash started, opens the page with goToFindCar and
 * keeps the ServiceParkFragment found among the activity's fragments. Each test drives that
 * fragment through get_location and its save and find buttons, then checks the latest toast, the
 * description stored on User and the map intent started.
 */
package com.dradario.freeguide.activities.main.service.tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.splash.SplashActivity;
import com.dradario.freeguide.model.User;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The parking page of the service tab, reached as "find car" reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceParkFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private ServiceParkFragment park;

    @Before
    public void openTheParkingPage() {
        AppTestSupport.server();
        Robolectric.setupContentProvider(PicassoProvider.class);
        User user = User.getsInstance(app);
        user.setFirst_flag(false);
        user.setTeach_flag(false);
        // Empty latitude and longitude leave no saved spot, which the second test needs to get the
        // park_no_record toast on find.
        user.setPark_location_lat("");
        user.setPark_location_lng("");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing the main looper two seconds runs what the splash posted in that span; the
        // intent it then started is the one MainActivity is built from.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Cleared so that a later getNextStartedActivity in a test returns the map intent rather
        // than an activity started during setup.
        shadowOf(app).clearNextStartedActivities();
        main.goToFindCar();
        ShadowLooper.idleMainLooper();
        // If no ServiceParkFragment is attached, park stays null and the tests fail on getView; if
        // several are, the last one wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceParkFragment) {
                park = (ServiceParkFragment) f;
            }
        }
    }

    private void tap(int id) {
        park.getView().findViewById(id).performClick();
        // Idling after each click lets the toast and the stored values the click posts appear
        // before the asserts read them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCarIsParkedHereAndFoundAgainOnTheMap() {
        Location here = new Location("fused");
        here.setLatitude(24.95);
        here.setLongitude(121.2);
        // This position, handed in directly, is what save stores and what the geo URI
        // q=24.95,121.2 checked below is built from.
        park.get_location(here, "");
        ((TextView) park.getView().findViewById(R.id.edit_description)).setText("B2 柱子 12");
        tap(R.id.service_park_save_btn);
        assertEquals(app.getString(R.string.park_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("B2 柱子 12", User.getsInstance(app).getPark_description());
        tap(R.id.service_park_find_btn);
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=24.95,121.2", map.getData().toString());
    }

    @Test
    public void withoutAPositionNothingIsSavedOrFound() {
        tap(R.id.service_park_save_btn);
        assertEquals(app.getString(R.string.park_no_location), ShadowToast.getTextOfLatestToast());
        tap(R.id.service_park_find_btn);
        assertEquals(app.getString(R.string.park_no_record), ShadowToast.getTextOfLatestToast());
    }
}
