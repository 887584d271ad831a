/*
 * Hosts the main screen: a five-page pager with a custom tab bar, a map filter panel, a queued
 * banner of spoken front messages, broadcast dialogs and the update prompt. onCreate binds views,
 * creates the MainPresenter, starts a location fetch and builds the pager, then starts a
 * NetworkUtil thread whose connHandler, on each connect report, runs the update check, the
 * point-then-interchange LBS config sync and presenter downloads, or loads offline relief data.
 * The static ins, isInternetConnect, isTrackOn and isPbsOn are shared with other classes. The
 * presenter must exist before load and the connection thread, since both call into it.
 */
package com.dradario.freeguide.activities.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.home.HomeFragment;
import com.dradario.freeguide.activities.main.news.NewsDetailActivity;
import com.dradario.freeguide.activities.main.news.NewsFragment;
import com.dradario.freeguide.activities.main.service.ServiceFragment;
import com.dradario.freeguide.activities.main.timePrediction.TimePredictionFragment;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.GisMapFragment;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.LiveImageFragment;
import com.dradario.freeguide.adapter.Filteradpter;
import com.dradario.freeguide.event.BroadcastEvent;
import com.dradario.freeguide.event.ConnectEvent;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.helper.MapHelper;
import com.dradario.freeguide.helper.ScreenSizeHelper;
import com.dradario.freeguide.helper.SpeechHelper;
import com.dradario.freeguide.intetrface.ResponseListener;
import com.dradario.freeguide.model.FilterSettingData;
import com.dradario.freeguide.model.SpeachWord;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.model.fcm.PushBroadcast;
import com.dradario.freeguide.service.FloatWindowServices;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.superClass.FrontMessageTextview;
import com.dradario.freeguide.superClass.MsgCancelView;
import com.dradario.freeguide.utils.NetworkUtil;
import com.dradario.freeguide.utils.PbsPlayerUtil;
import com.dradario.freeguide.utils.SystemBarUtil;
import com.dradario.freeguide.utils.liors.GpsService;
import com.dradario.freeguide.utils.liors.PopDialog;
import com.dradario.freeguide.view.CustomViewPager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.socks.library.KLog;

import common.library.api.ApiCallBack;
import common.library.api.ApiManager;
import common.library.api.ApiStringCallBack;
import common.library.api.ApiUtil;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.BroadcastDataResponse;
import common.library.response.LbsConfigResponse;
import common.library.response.NewsInfoResponse;
import common.spf.SPUtils;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static common.IntentExtraConstants.MAIN_FUNCTION;
import static common.IntentExtraConstants.MAIN_TRAVEL_PREDICTION;
import static common.IntentExtraConstants.NEWS_ID;
import static common.IntentExtraConstants.NEWS_ITEM;
import static common.library.api.Uris.HOST_NAME;

/**
 * Implements IMainView for MainPresenter and exposes the running instance through getIns so
 * fragments and services can reach the tab, filter and banner methods without a reference of their
 * own.
 */
public class MainActivity extends BaseActivity implements IMainView {
    public static final int BLE_STATE = 0;
    /**
     * Read by startFloatWindow together with isPbsOn; the foreground FloatWindowServices starts
     * only while at least one of the two is true.
     */
    public static boolean isTrackOn = false;
    public static boolean isPbsOn = false;
    /**
     * Assigned in onCreate, so getIns returns null until the first instance has been created.
     */
    private static MainActivity ins;
    /**
     * Set to true by goToFindCar; no method in this class sets it back to false.
     */
    public boolean is_from_gis = false;

    public static MainActivity getIns() {
        return ins;
    }

