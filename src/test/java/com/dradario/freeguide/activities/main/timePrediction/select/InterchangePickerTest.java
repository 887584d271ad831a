/*
 * Robolectric tests of the three interchange pickers, started for result from EditActivity when
 * its end point is tapped. Setup builds EditActivity from a Keelung-to-Hsinchu trip. open taps the
 * end point, chooses a dialog row and checks which picker started; the test then builds that
 * picker, taps a result row, and answer returns the result to the editor. answer also checks that
 * txt_end shows the picked interchange's full name. Tests cover picking from the list, by keyword
 * and by location, a wider radius and a refused keyword.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.timePrediction.EditActivity;
import com.dradario.freeguide.model.User;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import common.library.db.dbfreeway.model.Tripplan;
import common.library.response.interchange.Interchange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The three interchange pickers, reached from a trip's end point on the trip edit screen. */
@RunWith(RobolectricTestRunner.class)
public class InterchangePickerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private EditActivity editor;

    @Before
    public void openATrip() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Tripplan trip = new Tripplan();
        trip.setStartFreewayId("1");
        trip.setStartIId("1001");
        trip.setStartIEngName("Keelung");
        trip.setEndFreewayId("1");
        trip.setEndIEngName("Hsinchu");
        trip.setStartIName("國道1號基隆交流道");
        trip.setEndIId("1007");
        trip.setEndIName("國道1號新竹交流道");
        trip.setMode("T");
        // The trip comes in as Gson JSON under data; only the start and end fields and mode T are
        // set.
        editor = Robolectric.buildActivity(EditActivity.class, new Intent(app, EditActivity.class)
                .putExtra("data", new Gson().toJson(trip))).setup().get();
    }

    /** Taps the end point and chooses one of the pickers the dialog offers. */
    private <T extends Activity> IntentForResult open(int choice, Class<T> picker) {
        // Dialog rows map to pickers as the tests use them: 0 is the list, 1 the keyword search, 2
        // nearby by location.
        editor.findViewById(R.id.costLay_end).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_layout)).getChildAt(choice).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // Fails the test at once when the chosen row starts a different picker than expected.
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    /** Hands the picker's answer back to the trip, which shows the picked end point. */
    private Interchange answer(IntentForResult started, Activity picker) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker must have set RESULT_OK; its result intent is then handed to the editor by
        // hand.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The interchange is read back from the same data extra, so the check below compares the
        // editor's text with what the picker returned.
        Interchange picked = new Gson().fromJson(shadowOf(picker).getResultIntent().getStringExtra("data"), Interchange.class);
        assertEquals(picked.getFullName(), ((TextView) editor.findViewById(R.id.txt_end)).getText().toString());
        return picked;
    }

    private static void tapRow(RecyclerView list, int row, int id) {
        // Idling first lets the list lay out its rows; findViewHolderForAdapterPosition returns
        // null for a row not laid out, and the click then throws. An id of 0 taps the whole row
        // instead of a child view.
        ShadowLooper.idleMainLooper();
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    @Test
    public void anEndIsPickedFromTheListBySearchAndNearby() {
        IntentForResult started = open(0, InterchangeListActivity.class);
        InterchangeListActivity list = Robolectric.buildActivity(InterchangeListActivity.class, started.intent).setup().get();
        tapRow(list.findViewById(R.id.recycleview_road), 1, 0);
        // Row 1 of the list is 1002; adding an empty string turns the id into text for the
        // compare.
        assertEquals("1002", answer(started, list).getLocationId() + "");

        started = open(1, InterchangeSearchActivity.class);
        InterchangeSearchActivity search = Robolectric.buildActivity(InterchangeSearchActivity.class, started.intent).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("中和", false);
        RecyclerView found = search.findViewById(R.id.search_recycleview);
        ShadowLooper.idleMainLooper();
        // The keyword 中和 matches two interchanges, and the second is 6403.
        assertEquals(2, found.getAdapter().getItemCount());
        tapRow(found, 1, 0);
        assertEquals("6403", answer(started, search).getLocationId() + "");

        started = open(2, InterchangeLocationActivity.class);
        InterchangeLocationActivity nearby = Robolectric.buildActivity(InterchangeLocationActivity.class, started.intent).setup().get();
        Location atWugu = new Location("fused");
        atWugu.setLatitude(25.075);
        atWugu.setLongitude(121.45);
        // The position goes straight to onLocationChanged; at 25.075, 121.45 the default radius
        // finds two interchanges, and the first listed is 1004.
        nearby.onLocationChanged(atWugu);
        RecyclerView near = nearby.findViewById(R.id.recycleview_loc_search);
        ShadowLooper.idleMainLooper();
        assertEquals(2, near.getAdapter().getItemCount());
        tapRow(near, 0, 0);
        assertEquals("1004", answer(started, nearby).getLocationId() + "");
    }

    @Test
    public void aWiderRadiusFindsMoreAndAnInvalidKeywordIsRefused() {
        IntentForResult started = open(2, InterchangeLocationActivity.class);
        InterchangeLocationActivity nearby = Robolectric.buildActivity(InterchangeLocationActivity.class, started.intent).setup().get();
        Location atWugu = new Location("fused");
        atWugu.setLatitude(25.075);
        atWugu.setLongitude(121.45);
        nearby.onLocationChanged(atWugu);
        // km_layout opens a radius choice; row 2 must widen it, since more than the two earlier
        // results are expected.
        nearby.findViewById(R.id.km_layout).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_layout)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView near = nearby.findViewById(R.id.recycleview_loc_search);
        assertTrue(near.getAdapter().getItemCount() > 2);

        started = open(1, InterchangeSearchActivity.class);
        InterchangeSearchActivity search = Robolectric.buildActivity(InterchangeSearchActivity.class, started.intent).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("'; drop", false);
        // A keyword holding a quote and a semicolon is rejected as typed: the search field's
        // TextInputLayout shows invalid_input as its error.
        assertEquals(app.getString(R.string.invalid_input),
                ((com.google.android.material.textfield.TextInputLayout) search.findViewById(R.id.til_et_search)).getError().toString());
    }
}
