/*
 * Checks that Application.onCreate applies the stored night mode and language. startWith writes
 * both through DarkModeConfig and User, then calls onCreate again on the running application. The
 * first test applies two settings in turn within one process; the second checks that an empty
 * stored language is replaced.
 */
package com.dradario.freeguide.application;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;

import com.dradario.freeguide.R;
import com.dradario.freeguide.model.User;

import common.library.helper.DarkModeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The process start applies the stored language and night mode. */
@RunWith(RobolectricTestRunner.class)
public class Freeway1968ApplicationTest {

    /**
     * Always returns the same application instance, so whatever one call stores stays until a
     * later call overwrites it.
     */
    private Freeway1968Application startWith(int nightMode, String language) {
        Freeway1968Application app = (Freeway1968Application) RuntimeEnvironment.getApplication();
        DarkModeConfig.INSTANCE.setNightMode(app, nightMode);
        User.getsInstance(app).setUser_language(language);
        app.onCreate();
        return app;
    }

    @Test
    public void storedNightModeAndLanguageAreApplied() {
        Freeway1968Application app = startWith(AppCompatDelegate.MODE_NIGHT_NO, "zh_tw");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Locale.TRADITIONAL_CHINESE, app.getResources().getConfiguration().locale);
        // A string lookup shows that the locale reaches resource resolution, not just the
        // configuration.
        assertEquals("國道1號", app.getString(R.string.TEXT_FREEWAY_1));

        // English last: the applied language is the JVM's default locale, which the next test keeps.
        app = startWith(AppCompatDelegate.MODE_NIGHT_YES, "en");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Only the language is compared, so a country part added to the locale does not matter.
        assertEquals(Locale.ENGLISH.getLanguage(), app.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void withoutStoredLanguageTheSystemLanguageIsStored() {
        // An empty stored language counts as none, so onCreate writes the system language into
        // User.
        Freeway1968Application app = startWith(AppCompatDelegate.MODE_NIGHT_NO, "");
        assertEquals("en", User.getsInstance(app).getUser_language());
    }
}
