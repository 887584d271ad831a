package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import android.content.Context;

import com.dradario.freeguide.helper.WayHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import common.enums.Road;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.room.RoomDbManager;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.CctvResponse;
import common.library.response.ThbCctvResponse;
import common.library.response.ThbNodeResponse;
import common.library.response.staticdata.Km100Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the API and database work for the provincial-highway (THB) CCTV screens and passes results
 * to ICctvThbDetailView. It keeps the road's sections and the user's nearest milepost, so that
 * getSectionIndex can place a camera or the user in a section.
 */
public class CctvThbDetailPresenter {

    /**
     * Within this distance (m) of the nearest milepost the user counts as on the road.
     */
    private static final int ON_ROAD_DISTANCE = 500;
    /**
     * One Room manager per presenter, used for every favourite read and write.
     */
    private RoomDbManager roomDbManager = new RoomDbManager();
    private ICctvThbDetailView view;
    private Context context;
    /**
     * Replaced on each node response, not cleared. Until the first one arrives it is empty, so
     * getSectionIndex returns -1 for any mileage.
     */
    private List<ThbNodeResponse.ThbNode> nodeList = new ArrayList<>();
    /**
     * Null until getThbClosestKm100 runs, and after it runs for a road without mileposts.
     */
    private Km100Response.Km100DataBean userKm100;
    /**
     * True only when userKm100 is non-null, so getSectionIndex can read userKm100 whenever this is
     * set.
     */
    private boolean isInHighWay = false;

    public CctvThbDetailPresenter(Context context, ICctvThbDetailView view) {
        this.view = view;
        this.context = context;
        // The Room manager must be initialised before any favourite lookup or change.
        roomDbManager.init(context);
    }

    /**
     * Sends the road's cameras, sorted by milepost, as FbCctv items; roadId is the way id.
     */
    public void connThbCctv(String roadId) {
        ApiUtil.getIns().getThbCctv(new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                ThbCctvResponse cctvResponse = new Gson().fromJson(response, ThbCctvResponse.class);
                // Copied so sorting does not reorder the parsed list. It is sorted before
                // filtering, so the kept cameras stay in sorted order.
                ArrayList<ThbCctvResponse.ThbCctv> thbCctvs = new ArrayList<>(cctvResponse.getResponse());
                Collections.sort(thbCctvs);
                List<CctvResponse.FbCctv> cctvList = new ArrayList<>();
                // A camera's roadid is the road's full id, e.g. 100640 for way id 64.
                for (ThbCctvResponse.ThbCctv thbCctv : thbCctvs)
                    if (roadId.equals(Road.getWayId(thbCctv.getRoadid()))) cctvList.add(thbCctv.changeToFbCctv());
                view.refreshCctvView(cctvList);
            }

            @Override
            public void onApiFailed(String response) {
                view.refreshViewFail(response);
            }
        });
    }

    /**
     * Sends the road's sections in the server's order; they are kept for getSectionIndex.
     */
    public void connThbNode(String roadId) {
        ApiUtil.getIns().getThbNode(new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                // The node array is read from the body's "response" key.
                JsonArray nodes = JsonParser.parseString(response).getAsJsonObject().getAsJsonArray("response");
                List<ThbNodeResponse.ThbNode> allNodes = new Gson().fromJson(nodes, new TypeToken<List<ThbNodeResponse.ThbNode>>() {}.getType());
                nodeList = new ArrayList<>();
                for (ThbNodeResponse.ThbNode node : allNodes)
                    if (roadId.equals(node.getRoadID())) nodeList.add(node);
                view.refreshView(nodeList);
            }

            @Override
            public void onApiFailed(String response) {
                view.refreshViewFail(response);
            }
        });
    }

    /**
     * Finds the road's 100 m milepost nearest to the given position and reports it with whether
     * the user is on the road. A road without mileposts reports null and false.
     */
    public void getThbClosestKm100(String roadId, double lat, double lng) {
        userKm100 = null;
        // Starts at MAX_VALUE so the first milepost always becomes the nearest. An empty list
        // leaves userKm100 null.
        double minDistance = Double.MAX_VALUE;
        for (Km100Response.Km100DataBean km100 : SqlOpenHelper.getInstance(context).getThbKm100(roadId)) {
            // Coordinates are stored as strings. A non-numeric one throws NumberFormatException.
            double distance = WayHelper.getIns().getDistance(lat, lng, Double.valueOf(km100.getLatitude()), Double.valueOf(km100.getLongitude()));
            // The comparison is strict, so on equal distances the earlier milepost is kept.
            if (distance < minDistance) {
                minDistance = distance;
                userKm100 = km100;
            }
        }
        // A nearest milepost 320 away counts as on the road. One exactly 500 away does not, since
        // the comparison is strict.
        isInHighWay = userKm100 != null && minDistance < ON_ROAD_DISTANCE;
        view.getNearKm100(isInHighWay, userKm100);
    }

    /**
     * Returns the index of the section holding the camera's milepost; for a null camera, the
     * section holding the user when on the road, else the first section. Returns -1 when no
     * section holds the milepost.
     */
    public int getSectionIndex(CctvResponse.FbCctv cctv) {
        float mile;
        // The camera mileage is compared with the node miles times 1000. A node from 12.5 to 18
        // covers mileages 12500 to 18000.
        if (cctv != null) mile = cctv.getMileage();
        else if (isInHighWay) mile = userKm100.getMilepost();
        else return 0;
        for (int i = 0; i < nodeList.size(); i++) {
            ThbNodeResponse.ThbNode node = nodeList.get(i);
            // Both ends are inclusive, so a mileage on a shared boundary goes to the earlier
            // section.
            if (mile >= node.getStartMile() * 1000 && mile <= node.getEndMile() * 1000) return i;
        }
        return -1;
    }

    /**
     * Returns the index of the camera whose mileage is closest to userMileage. Ties keep the earlier
     * index, and an empty list returns 0.
     */
    public int getShortestDistanceCctvIndex(List<CctvResponse.FbCctv> resultList, int userMileage) {
        int minIndex = 0;
        // Starts at 1 because index 0 is the first candidate. A list of one returns 0.
        for (int i = 1; i < resultList.size(); i++) {
            // The comparison is strict, so a tie keeps the earlier camera. With cameras at 1000
            // and 3000 and the user at 2000, index 0 is returned.
            if (Math.abs(resultList.get(i).getMileage() - userMileage) < Math.abs(resultList.get(minIndex).getMileage() - userMileage))
                minIndex = i;
        }
        return minIndex;
    }

    /**
     * Toggles the favourite based on the flag the object carries, then re-reads the flag from the
     * database.
     */
    public CctvResponse.FbCctv addOrDleteFavorite(CctvResponse.FbCctv fbCctv) {
        // The branch follows the object's flag, so the flag must match the database for the toggle
        // to go the right way. checkIsFavorite sets it.
        if (fbCctv.isFavorite()) {
            roomDbManager.deleteFavoriteCctv(fbCctv.getUniqueid());
        } else {
            roomDbManager.upsertFavoriteCctv(fbCctv);
        }
        return checkIsFavorite(fbCctv);
    }

    /**
     * Sets the flag from the database by uniqueid. It changes the given object in place and
     * returns that same object.
     */
    public CctvResponse.FbCctv checkIsFavorite(CctvResponse.FbCctv fbCctv) {
        fbCctv.setFavorite(roomDbManager.getFavoriteCctvByID(fbCctv.getUniqueid()) != null);
        return fbCctv;
    }
}
