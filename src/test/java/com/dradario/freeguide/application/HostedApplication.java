package com.dradario.freeguide.application;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.appcompat.app.AppCompatDelegate;

import com.dradario.freeguide.helper.SpeechHelper;
import com.dradario.freeguide.utils.liors.GpsService;
import com.google.firebase.FirebaseApp;
import com.karumi.dexter.Dexter;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * The application as Robolectric hosts it. Android installs the manifest's providers, Firebase's
 * init provider among them, before Application.onCreate; Robolectric installs them after it and
 * creates each only on first use (Picasso's, which hands Picasso its context, never), so this
 * takes that step first and creates each declared provider. The device's key store provider is installed here too (see
 * KeyStoreStandIn), before the app's preferences make their EncryptUtil.
 */
public class HostedApplication extends Freeway1968Application {

    @Override
    public void onCreate() {
        // Runs first, so nothing below meets an engine bound to an earlier application.
        startAsNewProcess();
        stubs.device.KeyStoreStandIn.install();
        FirebaseApp.initializeApp(this);
        try {
            // Acquiring a client creates the provider; it is closed at once because only its
            // creation is wanted.
            for (ProviderInfo p : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers)
                getContentResolver().acquireContentProviderClient(p.authority).close();
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always expected to be found; failing here stops the test
            // early.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Each test starts the app as a new process, which has no activities; AppCompat's static list
     * still holds those of earlier tests in this JVM, and a change of night mode would recreate them.
     * Static engines an earlier test left go too: Dexter's pending request (it would refuse every
     * later one as still ongoing), the speech helper's and the LBS engine, bound to an earlier application.
     */
    private static void startAsNewProcess() {
        try {
            // Read by reflection; a renamed field fails here instead of silently leaving stale
            // delegates.
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
            for (Field f : new Field[]{Dexter.class.getDeclaredField("instance"), SpeechHelper.class.getDeclaredField("ins"),
                    GpsService.class.getDeclaredField("instance")}) {
                f.setAccessible(true);
                // Setting the static to null drops the instance an earlier test left.
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
