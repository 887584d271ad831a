/*
 * Tests the traffic map's layer picker using the TrafficTab helpers to open the traffic tab and
 * tap views. openPicker taps the map's info icon and returns the filter grid, and tapLayer taps
 * each row whose filter name matches. Confirming with the sure button stores each layer in SPUtils
 * as a "true" or "false" string and loads a javascript:setMarkerFilter(...) URL into the map's
 * WebView.
 */
package com.dradario.freeguide.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficTab;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.GisMapFragment;
import com.dradario.freeguide.adapter.Filteradpter;

import common.spf.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The map's layer picker stores the chosen layers and sends them to the page. */
@RunWith(RobolectricTestRunner.class)
public class MapFilterTest {

    private static RecyclerView openPicker(MainActivity main) {
        // Tapping the info icon opens the filter window, which the next line checks is visible.
        TrafficTab.tap(GisMapFragment.getIns().getView().findViewById(R.id.iv_info));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_filter_window_one).getVisibility());
        RecyclerView grid = main.findViewById(R.id.filter_recyclerview);
        return grid;
    }

    private static void tapLayer(RecyclerView grid, String name) {
        // findViewHolderForAdapterPosition returns null for a row without a bound holder, so the
        // rows have to be shown before they are tapped by position.
        TrafficTab.firstShown(grid, R.id.filter_text);
        // Every row whose name matches is tapped, so a name that appears twice would be toggled
        // twice.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++)
            if (((Filteradpter) grid.getAdapter()).getFilterSettingItem(i).getFilterName().equals(name))
                TrafficTab.tap(grid.findViewHolderForAdapterPosition(i).itemView);
    }

    @Test
    public void chosenLayersReachThePageAndAreStored() throws Exception {
        MainActivity main = TrafficTab.open();
        SPUtils sp = SPUtils.getInstance(main.getApplicationContext(), "");
        // Starting from "false" means the single tap below turns the layer on.
        sp.putString("Cctv", "false");
        RecyclerView grid = openPicker(main);
        tapLayer(grid, "Cctv");
        TrafficTab.tap(main.findViewById(R.id.btn_sure));

        assertEquals("true", sp.getString("Cctv"));
        String js = shadowOf((WebView) GisMapFragment.getIns().getView().findViewById(R.id.wv)).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:setMarkerFilter("));
        // Removing the prefix and the closing parenthesis leaves the JSON object that was passed
        // to setMarkerFilter.
        JSONObject sent = new JSONObject(js.substring("javascript:setMarkerFilter(".length(), js.length() - 1));
        assertTrue(sent.getBoolean("cctv"));
    }

    @Test
    public void radarAndRainExcludeEachOther() {
        MainActivity main = TrafficTab.open();
        SPUtils sp = SPUtils.getInstance(main.getApplicationContext(), "");
        sp.putString("radar", "false");
        sp.putString("precipitation", "false");
        RecyclerView grid = openPicker(main);
        tapLayer(grid, "radar");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        tapLayer(grid, "precipitation");
        TrafficTab.tap(main.findViewById(R.id.btn_sure));
        assertEquals("false", sp.getString("radar"));
        assertEquals("true", sp.getString("precipitation"));
    }
}
