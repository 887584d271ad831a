/*
 * Robolectric tests of FavoriteActivity, fed from two sides: rest stops hearted on the main
 * screen's service tab, and favourite cameras written straight into the Room store. setUp goes
 * through SplashActivity, builds MainActivity from the intent it starts, selects tab 4 and empties
 * the stored rest-stop favourites. heart selects a service sub-tab and hearts the first row of the
 * fragment for the matching road. favourites waits for both the store and the opened list to hold
 * an expected count. The tests cover delete mode, leaving delete mode by switching tabs, filtering
 * by road, and falling back to all roads once a road's last camera is gone.
 */
package com.dradario.freeguide.activities.main.home.favorite;

import static com.dradario.freeguide.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.service.ServiceFragmentTest;
import com.dradario.freeguide.activities.main.service.tab.ServiceRoadFragment;
import com.dradario.freeguide.activities.splash.SplashActivity;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.utils.liors.MySpinner;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import common.library.db.room.RoomDbManager;
import common.library.db.room.entities.RestingStop;
import common.library.response.CctvResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Favourites: a rest stop hearted on the service tab and removed in delete mode, and favourite cameras by road. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity main;
    /**
     * One store manager per test. It is used only after init in setUp.
     */
    private final RoomDbManager room = new RoomDbManager();

    @Before
    public void openTheServiceTab() {
        AppTestSupport.server();
        // Picasso's content provider is set up by hand, since Robolectric does not start providers
        // on its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // With the first-run and teach flags off, the splash screen is expected to go straight to
        // MainActivity.
        User.getsInstance(app).setFirst_flag(false);
        User.getsInstance(app).setTeach_flag(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Two seconds on the main looper's clock let the splash start its next screen, whose
        // intent builds main below.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Clears startup intents, so the next intent read in favourites is the one from the
        // favourite button.
        shadowOf(app).clearNextStartedActivities();
        ((TabLayout) main.findViewById(R.id.vp_tab)).getTabAt(4).select();
        ShadowLooper.idleMainLooper();
        room.init(app);
        // Runs after init, so each test starts with no hearted stops left by an earlier test.
        clearFavourites();
    }

    private void clearFavourites() {
        // Deletes by id every stop that getRestByMile(true) returns, which is the same query the
        // tests count with.
        for (RestingStop stop : room.getRestByMile(true)) {
            room.deleteRest(stop.getId());
        }
    }

    /** Hearts the first rest stop on a road's page of the service tab. */
    private void heart(int tab, int road) {
        ((TabLayout) main.findViewById(R.id.tabService)).getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "fragment_index" argument, not by tab position: tab 0
            // is taken as road 1 and tab 1 as road 3. Every fragment that matches gets a click.
            if (f instanceof ServiceRoadFragment && f.getArguments().getInt("fragment_index") == road) {
                RecyclerView stops = f.getView().findViewById(R.id.rvService);
                // The rows load after the tab is selected, so this waits up to 8 s before clicking
                // row 0.
                assertTrue(waitFor(() -> stops.getAdapter().getItemCount() > 0, 8000));
                ServiceFragmentTest.row(stops, 0).findViewById(R.id.ibtnAddFavorite).performClick();
            }
        }
    }

    /** The favourites screen as the service tab's heart button opens it. */
    private FavoriteActivity favourites(int count) {
        // The store must reach the count before the screen opens, so the list reflects the hearts
        // just saved. The adapter is then polled for the same count.
        assertTrue(waitFor(() -> room.getRestByMile(true).size() == count, 5000));
        main.findViewById(R.id.ibtnFavorite).performClick();
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView listed = favorites.findViewById(R.id.rv_favoriteList);
        assertTrue(waitFor(() -> listed.getAdapter() != null && listed.getAdapter().getItemCount() == count, 5000));
        return favorites;
    }

    /** Delete mode from the list control, then "select all" from its menu. */
    private static void selectAllForDelete(FavoriteActivity favorites) {
        favorites.findViewById(R.id.img_listControl).performClick();
        MySpinner menu = favorites.findViewById(R.id.spinner_delete);
        menu.setSelection(0);
        menu.setSelection(0);
    }

    @Test
    public void aHeartedStopIsListedAndDeleteModeRemovesIt() {
        heart(0, 1);
        FavoriteActivity favorites = favourites(1);
        RecyclerView listed = favorites.findViewById(R.id.rv_favoriteList);
        selectAllForDelete(favorites);
        favorites.findViewById(R.id.btn_delete).performClick();
        // Both the store and the adapter must reach zero, and then the no-data view must be
        // visible.
        assertTrue(waitFor(() -> room.getRestByMile(true).isEmpty() && listed.getAdapter().getItemCount() == 0, 5000));
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.costLay_noData).getVisibility());
    }

    @Test
    public void switchingTabsLeavesDeleteMode() {
        heart(0, 1);
        FavoriteActivity favorites = favourites(1);
        selectAllForDelete(favorites);
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.lLay_delete).getVisibility());
        // Switching to the camera tab must hide the delete bar that selectAllForDelete showed.
        favorites.findViewById(R.id.tv_cctv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, favorites.findViewById(R.id.lLay_delete).getVisibility());
        clearFavourites(); // the service tab of the next test lists the stop as it is now
    }

    @Test
    public void choosingARoadListsOnlyItsStops() {
        heart(0, 1);
        // Two stops on different roads, so filtering to one road must leave one row out of two.
        heart(1, 3);
        FavoriteActivity favorites = favourites(2);
        RecyclerView listed = favorites.findViewById(R.id.rv_favoriteList);
        favorites.findViewById(R.id.ll_road).performClick();
        ListView roads = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks position 2 of the road dialog. The test only requires that one row remains and
        // that the label is no longer the "all" string.
        roads.performItemClick(null, 2, 2);
        assertTrue(waitFor(() -> listed.getAdapter().getItemCount() == 1, 5000));
        assertNotEquals(app.getString(R.string.favorite_mode_all), ((TextView) favorites.findViewById(R.id.tv_road)).getText().toString());
    }

    @Test
    public void aCameraRoadLeftWithoutFavouritesFallsBackToAllRoads() {
        for (String[] camera : new String[][]{{"fav-1", "1"}, {"fav-3", "3"}})
            room.upsertFavoriteCctv(new Gson().fromJson("{uniqueid:'" + camera[0] + "',freewayid:'" + camera[1]
                    + "',expresswayid:'0',roadid:'0',maindirection:'1',authoritycode:'',web_title:'',iphone_videourl:'',enabled:1,mileage:1000}", CctvResponse.FbCctv.class));
        // Built with no intent, and the controller is kept so the screen can be paused and resumed
        // later.
        ActivityController<FavoriteActivity> opened = Robolectric.buildActivity(FavoriteActivity.class).setup();
        FavoriteActivity favorites = opened.get();
        assertTrue(waitFor(() -> favorites.findViewById(R.id.ll_road).isShown(), 5000));
        favorites.findViewById(R.id.ll_road).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        // the camera is un-hearted on its own screen, and the list comes back twice
        room.deleteFavoriteCctv("fav-3");
        // Two pause-and-resume cycles, each followed by an idle. Only after the second is the
        // label required to be back to the "all" string.
        opened.pause().resume();
        ShadowLooper.idleMainLooper();
        opened.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.favorite_mode_all), ((TextView) favorites.findViewById(R.id.tv_road)).getText().toString());
        // Removes the remaining camera, so the store holds no favourite cameras for later tests.
        room.deleteFavoriteCctv("fav-1");
    }
}
