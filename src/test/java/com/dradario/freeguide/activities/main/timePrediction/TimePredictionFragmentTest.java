/*
 * Robolectric tests of the trip tab, opened as the fourth tab of MainActivity after the splash.
 * Interchanges are chosen through the keyword picker: pick taps a point, takes the search row of
 * the choice dialog, types a keyword, takes the first match and feeds the picker's result back to
 * MainActivity. send taps send and decodes the trip JSON handed to TripTimeActivity; stored looks
 * a trip up in the freeway database; listedRow binds its row of the trip list. Tests cover saving
 * and listing, refused trips, via order, and the register and unregister posts the server records.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.timePrediction.select.InterchangeSearchActivity;
import com.dradario.freeguide.activities.splash.SplashActivity;
import com.dradario.freeguide.adapter.TripplanAdapter;
import com.dradario.freeguide.adapter.midPoint.RvMidPointAdapter;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.utils.liors.MySpinner;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;

/** Trip plans on the trip tab, built from interchanges picked by keyword. */
@RunWith(RobolectricTestRunner.class)
public class TimePredictionFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final StandInServer server = AppTestSupport.server();
    private MainActivity main;
    private View tab;

    @Before
    public void openTheTripTab() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        User.getsInstance(app).setFirst_flag(false);
        User.getsInstance(app).setTeach_flag(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(app).clearNextStartedActivities();
        ((TabLayout) main.findViewById(R.id.vp_tab)).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        // The root view of the hint text, so lookups through tab reach any view in the window, not
        // only the fragment's.
        tab = main.findViewById(R.id.txt_plz_add_trip).getRootView();
    }

    private void tap(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Chooses a row of the choice dialog on top (its rows are radio buttons). */
    static void choose(int position) {
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_layout);
        rows.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Taps a point, chooses the keyword picker, types the keyword and takes its first match. */
    private void pick(int point, String keyword) {
        tap(tab, point);
        // Row 1 of the point's choice dialog is the keyword picker;
        // getNextStartedActivityForResult then yields the InterchangeSearchActivity intent.
        choose(1);
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        InterchangeSearchActivity search = Robolectric.buildActivity(InterchangeSearchActivity.class, started.intent).setup().get();
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(keyword, false);
        ShadowLooper.idleMainLooper();
        RecyclerView found = search.findViewById(R.id.search_recycleview);
        // Row 0 is the first match; this throws if no row is laid out at position 0, as when the
        // keyword matches nothing.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's result code and intent are delivered to MainActivity by hand, since nothing
        // else returns them in the test.
        shadowOf(main).receiveResult(started.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private Tripplan send() {
        tap(tab, R.id.btn_send);
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(TripTimeActivity.class.getName(), opened.getComponent().getClassName());
        // Decoding trip_data gives the Tripplan the tab sent, whose id the tests use to find it in
        // the database and in the list.
        return new Gson().fromJson(opened.getStringExtra("trip_data"), Tripplan.class);
    }

    private Tripplan stored(int id) {
        // A linear scan by id over the stored trips; it returns null once the trip is gone, which
        // the delete check relies on.
        for (Tripplan t : DbFreewayOpenHelper.getInstance(app).getTripPLanListByShortTime()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /** Binds the trip list's row for a trip to the holder given (a recycled row), or to a new one. */
    private RecyclerView.ViewHolder listedRow(RecyclerView.ViewHolder holder, int id) {
        // The loop below finds the adapter position of the trip by id; with no such trip, get(row)
        // runs past the list and throws.
        RecyclerView listed = tab.findViewById(R.id.recycleview_time);
        TripplanAdapter plans = (TripplanAdapter) listed.getAdapter();
        int row = 0;
        while (plans.getTripplans().get(row).getId() != id) {
            row++;
        }
        // The raw cast lets the test call createViewHolder and bindViewHolder, which are typed on
        // the adapter's holder class; view type 0 is passed when a row is created.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter) plans;
        if (holder == null) {
            holder = rows.createViewHolder(listed, 0);
        }
        // Binding onto a passed holder reuses the same views, so text left from an earlier bind
        // stays unless the adapter resets it.
        rows.bindViewHolder(holder, row);
        return holder;
    }

    @Test
    public void aTripFromStartMidAndEndIsSavedListedAndOpened() {
        pick(R.id.costLay_start, "基隆");
        pick(R.id.costLay_end, "新竹");
        pick(R.id.btn_addMid, "圓山");
        Tripplan sent = send();
        // In the server's data the keywords give 基隆 as 1001, 新竹 as 1007 and 圓山 as 1003; the end is
        // read from the stored copy to show the trip was saved.
        assertEquals("1001", sent.getStartIId());
        assertEquals("1003", sent.getMidPointsArray().get(0).getId());
        assertEquals("1007", stored(sent.getId()).getEndIId());
        // picked by keyword, its roads are ones the future tab predicts for
        assertTrue(sent.isValidFutureTrip());
        RecyclerView listed = tab.findViewById(R.id.recycleview_time);
        ShadowLooper.idleMainLooper();
        assertTrue(listed.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, tab.findViewById(R.id.txt_plz_add_trip).getVisibility());
        // a recycled row that showed a via count shows none for a trip without via
        RecyclerView.ViewHolder row = listedRow(null, sent.getId());
        TextView via = row.itemView.findViewById(R.id.tv_midCount);
        // One via gives the count text 1站. After the array is emptied on the adapter's own
        // Tripplan and the same holder is rebound, that TextView must read empty.
        assertEquals("1站", via.getText().toString());
        for (Tripplan t : ((TripplanAdapter) listed.getAdapter()).getTripplans()) {
            if (t.getId() == sent.getId()) {
                t.setMidPointsArray(new java.util.ArrayList<>());
            }
        }
        listedRow(row, sent.getId());
        assertEquals("", via.getText().toString());
    }

    @Test
    public void aTripWithoutAnEndOrEndingWhereItStartsIsRefused() {
        ImageButton send = tab.findViewById(R.id.btn_send);
        pick(R.id.costLay_start, "基隆");
        assertFalse(send.isClickable());
        assertEquals(50, send.getImageAlpha());
        // Picking 基隆 again as the end makes start and end equal; send stays disabled and a dialog
        // shows no_the_same in app_content.
        pick(R.id.costLay_end, "基隆");
        assertFalse(send.isClickable());
        assertEquals(app.getString(R.string.no_the_same),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.app_content)).getText().toString());
    }

    @Test
    public void reorderedMidPointsAreTheOnesSent() {
        pick(R.id.costLay_start, "基隆");
        pick(R.id.costLay_end, "新竹");
        pick(R.id.btn_addMid, "圓山");
        pick(R.id.btn_addMid, "林口");
        RecyclerView mids = tab.findViewById(R.id.rv_mid_points);
        ((RvMidPointAdapter) mids.getAdapter()).onItemMove(1, 0);
        Tripplan sent = send();
        assertEquals("1005", sent.getMidPointsArray().get(0).getId());
        assertEquals("1003", sent.getMidPointsArray().get(1).getId());
    }

    @Test
    public void anEditedSubscriptionIsRegisteredAndADeletedOneUnregistered() {
        User.getsInstance(app).setMain_subscribe_travel(true);
        pick(R.id.costLay_start, "基隆");
        pick(R.id.costLay_end, "新竹");
        int id = send().getId();
        // Counts registration posts so far, so the edit's post sits at index posted and the
        // deletion's at posted + 1.
        int posted = server.posted("/api/registerLBSTripPlanning").size();

        tap(listedRow(null, id).itemView, R.id.btn_edit);
        IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit.intent).setup().get();
        View form = editor.getWindow().getDecorView();
        // The edit form steps are: switch the subscription on, name it 上班, open the time choice
        // and take row 0, confirm the days dialog, accept the alert's positive button, then tap
        // send.
        tap(form, R.id.btn_subscribe_switch);
        ((TextView) editor.findViewById(R.id.edit_subscribe_name)).setText("上班");
        tap(form, R.id.layout_subscribe_time);
        choose(0);
        Dialog days = ShadowDialog.getLatestDialog();
        days.findViewById(R.id.app_confirm).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        tap(form, R.id.btn_send);
        // The editor's result goes to MainActivity by hand. That must lead both to a new
        // registration post and to a non-empty subscription_id on the stored trip, polled for up
        // to 5000 ms.
        shadowOf(main).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(waitFor(() -> server.posted("/api/registerLBSTripPlanning").size() > posted
                && !stored(id).getSubscription_id().isEmpty(), 5000));
        Map<String, String> registered = server.posted("/api/registerLBSTripPlanning").get(posted);
        // The edit's post carries action 2, and trip_setting starts with the name and ends with
        // start id, end id and mode t.
        assertEquals("2", registered.get("action"));
        assertTrue(registered.get("trip_setting").startsWith("上班,"));
        assertTrue(registered.get("trip_setting").endsWith(",1001,1007,t"));

        ((MySpinner) tab.findViewById(R.id.spinner)).setSelection(0);
        // Spinner item 0 on the tab opens DeleteActivity for result; its spinner_delete item 0 and
        // delete_btn remove the trip, and the next post carries action 3.
        IntentForResult delete = shadowOf(main).getNextStartedActivityForResult();
        DeleteActivity deleter = Robolectric.buildActivity(DeleteActivity.class, delete.intent).setup().get();
        ((MySpinner) deleter.findViewById(R.id.spinner_delete)).setSelection(0);
        tap(deleter.getWindow().getDecorView(), R.id.delete_btn);
        shadowOf(main).receiveResult(delete.intent, shadowOf(deleter).getResultCode(), shadowOf(deleter).getResultIntent());
        assertTrue(waitFor(() -> stored(id) == null, 5000));
        assertEquals("3", server.posted("/api/registerLBSTripPlanning").get(posted + 1).get("action"));
    }
}
