package com.dradario.freeguide.application;

import com.google.firebase.FirebaseApp;

/**
 * The application as Robolectric hosts it. Android installs the manifest's providers, Firebase's
 * init provider among them, before Application.onCreate; Robolectric installs them after it, so
 * this takes that step first.
 */
public class HostedApplication extends Freeway1968Application {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
