/*
 * Fetches road-shoulder data through ApiUtil, parses the JSON with Gson into RoadSoulderResponse
 * and reports to the IBaseView. The view receives refreshApi when the status flag is true, and
 * refreshViewFail with the error message when it is false or the call fails.
 */
package com.dradario.freeguide.activities.main.home.other;

import com.dradario.freeguide.activities.IBaseView;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.response.RoadSoulderResponse;

public class RoadShoulderPresenter {


    private IBaseView view;


    public RoadShoulderPresenter(IBaseView baseView) {
        this.view = baseView;
    }


    public void connShoulderInfoAPI() {
        ApiUtil.getIns().getShoulderInfo(new ApiCallBack() {
            @Override
            public void onApiSuccess(String result) {
                RoadSoulderResponse response = (new Gson()).fromJson(result, RoadSoulderResponse.class);
                if (response.isStatus()) {
                    view.refreshApi(response);
                }else {
                    view.refreshViewFail(response.getError_message());
                }
            }

            @Override
            public void onApiFailed(String result) {
                // The failure text is logged, then passed on unchanged as the error.
                KLog.i("onApiFailed", result);
                view.refreshViewFail(result);
            }
        });
    }

}
