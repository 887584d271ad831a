package com.dradario.freeguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/** What the app's tests share: the server stand-in, and waiting as a user would while its calls run. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static StandInServer server() {
        try {
            return StandInServer.shared();
        } catch (java.io.IOException e) {
            // Wrapped so callers can reach the shared server from a field initializer without
            // declaring IOException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets real time and the app's clock pass, running the main looper, until the condition holds;
     * network answers arrive on OkHttp's threads and are handed to the main looper.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // idleFor moves the looper's clock forward as well, so posts delayed by up to 100 ms
            // run here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The deadline is checked only after the condition, so even a zero wait gets one full
            // check.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
