package com.dradario.freeguide.activities.main;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.home.HomeFragment;
import com.dradario.freeguide.activities.splash.SplashActivity;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.utils.SpecialLbsUtil;
import com.dradario.freeguide.utils.liors.PopDialog;

import common.library.db.room.RoomDB1968;
import common.library.db.sqlite.SqlOpenHelper;
import common.spf.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;

/** What the main shell does once the connection is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final StandInServer server = AppTestSupport.server();

    /**
     * Static so that the static startMain and closeMain can be used from other test classes, such
     * as EmergencyCallTest, and still close the same screens.
     */
    private static final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** The main screen as a returning user reaches it: the splash screen routes there. */
    public static ActivityController<MainActivity> startMain(Application app) {
        // With both flags cleared, the splash screen skips the privacy statement and the intro and
        // routes straight to the main shell.
        User.getsInstance(app).setFirst_flag(false);
        User.getsInstance(app).setTeach_flag(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds on the app's clock let the splash screen's delayed start run, so that the
        // next started activity is the intent for the main shell.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent main = shadowOf(app).getNextStartedActivity();
        // The main shell is built from the splash screen's own intent, so whatever that intent
        // carries reaches MainActivity just as in a real start.
        started.add(Robolectric.buildActivity(MainActivity.class, main).setup());
        return started.get(started.size() - 1);
    }

    /**
     * Closes the main screens a test opened: AppCompat recreates every live activity when the
     * night mode changes, and one left from an earlier test can't unregister its receiver.
     */
    public static void closeMain() {
        // Pause, stop and destroy follow the lifecycle order, so each screen unregisters its
        // receiver before the list is cleared.
        for (ActivityController<MainActivity> c : started) c.pause().stop().destroy();
        started.clear();
    }

    @After
    public void close() {
        closeMain();
    }

    private MainActivity startMain() {
        return startMain(app).get();
    }

    /** The update prompt, if one shows (a broadcast may show over it). */
    private static PopDialog prompt() {
        // Returns the first PopDialog that is still showing; a prompt that was dismissed, or no
        // prompt at all, gives null.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof PopDialog && d.isShowing()) return (PopDialog) d;
        return null;
    }

    private static boolean filled(List<?> list) {
        // Both null and empty count as not filled, so a list that was never loaded fails the
        // check.
        return list != null && !list.isEmpty();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void startUpSyncWritesTheServersDataAndTheInterchangeAsset() {
        User user = User.getsInstance(app);
        SPUtils prefs = SPUtils.getInstance(app, "");
        // An older km100 version, config versions of "0" and an empty interchange_version make
        // every part outdated, so the start-up sync has to fetch each one again.
        prefs.putString("version_km100", "20190614112848");
        user.setLbs_point_config_version("0");
        user.setLbs_interchange_config_version("0");
        SPUtils.getInstance(app, "SharePref").putString("interchange_version", "");
        startMain();
        SqlOpenHelper db = SqlOpenHelper.getInstance(app);
        // Polls for up to 15 seconds until every part of the sync has landed; the asserts below
        // repeat the checks one by one, so a failure names the part that is missing.
        waitFor(() -> "20240601000000".equals(prefs.getString("version_km100", ""))
                && filled(user.getLbsInterchangeConfigItems()) && filled(user.getLbsPointConfigItems())
                && filled(user.getReliefConfigs()) && !SpecialLbsUtil.INSTANCE.isNeedCallAPI()
                && !SPUtils.getInstance(app, "SharePref").getString("interchange_version", "").isEmpty(), 15000);
        assertEquals("20240601000000", prefs.getString("version_km100", ""));
        assertTrue(filled(user.getLbsInterchangeConfigItems()) && filled(user.getLbsPointConfigItems()));
        assertTrue(filled(user.getReliefConfigs()));
        assertFalse(SpecialLbsUtil.INSTANCE.isNeedCallAPI());
        assertFalse(SPUtils.getInstance(app, "SharePref").getString("interchange_version", "").isEmpty());
        assertFalse(db.getReliefLinkList().isEmpty());
        assertFalse(db.getInterchangeList("1").isEmpty());
    }

    @Test
    public void aNewerVersionAsksToUpdateUntilTheUserDeclinesThatVersion() {
        User user = User.getsInstance(app);
        // An empty declined version means no version has been turned down yet, so the prompt is
        // allowed to show.
        user.setAsk_update_version("");
        server.setAppVersion("4.7.0");
        try {
            startMain();
            assertTrue(waitFor(() -> prompt() != null, 10000));
            PopDialog prompt = prompt();
            assertEquals(app.getString(R.string.please_update), text(prompt, R.id.app_content));
            // The box is ticked before cancelling, which records this version as declined; the
            // wait below ends once that version has been stored.
            prompt.getAppCheckBox().setChecked(true);
            prompt.findViewById(R.id.app_cancel).performClick();
            assertTrue(waitFor(() -> !user.getAsk_update_version().isEmpty(), 3000));

            // Clearing the list of shown dialogs makes prompt() see only dialogs from the second
            // start.
            ShadowDialog.reset();
            startMain();
            // A condition that never holds just lets three seconds pass, giving the second start
            // time to ask for the version.
            waitFor(() -> false, 3000);
            assertNull(prompt());
        } finally {
            server.setAppVersion("4.6.33");
        }
    }

    @Test
    public void aServerErrorOpensTheMaintenancePage() {
        server.setMaintenance(503);
        try {
            startMain();
            assertTrue(waitFor(() -> {
                // Each poll consumes one started activity, so other activities are skipped until
                // the maintenance page shows up.
                Intent next = shadowOf(app).getNextStartedActivity();
                return next != null && next.getComponent().getClassName().equals(WebViewActivity.class.getName());
            }, 10000));
        } finally {
            server.setMaintenance(0);
        }
    }

    @Test
    public void losingTheNetworkShowsTheBannerUntilItComesBack() {
        MainActivity main = startMain();
        View banner = null;
        // The banner lives in the home page's view; the loop picks it from whichever fragment is a
        // HomeFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) banner = f.getView().findViewById(R.id.txt_no_internet);
        View shown = banner;
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The current network is saved so the second half of the test can bring it back.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The main shell only learns that the network is gone from this broadcast; setting the
        // network to null alone changes nothing on screen.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(waitFor(() -> shown.getVisibility() == View.VISIBLE, 5000));
        assertFalse(MainActivity.getInternetConnect());
        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(waitFor(() -> shown.getVisibility() == View.GONE, 5000));
        assertTrue(MainActivity.getInternetConnect());
    }

    @Test
    public void aBroadcastShowsOnceWhereItApplies() {
        // Lets 1.5 seconds pass so that answers still due to earlier screens arrive before this
        // test starts.
        waitFor(() -> false, 1500); // answers still due to an earlier test's screens arrive first
        RoomDB1968 room = RoomDB1968.Companion.getInstance(app);
        // Clearing every table also removes the saved broadcast ids, so the broadcast counts as
        // unseen.
        room.clearAllTables();
        startMain();
        List<String> shown = new ArrayList<>();
        // Each poll records and dismisses every MaterialDialog that is showing, and the wait ends
        // once a broadcast id has been saved.
        assertTrue(waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof MaterialDialog && d.isShowing()) {
                    shown.add(((MaterialDialog) d).getContentView().getText().toString());
                    d.dismiss();
                }
            }
            return room.broadCastIdDao().getAll().length > 0; // saved as it is shown
        }, 15000));
        assertEquals(List.of("國道1號圓山至林口路段施工中，請減速慢行。"), shown);

        ShadowDialog.reset();
        startMain();
        // After four seconds, the stored id must keep the same broadcast from showing on the
        // second start.
        waitFor(() -> false, 4000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
    }
}
