/*
 * Shows the splash layout and, after two seconds, opens the next screen based on the User flags.
 * On a first run the next screen is PrivacyWebActivity in privacy mode 0. Otherwise it is
 * TeachingActivity when the teach flag is set, or MainActivity. A launcher start into a task that
 * already exists finishes at once, so the existing screens are shown instead.
 */
package com.dradario.freeguide.activities.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.splashscreen.SplashScreen;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.setting.TeachingActivity;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;

public class SplashActivity extends BaseActivity {

    // Splash screen timer
    private final int SPLASH_TIME_OUT = 2000;

    /**
     * A Handler on the main looper, so appStart runs on the UI thread.
     */
    private final Handler splashHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so the removeCallbacks call in onDestroy can find and cancel the
     * pending post.
     */
    private final Runnable splashRunnable = this::appStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // On API 31 and above, the AndroidX splash screen is installed before super.onCreate; the
        // always-false condition lets it go at the first frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
            splashScreen.setKeepOnScreenCondition(() -> false);
        }
        super.onCreate(savedInstanceState);

        // The launch is dropped only when it carries both ACTION_MAIN and CATEGORY_LAUNCHER and
        // this activity is not the task root.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && !TextUtils.isEmpty(intentAction) && intentAction.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        setContentView(R.layout.activity_splash);
        showSplash(SPLASH_TIME_OUT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setImmersionBar("full");
    }

    private void appStart() {
        Intent intent;
        User user = User.getsInstance(this);
        if (user.isFirst_flag()) {
            intent = new Intent(this, PrivacyWebActivity.class).putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 0);

        } else {
            if (user.isTeach_flag()) {
                intent = new Intent(this, TeachingActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
        }
        // The next screen is started with FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start_intent(intent,R.anim.slide_right_to_left,R.anim.fade_out);
        // The first-run flag is cleared by the privacy screen once the user agrees or declines.
        finish();
    }

    private void showSplash(int time) {
        // The Handler is tied to the main looper; the pending appStart is removed in onDestroy if
        // the activity is closed during the delay.
        splashHandler.postDelayed(splashRunnable, time);
    }

    @Override
    protected void onDestroy() {
        splashHandler.removeCallbacks(splashRunnable);
        super.onDestroy();
    }
}
