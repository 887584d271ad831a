/*
 * Callback contract for a CCTV detail view: results arrive as section traffic data or a CCTV list
 * through the two refreshView overloads, and errors arrive through refreshViewFail.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import common.library.response.CctvResponse;
import common.library.response.SectionTrafficDataResponse;

import java.util.ArrayList;

public interface ICctvDetailView {
    void refreshView(SectionTrafficDataResponse sectionTrafficDataResponse);

    void refreshView(ArrayList<CctvResponse.FbCctv> fbCctvs);

    void refreshViewFail(String msg);
}
