package com.dradario.freeguide;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * The README's start command (not part of the test run): starts the server stand-in, then the app
 * under Robolectric, and says how far the start got.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.shared();
        System.out.println("Server stand-in: " + server.base());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getClass().getName()
                + "; SplashActivity is not in the build yet, so the start ends at the application.");
    }
}
