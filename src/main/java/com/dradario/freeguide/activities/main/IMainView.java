/*
 * Main-screen view callbacks that repeat the IBaseView methods without extending it, adding
 * location access, a broadcast dialog and filter updates.
 */
package com.dradario.freeguide.activities.main;

import android.content.Context;
import android.location.Location;

import com.dradario.freeguide.model.FilterSettingData;

import common.library.response.BroadcastDataResponse;

import java.util.ArrayList;

public interface IMainView {

    void updateView();

    void refreshApi(Object broadcastDataItem);

    void refreshViewFail(String message);

    void noInternetView(boolean value);

    Location getLocation();

    /**
     * Takes one typed broadcast item, whereas refreshApi accepts a plain Object.
     */
    void showBroadcastDialog(final BroadcastDataResponse.BroadcastDataItem broadcastDataItem);

    void updateFilterAdapter(ArrayList<FilterSettingData> filterSettingList);

    void showFilterAlert(String actionMsg, int loyaltyMarker);

    Context getContext();
}
