package com.dradario.freeguide.activities.main.timePrediction;

import android.content.Context;
import android.content.Intent;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.timePrediction.select.InterchangeListActivity;
import com.dradario.freeguide.activities.main.timePrediction.select.InterchangeLocationActivity;
import com.dradario.freeguide.activities.main.timePrediction.select.InterchangeSearchActivity;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;

import common.IntentExtraConstants;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the trip edit screen: the prediction date range, the choice of how to pick an
 * interchange, and saving the edited trip locally (the caller registers it with the server).
 */
public class AddPresenter {
    private EditView view;
    private DbFreewayOpenHelper dbHelper;
    private ChoicePopDialog choicePopDialog;

    /**
     * The database helper comes from the view's context through getInstance, so every presenter
     * uses the same helper.
     */
    public AddPresenter(EditView view) {
        this.view = view;
        dbHelper = DbFreewayOpenHelper.getInstance(view.getContext());
    }

    /**
     * Writes the edited trip to the local database only. Nothing is sent to the server here.
     */
    public void update(Tripplan tripplan) {
        dbHelper.update(tripplan);
    }

    /**
     * Passes the response's "predict_dates" array to the view, whose first element holds min_date
     * and max_date.
     */
    public void get_min_max_date() {
        ApiUtil.getIns().getPredictDates(new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                try {
                    // Only the first element of the top-level array is read. If the body is not
                    // such an array, or has no "predict_dates", the error is only logged and the
                    // view gets neither refreshApi nor refreshViewFail.
                    JSONObject obj = (JSONObject) new JSONArray(response).get(0);
                    view.refreshApi(obj.getJSONArray("predict_dates"));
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

    /**
     * Offers the three ways to pick an interchange (list, keyword, map) and opens the chosen one
     * for the result REQUEST_CODE; pointType is the add mode (start, mid, end).
     */
    public void showChoicePopDialogStart(final String pointType, final int REQUEST_CODE) {
        Context context = view.getContext();
        ArrayList<String> objects = new ArrayList<>();
        objects.add(context.getString(R.string.list_exp));
        objects.add(context.getString(R.string.search_keyword));
        objects.add(context.getString(R.string.search_loc));
        // A tap while the dialog is already showing returns here, so dialogs don't stack. The
        // option list built above is then thrown away.
        if (choicePopDialog != null && choicePopDialog.isShowing()) return;
        choicePopDialog = new ChoicePopDialog(context, context.getString(R.string.search_dialog_title), "",
                context.getString(R.string.confirm), "", objects, new ChoicePopDialog.onBtnClickListener() {
            @Override
            public void onExit() {
            }

            @Override
            public void onSure(int position) {
                // The positions must follow the order the options were added above: 0 is the list,
                // 1 is the keyword search, and any other position opens the map.
                Class<?> screen = position == 0 ? InterchangeListActivity.class
                        : position == 1 ? InterchangeSearchActivity.class : InterchangeLocationActivity.class;
                // The chosen screen gets pointType under RESULT_TIME_ADD_MODE and is started for
                // REQUEST_CODE, so the caller can tell which point the result fills.
                view.startActivity(new Intent(view.getContext(), screen)
                        .putExtra(IntentExtraConstants.RESULT_TIME_ADD_MODE.getDes(), pointType), REQUEST_CODE);
            }
        });
        choicePopDialog.show();
    }
}
