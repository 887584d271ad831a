package com.dradario.freeguide.activities.main.home.other;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.google.android.material.tabs.TabLayout;

import common.library.api.Uris;
import common.library.db.dbfreeway.DbFreewayOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

/** The other-info hub (Home's 其他資訊) and its pages. */
@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Pending started intents are cleared first so the intent returned comes from this click only,
     * not from setup or an earlier click. Idling the main looper lets any work the click handler
     * posted run before the queue is read. Returns null if the click started nothing.
     */
    private Intent clicked(View view) {
        shadowOf(app).clearNextStartedActivities();
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * getChildAt indexes attached child views, not adapter positions, so this only reaches rows
     * that are laid out; the wait below for more than four children covers positions 0 to 4.
     */
    private static TextView row(RecyclerView rows, int pos) {
        return rows.getChildAt(pos).findViewById(R.id.textview_other);
    }

    @Test
    public void eachRowOpensItsPageAndTheReservedItemsFollow() {
        AppTestSupport.server();
        Activity other = Robolectric.buildActivity(OtherActivity.class, new Intent(app, OtherActivity.class)).setup().get();
        RecyclerView rows = other.findViewById(R.id.recycleview_other);
        // The rows come from the server asynchronously, so this polls for up to 10000 ms until at
        // least five rows are attached.
        assertTrue(waitFor(() -> rows.getChildCount() > 4, 10000));
        assertEquals(RoadShoulderActivity.class.getName(), clicked(row(rows, 0)).getComponent().getClassName());
        Intent maps = clicked(row(rows, 1));
        assertEquals(HighwayMapActivity.class.getName(), maps.getComponent().getClassName());
        assertEquals(FourSeasonActivity.class.getName(), clicked(row(rows, 2)).getComponent().getClassName());
        Intent toll = clicked(row(rows, 3));
        // Row 3 opens the toll web address in a viewer through ACTION_VIEW, not an in-app screen,
        // so the action and data are checked instead of a component.
        assertEquals(Intent.ACTION_VIEW, toll.getAction());
        assertEquals(Uris.WEB_TOLL, toll.getDataString());

        // The intent from row 4 starts a real ReservedItemActivity, and its title must equal the
        // row's label, so the row has to pass along its own item.
        Activity item = Robolectric.buildActivity(ReservedItemActivity.class, clicked(row(rows, 4))).setup().get();
        assertEquals(row(rows, 4).getText().toString(), ((TextView) item.findViewById(R.id.txt_news_detail_title)).getText().toString());

        // The selected region's map opens full size.
        Activity map = Robolectric.buildActivity(HighwayMapActivity.class, maps).setup().get();
        // Selecting the south tab before opening the full-size map is what makes the map carry
        // index 2 in the assertion below.
        map.findViewById(R.id.tab_south).performClick();
        Intent big = clicked(map.findViewById(R.id.btn_big_map));
        assertEquals(BigMapActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(2, big.getIntExtra("index", -1));
    }

    @Test
    public void fourSeasonsComeFromTheServerAndFromTheStoredRowsWhenItFails() {
        StandInServer server = AppTestSupport.server();
        // Clearing the stored season rows forces the first load to come from the server. The
        // offline check below relies on the rows this load stores.
        DbFreewayOpenHelper.getInstance(app).deleteSeasonView();
        Activity page = Robolectric.buildActivity(FourSeasonActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.service_news_recyclerview);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0, 10000));
        // This count is kept as the expected size for the offline page, which must fall back to
        // the stored rows.
        int seasons = list.getAdapter().getItemCount();

        // Service-area news tab: a tapped row opens its link.
        TabLayout tabs = page.findViewById(R.id.fourseason_tab);
        // Tab 1 shows service-area news; its rows are clicked through the same clear, click and
        // idle helper as the hub rows.
        tabs.getTabAt(1).select();
        assertTrue(waitFor(() -> list.getChildCount() > 0, 10000));
        Intent link = clicked(list.getChildAt(0));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().startsWith(server.base() + "/page/service/"));

        // While maintenance is set to 503 the server fails its requests. The finally block resets
        // it to 0 so a failed assertion cannot leave later tests with a failing server.
        server.setMaintenance(503);
        try {
            Activity offline = Robolectric.buildActivity(FourSeasonActivity.class).setup().get();
            RecyclerView stored = offline.findViewById(R.id.service_news_recyclerview);
            // The condition is never true, so this only lets 1000 ms pass for the failed request
            // and the fallback to stored rows to settle before counting.
            waitFor(() -> false, 1000);
            assertEquals(seasons, stored.getAdapter().getItemCount());
        } finally {
            server.setMaintenance(0);
        }
    }
}
