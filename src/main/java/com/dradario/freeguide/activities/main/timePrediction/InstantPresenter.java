/*
 * Fetches real-time travel times for a saved trip and turns them into the list of road segments
 * that an InstantView shows. connectAPI requests one route for a trip without mid points, or one
 * route per adjacent pair of points otherwise. Each route's semicolon-separated route, tts and
 * speeds strings are expanded into InstantPlan rows through SqlOpenHelper. Once planList is
 * filled, weather and camera requests add to the same plan objects, and setTime derives mileage
 * and direction from it. planList, totalTime and addCount are shared state written from the API
 * callbacks.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import com.dradario.freeguide.intetrface.IMultipleAPICallBack;
import com.dradario.freeguide.model.InstantPlan;
import com.dradario.freeguide.model.trip.TripPoint;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.model.Tripplan;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.module.BambooFigure;
import common.library.response.CctvResponse;
import common.library.response.WeatherInterchangeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstantPresenter {
    private InstantView view;
    private SqlOpenHelper sqlOpenHelper;
    /**
     * Segments currently shown. Each route load replaces this list, and the weather and camera
     * callbacks then change its plans in place, so those callbacks must run after it is filled.
     */
    private ArrayList<InstantPlan> planList = new ArrayList<>();
    /**
     * Sum of the valid leg travel times on the multi-leg path. It is reset at the start of each
     * multi-leg connectAPI call and added to by the list overload of getPlanListFromDB.
     */
    int totalTime = 0;
    /**
     * Number of leg responses received. Assembly starts only when this equals the leg count, so a
     * leg whose request fails leaves the trip unassembled.
     */
    int addCount = 0;

    public InstantPresenter(InstantView view) {
        this.view = view;
        // Database helper obtained through the view's context. It turns route entries into plans
        // and looks up interchange ids for cameras.
        sqlOpenHelper = SqlOpenHelper.getInstance(view.getContext());
    }

    /**
     * 查詢行程各路段的即時旅行時間
     */
    public void connectAPI(Tripplan tripPlanDB) {

        // Distance mode reads the "shortest_route" result; every other mode reads "shortest_tt".
        String modeObject = tripPlanDB.getMode().equals(Tripplan.MODE_SHORTEST_DISTANCE) ?
                "shortest_route" : "shortest_tt";

        if (tripPlanDB.getMidPointsArray().isEmpty()) {
            // Single leg: getPlanListFromDB rebuilds planList and pushes it to the view before the
            // weather, camera and mileage steps that read it.
            callAPI(tripPlanDB.getStartIId(), tripPlanDB.getEndIId(), modeObject, new IMultipleAPICallBack() {
                @Override
                public void onFinish(JSONObject routeObject) throws JSONException {
                    getPlanListFromDB(routeObject);
                    connWeatherAPI();
                    connCctvAPI();
                    setTime();
                }
            });
        }
        else {
            // n trip points give n-1 legs, each requested separately; for example, start, one mid
            // point and end give two requests.
            ArrayList<TripPoint> allPoint = tripPlanDB.getAllPointsArray();
            ArrayList<InstantPlan> list = new ArrayList<>();
            // Responses may arrive in any order, so each one is stored under the first entry of
            // its route string and looked up later by the leg's start point id. A leg whose route
            // does not begin with that id makes requireNonNull throw.
            Map<String, JSONObject> map = new HashMap<>();

            // Reset before any request is sent, because the callbacks increment and accumulate
            // into these fields.
            addCount = 0;
            totalTime = 0;
            KLog.w("", "connectAPI addCount: " + addCount + "lastIndex:" + (allPoint.size() - 1));
            for (int i = 0; i < allPoint.size() - 1; i++) {
                callAPI(allPoint.get(i).getId(), allPoint.get(i + 1).getId(), modeObject, new IMultipleAPICallBack() {
                    @Override
                    public void onFinish(JSONObject routeObject) throws JSONException {
                        addCount++;

                        KLog.w("", "connectAPI addCount: " + addCount + "\n" + routeObject);
                        KLog.d("", "connectAPI route[0]: " + (routeObject.get("route").toString().split(";"))[0]);
                        map.put((routeObject.get("route").toString().split(";"))[0], routeObject);

                        // 所有路段都回應後，依行程順序組合
                        if (addCount == allPoint.size() - 1) {
                            // Legs are appended in trip order, so the list follows the journey
                            // even though the responses arrived unordered.
                            for (int index = 0; index < allPoint.size() - 1; index++) {
                                KLog.i("", "connectAPI key: " + allPoint.get(index).getId());
                                getPlanListFromDB(list, Objects.requireNonNull(map.get(allPoint.get(index).getId())));
                            }
                            KLog.w("", "connectAPI list:" + list);
                            // planList is replaced only after every leg is merged, so the view
                            // never receives a partial trip.
                            planList.clear();
                            planList.addAll(list);
                            view.updatePlanList(planList);
                            view.updateTime(totalTime);
                            connWeatherAPI();
                            connCctvAPI();
                            setTime();
                            KLog.e("", "connectAPI planList:" + planList.size() +
                                    "\ntotalTime:" + totalTime);
                        }
                    }
                });
            }
        }
    }

    /**
     * Requests the route between two location ids and takes the first element of the returned JSON
     * array. It hands the first entry of the chosen mode's array to the callback, and both mode
     * arrays must be non-empty or the view is told the refresh failed. A JSONException thrown by
     * the callback itself is caught here too and reported the same way.
     */
    private void callAPI(String start, String end, String modeObject, IMultipleAPICallBack callBack) {
        KLog.i("", "connectAPI s" + start + "- end" + end);
        ApiUtil.getIns().getRealtimeTripPlan(start, end, new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                try {
                    JSONObject object = (JSONObject) new JSONArray(response).get(0);
                    if (object.getJSONArray("shortest_tt").length() > 0 &&
                            object.getJSONArray("shortest_route").length() > 0) {
                        JSONObject jsonObject = (JSONObject) object.getJSONArray(modeObject).get(0);
                        callBack.onFinish(jsonObject);
                    } else {
                        view.refreshViewFail("");
                    }
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    view.refreshViewFail("");
                }
            }

            @Override
            public void onApiFailed(String response) {
                // A failed request is logged and the view is told the refresh failed.
                KLog.e("", "onApiFailed" + response);
                view.refreshViewFail("");
            }
        });
    }

    /**
     * Expands one leg's route into plans appended to list and adds its travel times to the
     * totalTime field. Updating planList and the view is left to the caller.
     */
    private void getPlanListFromDB(ArrayList<InstantPlan> list, JSONObject jsonObject) throws JSONException {
        KLog.d("", "connectAPI route:" + (jsonObject.get("route").toString().split(";")).length
                + "tts:" + (jsonObject.get("tts").toString().split(";")).length
                + "speeds:" + (jsonObject.get("speeds").toString().split(";")).length);

        String[] routeString = jsonObject.get("route").toString().split(";");
        String[] tts = jsonObject.get("tts").toString().split(";");
        String[] speeds = jsonObject.get("speeds").toString().split(";");

        ArrayList<InstantPlan> allPlans = new ArrayList<>();
        allPlans.addAll(sqlOpenHelper.setInstantPlanInfo(routeString));
        // Each plan except the last takes its end location and end mileage from the next plan, and
        // its speed and time from the same index. For example, with three plans and tts "120;-1",
        // only 120 is added, because "-1" counts as zero.
        for (int j = 0; j < allPlans.size() - 1; j++) {
            allPlans.get(j).setEndLocation(allPlans.get(j + 1).getFromLocation());
            allPlans.get(j).setTmileAge(allPlans.get(j + 1).getFmileAge());
            allPlans.get(j).setAverageSpeed(speeds[j]);
            allPlans.get(j).setTravelTime(tts[j]);
            totalTime += tts[j].equals("-1") ? 0 : Integer.parseInt(tts[j]);
        }

        // Plans whose travel time is -1 are left out of the result.
        for (InstantPlan plan : allPlans) {
            if (plan.getTravelTime() != -1) {
                list.add(plan);
            }
        }

        // The last kept plan is removed, as in the single-route overload; if no plan was kept,
        // remove throws IndexOutOfBoundsException.
        list.remove(list.size() - 1);
    }

    /**
     * 配合TTS的順序將資料補完
     *
     * @param jsonObject 路線原始資料
     * @throws JSONException 資料解析失敗
     */
    private void getPlanListFromDB(JSONObject jsonObject) throws JSONException {

        //清空
        planList.clear();
        // This local sum shadows the field, so on the single-route path the totalTime field is not
        // changed.
        int totalTime = 0;

        String[] routeString = jsonObject.get("route").toString().split(";");
        String[] tts = jsonObject.get("tts").toString().split(";");
        String[] speeds = jsonObject.get("speeds").toString().split(";");

        ArrayList<InstantPlan> allPlans = new ArrayList<>();
        allPlans.addAll(sqlOpenHelper.setInstantPlanInfo(routeString));

        for (int i = 0; i < allPlans.size() - 1; i++) {
            allPlans.get(i).setEndLocation(allPlans.get(i + 1).getFromLocation());
            allPlans.get(i).setTmileAge(allPlans.get(i + 1).getFmileAge());
            allPlans.get(i).setAverageSpeed(speeds[i]);
            allPlans.get(i).setTravelTime(tts[i]);
            totalTime += tts[i].equals("-1") ? 0 : Integer.parseInt(tts[i]);
        }

        for (InstantPlan plan : allPlans) {
            if (plan.getTravelTime() != -1) {
                planList.add(plan);
            }
        }

        //資料最後一個沒有TTS
        planList.remove(planList.size() - 1);

        // Pushes the rebuilt list and its summed time straight to the view, unlike the list
        // overload.
        view.updatePlanList(planList);
        view.updateTime(totalTime);

    }

    /**
     * Sums each plan's mileage span: absolute spans give the distance and signed spans give the
     * direction. For example, spans 10→25 and 25→20 give 15+5=20 and 15-5=10, so updateDir(true).
     * Each difference is truncated to int before it is added.
     */
    private void setTime() {
        int totalMile = 0;
        int totalDirection = 0;
        for (InstantPlan plan : planList) {
            totalMile += Math.abs((int) (plan.getTmileAge() - plan.getFmileAge()));
            totalDirection += (int) (plan.getTmileAge() - plan.getFmileAge());
        }
        view.updateMile(totalMile);
        view.updateDir(totalDirection > 0);
    }

    public void connWeatherAPI() {
        // Each plan gets the value of the first weather entry whose interchange id equals the
        // plan's location id; plans with no match keep their earlier weather. A failed request
        // only refreshes the view, and a null parsed response updates nothing.
        ApiUtil.getIns().getWeatherInterchange("0", new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                WeatherInterchangeResponse weatherResponse = new Gson().fromJson(response, WeatherInterchangeResponse.class);
                KLog.e("WeatherInterchange ", "weatherResponse :" + weatherResponse);
                if (weatherResponse != null && weatherResponse.getResponse() != null) {
                    for (InstantPlan plan : planList) {
                        for (WeatherInterchangeResponse.WeatherBean weatherBean : weatherResponse.getResponse()) {
                            if (weatherBean.getInterchange_id().equals(plan.getLocationId())) {
                                plan.setWeather(weatherBean.getValue());
                                break;
                            }
                        }
                    }
                    view.updatePlanList(planList);
                    view.updateView();
                }
            }

            @Override
            public void onApiFailed(String errorCode) {
                view.updateView();
            }
        });
    }

    //取得攝影機api
    private void connCctvAPI() {
        // Builds a fresh BambooFigure per plan from cameras on the same freeway. A camera whose
        // mileage lies from the plan's start up to its end joins the comma-separated cctvES list,
        // and one lying from the end up to the start joins cctvWN, so the direction of the span
        // picks the list. For example, a plan from 10 to 20 with camera a at 12 and camera b at 18
        // gives cctvES "a,b".
        ApiUtil.getIns().getSectionCctvData(new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                CctvResponse cctvResponse = new Gson().fromJson(response, CctvResponse.class);

                ArrayList<InstantPlan> returnPlanList = new ArrayList<>();
                for (InstantPlan plan : planList) {

                    BambooFigure bambooFigure = new BambooFigure();
                    bambooFigure.setCctvES("");
                    bambooFigure.setCctvWN("");

                    if (cctvResponse != null && cctvResponse.getResponse() != null) {
                        for (CctvResponse.FbCctv cctv : cctvResponse.getResponse()) {
                            if (cctv.getMileage() >= plan.getFmileAge() && cctv.getMileage() <= plan.getTmileAge()) {
                                if (plan.getFreewayId().equals(cctv.getWay_id())) {
                                    if (!bambooFigure.getCctvES().equalsIgnoreCase("")) {
                                        bambooFigure.setCctvES(bambooFigure.getCctvES() + "," + cctv.getUniqueid());
                                    }
                                    else {
                                        bambooFigure.setCctvES(cctv.getUniqueid());
                                    }
                                    // Overwritten for every matching camera, so the interchange of
                                    // the last match is kept.
                                    bambooFigure.setInterchange_id(sqlOpenHelper.get_location_id(cctv.getMileage(), cctv.getWay_id()));
                                }
                            }

                            // When a plan's start and end mileage are equal, a camera at that
                            // mileage matches both ranges.
                            if (cctv.getMileage() <= plan.getFmileAge() && cctv.getMileage() >= plan.getTmileAge()) {
                                if (plan.getFreewayId().equals(cctv.getWay_id())) {
                                    if (!bambooFigure.getCctvWN().equalsIgnoreCase("")) {
                                        bambooFigure.setCctvWN(bambooFigure.getCctvWN() + "," + cctv.getUniqueid());
                                    }
                                    else {
                                        bambooFigure.setCctvWN(cctv.getUniqueid());
                                    }
                                    bambooFigure.setInterchange_id(sqlOpenHelper.get_location_id(cctv.getMileage(), cctv.getWay_id()));
                                }
                            }
                            // The figure is attached inside the camera loop, so a response with no
                            // cameras leaves the plan's earlier figure in place.
                            plan.setBambooFigure(bambooFigure);
                        }
                    }
                    returnPlanList.add(plan);
                }
                // The view gets a new list that holds the same plan objects as planList.
                view.updatePlanList(returnPlanList);
            }

            @Override
            public void onApiFailed(String errorCode) {
            }
        });
    }
}
