package com.dradario.freeguide.helper;

import android.content.Context;
import android.util.DisplayMetrics;

import com.dradario.freeguide.model.ScreenSize;

/**
 * Screen measures taken from the given context's resources.
 */
public class ScreenSizeHelper {

    /**
     * The size comes from the context's display metrics, so it follows the current orientation.
     */
    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * dp to px by the display density: 18dp is 36px on an xhdpi (density 2) screen.
     */
    public static float convertDpToPixel(float dp, Context context) {
        // The result can be fractional: 15dp at density 1.5 is 22.5px, so round it before using it
        // as an int size.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
