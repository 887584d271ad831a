/*
 * Callback contract for a screen of relief road data: a refreshed list on success, or a failure
 * message.
 */
package com.dradario.freeguide.activities.main.home.anotherRoad;

import common.library.response.ReliefRoadInfoResponse;

import java.util.ArrayList;

public interface IAnotherRoadView {

    void refreshView( ArrayList<ReliefRoadInfoResponse.ReliefDataInner> reliefDataInners );

    void refreshViewFail(String failMsg);

}
