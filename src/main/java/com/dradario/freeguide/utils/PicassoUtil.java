/*
 * Builds a Picasso Transformation that rescales each loaded bitmap to a fixed width while keeping
 * its aspect ratio, with a cache key tied to that width.
 */
package com.dradario.freeguide.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class PicassoUtil {

    public static Transformation getTransform(final int img_width) {
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                int desiredWidth = img_width;
                int imageWidth = source.getWidth();

                if (imageWidth == 0) {
                    return source;
                }

                // Height follows the source's height-to-width ratio: an 800x600 source with
                // img_width 400 gives res 0.75 and desiredHeight 300.
                double res = (double) source.getHeight() / (double) imageWidth;
                int desiredHeight = (int) (desiredWidth * res);

                // Truncation can give 0 for very wide images, e.g. 1000x1 at width 400 gives 0.4,
                // which becomes 0; the source is then returned unscaled, as it is for img_width 0.
                if (desiredHeight == 0 || desiredWidth == 0) {
                    return source;
                }

                Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            }

            @Override
            public String key() {
                // Includes img_width, so each width has its own cache key.
                return "transformation" + " desiredWidth" + img_width;
            }
        };
    }
}
