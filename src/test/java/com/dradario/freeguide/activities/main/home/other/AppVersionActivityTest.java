/*
 * Robolectric test that walks from the main screen's settings button to PersonActivity, and from
 * there to AppVersionActivity, then checks the version texts. clicked clears pending started
 * intents, clicks the view, idles the main looper and returns the next started intent, so each
 * screen is built from the intent its own button produced. The CCTV version is blanked before the
 * screens open and put back at the end, and the test expects "--" for it.
 */
package com.dradario.freeguide.activities.main.home.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivityTest;
import com.dradario.freeguide.activities.main.home.setting.PersonActivity;
import com.dradario.freeguide.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The app and data version screen, reached from Home's settings hub. */
@RunWith(RobolectricTestRunner.class)
public class AppVersionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        MainActivityTest.closeMain();
    }

    private Intent clicked(Activity screen, int id) {
        // Without this, an intent left in the queue from an earlier screen would be returned
        // instead of the click's.
        shadowOf(app).clearNextStartedActivities();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheVersionAndTheDataVersions() {
        AppTestSupport.server();
        User user = User.getsInstance(app);
        // Kept so the stored value can be written back at the end.
        String cctv = user.getCctv_version();
        Activity main = MainActivityTest.startMain(app).get();
        // Blanked after startMain returns and before the version screen is built, so the screen
        // reads the empty value.
        user.setCctv_version("");
        PersonActivity hub = Robolectric.buildActivity(PersonActivity.class, clicked(main, R.id.btn_set)).setup().get();
        Activity screen = Robolectric.buildActivity(AppVersionActivity.class, clicked(hub, R.id.app_version_layout)).setup().get();
        assertEquals("v.4.6.33", text(screen, R.id.textview_app_version));
        // The interchange version is compared with the model's current value, not a literal, so it
        // holds whatever the server stored.
        assertEquals(user.getInterchange_version(), text(screen, R.id.textview_integer_app_version));
        assertEquals("20190306171950", text(screen, R.id.textview_point_app_version));
        assertEquals("--", text(screen, R.id.textview_cctv_app_version));
        user.setCctv_version(cctv);
    }
}