    /**
     * Copies isTrackOn at the moment startFloatWindow starts the foreground service.
     */
    public static boolean isFloatWindow = false;
    private final String TAG = this.getClass().getSimpleName();
    @BindView(R.id.vp)
    CustomViewPager mVp;
    @BindView(R.id.vp_tab)
    TabLayout mVpTab;
    @BindView(R.id.gray_view)
    View mGrayView;
    @BindView(R.id.rl_filter_window_one)
    LinearLayout mRlFilterWindow_one;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.filter_recyclerview)
    RecyclerView filterRecyclerview;
    /**
     * Close bar that initLayCancel puts first in front_layout; null means the next banner must
     * recreate it, and every place that empties front_layout also clears this reference.
     */
    MsgCancelView layCancel;
    private Filteradpter filteradpter;
    private FragmentPagerItemAdapter mAdapter;
    /**
     * Once a version check finds no newer version, this turns true and later reconnections skip
     * the request for the lifetime of the activity.
     */
    private boolean no_need_check = false;
    /**
     * Index of the last selected tab; onResume uses it to pick the home system-bar style and
     * initUI restores it when rebuilding the pager.
     */
    private int tabPosition = 0;
    /**
     * Starts as true and is overwritten by connHandler, ConnectionChangeReceiver and the
     * ConnectEvent subscriber, so it holds whichever report arrived last.
     */
    private static boolean isInternetConnect = true;
    private ConnectionChangeReceiver wiFiReceiver;
    private MainPresenter presenter;
    private LocationManager lms;
    private NetworkUtil networkUtil;
    private GpsService gpsService;
    private User user;
    private Gson gson;
    private SPUtils spUtils;
    private SqlOpenHelper sqlOpenHelper;
    private LbsConfigResponse lbsConfigResponse;
    /**
     * Pending banner messages; add_to_showFrontMessage_queues removes the one with the lowest
     * priority value each time a banner slot is free.
     */
    ArrayList<SpeachWord> speachWords = new ArrayList<>();
    private PopDialog update_dialog;
    private MaterialDialog oneKmDialog;
    private Location userCurrentLocation;
    /**
     * The red dot of the news tab, captured by getTabView(1) so change_news_read can toggle it.
     */
    private TextView icon_dot_news;
    /**
     * One launcher serves both the notification permission asked for in onCreate and the location
     * permissions asked for in startService; a grant goes to startFloatWindow, which does nothing
     * unless tracking or playback is on, and a denial shows a long snackbar. It is registered as a
     * field initializer because result launchers must be registered before the activity is
     * started.
     */
    private ActivityResultLauncher<String> permissionRequest = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    KLog.e("", "Permission " + isGranted);
                    if (isGranted) {
                        startFloatWindow();
                    } else {
                        Snackbar.make(MainActivity.this.findViewById(android.R.id.content), "沒有通知權限", Snackbar.LENGTH_LONG).show();
                    }
                }
            });
    /**
     * Created during construction on the main thread, so handleMessage runs there and may touch
     * views; NetworkUtil posts MSG_CONNECT_STATUS with a Boolean in msg.obj.
     */
    private Handler connHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == NetworkUtil.MSG_CONNECT_STATUS) {
                isInternetConnect = (boolean) msg.obj;
                // Every connected report repeats this whole sequence; check_update stops itself
                // through no_need_check, and connect_LbsConfig("point") chains into the
                // interchange request.
                if (isInternetConnect) {
                    check_update();
                    presenter.connectReliefRoad();
                    connect_LbsConfig("point");
                    presenter.connStaticKm100API();
                    presenter.getSpecialRoad();
                    presenter.apiToGetBroadcast();
                } else {
                    presenter.getReliefData();//離線
                }
            }
        }
    };
    /**
     * True while a banner message added by showFrontMessage is on screen; its ten-second timer
     * sets it back to false.
     */
    public boolean isShowFrontMessage = false;
    private LinearLayout front_layout;

    /**
     * i is a count; any value above zero makes the news dot VISIBLE and zero or less hides it with
     * GONE.
     */
    public void change_news_read(int i) {
        setDot(i, icon_dot_news);
    }

    private void setDot(int i, TextView textView) {
        if (i > 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }

    }

    public int getCurrentTab() {
        return mVp.getCurrentItem();
    }

    /**
     * Jumps without the page animation, matching the pager, which has swipe paging turned off in
     * initUI.
     */
    public void setCurrentTab(int i) {
        mVp.setCurrentItem(i, false);
    }

    /**
     * Switches to the service-area page (index 4 in initUI's order), then scans every attached
     * fragment and calls openPark on each whose class simple name matches ServiceFragment.
     */
    public void goToFindCar() {
        mVp.setCurrentItem(4, false);
        is_from_gis = true;
        KLog.e("", "list:" + getSupportFragmentManager().getFragments());
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment f : list) {
            if (f != null) {
                KLog.e("", "f.getClass().getSimpleName() :" + f.getClass().getSimpleName());
                if (f.getClass().getSimpleName().equals(ServiceFragment.class.getSimpleName())) {
                    KLog.e("", "force_load");
                    ((ServiceFragment) f).openPark();
                }
            }
        }
    }

    /**
     * Back is consumed in priority order: leave map zoom mode 1, close the filter panel, return to
     * the home tab, and only on the home tab ask whether to exit.
     */
    @Override
    public void onBackPressed() {
        if (GisMapFragment.getIns().mZoomMode == 1) {
            GisMapFragment.getIns().changeZoomType();
        } else if (mRlFilterWindow_one.getVisibility() == View.VISIBLE) {
            setFilterWindowVisible(View.GONE);
        } else if (getCurrentTab() != 0) {
            setCurrentTab(0);
        } else {
            showExitTips();
        }
    }

    /**
     * The confirm button applies the filter choices; tapping the gray backdrop closes the panel
     * without applying them.
     */
    @OnClick({R.id.btn_sure, R.id.gray_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                gisMapProcess();
                break;
            case R.id.gray_view:
                setFilterWindowVisible(View.GONE);
                break;
        }
    }

    /**
     * The traffic fragment is first told which inner page to show, then tab 2 is selected 300 ms
     * later through a post on the pager, so the inner switch is queued before the tab becomes
     * visible.
     */
    public void setCurrentTab_LiveImage(boolean isTrackOpen) {
        TrafficConditionsFragment.getIns().intentToLiveImage(isTrackOpen);
        mVp.postDelayed(new Runnable() {
            @Override
            public void run() {
                mVp.setCurrentItem(2, false);
            }
        }, 300);
    }

    public void setCurrentTab_RoadDiagram() {
        TrafficConditionsFragment.getIns().intentToRoadDiagram();
        mVp.postDelayed(new Runnable() {
            @Override
            public void run() {
                mVp.setCurrentItem(2, false);
            }
        }, 300);
    }

    /**
     * tabPosition is set here as well because onResume reads it and the tab listener may not have
     * run yet.
     */
    public void gotoRestingStop() {
        tabPosition = 4;
        mVp.setCurrentItem(4, false);
    }

    /**
     * getC, getL and getI carry the text, the news reference and the broadcast id; the presenter
     * decides whether this id still needs showing, and an empty news reference selects the plain
     * dialog instead of the news dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BroadcastEvent broadcastEvent) {
        KLog.i("FCMService ", "broadcastEvent " + broadcastEvent);
        PushBroadcast pushBroadcast = broadcastEvent.getMessage();
        String message = pushBroadcast.getC();//內文
        String newsLink = pushBroadcast.getL();//有為最新消息
        String messageID = String.valueOf(pushBroadcast.getI());//顯示過的id
        if (!presenter.isNeedToShowBroadcast(pushBroadcast)) return;

        if (newsLink.equalsIgnoreCase("")) {
            showBroadcastDialog_Normal(message, messageID);
        } else {
            showBroadcastDialog_News(message, newsLink, messageID);
        }
    }

    /**
     * The dialog is built inside runOnUiThread so presenter callbacks may call this from any
     * thread. The broadcast id is saved as soon as the dialog is shown, so it counts as seen even
     * if the user cancels.
     */
    private void showBroadcastDialog_News(String text, String newsID, String broadcastID) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog.Builder(MainActivity.this)
                        .title(R.string.broadcast_)
                        .content(text)
                        .autoDismiss(true)
                        .negativeText(R.string.cancel)
                        .positiveText(R.string.details)
                        .positiveColorRes(R.color.sure_color)
                        .negativeColorRes(R.color.sure_color)
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // newsID is the news reference from the broadcast and must be a
                                // decimal integer string for this parse to succeed.
                                int news_id = Integer.valueOf(newsID);
                                KLog.i("FCM", "news_id" + news_id);
                                change_to_news(news_id, new ResponseListener() {
                                    @Override
                                    public void onFinish(String response) {
                                        KLog.i("FCM", "news_id" + news_id);
                                        // change_to_news reports a missing item as the literal
                                        // text "null", which is checked here instead of a Java
                                        // null.
                                        if (!response.equals("null")) {
                                            Intent intent = new Intent(MainActivity.this, NewsDetailActivity.class).putExtra(NEWS_ITEM.getDes(), response);
                                            start_intent(intent, R.anim.slide_right_to_left, R.anim.fade_out);
                                        }else{
                                            showDialog("無此最新消息資訊");
                                        }
                                    }
                                });
                            }
                        }).show();
                saveBroadcastIdToDB(broadcastID);
            }
        });
    }

    /**
     * Only a confirm button is offered; autoDismiss closes the dialog, so the empty callback needs
     * no code, and touches outside do not close it.
     */
    private void showBroadcastDialog_Normal(String text, String broadcastID) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog.Builder(MainActivity.this)
                        .title("廣播")
                        .content(text)
                        .positiveColorRes(R.color.sure_color)
                        .autoDismiss(true)
                        .positiveText(R.string.confirm)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            }
                        })
                        .canceledOnTouchOutside(false)
                        .show();
                saveBroadcastIdToDB(broadcastID);
            }
        });
    }

    /**
     * The id arrives as String.valueOf of an int in both callers, so converting it back to an
     * Integer round-trips.
     */
    private void saveBroadcastIdToDB(String broadcastID) {
        presenter.saveBroadcastId(Integer.valueOf(broadcastID));
    }

    /**
     * Presenter path for broadcasts fetched from the API: a null or empty news link gives the
     * plain dialog, otherwise the news dialog with the link as the news id.
     */
    @Override
    public void showBroadcastDialog(BroadcastDataResponse.BroadcastDataItem broadcastDataItem) {
        if (broadcastDataItem.getNews_link() == null ||
                broadcastDataItem.getNews_link().equalsIgnoreCase("")) {
            showBroadcastDialog_Normal(broadcastDataItem.getCenter(), String.valueOf(broadcastDataItem.getId()));
        } else {
            showBroadcastDialog_News(broadcastDataItem.getCenter(), broadcastDataItem.getNews_link(), String.valueOf(broadcastDataItem.getId()));
        }
    }

    /**
     * The adapter is rebuilt from the presenter's stored settings on every call, even when hiding,
     * so the panel never shows unsaved toggles from an earlier opening.
     */
    public void showFilterWindow(boolean isShow) {
        initFilterSetting();
        setFilterWindowVisible(isShow ? View.VISIBLE : View.GONE);
    }

    private void setFilterWindowVisible(int visibility) {
        mGrayView.setVisibility(visibility);
        mRlFilterWindow_one.setVisibility(visibility);
    }

    public void showTab(boolean isShow) {
        if (isShow) {
            mVpTab.setVisibility(View.VISIBLE);
        } else {
            mVpTab.setVisibility(View.GONE);
        }
    }

    /**
     * A zero-delay post runs getUserLocation on the main looper after onCreate returns rather than
     * inside it.
     */
    protected void findUserWithFCM() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getUserLocation();
            }
        }, 0);
    }

    /**
     * Order matters: views are bound before anything touches them, ins and the helpers exist
     * before the presenter, and the presenter exists before load (initFilterSetting calls it) and
     * before the connection thread, whose handler calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // API 33 is the first level where POST_NOTIFICATIONS is a runtime permission.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermission();
        }
        ins = this;
        user = User.getsInstance(MainActivity.this);
        gson = new Gson();
        sqlOpenHelper = SqlOpenHelper.getInstance(MainActivity.this);
        gpsService = GpsService.getInstance(MainActivity.this.getApplicationContext());
        spUtils = SPUtils.getInstance(MainActivity.this.getApplicationContext(), "");
        presenter = new MainPresenter(this, getApplicationContext());
        findUserWithFCM();
        firebaseSubscribe();
        load();

        networkUtil = new NetworkUtil(this);
        networkUtil.startConnectionThread(connHandler);
        registerWiFiReceiver();
        // A launch intent carrying a news id opens that news item straight away.
        if (getIntent() != null) {
            fcmIntent(getIntent());
        }

        presenter.readInterchangeJsonFile();
        registerRefreshToken();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KLog.d("FCM", "fcmIntent intent:" + intent);
        fcmIntent(intent);
    }

    /**
     * The request is launched only when the permission has not been granted yet.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS);
            KLog.e("", "Permission not gant");
        }
    }

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; a lambda
     * passed inline could be collected and stop firing. Only the noti_token key triggers a token
     * refresh through the presenter.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener =
            (prefs, key) -> {
                if (key.equals("noti_token")) {
                    if (presenter != null) {
                        presenter.refreshToken();
                    }
                }
            };

    private void registerRefreshToken() {
        getSharedPreferences("SharePref", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(listener);
    }

    private void unRegisterRefreshToken() {
        getSharedPreferences("SharePref", Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(listener);
    }


    /**
     * Compares major, minor and patch numerically. Example: latest 4.7.0 against running 4.6.33
     * gives equal majors and minor 6 < 7, so the prompt stays on; latest 4.6.30 gives equal majors
     * and minors and patch 33 >= 30, so it is turned off.
     */
    private void check_update() {
        if (!no_need_check) {
            ApiUtil.getIns().getAppVersion(new ApiCallBack() {
                @Override
                public void onApiSuccess(String response) {
                    JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                    // toString of a JSON string value keeps its quotes; they are stripped only for
                    // splitting, while the quoted form is what gets stored and compared as the
                    // skipped version.
                    String mLatestVersionName = jsonObject.get("version").toString();
                    if (mLatestVersionName != null) {
                        boolean is_need_tips = true;
                        String latest_version_split[] = mLatestVersionName.replace("\"", "").split("\\.");
                        // This fixed string is split as the running version; both versions must
                        // have at least three numeric parts or the parsing below fails.
                        String now_version_split[] = "4.6.33".split("\\.");

                        //大於等於最新的版本號 就不需要顯示
                        if (Integer.parseInt(now_version_split[0]) > Integer.parseInt(latest_version_split[0])) {
                            is_need_tips = false;
                        } else if (Integer.parseInt(now_version_split[0]) == Integer.parseInt(latest_version_split[0])) {
                            if (Integer.parseInt(now_version_split[1]) > Integer.parseInt(latest_version_split[1])) {
                                is_need_tips = false;
                            } else {
                                if (Integer.parseInt(now_version_split[1]) == Integer.parseInt(latest_version_split[1])) {
                                    if (Integer.parseInt(now_version_split[2]) >= Integer.parseInt(latest_version_split[2])) {
                                        is_need_tips = false;
                                    }
                                }
                            }
                        }

                        //--last no remain version
                        if (mLatestVersionName.equals(user.getAsk_update_version())) {
                            // A version the user chose to skip through the dialog checkbox
                            // suppresses the prompt for that exact version only.
                            is_need_tips = false;
                        }

                        if (is_need_tips) {
                            if (update_dialog == null) {
                                if (MainActivity.this.getApplicationContext() != null) {
                                    // The dialog is created once and reused across reconnections.
                                    // Both buttons store the latest version when the checkbox is
                                    // ticked and clear it otherwise, so an unticked close lets the
                                    // prompt return next time.
                                    update_dialog = new PopDialog(MainActivity.this, "", getString(R.string.please_update), getString(R.string.instant_update), getString(R.string.after_update), 2, new PopDialog.onBtnClickListener() {
                                        @Override
                                        public void onExit() {
                                            if (update_dialog.getAppCheckBox().isChecked()) {
                                                user.setAsk_update_version(mLatestVersionName);
                                            } else {
                                                user.setAsk_update_version("");
                                            }
                                        }

                                        @Override
                                        public void onSure() {

                                            if (update_dialog.getAppCheckBox().isChecked()) {
                                                user.setAsk_update_version(mLatestVersionName);
                                            } else {
                                                user.setAsk_update_version("");
                                            }

                                            // Tries the store app URI first and falls back to the
                                            // web page when no installed activity can handle it.
                                            final String appPackageName = "com.dradario.freeguide";
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse("market://details?id=" + appPackageName));
                                            if (intent.resolveActivity(getPackageManager()) != null) {
                                                startActivity(intent);
                                            } else {
                                                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                                                startActivity(intent);
                                            }
                                        }
                                    });
                                }

                            }
                            update_dialog.setCancelable(false);

                            // Guards against a second show when several reconnections report
                            // before the user answers.
                            if (!isFinishing() && !update_dialog.isShowing()) {
                                update_dialog.show();
                            }
                            no_need_check = false;
                        } else {
                            no_need_check = true;
                        }
                    }
                }

                @Override
                public void onApiFailed(String response) {
                    KLog.e("TTRR", "response :" + response);
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiManager.getIns().cancelAllRequests();
        KLog.v("isFloatWindow" + this.getLocalClassName() + " gpsService :" + gpsService);
        if (gpsService != null) {
            gpsService.stop();
        }
        presenter.closeDB();
        KLog.v("isFloatWindow : call SpeechHelper stop");
        SpeechHelper.getIns().stop();
        unRegisterWiFiReceiver();
        unRegisterRefreshToken();
        PbsPlayerUtil.INSTANCE.release();
    }

    /**
     * Expects the NEWS_ID extra as a decimal integer string; a missing or empty value returns
     * quietly. The fetched JSON is parsed with Gson only to test for a real item, and the raw JSON
     * is what NewsDetailActivity receives.
     */
    private void fcmIntent(Intent intent) {
        KLog.w("FCM", " getIntent :" + intent + ",\ngetAction():" + intent.getAction() + ",\n" + intent.getStringExtra(MAIN_TRAVEL_PREDICTION.getDes()));
        KLog.d("FCM", " getExtras :" + intent.getExtras());
        if (intent.getExtras() == null) {
            return;
        }
        String newsID = intent.getStringExtra(NEWS_ID.getDes());
        KLog.d("FCM", " newsID :" + newsID);
        if (intent.getExtras() == null || newsID == null || newsID.isEmpty()) {
            return;
        }
        int news_id = Integer.parseInt(newsID);
        MainActivity.this.change_to_news(news_id, new ResponseListener() {
            @Override
            public void onFinish(String response) {
                KLog.d("FCM", "item : " + response);
                // Gson returns null for the JSON text "null", which is how a missing news item
                // reaches the dialog branch.
                NewsInfoResponse.NewsItem item = gson.fromJson(response, NewsInfoResponse.NewsItem.class);
                if (item != null) {
                    Intent intent = new Intent(MainActivity.this, NewsDetailActivity.class).putExtra(NEWS_ITEM.getDes(), response);
                    MainActivity.this.start_intent(intent,
                            R.anim.slide_right_to_left, R.anim.fade_out);
                }else{
                    showDialog("無此最新消息資訊");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setImmersionBarByTab(tabPosition == 0);
    }

    /**
     * Chooses the permission by API level: 34 and up needs the location foreground-service
     * permission; 28 to 33 needs FOREGROUND_SERVICE and fine location but can only request fine
     * location; older levels need fine location. Without the permission, startFloatWindow runs
     * later from the launcher callback.
     */
    public void startService() {
        KLog.e("isFloatWindow isWindowsOn :" + ",isTrackMode :" + isTrackOn + ",isPbsOn :" + isPbsOn + "==" + (isTrackOn || isPbsOn));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {//>=api34
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.FOREGROUND_SERVICE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startFloatWindow();
            } else {
                KLog.w("", "Requesting FOREGROUND_SERVICE_LOCATION");
                permissionRequest.launch(Manifest.permission.FOREGROUND_SERVICE_LOCATION);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.FOREGROUND_SERVICE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                startFloatWindow();
            } else {
                KLog.w("", "Requesting ACCESS_FINE_LOCATION");
                permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startFloatWindow();
            } else {
                KLog.w("", "Requesting ACCESS_FINE_LOCATION");
                permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    /**
     * 開啟前景服務 FloatWindowServices
     */
    private void startFloatWindow() {
        // Does nothing unless tracking or playback is on. The service is started as a foreground
        // service, then the whole task goes to the background so the floating window is what
        // remains visible.
        if (isTrackOn || isPbsOn) {
            ContextCompat.startForegroundService(this, new Intent(this, FloatWindowServices.class));
            isFloatWindow = isTrackOn;
            moveTaskToBack(true);
        }
    }


    /**
     * The toolbar is looked up inside the current fragment's view so SystemBarUtil can pad it;
     * "home" selects the full-screen style and "other" the rest, then insets are re-dispatched so
     * the fragment lays out against the new bars.
     */
    private void setImmersionBarByTab(boolean isFullScreen) {
        Fragment selectedFragment = getCurrentFragment();

        // 查找當前選中的 fragment 中的 toolbar
        View toolbar = null;
        if (selectedFragment != null) {
            View fragmentView = selectedFragment.getView();
            if (fragmentView != null) {
                toolbar = fragmentView.findViewById(R.id.toolbar);
            }
        }

        // 使用 SystemBarUtil 統一管理系統列
        SystemBarUtil.INSTANCE.setupSystemBars(this, toolbar, isFullScreen ? "home" : "other");

        // 重新應用當前 Fragment 的 insets
        reapplyInsetsToCurrentFragment(selectedFragment);
    }

    private void reapplyInsetsToCurrentFragment(Fragment selectedFragment) {
        if (selectedFragment != null) {
            View fragmentView = selectedFragment.getView();
            if (fragmentView != null) {
                ViewCompat.requestApplyInsets(fragmentView);
            }
        }
    }

    /**
     * Takes the entry of the fragment manager's list at the same index as the pager's page and
     * returns null when the list is shorter than that index.
     */
    private Fragment getCurrentFragment() {
        int currentItem = mVp.getCurrentItem();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        return currentItem < fragments.size() ? fragments.get(currentItem) : null;
    }

    private void firebaseSubscribe() {
        // Subscribes to two broadcast topics on every creation of the activity.
        FirebaseMessaging.getInstance().subscribeToTopic("AllTopics");
        FirebaseMessaging.getInstance().subscribeToTopic("AndroidAllTopics");
    }

    /**
     * With location services off, fixed fallback coordinates are used. Without either location
     * permission it returns and leaves userCurrentLocation unchanged, null on first run. Otherwise
     * the last GPS fix is preferred over the network fix and may itself be null; a one-shot
     * SmartLocation fix then replaces it asynchronously.
     */
    private void getUserLocation() {
        Location dummyloc = new Location("dummyprovider");
        dummyloc.setLatitude(24.276588);
        dummyloc.setLongitude(120.647817);

        if (!SmartLocation.with(MainActivity.this).location().state().locationServicesEnabled()) {
            userCurrentLocation = dummyloc;
        } else {
            //取gps位置
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                KLog.w("", "Pt4MainActivity 沒開啟GPS ");
                return;
            }
            lms = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (lms.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                userCurrentLocation = lms.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } else if (lms.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                userCurrentLocation = lms.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            SmartLocation.with(MainActivity.this).location().oneFix().start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    userCurrentLocation = location;
                }
            });
        }
    }

    /**
     * Looks up the OneKm entry in the presenter's current settings. When it is on, a confirm
     * dialog asks first: confirm saves the settings as they are, cancel saves them with OneKm
     * forced off. With OneKm off, the settings are saved directly.
     */
    private void gisMapProcess() {

        Boolean filter_one_km = false;
        ArrayList<FilterSettingData> filterSettingArray = presenter.getFilterSetting();
        for (FilterSettingData data : filterSettingArray) {
            if (data.getFilterName().equalsIgnoreCase("OneKm")) {
                filter_one_km = data.getIsOpen().equalsIgnoreCase("true");
                break;
            }
        }
        if (filter_one_km) {
            //當有選1km
            if (oneKmDialog == null) {
                oneKmDialog = new MaterialDialog.Builder(this)
                        .content(R.string.select_one_km_tips)
                        .autoDismiss(true)
                        .canceledOnTouchOutside(true)
                        .positiveText(R.string.confirm)
                        .negativeText(R.string.cancel)
                        .positiveColorRes(R.color.sure_color)
                        .negativeColorRes(R.color.sure_color)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                saveDB(false);
                                updateFilterView();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                saveDB(true);
                                updateFilterView();
                            }
                        })
                        .show();
            } else {
                oneKmDialog.show();
            }
        } else {
            saveDB(false);
            updateFilterView();
        }

    }

    /**
     * Tablet and orientation choose the grid width. Radar and precipitation taps go through
     * presenter.radarOrRainClick, which may call showFilterAlert first; every other filter toggles
     * at once through filterViewClick.
     */
    private void initFilterSetting() {
        Boolean isTablet = getResources().getBoolean(R.bool.isTablet);

        filteradpter = new Filteradpter(this, presenter.initFilterSettings());
        GridLayoutManager gridLayoutManager;
        gridLayoutManager = getGridLayoutManager(isTablet);
        filterRecyclerview.setLayoutManager(gridLayoutManager);
        filterRecyclerview.setItemAnimator(new DefaultItemAnimator());
        filterRecyclerview.setAdapter(filteradpter);
        filteradpter.setonItemClickListener(new Filteradpter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position, String filtername) {
                KLog.e("filtername", "filtername :" + filtername + "\n" + "position :" + position + "\n isOpen =" + filteradpter.getFilterSettingItem(position).getIsOpen());
                if (filtername.equals("radar") || filtername.equals("precipitation")) {
                    presenter.radarOrRainClick(filtername, position);
                } else {
                    presenter.filterViewClick(position);
                }

            }
        });
    }

    /**
     * Columns: tablet 7 in portrait and 10 in landscape, phone 4 in portrait and 7 in landscape.
     */
    @NonNull
    private GridLayoutManager getGridLayoutManager(Boolean isTablet) {
        GridLayoutManager gridLayoutManager;
        if (isTablet) {
            {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    gridLayoutManager = new GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false);
                } else {
                    gridLayoutManager = new GridLayoutManager(this, 10, GridLayoutManager.VERTICAL, false);
                }
            }
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            } else {
                gridLayoutManager = new GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false);
            }
        }
        return gridLayoutManager;
    }

    private void initListener() {
        // The listener extends ViewPagerOnTabSelectedListener, so super.onTabSelected still moves
        // the pager before the per-tab work.
        mVpTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mVp) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                // Each tab sends its analytics event; tabs 0, 1, 3 and 4 call
                // change_update_speed(-1) on a running GPS service, while tab 2 leaves the update
                // speed as it is.
                switch (tab.getPosition()) {
                    case 0: {
                        startGoogleAnalyticsEvent("首頁", "資料查詢-首頁");
                        gaSelectContent(R.array.ga_1);
                        if (gpsService != null && gpsService.isRunning()) {
                            gpsService.change_update_speed(-1);
                        }
                    }
                    break;
                    case 1: {
                        startGoogleAnalyticsEvent("最新消息", "資料查詢-最新消息");
                        gaSelectContent(R.array.ga_24);

                        if (gpsService != null && gpsService.isRunning()) {
                            gpsService.change_update_speed(-1);
                        }
                    }
                    break;
                    case 2: {
                        startGoogleAnalyticsEvent("即時路況", "資料查詢-即時路況");
                        gaSelectContent(R.array.ga_5);
                    }
                    break;
                    case 3: {
                        startGoogleAnalyticsEvent("時間預測", "路線查詢-時間預測");
                        gaSelectContent(R.array.ga_33);
                        if (gpsService != null && gpsService.isRunning()) {
                            gpsService.change_update_speed(-1);
                        }
                    }
                    break;
                    case 4: {
                        startGoogleAnalyticsEvent("服務區", "資料查詢-服務區");
                        gaSelectContent(R.array.ga_25);
                        if (gpsService != null && gpsService.isRunning()) {
                            gpsService.change_update_speed(-1);
                        }
                    }
                    break;
                }
                tabPosition = tab.getPosition();
                setImmersionBarByTab(tabPosition == 0);//更改背景等
                // Leaving tab 2 while track mode is on closes tracking in the live image fragment,
                // if that fragment exists.
                if (tab.getPosition() != 2 && TrafficConditionsFragment.isTrackMode()) {
                    if (LiveImageFragment.getIns() != null) {
                        LiveImageFragment.getIns().closeTrack();
                    }
                }
            }
        });
    }

    /**
     * Page order here fixes the indices used throughout the class: 2 is traffic conditions and 4
     * is the service area. An offscreen limit of 5 keeps all five pages alive, and swipe paging is
     * disabled so only tab taps change pages.
     */
    private void initUI() {
        int orientation = getResources().getConfiguration().orientation;
        mAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this)
                        .add(R.string.tab_home, HomeFragment.class)
                        .add(R.string.real_tab_news, NewsFragment.class)
                        .add(R.string.real_tab_traffic_conditions, TrafficConditionsFragment.class)
                        .add(R.string.real_tab_time_prediction, TimePredictionFragment.class)
                        .add(R.string.real_tab_service_area, ServiceFragment.class)
                        .create());
        mVp.setAdapter(mAdapter);
        setVpTab(orientation);

        mVp.setOffscreenPageLimit(5);
        mVp.setPagingEnabled(false);
        if (tabPosition != 0) {
            mVp.setCurrentItem(tabPosition);
        }
    }

    /**
     * Tab bar height is a fraction of screen height: 1/14 in portrait, 1/9 for a landscape tablet
     * and 1/7 for a landscape phone. Example: a 1920-pixel-tall portrait screen gives 1920 / 14 =
     * 137 pixels after integer division.
     */
    private void setVpTab(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mVpTab.getLayoutParams().height = ScreenSizeHelper.getScreenSize(this).getHeight() / 14;
        } else {
            Boolean isTablet = getResources().getBoolean(R.bool.isTablet);
            if (isTablet) {
                mVpTab.getLayoutParams().height = ScreenSizeHelper.getScreenSize(this).getHeight() / 9;
            } else {
                mVpTab.getLayoutParams().height = ScreenSizeHelper.getScreenSize(this).getHeight() / 7;
            }
        }
        mVpTab.setTabMode(TabLayout.MODE_FIXED);
        mVpTab.setTabGravity(TabLayout.GRAVITY_FILL);
        mVpTab.setupWithViewPager(mVp);
        initListener();
        //設置自定義樣式一定要在setupWithViewPager之後
        setupTabIcons();
    }

    /**
     * Assumes exactly five tabs exist, which setupWithViewPager creates from the five adapter
     * pages.
     */
    private void setupTabIcons() {
        removeTabView();
        mVpTab.getTabAt(0).setCustomView(getTabView(0));
        mVpTab.getTabAt(1).setCustomView(getTabView(1));
        mVpTab.getTabAt(2).setCustomView(getTabView(2));
        mVpTab.getTabAt(3).setCustomView(getTabView(3));
        mVpTab.getTabAt(4).setCustomView(getTabView(4));
    }

    /**
     * Old custom views are detached from their parents first, since a view that still has a parent
     * cannot be added to another one.
     */
    private void removeTabView() {
        for (int i = 0; i < mVpTab.getTabCount(); i++) {
            View view = mVpTab.getTabAt(i).getCustomView();
            if (view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
        }

    }

    /**
     * The title and icon arrays are indexed by position and must stay in the same order as the
     * pages in initUI. The dot starts INVISIBLE, and only the news tab's dot is kept for later
     * updates.
     */
    private View getTabView(int position) {
        int titles[] = new int[]{R.string.tab_home, R.string.real_tab_news, R.string.real_tab_traffic_conditions, R.string.real_tab_time_prediction, R.string.real_tab_service_area};
        int icons[] = new int[]{R.mipmap.tab_icon1, R.mipmap.tab_icon2, R.mipmap.tab_icon3, R.mipmap.tab_icon4, R.mipmap.tab_icon5};
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item_view, null);
        TextView textView = view.findViewById(R.id.tv_tab_title);
        ImageView imageView = view.findViewById(R.id.iv_tab_icon);
        TextView icon_dot = view.findViewById(R.id.icon_dot);
        textView.setText(titles[position]);
        imageView.setImageResource(icons[position]);
        icon_dot.setVisibility(View.INVISIBLE);
        if (position == 1) {
            icon_dot_news = icon_dot;
        }
        return view;
    }

    /**
     * The reload_locale extra makes the new activity reapply the persisted language and tab sizing
     * through onConfigurationChanged.
     */
    private void load() {
        initUI();
        initFilterSetting();
        if (getIntent() != null) {
            String main_function = getIntent().getStringExtra(MAIN_FUNCTION.getDes());
            if (main_function != null && main_function.equals("reload_locale")) {
                onConfigurationChanged(getResources().getConfiguration());
            }
        }
    }

    /**
     * Each filter's open flag is copied into SPUtils as a string.
     */
    private void saveDB(boolean open) {
        KLog.i("crowd", "saveDB " + open + "=" + GisMapFragment.getIns());
        ArrayList<FilterSettingData> filterSettingData = presenter.getFilterSetting();
        for (FilterSettingData data : filterSettingData) {
            spUtils.putString(data.getFilterName(), data.getIsOpen());
        }

        // Favorite mode cannot stay on together with the Cctv or Cms layers, so it is switched off
        // and the map is told.
        if (spUtils.getBoolean("Favorite") && (spUtils.getString("Cctv").equals("true") || spUtils.getString("Cms").equals("true"))) {
            spUtils.putBoolean("Favorite", false);
            GisMapFragment.getIns().changeFavoriteState(spUtils.getBoolean("Favorite"));
        }

        // Runs after the copy loop, so it overrides the OneKm value just written.
        if (open) {
            spUtils.putString("OneKm", "false");
        }

        if (GisMapFragment.getIns() == null) {
            return;
        }
        GisMapFragment.getIns().setMarkerFilter();

        // When the map helper's settings text contains no "true", no layer is selected and the map
        // is told loading has finished.
        if (!MapHelper.getIns().getFilterSetting(getApplicationContext()).toString().contains("true")) {
            GisMapFragment.getIns().loadFinish();
        }
    }

    /**
     * A null word adds nothing and only pulls the next queued message. front_layout holds the
     * close bar plus messages, and a new one is shown only below four children, so at most three
     * messages appear at once.
     */
    public void add_to_showFrontMessage_queues(SpeachWord word) {
        if (word != null) {
            speachWords.add(word);
        }
        if (speachWords.size() > 0) {
            if (front_layout == null || front_layout.getChildCount() < 4) {
                SpeachWord low_level_speach = speachWords.get(0);
                if (speachWords.size() > 1) {
                    // Starting from 999 with a strict < picks the lowest priority value and keeps
                    // the earliest among ties. Example: queued priorities 3, -1, 5 select -1; a
                    // queue whose values are all 999 or more picks its first entry.
                    int level_number = 999;
                    for (SpeachWord input_word : speachWords) {
                        if (input_word.getPiority() < level_number) {
                            level_number = input_word.getPiority();
                            low_level_speach = input_word;
                        }
                    }
                }
                speachWords.remove(low_level_speach);
                // The shown message's id is recorded as read through the User object and must be
                // an integer string.
                user.setLbs_events_read(Integer.valueOf(low_level_speach.getId()));
                if (low_level_speach.getTime() != null) {
                    showFrontMessage(low_level_speach.getTime() + "\n" + low_level_speach.getTxt(), low_level_speach.getPiority());
                } else {
                    showFrontMessage(low_level_speach.getTxt(), low_level_speach.getPiority());
                }

                // Priority -1 marks an LBS message, which is displayed but not read aloud.
                if (low_level_speach.getPiority() != -1) {//過濾lbs訊息
                    SpeechHelper.getIns().startVoice(low_level_speach, MainActivity.this, true);//朗讀
                }
            }
        } else {
            // An empty queue clears every view from the banner, including messages still on screen
            // and the close bar.
            if (front_layout != null) {
                front_layout.removeAllViews();
                if (layCancel != null) {
                    layCancel = null;
                }
            }
        }
    }

    /**
     * The value passed as delay_second is the message's priority: -1 shows the blue LBS icon, -2
     * removes the icon and any other value keeps the view's default.
     */
    public void showFrontMessage(String text, int delay_second) {
        initFrontLayout();

        initLayCancel();

        final FrontMessageTextview frontMessageTextview = new FrontMessageTextview(this);
        if (frontMessageTextview.getFront_message_textview() != null) {
            frontMessageTextview.getFront_message_textview().setText(text);
            frontMessageTextview.getFront_message_textview().setTag(text);
        }

        if (delay_second == -1) {
            if (frontMessageTextview.getFront_message_imgview() != null) {
                frontMessageTextview.getFront_message_imgview().setImageDrawable(getResources().getDrawable(R.mipmap.lbs_blue));
            }
        } else if (delay_second == -2) {
            if (frontMessageTextview.getFront_message_imgview() != null) {
                frontMessageTextview.getFront_message_imgview().setImageDrawable(null);
            }
        }

        // The banner is detached and re-added to the root view on each call, making it the last
        // child and drawn above the rest.
        if (front_layout != null) {
            ViewGroup parent = (ViewGroup) front_layout.getParent();
            if (parent != null) {
                parent.removeView(front_layout);
            }
        }

        setMsgParams(frontMessageTextview);
        front_layout.addView(frontMessageTextview);
        //最多四個
        isShowFrontMessage = true;
        RelativeLayout root_view = findViewById(R.id.root_view);
        root_view.addView(front_layout);

        // After ten seconds the message removes itself and pulls the next queued one, which clears
        // the banner if nothing is waiting.
        frontMessageTextview.postDelayed(new Runnable() {
            @Override
            public void run() {
                front_layout.removeView(frontMessageTextview);
                add_to_showFrontMessage_queues(null);
                isShowFrontMessage = false;
            }
        }, 10 * 1000);
    }

    /**
     * Built once, full width and anchored above the tab bar.
     */
    private void initFrontLayout() {
        if (front_layout == null) {
            front_layout = new LinearLayout(this);
            front_layout.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams rf = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rf.addRule(RelativeLayout.ABOVE, R.id.vp_tab);
            front_layout.setLayoutParams(rf);
        }
    }

    /**
     * Built once per banner; tapping its close icon empties the whole banner and drops this
     * reference so the next message recreates it.
     */
    private void initLayCancel() {
        if (layCancel != null)
            return;

        layCancel = new MsgCancelView(this);
        LinearLayout.LayoutParams layParams = getBlueLayoutParams();
        layCancel.setLayoutParams(layParams);
        layCancel.getImgCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("", "front_layout removeAllViews");
                front_layout.removeAllViews();
                layCancel = null;
            }
        });

        front_layout.addView(layCancel);
    }

    /**
     * In landscape the width is the display's height in pixels, its short side. Example: a 1920 x
     * 1080 landscape display gives a centered banner 1080 pixels wide; portrait uses the full
     * width.
     */
    private LinearLayout.LayoutParams getBlueLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.heightPixels;
        LinearLayout.LayoutParams layParams;
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        layParams.gravity = Gravity.CENTER;
        return layParams;
    }

    private void setMsgParams(FrontMessageTextview frontMessageTextview) {
        frontMessageTextview.setLayoutParams(getBlueLayoutParams());
    }

    /**
     * Hides the filter panel and resets the map's filter mode to 0.
     */
    private void updateFilterView() {
        KLog.i("crowd", "updateFilterView");
        setFilterWindowVisible(View.GONE);
        GisMapFragment.getIns().setFilterMode(0);
    }

    /**
     * The point request always chains the interchange request from its callback, even after a
     * failure, while the interchange request chains nothing.
     */
    private void connect_LbsConfig(final String config_type) {
        int laod = 1;
        String tag = "getLBSEventConfig";
        ApiManager.getIns().connectAPI(laod, HOST_NAME() + "/api/getLBSEventConfig", getHttpLbsParams(config_type), new ApiStringCallBack() {
            @Override
            public void onApiStringCallBack(int code, String json, String tag) {
                if (code == 200) {
                    if (json != null) {
                        LbsConfigDataProcess(json, config_type);
                    }
                }

                if (config_type.equals("point")) {
                    connect_LbsConfig("interchange");
                }
            }
        }, tag);
    }

    /**
     * Each config type sends its own last stored version, with the type itself as the action.
     */
    private Map<String, Object> getHttpLbsParams(String config_type) {
        Map<String, Object> params = new HashMap<>();
        if (config_type.equals("point")) {
            params.put("version", user.getLbs_point_config_version());
        } else {
            params.put("version", user.getLbs_interchange_config_version());
        }
        params.put("action", config_type);
        return params;
    }

    /**
     * The returned version is stored first. An empty change list just reloads the local table;
     * otherwise action 1 inserts, 2 updates and 3 deletes, other values are ignored, and the table
     * is reloaded. Malformed JSON is dropped without changing the stored version.
     */
    private void LbsConfigDataProcess(String json, String config_type) {
        if (json == null || json.isEmpty()) {
            return;
        }

        try {
            lbsConfigResponse = gson.fromJson(json, LbsConfigResponse.class);
            //--不是null，版本改變
            if (lbsConfigResponse != null) {
                if (config_type.equals("point")) {
                    user.setLbs_point_config_version(lbsConfigResponse.getVersion());
                } else {
                    user.setLbs_interchange_config_version(lbsConfigResponse.getVersion());
                }

                if (lbsConfigResponse.getResponse() == null || lbsConfigResponse.getResponse().size() == 0) {
                    //--本地沒資料，抓一次
                    getSql_lbsConfigData();
                } else {
                    if (lbsConfigResponse.getResponse() != null && lbsConfigResponse.getResponse().size() > 0) {
                        for (LbsConfigResponse.LbsConfigItem item : lbsConfigResponse.getResponse()) {
                            switch (item.getAction()) {
                                case "1":
                                    //--新增
                                    sqlOpenHelper.insert(item, config_type);
                                    break;
                                case "2":
                                    //--更新(如防空洞的特性改變)
                                    sqlOpenHelper.update(item, config_type);
                                    break;
                                case "3":
                                    //--刪除
                                    sqlOpenHelper.delete(item);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    //--更新好後查一次資料
                    getSql_lbsConfigData();
                }
            }
        } catch (IllegalStateException | JsonSyntaxException exception) {
        }
    }

    /**
     * Each successful point or interchange response ends here, so a full cycle reloads both lists
     * and calls startLbs twice.
     */
    private void getSql_lbsConfigData() {
        ArrayList<LbsConfigResponse.LbsConfigItem> point_config = new ArrayList<>();
        ArrayList<LbsConfigResponse.LbsConfigItem> interchange_config = new ArrayList<>();

        // 每一列的資料
        Cursor cursor = sqlOpenHelper.get_lbs_config_data();
        // 將指標移到第一筆資料
        cursor.moveToFirst();

        // 如果 cursor 還沒移動到底部，會一直往下移動
        for (int i = 0; i < cursor.getCount(); i++) {
            LbsConfigResponse.LbsConfigItem item = new LbsConfigResponse.LbsConfigItem();
            // 透過 Cursor 可以依照資料型態，利用欄位名稱來取的資料
            item.setId(cursor.getInt(cursor.getColumnIndex(SqlOpenHelper.ID)));
            item.setType(cursor.getString(cursor.getColumnIndex(SqlOpenHelper.TYPE)));
            item.setFreewayid(cursor.getString(cursor.getColumnIndex("freewayid")));
            item.setExpresswayid(cursor.getString(cursor.getColumnIndex("expresswayid")));
            item.setName(cursor.getString(cursor.getColumnIndex(SqlOpenHelper.NAME)));
            item.setMilepost(cursor.getInt(cursor.getColumnIndex(SqlOpenHelper.MILEPOST)));
            item.setAlter_range(cursor.getInt(cursor.getColumnIndex(SqlOpenHelper.ALTER_RANGE)));
            item.setAction(cursor.getString(cursor.getColumnIndex(SqlOpenHelper.ACTION)));



            // Rows whose type is exactly "point" form the point list; every other type joins the
            // interchange list.
            if (item.getType().equals("point")) {
                point_config.add(item);
            } else {
                interchange_config.add(item);
            }
            cursor.moveToNext();
        }
        cursor.close();
        user.setLbsPointConfigItems(point_config);//sql存進user
        user.setLbsInterchangeConfigItems(interchange_config);
        //Start LBS
        gpsService.startLbs();
    }

    public static boolean getInternetConnect() {
        return isInternetConnect;
    }

    /**
     * Listens for connectivity changes for the lifetime of the activity; onDestroy unregisters it.
     */
    private void registerWiFiReceiver() {
        IntentFilter filter = new IntentFilter();
        wiFiReceiver = new ConnectionChangeReceiver();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(wiFiReceiver, filter);
    }

    private void unRegisterWiFiReceiver() {
        if (wiFiReceiver != null) {
            this.unregisterReceiver(wiFiReceiver);
            wiFiReceiver = null;
        }
    }
    //internet斷線時會收到Message

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectEvent connection) {
        // A maintenance message opens the web view and leaves the connection flag untouched; any
        // other message sets it true only for CONNECTED, compared without case.
        if (connection.getMessage().equals(ConnectEvent.MAINTENANCE)) {
            goToMaintenanceWebView();
        } else {
            isInternetConnect = connection.getMessage().equalsIgnoreCase(ConnectEvent.CONNECTED);
        }
    }

    private void goToMaintenanceWebView() {
        KLog.e("", "ConnectEvent");
        Intent webViewIntent = new Intent(MainActivity.this, WebViewActivity.class);
        start_intent(webViewIntent, R.anim.slide_right_to_left, R.anim.fade_out);
    }

    @Override
    public Location getLocation() {
        // Falls back to the same fixed coordinates as getUserLocation whenever no fix has been
        // stored yet.
        Location dummyloc = new Location("dummyprovider");
        dummyloc.setLatitude(24.276588);
        dummyloc.setLongitude(120.647817);
        KLog.d("", "Pt4MainActivity: userCurrentLocation" + userCurrentLocation);
        if (userCurrentLocation == null) {
            return dummyloc;
        } else {
            return userCurrentLocation;
        }

    }

    @Override
    public void updateFilterAdapter(ArrayList<FilterSettingData> filtersetdata) {
        // Receives the presenter's updated selection so the grid redraws the toggled items.
        filteradpter.set_selected_items(filtersetdata);
    }

    @Override
    public void showFilterAlert(String filterName, int position) {
        String content = "";
        if (filterName.equals("radar")) {
            content = getString(R.string.filter_radar_alert_msg);
        } else {
            content = getString(R.string.filter_rain_alert_msg);
        }
        new MaterialDialog.Builder(this).content(content)
                .positiveText(R.string.confirm)
                .autoDismiss(true)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        presenter.filterViewClick(position);
                    }
                })
                .canceledOnTouchOutside(true)
                .build()
                .show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {//方向改變
        super.onConfigurationChanged(newConfig);

        Configuration config = new Configuration();
        config.setLocale(new Locale(LanguageHandler.getPersistedData(this, "zh_tw")));
        KLog.e("orientation_main", gson.toJson(config));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        setVpTab(newConfig.orientation);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void refreshViewFail(String error) {

    }

    @Override
    public void updateView() {

    }

    @Override
    public void refreshApi(Object info) {

    }

    @Override
    public void noInternetView(boolean isInternetConnect) {

    }


    /**
     * On each connectivity broadcast it restarts the connection thread, whose result reaches
     * connHandler, and derives a connected flag from EXTRA_NO_CONNECTIVITY.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {
        private String TAG = ConnectionChangeReceiver.class.getSimpleName();

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                networkUtil.startConnectionThread(connHandler);
                networkUtil.networkState();
            }
            boolean isConnected = action.equals(ConnectivityManager.CONNECTIVITY_ACTION)
                    && !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            sendConnectEvent(isConnected);
        }

        /**
         * Posts a ConnectEvent only when the flag changes, after updating the shared static so
         * subscribers read the new value.
         */
        private void sendConnectEvent(boolean isConnected) {
            if (isInternetConnect != isConnected) {
                String message = "";
                isInternetConnect = isConnected;
                if (isConnected) {
                    message = ConnectEvent.CONNECTED;
                } else {
                    message = ConnectEvent.DISCONNECTED;
                }
                EventBus.getDefault().post(new ConnectEvent(message));
            }
        }
    }

}
