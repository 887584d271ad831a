/*
 * Walks the first-run path. The splash screen starts the privacy page, whose agree button sets the
 * agreement flag and starts the data form. fill types a name, phone and plate into a fresh form
 * and taps its agree control. Valid input is copied into User and the intro screen follows. A
 * malformed phone gets a field error, no screen starts and the stored phone stays unchanged. Both
 * tests read and write the same User singleton of the application.
 */
package com.dradario.freeguide.activities.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.home.setting.TeachingActivity;
import com.dradario.freeguide.model.User;
import com.google.android.material.textfield.TextInputLayout;

import common.spf.SPUtilsConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/** After consent the user's name, phone and plate are checked and stored. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDataActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a new form on each call and submits it once; the caller checks what followed.
     */
    private PrivacyDataActivity fill(String name, String phone, String car) {
        PrivacyDataActivity form = Robolectric.buildActivity(PrivacyDataActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.edit_name)).setText(name);
        ((EditText) form.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.edit_car_number)).setText(car);
        form.findViewById(R.id.agree_privacy).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes clicks again once the looper has run
        return form;
    }

    @Test
    public void consentThenValidDataIsStoredAndTheIntroFollows() {
        User user = User.getsInstance(app);
        // A first run without consent is what sends the splash to the privacy page.
        user.setFirst_flag(true);
        user.setAgree_flag(false);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds of looper time let the splash's delayed work run and start the privacy page.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        // The privacy page is built from the splash's own intent.
        Robolectric.buildActivity(PrivacyWebActivity.class, privacy).setup().get().findViewById(R.id.btnAgree).performClick();
        assertTrue(user.isAgree_flag());
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyDataActivity.class.getName(), form.getComponent().getClassName());

        // A phone with a hyphen and a plate with a dash are both accepted.
        fill("王小明", "0912-345678", "ABC-1234");
        assertEquals(TeachingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("王小明", user.getName());
        assertEquals("0912-345678", user.getPhone());
        assertEquals("ABC-1234", user.getCar());
        // The raw value under the NAME key in the SharePref file must differ from the typed name.
        assertNotEquals("王小明", app.getSharedPreferences("SharePref", 0).getString(SPUtilsConstants.NAME, "")); // stored encrypted
    }

    @Test
    public void aWrongPhoneIsRefusedWithItsMessageAndNothingIsStored() {
        User user = User.getsInstance(app);
        // A known prior phone shows whether a refused submit wrote anything.
        user.setPhone("0911");
        PrivacyDataActivity form = fill("王小明", "+886 912", "ABC-1234");
        assertEquals(app.getString(R.string.invalid_input), ((TextInputLayout) form.findViewById(R.id.til_et_phone)).getError());
        // Only the phone field may show an error; the name stays valid.
        assertNull(((TextInputLayout) form.findViewById(R.id.til_et_name)).getError());
        // Null means the refused form started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("0911", user.getPhone());
    }
}
