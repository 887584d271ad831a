// Stand-in for the GCM client library's GCMBaseIntentService (com.google.android.gcm), written for
// this project: handles the intents the push service (or GCMRegistrar.register) sends and hands
// them to the app's onRegistered / onUnregistered / onError / onMessage.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class GCMBaseIntentService extends IntentService {

    private final String[] mSenderIds;

    protected GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService");
        mSenderIds = senderIds;
    }

    protected abstract void onMessage(Context context, Intent intent);

    protected abstract void onError(Context context, String errorId);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void onUnregistered(Context context, String registrationId);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        Context context = getApplicationContext();
        String action = intent.getAction();
        if (GCMRegistrar.ACTION_MESSAGE.equals(action)) {
            onMessage(context, intent);
        } else if (GCMRegistrar.ACTION_REGISTRATION.equals(action)) {
            String regId = intent.getStringExtra(GCMRegistrar.EXTRA_REGISTRATION_ID);
            String error = intent.getStringExtra(GCMRegistrar.EXTRA_ERROR);
            if (regId != null) {
                GCMRegistrar.setRegistrationId(context, regId);
                onRegistered(context, regId);
            } else if (intent.getStringExtra(GCMRegistrar.EXTRA_UNREGISTERED) != null) {
                String old = GCMRegistrar.getRegistrationId(context);
                GCMRegistrar.setRegistrationId(context, "");
                onUnregistered(context, old);
            } else if (error != null) {
                // Every error goes straight to onError here; the real library retries
                // SERVICE_NOT_AVAILABLE with backoff when onRecoverableError allows it.
                onError(context, error);
            }
        } else {
            Log.w(GCMRegistrar.TAG, "Unknown intent for senders " + String.join(",", mSenderIds) + ": " + action);
        }
    }
}
