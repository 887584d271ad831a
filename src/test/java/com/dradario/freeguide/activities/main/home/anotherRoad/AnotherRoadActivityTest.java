package com.dradario.freeguide.activities.main.home.anotherRoad;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.MainActivityTest;
import com.dradario.freeguide.model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Home's alternative roads: the relief routes with their times, and one route's detail. */
@RunWith(RobolectricTestRunner.class)
public class AnotherRoadActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        MainActivityTest.closeMain();
    }

    @Test
    public void theRoutesShowTheirTimesAndOpenTheirDetail() {
        AppTestSupport.server();
        MainActivity main = MainActivityTest.startMain(app).get();
        // The button is clicked only once the configurations are non-null and non-empty, waiting
        // up to 10 s.
        assertTrue(waitFor(() -> User.getsInstance(app).getReliefConfigs() != null && !User.getsInstance(app).getReliefConfigs().isEmpty(), 10000));
        // Drops the intents queued while the main screen started, so getNextStartedActivity below
        // returns the one caused by the click.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.btn_anotherRoad).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AnotherRoadActivity.class.getName(), intent.getComponent().getClassName());

        AnotherRoadActivity list = Robolectric.buildActivity(AnotherRoadActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_otherroad);
        // A child count above zero alone does not show that the time has been written. The poll
        // also requires the first row's time text to contain the character.
        assertTrue(waitFor(() -> rows.getChildCount() > 0
                && ((TextView) rows.getChildAt(0).findViewById(R.id.txt_freeway_time)).getText().toString().contains("分"), 10000));
        rows.getChildAt(0).performClick();
        // No queue clearing is needed here, because building the list screen directly starts
        // nothing, so the row's click gives the next intent.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(AnotherRoadDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(AnotherRoadDetailActivity.class, detail).setup().get().isFinishing());
    }
}
