/*
 * Checks the main shell's tab bar and back handling, reaching MainActivity through the splash
 * screen as a returning user. The test clicks the tabs from the last to the first and checks that
 * each click moves the pager, that the page has the expected fragment class with a created view,
 * and that the page is marked visible to the user. It then leaves a tab other than home and
 * presses back, which must bring the shell back to the home tab.
 */
package com.dradario.freeguide.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.home.HomeFragment;
import com.dradario.freeguide.activities.main.news.NewsFragment;
import com.dradario.freeguide.activities.main.service.ServiceFragment;
import com.dradario.freeguide.activities.main.timePrediction.TimePredictionFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.splash.SplashActivity;
import com.dradario.freeguide.model.User;
import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The main shell's five tabs and its back handling. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachTabOpensItsPageAndBackReturnsHome() {
        // Same route as MainActivityTest.startMain, but this controller is not added to its list,
        // so closeMain never tears it down.
        User.getsInstance(app).setFirst_flag(false);
        User.getsInstance(app).setTeach_flag(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = main.findViewById(R.id.vp);
        TabLayout tabs = main.findViewById(R.id.vp_tab);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) pager.getAdapter();
        Class<?>[] expected = {HomeFragment.class, NewsFragment.class, TrafficConditionsFragment.class,
                TimePredictionFragment.class, ServiceFragment.class};
        // Going from the last tab down means every click changes the page, because the pager
        // starts on home and a click on tab 0 first would leave it where it is.
        for (int i = expected.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).view.performClick();
            // Tab selection and the page change run through the main looper, so it is idled before
            // the pager is read.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            // getPage returns the fragment the adapter created for that position, or null before
            // one exists.
            Fragment page = pages.getPage(i);
            assertEquals(expected[i], page.getClass());
            assertNotNull(page.getView());
            assertTrue(page.getUserVisibleHint());
        }
        // Moves to tab 3 so that back has a tab other than home to leave.
        tabs.getTabAt(3).view.performClick();
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(0).isSelected());
    }
}
