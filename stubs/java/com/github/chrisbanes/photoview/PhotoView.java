// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView), written for this project:
// the app only inflates it and loads pictures into it, so it is a plain ImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * No pinch or double-tap zoom, unlike PhotoView.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
