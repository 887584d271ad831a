/*
 * Starts the radio and presses its background button to capture the FloatWindowServices start
 * intent, then runs that service through a ServiceController. The overlay the service adds is the
 * last view held by the shadow window manager. The tests drag the overlay by its handle, toggle
 * play, and press close or open. They then check the player state, that the service stopped
 * itself, and that the overlay is no longer the latest window. Playback state lives on
 * PbsPlayerUtil.INSTANCE and in MainActivity's static flags, which the activity, the service and
 * these tests share.
 */
package com.dradario.freeguide.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.setting.PbsActivity;
import com.dradario.freeguide.utils.PbsPlayerUtil;

import common.library.api.Uris;
import common.library.api.pbs.PbsManager;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

/** The floating control started from the radio in the background, dragged, its buttons acting. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowServicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends a single-pointer event at (x, y), with the down and event times both set to now. The
     * event comes from MotionEvent's pool, so it is recycled after dispatch.
     */
    private static void touch(View v, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The radio plays, the background button is tapped: the service MainActivity starts, run as the system would. */
    private ServiceController<FloatWindowServices> startFromRadio() {
        // Clears any station that an earlier test left selected in the PbsManager singleton.
        PbsManager.INSTANCE.setSelectPbs(null);
        // Without registered info, the shadow player rejects this stream source. The media info
        // gives it a duration of 3,600,000 ms, one hour, and a preparation delay of 10 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uris.host("https://stream.pbs.gov.tw:443") + "/live/mp3:PBS/playlist.m3u8"),
                new ShadowMediaPlayer.MediaInfo(3_600_000, 10));
        Robolectric.buildActivity(MainActivity.class).setup();
        PbsActivity pbs = Robolectric.buildActivity(PbsActivity.class, new Intent(app, PbsActivity.class)).setup().get();
        // 100 ms of looper time covers the 10 ms preparation, so playback has started and isPbsOn
        // is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(MainActivity.isPbsOn);

        // These location grants, and the overlay permission below, are in place before the
        // background button is pressed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        pbs.findViewById(R.id.imgBG).performClick();
        // Robolectric only records the start request; the service is created and run by hand
        // below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatWindowServices.class.getName(), started.getComponent().getClassName());
        // startCommand is called with flags 0 and start id 1.
        return Robolectric.buildService(FloatWindowServices.class, started).create().startCommand(0, 1);
    }

    private static View floating() {
        WindowManager wm = RuntimeEnvironment.getApplication().getSystemService(WindowManager.class);
        java.util.List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        // Returns null when no window is shown.
        return views.isEmpty() ? null : views.get(views.size() - 1);
    }

    @Test
    public void radioInBackgroundShowsAFloatingControlThatDragsMutesAndCloses() {
        ServiceController<FloatWindowServices> service = startFromRadio();
        View window = floating();
        // A selected play button marks the radio as playing when the overlay appears.
        assertTrue(window.findViewById(R.id.ibtnPlay).isSelected());

        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        int x = params.x, y = params.y;
        View handle = window.findViewById(R.id.floatView);
        // Worked example: a press at (10, 10) and a move to (10, 90) is 80 px down, so a window at
        // y 100 must end at 180, with x unchanged.
        touch(handle, MotionEvent.ACTION_DOWN, 10, 10);
        touch(handle, MotionEvent.ACTION_MOVE, 10, 90);
        assertEquals(y + 80, ((WindowManager.LayoutParams) window.getLayoutParams()).y);
        assertEquals(x, ((WindowManager.LayoutParams) window.getLayoutParams()).x);

        // Each press toggles playback; two presses return it to playing.
        window.findViewById(R.id.ibtnPlay).performClick();
        assertFalse(PbsPlayerUtil.INSTANCE.isPlaying());
        window.findViewById(R.id.ibtnPlay).performClick();
        assertTrue(PbsPlayerUtil.INSTANCE.isPlaying());

        // Closing stops the player and the service, and the latest window afterwards is no longer
        // this overlay.
        window.findViewById(R.id.ibtnCloseApp).performClick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(PbsPlayerUtil.INSTANCE.isPlaying());
        assertNotEquals(window, floating());
    }

    @Test
    public void openButtonBringsTheAppBackAndRemovesTheWindow() {
        ServiceController<FloatWindowServices> service = startFromRadio();
        View window = floating();
        window.findViewById(R.id.ibtnOpenApp).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // Other activities started along the way are skipped until the one for MainActivity.
        while (open != null && !MainActivity.class.getName().equals(open.getComponent().getClassName()))
            open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings back the existing main screen rather than stacking a new
        // one on top.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(MainActivity.isFloatWindow);
        assertNotEquals(window, floating());
    }
}
