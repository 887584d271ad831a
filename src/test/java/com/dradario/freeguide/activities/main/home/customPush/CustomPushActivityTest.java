package com.dradario.freeguide.activities.main.home.customPush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.model.User;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubs.server.StandInServer;

/** The custom push screen, its subscriptions stored and sent to the server, and its detail screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CustomPushActivityTest.Topics.class,
        instrumentedPackages = "com.google.firebase.messaging")
public class CustomPushActivityTest {

    /** Google Play services' topic registration, which Robolectric lacks: it keeps the topics subscribed. */
    @Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
    public static class Topics {
        /**
         * Static and never cleared, so a topic subscribed in one test stays subscribed for later
         * ones. Tests only check membership after subscribing.
         */
        static final Set<String> subscribed = new HashSet<>();

        @Implementation
        protected Task<Void> subscribeToTopic(String topic) {
            subscribed.add(topic);
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> unsubscribeFromTopic(String topic) {
            subscribed.remove(topic);
            return Tasks.forResult(null);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private User user;

    @Before
    public void setUp() {
        // The same User instance the activity is expected to update, so the flags can be read
        // straight after the clicks.
        user = User.getsInstance(app);
        // Each test starts with the agreement given and the road, jam, news and accident
        // subscriptions off. The privacy test turns the agreement off itself.
        user.setAgree_flag(true);
        user.setMain_subscribe_news(false);
        user.setMain_subscribe_road(false);
        user.setSubscribe_road_jam(false);
        user.setSubscribeNews("subscribe_accident", false);
    }

    private Intent next(Class<?> type) {
        // Consumes intents until one matches. Intents skipped on the way are lost, and null comes
        // back when none match.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        return null;
    }

    private CustomPushActivity open() {
        // Sends the same "bottom" mode extra that the home button is shown to send in subscribe.
        return Robolectric.buildActivity(CustomPushActivity.class,
                new Intent(app, CustomPushActivity.class).putExtra("mode", "bottom")).setup().get();
    }

    @Test
    public void homeButtonOpensSubscriptionsThatAreStoredAndSent() throws Exception {
        // This class runs in a sandbox of its own (Firebase instrumented), with its own copy of the
        // stand-in: it serves the port only while no other sandbox's copy does, and what was posted
        // is read back over HTTP from whichever copy serves it.
        StandInServer own = null;
        try {
            own = StandInServer.start(URI.create(System.getProperty(StandInServer.HOST_PROPERTY)).getPort());
        } catch (IOException busy) {
            // the default sandbox's stand-in serves the port
        }
        try {
            subscribe();
        } finally {
            // Stops only a server started by this test, even when subscribe fails.
            if (own != null) own.stop();
        }
    }

    private static List<Map<String, String>> posted(String path) {
        // Fetches host + "/stored" + path and parses the body as a list of string maps. An
        // IOException is rethrown unchecked, so the waitFor lambda can call this method.
        try (InputStream in = new URL(System.getProperty(StandInServer.HOST_PROPERTY) + "/stored" + path).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<List<Map<String, String>>>() {}.getType());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void subscribe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_custom_push).performClick();
        Intent intent = next(CustomPushActivity.class);
        assertEquals("bottom", intent.getStringExtra("mode"));
        CustomPushActivity activity = Robolectric.buildActivity(CustomPushActivity.class, intent).setup().get();

        // The road switch goes on first. The jam row is then clicked twice: once to turn the jam
        // subscription on, and again to turn it off while the main road flag stays set.
        activity.findViewById(R.id.switch_road_incident).performClick();
        activity.findViewById(R.id.item_jam).performClick();
        assertTrue(user.isMain_subscribe_road());
        assertTrue(user.isSubscribe_road_jam());
        activity.findViewById(R.id.item_jam).performClick();
        assertFalse(user.isSubscribe_road_jam());

        // The count is taken before the clicks, so the wait below accepts only a new post.
        int sent = posted("/api/registerLBSMobileNewsSet").size();
        activity.findViewById(R.id.switch_news_push).performClick();
        activity.findViewById(R.id.item_accident).performClick();
        // The accident flag is set some time after the click, so it is polled for up to 10 s.
        assertTrue(AppTestSupport.waitFor(() -> user.isSubscribeNews("subscribe_accident"), 10000));
        assertTrue(user.isMain_subscribe_news());
        assertTrue(Topics.subscribed.contains("AndroidAccidentTopics"));
        assertTrue(AppTestSupport.waitFor(() -> {
            List<Map<String, String>> p = posted("/api/registerLBSMobileNewsSet");
            // news_setting is wrapped in commas so that 6 matches only as a whole entry: "16,6"
            // becomes ",16,6," and matches, while "16" becomes ",16," and does not.
            return p.size() > sent && ("," + p.get(p.size() - 1).get("news_setting") + ",").contains(",6,");
        }, 10000));
    }

    @Test
    public void roadSubscriptionWaitsForThePrivacyAgreement() {
        user.setAgree_flag(false);
        CustomPushActivity activity = open();
        // Without the agreement, the road switch must start PrivacyWebActivity and leave the road
        // flag off.
        activity.findViewById(R.id.switch_road_incident).performClick();
        assertTrue(next(com.dradario.freeguide.activities.splash.PrivacyWebActivity.class) != null);
        assertFalse(user.isMain_subscribe_road());
    }

    @Test
    public void newsRowsDoNothingWhileNewsPushIsOff() {
        CustomPushActivity activity = open();
        // News push is off from setUp, so the accident row's checkbox must stay unchecked.
        activity.findViewById(R.id.item_accident).performClick();
        assertFalse(((CompoundButton) activity.findViewById(R.id.checkbox_news_accident)).isChecked());
    }

    @Test
    public void infoAndSpecialRoadButtonsOpenTheirScreens() {
        CustomPushActivity activity = open();
        activity.findViewById(R.id.btn_lbs_info).performClick();
        Intent info = next(CustomPushInfoActivity.class);
        assertEquals(app.getString(R.string.lbs_push_info_title), info.getStringExtra("title"));
        assertFalse(Robolectric.buildActivity(CustomPushInfoActivity.class, info).setup().get().isFinishing());

        // Lets the info screen's pending work run before the tunnel row is clicked.
        shadowOfLooperIdle();
        activity.findViewById(R.id.lay_tunnel).performClick();
        Intent special = next(SpecialLbsSettingsActivity.class);
        SpecialLbsSettingsActivity settings = Robolectric.buildActivity(SpecialLbsSettingsActivity.class, special).setup().get();
        CompoundButton sw = settings.findViewById(R.id.sw_type);
        // The tunnel switch starts checked. Clicking it turns it off, and a freshly opened push
        // screen must read that back as the special_road_off text.
        assertTrue(sw.isChecked());
        sw.performClick();
        settings.finish();
        activity = open();
        assertEquals(app.getString(R.string.special_road_off), ((android.widget.TextView) activity.findViewById(R.id.tv_stateTunnel)).getText().toString());
    }

    private static void shadowOfLooperIdle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
