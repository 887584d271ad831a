// Stand-in for the GCM client library's GCMRegistrar (com.google.android.gcm), written for this
// project. GCM itself is a push service that is not rebuilt here: register() makes a registration
// id on the device and delivers it, as the service would, to the app's GCMIntentService, which
// stores it and calls onRegistered. The id is kept in SharedPreferences.
package com.google.android.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.UUID;

public final class GCMRegistrar {

    static final String TAG = "GCMRegistrar";
    static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String ACTION_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";
    static final String EXTRA_ERROR = "error";
    private static final String PREFERENCES = "com.google.android.gcm";
    private static final String PROPERTY_REG_ID = "regId";

    private GCMRegistrar() {
    }

    /** GCM needs Android 2.2 (API 8) or later. */
    public static void checkDevice(Context context) {
        if (Build.VERSION.SDK_INT < 8)
            throw new UnsupportedOperationException("Device must be at least API Level 8");
    }

    /** The app must declare the service that receives the registration: <package>.GCMIntentService. */
    public static void checkManifest(Context context) {
        // Only the service is checked here, whereas the GCM library also checks the permissions
        // and the broadcast receiver.
        try {
            context.getPackageManager().getServiceInfo(serviceComponent(context), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("No service " + serviceComponent(context).getClassName()
                    + " declared in the manifest");
        }
    }

    public static String getRegistrationId(Context context) {
        // The stored id is kept across app updates here, whereas the GCM library returns an empty
        // string after a version change.
        return prefs(context).getString(PROPERTY_REG_ID, "");
    }

    /** Asks for a registration; the id reaches the app's service later, as with the real service. */
    public static void register(Context context, String... senderIds) {
        if (senderIds == null || senderIds.length == 0)
            throw new IllegalArgumentException("No senderIds");
        String regId = UUID.randomUUID().toString().replace("-", "");
        Log.v(TAG, "Registering with senders " + String.join(",", senderIds));
        Intent intent = new Intent(ACTION_REGISTRATION);
        intent.setComponent(serviceComponent(context));
        intent.putExtra(EXTRA_REGISTRATION_ID, regId);
        context.startService(intent);
    }

    static void setRegistrationId(Context context, String regId) {
        prefs(context).edit().putString(PROPERTY_REG_ID, regId).commit();
    }

    private static ComponentName serviceComponent(Context context) {
        return new ComponentName(context.getPackageName(), context.getPackageName() + ".GCMIntentService");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
