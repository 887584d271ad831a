package com.dradario.freeguide;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.dradario.freeguide.activities.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.server.StandInServer;

/**
 * The README's start command (not part of the test run): starts the server stand-in, then the app
 * from its launcher activity as the launcher would, and goes on as a first-time user: agrees to the
 * privacy statement, fills in the personal data, pages through the intro and opens each tab of the
 * main shell, letting time pass as a user would and saving a picture of each screen under
 * target/screens (or -Dscreens).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private File dir;
    private int screen;

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.shared();
        System.out.println("Server stand-in: " + server.base());
        Application app = RuntimeEnvironment.getApplication();
        // -Dscreens overrides the output folder; mkdirs also creates missing parents.
        dir = new File(System.getProperty("screens", "target/screens"));
        dir.mkdirs();
        open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashActivity.class), "");

        // First run: agree to the privacy statement, fill in the personal data and allow notifications.
        Activity privacy = open(waitForNextActivity(), "");
        privacy.findViewById(R.id.btnAgree).performClick();
        Activity data = open(waitForNextActivity(), "");
        ((EditText) data.findViewById(R.id.edit_name)).setText("王小明");
        ((EditText) data.findViewById(R.id.edit_phone)).setText("0912-345678");
        ((EditText) data.findViewById(R.id.edit_car_number)).setText("ABC-1234");
        // Granted before the agree click, so the app finds notifications already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        data.findViewById(R.id.agree_privacy).performClick();

        // The intro pages, paged through to the last one, whose start button leads to the main shell.
        Activity teach = open(waitForNextActivity(), "-page1");
        ViewPager pages = teach.findViewById(R.id.functionImagePager);
        // Page 1 was saved when the screen opened, so the loop saves page 2 onward.
        for (int page = 1; page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page);
            save(teach, "-page" + (page + 1));
        }
        teach.findViewById(R.id.btn_start).performClick();

        // The main shell: each of the five tabs in turn.
        Activity main = open(waitForNextActivity(), "-home");
        TabLayout tabs = main.findViewById(R.id.vp_tab);
        String[] names = {"home", "news", "traffic", "time-prediction", "service-areas"};
        // Tab 0 is the home page shown on opening, already saved as "-home".
        for (int tab = 1; tab < names.length; tab++) {
            tabs.getTabAt(tab).view.performClick();
            save(main, "-" + names[tab]);
        }
    }

    /** Starts the activity the app asked for as the system would and saves its screen. */
    private Activity open(Intent intent, String name) throws Exception {
        // The class comes from the intent's component; waitForNextActivity only returns intents
        // that have one.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        save(activity, name);
        return activity;
    }

    /** Lets a second of the app's time pass while the user looks, then saves a picture of the screen. */
    private void save(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two-digit numbers keep the files in the order shown, e.g. "01-SplashActivity.png".
        File png = new File(dir, String.format("%02d-%s%s.png", ++screen, activity.getClass().getSimpleName(), name));
        save(activity.getWindow().getDecorView(), png);
        System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " -> " + png);
    }

    /** Lets up to ten seconds pass, real and on the app's clock, until the app starts an activity. */
    private static Intent waitForNextActivity() throws InterruptedException {
        // 50 rounds of 200 ms on the app's clock plus 200 ms of sleep: ten seconds of each.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component name no activity class to build, so they are passed
            // over.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(200);
        }
        throw new AssertionError("the app started no further activity");
    }

    private static void save(View view, File png) throws Exception {
        // An unlaid-out view has zero size; 480×800 is used instead so the bitmap can be created.
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
