/*
 * Asks the API for a real-time trip plan between the trip's start and end interchanges. It expands
 * the chosen route into segments from the local database and pushes the segments, total time,
 * distance and direction to the TrackView. planList is shared: getPlanListFromDB fills it and
 * setTime then reads it, so setTime must run after it. Separately, interchange weather is fetched
 * to set the start and end weather icons.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import com.dradario.freeguide.model.InstantPlan;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.enums.WeatherIcon;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.model.Tripplan;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.WeatherInterchangeResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackPresenter {

    private TrackView view;
    private SqlOpenHelper sqlOpenHelper;

    /**
     * Reused across responses and cleared at the start of each parse.
     */
    private ArrayList<InstantPlan> planList = new ArrayList<>();


    public TrackPresenter(TrackView view) {
        this.view = view;
        sqlOpenHelper = SqlOpenHelper.getInstance(view.getContext());
    }

    public void connectAPI(Tripplan trip) {

        // Any mode other than MODE_SHORTEST_DISTANCE selects the shortest-travel-time array.
        String modeObject = trip.getMode().equals(Tripplan.MODE_SHORTEST_DISTANCE) ? "shortest_route" : "shortest_tt";

        ApiUtil.getIns().getRealtimeTripPlan(trip.getStartIId(), trip.getEndIId(), new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                KLog.i("", "onApiSuccess" + response);

                try {
                    JSONArray array = new JSONArray(response);
                    JSONObject obj = (JSONObject) array.get(0);


                    // Both arrays must be non-empty even though only one is used. Otherwise the
                    // view is not updated at all, and only the first entry of the chosen array is
                    // read.
                    if (obj.getJSONArray("shortest_tt").length() > 0 && obj.getJSONArray("shortest_route").length() > 0) {
                        obj = (JSONObject) obj.getJSONArray(modeObject).get(0);

                        getPlanListFromDB(obj);
                        setTime();
                    }


                } catch (JSONException e) {
                    // Malformed JSON is only logged, so the view keeps its previous content.
                    KLog.e("", "onApiFailed" + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onApiFailed(String response) {
                KLog.e("", "onApiFailed" + response);
            }
        });
    }

    /**
     * route, tts and speeds are semicolon-separated strings, and entry i of tts and speeds belongs
     * to segment i. They need at least as many entries as there are plans minus one.
     */
    private void getPlanListFromDB(JSONObject obj) throws JSONException {
        planList.clear();

        String route[] = obj.get("route").toString().split(";");
        String tts[] = obj.get("tts").toString().split(";");
        String speeds[] = obj.get("speeds").toString().split(";");
        int allTime = obj.getInt("tt");
        ArrayList<InstantPlan> tmp = new ArrayList<>();

        tmp.addAll(sqlOpenHelper.setInstantPlanInfo(route));


        // Each segment ends where the next one starts
        for (int i = 0; i < tmp.size() - 1; i++) {
            InstantPlan plan = tmp.get(i);
            InstantPlan endPlan = tmp.get(i + 1);
            plan.setEndLocation(endPlan.getFromLocation());
            plan.setTmileAge(endPlan.getFmileAge());
            plan.setAverageSpeed(speeds[i]);
            plan.setTravelTime(tts[i]);
        }

        for (InstantPlan plan : tmp) {
            // Plans whose travel time is still -1 are left out.
            if (plan.getTravelTime() != -1) {
                planList.add(plan);
            }
        }

        // Drops the last kept plan. This needs at least one kept plan, because with none
        // remove(-1) throws IndexOutOfBoundsException.
        planList.remove(planList.size() - 1);
        view.updatePlanList(planList);
        // allTime is the response's "tt" value, passed on unchanged.
        view.updateTime(allTime);
        KLog.i("", "planList" + planList);
    }

    /**
     * dis sums the absolute mileage span of each segment, and mile sums the signed spans. For
     * segments 10→15 and 15→12, dis is 5+3=8 and mile is 5−3=2, so the direction is true. Each
     * difference is cast to int before it is added, which drops any fraction per segment.
     */
    private void setTime() {
        int dis = 0, mile = 0;
        for (InstantPlan plan : planList) {
            dis += Math.abs((int) (plan.getTmileAge() - plan.getFmileAge()));
            mile += (int) (plan.getTmileAge() - plan.getFmileAge());
        }

        view.updateMile(dis);
        // A net mileage of zero reports false.
        view.updateDir(mile > 0);
    }


    public void connWeatherAPI(Tripplan tripPlan) {
        // The request always passes "0". tripPlan is used only to match interchange ids in the
        // results.
        ApiUtil.getIns().getWeatherInterchange("0", new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {

                WeatherInterchangeResponse weatherInterchangeResponse = new Gson().fromJson(response, WeatherInterchangeResponse.class);

                if (weatherInterchangeResponse == null || weatherInterchangeResponse.getResponse() == null)
                    return;

                ArrayList<WeatherInterchangeResponse.WeatherBean> weatherBeanArrayList = (ArrayList<WeatherInterchangeResponse.WeatherBean>) weatherInterchangeResponse.getResponse();

                if (weatherBeanArrayList != null) {
                    for (WeatherInterchangeResponse.WeatherBean weatherBean : weatherBeanArrayList) {

                        if (tripPlan != null) {
                            // Entries for which getWeatherIcon returns -1 are skipped. If several
                            // entries share an interchange id, the last one sets the icon, and
                            // equal start and end ids update both icons.
                            int weatherIcon = WeatherIcon.Companion.getWeatherIcon(weatherBean.getValue());

                            if (weatherIcon != -1 && weatherBean.getInterchange_id().equals(tripPlan.getStartIId())) {
                                view.updateView("imgStartWeather", weatherIcon);
                            }

                            if (weatherIcon != -1 && weatherBean.getInterchange_id().equals(tripPlan.getEndIId())) {
                                view.updateView("imgEndWeather", weatherIcon);
                            }

                        }
                    }
                }
            }

            // Failures are ignored, so both icons keep their previous state.
            @Override
            public void onApiFailed(String response) {

            }
        });
    }


}
