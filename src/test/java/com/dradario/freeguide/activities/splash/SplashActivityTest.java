/*
 * Checks which screen the launcher splash opens for each combination of the first-run and teaching
 * flags, and that it waits two seconds before routing. launch builds the splash from a launcher
 * intent and returns the activity it starts. The test changes flags on the same User between
 * calls, so the order of launches and flag changes decides each expected screen.
 */
package com.dradario.freeguide.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.setting.TeachingActivity;
import com.dradario.freeguide.model.User;

import common.IntentExtraConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The launcher screen routes by the stored flags once its two seconds have passed. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent launch() {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class)).setup();
        // Finding nothing at 1900 ms and an intent at 2000 ms pins the routing delay to that last
        // 100 ms window.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstStartOpensPrivacyConsentLaterOnesTheIntroOrTheMainShell() {
        User user = User.getsInstance(app);
        user.setFirst_flag(true);
        user.setTeach_flag(true);
        Intent first = launch();
        assertEquals(PrivacyWebActivity.class.getName(), first.getComponent().getClassName());
        // The -1 default makes a missing extra fail instead of passing as mode 0.
        assertEquals(0, first.getIntExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), -1));
        // Leaving the statement without a choice brings it back on the next start.
        assertEquals(PrivacyWebActivity.class.getName(), launch().getComponent().getClassName());
        // With first_flag cleared and teach_flag still set, the splash picks TeachingActivity;
        // only with both flags cleared does it reach MainActivity.
        user.setFirst_flag(false);

        assertEquals(TeachingActivity.class.getName(), launch().getComponent().getClassName());
        user.setTeach_flag(false);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
