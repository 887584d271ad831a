/*
 * Robolectric tests of the traffic tab's sub-tabs. TrafficTab.open gives a MainActivity on this
 * tab, page reads the fragment held in fl_content, and tab finds toolbar views on the tab's own
 * root before a deep search. Tests tap sub-tabs and toolbar icons, then check the page shown, icon
 * visibility and the activity started. They also check the consent gate on live images and the
 * road id SelectRoadActivity reports for each bridge choice.
 */
package com.dradario.freeguide.activities.main.trafficConditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.favorite.FavoriteActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.GisMapFragment;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.SelectRoadActivity;
import com.dradario.freeguide.activities.main.trafficConditions.roadArea.RoadAreaFragment;
import com.dradario.freeguide.activities.main.trafficConditions.roadIncList.RoadIncListFragment;
import com.dradario.freeguide.activities.splash.PrivacyWebActivity;
import com.dradario.freeguide.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The traffic tab swaps its four pages, shows the toolbar icons each page has and switches ground and elevated road. */
@RunWith(RobolectricTestRunner.class)
public class TrafficConditionsFragmentTest {

    private static Object page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** A view of the tab itself, not of the page in it (the map page has an iv_favorite too). */
    private static View tab(int id) {
        ViewGroup root = (ViewGroup) TrafficConditionsFragment.getIns().getView();
        // Direct children are checked first because a deep findViewById could return the map
        // page's own iv_favorite; the deep search only serves views not at the top level.
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i).getId() == id) return root.getChildAt(i);
        return root.findViewById(id);
    }

    @Test
    public void subTabsSwapPagesAndToolbar() {
        MainActivity main = TrafficTab.open();
        assertTrue(page(main) instanceof GisMapFragment);
        // The GIS map is the first page, with iv_track shown and iv_pbs hidden.
        assertEquals(View.VISIBLE, tab(R.id.iv_track).getVisibility());
        assertEquals(View.GONE, tab(R.id.iv_pbs).getVisibility());

        TrafficTab.tap(tab(R.id.iv_favorite));
        assertNotNull(TrafficTab.nextStarted(FavoriteActivity.class));

        TrafficTab.tap(tab(R.id.tv_road_area));
        // Polls up to 2000 ms for the swap; the cast on the next line is what fails if the page
        // never becomes a RoadAreaFragment.
        AppTestSupport.waitFor(() -> page(main) instanceof RoadAreaFragment, 2000);
        WebView page = ((RoadAreaFragment) page(main)).getView().findViewById(R.id.wv);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/wv"));
        // On the road area page the favorite icon is hidden, and its WebView has loaded a URL
        // ending in /wv.
        assertEquals(View.GONE, tab(R.id.iv_favorite).getVisibility());

        TrafficTab.tap(tab(R.id.tv_road_inc_list));
        AppTestSupport.waitFor(() -> page(main) instanceof RoadIncListFragment, 2000);
        // The road incident list is reported as traffic tab 4.
        assertEquals(4, TrafficConditionsFragment.getCurrentTrafficTab());
    }

    @Test
    public void mapAndLiveImageWaitForPrivacyConsent() {
        MainActivity main = TrafficTab.open();
        TrafficTab.tap(tab(R.id.tv_road_area));
        User.getsInstance(main).setAgree_flag(false);
        TrafficTab.tap(tab(R.id.tv_live_image));
        assertNotNull(TrafficTab.nextStarted(PrivacyWebActivity.class));
        // The condition is never true, so this only lets 300 ms pass before checking that the page
        // did not leave road area while consent is off.
        AppTestSupport.waitFor(() -> false, 300);
        assertTrue(page(main) instanceof RoadAreaFragment);
    }

    @Test
    public void bridgeChoiceSwitchesTheStripBetweenGroundAndElevated() {
        TrafficTab.open();
        TrafficTab.tap(tab(R.id.tv_live_image));
        // Each pair is a row of the bridge choice dialog and the id SelectRoadActivity must then
        // report: row 1 gives N1H and row 0 gives 1.
        for (String[] choice : new String[][]{{"1", "N1H"}, {"0", "1"}}) {
            TrafficTab.tap(tab(R.id.iv_bridge));
            ViewGroup choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choice_layout);
            ((RadioButton) choices.getChildAt(Integer.parseInt(choice[0]))).setChecked(true);
            // Checking the radio button makes the choice; two seconds of looper time let it take
            // effect before the id is read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(choice[1], SelectRoadActivity.getId());
        }
    }
}
