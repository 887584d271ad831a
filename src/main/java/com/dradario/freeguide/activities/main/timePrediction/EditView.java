/*
 * Lets a presenter ask the edit screen to start an activity for a result.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.content.Intent;

import com.dradario.freeguide.activities.IBaseView;

public interface EditView extends IBaseView {
    void startActivity(Intent intent, int requestCode);
}
