/*
 * Drives the privacy consent screen through both of its entry paths and checks what each button
 * records in the shared User and where control goes next. firstRun reaches the screen the real
 * way, by letting the splash screen's delayed routing fire and replaying the intent it started.
 * gated builds the screen directly with mode 2, as a feature would. Each test covers the first-run
 * path before the gated one. Each test also sets agree_flag to false first, so its assertions
 * reflect the click rather than a value left on the User.
 */
package com.dradario.freeguide.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dradario.freeguide.R;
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

/** Privacy consent, first run from the splash screen (mode 0) and from a gated feature (mode 2). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyWebActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final User user = User.getsInstance(app);

    /** The consent screen as the splash screen opens it on a first start. */
    private Activity firstRun() {
        user.setFirst_flag(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds is the splash delay, so by now its routing has run and queued the consent
        // intent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Building from the splash's started intent keeps its extras, so the screen opens in the
        // mode the splash chose.
        return Robolectric.buildActivity(PrivacyWebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private Activity gated() {
        return Robolectric.buildActivity(PrivacyWebActivity.class, new Intent(app, PrivacyWebActivity.class)
                .putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2)).setup().get();
    }

    @Test
    public void agreeingRecordsConsentAndGoesOn() {
        user.setAgree_flag(false);
        Activity privacy = firstRun();
        privacy.findViewById(R.id.btnAgree).performClick();
        assertTrue(user.isAgree_flag());
        assertFalse(user.isFirst_flag());
        assertTrue(privacy.isFinishing());
        // Agreeing on the first run moves on to the data screen rather than returning a result.
        assertEquals(PrivacyDataActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Activity fromFeature = gated();
        fromFeature.findViewById(R.id.btnAgree).performClick();
        // When opened from a feature, the screen only reports the choice back to its caller and
        // closes.
        assertEquals(Activity.RESULT_OK, shadowOf(fromFeature).getResultCode());
        assertTrue(fromFeature.isFinishing());
    }

    @Test
    public void decliningRecordsNothing() {
        user.setAgree_flag(false);
        Activity privacy = firstRun();
        privacy.findViewById(R.id.btnDisagree).performClick();
        assertFalse(user.isAgree_flag());
        // Declining still clears first_flag, so the splash will not offer the statement again, and
        // the flow continues to TeachingActivity.
        assertFalse(user.isFirst_flag());
        assertEquals(TeachingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Activity fromFeature = gated();
        fromFeature.findViewById(R.id.btnDisagree).performClick();
        assertFalse(user.isAgree_flag());
        // RESULT_CANCELED is how the calling feature learns that consent was refused.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fromFeature).getResultCode());
        assertTrue(fromFeature.isFinishing());
    }
}
