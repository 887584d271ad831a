/*
 * Runs ApiUtil requests against the server from AppTestSupport and checks what reaches the app.
 * One test resets relief_version to "0", calls MainPresenter.connectReliefRoad and waits for the
 * stored version to change, then expects a relief config whose map link is built on the server's
 * base address. The other sets the server to answer 404 and then 500, and expects onApiFailed once
 * per request and ConnectEvent.MAINTENANCE on the default EventBus, which this test object
 * subscribes to itself.
 */
package common.library.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.activities.main.MainPresenter;
import com.dradario.freeguide.event.ConnectEvent;
import com.dradario.freeguide.model.User;

import common.library.response.relief.ReliefConfig;
import common.spf.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubs.server.StandInServer;

/** The network layer: ApiUtil's requests reach the server and its answers reach the app's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ApiUtilTest {

    /**
     * Filled only while this object is registered on EventBus; failures collects onApiFailed
     * messages, and its size tells the polls how many requests have failed so far.
     */
    private final List<String> events = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();

    @Subscribe
    public void onConnectEvent(ConnectEvent event) {
        events.add(event.getMessage());
    }

    /** The start-up sync (MainPresenter) asks for the relief roads; the answer is parsed, stored and handed to User. */
    @Test
    public void startUpSyncParsesAndStoresTheReliefRoads() {
        StandInServer server = AppTestSupport.server();
        Context app = RuntimeEnvironment.getApplication();
        SPUtils prefs = SPUtils.getInstance(app, "SharePref");
        // Starting from "0" lets the poll below recognise any other stored value as a newly saved
        // version.
        prefs.putString("relief_version", "0");

        new MainPresenter(null, app).connectReliefRoad();

        assertTrue(AppTestSupport.waitFor(() -> !prefs.getString("relief_version", "0").equals("0"), 10000));
        List<String> maps = new ArrayList<>();
        for (ReliefConfig config : User.getsInstance(app).getReliefConfigs()) maps.add(config.getGotomap());
        // The collected links are the assertion message, so a failure shows what was stored.
        assertTrue(maps.toString(), maps.contains(server.base() + "/app_map?relief=1"));
    }

    /** 404 (a GET) and 500 (a POST) reach the callback as failures and post the maintenance event. */
    @Test
    public void notFoundAndServerErrorFailAndPostMaintenance() {
        StandInServer server = AppTestSupport.server();
        ApiCallBack callBack = new ApiCallBack() {
            @Override
            public void onApiSuccess(String responseString) {
            }

            @Override
            public void onApiFailed(String errorMessage) {
                failures.add(errorMessage);
            }
        };
        EventBus.getDefault().register(this);
        try {
            server.setMaintenance(404);
            ApiUtil.getIns().getBroadcastData(callBack);
            assertTrue(AppTestSupport.waitFor(() -> failures.size() == 1, 10000));
            assertTrue(events.toString(), events.contains(ConnectEvent.MAINTENANCE));

            // Cleared so the exact comparison below sees only the POST's events: the 500 must post
            // MAINTENANCE exactly once.
            events.clear();
            server.setMaintenance(500);
            ApiUtil.getIns().postSendReport(new HashMap<>(), callBack);
            assertTrue(AppTestSupport.waitFor(() -> failures.size() == 2, 10000));
            assertEquals("[" + ConnectEvent.MAINTENANCE + "]", events.toString());
        } finally {
            // Reset in finally so the failure status does not carry past this test even when an
            // assertion fails.
            server.setMaintenance(0);
            EventBus.getDefault().unregister(this);
        }
    }
}
