/*
 * Loads data for the CCTV detail screen and manages camera favourites. The two API methods parse
 * the JSON reply with Gson and pass the result, or the failure text, to the ICctvDetailView given
 * at construction. The traffic request takes its road code from SelectRoadActivity's static
 * selection. Favourite state is kept in a RoomDbManager set up in the constructor and is copied
 * onto each FbCctv's favourite flag. Section data can also be read from a local SQLite helper.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import android.content.Context;

import com.dradario.freeguide.activities.main.trafficConditions.liveImage.SelectRoadActivity;
import com.google.gson.Gson;

import common.enums.Road;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.room.RoomDbManager;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.CctvResponse;
import common.library.response.SectionTrafficDataResponse;

import java.util.ArrayList;
import java.util.List;

public class CctvDetailPresenter {

    private RoomDbManager roomDbManager = new RoomDbManager();
    private ICctvDetailView view;

    public CctvDetailPresenter(Context context, ICctvDetailView view) {
        this.view = view;
        // Must run before any favourite method touches the database.
        roomDbManager.init(context);
    }

    public void connSectionCctvDataAPI() {
        ApiUtil.getIns().getSectionCctvData(new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                CctvResponse cctvResponse = new Gson().fromJson(response, CctvResponse.class);
                // The cast needs getResponse() to hold an ArrayList at runtime; otherwise it
                // throws ClassCastException inside the callback.
                view.refreshView((ArrayList<CctvResponse. FbCctv>) cctvResponse.getResponse());

            }

            @Override
            public void onApiFailed(String response) {
                view.refreshViewFail(response);
            }
        });
    }

    private void updateCmsDB(CctvResponse cctvResponse) {
    }

    public void connSectionTrafficDataAPI() {
        // Reads the static selection at call time, so the request uses the last plain road picked.
        // The same code is sent in both string arguments, with the freeway flag from
        // Road.isFreeway.
        ApiUtil.getIns().getSectionTrafficData(Road.isFreeway(SelectRoadActivity.getId()),
                String.valueOf(SelectRoadActivity.getId()), String.valueOf(SelectRoadActivity.getId()),
                "section",
                new ApiCallBack() {
                    @Override
                    public void onApiSuccess(String response) {
                        SectionTrafficDataResponse sectionResponse = new Gson().fromJson(response, SectionTrafficDataResponse.class);
                        view.refreshView(sectionResponse);
                    }

                    @Override
                    public void onApiFailed(String response) {
                        view.refreshViewFail(response);
                    }
                });
    }

    /**
     * Returns the index of the camera whose mileage is closest to userMileage. Ties keep the earlier
     * index, and an empty list returns 0. Example: mileages 10, 25, 18 with userMileage 20 give distances
     * 10, 5, 2, so the result is 2.
     */
    public int getShortestDistanceCctvIndex(List<CctvResponse. FbCctv> resultList, int userMileage) {
        int minIndex = 0;
        int minNum = 0;
        for (int i = 0; i < resultList.size(); i++) {
            // Seeds the minimum from element 0 instead of a large sentinel value.
            if (i == 0) {
                minNum = Math.abs(resultList.get(i).getMileage() - userMileage);
            } else {
                if (minNum > Math.abs(resultList.get(i).getMileage() - userMileage)) {
                    minNum = Math.abs(resultList.get(i).getMileage() - userMileage);
                    minIndex = i;
                }
            }
        }
        return minIndex;
    }

    public ArrayList<SectionTrafficDataResponse.Bean> getDBSection(Context context, String roadName) {
        return SqlOpenHelper.getInstance(context).getSectionBeanDataList(roadName);
    }

    public CctvResponse. FbCctv addOrDleteFavorite(CctvResponse. FbCctv Fbcctv) {
        // Toggles from the object's current flag, so that flag must be up to date (for example via
        // checkIsFavorite), or the wrong branch runs.
        if (Fbcctv.isFavorite()) {
            roomDbManager.deleteFavoriteCctv(Fbcctv.getUniqueid());
        } else {
            roomDbManager.upsertFavoriteCctv(Fbcctv);
        }

        // Re-reading the database makes the returned flag match what was stored, for example true
        // after the upsert.
        return checkIsFavorite(Fbcctv);
    }

    public void checkIsFavorite(List<CctvResponse. FbCctv> cctvDataList) {
        // Runs one database lookup per camera and updates the list's objects in place; an empty
        // list does nothing.
        for (CctvResponse. FbCctv     fbCctv : cctvDataList) {
            String id = (fbCctv.getUniqueid());
            boolean isFavorite = roomDbManager.getFavoriteCctvByID(id) != null;
           fbCctv.setFavorite(isFavorite);
        }
    }

    public   CctvResponse. FbCctv checkIsFavorite(  CctvResponse. FbCctv   Fbcctv) {
        String id = Fbcctv.getUniqueid();
        boolean isFavorite = roomDbManager.getFavoriteCctvByID(id) != null;
        Fbcctv.setFavorite(isFavorite);
        return Fbcctv;
    }
}
