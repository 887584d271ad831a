package com.dradario.freeguide.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DpUtil {

    /**
     * A tablet is a device whose screen layout size is large or bigger (at least about 7 inches).
     */
    public static boolean isTablet(Context context) {
        // Only the size bits are kept. LARGE and XLARGE count as a tablet; SMALL and NORMAL do
        // not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
