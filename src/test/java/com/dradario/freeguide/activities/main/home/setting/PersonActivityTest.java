package com.dradario.freeguide.activities.main.home.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.MainActivityTest;
import com.dradario.freeguide.activities.main.home.other.AppVersionActivity;

import common.spf.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The personal settings hub, from Home, and the settings it opens: dark mode and home theme. */
@RunWith(RobolectricTestRunner.class)
public class PersonActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        MainActivityTest.closeMain();
    }

    /**
     * Clearing first keeps leftovers from setup out of the result, and the idle lets the click
     * listener re-enable before the next click. Returns null if the click started nothing.
     */
    private Intent clicked(Activity screen, int id) {
        shadowOf(app).clearNextStartedActivities();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes clicks again once the looper has run
        return shadowOf(app).getNextStartedActivity();
    }

    private PersonActivity openFromHome() {
        AppTestSupport.server();
        MainActivity main = MainActivityTest.startMain(app).get();
        return Robolectric.buildActivity(PersonActivity.class, clicked(main, R.id.btn_set)).setup().get();
    }

    @Test
    public void theHubOpensEachSetting() {
        PersonActivity hub = openFromHome();
        // Parallel arrays: items[i] must open screens[i], so reordering one array without the
        // other breaks the test.
        int[] items = {R.id.rLay_home_theme, R.id.rLay_dark_mode, R.id.rLay_home_custom, R.id.app_version_layout};
        Class<?>[] screens = {HomeThemeSettingActivity.class, DarkModeSettingActivity.class, HomeCustomSettingActivity.class, AppVersionActivity.class};
        for (int i = 0; i < items.length; i++)
            assertEquals(screens[i].getName(), clicked(hub, items[i]).getComponent().getClassName());
    }

    @Test
    public void darkModeChosenAppliesOnLeaving() {
        Intent intent = clicked(openFromHome(), R.id.rLay_dark_mode);
        DarkModeSettingActivity screen = Robolectric.buildActivity(DarkModeSettingActivity.class, intent).setup().get();
        ((RadioButton) screen.findViewById(R.id.rbtn_dark)).setChecked(true);
        // The choice is applied when the screen is left, so the night mode is only checked after
        // the back press.
        screen.onBackPressed();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The same intent builds a second instance, so the bright choice is checked starting from
        // the dark mode set above.
        screen = Robolectric.buildActivity(DarkModeSettingActivity.class, intent).setup().get();
        ((RadioButton) screen.findViewById(R.id.rbtn_bright)).setChecked(true);
        screen.onBackPressed();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aPickedThemeIsSavedForHome() {
        SPUtils prefs = SPUtils.getInstance(app, "SharePref");
        // The stored value is set to 1 first, so reading 3 afterwards can only come from the tap
        // on the tile.
        prefs.putInt("home_theme", 1);
        Intent intent = clicked(openFromHome(), R.id.rLay_home_theme);
        HomeThemeSettingActivity screen = Robolectric.buildActivity(HomeThemeSettingActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rvHomeTheme);
        // The tile at adapter position 3 is expected to store 3, so a tile's position and its
        // saved theme value are the same number here.
        RecyclerView.ViewHolder item = grid.findViewHolderForAdapterPosition(3);
        item.itemView.performClick();
        assertEquals(3, prefs.getInt("home_theme", 1));
    }
}
