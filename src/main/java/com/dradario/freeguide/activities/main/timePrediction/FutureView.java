/*
 * Receives FuturePresenter's parsed results: the predict_dates array, each leg's travel-time
 * object, and the weather response.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import com.dradario.freeguide.activities.IBaseView;

public interface FutureView extends IBaseView {

    void refreshMinMaxDateApi(Object object);

    void refreshTravelTimeApi(Object object);

    void refreshWeatherApi(Object object);

}
