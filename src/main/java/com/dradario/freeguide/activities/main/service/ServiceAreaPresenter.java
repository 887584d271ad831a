/*
 * Connects a view to two data sources: trip-plan updates go straight to the freeway database
 * helper, and service-area requests go to the API singleton, whose string result is pushed back
 * through the view's refreshApi.
 */
package com.dradario.freeguide.activities.main.service;

import com.dradario.freeguide.activities.IBaseView;
import com.socks.library.KLog;

import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;

public class ServiceAreaPresenter {

    private IBaseView view;
    private DbFreewayOpenHelper dbFreewayOpenHelper;

    public ServiceAreaPresenter(IBaseView view) {
        this.view = view;
        dbFreewayOpenHelper = DbFreewayOpenHelper.getInstance(view.getContext());
    }

    public void update(Tripplan tripplan) {
        dbFreewayOpenHelper.update(tripplan);
    }

    public void connServiceAreas(int trip_plan_id) {
        ApiUtil.getIns().getServiceAreasInfo("service",trip_plan_id, new ApiCallBack() {
            @Override
            public void onApiSuccess(String serviceInfo) {
               view.refreshApi(serviceInfo);
            }

            @Override
            public void onApiFailed(String exception) {
                KLog.e("","onApiFailed "+exception);
                // Failure still reaches the view through the same refreshApi call, carrying an
                // empty string instead of the payload.
                view.refreshApi("");
            }
        });
    }

}
