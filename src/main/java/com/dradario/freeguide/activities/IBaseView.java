/*
 * Callbacks a view offers for redraw, API refresh, failure text, connectivity state and Context.
 */
package com.dradario.freeguide.activities;

import android.content.Context;

public interface IBaseView {
    void updateView();
    void refreshApi(Object broadcastDataItem);
    void refreshViewFail(String message);
    void noInternetView(boolean value);
    Context getContext();
}
