/*
 * Shared base for the app's activities: it applies the saved language, reads a build flag and sets
 * up the dialog helper, the user, preferences and Firebase analytics in onCreate. Each onResume
 * then re-applies the system bars and the keep-screen-on flag and registers with EventBus. onPause
 * unregisters, and it also stops the GPS service unless the floating-window flag is set.
 * Subclasses call its helpers to swap fragments, launch dial, mail, map, browser and share intents
 * after input checks, show reused or one-off dialogs, and send analytics events. ConnectEvent
 * messages come in on the main thread and reach the networkStateEvent hook as a boolean, and any
 * helper that reads user or firebaseAnalytics depends on onCreate having run first.
 */
package com.dradario.freeguide.superClass;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.application.Freeway1968Application;
import com.dradario.freeguide.event.BaseClickEvent;
import com.dradario.freeguide.event.ConnectEvent;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.intetrface.ResponseListener;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.utils.DialogUtil;
import com.dradario.freeguide.utils.SystemBarUtil;
import com.dradario.freeguide.utils.liors.GpsService;
import com.dradario.freeguide.utils.liors.PopDialog;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.api.Uris;
import common.library.response.NewsInfoResponse;
import common.spf.SPUtils;

import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {

    public static int RQC_EXTERNAL_STORAGE = 4;
    /**
     * getClass() runs on the concrete subclass, so each screen gets its own simple class name
     * here.
     */
    private final String TAG = getClass().getSimpleName();
    protected DialogUtil dialogUtil;
    protected User user;
    protected SPUtils spfAB;
    private MaterialDialog btDialog;
    private MaterialDialog exitTrackingDialog;
    private MaterialDialog internetFailedDialog;
    private Freeway1968Application freeway1968Application;
    private Tracker mTracker;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * One plain message dialog per activity, built on first use by showDialog and reused
     * afterwards with new content.
     */
    private MaterialDialog materialDialog;
    /**
     * Progress dialog shared by showProgress and closeProgress, so a later showProgress updates
     * the same dialog rather than stacking a new one.
     */
    private MaterialDialog materialProgressDialog;

    /**
     * 點擊輸入框以外的區域時關閉鍵盤
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checking only ACTION_DOWN runs the test once at the start of each gesture, not for every
        // move or up event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // The touch's raw position is compared with the field's visible rectangle; a touch
                // inside the focused field leaves focus and keyboard alone.
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * Only the alpha is scaled and the truncating cast rounds down; for example alpha 128 with
     * fraction 0.5 gives 64, so 0x80FF0000 becomes 0x40FF0000. A fraction from 0 to 1 keeps alpha
     * in 0..255.
     */
    protected int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Adding to the back stack under the same tag lets Back undo the replace.
     * commitAllowingStateLoss lets this run even after onSaveInstanceState, and the transaction
     * can then be lost if the activity is later restored.
     */
    protected void changeFragment(int containerID, String tag, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(tag)
                .replace(containerID, fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * Same replace, but with no back stack entry, so Back does not bring the old fragment back.
     */
    protected void changeFragmentNonBackStack(int containerID, String tag, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(containerID, fragment, tag)
                .commitAllowingStateLoss();
    }

    protected void closeProgress() {
        if (materialProgressDialog != null && materialProgressDialog.isShowing())
            materialProgressDialog.dismiss();
    }

    /**
     * JSONObject.getString coerces non-string values, so {"a":1} with field "a" gives "1"; bad
     * JSON or a missing field is caught and gives null.
     */
    protected String getField(String jsonStr, String fieldName) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            return jsonObject.getString(fieldName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void intentToDial(String phoneNumber) {
        // phoneNumber must not be null, because isEmpty is called on it directly; an empty number
        // only shows a message dialog.
        if (phoneNumber.isEmpty()) {
            showDialog("無效的電話號碼");
            return;
        }
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        // Without the call permission the method asks for it and returns without dialing, so the
        // caller has to call this again once permission is granted.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 105);
            return;
        }

        startActivity(callIntent);
    }

    protected void intentToEmail(String email) {
        // TextUtils.isEmpty treats both null and "" as missing.
        if (!TextUtils.isEmpty(email)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(intent, "Send email..."));
        } else {
            showDialog("無Email位址");
        }
    }

    protected void intentToExternalLinks(String urlStr) {
        if (URLUtil.isValidUrl(urlStr)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlStr));
            startActivity(Intent.createChooser(intent, "Open with..."));
        } else {
            showDialog("非有效網址");
        }
    }

    protected void intentToGoogleMap(String name_address) {
        // Only null is rejected. The text is URL-encoded into a geo query, so "Taipei Station"
        // becomes geo:0,0?q=Taipei+Station.
        if (name_address!=null){
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format("geo:0,0?q=%s", URLEncoder.encode(name_address))));
            startActivity(intent);
        }

    }

    protected void intentToGoogleMapByGeo(String latitude,String longitude,String name,String address){
        // The coordinates are put inside literal double quotes in the query; for example 25.0 and
        // 121.5 give geo:0,0?q="25.0,121.5".
        Uri gmmIntentUri = Uri.parse("geo:0,0?q="+"\""+latitude+","+longitude+"\"");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        startActivity(mapIntent);
    }

    protected void intentToShare(String urlStr) {
        // A valid URL is shared as plain text through a chooser, with an empty subject.
        if (URLUtil.isValidUrl(urlStr)) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, urlStr);
            startActivity(Intent.createChooser(share, "Share with..."));
        } else {
            showDialog("非有效網址");
        }
    }

    // 應用程式是否在前景執行
    protected boolean isAppOnForeground(Context context, String packageName) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null process list counts as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process in the foreground state whose process name equals packageName counts,
            // and the app's default process is named after its package.
            if (appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    protected boolean is_agree_to_privacy() {
        // user is assigned in onCreate, so calling this earlier throws.
        return user.isAgree_flag();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning off decor fitting lets the content draw behind the system bars, and
        // setImmersionBar in onResume then sets up those bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // 切換語系
        if (LanguageHandler.getPersistedData(this, "zh_tw").equals("zh_tw"))
            LanguageHandler.setLocale(this, "zh_tw");
        else
            LanguageHandler.setLocale(this, "en");

        // 建置版本判斷
        Uris.isPro = getResources().getBoolean(R.bool.isPro);
        // setKeepScreenOn at the end of onCreate reads user, so user must already be assigned, as
        // it is here.
        dialogUtil = new DialogUtil(this);
        user = User.getsInstance(this);
        spfAB = SPUtils.getInstance(this, "SharePref");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setKeepScreenOn();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Window attributes are applied here once the window exists, and onConfigurationChanged
        // applies them again on rotation.
        setLayoutDisplayCutout(getResources().getConfiguration());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the persisted locale, "zh_tw" by default, is
        // already in the base context when resources are first read.
        super.attachBaseContext(LanguageHandler.getAttachBaseContext(newBase,
                LanguageHandler.getPersistedData(newBase, "zh_tw")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // System bars and keep-screen-on are applied again on every resume, so a setting changed
        // on another screen takes effect when the user comes back.
        setImmersionBar("default");
        setKeepScreenOn();
        // EventBus throws if the same subscriber registers twice, hence the check; onEvent below
        // is the subscriber method that makes registration valid.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    protected void setImmersionBar(String str) {
        SystemBarUtil.INSTANCE.setupSystemBars(this, null, str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void openBroswer(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    protected void overridePendingTransition_with_back() {
        overridePendingTransition(R.anim.stay, R.anim.slide_right_exit);
    }

    protected void overridePendingTransition_with_x() {
        overridePendingTransition(R.anim.stay, R.anim.out_bottom);
    }

    protected void setOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    protected void showDialog(String msg) {
        // Built on the first call and reused after that, with setContent swapping in the new
        // message.
        if (materialDialog == null)
            materialDialog = new MaterialDialog.Builder(this)
                    .content(msg)
                    .autoDismiss(true)
                    .positiveText(R.string.confirm)
                    .positiveColorRes(R.color.sure_color)
                    .canceledOnTouchOutside(true)
                    .show();
        else materialDialog.setContent(msg);
        materialDialog.show();
    }

    protected void showExitTips() {
        new MaterialDialog.Builder(this)
                .content("高速公路1968")
                .title("您確定要離開高速公路1968?")
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .positiveColorRes(R.color.sure_color)
                .negativeColorRes(R.color.sure_color)
                .autoDismiss(true)
                .canceledOnTouchOutside(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // finish comes before the exit animation override, so the closing
                        // transition slides out to the bottom.
                        finish();
                        overridePendingTransition_with_x();
                    }
                })
                .show();
    }

    protected void showExitTrackModeDialog() {
        // Built once and then reused; the positive callback does nothing, and autoDismiss closes
        // the dialog.
        if (exitTrackingDialog == null)
            exitTrackingDialog = new MaterialDialog.Builder(this)
                    .content(R.string.exit_track)
                    .positiveText(R.string.confirm)
                    .autoDismiss(true)
                    .positiveColorRes(R.color.sure_color)
                    .canceledOnTouchOutside(true)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    })
                    .show();

        exitTrackingDialog.show();

    }

    protected void showInternetTips() {
        new MaterialDialog.Builder(this)
                .content("請先開啟網路連線")
                .positiveText("確定")
                .negativeText("取消")
                .positiveColorRes(R.color.sure_color)
                .negativeColorRes(R.color.sure_color)
                .autoDismiss(true)
                .canceledOnTouchOutside(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Confirm opens the system Wi-Fi settings; cancel only closes the dialog
                        // because of autoDismiss.
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                })
                .show();
    }

    protected void showInternetTips_liors() {
        // Both callbacks are empty, so this PopDialog only informs the user and needs no follow-up
        // action.
        new PopDialog(this, "",
                getString(R.string.no_internet_no_read), getString(R.string.confirm), "",
                1, new PopDialog.onBtnClickListener() {
            @Override
            public void onSure() {

            }

            @Override
            public void onExit() {

            }
        }).show();
    }

    protected void showProgress(String msg) {
        if (materialProgressDialog == null) {
            // progress(true, 0) makes the dialog an indeterminate spinner. Because it can be
            // cancelled by touching outside, closeProgress checks isShowing before dismissing.
            materialProgressDialog = new MaterialDialog.Builder(this)
                    .content(msg)
                    .progress(true, 0)
                    .autoDismiss(true)
                    .canceledOnTouchOutside(true)
                    .show();
        } else {
            materialProgressDialog.setContent(msg);
        }
        materialProgressDialog.show();
    }

    protected void startGoogleAnalyticsEvent(String category, String action) {
        // The application and its tracker are looked up lazily and cached, so later events reuse
        // them; a null tracker means nothing is sent.
        if (freeway1968Application == null)
            freeway1968Application = (Freeway1968Application) getApplication();
        if (mTracker == null) mTracker = freeway1968Application.getDefaultTracker();

        // send event
        if (mTracker != null)
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(null)
                    .setValue(0)
                    .build());
    }

    protected void startGoogleAnalyticsScene(String name) {
        if (freeway1968Application == null)
            freeway1968Application = (Freeway1968Application) getApplication();
        if (mTracker == null) mTracker = freeway1968Application.getDefaultTracker();
        if (mTracker != null) {
            // The screen name stays set on the shared tracker, so later hits from this tracker
            // also carry it until it is changed.
            mTracker.setScreenName(name);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

    }

    protected void gaScreenName(int string) {
        Bundle bundle = new Bundle();
        // The argument is a string resource id, not text; the screen class is the activity's class
        // name relative to the package.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, getString(string));
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getLocalClassName());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    protected void gaSelectContent(int array) {
        // The string array resource needs at least two items: item 0 is the content type and item
        // 1 is the item name. A shorter array throws ArrayIndexOutOfBoundsException.
        String[] values = getResources().getStringArray(array);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, values[0]);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, values[1]);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    protected void start_intent(Intent intent, int animation_in, int animation_out) {
        // setFlags replaces any flags already on the intent with SINGLE_TOP alone, so an activity
        // already on top is reused instead of stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // The transition is overridden right after starting the activity, so it takes the place of
        // the default animation for this launch.
        overridePendingTransition(animation_in, animation_out);
    }

    protected void start_intent(Intent intent, int requestCode, int animation_in, int animation_out) {
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, requestCode);
        overridePendingTransition(animation_in, animation_out);
    }

    protected void startIntentCustomObject(Intent intent, BaseClickEvent clickEvent, int animation_in, int animation_out) {
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        // The click event goes in as a Serializable extra under the key from IntentExtraConstants,
        // and the target reads it back with that key.
        bundle.putSerializable(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes(), clickEvent);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(animation_in, animation_out);
    }

    protected void showInternetFailedDialog() {
        // Built once and shown again unchanged on later calls, always with the same no-internet
        // message.
        if (internetFailedDialog == null)
            internetFailedDialog = new MaterialDialog.Builder(this)
                    .content(R.string.no_internet_no_read)
                    .autoDismiss(true)
                    .positiveText(R.string.confirm)
                    .positiveColorRes(R.color.sure_color)
                    .canceledOnTouchOutside(true)
                    .show();
        else internetFailedDialog.show();
    }

    protected void open_google_map(final String map_link) {
        new PopDialog(this, getString(R.string.ALT_GOOGLEMAP), getString(R.string.ALT_GOOGLEMAP_CONTENT),
                getString(R.string.confirm), getString(R.string.cancel), 1, new PopDialog.onBtnClickListener() {
            @Override
            public void onSure() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The link is opened only in one fixed browser package; if that package cannot
                // resolve the intent, the user gets a long toast instead.
                intent.setData(Uri.parse(map_link));
                intent.setPackage("com.android.chrome");
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                else {
                    KLog.e("","未安裝 chrome");
                    Toast.makeText(BaseActivity.this,"未安裝 chrome",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onExit() {

            }
        }).show();
    }

    public void change_to_news(int news_id, ResponseListener responseListener){

        Boolean isFind = false;
        NewsInfoResponse.NewsItem getNewsItem = null;
        // The loop does not stop at a match, so if several cached items share the id the last one
        // wins.
        for (NewsInfoResponse.NewsItem m : user.getNewsItems()) {
            if (m.getId() == news_id) {
                isFind = true;
                getNewsItem = m;
            }
        }

        KLog.i("FCM","isFindNews :"+isFind+"getNewsItem"+getNewsItem);
        // Cached items are answered right away; otherwise the "important" news list is fetched and
        // the listener is called from the API callback instead.
        if (!isFind){
            // 從api再抓一次資料
            ApiUtil.getIns()
                    .getNewsInfo("important", new ApiCallBack() {
                        @Override
                        public void onApiSuccess(String response) {
                            KLog.e("FCM","API response:"+response);
                            // Gson maps the raw response onto NewsInfoResponse, and the first item
                            // with the id is sent back as JSON.
                            NewsInfoResponse newsInfoResponse = new Gson().fromJson(response, NewsInfoResponse.class);
                            for (NewsInfoResponse.NewsItem m : newsInfoResponse.getResponse()) {
                                if (m.getId() == news_id) {
                                    responseListener.onFinish(new Gson().toJson(m));
                                    KLog.i("FCM","onFinish :"+new Gson().toJson(m));
                                    return;
                                }
                            }
                            // No item has the id: "null", as when the call fails.
                            responseListener.onFinish("null");
                        }

                        @Override
                        public void onApiFailed(String response) {
                            KLog.i("FCM","onApiFailed :"+response);
                            // On a failed request the listener gets the literal string "null", the
                            // same as when no item matches, so callers have to check for that
                            // text.
                            responseListener.onFinish("null");
                        }
                    });
        }
        else {
            KLog.i("FCM","onFinish :"+new Gson().toJson(getNewsItem));
            // Gson serializes the cached item, so the listener gets the same JSON shape on both
            // paths.
            responseListener.onFinish(new Gson().toJson(getNewsItem));
        }
    }

    protected void setKeepScreenOn(){
        // Adds or clears FLAG_KEEP_SCREEN_ON from the user's setting; it is called from both
        // onCreate and onResume.
        if (!user.isKeepScreenOn())
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // GPS keeps running in the background only while the main screen's floating-window flag is
        // set; otherwise a running service is stopped when the activity pauses.
        if (!MainActivity.isFloatWindow && GpsService.getInstance(this).isRunning())
            GpsService.getInstance(this).stop();
        // This unregister pairs with the register in onResume, so connection events reach only the
        // activity in front.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when coming back from the stopped state, so location updates start
        // again after onPause stopped them.
        GpsService.getInstance(this).startLbs();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setLayoutDisplayCutout(newConfig);
    }

    protected void setLayoutDisplayCutout(Configuration newConfig){
        // Android P以下舊手機不處理
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)return;

        // In landscape the window is kept out of the cutout area; any other orientation uses the
        // default mode.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            getWindow().setAttributes(attr);
        }
        else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            getWindow().setAttributes(attr);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectEvent connection) {
        KLog.v("", "ConnectEvent :" + connection.getMessage());
        // ThreadMode.MAIN delivers on the UI thread. Only a message equal to
        // ConnectEvent.CONNECTED, ignoring case, counts as connected; any other message is passed
        // on as false.
        networkStateEvent(connection.getMessage().equalsIgnoreCase(ConnectEvent.CONNECTED)?true:false);
    }

    /**
     * Empty hook that subclasses override to react to connection changes; it runs on the main
     * thread.
     */
    protected void networkStateEvent(boolean Connected) {
    }
}
