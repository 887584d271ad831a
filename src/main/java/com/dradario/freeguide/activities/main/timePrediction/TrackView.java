/*
 * Lets the track presenter obtain a context and pass distance, direction, time, segment list and
 * weather icons to the screen.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.content.Context;

import com.dradario.freeguide.model.InstantPlan;

import java.util.ArrayList;

public interface TrackView {

    Context getContext();

    void updateMile(int mile);

    void updateDir(boolean ifIn);

    void updateTime(int needTime);

    void updatePlanList(ArrayList<InstantPlan> list);

    void updateView(String tag, int resId);
}
