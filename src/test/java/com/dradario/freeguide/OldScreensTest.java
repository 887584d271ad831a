/*
 * Robolectric tests that build each screen or service, drive it with clicks and results, and check
 * preferences, the intents started and what the shared StandInServer recorded as posted to its
 * paths. Tests that count posts take the count before the action and compare against it. app()
 * runs first in each test, before any screen is built. Asynchronous work is awaited with waitFor,
 * which runs the main looper between sleeps.
 */
package com.dradario.freeguide;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.JsonService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The older version's screens, each started the way its own code starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.shared();
    }

    private Application app() {
        Application a = RuntimeEnvironment.getApplication();
        // Granted up front so screens that check location, calls, phone state or notifications go
        // ahead without a prompt.
        shadowOf(a).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        AppDefinition.init(a);
        return a;
    }

    /**
     * Polls at most 200 times with 50 ms sleeps, about 10 s, idling the main looper each round so
     * callbacks posted from background threads run. A final idle and assert fail the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void copyrightAcceptRoutesToMain() {
        Application a = app();
        Activity init = Robolectric.buildActivity(InitAppActivity.class).setup().get();
        init.findViewById(R.id.btOk).performClick();
        assertTrue(a.getSharedPreferences("app-data", 0).getBoolean("bAcceptedCopyright", false));
        Intent next = shadowOf(init).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(init.isFinishing());
    }

    @Test
    public void ownerCardAndCall() throws Exception {
        Application a = app();
        // commit writes synchronously, so the values are in place before MainActivity reads them.
        a.getSharedPreferences("app-data", 0).edit().putString("username", "王小明").putString("phone", "0911222333")
                .putString("plate", "ABC-1234").putInt("datashare", 1).commit();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView list = (ListView) main.findViewById(R.id.mainlist);
        assertEquals(6, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().contains("王小明"));
        final android.widget.Button msg = (android.widget.Button) main.getSupportActionBar().getCustomView().findViewById(R.id.btmsg);
        // The count arrives from the server asynchronously; 4 matches the four messages that
        // messagesAndDetail lists.
        waitFor(() -> msg.getText().toString().equals("訊息(4)"));
        int before = server.posted("/sqlite/app/user/update").size();
        main.findViewById(R.id.ivCall).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The call intent is awaited because it is not started at once. peek leaves it queued, so
        // getNextStartedActivity below can still read its data.
        waitFor(() -> {
            Intent i = shadowOf(main).peekNextStartedActivity();
            return i != null && Intent.ACTION_CALL.equals(i.getAction());
        });
        assertEquals("tel:1968", shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(before + 1, server.posted("/sqlite/app/user/update").size());
        // get(before) is the post this click added, and it carries the plate saved in preferences.
        assertEquals("ABC-1234", server.posted("/sqlite/app/user/update").get(before).get("plate"));
    }

    @Test
    public void mainRegistersForPushAndTellsTheServer() throws Exception {
        Application a = app();
        Robolectric.buildActivity(MainActivity.class).setup();
        // the push service hands the registration it was asked for to the app's service
        waitFor(() -> shadowOf(a).peekNextStartedService() != null);
        Intent registration = shadowOf(a).getNextStartedService();
        // Other services may start first; the loop skips them until one targets GCMIntentService.
        while (!GCMIntentService.class.getName().equals(registration.getComponent().getClassName()))
            registration = shadowOf(a).getNextStartedService();
        // The service receives the registration intent directly, as the platform would deliver it.
        Robolectric.buildService(GCMIntentService.class).create().get().onStart(registration, 1);
        waitFor(() -> !com.google.android.gcm.GCMRegistrar.getRegistrationId(a).isEmpty());
        String regId = com.google.android.gcm.GCMRegistrar.getRegistrationId(a);
        // the next start sends that id to the server, which confirms it
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences pref = a.getSharedPreferences("app-data", 0);
        // Waits until the verified flag is set and the stored id equals the one registered.
        waitFor(() -> pref.getBoolean("gcmVerified", false) && regId.equals(pref.getString("gcmId", "")));
        assertTrue(server.posted("/sqlite/app/gcm/verify").stream().anyMatch(p -> regId.equals(p.get("regid"))));
    }

    @Test
    public void messagesAndDetail() throws Exception {
        app();
        final MessageActivity m = Robolectric.buildActivity(MessageActivity.class).setup().get();
        final ListView list = (ListView) m.findViewById(R.id.listmessage);
        // The adapter may be null until the server's reply arrives.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // Built with the intent from the list click, so the detail screen gets the same extras;
        // the idle runs its posted work.
        Activity d = Robolectric.buildActivity(MessageDetailActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void gcmMessageNotifies() throws Exception {
        Application a = app();
        GCMIntentService s = Robolectric.buildService(GCMIntentService.class).create().get();
        // A RECEIVE intent with a message extra; the notification's text must equal that message.
        Intent i = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "國1 事故");
        s.onStart(i, 1);
        final NotificationManager nm = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).size() == 1);
        assertEquals("國1 事故", shadowOf(shadowOf(nm).getNotification(0)).getContentText());
    }

    @Test
    public void editOwnerData() {
        Application a = app();
        android.preference.PreferenceActivity e = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        android.preference.Preference name = e.findPreference("username"), share = e.findPreference("datashare");
        // The listeners are called directly, as the preference screen would on a change. Each must
        // return true and write app-data, where the Boolean TRUE for datashare becomes int 1.
        assertTrue(name.getOnPreferenceChangeListener().onPreferenceChange(name, "李四"));
        assertTrue(share.getOnPreferenceChangeListener().onPreferenceChange(share, Boolean.TRUE));
        SharedPreferences p = a.getSharedPreferences("app-data", 0);
        assertEquals("李四", p.getString("username", ""));
        assertEquals(1, p.getInt("datashare", 0));
    }

    @Test
    public void zoneMap() throws Exception {
        app();
        Activity m = Robolectric.buildActivity(SectionMapActivity.class).setup().get();
        final android.webkit.WebView wv = (android.webkit.WebView) m.findViewById(R.id.webView1);
        // The map page is loaded as data rather than by URL, so the check looks for the image path
        // under the server's base address.
        waitFor(() -> shadowOf(wv).getLastLoadData() != null);
        assertTrue(shadowOf(wv).getLastLoadData().data.contains(server.base() + "/img/map_n.png"));
    }

    @Test
    public void camerasBySection() throws Exception {
        app();
        org.robolectric.android.controller.ActivityController<CctvActivity> cc = Robolectric.buildActivity(CctvActivity.class).setup();
        Activity c = cc.get();
        final android.widget.LinearLayout cells = (android.widget.LinearLayout) c.findViewById(R.id.linearCctvs);
        waitFor(() -> cells.getChildCount() > 0);
        android.view.View camera = null;
        // Cells without a click listener are skipped; the last clickable cell is used.
        for (int i = 0; i < cells.getChildCount(); i++)
            if (cells.getChildAt(i).hasOnClickListeners()) camera = cells.getChildAt(i);
        assertNotNull(camera);
        final int before = server.posted("/sqlite/app/index/setcntcctv").size();
        camera.performClick();
        // Waiting for before + 1 proves the click sent one view-count post.
        waitFor(() -> server.posted("/sqlite/app/index/setcntcctv").size() == before + 1);
        // Two frames in a row show that frames are split correctly, not only the first.
        de.selvanor.MjpegView.MjpegInputStream in = de.selvanor.MjpegView.MjpegInputStream.read(server.base() + "/cctv/CCTV-N1-S-15.mjpg");
        assertNotNull(in);
        assertNotNull(in.readMjpegFrame());
        assertNotNull(in.readMjpegFrame());
        in.close();
        cc.pause().stop().destroy(); // stops the camera's playback
    }

    @Test
    public void serviceAreas() throws Exception {
        app();
        Activity area = Robolectric.buildActivity(AreaActivity.class).setup().get();
        ListView list = (ListView) area.findViewById(R.id.listarea);
        // The server's data yields one service area, which is named 中壢服務區.
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(area).getNextStartedActivity();
        assertEquals("中壢服務區", next.getStringExtra("area_name"));
        Activity d = Robolectric.buildActivity(AreaDetailActivity.class, next).setup().get();
        assertFalse(d.isFinishing());
    }

    @Test
    public void savedRoutesAndQuery() throws Exception {
        app();
        RouteAddActivity add = Robolectric.buildActivity(RouteAddActivity.class).setup().get();
        add.findViewById(R.id.ivqueryfrom).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(RouteAddSecActivity.class.getName(), pick.getComponent().getClassName());
        RouteAddSecActivity sec = Robolectric.buildActivity(RouteAddSecActivity.class, pick).setup().get();
        com.dradario.freeguide.widget.SecAutoCompleteTextView actv =
                (com.dradario.freeguide.widget.SecAutoCompleteTextView) sec.findViewById(R.id.sactv);
        actv.requestFocus();
        actv.setText("汐止");
        waitFor(() -> actv.getAdapter().getCount() == 2); // 汐止, 汐止系統
        actv.showDropDown(); // what the filter does when the window has focus, which it has not here
        shadowOf(getMainLooper()).idle();
        actv.onCommitCompletion(new android.view.inputmethod.CompletionInfo(0, 0, null)); // picks the first row
        assertEquals("汐止", actv.getText().toString());
        sec.getSupportActionBar().getCustomView().findViewById(R.id.btadd).performClick();
        // The add button returns the chosen row's id, which the saved route later uses as its
        // start.
        assertEquals("1002", shadowOf(sec).getResultIntent().getStringExtra("location_id"));
        // receiveResult delivers sec's result as if the picker had returned; the end point comes
        // from an intent built by hand instead of a second picker.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(sec).getResultIntent());
        Intent end = new Intent().putExtra("location", "林口").putExtra("location_id", "1005").putExtra("freeway_id", "10010");
        add.findViewById(R.id.ivqueryend).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, end);
        add.findViewById(R.id.ivgpsfrom).performClick();
        Intent gps = shadowOf(add).getNextStartedActivity();
        assertEquals(RouteAddGpsActivity.class.getName(), gps.getComponent().getClassName());
        // The GPS picker is only checked to open without finishing.
        assertFalse(Robolectric.buildActivity(RouteAddGpsActivity.class, gps).setup().get().isFinishing());
        // insSetting must succeed once both ends are set.
        assertTrue(add.insSetting());
        RouteSettingActivity settings = Robolectric.buildActivity(RouteSettingActivity.class).setup().get();
        ListView saved = (ListView) settings.findViewById(R.id.routelist);
        assertTrue(saved.getAdapter().getCount() >= 1);
        // The test takes the last row and checks that its start id is the one picked above.
        shadowOf(saved).performItemClick(saved.getAdapter().getCount() - 1);
        Intent result = shadowOf(settings).getNextStartedActivity();
        assertEquals("1002", result.getStringExtra("from_location_id"));
        final RouteResultActivity r = Robolectric.buildActivity(RouteResultActivity.class, result).setup().get();
        final android.widget.TableLayout table = (android.widget.TableLayout) r.findViewById(R.id.tbroute);
        // The table fills after the server's route reply.
        waitFor(() -> table.getChildCount() > 0);
    }

    @Test
    public void voiceNavigation() throws Exception {
        Application a = app();
        // Both ends are given as freeway and location ids, start 10010/1002 and end 10010/1005,
        // the same ends as the saved route.
        java.util.ArrayList<com.dradario.freeguide.type.RouteItem> routes = JsonService.getRoute("10010", "1002", "10010", "1005");
        assertEquals(3, routes.size());
        assertEquals("11000", routes.get(0).fmileAge);
        Intent i = new Intent(a, NavigationActivity.class);
        i.putExtra("to_way_id", "10010").putExtra("to_location_id", "1005").putExtra("to_location_name", "林口")
                .putExtra("from_way_weather", "晴").putExtra("to_way_weather", "晴").putParcelableArrayListExtra("routes", routes);
        org.robolectric.android.controller.ActivityController<NavigationActivity> nc = Robolectric.buildActivity(NavigationActivity.class, i).setup();
        Activity nav = nc.get();
        // The count text follows the three route items.
        assertEquals("3個交流道", ((android.widget.TextView) nav.findViewById(R.id.txnavinternum)).getText().toString());
        com.dradario.freeguide.type.Incident inc = JsonService.getFirstIncident("1003-1");
        assertEquals("事故", inc.incName);
        String[] sounds = new com.dradario.freeguide.core.VoiceService().getIncSoundSequence(inc);
        assertTrue(sounds.length > 0);
        for (String snd : sounds)
            assertTrue(snd, a.getResources().getIdentifier(snd, "raw", a.getPackageName()) != 0);
        assertNull(JsonService.getFirstIncident("1002-2"));
        nc.pause(); // ends the screen's refresh loop
        // its 15 s sleep would hold AsyncTask's serial executor from the tests that follow
        org.robolectric.util.ReflectionHelpers.<android.os.AsyncTask<?, ?, ?>>getField(nav, "mIncident").cancel(true);
    }
}
