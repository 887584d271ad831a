/*
 * Fetches the relief route time list through ApiUtil, parses it with Gson, keeps it, and hands it
 * to the view, or passes the error text on failure. updateRelieRoadDataTime later applies the kept
 * list to route items, so it has an effect only after a successful fetch.
 */
package com.dradario.freeguide.activities.main.home.anotherRoad;

import com.dradario.freeguide.model.RelieRoadData;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.response.ReliefRoadInfoResponse;

import java.util.ArrayList;

public class AnotherRoadPresenter {

    private IAnotherRoadView view;
    /**
     * Null until the first successful response.
     */
    private ArrayList<ReliefRoadInfoResponse.ReliefDataInner> reliefDataNewInners;

    public AnotherRoadPresenter(IAnotherRoadView view) {
        this.view = view;
    }

    public void connReliefRoadInfoNewAPI(){
        ApiUtil.getIns().getReliefRoadInfoNew(new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                ReliefRoadInfoResponse reliefInfo = new Gson().fromJson(response,ReliefRoadInfoResponse.class);
                KLog.e("time_test",response);
                reliefDataNewInners=reliefInfo.getResponse();
                view.refreshView(reliefDataNewInners);
            }

            @Override
            public void onApiFailed(String errMessage) {
                KLog.i("onApiFailed", errMessage);
                view.refreshViewFail(errMessage);
            }
        });
    }
    /**
     * Updates each item in place and returns them in a new list in the same order; before any
     * success the items come back unchanged.
     */
    public ArrayList<RelieRoadData> updateRelieRoadDataTime(ArrayList<RelieRoadData> resource){
        KLog.e("time_test","updateRelieRoadData");
        ArrayList<RelieRoadData> relieRoadDatas = new ArrayList<>();
        for(RelieRoadData relieRoadData:resource) {
            if(reliefDataNewInners!=null)
            relieRoadData.setTime(reliefDataNewInners);
            relieRoadDatas.add(relieRoadData);
        }
        return relieRoadDatas;

    }


}
