/*
 * Shows a view at full opacity, then hides it 3000 ms later by posting a delayed task on the view
 * itself; the two public methods differ only in a null check before hiding.
 */
package com.dradario.freeguide.helper;

import android.view.View;

public class AnimationHelper {
    private static AnimationHelper ins;
    private final String TAG = getClass().getSimpleName();
    /**
     * Delay, in milliseconds, before each shown view is set to GONE.
     */
    private final int animationDuration = 3000;//ms

    /**
     * Lazily creates the single shared instance under a class-level lock.
     */
    public static AnimationHelper getIns() {
        synchronized (AnimationHelper.class) {
            if (ins == null) {
                ins = new AnimationHelper();
            }
        }
        return ins;
    }


    public void bottomInfoAnimation(View bottomView) {
        bottomView.setVisibility(View.VISIBLE);
        bottomView.setAlpha(1);
        bottomView.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomView.setVisibility(View.GONE);
            }
        }, animationDuration);

    }

    public void latestNewsAnimation(View latestNews) {
        latestNews.setVisibility(View.VISIBLE);
        latestNews.setAlpha(1);
        latestNews.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (latestNews != null) {
                    latestNews.setVisibility(View.GONE);
                }
            }
        }, animationDuration);

    }


}
