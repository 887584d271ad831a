/*
 * Callbacks the presenter drives to show segments, total time, mileage and direction; the context
 * and the failure and refresh hooks come from IBaseView.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.content.Intent;

import com.dradario.freeguide.activities.IBaseView;
import com.dradario.freeguide.model.InstantPlan;

import java.util.ArrayList;

public interface InstantView extends IBaseView {
    void updatePlanList(ArrayList<InstantPlan> planList);

    void updateTime(int totalTime);

    void updateMile(int totalMile);

    void updateDir(boolean north);

    void startActivity(Intent intent, int code);
}
