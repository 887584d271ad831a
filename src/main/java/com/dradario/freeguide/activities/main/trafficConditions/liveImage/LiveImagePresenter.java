package com.dradario.freeguide.activities.main.trafficConditions.liveImage;

import android.content.Context;

import com.dradario.freeguide.activities.IBaseView;
import com.dradario.freeguide.model.User;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.relief.ReliefConfigResponse;
import common.library.response.relief.ReliefLink;
import common.spf.SPUtils;

import java.util.ArrayList;

/**
 * Loads the relief-road configuration for the live-image page: newer rows from the server go into
 * the database, the stored set goes into User, and the view is then told to update.
 */
public class LiveImagePresenter {
    private IBaseView view;
    private SPUtils spUtilsAB;
    private SqlOpenHelper sqlOpenHelper;
    private User user;

    public LiveImagePresenter(IBaseView view, Context context) {
        this.view = view;
        // "SharePref" holds relief_version. A version never stored is sent as "0".
        spUtilsAB = SPUtils.getInstance(context, "SharePref");
        sqlOpenHelper = SqlOpenHelper.getInstance(context);
        user = User.getsInstance(context);
    }

    /**
     * The stored version is sent so the server returns only newer rows. On failure the set already
     * in the database is used.
     */
    public void connectReliefRoad() {
        ApiUtil.getIns().getReliefRoad(spUtilsAB.getString("relief_version", "0"), new ApiCallBack() {
            @Override
            public void onApiSuccess(String res) {
                // Gson returns null for an empty body. The database set is then used unchanged.
                ReliefConfigResponse response = new Gson().fromJson(res, ReliefConfigResponse.class);
                if (response != null && response.getResponse() != null) {
                    // The version is stored even when the response carries no rows.
                    spUtilsAB.putString("relief_version", response.getVersion());
                    // A null or empty config list leaves the stored configs untouched.
                    if (response.getResponse().getReliefconfig() != null && response.getResponse().getReliefconfig().size() > 0)
                        sqlOpenHelper.insertOrUpdateReliefConfig(response.getResponse().getReliefconfig());
                    if (response.getResponse().getRelieflink() != null)
                        for (ReliefLink link : response.getResponse().getRelieflink())
                            sqlOpenHelper.insertOrUpdateReliefConfigLink(link);
                }
                // Runs whether or not the body parsed, so the view is updated on every success.
                updateReliefData();
            }

            @Override
            public void onApiFailed(String res) {
                KLog.e("", "onApiFailed Relief :" + res);
                updateReliefData();
            }
        });
    }

    private void updateReliefData() {
        // New lists are built so User holds its own copies, not the lists returned by the helper.
        user.setReliefConfigs(new ArrayList<>(sqlOpenHelper.getReliefConfigList()));
        user.setReliefLinks(new ArrayList<>(sqlOpenHelper.getReliefLinkList()));
        // Called only after User holds both new sets.
        view.updateView();
    }
}
