/*
 * Tests for the intro pager, reached in two ways. With the first-run flag cleared and the intro
 * flag set, the splash screen starts the intro after its delay. Paging then shows an activated
 * bullet for each page and keeps the start button hidden before the last page. Ticking the
 * checkbox clears the intro flag, and the start button opens the main screen and finishes the
 * intro. Opened from the settings hub instead, the intro hides its start and skip controls, and
 * its close button finishes it without starting another screen.
 */
package com.dradario.freeguide.activities.main.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.splash.SplashActivity;
import com.dradario.freeguide.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The intro pages, on a start with the intro flag set and in review mode from the settings. */
@RunWith(RobolectricTestRunner.class)
public class TeachingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pagesThroughAndEndsInTheMainShell() {
        // The flags are kept through the User singleton, and the splash screen reads them to
        // decide whether to start the intro next.
        User.getsInstance(app).setFirst_flag(false);
        User.getsInstance(app).setTeach_flag(true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing the main looper by two seconds runs the splash screen's delayed step, which
        // queues the intro's intent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity teach = Robolectric.buildActivity(TeachingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = teach.findViewById(R.id.functionImagePager);
        assertEquals(3, pager.getAdapter().getCount());
        // Before each move the start button is checked as still hidden, which covers pages 0 and
        // 1; after moving, the bullet at the same index as the page must be activated.
        for (int page = 1; page <= 2; page++) {
            assertEquals(View.GONE, teach.findViewById(R.id.btn_start).getVisibility());
            pager.setCurrentItem(page);
            assertTrue(((ViewGroup) teach.findViewById(R.id.bullets)).getChildAt(page).isActivated());
        }
        // On the last page the skip text is hidden while the start button is the way forward.
        assertEquals(View.GONE, teach.findViewById(R.id.txt_skip).getVisibility());
        // Ticking the checkbox clears the intro flag at once, so the next start skips the intro.
        teach.findViewById(R.id.checkbox_no_show).performClick();
        assertFalse(User.getsInstance(app).isTeach_flag());
        teach.findViewById(R.id.btn_start).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(teach.isFinishing());
    }

    @Test
    public void reviewModeFromTheSettingsReturnsThere() {
        Activity person = Robolectric.buildActivity(PersonActivity.class).setup().get();
        person.findViewById(R.id.txt_teach).performClick();
        ShadowLooper.idleMainLooper();
        Activity teach = Robolectric.buildActivity(TeachingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, teach.findViewById(R.id.btn_start).getVisibility());
        assertEquals(View.GONE, teach.findViewById(R.id.txt_skip).getVisibility());
        teach.findViewById(R.id.btn_close).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(teach.isFinishing());
        // Null means closing the review only finishes the intro and starts nothing, so the user
        // lands back on the settings screen below it.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
