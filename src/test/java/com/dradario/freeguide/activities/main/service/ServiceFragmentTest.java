package com.dradario.freeguide.activities.main.service;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.service.tab.GalleryActivity;
import com.dradario.freeguide.activities.main.service.tab.ServiceAreaDetailActivity;
import com.dradario.freeguide.activities.main.service.tab.ServiceRoadFragment;
import com.dradario.freeguide.activities.splash.SplashActivity;
import com.dradario.freeguide.model.User;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The service-area tab, its list of rest stops from the server and a stop's detail. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void openTheServiceTab() {
        AppTestSupport.server();
        // Picasso takes its context from PicassoProvider, which Robolectric does not create by
        // itself, so it is set up before any screen loads pictures.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // With the first-run and intro flags cleared, the splash screen starts the main screen
        // directly rather than an intro.
        User.getsInstance(app).setFirst_flag(false);
        User.getsInstance(app).setTeach_flag(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds of main-looper time run the splash screen's delayed step, which queues the
        // main screen's intent.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The queue is cleared so intents started during setup do not answer later checks.
        shadowOf(app).clearNextStartedActivities();
        ((TabLayout) main.findViewById(R.id.vp_tab)).getTabAt(4).select();
        ShadowLooper.idleMainLooper();
    }

    /** The list of freeway 1's rest stops, once the server's answer is in. */
    private View road1() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Pages are told apart by their fragment_index argument, and index 1 is the freeway 1
            // list. The waitFor polls for up to 8000 ms until the server's stops reach the
            // adapter.
            if (f instanceof ServiceRoadFragment && f.getArguments().getInt("fragment_index") == 1) {
                View page = f.getView();
                RecyclerView list = page.findViewById(R.id.rvService);
                assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0, 8000));
                return page;
            }
        }
        throw new AssertionError("no freeway 1 page");
    }

    /** A row as the list's adapter binds it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter) list.getAdapter();
        RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(position));
        rows.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aStopIsListedAndItsDetailShowsFacilitiesPhotosCamerasAndFindsTheCar() {
        RecyclerView list = road1().findViewById(R.id.rvService);
        View row = row(list, 0);
        assertEquals("中壢服務區", ((TextView) row.findViewById(R.id.name)).getText().toString());
        tap(row, R.id.costLayChild);
        // The stop's detail is started for result from the main activity, so the request is kept
        // to route the detail's result back later.
        IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        ServiceAreaDetailActivity detail = Robolectric.buildActivity(ServiceAreaDetailActivity.class, opened.intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The phone number arrives with the detail data from the server, so the test polls for up
        // to 8000 ms until it is shown.
        assertTrue(waitFor(() -> "03-4525505".equals(((TextView) detail.findViewById(R.id.service_phone)).getText().toString()), 8000));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lLay_charge_info).getVisibility());

        tap(screen, R.id.img_rest);
        assertEquals(GalleryActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(screen, R.id.ibtn_serviceCctv);
        assertEquals(ServiceCctvDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        tap(screen, R.id.btn_find_car);
        // The detail's result code and intent are handed back to the main activity as if the
        // detail had returned, which is what moves the service pager.
        shadowOf(main).receiveResult(opened.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // After a RESULT_OK from find-car, the service pager is expected on page 4.
        assertEquals(4, ((ViewPager2) main.findViewById(R.id.vpService)).getCurrentItem());
    }

    @Test
    public void aFilterNoStopMeetsEmptiesTheListAndAllBringsItBack() {
        View page = road1();
        tap(main.getWindow().getDecorView(), R.id.ibtnFilter);
        RecyclerView filters = main.findViewById(R.id.rvFilter);
        ShadowLooper.idleMainLooper();
        // The filter row at position 6 is one no stop on freeway 1 meets, so confirming it with
        // btnSure leaves the list empty and shows the no-road text.
        row(filters, 6).performClick();
        tap(main.getWindow().getDecorView(), R.id.btnSure);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvNoRoad).getVisibility());
        tap(main.getWindow().getDecorView(), R.id.ibtnFilter);
        // The all button clears the filter, so the list is back and the no-road text is hidden.
        tap(main.getWindow().getDecorView(), R.id.btnAll);
        assertEquals(View.GONE, page.findViewById(R.id.tvNoRoad).getVisibility());
    }
}
