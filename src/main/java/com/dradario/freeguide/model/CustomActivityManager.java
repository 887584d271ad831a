package com.dradario.freeguide.model;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in front: the application records each activity as it resumes.
 */
public class CustomActivityManager {
    private static final CustomActivityManager sInstance = new CustomActivityManager();
    /**
     * A weak reference, so the manager never keeps a finished activity from being collected.
     * Reading it can give null.
     */
    private WeakReference<Activity> topActivity;

    public static CustomActivityManager getInstance() {
        return sInstance;
    }

    public void setTopActivity(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }
}
