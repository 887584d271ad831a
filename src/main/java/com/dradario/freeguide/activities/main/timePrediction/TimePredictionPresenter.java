/*
 * Links an InstantView to the local trip-plan store and to the remote API. Local reads and writes
 * go straight to the DbFreewayOpenHelper singleton. Server changes to a plan's subscription (add,
 * modify, disable, delete) all go through one request helper with an integer type code; on success
 * the callback writes the plan back to the store and asks the view to redraw. It also loads the
 * range of dates the server can predict for, shows a three-way dialog that opens an
 * interchange-picking screen for a result, and classifies a date-time string as a real-time or
 * future trip.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.content.Context;
import android.content.Intent;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.timePrediction.select.InterchangeListActivity;
import com.dradario.freeguide.activities.main.timePrediction.select.InterchangeLocationActivity;
import com.dradario.freeguide.activities.main.timePrediction.select.InterchangeSearchActivity;
import com.dradario.freeguide.utils.TimeUtil;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimePredictionPresenter {
    private InstantView view;
    private DbFreewayOpenHelper dbHelper;

    public TimePredictionPresenter(InstantView view) {
        this.view = view;
        // The view has to supply a working Context already at construction, because the database
        // helper is taken from it here.
        dbHelper = DbFreewayOpenHelper.getInstance(view.getContext());
    }

    public ArrayList<Tripplan> getTripPLanListByShortTime() {
        return dbHelper.getTripPLanListByShortTime();
    }

    public ArrayList<Tripplan> getTripPLanListByDistance() {
        return dbHelper.getTripPLanListByDistance();
    }

    public int insert(Tripplan tripplan) {
        return dbHelper.insert(tripplan);
    }

    public void update(Tripplan tripplan) {
        dbHelper.update(tripplan);
    }

    public void delete(Tripplan tripplan) {
        dbHelper.delete(tripplan);
    }

    /**
     * The response must be a JSON array whose first object holds a "predict_dates" array. A
     * JSONException is only printed, so in that case neither refreshApi nor refreshViewFail is
     * called.
     */
    public void getMinMaxDate() {
        ApiUtil.getIns().getPredictDates(new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                JSONArray result = null;
                try {
                    result = new JSONArray(response);
                    JSONObject obj = (JSONObject) result.get(0);
                    JSONArray predict_dates = obj.getJSONArray("predict_dates");
                    view.refreshApi(predict_dates);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onApiFailed(String response) {
                view.refreshViewFail(response);
            }
        });
    }

    public static String POINT_TYPE_START = "start";
    public static String POINT_TYPE_MID = "mid";
    public static String POINT_TYPE_END = "end";

    /**
     * Type code 1. On success the server's "id" becomes the plan's subscription id and is saved
     * with update, not insert, so the plan must already be a stored row. On failure nothing is
     * changed locally.
     */
    public void addNewTrip(Tripplan tripplan, String token) {
        KLog.e("trip", "addNewTrip " + tripplan.toString());
        connRegisterLBSTripPlanAPI(1, tripplan, token, new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                // getField returns null when the body is not a JSON object or has no "id", and
                // that null is then stored as the subscription id.
                String id = getField(response, "id");
                tripplan.setSubscription_id(id);
                KLog.e("addNewTrip", new Gson().toJson(tripplan));
                update(tripplan);
                view.updateView();
            }

            @Override
            public void onApiFailed(String response) {

            }

        });
    }

    /**
     * Type code 2. The request carries the plan's current subscription id, which is then replaced
     * by the "id" the server returns.
     */
    public void modifyTrip(Tripplan tripplan, String token) {
        KLog.e("trip", "modifyTrip " + tripplan.toString());
        connRegisterLBSTripPlanAPI(2, tripplan, token, new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                String id = getField(response, "id");
                tripplan.setSubscription_id(id);
                KLog.e("modifyTrip", "id :" + id + "=" + new Gson().toJson(tripplan));
                update(tripplan);
                view.updateView();
            }

            @Override
            public void onApiFailed(String response) {
            }

        });
    }

    /**
     * Type code 3. The response body is not read. The local row is saved with whatever state the
     * caller put on the plan before this call.
     */
    public void disableTrip(Tripplan tripplan, String token) {
        KLog.e("trip", "disableTrip " + tripplan.toString());
        connRegisterLBSTripPlanAPI(3, tripplan, token, new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                KLog.e("disableTrip", new Gson().toJson(tripplan));
                update(tripplan);
                view.updateView();
            }

            @Override
            public void onApiFailed(String response) {
            }

        });
    }

    /**
     * Sends the same type-3 request as disableTrip, but removes the local row on success instead
     * of updating it.
     */
    public void deleteTrip(Tripplan tripplan, String token) {
        connRegisterLBSTripPlanAPI(3, tripplan, token, new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                KLog.e("disableTrip", new Gson().toJson(tripplan));
                delete(tripplan);
                view.updateView();
            }

            @Override
            public void onApiFailed(String response) {
            }

        });
    }

    /**
     * Sends the plan's app id, its current subscription id and its settings together with the
     * token and type code. The raw response string goes to the given callback.
     */
    private void connRegisterLBSTripPlanAPI(int type, Tripplan tripplanning, String token, ApiCallBack apiCallBack) {
        ApiUtil.getIns().postRegisterLBSTripPlanning(tripplanning.getApp_id(), token, tripplanning.getSubscription_id(),
                type, tripplanning.getSettings(), apiCallBack);
    }

    /**
     * Returns the string value of a top-level key, or null when parsing fails or the key is
     * absent, since getString throws for a missing key.
     */
    private String getField(String response, String field) {
        try {
            JSONObject json = new JSONObject(response);
            return json.getString(field);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private ChoicePopDialog choicePopDialog;

    /**
     * The options are added in this order: list, keyword search, map location. onSure's positions
     * 0, 1 and 2 depend on that order. str is forwarded to the chosen screen as the
     * RESULT_TIME_ADD_MODE extra. REQUEST_CODE lets the caller match the returned result.
     */
    void showChoicePopDialogStart(final String str, final int REQUEST_CODE) {
        Context context = view.getContext();
        ArrayList<String> objects = new ArrayList<>();
        String currentPlace = context.getString(R.string.list_exp);
        objects.add(currentPlace);
        objects.add(context.getString(R.string.search_keyword));
        String clickMap = context.getString(R.string.search_loc);
        objects.add(clickMap);
        String title = context.getString(R.string.search_dialog_title);
        String leftBtn = "";
        String rightBtn = context.getString(R.string.confirm);
        // A new dialog is built only when none is on screen, so repeated taps do not stack
        // dialogs.
        if (choicePopDialog == null || !choicePopDialog.isShowing()) {
            choicePopDialog = new ChoicePopDialog(context, title, leftBtn, rightBtn, "", objects, new ChoicePopDialog.onBtnClickListener() {
                @Override
                public void onExit() {
                }

                @Override
                public void onSure(int position) {
                    switch (position) {
                        case 0:
                            view.startActivity(new Intent(view.getContext(), InterchangeListActivity.class).
                                    putExtra(IntentExtraConstants.RESULT_TIME_ADD_MODE.getDes(), str), REQUEST_CODE);
                            break;
                        case 1:
                            view.startActivity(new Intent(view.getContext(), InterchangeSearchActivity.class).
                                    putExtra(IntentExtraConstants.RESULT_TIME_ADD_MODE.getDes(), str), REQUEST_CODE);
                            break;
                        case 2:
                            view.startActivity(new Intent(view.getContext(), InterchangeLocationActivity.class)
                                    .putExtra(IntentExtraConstants.RESULT_TIME_ADD_MODE.getDes(), str), REQUEST_CODE);
                            break;
                    }
                }

            });
            choicePopDialog.show();
        }
    }

    /**
     * Splits on single spaces. With three or more tokens, the first and third are joined and
     * compared with the current time in PATTERN_SEMI_YMDHm; the second token is ignored. For
     * example, "A B C" compares "A C" with now, and a later time gives TYPE_FEATURE. A value of
     * only two tokens, such as a date and a time, always gives TYPE_REAL.
     */
    String tripType(String datetime) {
        String nowtime = TimeUtil.getCurrentTime(TimeUtil.PATTERN_SEMI_YMDHm);
        String type;
        KLog.w("", "isDateOneBigger formatTime time" + datetime + "--" + datetime.length());

        String wholeTime[] = datetime.split(" ");
        if (wholeTime.length < 3) {
            type = Tripplan.TYPE_REAL;
        } else {
            boolean isFeature = TimeUtil.isDateOneBigger(wholeTime[0] + " " + wholeTime[2], nowtime, TimeUtil.PATTERN_SEMI_YMDHm);
            type = isFeature ? Tripplan.TYPE_FEATURE : Tripplan.TYPE_REAL;
        }
        return type;
    }
}
