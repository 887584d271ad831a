/*
 * Exercises the push handler by building FirebaseMessagingService with Robolectric and calling
 * onMessageReceived with a RemoteMessage made from alternating key and value strings.
 * Notifications are looked up by title in the shadow NotificationManager. Tapping one sends its
 * content intent and reads the activity start Robolectric recorded, and that intent is then given
 * to a built activity to follow where it leads. News and travel-time pushes post notifications,
 * the travel-time one only while the User travel subscription is on. A broadcast push goes out on
 * the default EventBus with no notification, and a push with a missing or unknown action posts
 * nothing.
 */
package com.dradario.freeguide.utils.liors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.news.NewsDetailActivity;
import com.dradario.freeguide.activities.main.timePrediction.TripTimeActivity;
import com.dradario.freeguide.event.BroadcastEvent;
import com.dradario.freeguide.model.User;
import com.google.firebase.messaging.RemoteMessage;

import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Each push action the messaging service handles, as Firebase's service host hands it over. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every start intent drained by startedActivity is kept here, because getNextStartedActivity
     * consumes each one it returns; without this list, the second startedActivity call in the news
     * test would find nothing.
     */
    private final List<Intent> started = new ArrayList<>();

    /**
     * Arguments pair up as key, value, key, value, so push("action", "news", "news_id", "2") puts
     * two strings into the bundle; an odd count throws at keysAndValues[i + 1]. Each call creates
     * a new service instance.
     */
    private static void push(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
    }

    /**
     * Returns the first posted notification whose title extra equals title, or null. Notifications
     * from earlier pushes stay in the list, so pushes within one test need distinct titles to be
     * told apart.
     */
    private Notification posted(String title) {
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications())
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return n;
        return null;
    }

    /** Taps the notification: its intent is sent and the activity it names is started. */
    private Intent tap(Notification n) throws Exception {
        n.contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Moves all pending start intents into started, then searches the whole list for one whose
     * explicit component is type; intents with no component are skipped, and null means none
     * matched.
     */
    private Intent startedActivity(Class<?> type) {
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i);
        for (Intent i : started) if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        return null;
    }

    @Test
    public void newsPushNotifiesAndTappingOpensThatNewsItem() throws Exception {
        AppTestSupport.server();
        push("action", "news", "title", "連假疏運", "body", "高乘載管制", "news_id", "2");
        Intent intent = tap(posted("連假疏運"));
        // The tap opens MainActivity rather than the detail screen; MainActivity, built with this
        // intent, is what goes on to start NewsDetailActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The detail screen's start is polled for with a 15000 limit instead of being checked
        // once, since it may only come after setup returns.
        assertTrue(AppTestSupport.waitFor(() -> startedActivity(NewsDetailActivity.class) != null, 15000));
        assertTrue(startedActivity(NewsDetailActivity.class).getStringExtra("item").contains("\"id\":2"));

        // an item the server no longer has is said to be missing
        push("action", "news", "title", "舊消息", "body", "已下架", "news_id", "99");
        Robolectric.buildActivity(MainActivity.class, tap(posted("舊消息"))).setup();
        assertTrue(AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MaterialDialog
                && "無此最新消息資訊".equals(((MaterialDialog) d).getContentView().getText().toString())), 15000));
    }

    @Test
    public void travelTimePushOpensTheSavedTripOnlyWhenSubscribed() throws Exception {
        Tripplan trip = new Tripplan();
        trip.setStartFreewayId("1");
        trip.setStartIId("1002");
        trip.setStartIName("汐止");
        trip.setStartIEngName("Xizhi");
        trip.setEndFreewayId("1");
        trip.setEndIId("1005");
        trip.setEndIName("林口");
        trip.setEndIEngName("Linkou");
        trip.setMode("T");
        DbFreewayOpenHelper.getInstance(app).insert(trip);
        String[] message = {"action", "travel-time", "title", "行程時間", "body", "約25分", "start", "1002", "end", "1005", "type", "t"};

        User.getsInstance(app).setMain_subscribe_travel(false);
        push(message);
        assertNull(posted("行程時間"));

        User.getsInstance(app).setMain_subscribe_travel(true);
        push(message);
        Intent intent = tap(posted("行程時間"));
        assertEquals(TripTimeActivity.class.getName(), intent.getComponent().getClassName());
        // TripTimeActivity, built from the tapped intent, must not be finishing once it is set up.
        assertFalse(Robolectric.buildActivity(TripTimeActivity.class, intent).setup().get().isFinishing());
    }

    public static class Listener {
        final List<BroadcastEvent> got = new ArrayList<>();

        @Subscribe
        public void onEvent(BroadcastEvent e) {
            got.add(e);
        }
    }

    @Test
    public void broadcastPushIsHandedOnWithoutNotification() {
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        // Unregistering in finally keeps the listener off the default bus for later tests even if
        // push throws; the event must therefore arrive during push itself.
        try {
            push("action", "broadcast", "i", "7", "c", "前方施工", "g", "1");
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("前方施工", listener.got.get(0).getMessage().getC());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void pushWithoutKnownActionIsIgnored() {
        push("title", "無動作", "body", "x");
        push("action", "other", "title", "未知", "body", "x");
        assertTrue(shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }
}
