/*
 * Robolectric tests of TripTimeActivity, started with a mode extra and the trip as Gson JSON under
 * trip_data. Mode 0 shows real-time sections and leads to TrackActivity, whose distance to the end
 * follows GpsUpdate events posted on the default EventBus. Mode 1 shows a bar chart for a set
 * departure, or a date picker without one. A travel_prediction extra closes the screen with a
 * toast. Data comes from the server set up in serve, so assertions poll with waitFor.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.event.GpsUpdate;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import common.library.db.dbfreeway.model.Tripplan;
import common.library.module.BambooFigure;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Travel time for a saved trip, opened as the trip tab opens it (extras mode and trip_data). */
@RunWith(RobolectricTestRunner.class)
public class TripTimeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() {
        AppTestSupport.server();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * mode selects the view: 0 is real time and 1 is future in the tests below.
     */
    private TripTimeActivity open(int mode, Tripplan trip) {
        return Robolectric.buildActivity(TripTimeActivity.class, new Intent(app, TripTimeActivity.class)
                .putExtra("mode", mode).putExtra("trip_data", new Gson().toJson(trip))).setup().get();
    }

    private static Tripplan keelungToHsinchu() {
        Tripplan trip = new Tripplan();
        trip.setStartFreewayId("1");
        trip.setStartIId("1001");
        trip.setStartIName("國道1號基隆交流道");
        trip.setStartIEngName("Keelung");
        trip.setEndFreewayId("1");
        trip.setEndIId("1007");
        trip.setEndIName("國道1號新竹交流道");
        trip.setEndIEngName("Hsinchu");
        // Keelung (1001) to Hsinchu (1007) on freeway 1, mode T; the 95.0 route length checked
        // below comes from this pair.
        trip.setMode("T");
        return trip;
    }

    private static String text(TripTimeActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void realTimeShowsTheRouteAndTrackingFollowsIt() {
        TripTimeActivity screen = open(0, keelungToHsinchu());
        RecyclerView sections = screen.findViewById(R.id.instant_recyclerview);
        // Sections and content arrive later, so the test polls up to 8000 ms until the list has
        // rows and layout_content is visible.
        assertTrue(waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0
                && screen.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE, 8000));
        assertEquals("95.0", text(screen, R.id.drive_mile));
        assertTrue(Integer.parseInt(text(screen, R.id.drive_time_min)) > 0);

        screen.findViewById(R.id.icon_track).performClick();
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(TrackActivity.class.getName(), track.getComponent().getClassName());
        TrackActivity tracking = Robolectric.buildActivity(TrackActivity.class, track).setup().get();
        TextView toEnd = tracking.findViewById(R.id.txt_to_end);
        assertTrue(waitFor(() -> toEnd.getText().toString().startsWith("95.0"), 8000));
        BambooFigure atWugu = new BambooFigure();
        atWugu.setLocationId("1004");
        atWugu.setFreewayId("1");
        // A GPS fix at location 1004 on freeway 1, posted on the default bus, moves the remaining
        // distance from 95.0 to 62.0.
        EventBus.getDefault().post(new GpsUpdate(atWugu));
        assertTrue(waitFor(() -> toEnd.getText().toString().startsWith("62.0"), 8000));
    }

    @Test
    public void futureShowsTheChartForTheChosenDeparture() {
        Tripplan trip = keelungToHsinchu();
        // A departure tomorrow at 17:30 gives the chart its bars; without one, the date picker of
        // the next test appears instead.
        trip.setStartDate(LocalDate.now().plusDays(1).toString());
        trip.setStartTime("17:30:00");
        TripTimeActivity screen = open(1, trip);
        HorizontalBarChart chart = screen.findViewById(R.id.chart);
        assertTrue(waitFor(() -> chart.getData() != null
                && screen.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE, 8000));
        IBarDataSet bars = chart.getData().getDataSets().get(0);
        assertEquals(7, bars.getEntryCount());
        // x=12 is labelled one hour before (16:30, ahead of the southbound rush), x=10 half an hour before (17:00)
        assertEquals("16 : 30", chart.getXAxis().getValueFormatter().getFormattedValue(12f, null));
        assertEquals(12f, bars.getEntryForIndex(0).getX(), 0f);
        assertEquals(10f, bars.getEntryForIndex(1).getX(), 0f);
        assertTrue(bars.getEntryForIndex(0).getY() < bars.getEntryForIndex(1).getY());
        assertEquals("95.0", text(screen, R.id.drive_mile));
    }

    @Test
    public void withoutADepartureTheFutureTabOffersTheServersDates() {
        open(1, keelungToHsinchu());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 8000));
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // Integer division floors to whole days: a max date 6.5 days away yields 6 and one 7.2
        // days away yields 7, so both are accepted.
        long days = (picker.getMaxDate() - System.currentTimeMillis()) / 86400000L;
        assertTrue("max date " + days + " days ahead", days >= 6 && days <= 7);
    }

    @Test
    public void aPredictionForAnUnsavedTripClosesWithItsMessage() {
        // The route 3001 to 3005, type t, comes in as JSON under travel_prediction; the screen
        // shows the toast checked below and is already finishing once setup returns.
        TripTimeActivity screen = Robolectric.buildActivity(TripTimeActivity.class, new Intent(app, TripTimeActivity.class)
                .putExtra("travel_prediction", "{\"start\":\"3001\",\"end\":\"3005\",\"type\":\"t\"}")).setup().get();
        assertEquals("時間預測無此路段", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
