/*
 * Callback contract for a view that receives THB node lists, CCTV lists, a nearby Km100 lookup
 * with a boolean flag, or a failure message.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import common.library.response.CctvResponse;
import common.library.response.ThbNodeResponse;
import common.library.response.staticdata.Km100Response;

import java.util.List;

public interface ICctvThbDetailView {
    void refreshView(List<ThbNodeResponse.ThbNode> thbNodeList);

    void refreshViewFail(String msg);

    void refreshCctvView(List<CctvResponse.FbCctv> cctvList);

    void getNearKm100(boolean check, Km100Response.Km100DataBean km100DataBean);
}
