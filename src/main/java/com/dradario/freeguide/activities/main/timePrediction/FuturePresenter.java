/*
 * Fetches prediction data for the trip-time screen and hands results to a FutureView: the
 * selectable date range, predicted travel times for a trip plan, and interchange weather; it also
 * saves a plan through the freeway database helper. Each fetch calls an ApiUtil method and parses
 * the reply in its callback, sending successes to the matching refresh method and parse errors or
 * API failures to refreshViewFail. Travel-time requests go through callAPI, once for a plain trip
 * and once per leg when the plan has midpoints. The view's context has to be available at
 * construction, since the database helper is obtained from it.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.content.Context;

import com.dradario.freeguide.intetrface.IMultipleAPICallBack;
import com.dradario.freeguide.model.trip.TripPoint;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;
import common.library.response.WeatherInterchangeResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FuturePresenter {
    private Context context;
    private FutureView view;
    private DbFreewayOpenHelper dbFreewayOpenHelper;

    public FuturePresenter(FutureView view) {
        this.view = view;
        this.context = view.getContext();
        dbFreewayOpenHelper = DbFreewayOpenHelper.getInstance(context);
    }

    /**
     * Writes the plan through the helper; no result or error is passed back to the view.
     */
    public void update(Tripplan tripplan) {
        dbFreewayOpenHelper.update(tripplan);
    }

    /**
     * Expects a JSON array whose first element is an object holding predict_dates; only that inner
     * array reaches the view, so a reply [{"predict_dates":[a,b]}] yields [a,b].
     */
    public void getMinMaxDate() {
        ApiUtil.getIns().getPredictDates(new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                    JSONArray minDateArray = jsonObject.getJSONArray("predict_dates");

                    view.refreshMinMaxDateApi(minDateArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse errors report an empty message, while API failures below forward the
                    // response text.
                    view.refreshViewFail("");
                }
            }

            @Override
            public void onApiFailed(String response) {
                view.refreshViewFail(response);
            }
        });
    }

    /**
     * year and gap are passed unchanged to every request this method makes.
     */
    public void getPredictDatesTravelTime(Tripplan db, String year, String gap) {
            if(db.getMidPointsArray().isEmpty()) {
                //No midpoints, call only one connection
                callAPI(db.getStartIId(), db.getEndIId(), year, gap, new IMultipleAPICallBack() {
                    @Override
                    public void onFinish(JSONObject multipleObject) throws JSONException {
                        view.refreshTravelTimeApi(multipleObject);
                    }
                });
            }
            else{
                //If midpoints exist, call the API for each consecutive segment and pass each result to the view.
                ArrayList<TripPoint> list = db.getAllPointsArray();
                // With fewer than two points the bound is zero or negative, the loop does not run,
                // and the view gets no callback.
                for(int i = 0; i<list.size()-1; i++) {
                    TripPoint startPoint = list.get(i);
                    TripPoint endPoint = list.get(i+1);
                    callAPI(startPoint.getId(), endPoint.getId(), year, gap, new IMultipleAPICallBack() {
                        @Override
                        public void onFinish(JSONObject multipleObject) throws JSONException {
                            KLog.e("","multipleObject JSONObject :" + multipleObject);
                            view.refreshTravelTimeApi(multipleObject);
                        }
                    });
                }
            }



    }

    /**
     * Requests one leg and calls callback only when the first array element has non-empty
     * shortest_tt and shortest_route arrays. If either is empty, refreshViewFail gets an empty
     * message; if either key is missing, getJSONArray throws JSONException, which lands in the
     * same failure path.
     */
    private void callAPI(String iid1, String iid2, String year, String gap, IMultipleAPICallBack callback){
        KLog.i("", "connectAPI s" + iid1 + "- end" + iid2);
        ApiUtil.getIns().getPredictDatesTravelTime(iid1, iid2, year, gap, new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                KLog.i("", "onApiSuccess " + response);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                    if (jsonObject.getJSONArray("shortest_tt").length() > 0 && jsonObject.getJSONArray("shortest_route").length() > 0)
                        callback.onFinish(jsonObject);
                    else {
                        view.refreshViewFail("");
                    }

                } catch (JSONException e) {
                    KLog.e("", "e " + e);
                    e.printStackTrace();
                    view.refreshViewFail("");
                }
            }

            @Override
            public void onApiFailed(String response) {
                view.refreshViewFail(response);
            }
        });
    }

    /**
     * The whole reply is parsed by Gson into WeatherInterchangeResponse; a failed request is not
     * forwarded, so the view then receives no weather refresh at all.
     */
    public void getWeather(String date_gap) {
        ApiUtil.getIns().getWeatherInterchange(date_gap, new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                Gson gson = new Gson();
                WeatherInterchangeResponse weatherResponse = gson.fromJson(response, WeatherInterchangeResponse.class);
                KLog.e("WeatherInterchange ", "weatherResponse :" + weatherResponse);
                view.refreshWeatherApi(weatherResponse);
            }

            @Override
            public void onApiFailed(String response) {
            }
        });
    }


}
