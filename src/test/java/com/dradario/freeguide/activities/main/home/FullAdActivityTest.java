/*
 * Robolectric test that the launch path starts FullAdActivity while the stored "ad_watched" value
 * is empty, and that it does not start it again after the ad screen has been closed. adStarted
 * polls the application's started-activity queue and holds on to the first FullAdActivity intent
 * in the ad field, so waitFor can keep calling it until it is true. Between the two launches the
 * test closes the main screen, clears ad and resets HomeFragment's daily guard, so the guard is
 * not what keeps the second ad away.
 */
package com.dradario.freeguide.activities.main.home;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivityTest;
import com.dradario.freeguide.model.User;

import common.spf.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A full-screen ad shows at launch until it has been seen. */
@RunWith(RobolectricTestRunner.class)
public class FullAdActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by adStarted and kept until cleared by hand. It must be reset to null before the second
     * launch, or the assertFalse would see the first launch's intent.
     */
    private Intent ad;

    @After
    public void close() {
        MainActivityTest.closeMain();
    }

    private boolean adStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity removes each intent it returns, so intents for other screens
        // polled here are dropped. Only a non-null component naming FullAdActivity sets the field,
        // and an intent already held is never replaced by null.
        if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(FullAdActivity.class.getName())) ad = next;
        return ad != null;
    }

    @Test
    public void anUnseenAdShowsAtLaunchAndNotOnceSeen() {
        AppTestSupport.server();
        // The ad is switched on, its tips are off and the watched marker is emptied, so the ad can
        // be shown at this launch.
        User.getsInstance(app).setShowAD(true);
        User.getsInstance(app).setShowADTips(false);
        SPUtils.getInstance(app, "SharePref").putString("ad_watched", "");
        HomeFragment.resetFullAdDailyGuard();
        MainActivityTest.startMain(app);
        assertTrue(waitFor(this::adStarted, 10000));
        FullAdActivity screen = Robolectric.buildActivity(FullAdActivity.class, ad).setup().get();
        // Clicks close up to five times, idling the main looper after each click and stopping as
        // soon as the screen is finishing. The bound makes a close that never finishes fail at the
        // assertTrue instead of looping forever.
        for (int i = 0; i < 5 && !screen.isFinishing(); i++) {
            screen.findViewById(R.id.btn_close).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());

        MainActivityTest.closeMain();
        ad = null;
        HomeFragment.resetFullAdDailyGuard();
        MainActivityTest.startMain(app);
        // A negative result must wait out its whole timeout, so this wait is shorter than the 10 s
        // used above.
        assertFalse(waitFor(this::adStarted, 4000));
    }
}
