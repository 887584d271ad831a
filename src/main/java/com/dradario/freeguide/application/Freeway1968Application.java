/*
 * Sets up the whole app when the process starts. It installs multidex, then turns on logging,
 * analytics and crash reporting, and registers a lifecycle listener that records the resumed
 * activity. It also picks the UI locale and applies the stored day/night setting. The constructor
 * stores the instance in a static field, so getIns returns the running application once Android
 * has created it. Dark mode goes through a preference held by DarkModeConfig: initNightSetting
 * seeds it from the system UI mode, applyDayNightToActiveDelegates pushes it into
 * AppCompatDelegate's default night mode, and changeDarkTheme rewrites and reapplies it only when
 * the value changes.
 */
package com.dradario.freeguide.application;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.dradario.freeguide.R;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.model.CustomActivityManager;
import com.dradario.freeguide.model.User;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.socks.library.KLog;

import common.library.helper.DarkModeConfig;

public class Freeway1968Application extends MultiDexApplication {

    private final String TAG = getClass().getSimpleName();
    private boolean isKLog = false;
    private boolean isSpfNightMode = false;
    /**
     * Set by the constructor, so after Android creates the application this holds that instance;
     * getIns constructs one itself only if the field is read while still null, and that
     * construction assigns the field too.
     */
    private static Freeway1968Application ins;


    public static synchronized Freeway1968Application getIns() {
        if (ins == null) {
            ins = new Freeway1968Application();
        }
        return ins;
    }

    public Freeway1968Application() {
        ins = this;
    }

    /**
     * Filled by load() during onCreate; getDefaultTracker dereferences it, so a tracker can only
     * be created after onCreate has run.
     */
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;

    /**
     * Lazily builds one tracker from the global_tracker XML configuration and returns the same
     * tracker on later calls; synchronized so two threads cannot both see null and build two.
     */
    synchronized public Tracker getDefaultTracker() {
        if (sTracker == null) {
            // Assign the library-scoped tracker.
            sTracker = sAnalytics.newTracker(R.xml.global_tracker);
        }
        return sTracker;
    }

    @Override
    public void onCreate() {
        // Multidex is installed before super.onCreate and before load(), and the night setting is
        // seeded before it is applied, so a first launch under a night system theme already starts
        // in night mode.
        MultiDex.install(this);
        super.onCreate();
        load();
        initNightSetting();
        applyDayNightToActiveDelegates();
    }

    private void load() {
        KLog.init(isKLog);
        sAnalytics = GoogleAnalytics.getInstance(this);
        crashlytics();

        //註冊 mLifecycle.
        registerActivityLifecycleCallbacks(mLifecycle);

        // An empty saved language means none has been chosen yet: Chinese system resources give
        // zh_tw and anything else gives en; a non-empty saved value is passed to setLocale as it
        // stands.
        if (User.getsInstance(this).getUser_language().equals("")) {
            if (LanguageHandler.isZhonghuaLang(getResources()))
                LanguageHandler.setLocale(this, "zh_tw");
            else
                LanguageHandler.setLocale(this, "en");
        } else {
            LanguageHandler.setLocale(this, User.getsInstance(this).getUser_language());
        }
    }

    private ActivityLifecycleCallbacks mLifecycle = new ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Every resumed activity overwrites the stored top activity, so it always tracks the
            // one most recently brought to the foreground; the other callbacks do nothing.
            CustomActivityManager.getInstance().setTopActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

    };

    private void crashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    //新設黑暗模式 首次設定
    private void initNightSetting() {
        // Seeding happens only while the stored value is -100, and only a night system UI mode
        // writes 2; a day system mode leaves the preference untouched.
        if (DarkModeConfig.INSTANCE.getSpfNightMode(this) == -100) {
            if (isUiModeNight()) {
                DarkModeConfig.INSTANCE.setNightMode(this, 2);
            }
        }
    }

    private Boolean isUiModeNight() {
        // Masks uiMode with UI_MODE_NIGHT_MASK so that bits for other UI mode settings do not
        // affect the comparison with UI_MODE_NIGHT_YES.
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public void changeDarkTheme(int darkMode) {
        KLog.w("", "");
        // Unchanged values are skipped, so calling with the current mode does not reset the
        // default night mode, a reset that can recreate running activities.
        if (DarkModeConfig.INSTANCE.getSpfNightMode(this) != (darkMode)) {
            DarkModeConfig.INSTANCE.setNightMode(this, darkMode);
            applyDayNightToActiveDelegates();
        }
    }

    //黑暗主題真正要轉換的地方
    private void applyDayNightToActiveDelegates() {
        isSpfNightMode = DarkModeConfig.INSTANCE.isNightMode(getApplicationContext());
        if (isSpfNightMode) {
            // 夜間模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            // 日間模式
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Rereads the preference instead of returning the field cached by
     * applyDayNightToActiveDelegates, so it reflects writes made elsewhere through DarkModeConfig.
     */
    public boolean isSpfNightMode() {
        return DarkModeConfig.INSTANCE.isNightMode(getApplicationContext());
    }

}
