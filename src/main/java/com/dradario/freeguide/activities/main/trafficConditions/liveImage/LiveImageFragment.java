/*
 * Drives a live traffic strip for one highway: it matches the user's location to the nearest
 * stored kilometre point, picks the road to show, and builds the bambooFigures list of kilometre
 * ("k") and interchange ("i") figures for that road. Each network answer comes back through
 * onApiStringCallBack, which routes it by tag to a parser that writes speed, incident, sign,
 * weather or CCTV data onto those shared figures and sets a finish flag. The list is redrawn, and
 * the car placed and scrolled to, only once every flag is set. Location runs in a slow non-track
 * mode or a faster track mode, switched through TrafficConditionsFragment, with a five-second
 * fallback to the last known or a zero location. In track mode each placement can be spoken,
 * joining the current section, upcoming congestion, incidents and a relief-road suggestion, while
 * toolbar, dialog and loading calls go to TrafficConditionsFragment or to TrackActivity depending
 * on whether mCurIndex equals FROM_TRIPTRACK.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.IBaseView;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.anotherRoad.ChangeReplaceActivity;
import com.dradario.freeguide.activities.main.home.setting.PbsActivity;
import com.dradario.freeguide.activities.main.timePrediction.TrackActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvThbDetailActivity;
import com.dradario.freeguide.activities.splash.PrivacyWebActivity;
import com.dradario.freeguide.adapter.RvBambooData;
import com.dradario.freeguide.adapter.SectionTrafficAdapter;
import com.dradario.freeguide.adapter.SettingAdapter;
import com.dradario.freeguide.event.ArrowClick;
import com.dradario.freeguide.event.ChangeReplace;
import com.dradario.freeguide.event.GpsUpdate;
import com.dradario.freeguide.event.Loading;
import com.dradario.freeguide.event.RoadSwitching;
import com.dradario.freeguide.helper.SpeechHelper;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.helper.WayInfoHandler;
import com.dradario.freeguide.helper.storage.FileReadHelper;
import com.dradario.freeguide.libs.api.ApiHttpParams;
import com.dradario.freeguide.model.SettingData;
import com.dradario.freeguide.model.SpeachWord;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.permissionUtils.BgLocationPermissionUtils;
import com.dradario.freeguide.permissionUtils.OverlayPermissionUtils;
import com.dradario.freeguide.pub.SharingParameters;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.liors.GpsService;
import com.dradario.freeguide.view.BottomSmoothScroller;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.socks.library.KLog;

import common.Constants;
import common.IntentExtraConstants;
import common.enums.Road;
import common.library.api.ApiManager;
import common.library.api.ApiStringCallBack;
import common.library.api.Uris;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.module.BambooFigure;
import common.library.response.CctvResponse;
import common.library.response.CmsResponse;
import common.library.response.IncidentEventResponse;
import common.library.response.ReliefRoadInfoResponse;
import common.library.response.ThbNodeResponse;
import common.library.response.WeatherInterchangeResponse;
import common.library.response.interchange.InterchangeResponse;
import common.library.response.relief.ReliefConfig;
import common.library.response.sectiontraffic.SectionRateResponse;
import common.library.response.staticdata.Km100Response;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ApiStringCallBack so every request started here with LiveImageFragment.this as
 * callback returns through onApiStringCallBack, and SwipeRefreshLayout.OnRefreshListener for
 * pull-to-refresh; the refreshApi, refreshViewFail and noInternetView callbacks from IBaseView are
 * left empty.
 */
public class LiveImageFragment extends BaseFragment implements IBaseView, ApiStringCallBack, SwipeRefreshLayout.OnRefreshListener {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Sentinel fragment_index meaning the fragment is hosted by TrackActivity; every branch that
     * checks it casts getActivity() to TrackActivity, and otherwise talks to the
     * TrafficConditionsFragment singleton.
     */
    public final static int FROM_TRIPTRACK = -1;
    /**
     * Set in initParameter each time init runs, so getIns returns the most recently initialised
     * instance, or null if none has run init yet.
     */
    private static LiveImageFragment liveImageFragment;
    public static LiveImageFragment getIns() {
        return liveImageFragment;
    }

    /**
     * High-accuracy location configurations, built once as constants: a minimum movement of 250 m
     * between fixes, with fixes every 500 ms here and every 2.5 s in BEST_EFFORT_.
     */
    public static final LocationParams NAVIGATION_ = new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH)
            .setDistance(250.0F).setInterval(500L).build();
    public static final LocationParams BEST_EFFORT_ = new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH)
            .setDistance(250.0F).setInterval(2500L).build();
    /**
     * Used by checkMyLocation_NonTrack: a fix every 10 s with no distance filter, so a stationary
     * user still gets updates.
     */
    public static final LocationParams NON_TRACK_ = new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH)
            .setDistance(0.0F).setInterval(10000L).build();
    /**
     * Used by checkMyLocation_Track: a fix every 2 s with no distance filter, five times as often
     * as the non-track setting.
     */
    public static final LocationParams TRACK_ = new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH)
            .setDistance(0.0F).setInterval(2000L).build();
    /**
     * Holds the same values as NON_TRACK_; LBS_60sec below asks for one fix a minute.
     */
    public static final LocationParams LBS_10sec = new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH)
            .setDistance(0.0F).setInterval(10000L).build();
    public static final LocationParams LBS_60sec = new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH)
            .setDistance(0.0F).setInterval(60000L).build();

    /**
     * Ground and viaduct modes for the 國道1號 corridor; the same values arrive in RoadSwitching
     * events, and ground maps to road id "1" while viaduct maps to "N1H".
     */
    private final int USER_MODE_GROUND = 1;
    private final int USER_MODE_VIADUCT = 2;
    /**
     * Static so the state survives fragment rebuilds; set when the user picks a road by hand or by
     * interchange arrow, cleared by setInHsrAndGpsBackUI once the fragment is attached.
     */
    private static boolean isUserChangeRoad;
    /**
     * True only when the last matched kilometre point lies under 500 m away; read from outside
     * through isInHsr.
     */
    private static boolean mIsInHsr;
    private int USER_MODE = 0;
    /**
     * Current ground/viaduct choice; wherever the user's road name is 國道1號, viaduct mode renames
     * it 國1高架 so it can match the selected tab's title.
     */
    private int USER_MODE_SWITCH = USER_MODE_GROUND;
    /**
     * Adapter position of the figure that holds the car; USER_CAR_MOVE is true when the latest
     * placement changed that position, which gates scrolling and voice output.
     */
    private int USER_CAR_INDEX = 0;
    private boolean USER_CAR_MOVE = false;
    /**
     * Finish flags, one per data source; updateRvBambooFigureView redraws only when all seven data
     * flags are true. gps_no_response is set when the five-second fallback fires without a fix and
     * cleared by the next real fix.
     */
    private boolean speedApiFinish = false, eventApiFinish = false, cmsApiFinish = false,
            weatherApiFinish = false, cctvApiFinish = false
            , roadexitApiFinish = false, reliefApiFinish = false, gps_no_response = false;
    private double mUserLat, mUserLng;
    /**
     * True until the first load finishes or times out; the first failed API answer shows the
     * time-out views only while it is still true.
     */
    private boolean appInit = true;
    private Context mContext;
    private SmartLocation smartLocation;
    /**
     * Distance in metres from the user to the matched kilometre point; under 500 counts as on the
     * road, and under 4000 is needed before the car is placed or scrolled to.
     */
    private double user_How_far_way = 0;
    /**
     * Static kilometre points read from SQLite once in loadStaticKm100Data; mUserCurrentInHsrData
     * is the point nearest the user from the last fix.
     */
    private Km100Response mRoadKm100Data;
    private Km100Response.Km100DataBean mUserCurrentInHsrData;
    private SqlOpenHelper sqlHelper;
    private LinearLayoutManager rvBambooManager;
    private LiveImagePresenter presenter;
    /**
     * Single worker thread, created on the first location fallback, used to read the last known
     * location off the main thread; shut down in onDestroy.
     */
    private ExecutorService locationExecutor;
    /**
     * The CCTV answer is cached here so later loads replay it without a new request; eventData is
     * kept for getEventTts.
     */
    private CctvResponse cctvData;
    private IncidentEventResponse eventData;

    public static boolean isInHsr() {
        return mIsInHsr;
    }


    /**
     * fragment_index and isOtherPageEvent are read back into mCurIndex and mIsOtherPageEvent by
     * initParameter; isOtherPageEvent also suppresses the analytics screen name in onCreateView.
     */
    public static LiveImageFragment newInstance(int newIndex, boolean isOtherPageEvent) {
        Bundle args = new Bundle();
        args.putInt("fragment_index", newIndex);
        args.putBoolean("isOtherPageEvent", isOtherPageEvent);
        LiveImageFragment fragment = new LiveImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bound by ButterKnife in onCreateView; the views are null until then, so init must not run
     * earlier.
     */
    @BindView(R.id.ll_road)
    LinearLayout mLlRoad;
    @BindView(R.id.rl_no_in_hsr)
    RelativeLayout mRlNoInHsr;

    @BindView(R.id.ll_slow_speed)
    LinearLayout mLlSlowSpeed;
    @BindView(R.id.ll_slow_gps)
    LinearLayout mLlSlowGps;
    @BindView(R.id.iv_arrow_down)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_road)
    ImageView mIvRoad;
    @BindView(R.id.tv_road)
    TextView mTvRoad;
    @BindView(R.id.vp_tab_area)
    TabLayout mVpTabArea;
    @BindView(R.id.iv_1km)
    Button mIv1km;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_gps_back)
    RelativeLayout mIvGpsBack;
    @BindView(R.id.text_gps_km)
    TextView textGpsKm;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    @BindView(R.id.view_no_internet)
    View viewNoInternet;

    @BindView(R.id.view_time_out)
    View viewTimeOut;
    @BindView(R.id.v_di)
    View vDi;
    @BindView(R.id.tv_bottom_one)
    TextView tvBottomOne;
    @BindView(R.id.ll_bottom_one)
    LinearLayout llBottomOne;
    @BindView(R.id.tv_no_in_hr_text)
    TextView tvNoInHrText;
    @BindView(R.id.ll_bottom_info)
    LinearLayout llBottomInfo;
    @BindView(R.id.ll_timeout)
    LinearLayout llTimeOut;

    private List<SettingData> mSettingList;
    private SettingAdapter mSettingAdapter;
    /**
     * The settings dialog, GPS tip dialog and init tip dialog; mTipsTrackDialog is built once and
     * shown again on later calls.
     */
    private MaterialDialog mSettingDialog, mTipsTrackDialog, mTipsInitDialog;
    private MaterialDialog mAlarmDialog;
    private MaterialDialog mReplaceDialog;
    /**
     * Last relief event received; kept so the replace dialog can open ChangeReplaceActivity with
     * it.
     */
    private ChangeReplace mCurrentChangeReplace;
    private RecyclerView mRvSetting;
    private RecyclerView mRvBambooFigure;
    private SectionTrafficAdapter sectionTrafficAdapter;
    private User user;
    private GpsService gpsService;
    private RvBambooData rvBambooData;
    private List<BambooFigure> bambooFigures;
    /**
     * SystemClock.elapsedRealtime stamps for the track, my-location and change-road taps; each
     * handler ignores a tap that comes within 3000 ms of the last accepted one.
     */
    private long mLastClickTrackTime = 0, mLastClickMyGpsTime = 0, mLastClickChangeRoadTime = 0;
    /**
     * Each location placement appends the matched milepost; setCarIndex compares the last two
     * entries to work out the driving direction.
     */
    private List<Float> userMileList = new ArrayList<>();
    /**
     * The most recent five-second location fallback timer; a real fix and onDestroy both cancel
     * it.
     */
    private CountDownTimer countDownTimer;

    /**
     * "ES" or "WN" once a direction has been worked out, "" before; it picks which side of the
     * list the car and speech use.
     */
    private String userCurrentDir = "";
    /**
     * Full name of the figure the car was last placed on; an empty value makes the next placement
     * count as a new interchange crossing, so exiting track mode clears it.
     */
    private String userCurrentInterName = "";
    private String userCurrentNextInterName = "";
    /**
     * Neighbouring figures found for speech: next_bf and next_2_bf scan forward in the list, the
     * _r variants scan backward, and the _i ones hold an interchange; currentBf is the figure the
     * car sits on.
     */
    private BambooFigure next_bf, next_bf_r, next_2_bf, next_2_bf_r, next_bf_i, next_bf_i_r, currentBf;
    private int mCurIndex = 0;
    /**
     * isClickOpenTrack is set by openTrack and consumed once by startTrack; isFirstNonTrack stays
     * true until setInHsrAndGpsBackUI runs for the first time after init.
     */
    private boolean mIsOtherPageEvent = false, isClickOpenTrack = false,
            isFirstNonTrack = true;
    /**
     * Spoken incident texts from getEventTts: eventTts for incidents 1000 m ahead, eventTts1km for
     * those 2000 m ahead.
     */
    private List<String> eventTts = new ArrayList<>(), eventTts1km = new ArrayList<>();
    /**
     * True when the last placement moved onto a figure with a different full name than before;
     * speech then starts with the current-position sentence.
     */
    private boolean inCrossInter = false;
    /**
     * isReset, set by the track toolbar button, forces the next speech even when the car has not
     * moved; isInterChange holds off car scrolling while the list jumps to an interchange.
     */
    private boolean isReset = false,
            isInterChange = false;
    /**
     * Location id of the interchange chosen by an ArrowClick; interchanged scrolls to the figure
     * with this id after the new road loads.
     */
    private String changedInterId = "0";
    /**
     * Requests one scroll to the car on the next placement; cleared once that scroll runs.
     */
    private boolean isNeedScroll = false;
    private int interIndex = 0;
    /**
     * Keeps the bridge dialog to one showing per track session; closeTrack resets it.
     */
    private boolean once_flag = false;
    /**
     * Interchange name of the last blue tip shown; cleared in onResume so the tip shows again
     * after returning.
     */
    private String sendInterTips = "";
    /**
     * True for section mode, false for 1-km mode; it picks the "section" or "km" speed request,
     * how each data item is matched to figures, and whether spoken phrases carry preFix.
     */
    private boolean isSection = true;
    private String preFix = "前方，";
    int exitTrackCount = 0;
    /**
     * Main-loop handler for the periodic refresh; the runnable below is posted here and removed in
     * onDestroy.
     */
    Handler handler = new Handler();
    boolean isAutoScroll = false;
    // 每 60 秒重新刷新一次 API
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            refreshAPI();
            // The runnable re-posts itself after each run, so one post from updateTask keeps the
            // refresh going every 60000 ms until onDestroy removes it.
            handler.postDelayed(this, 60000);
        }
    };
    /**
     * Full-map toggle state flipped by zoomListener and cleared by the zoom-in image.
     */
    private boolean isZoomOutClicked = false;
    /**
     * Relief route the user is being offered; reliefDataNewProcess only answers for the entry
     * whose ch matches it.
     */
    ReliefConfig selectReliefConfig = null;

    /**
     * Leaves track mode straight away without the exit dialog, resets the toolbar to its non-track
     * state and restarts slow location updates.
     */
    public void back_press() {
        userCurrentInterName = "";
        TrafficConditionsFragment.setTrackMode(0);
        set_switch_mode(USER_MODE_GROUND);
        showBridge(false);
        setTrackImage(false);
        showIvSetting(false);
        checkMyLocation_NonTrack();
        EventBus.getDefault().post(new Loading("close"));
    }

    /**
     * Turns track mode off and restores the non-track toolbar, screen and list state, then stops
     * location updates; callers that want non-track updates, such as clickTrack, start them
     * afterwards.
     */
    public void closeTrack() {
        userCurrentInterName = "";
        once_flag = false;
        // Track mode is switched off before the dialog shows, so any location fix arriving while
        // it is open already takes the non-track path.
        if (TrafficConditionsFragment.isTrackMode()) {
            TrafficConditionsFragment.setTrackMode(0);
            showExitTrackModeDialog(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    // Inside TrackActivity, confirming the dialog also leaves the page through
                    // exit_track_with_time_instant.
                    if (mCurIndex == FROM_TRIPTRACK) {
                        exit_track_with_time_instant();
                    }
                }
            });
        }
        set_switch_mode(USER_MODE_GROUND);
        showBridge(false);
        setTrackImage(false);
        showIvSetting(false);
        if (sectionTrafficAdapter != null)
            sectionTrafficAdapter.notifyList(bambooFigures);
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (smartLocation != null) {
            KLog.w("isFloatWindow stop:");
            smartLocation.location().stop();
        }
        EventBus.getDefault().post(new Loading("close"));
    }

    public void openTrackFromOtherPage() {
        KLog.d("");
        continue_open_track();
    }

    /**
     * Code 87 returns from the location settings screen opened by showTipsTrackDialog and re-runs
     * the track location check; 870 returns from the road picker opened by the ll_road tap, before
     * which location updates were stopped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 77:
                checkMyLocation_NonTrack();
                break;
            case 87:
                checkMyLocation_Track();
                break;
            case 870:
                // A road was picked: show loading, refresh the bridge icon and rebuild the list
                // and data for SelectRoadActivity.getId().
                if (resultCode == Activity.RESULT_OK) {
                    TrafficConditionsFragment.getIns().showLoading();
                    checkMiles2ShowBridgeIcon();
                    loadData_and_connectApi();
                } else if (resultCode == Constants.RC_THB && data.hasExtra("THB")) {
                    String thbStr = data.getStringExtra("THB");
                    gotoThbCCtv(thbStr, null);
                } else {
                    // The picker was left without a choice; track location is restarted only when
                    // the user's matched highway equals the road still selected, because updates
                    // were stopped before the picker opened.
                    if (TrafficConditionsFragment.isTrackMode() && mUserCurrentInHsrData != null) {
                        String wayName = WayHelper.getIns().getHighWayId(mUserCurrentInHsrData.getWay_id());
                        if (wayName.equals(SelectRoadActivity.getId()))
                            checkMyLocation_Track();
                    }
                }
                break;
        }
    }

    /**
     * Opens the CCTV detail page for a THB way id, passing the last matched coordinates; a merge
     * id is added only when one is given.
     */
    private void gotoThbCCtv(String wayID, String mergeId) {
        Intent intent = new Intent(getActivity(), CctvThbDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("THB", wayID);
        intent.putExtra("GPS_Lat", mUserLat);
        intent.putExtra("GPS_Lng", mUserLng);

        if (mergeId != null) {
            intent.putExtra("Merge_Id", mergeId);
        }

        KLog.w("", "PRE_THB wayID:" + wayID + ",mUserLat :" + mUserLat + ",mUserLng :" + mUserLng + ",Merge_Id :" + mergeId);
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_right_to_left, R.anim.fade_out);
    }

    /**
     * Routes each answer by the tag passed to ApiManager, so every tag here must match the string
     * used by its connect method, including the leading slash of the weather tag.
     */
    @Override
    public void onApiStringCallBack(int what, String jsonString, String callUrl) {
        if (callUrl.equalsIgnoreCase("getSectionTrafficDataKm")) {
            speedApiFinish = true;
            rateDataProcess(jsonString);
        } else if (callUrl.equalsIgnoreCase("getIncidentData")) {
            eventApiFinish = true;
            eventDataProcess(jsonString);
        } else if (callUrl.equalsIgnoreCase("getCmsData")) {
            cmsApiFinish = true;
            cmsDataProcess(jsonString);
        } else if (callUrl.equalsIgnoreCase("getReliefRoadInfoNew")) {
            reliefDataNewProcess(jsonString);
        } else if (callUrl.equalsIgnoreCase("/getWeatherInterchange")) {
            weatherApiFinish = true;
            updateWeather(jsonString);
        } else if (callUrl.equalsIgnoreCase("getCctvData")) {
            cctvApiFinish = true;
            cctvDataProcess(jsonString);
        }
        // Runs after every answer but redraws only once the last outstanding flag is set.
        updateRvBambooFigureView();
        // A what of -1 during the first load swaps the page to the time-out view; appInit is
        // cleared so later failures do not repeat it until the time-out view is tapped and
        // initParameter sets it again.
        if (what == -1 && appInit) {
            appInit = false;
            llTimeOut.setVisibility(View.VISIBLE);
            mLlSlowSpeed.setVisibility(View.GONE);
            isPageShowSlowSpeed = false;
            mRlNoInHsr.setVisibility(View.GONE);
            viewTimeOut.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new Loading("close"));
        }
    }

    Unbinder unbinder;

    /**
     * Binds views before init, since init reads them; the strip RecyclerView, compass and zoom-in
     * image are looked up inside the included road_bg layout instead of through ButterKnife.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_live_image, container, false);
        unbinder = ButterKnife.bind(this, v);
        Bundle args = getArguments();
        if (args != null) {
            mIsOtherPageEvent = args.getBoolean("isOtherPageEvent");
        }
        if (!mIsOtherPageEvent) {
            gaScreenName(R.string.ga_liveImage);
        }
        View road_bg = v.findViewById(R.id.road_bg);
        mRvBambooFigure = road_bg.findViewById(R.id.rv_road_list);
        imgCompass = road_bg.findViewById(R.id.iv_compass);
        imgZoomIn = road_bg.findViewById(R.id.img_zoom_in);
        init();

        return v;
    }

    /**
     * Without internet only the no-internet view shows; otherwise the order matters: initParameter
     * reads mCurIndex, which initSectionView needs, and load creates smartLocation, user and
     * sqlHelper, which loadStaticKm100Data uses.
     */
    private void init() {
        KLog.d("");
        EventBus.getDefault().post(new Loading("start"));
        if (!MainActivity.getInternetConnect()) {
            EventBus.getDefault().post(new Loading("close"));
            mLlSlowSpeed.setVisibility(View.VISIBLE);
            viewNoInternet.setVisibility(View.VISIBLE);
        } else {
            mLlSlowSpeed.setVisibility(View.GONE);
            viewNoInternet.setVisibility(View.GONE);
            initParameter();
            initSectionView();
            load();
            loadStaticKm100Data();
            // Schedules the first refresh 60 s after the initial load.
            updateTask();
        }
    }

    /**
     * Once the user confirms the cannot-track dialog, later fixes start tracking without asking
     * again; clickTrack resets it.
     */
    private boolean hasShowNotInHsr = false;

    /**
     * Besides toggling views, keeps isPageShowSlowSpeed in step with what is shown, which
     * networkStateEvent uses to decide when to rebuild.
     */
    private void showNoInternetView(boolean isNoInternet) {
        if (isNoInternet) {
            mLlSlowSpeed.setVisibility(View.VISIBLE);
            viewNoInternet.setVisibility(View.VISIBLE);
            mLlRoad.setVisibility(View.GONE);
            mVpTabArea.setVisibility(View.GONE);
            isPageShowSlowSpeed = true;
        } else {
            mLlSlowSpeed.setVisibility(View.GONE);
            viewNoInternet.setVisibility(View.GONE);
            mLlRoad.setVisibility(View.VISIBLE);
            isPageShowSlowSpeed = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Launchers for the background-location permission flow; permissionLauncher returns through
     * onPermissionsResult and settingsLauncher returns from the app settings screen.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;
    private ActivityResultLauncher<Intent> settingsLauncher;

    private BgLocationPermissionUtils permissionHelper;

    /**
     * Registers the launchers here, before the fragment reaches STARTED as the Activity Result API
     * requires, then builds permissionHelper from them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        presenter = new LiveImagePresenter(this, mContext);
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionsResult
        );
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The callback reads permissionHelper when it fires, by which time the
                    // assignment below has run.
                    List<String> permissionNeeded = permissionHelper.getPermissionNeeded();
                    KLog.e("Permission ", "checkBgPermission :" + permissionNeeded);
                    if (permissionNeeded.isEmpty()) {
                        checkOverlay();
                    } else {
                        permissionHelper.showToast();
                    }
                });
        permissionHelper = new BgLocationPermissionUtils(
                requireActivity(),
                permissionLauncher,
                settingsLauncher
        );
    }

    /**
     * Once no permission is missing, moves on to the overlay check; otherwise the helper shows the
     * denied message and points to settings.
     */
    private void onPermissionsResult(Map<String, Boolean> result) {
        List<String> permissionNeeded = permissionHelper.getPermissionNeeded();
        KLog.i("Permission ", "permissionsNeeded  " + permissionNeeded);
        if (permissionNeeded.isEmpty()) {
            checkOverlay();
        } else {
            permissionHelper.showPermissionDeniedAndGuideToSettings();
        }
    }

    /**
     * Clears sendInterTips so the next blue tip shows again, re-enables speech by clearing
     * isOnPause, and hands the toolbar listeners back to the host.
     */
    @Override
    public void onResume() {
        super.onResume();
        sendInterTips = "";
        isOnPause = false;
        setToolbar();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setConfiguration();
    }

    /**
     * Portrait gets centred scrollable tabs and the normal layout, and the zoom-out image shows
     * only in landscape; setTab also calls this after clearing tabs.
     */
    private void setConfiguration() {
        if (getActivity() == null || getActivity().getResources() == null) return;

        int orientation = getActivity().getResources().getConfiguration().orientation;
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;

        setVpTabAreaOri(isPortrait);
        portraitView();
        showImgZoomOut(!isPortrait);
    }

    private void setVpTabAreaOri(boolean isPortrait) {
        if (isPortrait) {
            mVpTabArea.setTabGravity(TabLayout.GRAVITY_CENTER);
            mVpTabArea.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mVpTabArea.setTabGravity(TabLayout.GRAVITY_FILL);
            mVpTabArea.setTabMode(TabLayout.MODE_FIXED);
        }
        setImgZoomClick();
    }

    private ImageView imgCompass, imgZoomIn;

    /**
     * Inside TrackActivity there is no zoom control, so this does nothing there.
     */
    private void showImgZoomOut(boolean show) {
        if (mCurIndex == FROM_TRIPTRACK) return;
        TrafficConditionsFragment.getIns().showImgZoomOut(show);
    }

    /**
     * Tapping the zoom-in image always leaves full view.
     */
    private void setImgZoomClick() {
        imgZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isZoomOutClicked = false;
                showFullView(isZoomOutClicked);
            }
        });
    }

    /**
     * Leaving full view: the host's tab bar comes back and the full map is turned off.
     */
    private void portraitView() {
        if (MainActivity.getIns() != null)
            MainActivity.getIns().showTab(true);
        if (TrafficConditionsFragment.getIns() != null)
            TrafficConditionsFragment.getIns().showFullMap(false);
        if (imgZoomIn != null)
            imgZoomIn.setVisibility(View.GONE);
    }

    /**
     * true enters full view, hiding the main tab bar and showing the zoom-in image; false reverses
     * it and shows the road title again.
     */
    private void showFullView(boolean isZoomOutClicked) {
        showImgZoomOut(!isZoomOutClicked);
        MainActivity.getIns().showTab(!isZoomOutClicked);
        TrafficConditionsFragment.getIns().showFullMap(isZoomOutClicked);
        imgZoomIn.setVisibility((isZoomOutClicked) ? View.VISIBLE : View.GONE);
        if (!isZoomOutClicked) {
            String id = SelectRoadActivity.getId();
            // Only roads "1" and "3" have section tabs, matching setTab.
            if (id.equals("1") || id.equals("3"))
                mVpTabArea.setVisibility(View.VISIBLE);
            mLlRoad.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates, the fallback executor, the GPS service speed, the dialog, the timer and
        // the refresh runnable are all stopped, so none of them outlive the fragment.
        if (smartLocation != null) {
            KLog.w("isFloatWindow stop:");
            smartLocation.location().stop();
        }
        if (locationExecutor != null) {
            locationExecutor.shutdownNow();
            locationExecutor = null;
        }
        if (gpsService != null && gpsService.isRunning()) {
            gpsService.change_update_speed(-1);
        }
        if (mTipsInitDialog != null)
            if (mTipsInitDialog.isShowing())
                mTipsInitDialog.dismiss();
        if (countDownTimer != null)
            countDownTimer.cancel();
        handler.removeCallbacks(runnable);
        EventBus.getDefault().post(new Loading("close"));
        closing_loading();
    }

    private boolean isOnPause;

    /**
     * Hides the bottom tip and the bridge icon and sets isOnPause, which stops startTts from
     * speaking unless the float window is on.
     */
    @Override
    public void onPause() {
        super.onPause();
        int orientation = requireActivity().getResources().getConfiguration().orientation;
        boolean isPortrait = (orientation == Configuration.ORIENTATION_PORTRAIT);
        showImgZoomOut(!isPortrait);
        llBottomInfo.setVisibility(View.GONE);
        llBottomOne.setVisibility(View.GONE);
        isOnPause = true;
        showBridge(false);
    }

    /**
     * A relief road event; with one relief config the replace dialog opens straight away, with
     * more the user first picks one in showSelectedDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeReplace reliefRoad) {
        KLog.w("", "reliefRoad :" + reliefRoad);
        if (MainActivity.getInternetConnect()) {
            mCurrentChangeReplace = reliefRoad;
            selectReliefConfig = null;
            setSelectCh();
        } else {
            showInternetFailedDialog();
        }
    }

    /**
     * Picks the relief config: a single entry is used directly, otherwise showSelectedDialog
     * offers the first two.
     */
    private void setSelectCh() {
        ArrayList<ReliefConfig> currentReliefConfig = mCurrentChangeReplace.getMessage().getCurrentReliefConfig();
        if (currentReliefConfig.size() == 1) {
            selectReliefConfig = currentReliefConfig.get(0);
            showReplaceAlert();
        } else {
            showSelectedDialog(currentReliefConfig);
        }
    }

    /**
     * The dialog opens first with "-" times; the relief answer goes through onApiStringCallBack to
     * reliefDataNewProcess, which fills the real times.
     */
    private void showReplaceAlert() {
        initShowReplaceDialog();
        connectReliefNewAPI(this::onApiStringCallBack);
    }

    /**
     * An interchange arrow was tapped: a way id of "0" is ignored, a merge id with the THB prefix
     * opens the CCTV detail page, and any other switches the list to the interchange's road.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ArrowClick pre_interchange) {
        String interChangeWayId = pre_interchange.getMessage().getInterWayId();
        String mergeToLocationId = pre_interchange.getMessage().getMergeToLocationId();
        if (MainActivity.getInternetConnect()) {
            if (interChangeWayId.equalsIgnoreCase("0")) {
                return;
            }
            // MergeId 帶有 PRE_THB 前綴時開啟 CCTV 詳細頁
            if (mergeToLocationId.contains(ThbNodeResponse.PRE_THB)) {
                smartLocation.location().stop();
                String mergeId = mergeToLocationId.replace(ThbNodeResponse.PRE_THB, "");
                KLog.d("", "PRE_THB MergeID :" + pre_interchange.getMessage().getMergeToLocationId() + ", wayId :" + interChangeWayId);
                gotoThbCCtv(interChangeWayId, mergeId);
            } else {
                EventBus.getDefault().post(new Loading("start"));
                // Location is stopped while the new road loads; isInterChange and changedInterId
                // make interchanged scroll to the target figure after the redraw.
                isUserChangeRoad = true;
                smartLocation.location().stop();
                isInterChange = true;
                changedInterId = pre_interchange.getMessage().getMergeToLocationId();
                KLog.d("", "PRE_THB changedInterId :" + changedInterId + ", wayId :" + pre_interchange.getMessage().getInterWayId());
                SelectRoadActivity.perform_click(pre_interchange.getMessage().getInterWayId());
                checkMiles2ShowBridgeIcon();
                loadData_and_connectApi();
            }
        } else {
            showInternetFailedDialog();
        }
    }

    /**
     * Ground/viaduct switch: a changed mode selects road "1" or "N1H" and reloads; the loading
     * indicator starts even when the mode is unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoadSwitching msg) {
        EventBus.getDefault().post(new Loading("start"));
        isNeedScroll = true;
        if (USER_MODE_SWITCH != msg.getMessage()) {
            USER_MODE_SWITCH = msg.getMessage();
            String interId = USER_MODE_SWITCH == USER_MODE_GROUND ? "1" : "N1H";
            SelectRoadActivity.perform_click(interId);
            loadData_and_connectApi();
        }
    }

    /**
     * Waits 2000 ms, then runs the periodic refresh and stops the spinner.
     */
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAPI();
                swiperefresh.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public void refreshApi(Object successObject) {

    }

    @Override
    public void refreshViewFail(String message) {

    }

    @Override
    public void noInternetView(boolean isNoInternet) {

    }

    /**
     * Taps on the 1 km toggle, banner close button, my-location badge, road title and time-out
     * view.
     */
    @OnClick({R.id.iv_1km, R.id.iv_close, R.id.iv_gps_back, R.id.ll_road, R.id.view_time_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_1km:
                EventBus.getDefault().post(new Loading("start"));
                // Flips between section and 1-km mode; the button is selected in 1-km mode, and
                // the reload rebuilds the figures for the new mode.
                isSection = !isSection;
                mIv1km.setSelected(!isSection);
                loadData_and_connectApi();
                break;
            case R.id.iv_close:
                mRlNoInHsr.setVisibility(View.GONE);
                break;
            case R.id.iv_gps_back:
                if (!MainActivity.getInternetConnect()) {
                    showInternetFailedDialog();
                    return;
                }
                // Ignores a tap within 3000 ms of the last accepted one.
                long curClickTime = SystemClock.elapsedRealtime();
                if ((curClickTime - mLastClickMyGpsTime) < 3000)
                    return;
                isNeedScroll = true;
                mLastClickMyGpsTime = SystemClock.elapsedRealtime();
                isAutoScroll = true;
                // When the user's road matches the selected tab, the list just scrolls to the car;
                // otherwise the permission and GPS check runs again to relocate and switch roads.
                if (mUserCurrentInHsrData != null) {
                    String userWayName = WayHelper.getIns().getFreeWayName(mUserCurrentInHsrData.getWay_id());
                    if (userWayName.equalsIgnoreCase("國道1號")) {
                        if (USER_MODE_SWITCH == USER_MODE_GROUND) {
                            userWayName = "國道1號";
                        } else {
                            userWayName = "國1高架";
                        }
                    }
                    String nowRoadName = getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId()));
                    if (userWayName.equalsIgnoreCase(nowRoadName)) {
                        KLog.d(TAG, "使用者在當前TAB，要滾動" + USER_CAR_INDEX);
                        updateRvBambooFigureView();
                        setTabSelected(USER_CAR_INDEX, nowRoadName);
                        smoothScroll2UserPosition();
                        // Under 500 m the user counts as on the road, so the not-on-highway banner
                        // hides.
                        if (user_How_far_way < 500) {
                            mRlNoInHsr.setVisibility(View.GONE);
                        }
                    } else {
                        KLog.d(TAG, "使用者不在當前選擇國道，call checkPermission");
                        checkPermission();
                    }
                } else {
                    EventBus.getDefault().post(new Loading("start"));
                    KLog.d(TAG, "使用者不在當前選擇國道，call checkPermission");
                    checkPermission();
                }
                break;
            case R.id.ll_road:
                if (!MainActivity.getInternetConnect()) {
                    showInternetFailedDialog();
                    return;
                }
                long curClickChangeRoad = SystemClock.elapsedRealtime();
                if ((curClickChangeRoad - mLastClickChangeRoadTime) < 3000)
                    return;
                isNeedScroll = true;
                mLastClickChangeRoadTime = SystemClock.elapsedRealtime();
                // Stopping updates here keeps a fix from switching roads while the picker is open;
                // the 870 result restarts them as needed.
                isUserChangeRoad = true;
                if (smartLocation != null) {
                    if (smartLocation.location() != null) {
                        KLog.w("isFloatWindow stop:");
                        smartLocation.location().stop();
                    }
                }

                start_intent(new Intent(getActivity(), SelectRoadActivity.class), 870, R.anim.in_bottom, R.anim.fade_out);
                break;
            // Retries the startup sequence after a time-out, without the internet check and
            // initSectionView that init also runs.
            case R.id.view_time_out:
                EventBus.getDefault().post(new Loading("start"));
                initParameter();
                load();
                loadStaticKm100Data();
                updateTask();
                break;
        }
    }

    /**
     * Starts one load: speed, event and sign flags reset, no request is made for road exits so
     * that flag is set true, and the weather flag is not reset here.
     */
    private void connectAPI() {
        KLog.d("");
        checkInterNetSpeed();
        speedApiFinish = false;
        eventApiFinish = false;
        cmsApiFinish = false;
        roadexitApiFinish = true;
        getCctvInfo();
        connSpeedAPI();
        connEventAPI();
        connectCmsAPI();
        connectWeatherAPI();
        // The relief config is fetched only until updateView has set reliefApiFinish; after that,
        // updateView runs directly to rebind the cached config and try a redraw.
        if (!reliefApiFinish) presenter.connectReliefRoad();
        else updateView();
    }

    /**
     * Fetches CCTV data only once; when cached, the flag is set and cctvDataProcess("") replays
     * the cache onto the new figures from a 200 ms timer.
     */
    private void getCctvInfo() {
        if (cctvData == null) {
            cctvApiFinish = false;
            connectCctvAPI();
        } else {
            cctvApiFinish = true;
            new CountDownTimer(200, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    cctvDataProcess("");
                }
            }.start();
        }
    }

    /**
     * Periodic refresh: speed and weather are requested again, and incidents only in track mode;
     * outside track mode the event flag is set true so it cannot hold up the redraw.
     */
    private void refreshAPI() {
        // 1. 更新速度
        checkInterNetSpeed();
        speedApiFinish = false;
        roadexitApiFinish = true;
        connSpeedAPI();
        // 2. 天氣
        connectWeatherAPI();
        // 3. 事件
        if (TrafficConditionsFragment.isTrackMode()) {
            eventApiFinish = false;
            connEventAPI();
        } else {
            eventApiFinish = true;
        }
    }

    //更新影像
    private void cctvDataProcess(String response) {
        // Parses the CCTV answer, or with "" reuses cctvData, and writes comma-joined CCTV ids
        // onto each figure's ES and WN side.
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();
            if (!response.equals("")) {
                cctvData = gson.fromJson(response, CctvResponse.class);
                user.setCctv_version(cctvData.getVersion());
            }
            if (cctvData == null)
                return;
            // Each figure is paired with the next one to form its mileage range; the last figure
            // is paired with itself, so its range is empty and it receives no CCTV.
            for (int index = 0; index < bambooFigures.size(); index++) {
                BambooFigure thisBf = bambooFigures.get(index);
                BambooFigure bf = thisBf;
                if (index != bambooFigures.size() - 1)
                    bf = bambooFigures.get(index + 1);
                int currentMile = thisBf.getMileage();
                int nextMile = bf.getMileage();
                //存入相同靜態ID
                thisBf.setCctvES("");
                thisBf.setCctvWN("");
                for (CctvResponse.FbCctv cctv : cctvData.getResponse()) {
                    // A camera counts when either its freeway id or its expressway id equals the
                    // selected road.
                    if (cctv.getFreewayid().equalsIgnoreCase(SelectRoadActivity.getId()) ||
                            cctv.getExpresswayid().equalsIgnoreCase(SelectRoadActivity.getId())) {
                        int cctvMile = cctv.getMileage();
                        if (isES(cctv.getMaindirection())) {
                            setCctvES(thisBf, currentMile, nextMile, cctv, cctvMile);
                        } else {
                            setCctvWN(thisBf, currentMile, nextMile, cctv, cctvMile);
                        }
                    }
                }
            }
            notifySectionTrafficAdapter();
        } catch (IllegalStateException | JsonSyntaxException
                | NumberFormatException | NullPointerException e) {
            KLog.d(TAG, "e :" + e.getMessage());
        }
    }

    /**
     * Direction test: returns false when dir is "2", "4" or "6" (ignoring case) and true for
     * anything else, for example "1", "5", "7" or ""; a null dir throws.
     */
    private boolean isES(String dir) {
        if (dir.equalsIgnoreCase("1") || dir.equalsIgnoreCase("3") ||
                dir.equalsIgnoreCase("5") || !dir.equalsIgnoreCase("2")) { //ES
            if (dir.equalsIgnoreCase("2") || dir.equalsIgnoreCase("4") || dir.equalsIgnoreCase("6")) {
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Mileage 0 goes to a figure whose range starts at or below 0; any other camera goes to the
     * figure with currentMile < cctvMile <= nextMile, so a camera at 12000 with figures at 11000
     * and 12000 lands on the 11000 figure. Ids are joined with commas.
     */
    private void setCctvWN(BambooFigure thisBf, int currentMile, int nextMile, CctvResponse.FbCctv cctv, int cctvMile) {
        //裝上mile 0的情況
        if (cctvMile == 0 && cctvMile >= currentMile && cctvMile < nextMile) {
            if (!thisBf.getCctvWN().equalsIgnoreCase("")) {
                String cctvWN = thisBf.getCctvWN();
                thisBf.setCctvWN(cctvWN + "," + cctv.getUniqueid());
            } else {
                thisBf.setCctvWN(cctv.getUniqueid());
            }
        } else if (cctvMile > currentMile && cctvMile <= nextMile) {
            if (!thisBf.getCctvWN().equalsIgnoreCase("")) {
                String cctvWN = thisBf.getCctvWN();
                thisBf.setCctvWN(cctvWN + "," + cctv.getUniqueid());
            } else {
                thisBf.setCctvWN(cctv.getUniqueid());
            }
        }
    }

    /**
     * Same ranges and joining as setCctvWN, written to the ES side.
     */
    private void setCctvES(BambooFigure thisBf, int currentMile, int nextMile, CctvResponse.FbCctv cctv, int cctvMile) {
        //裝上mile 0的情況
        if (cctvMile == 0 && cctvMile >= currentMile && cctvMile < nextMile) {
            if (!thisBf.getCctvES().equalsIgnoreCase("")) {
                String cctvWN = thisBf.getCctvES();
                thisBf.setCctvES(cctvWN + "," + cctv.getUniqueid());
            } else {
                thisBf.setCctvES(cctv.getUniqueid());
            }
        } else if (cctvMile > currentMile && cctvMile <= nextMile) {
            if (!thisBf.getCctvES().equalsIgnoreCase("")) {
                String cctvWN = thisBf.getCctvES();
                thisBf.setCctvES(cctvWN + "," + cctv.getUniqueid());
            } else {
                thisBf.setCctvES(cctv.getUniqueid());
            }
        }
    }

    /**
     * With location services on, runs the track or non-track location check for the current mode;
     * with them off, the page loads without a position.
     */
    private void checkGps() {
        if (smartLocation.location().state().locationServicesEnabled()) {
            if (TrafficConditionsFragment.isTrackMode()) {
                KLog.d(TAG, "追蹤--");
                checkMyLocation_Track();
            } else {
                checkMyLocation_NonTrack();
            }
        } else {
                /*檢查裝置內部GPS的狀態
            追蹤模式下 GPS變灰   要不執行非追蹤模式 要不用定位*/
            KLog.d(TAG, " GPS沒啟用 又沒開追蹤 不抓位置");
            showIvSetting(false);

            // Opened from another page with GPS off: track mode is forced off and the GPS tip
            // shown.
            if (mIsOtherPageEvent) {
                TrafficConditionsFragment.setTrackMode(0);
                setTrackImage(false);
                showTipsTrackDialog();
            }
            // The first load goes ahead without a position; later it reloads only during a
            // pull-to-refresh, and otherwise just shows the GPS tip.
            if (appInit) {
                loadData_and_connectApi();
                appInit = false;
            } else {
                if (swiperefresh.isRefreshing()) {
                    loadData_and_connectApi();
                } else {
                    showTipsTrackDialog();
                    KLog.d(TAG, "其他--");
                }
            }
        }
    }

    /**
     * Shows the no-internet view when offline and closes both loading indicators so they do not
     * stay up.
     */
    private void checkInterNetSpeed() {
        showNoInternetView(!MainActivity.getInternetConnect());

        if (!MainActivity.getInternetConnect()) {
            EventBus.getDefault().post(new Loading("close"));
            closing_loading();
        }
    }

    /**
     * Starts 10 s non-track updates with a five-second fallback; with location services off it
     * hides the GPS badge and loads the selected road without a position.
     */
    private void checkMyLocation_NonTrack() {
        if (smartLocation.location().state().locationServicesEnabled()) {
            // If no fix arrives within 5000 ms, onFinish marks gps_no_response and feeds the last
            // known location, or a zero location, into non_track_update.
            countDownTimer = new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // unused. this shows countdown in seconds
                }

                public void onFinish() {
                    KLog.e("gps_fail", "no_access");
                    gps_no_response = true;

                    // Created lazily and reused by later fallbacks; onDestroy shuts it down and
                    // sets it to null.
                    if (locationExecutor == null)
                        locationExecutor = Executors.newSingleThreadExecutor();

                    locationExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (smartLocation == null || smartLocation.location() == null) {
                                    KLog.e("smartLocation is null, using dummy location");
                                    updateWithDummyLocationForNonTrack();
                                    return;
                                }

                                // 嘗試獲取最後已知位置，如果失敗則使用虛擬位置
                                Location lastLocation = smartLocation.location().getLastLocation();
                                if (lastLocation == null) {
                                    lastLocation = new Location("dummyprovider");
                                    lastLocation.setLatitude(0);
                                    lastLocation.setLongitude(0);
                                }

                                // The fragment may have been detached while the worker ran, so the
                                // UI update is posted only if it is still added and its activity
                                // is not finishing.
                                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                    Location finalLocation = lastLocation;
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            non_track_update(finalLocation);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                KLog.e("getLastLocation error (non-track): " + e.getMessage());
                                updateWithDummyLocationForNonTrack();
                            }
                        }

                        private void updateWithDummyLocationForNonTrack() {
                            Location dummyLocation = new Location("dummyprovider");
                            dummyLocation.setLatitude(0);
                            dummyLocation.setLongitude(0);

                            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        non_track_update(dummyLocation);
                                    }
                                });
                            }
                        }
                    });
                }
            }.start();


            //建立數據更新的監聽器，透過監聽器可以取得更新的位置
            smartLocation.location().config(NON_TRACK_).continuous().start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    KLog.e("isFloatWindow :" + MainActivity.isFloatWindow + ",smartLocation:" + smartLocation + "\n,location :" + location);
                    // A real fix cancels the fallback timer and clears gps_no_response; a fix that
                    // comes after the timer fired is handled as well.
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    gps_no_response = false;
                    non_track_update(location);
                }
            });
        } else {
            setTrackImage(false);
            mIvGpsBack.setVisibility(View.GONE);
            loadData_and_connectApi();
        }
    }

    /**
     * Returns "" when detached, so road-name comparisons simply fail instead of throwing.
     */
    private String getResourceString(int stringResId) {
        return isAdded() && getActivity() != null ? getString(stringResId) : "";
    }

    /**
     * Matches a fix to the nearest kilometre point within 25 km, records the distance, and selects
     * and reloads the user's road unless the user is already on the selected tab.
     */
    private void non_track_update(Location location) {
        KLog.d("");
        // Ignored in track mode so a late non-track fix cannot override tracking.
        if (TrafficConditionsFragment.isTrackMode()) {
            return;
        } else {
            checkInterNetSpeed();
        }
        if (location == null) {
            location = new Location("dummyprovider");
            location.setLatitude(0);
            location.setLongitude(0);
        }
        // Nothing can be matched before the kilometre points are loaded.
        if (mRoadKm100Data == null)
            return;
        showIvSetting(false);
        mUserLat = location.getLatitude();
        mUserLng = location.getLongitude();
        if (gpsService != null) {
            if (gpsService.isRunning()) {
                KLog.d("", "startTts startVoice :" + MainActivity.isFloatWindow + ",location :" + location);
                // Passes the position on to the running GpsService.
                gpsService.get_closest(mUserLat, mUserLng, true);
            }
        }
        // The field is not cleared before the loop, so when no point lies within 25 km the
        // previously matched point stays in place.
        mIsInHsr = false;
        int i = 0;
        // Keeps the nearest point under 25000 m: the first one in range is taken, and each later
        // one replaces it when closer. For points at 800 m and then 300 m, the 300 m point wins; a
        // current best at exactly 0 m stops the scan.
        for (Km100Response.Km100DataBean dataBean : mRoadKm100Data.getResponse()) {
            double how_far_way = WayHelper.getIns().getDistance(mUserLat, mUserLng, Double.valueOf(dataBean.getLatitude()), Double.valueOf(dataBean.getLongitude()));
            if (how_far_way < 25000) {
                if (i == 0) {
                    mUserCurrentInHsrData = dataBean;
                    KLog.e("", "DB sqlHelper" + mUserCurrentInHsrData);
                }
                double user_How_far_way_temp = WayHelper.getIns().getDistance(mUserLat, mUserLng, Double.valueOf(mUserCurrentInHsrData.getLatitude()), Double.valueOf(mUserCurrentInHsrData.getLongitude()));
                if (i != 0 && user_How_far_way_temp > how_far_way) {
                    mUserCurrentInHsrData = dataBean;
                }
                i++;
                if (user_How_far_way_temp == 0) {
                    break;
                }
            }
        }
        // Null only while no point has ever matched; the selected road is then reloaded as it is.
        if (mUserCurrentInHsrData == null) {
            EventBus.getDefault().post(new Loading("start"));
            KLog.d(TAG, "離國道超過25公里");
            SelectRoadActivity.perform_click(SelectRoadActivity.getId());
            loadData_and_connectApi();
        } else {
            userMileList.add(mUserCurrentInHsrData.getMilepost());
            KLog.d(TAG, "非追蹤儲存里程數" + mUserCurrentInHsrData.getMilepost());
            user_How_far_way = WayHelper.getIns().getDistance(
                    mUserLat, mUserLng, Double.valueOf(mUserCurrentInHsrData.getLatitude()),
                    Double.valueOf(mUserCurrentInHsrData.getLongitude()));
            KLog.d(TAG, "user_How_far_way -" + user_How_far_way + "公尺");
            // Under 500 m counts as on the road and hides the banner; 500 to 3999 m and 4000 m or
            // more both leave mIsInHsr false.
            if (user_How_far_way < 500) {
                mRlNoInHsr.setVisibility(View.GONE);
                mIsInHsr = true;
                KLog.d(TAG, "小於100公尺");
            } else if (user_How_far_way < 4000) {
                mIsInHsr = false;
                KLog.d(TAG, "小於4000公尺");
            } else {
                mIsInHsr = false;
                KLog.d(TAG, "大於4000公尺");
            }

            set_gps_km(true, mUserCurrentInHsrData.getMilepost());
            // The first non-track pass always falls through to the reload; later passes skip it
            // when the user's road equals the selected tab and only scroll if one was requested.
            if (isFirstNonTrack) {
                KLog.d(TAG, "isFirstNonTrack");
            } else {
                KLog.d(TAG, "非第一次進入 判斷使用者是否在Tab上");
                String userWayName = WayHelper.getIns().getFreeWayName(mUserCurrentInHsrData.getWay_id());
                if (userWayName.equalsIgnoreCase("國道1號")) {
                    if (USER_MODE_SWITCH == USER_MODE_GROUND) {
                        userWayName = "國道1號";
                    } else {
                        userWayName = "國1高架";
                    }
                }
                String nowRoadName = getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId()));
                if (nowRoadName.equalsIgnoreCase(userWayName)) {
                    EventBus.getDefault().post(new Loading("close"));
                    KLog.d(TAG, "同TAB 不重整資料");
                    if (user_How_far_way < 500) {
                        mRlNoInHsr.setVisibility(View.GONE);
                    }
                    if (isNeedScroll) {
                        LinearLayoutManager managerCurrent = (LinearLayoutManager) mRvBambooFigure.getLayoutManager();
                        managerCurrent.scrollToPositionWithOffset(USER_CAR_INDEX, 0);
                        isNeedScroll = false;
                    }
                    return;
                }
            }
            EventBus.getDefault().post(new Loading("start"));
            // Freeway "1" maps to "1" or "N1H" by the ground/viaduct mode; otherwise the freeway
            // id is used unless it is "0", in which case the expressway id is used.
            String userFreewayId = mUserCurrentInHsrData.getFreewayid();
            String selectId;
            if (userFreewayId.equalsIgnoreCase("1")) {
                selectId = (USER_MODE_SWITCH == USER_MODE_GROUND) ? "1" : "N1H";
            } else {
                KLog.d(TAG, "非國1或高架 要更新");
                selectId = (!mUserCurrentInHsrData.getFreewayid().equalsIgnoreCase("0")) ? mUserCurrentInHsrData.getFreewayid() : mUserCurrentInHsrData.getExpresswayid();
            }
            SelectRoadActivity.perform_click(selectId);
            loadData_and_connectApi();

        }
    }
    private boolean isShow4sGetUserDirTip = false;

    /**
     * Shows the direction tip for 4000 ms at most once per track start, since
     * checkMyLocation_Track clears the flag; it is skipped while MainActivity is showing its front
     * message.
     */
    private void show4sGetUserDirTip() {
        KLog.e("", "userCurrentDir isShow4sGetUserDirTip : " + isShow4sGetUserDirTip);
        if (MainActivity.getIns() == null || MainActivity.getIns().isShowFrontMessage || isShow4sGetUserDirTip) {
            return;
        }
        isShow4sGetUserDirTip = true;
        String getUserDirTip = getResourceString(R.string.getUserDirTip);
        tvBottomOne.setText(getUserDirTip);
        llBottomInfo.setVisibility(View.VISIBLE);
        llBottomOne.setVisibility(View.VISIBLE);
        setMsgParams(llBottomOne);
        llBottomOne.postDelayed(new Runnable() {
            @Override
            public void run() {
                llBottomInfo.setVisibility(View.GONE);
                llBottomOne.setVisibility(View.GONE);
            }
        }, 4000);
    }

    /**
     * Track counterpart of checkMyLocation_NonTrack: 2 s updates through track_update, with the
     * same five-second fallback and worker thread.
     */
    private void checkMyLocation_Track() {
        KLog.d("");
        isShow4sGetUserDirTip = false;
        // Applies the stored keep-screen-on setting before tracking starts.
        saveDB();
        if (smartLocation.location().state().locationServicesEnabled()) {
            countDownTimer = new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // unused. this shows countdown in seconds
                }

                public void onFinish() {
                    KLog.e("gps_fail", "no_access");
                    KLog.e("isFloatWindow gps_fail", "no_access");
                    gps_no_response = true;

                    if (locationExecutor == null) {
                        locationExecutor = Executors.newSingleThreadExecutor();
                    }

                    locationExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (smartLocation == null || smartLocation.location() == null) {
                                    KLog.e("smartLocation is null, using dummy location");
                                    updateWithDummyLocation();
                                    return;
                                }

                                Location lastLocation = smartLocation.location().getLastLocation();
                                if (lastLocation == null) {
                                    // 如果沒有已知位置，使用虛擬位置
                                    lastLocation = new Location("dummyprovider");
                                    lastLocation.setLatitude(0);
                                    lastLocation.setLongitude(0);
                                }

                                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                    Location finalLocation1 = lastLocation;
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            track_update(finalLocation1);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                KLog.e("getLastLocation error: " + e.getMessage());
                                updateWithDummyLocation();
                            }
                        }

                        private void updateWithDummyLocation() {
                            Location dummyLocation = new Location("dummyprovider");
                            dummyLocation.setLatitude(0);
                            dummyLocation.setLongitude(0);

                            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        track_update(dummyLocation);
                                    }
                                });
                            }
                        }
                    });
                }

            }.start();

            //建立數據更新的監聽器，透過監聽器可以取得更新的位置
            smartLocation.location().config(TRACK_).continuous().start(
                    new OnLocationUpdatedListener() {
                        @Override
                        public void onLocationUpdated(Location location) {
                            KLog.e("isFloatWindow :" + MainActivity.isFloatWindow + ",smartLocation:" + smartLocation + "\n,location :" + location);
                            // A real fix cancels the fallback timer and clears gps_no_response
                            // before tracking continues.
                            if (countDownTimer != null)
                                countDownTimer.cancel();
                            gps_no_response = false;
                            track_update(location);
                        }
                    }
            );
        } else {
            setTrackImage(false);
            mIvGpsBack.setVisibility(View.GONE);
            loadData_and_connectApi();
        }
    }

    /**
     * Matches a fix to the nearest kilometre point as non_track_update does, then starts or
     * continues tracking; when the user is not on the road, a dialog asks first unless the user
     * already confirmed it.
     */
    private void track_update(Location location) {
        KLog.d("");
        // Track mode was switched off elsewhere, so the track state is torn down instead.
        if (!TrafficConditionsFragment.isTrackMode()) {
            KLog.d(TAG, "追蹤模式 停止");
            closeTrack();
            return;
        } else {
            checkInterNetSpeed();
        }
        if (location == null) {
            location = new Location("dummyprovider");
            location.setLatitude(0);
            location.setLongitude(0);
        } else {
            // A real fix hides the slow-GPS notice; a null one is replaced by 0,0.
            mLlSlowGps.setVisibility(View.GONE);
        }
        if (mRoadKm100Data == null)
            return;
        mUserLat = location.getLatitude();
        mUserLng = location.getLongitude();
        if (gpsService != null) {
            if (gpsService.isRunning()) {
                KLog.d("", "startTts startVoice :" + MainActivity.isFloatWindow + ",location :" + location);
                gpsService.get_closest(mUserLat, mUserLng, true);
            }
        }
        int i = 0;
        mIsInHsr = false;
        for (Km100Response.Km100DataBean dataBean : mRoadKm100Data.getResponse()) {
            double how_far_way = WayHelper.getIns().getDistance(mUserLat,
                    mUserLng, Double.valueOf(dataBean.getLatitude()),
                    Double.valueOf(dataBean.getLongitude()));
            if (how_far_way < 25000) {
                if (i == 0) {
                    mUserCurrentInHsrData = dataBean;
                }
                double user_How_far_way_temp = WayHelper.getIns().getDistance(mUserLat, mUserLng, Double.valueOf(mUserCurrentInHsrData.getLatitude()), Double.valueOf(mUserCurrentInHsrData.getLongitude()));
                if (i != 0 && user_How_far_way_temp > how_far_way) {
                    mUserCurrentInHsrData = dataBean;
                }
                i++;
                if (user_How_far_way_temp == 0) {
                    break;
                }
            }
        }

        if (mUserCurrentInHsrData == null) {
            mIsInHsr = false;
            KLog.d(TAG, "mUserCurrentInHsrData== null");
        } else {
            userMileList.add(mUserCurrentInHsrData.getMilepost());
            user_How_far_way = WayHelper.getIns().getDistance(
                    mUserLat, mUserLng, Double.valueOf(mUserCurrentInHsrData.getLatitude()),
                    Double.valueOf(mUserCurrentInHsrData.getLongitude()));
            if (user_How_far_way < 500) {
                mIsInHsr = true;
                // Only in track mode and on the road does the settings icon show.
                showIvSetting(true);
                mRlNoInHsr.setVisibility(View.GONE);
                KLog.d(TAG, "小於500公尺");
            } else if (user_How_far_way < 4000) {
                mIsInHsr = false;
            } else {
                mIsInHsr = false;
                KLog.d(TAG, "大於4000公尺");
            }
        }

        // Off the road, the cannot-track dialog shows until the user confirms it once; from then
        // on tracking starts directly.
        if (!mIsInHsr) {
            if (hasShowNotInHsr) {
                startTrack();
            } else {
                showCannotOpenTrackModeDialog(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        startTrack();
                        hasShowNotInHsr = true;
                    }
                });
            }
        } else {
            startTrack();
        }
    }

    /**
     * Turns track mode on, then either refreshes the car position on the current list when the
     * user's road matches the selected tab or reloads the user's road; the tip and bridge icon are
     * updated at the end of every branch.
     */
    private void startTrack() {
        KLog.d("");
        setTrackImage(true);
        KLog.d(TAG, "userCurrentDir 開啟追蹤");
        TrafficConditionsFragment.setTrackMode(1);
        // Without a matched point the name is "", which matches no tab, so the reload branch runs.
        String userWayName = (mUserCurrentInHsrData != null) ? WayHelper.getIns().getFreeWayName(mUserCurrentInHsrData.getWay_id()) : "";
        String nowRoadName = getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId()));
        if (userWayName.equalsIgnoreCase("國道1號")) {
            if (USER_MODE_SWITCH == USER_MODE_GROUND) {
                userWayName = "國道1號";
            } else {
                userWayName = "國1高架";
            }
        }

        if (userWayName.equalsIgnoreCase(nowRoadName)) {
            KLog.d(TAG, "追蹤 不需要更新重建畫面 人在tab上");
            if (mUserCurrentInHsrData.getFreewayid().equalsIgnoreCase("1")) {
                double userMile_temp = Double.valueOf(mUserCurrentInHsrData.getMilepost());
                // First start after the track button: on freeway 1 between mileposts 13000 and
                // 70000 (exclusive) the ground/viaduct road is reselected and the car shown;
                // outside that span a viaduct tab is switched back to ground.
                if (isClickOpenTrack) {
                    checkMiles2ShowBridgeIcon();
                    // For example, milepost 45000 is inside the span and keeps the current mode,
                    // while 8000 is outside it.
                    if ((userMile_temp > 13000 && userMile_temp < 70000)) {
                        SelectRoadActivity.perform_click((USER_MODE_SWITCH == USER_MODE_GROUND) ? "1" : "N1H");
                        KLog.d(TAG, "同個TAB 只刷新位置 國1");
                        setUserCurrentPosition(false);
                        if (sectionTrafficAdapter != null)
                            sectionTrafficAdapter.notifyList(bambooFigures);
                        scrollToCarPosition();
                        setInHsrAndGpsBackUI();
                        EventBus.getDefault().post(new Loading("close"));
                    } else {
                        if (getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId())).equalsIgnoreCase("國1高架")) {
                            KLog.d(TAG, "判斷USER在國1平面 TAB卻還在高架 做切換");
                            USER_MODE_SWITCH = USER_MODE_GROUND;
                            set_switch_mode(USER_MODE_GROUND);
                            SelectRoadActivity.perform_click("1");
                            loadData_and_connectApi();
                        } else {
                            KLog.d(TAG, "判斷USER在國1 TAB也在國1 刷新");
                            setUserCurrentPosition(false);
                            if (sectionTrafficAdapter != null)
                                sectionTrafficAdapter.notifyList(bambooFigures);
                            scrollToCarPosition();
                            setInHsrAndGpsBackUI();
                            EventBus.getDefault().post(new Loading("close"));
                        }
                    }
                    // The track-button case runs once; later fixes take the branches below.
                    isClickOpenTrack = false;
                } else if (mIsOtherPageEvent) {
                    KLog.d(TAG, "無資料須建造畫面");
                    mIsOtherPageEvent = false;
                    if (isFirstNonTrack) {
                        loadData_and_connectApi();
                    }
                } else {
                    if ((userMile_temp > 13000 && userMile_temp < 70000)) {
                        // Inside the span the bridge dialog shows once per track session, from the
                        // host or from TrackActivity.
                        if (!once_flag) {
                            if (mCurIndex != FROM_TRIPTRACK) {
                                TrafficConditionsFragment.getIns().showBridgeDialog();
                            } else if (getActivity() != null) {
                                ((TrackActivity) getActivity()).showBridgeDialog();
                            }
                            once_flag = true;
                        }
                        SelectRoadActivity.perform_click((USER_MODE_SWITCH == USER_MODE_GROUND) ? "1" : "N1H");
                        KLog.d(TAG, "同個TAB 只刷新位置 國1");
                        setUserCurrentPosition(false);
                        if (sectionTrafficAdapter != null)
                            sectionTrafficAdapter.notifyList(bambooFigures);
                        scrollToCarPosition();
                        setInHsrAndGpsBackUI();
                        EventBus.getDefault().post(new Loading("close"));
                    } else {
                        if (getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId())).equalsIgnoreCase("國1高架")) {
                            KLog.d(TAG, "判斷USER在國1平面 TAB卻還在高架 做切換");
                            USER_MODE_SWITCH = USER_MODE_GROUND;
                            set_switch_mode(USER_MODE_GROUND);
                            SelectRoadActivity.perform_click("1");
                            loadData_and_connectApi();
                        } else {
                            KLog.d(TAG, "判斷USER在國1 TAB也在國1 刷新");
                            setUserCurrentPosition(false);
                            if (sectionTrafficAdapter != null)
                                sectionTrafficAdapter.notifyList(bambooFigures);
                            scrollToCarPosition();
                            setInHsrAndGpsBackUI();
                            EventBus.getDefault().post(new Loading("close"));
                        }
                    }
                }
            } else {
                // Roads other than freeway 1 need no ground/viaduct handling; coming from another
                // page selects the user's freeway, or the expressway when the freeway id is "0".
                if (mIsOtherPageEvent) {
                    mIsOtherPageEvent = false;
                    SelectRoadActivity.perform_click((!mUserCurrentInHsrData.getFreewayid().equalsIgnoreCase("0")) ? mUserCurrentInHsrData.getFreewayid() : mUserCurrentInHsrData.getExpresswayid());
                    if (isFirstNonTrack) {
                        loadData_and_connectApi();
                    }
                } else {
                    KLog.d(TAG, " //同個TAB 只刷新位置 非國1");
                    setUserCurrentPosition(false);
                    if (sectionTrafficAdapter != null)
                        sectionTrafficAdapter.notifyList(bambooFigures);
                    scrollToCarPosition();
                    setInHsrAndGpsBackUI();
                }
                EventBus.getDefault().post(new Loading("close"));
            }
        } else {
            KLog.d(TAG, "追蹤 需要重建畫面 人不在tab上");
            EventBus.getDefault().post(new Loading("start"));
            String route = "";

            // Road to load: "" without a matched point, the freeway id when it is neither "1" nor
            // "0", the expressway id when it is "0", and for "1" either "1" or "N1H" by mode;
            // freeway "3" gives "3".
            route = (mUserCurrentInHsrData == null || mUserCurrentInHsrData.getFreewayid() == null) ? "" : (!mUserCurrentInHsrData.getFreewayid().equalsIgnoreCase("1")) ? (!mUserCurrentInHsrData.getFreewayid().equalsIgnoreCase("0")) ? mUserCurrentInHsrData.getFreewayid() : mUserCurrentInHsrData.getExpresswayid() : (USER_MODE_SWITCH == USER_MODE_GROUND) ? "1" : "N1H";

            SelectRoadActivity.perform_click(route);
            loadData_and_connectApi();
        }
        show4sGetUserDirTip();
        checkMiles2ShowBridgeIcon();
    }

    /**
     * Used when GPS gave no fix: inside TrackActivity the dialog's confirm exits the page;
     * elsewhere tracking starts after the user confirms once, as in track_update.
     */
    private void checkToShowTrackAlert() {
        KLog.d("");
        if (mCurIndex == FROM_TRIPTRACK) {
            showCannotOpenTrackModeDialog(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    exit_track_with_time_instant();
                }
            });
        } else {
            EventBus.getDefault().post(new Loading("close"));
            if (hasShowNotInHsr) {
                startTrack();
            } else {
                showCannotOpenTrackModeDialog(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        startTrack();
                        hasShowNotInHsr = true;
                    }
                });
            }
        }
    }

    /**
     * Shows the bridge icon while isInN1H holds for the matched milepost and hides it otherwise;
     * without a matched point the icon is left as it is.
     */
    private void checkMiles2ShowBridgeIcon() {
        if (mUserCurrentInHsrData == null)
            return;
        double userMile_temp = Double.valueOf(mUserCurrentInHsrData.getMilepost());
        if (isInN1H(userMile_temp)) {
            showBridge(true);
        } else {
            showBridge(false);
        }
    }

    /**
     * True only in track mode, on freeway "1", with the milepost above 13000 and up to 71000
     * inclusive, and with tab "1" or "N1H" selected; 71000 passes, 13000 does not.
     */
    private boolean isInN1H(double userMile_temp) {
        boolean isIn =
                TrafficConditionsFragment.isTrackMode()
                        && mUserCurrentInHsrData.getFreewayid().equalsIgnoreCase("1")
                        && userMile_temp > 13000 && userMile_temp <= 71000 &&
                        (SelectRoadActivity.getId().equalsIgnoreCase("1") || SelectRoadActivity.getId().equalsIgnoreCase("N1H"));
        return isIn;
    }

    /**
     * Asks for coarse and fine location through Dexter; every outcome either continues to checkGps
     * or loads the selected road without a position.
     */
    private void checkPermission() {
        KLog.d("");
        Dexter.withActivity(getActivity()).withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        KLog.d("mode :" + TrafficConditionsFragment.isTrackMode() + "grant :" + report.areAllPermissionsGranted() + ",user :" + user);
                        // Granted: the location check runs and any stored denial is cleared.
                        if (report.areAllPermissionsGranted()) {
                            checkGps();
                            if (user != null)
                                user.setDeny_gps_agree(false);
                        } else {
                            // Denied: the page loads without a position, track mode goes off, and
                            // the denial is stored so loadStaticKm100Data later loads directly
                            // instead of asking again.
                            EventBus.getDefault().post(new Loading("close"));
                            loadData_and_connectApi();
                            showIvSetting(false);
                            TrafficConditionsFragment.setTrackMode(0);
                            setTrackImage(false);
                            user.setDeny_gps_agree(true);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                        // The request is continued, but the page meanwhile drops to its non-track
                        // state and loads outside track mode.
                        token.continuePermissionRequest();
                        EventBus.getDefault().post(new Loading("close"));
                        showIvSetting(false);
                        setTrackImage(false);
                        KLog.d("mode :" + TrafficConditionsFragment.isTrackMode());
                        if (!TrafficConditionsFragment.isTrackMode())
                            loadData_and_connectApi();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {

                    @Override
                    public void onError(DexterError error) {
                        // On a Dexter error the page falls back to non-track mode and loads
                        // without a position.
                        KLog.d("mode :" + TrafficConditionsFragment.isTrackMode());
                        EventBus.getDefault().post(new Loading("close"));
                        showIvSetting(false);
                        TrafficConditionsFragment.setTrackMode(0);
                        setTrackImage(false);
                        loadData_and_connectApi();
                    }
                }).check();
    }

    /**
     * Writes comma-joined sign ids onto kilometre figures only; section mode uses mileage ranges,
     * and 1-km mode matches the milepost rounded down to 1000.
     */
    private void cmsDataProcess(String response) {
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();
            CmsResponse cmsResponse = gson.fromJson(response, CmsResponse.class);
            if (cmsResponse == null)
                return;
            for (int index = 0; index < bambooFigures.size(); index++) {
                BambooFigure thisBf = bambooFigures.get(index);
                BambooFigure bf = thisBf;
                if (index != bambooFigures.size() - 1)
                    bf = bambooFigures.get(index + 1);
                int currentMile = thisBf.getMileage();
                int nextMile = bf.getMileage();
                if (thisBf.getType().equals("k")) {
                    for (CmsResponse.CmsBean cms : cmsResponse.getResponse()) {
                        boolean isES = isES(cms.getDirectionid());
                        // ES takes currentMile <= milepost < nextMile and WN takes currentMile <
                        // milepost <= nextMile, so a sign at exactly 12000 with figures at 11000
                        // and 12000 goes to the 12000 figure on ES and the 11000 figure on WN.
                        if (isSection) {
                            int cmsMile = cms.getMilepost();
                            if (isES) {
                                if (currentMile <= cmsMile && cmsMile < nextMile) {
                                    String cmsES = thisBf.getCmsES();
                                    thisBf.setCmsES(cmsES.equalsIgnoreCase("") ? cms.getEqid() : cmsES + "," + cms.getEqid());
                                }
                            } else {
                                if (currentMile < cmsMile && cmsMile <= nextMile) {
                                    String cmsWN = thisBf.getCmsWN();
                                    thisBf.setCmsWN(cmsWN.equalsIgnoreCase("") ? cms.getEqid() : cmsWN + "," + cms.getEqid());
                                }
                            }
                        } else {
                            // In 1-km mode, a sign at 12345 rounds to 12000 and attaches to the
                            // figure at mileage 12000 on either side.
                            int dataUnitFrom = this.roundDown(cms.getMilepost(), 1000);
                            if (isES) {
                                if (currentMile == dataUnitFrom) {
                                    String cmsES = thisBf.getCmsES();
                                    thisBf.setCmsES(cmsES.equalsIgnoreCase("") ? cms.getEqid() : cmsES + "," + cms.getEqid());
                                }
                            } else {
                                if (currentMile == dataUnitFrom) {
                                    String cmsWN = thisBf.getCmsWN();
                                    thisBf.setCmsWN(cmsWN.equalsIgnoreCase("") ? cms.getEqid() : cmsWN + "," + cms.getEqid());
                                }
                            }
                        }
                    }
                }
            }
        } catch (IllegalStateException | JsonSyntaxException
                | NumberFormatException | NullPointerException e) {
            KLog.d(TAG, "e :" + e.getMessage());
        }

    }

    /**
     * The last argument is the tag onApiStringCallBack dispatches on.
     */
    private void connectCctvAPI() {
        ApiManager.getIns().connectAPI(1, (Uris.HOST_NAME() + "/api/getStaticFreeWayData"),
                ApiHttpParams.getHttpCctvParams(), this, "getCctvData");
    }

    private void connectCmsAPI() {
        ApiManager.getIns().connectAPI(1, (Uris.HOST_NAME() + "/api/getCmsData"),
                ApiHttpParams.getHttpCmsParams(), LiveImageFragment.this, "getCmsData");
    }

    private void connEventAPI() {
        ApiManager.getIns().connectAPI(1, Uris.HOST_NAME() + "/api/getIncidentData",
                ApiHttpParams.getHttpItParams(),
                LiveImageFragment.this, "getIncidentData");
    }

    /**
     * Takes its callback as a parameter so getReliefVoice can receive the same answer in its own
     * handler instead of the dispatcher.
     */
    private void connectReliefNewAPI(ApiStringCallBack apiCallBack) {
        ApiManager.getIns().connectAPI(1, (Uris.HOST_NAME() + "/api/getReliefRoadInfoNewApi"), new HashMap<>(),
                apiCallBack, "getReliefRoadInfoNew");
    }

    /**
     * The request asks for "section" or "km" data to match the current mode, and its answer is
     * parsed by the same mode.
     */
    private void connSpeedAPI() {
        ApiManager.getIns().connectAPI(1, (Uris.HOST_NAME() + "/api/getSectionTrafficData"), ApiHttpParams.getHttpStKmParams(isSection ? "section" : "km"),
                LiveImageFragment.this, "getSectionTrafficDataKm");
    }

    /**
     * Drops incidents not on the selected road, keeps the rest in eventData for speech, and
     * attaches them to kilometre figures by direction and mode.
     */
    private void eventDataProcess(String data) {
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();
            eventData = gson.fromJson(data, IncidentEventResponse.class);
            if (eventData == null)
                return;
            // Freeway ids are checked against the incident's freeway id and other roads against
            // its expressway id; removal goes through the iterator so the loop can continue.
            for (Iterator<IncidentEventResponse.EventBean> iterator = eventData.getResponse().iterator();
                 iterator.hasNext(); ) {
                IncidentEventResponse.EventBean event = iterator.next();
                boolean isFreeway = Road.isFreeway(SelectRoadActivity.getId());
                if (isFreeway) {
                    if (!event.getFreewayid().equalsIgnoreCase(SelectRoadActivity.getId())) {
                        iterator.remove();
                    }
                } else if (!event.getExpresswayid().equalsIgnoreCase(SelectRoadActivity.getId())) {
                    iterator.remove();
                }
            }

            for (int index = 0; index < bambooFigures.size(); index++) {
                BambooFigure thisBf = bambooFigures.get(index);
                BambooFigure bf = thisBf;
                if (index != bambooFigures.size() - 1)
                    bf = bambooFigures.get(index + 1);
                if (thisBf.getType().equals("k")) {
                    ArrayList<IncidentEventResponse.EventBean> eventES = new ArrayList<>();
                    ArrayList<IncidentEventResponse.EventBean> eventWN = new ArrayList<>();
                    int currentMile = thisBf.getMileage();
                    int nextMile = bf.getMileage();

                    for (IncidentEventResponse.EventBean event : eventData.getResponse()) {
                        // For the WN side, from and to are swapped, so both sides end up keyed by
                        // the incident's from milepost.
                        int eventMileFromValue, eventMileToValue;
                        if (isES(event.getDirectionid())) {
                            eventMileFromValue = event.getFrom_milepost();
                            eventMileToValue = event.getTo_milepost();
                        } else {
                            eventMileToValue = event.getFrom_milepost();
                            eventMileFromValue = event.getTo_milepost();
                        }

                        // Section mode: an ES incident from 12300 goes to the figure whose range
                        // starts at or below it, and a WN incident to the figure with currentMile
                        // < from_milepost <= nextMile. In 1-km mode both round from_milepost down,
                        // so 12300 goes to figure 12000.
                        if (isSection) {
                            if (isES(event.getDirectionid())) {
                                if (currentMile <= eventMileFromValue && eventMileFromValue < nextMile) {
                                    eventES.add(event);
                                }
                            } else {
                                if (currentMile < eventMileToValue && eventMileToValue <= nextMile) {
                                    eventWN.add(event);
                                }
                            }
                        } else {
                            int dataUnitFrom, dataUnitTo;
                            if (isES(event.getDirectionid())) {
                                dataUnitFrom = this.roundDown(event.getFrom_milepost(), 1000);
                                dataUnitTo = this.roundDown(event.getTo_milepost(), 1000);
                            } else {
                                dataUnitFrom = this.roundDown(event.getTo_milepost(), 1000);
                                dataUnitTo = this.roundDown(event.getFrom_milepost(), 1000);
                            }
                            if (isES(event.getDirectionid())) {
                                if (currentMile == dataUnitFrom) {
                                    eventES.add(event);
                                }
                            } else {
                                if (currentMile == dataUnitTo) {
                                    eventWN.add(event);
                                }
                            }
                        }
                    }
                    thisBf.setIncidentES(eventES);
                    thisBf.setIncidentWN(eventWN);
                }
            }
        } catch (IllegalStateException | JsonSyntaxException
                | NumberFormatException | NullPointerException e) {
            KLog.d(TAG, "e :" + e.getMessage());
        }
    }

    /**
     * Leaves track mode as back_press does, stops speech and presses back on the host activity; it
     * is used from the trip track page.
     */
    private void exit_track_with_time_instant() {
        KLog.w("", "exit_track_with_time_instant");
        userCurrentInterName = "";
        TrafficConditionsFragment.setTrackMode(0);
        set_switch_mode(USER_MODE_GROUND);
        showBridge(false);
        KLog.d(TAG, "showBridge");
        setTrackImage(false);
        showIvSetting(false);
        if (sectionTrafficAdapter != null)
            sectionTrafficAdapter.notifyList(bambooFigures);
        EventBus.getDefault().post(new Loading("close"));
        KLog.v("isFloatWindow : call SpeechHelper stop");
        SpeechHelper.getIns().stop();
        getActivity().onBackPressed();
    }

    /**
     * Rebuilds both incident speech lists from eventData for the driving direction only, using
     * distances between mileposts rounded down to 1000.
     */
    private void getEventTts() {
        eventTts.clear();
        eventTts1km.clear();
        if (mUserCurrentInHsrData != null) {
            int userMile_roundDown = roundDown(mUserCurrentInHsrData.getMilepost(), 1000);
            KLog.d("", "userMile" + mUserCurrentInHsrData.getMilepost() + " \n userMile_roundDown" + userMile_roundDown);
            for (IncidentEventResponse.EventBean event : eventData.getResponse()) {

                int eventFrom_roundDown = roundDown(event.getFrom_milepost(), 1000);
                if (mUserCurrentInHsrData != null) {
                    if (isES(event.getDirectionid())) {
                        if (userCurrentDir.equalsIgnoreCase("ES")) {
                            setEventTts(event, (eventFrom_roundDown - userMile_roundDown));
                        }
                    } else if (userCurrentDir.equalsIgnoreCase("WN")) {
                        setEventTts(event, (userMile_roundDown - eventFrom_roundDown));
                    }
                }
            }
            KLog.d("", "startTts voiceText_onekm :" + eventTts1km + ",\n voiceText :" + eventTts);
        } else {
            KLog.e("", "mUserCurrentInHsrData== null");
        }
    }

    /**
     * Only distances from 1000 to 2000 m are spoken; with rounded mileposts these are 1000 or
     * 2000. For example, user 23456 becomes 23000, an ES incident from 25100 becomes 25000,
     * distance 2000, into eventTts1km; one from 24900 gives 1000, into eventTts.
     */
    private void setEventTts(IncidentEventResponse.EventBean event, double distance) {
        if (distance >= 1000 && distance <= 2000) {
            String content = eventText(event);
            if (distance == 2000) {
                eventTts1km.add(content);
            } else {
                eventTts.add(content);
            }
        }
    }

    /**
     * Mileposts become kilometres floored to one decimal: 12345 and 12399 both give "12.3" and a
     * single-point sentence, while 12345 and 13000 give "12.3" and "13" and a range sentence.
     */
    private static String eventText(IncidentEventResponse.EventBean event) {
        String content;
        DecimalFormat df = new DecimalFormat("#.#");
        df.setRoundingMode(RoundingMode.FLOOR);
        double f2 = event.getFrom_milepost() / 1000.0;
        double t2 = event.getTo_milepost() / 1000.0;
        String from_miles = df.format(f2);
        String to_miles = df.format(t2);
        if (!from_miles.equals(to_miles)) { //起訖里程不同 要報區間事件
            content = from_miles + "公里至" + to_miles + "公里，有" + event.getInc_name() + "。";
        } else {
            content = from_miles + "公里，有" + event.getInc_name() + "。";
        }
        return content;
    }

    /**
     * Pull-to-refresh calls onRefresh on this fragment.
     */
    private void initListener() {
        swiperefresh.setOnRefreshListener(this);
        swiperefresh.setColorSchemeColors(
                Color.RED);
    }

    /**
     * With track mode on, leaves it and restarts non-track updates; otherwise opens tracking only
     * when location services are on, and shows the GPS tip if they are off.
     */
    private void clickTrack() {
        KLog.d("");
        hasShowNotInHsr = false;
        if (TrafficConditionsFragment.isTrackMode()) {
            KLog.e("LiveImageFragment closeTrack");
            closeTrack();
            checkMyLocation_NonTrack();
        } else {
            //檢查裝置內部GPS的狀態
            if (!smartLocation.location().state().locationServicesEnabled()) {//追蹤模式下 GPS變灰>要不執行非追蹤模式 要不用定位
                showTipsTrackDialog();
                showIvSetting(false);
                showBridge(false);
                TrafficConditionsFragment.setTrackMode(0);
                setTrackImage(false);
            } else {
                continue_open_track();
            }
        }
    }

    /**
     * Track start gate: needs internet, then the privacy agreement, then the 3000 ms tap debounce;
     * inside TrackActivity the tap exits instead.
     */
    private void continue_open_track() {
        KLog.d("");
        if (!MainActivity.getInternetConnect()) {
            showInternetFailedDialog();
            return;
        }

        // Without agreement the privacy page opens and tracking does not start from this tap.
        if (!is_agree_to_privacy()) {
            start_intent(new Intent(getActivity(), PrivacyWebActivity.class)
                    .putExtra(IntentExtraConstants.PRIVACY_MODE.getDes()
                            , 2), SharingParameters.OpenPrivacyCode
                    , R.anim.in_bottom, R.anim.fade_out);
            return;
        }
        long curClickTime = SystemClock.elapsedRealtime();
        if ((curClickTime - mLastClickTrackTime) < 3000)
            return;
        mLastClickTrackTime = SystemClock.elapsedRealtime();
        EventBus.getDefault().post(new Loading("start"));
        if (mCurIndex == FROM_TRIPTRACK) {
            exit_track_with_time_instant();
        } else {
            // When the last fallback fired without a real fix, the alert path runs and the UI
            // stays in non-track state.
            if (!gps_no_response) {
                openTrack();
            } else {
                checkToShowTrackAlert();
                KLog.e("", "userCurrentDir checkToShowTrackAlert");
                showIvSetting(false);
                showBridge(false);
                TrafficConditionsFragment.setTrackMode(0);
                setTrackImage(false);
            }

        }
    }

    /**
     * Resets per-load state and re-reads the arguments; networkStateEvent relies on this
     * overwriting the -7 it sets.
     */
    private void initParameter() {
        KLog.d("");
        liveImageFragment = this;
        isUserChangeRoad = false;
        appInit = true;
        isFirstNonTrack = true;
        Bundle args = getArguments();
        if (args != null) {
            mCurIndex = args.getInt("fragment_index");
            mIsOtherPageEvent = args.getBoolean("isOtherPageEvent");
        }
    }

    /**
     * The trip track page always uses 1-km mode and hides the toggle; elsewhere every init returns
     * to section mode.
     */
    private void initSectionView() {
        if (mCurIndex == FROM_TRIPTRACK) {
            isSection = false;
            mIv1km.setVisibility(View.GONE);
        } else {
            isSection = true;
            mIv1km.setVisibility(View.VISIBLE);
            mIv1km.setSelected(!isSection);
        }
    }

    /**
     * The three toggles are read from the user's stored live image settings; saveDB writes them
     * back under each entry's title.
     */
    private void initSetting() {
        KLog.d("");
        mSettingList = new ArrayList<>();
        mSettingList.add(new SettingData("0", getString(R.string.keep_screen_bright), user.getLiveImageSetting("螢幕恆亮")));
        mSettingList.add(new SettingData("1", getString(R.string.voice), user.getLiveImageSetting("語音")));
        mSettingList.add(new SettingData("2", getString(R.string.broadcast), user.getLiveImageSetting("推、廣播")));
    }

    /**
     * Needs mRvSetting from initSettingDialog, which is why ivSettingListener calls the dialog
     * first.
     */
    private void initSettingAdapter() {
        mSettingAdapter = new SettingAdapter(getActivity(), mSettingList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRvSetting.setLayoutManager(layoutManager);
        mRvSetting.setAdapter(mSettingAdapter);
    }
    //  SETTING DIALOG

    private void initSettingDialog() {
        // Confirm saves the toggles through saveDB, which also applies keep-screen-on; the list
        // view inside the dialog is kept for initSettingAdapter.
        if (getActivity() == null)
            return;
        mSettingDialog = new MaterialDialog.Builder(getActivity()).title(R.string.setting)
                .customView(R.layout.setting_list_dailog_view, false)
                .autoDismiss(true)
                .canceledOnTouchOutside(false)
                .positiveText(R.string.confirm)
                .positiveColor(getResources().getColor(R.color.sure_color))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        saveDB();
                    }
                }).show();
        mSettingDialog.getActionButton(DialogAction.POSITIVE).setAllCaps(false);
        mRvSetting = mSettingDialog.getView().findViewById(R.id.rv_setting);
    }
    //  SHOW REPLACE DIALOG

    private void initShowReplaceDialog() {
        // Requires selectReliefConfig and a group label of at least two characters; the icon is
        // chosen from the label's second character, and both times show "-" until
        // showReplaceDialog fills them.
        KLog.w("", "reliefRoad id:" + selectReliefConfig);
        mReplaceDialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.replace_dialog_view, false)
                .autoDismiss(true)
                .canceledOnTouchOutside(true)
                .show();
        View view = mReplaceDialog.getView().findViewById(R.id.ll_content);
        LinearLayout llBtnSure = mReplaceDialog.getView().findViewById(R.id.ll_btn_sure);
        LinearLayout llHight = mReplaceDialog.getView().findViewById(R.id.ll_hight);
        LinearLayout llReplace = mReplaceDialog.getView().findViewById(R.id.ll_replace);
        RadioButton rbHigh = view.findViewById(R.id.rb_high);
        RadioButton rbReplace = view.findViewById(R.id.rb_replace);
        rbHigh.setChecked(false);
        rbReplace.setChecked(false);

        ImageView ivHigh = view.findViewById(R.id.iv_high);
        String wayName = selectReliefConfig.getGroup_label_web();
        int icon = way_icon(wayName.substring(1, 2));
        ivHigh.setImageDrawable(getActivity().getDrawable(icon));

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvHighTime = view.findViewById(R.id.tv_high_time);
        TextView tvReplaceTime = view.findViewById(R.id.tv_replace_time);

        tvTitle.setText(wayName);
        tvHighTime.setText(("-"));
        tvReplaceTime.setText(("-"));
    }

    /**
     * Called once the relief lookup in getReliefVoice is finished, whether or not a suggestion was
     * found, so startTts can assemble the speech.
     */
    interface Relief_listener {
        void onfinish();
    }

    /**
     * Toolbar listeners built in the constructor and handed to the host by setToolbar on every
     * resume.
     */
    private View.OnClickListener imgBGListener;
    private View.OnClickListener zoomListener;
    private View.OnClickListener ivSettingListener;
    private View.OnClickListener ivTrackListener;
    private View.OnClickListener pbsListener;
    private ActivityResultLauncher<Intent> drawOverlayRequest;

    /**
     * Registers the overlay result launcher and builds the toolbar listeners at construction,
     * before the fragment is created, as the Activity Result API requires.
     */
    public LiveImageFragment() {
        drawOverlayRequest = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // When returning from the overlay settings, the service starts only if the
                        // permission was actually granted; otherwise a toast is shown.
                        if (Settings.canDrawOverlays(requireContext())) {
                            doOverlayGrant();
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.system_windows_alert_toast)
                                    , Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        // Background-location button: checks background permission, then the overlay permission,
        // then starts the service.
        imgBGListener = view -> {
            KLog.e("Permission ", "settingsLauncher click");
            checkBgPermission();
        };
        zoomListener = view -> {
            KLog.d(TAG, "zoomListener before" + isZoomOutClicked);
            isZoomOutClicked = !isZoomOutClicked;
            KLog.d(TAG, "zoomListener after" + isZoomOutClicked);
            showFullView(isZoomOutClicked);
        };
        ivSettingListener = view -> {
            initSettingDialog();
            initSettingAdapter();
        };
        // Track button: clears the last interchange name and sets isReset so the next placement is
        // spoken, logging analytics only when track mode is being turned on.
        ivTrackListener = view -> {
            userCurrentInterName = "";
            isReset = true;
            if (!TrafficConditionsFragment.isTrackMode()) {
                gaSelectContent(R.array.ga_53);
            }
            clickTrack();
        };
        pbsListener = view -> {
            KLog.w("", "pbsListener");
            gaSelectContent(R.array.ga_71);
            Intent intent = new Intent(getActivity(), PbsActivity.class);
            start_intent(intent, R.anim.in_bottom, R.anim.fade_out);
        };
    }

    /**
     * Marks tracking as on in MainActivity and asks it to start its service.
     */
    private void doOverlayGrant() {
        MainActivity.isTrackOn = true;
        MainActivity.getIns().startService();
    }

    /**
     * The host differs by mCurIndex: TrafficConditionsFragment gets all five listeners,
     * TrackActivity gets only track, settings and background.
     */
    private void setToolbar() {
        KLog.v("");
        if (mCurIndex != FROM_TRIPTRACK) {
            TrafficConditionsFragment tf = TrafficConditionsFragment.getIns();
            tf.setPbsState();
            tf.setToolBarClickListener(ivTrackListener, ivSettingListener, pbsListener, zoomListener, imgBGListener);
        } else if (getActivity() != null) {
            TrackActivity tracker = ((TrackActivity) getActivity());
            tracker.setToolBarClickListener(ivTrackListener, ivSettingListener, imgBGListener);
        }
    }

    /**
     * Gets the shared location, user, database and GPS service instances, then caches the THB
     * nodes and the full interchange list once for all later road builds.
     */
    private void load() {
        smartLocation = SmartLocation.with(getActivity());
        user = User.getsInstance(getActivity());
        KLog.d("", "user :" + user);
        sqlHelper = SqlOpenHelper.getInstance(getActivity());
        gpsService = GpsService.getInstance(getActivity());
        if (allThbNodeList.isEmpty()) allThbNodeList = user.getThb_node();
        if (allInterchangeList.size() == 0)
            allInterchangeList = sqlHelper.getInterchangeList("");
        initListener();
        initSetting();
        // Outside production builds, a long press on the GPS badge loads fake_gps.csv.
        if (!Uris.isPro) {//假GPS
            mIvGpsBack.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    FileReadHelper.readCsv("fake_gps.csv", getActivity());
                    return false;
                }
            });
        }
    }

    /**
     * Requests only the missing background-location permissions, or goes straight to the overlay
     * check when none are missing.
     */
    private void checkBgPermission() {
        List<String> permissionNeeded = permissionHelper.getPermissionNeeded();
        KLog.e("Permission ", "checkBgPermission :" + permissionNeeded);
        if (permissionNeeded.isEmpty()) {
            checkOverlay();
        } else {
            permissionHelper.checkAndRequestPermissions(permissionNeeded.toArray(new String[0]));
        }
    }

    /**
     * Starts the service when overlays are allowed; otherwise the request launches the overlay
     * settings through drawOverlayRequest, whose result starts it.
     */
    private void checkOverlay() {
        KLog.d(TAG, "imgBGListener Grant" + OverlayPermissionUtils.INSTANCE.checkOverlayPermission(requireContext()));
        if (OverlayPermissionUtils.INSTANCE.checkOverlayPermission(requireContext())) {
            doOverlayGrant();
        } else {
            OverlayPermissionUtils.INSTANCE.requestOverlayPermission(requireActivity(), drawOverlayRequest,
                    (dialog, which) -> {
                        dialog.dismiss();
                    });
        }
    }

    /**
     * Rebuilds the title, tabs and figure list for SelectRoadActivity.getId() before starting
     * requests, so every parser writes onto the new figures; the road title bar is hidden inside
     * TrackActivity.
     */
    private void loadData_and_connectApi() {
        KLog.i("", "SelectRoadActivity ID" + SelectRoadActivity.getId());
        upDateRoadTitleView(getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId())), SelectRoadActivity.getRes());
        setData(SelectRoadActivity.getId());
        if (mCurIndex == FROM_TRIPTRACK) {
            mLlRoad.setVisibility(View.GONE);
            vDi.setVisibility(View.GONE);
        } else {
            mLlRoad.setVisibility(View.VISIBLE);
            vDi.setVisibility(View.VISIBLE);
        }
        connectAPI();
    }

    /**
     * Loads the kilometre points once, then continues with the permission check unless the user
     * has denied GPS; the catch takes the same path, so the page still loads after a database
     * error.
     */
    private void loadStaticKm100Data() {
        KLog.d("");
        try {
            if (mRoadKm100Data == null) {
                mRoadKm100Data = new Km100Response();
                mRoadKm100Data.setResponse(sqlHelper.get_static_km_data_arraylist());
            }
            KLog.d("", "user :" + user + ",gps:" + !user.isDeny_gps_agree());
            if (!user.isDeny_gps_agree()) {
                KLog.d(TAG, "使用者不在當前選擇國道，call checkPermission");
                checkPermission();
            } else {
                loadData_and_connectApi();
            }
        } catch (IllegalStateException | JsonSyntaxException | NullPointerException e) {
            KLog.e(TAG, "Exception:" + e);
            if (!user.isDeny_gps_agree()) {
                KLog.d(TAG, "使用者不在當前選擇國道，call checkPermission");
                checkPermission();
            } else {
                loadData_and_connectApi();
                KLog.i(TAG, "loadData_and_connectApi ");
            }
        }
    }

    /**
     * Shows the nearest interchange with northbound and southbound traffic status for 5000 ms,
     * only when its name differs from the last tip.
     */
    private void nonTrackInterchangeBlueTips() {
        KLog.d("");
        String nowRoadName = getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId()));
        String interchange_to_show = currentBf.getFullName();
        String nb = WayHelper.getIns().getFreeWayDir(getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId())), "北向");
        String sb = WayHelper.getIns().getFreeWayDir(getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId())), "南向");
        if (isNewInterWord(interchange_to_show)) {
            sendInterTips = interchange_to_show;
            // The WN speed is shown as northbound and the ES speed as southbound, each as 壅塞, 車多
            // or 順暢 by getCarStatus.
            String msg = "最近交流道 " + nowRoadName + " " + interchange_to_show + "\n" + nb + " " + getCarStatus(Integer.valueOf(currentBf.getSpeedWN())) + " " + sb + " " + getCarStatus(Integer.valueOf(currentBf.getSpeedES()));
            tvBottomOne.setText(msg);
            llBottomInfo.setVisibility(View.VISIBLE);
            llBottomOne.setVisibility(View.VISIBLE);
            setMsgParams(llBottomOne);
            llBottomOne.postDelayed(new Runnable() {
                @Override
                public void run() {
                    llBottomInfo.setVisibility(View.GONE);
                    llBottomOne.setVisibility(View.GONE);
                }
            }, 5000);
        }
    }

    /**
     * 車速 0~39 壅塞，40~79 車多，其餘順暢
     */
    private static String getCarStatus(int speed) {
        return (speed >= 0 && speed < 40) ? "壅塞" : (speed >= 40 && speed < 80) ? "車多" : "順暢";
    }

    /**
     * In landscape the bar's width is set to the display's pixel height; in portrait it fills the
     * parent. Either way it is centred.
     */
    private void setMsgParams(LinearLayout tv) {
        if (getActivity() != null && getActivity().getWindowManager() != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.heightPixels;
            LinearLayout.LayoutParams linearParams;
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                linearParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            linearParams.gravity = Gravity.CENTER;
            tv.setLayoutParams(linearParams);
        }
    }

    /**
     * "" means no tip has been shown yet, so any name counts as new.
     */
    private boolean isNewInterWord(String currentInterWord) {
        if (sendInterTips.equalsIgnoreCase(""))
            return true;
        return (!sendInterTips.equalsIgnoreCase(currentInterWord));
    }

    /**
     * Sets track mode before the permission check, so checkGps takes the track branch;
     * isClickOpenTrack tells startTrack this start came from the button.
     */
    private void openTrack() {
        KLog.e("openTrack");
        TrafficConditionsFragment.setTrackMode(1);
        isClickOpenTrack = true;
        isNeedScroll = true;
        KLog.d(TAG, "使用者不在當前選擇國道，call checkPermission");
        checkPermission();
    }

    /**
     * A response without items leaves the figures unchanged; section and 1-km data go to separate
     * matchers.
     */
    private void rateDataProcess(String data) {
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();
            SectionRateResponse rateData = gson.fromJson(data, SectionRateResponse.class);
            if (rateData.getResponse() == null) {
                KLog.d(TAG, "sectionTrafficData==null");
                return;
            }
            List<SectionRateResponse.RateItems> items = rateData.getResponse();
            if (isSection) {
                speedSection(items);
            } else {
                speed1KM(items);
            }
        } catch (IllegalStateException | JsonSyntaxException
                | NumberFormatException | NullPointerException e) {
            KLog.d(TAG, "e :" + e.getMessage());
        }
    }

    /**
     * Section mode matches by name: ES items attach to the kilometre figure whose short name
     * equals the item's from location, WN items to the one equal to its end location.
     */
    private void speedSection(List<SectionRateResponse.RateItems> rateItems) {

        if (rateItems.size() != 0) {
            for (BambooFigure bf : bambooFigures) {
                if (bf.getType().equals("k")) {
                    for (SectionRateResponse.RateItems rateData : rateItems) {
                        if (isES(rateData.getDirectionid())) {
                            if (bf.getShortName().equals(rateData.getFrom_location()))
                                bf.setRateItemES(rateData, isSection);
                        } else {
                            if (bf.getShortName().equals(rateData.getEnd_location()))
                                bf.setRateItemWN(rateData, isSection);
                        }
                    }
                }
            }
        }

    }

    /**
     * Milepost values under 1000 are taken as kilometres and scaled: 12 becomes 12000 and then
     * matches the figure at mileage 12000, while 12000 is used as is. ES uses the unit's from
     * milepost and WN its end milepost.
     */
    private void speed1KM(List<SectionRateResponse.RateItems> rateItems) {
        if (rateItems.size() != 0) {
            for (BambooFigure bf : bambooFigures) {
                int currentMile = bf.getMileage();
                for (SectionRateResponse.RateItems rateData : rateItems) {
                    if (isES(rateData.getDirectionid())) {
                        int dataUnitFrom = (rateData.getUnit_from_milepost() < 1000) ? (rateData.getUnit_from_milepost() * 1000) : rateData.getUnit_from_milepost();
                        if (currentMile == dataUnitFrom) {
                            bf.setRateItemES(rateData, isSection);
                        }
                    } else {
                        int dataUnitFrom = (rateData.getUnit_end_milepost() < 1000) ? (rateData.getUnit_end_milepost() * 1000) : rateData.getUnit_end_milepost();
                        if (currentMile == dataUnitFrom) {
                            bf.setRateItemWN(rateData, isSection);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the open replace dialog for each answer entry whose ch equals the selected relief
     * config's ch.
     */
    private void reliefDataNewProcess(String jsonString) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        ReliefRoadInfoResponse reliefRoadInfoResponse = gson.fromJson(jsonString, ReliefRoadInfoResponse.class);
        if (reliefRoadInfoResponse == null || reliefRoadInfoResponse.getResponse() == null)
            return;
        for (ReliefRoadInfoResponse.ReliefDataInner reliefDataInner : reliefRoadInfoResponse.getResponse()) {
            if (selectReliefConfig.getCh() == reliefDataInner.getCh()) {
                KLog.e("gis_relief", gson.toJson(reliefDataInner));
                showReplaceDialog(reliefDataInner.getWeb_travel_time(), reliefDataInner.getWeb_alternative_time());
            }
        }
    }

    /**
     * Lists the first two relief configs; picking a row checks its radio button, which stores the
     * choice, closes this dialog and opens the replace dialog.
     */
    private void showSelectedDialog(ArrayList<ReliefConfig> reliefRoads) {
        mAlarmDialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_view_select_relief, false)
                .autoDismiss(true)
                .canceledOnTouchOutside(true)
                .show();
        View view = mAlarmDialog.getView().findViewById(R.id.ll_content);

        LinearLayout llRoad1 = mAlarmDialog.getView().findViewById(R.id.ll_road1);
        LinearLayout llRoad2 = mAlarmDialog.getView().findViewById(R.id.ll_road2);
        RadioButton rbRoad1 = view.findViewById(R.id.rb_road1);
        RadioButton rbRoad2 = view.findViewById(R.id.rb_road2);
        TextView tvRoad1 = view.findViewById(R.id.tv_road1);
        TextView tvRoad2 = view.findViewById(R.id.tv_road2);
        rbRoad1.setChecked(false);
        rbRoad2.setChecked(false);

        tvRoad1.setText(reliefRoads.get(0).getGroup_label_web());
        tvRoad2.setText(reliefRoads.get(1).getGroup_label_web());

        llRoad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbRoad1.performClick();
            }
        });

        llRoad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rbRoad2.performClick();
            }
        });

        rbRoad1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectReliefConfig = reliefRoads.get(0);
                    mAlarmDialog.dismiss();
                    showReplaceAlert();
                    KLog.w("", "reliefRoad id:" + selectReliefConfig);
                }
            }
        });
        rbRoad2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectReliefConfig = reliefRoads.get(1);
                mAlarmDialog.dismiss();
                showReplaceAlert();
                KLog.w("", "reliefRoad id:" + selectReliefConfig);
            }
        });
    }

    /**
     * Floors d to a multiple of nearest: 12345.6 with 1000 gives 12000, and -500 gives -1000.
     */
    private int roundDown(double d, double nearest) {
        return (int) (nearest * Math.floor(d / nearest));
    }

    /**
     * Stores each toggle under its title and applies keep-screen-on to the window straight away.
     */
    private void saveDB() {
        for (SettingData settingData : mSettingList) {
            user.setLiveImageSetting(settingData.getTitle(), settingData.isCheck());
            if (settingData.getTitle().equalsIgnoreCase(getString(R.string.keep_screen_bright))) {
                if (settingData.isCheck()) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        }
    }

    /**
     * Scrolls only when the user is within 4000 m, on the selected tab, and the car moved or a
     * scroll was requested; while an interchange jump is pending it leaves the list alone.
     */
    private void scrollToCarPosition() {
        if (user_How_far_way < 4000) {
            isAutoScroll = true;
            if (mUserCurrentInHsrData != null) {
                String userWayName = WayHelper.getIns().getFreeWayName(mUserCurrentInHsrData.getWay_id());
                String nowRoadName = getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId()));
                KLog.d(TAG, " userWayName " + userWayName + "nowRoadName : " + nowRoadName);
                if (userWayName.equalsIgnoreCase("國道1號")) {
                    if (USER_MODE_SWITCH == USER_MODE_GROUND) {
                        userWayName = "國道1號";
                    } else {
                        userWayName = "國1高架";
                    }
                }
                if (userWayName.equalsIgnoreCase(nowRoadName)) {
                    KLog.d(TAG, "使用者正在TAB上需要滾動 位置" + USER_CAR_INDEX);
                    if (mRvBambooFigure == null) return;
                    if (USER_CAR_MOVE || isNeedScroll) {
                        if (isInterChange) {
                            return;
                        }
                        smoothScroll2UserPosition();
                        if (isNeedScroll) {
                            isNeedScroll = false;
                        }
                    }
                } else {
                    KLog.d(TAG, "使用者不在對的TAB不需要滾動");
                }
            }
        }
    }

    /**
     * Runs after every answer; once all seven flags are set it places the car, redraws, scrolls,
     * updates the banner, jumps to a chosen interchange and hides the time-out view.
     */
    private void updateRvBambooFigureView() {
        if (speedApiFinish && eventApiFinish && cmsApiFinish && weatherApiFinish && cctvApiFinish && roadexitApiFinish && reliefApiFinish) {
            KLog.d("mode :" + TrafficConditionsFragment.isTrackMode());
            setUserCurrentPosition(true);
            notifySectionTrafficAdapter();
            scrollToCarPosition();
            setInHsrAndGpsBackUI();
            interchanged();
            llTimeOut.setVisibility(View.GONE);
            viewTimeOut.setVisibility(View.GONE);
            EventBus.getDefault().post(new Loading("close"));
        }
    }

    /**
     * Redraws the strip when an adapter exists.
     */
    private void notifySectionTrafficAdapter() {
        KLog.d("");
        if (sectionTrafficAdapter != null)
            sectionTrafficAdapter.notifyList(bambooFigures);
    }

    /**
     * After an ArrowClick reload, finds the interchange figure whose location id equals
     * changedInterId, selects its tab and jumps to it; isInterChange stays set until the scroll
     * settles.
     */
    private void interchanged() {
        if (isInterChange) {
            interIndex = 0;
            for (BambooFigure figure : bambooFigures) {
                KLog.d(TAG, "getLocationId" + figure.getLocationId());
                if (figure.getType().equalsIgnoreCase("i")) {
                    if (figure.getLocationId().equals(changedInterId)) {
                        KLog.d(TAG, "getLocationId" + figure.getLocationId());
                        KLog.d(TAG, "isInterChangeId" + changedInterId);
                        interIndex = bambooFigures.indexOf(figure);
                        String nowRoadName = getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId()));
                        setTabSelected(interIndex, nowRoadName);
                        EventBus.getDefault().post(new Loading("close"));
                        KLog.d(TAG, "interIndex :" + interIndex);
                        LinearLayoutManager manager = (LinearLayoutManager) mRvBambooFigure.getLayoutManager();
                        manager.scrollToPositionWithOffset(interIndex, 0);
                        KLog.d(TAG, "mRvBambooFigure scrollToPositionWithOffset :" + interIndex);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds tabs first, then the figure list and adapter, then adds a scroll listener.
     */
    private void setData(String freeWayId) {
        KLog.w(TAG, "PRE_THB rvBambooData " + allThbNodeList.size());
        setTab(freeWayId);
        setVpContent(freeWayId);
        setScrollListener();
    }

    /**
     * Hides the not-on-highway banner under 500 m or when location services or internet are off,
     * then clears the change-road and first-non-track flags.
     */
    private void setInHsrAndGpsBackUI() {
        if (user_How_far_way < 500) {
            mRlNoInHsr.setVisibility(View.GONE);
            KLog.d(TAG, "<500");
        } else if (user_How_far_way < 4000) {
            KLog.d(TAG, "<4000");
        } else {
            KLog.d(TAG, ">4000");
        }
        if (getActivity() != null) {
            if (!smartLocation.location().state().locationServicesEnabled()
                    || !MainActivity.getInternetConnect()) {
                mRlNoInHsr.setVisibility(View.GONE);
                KLog.d(TAG, "!isInternetConnect");
            }
        }
        if (isUserChangeRoad) {
            KLog.d(TAG, "isUserChangeRoad");
            if (getActivity() != null) {
                if (smartLocation.location().state().locationServicesEnabled() && MainActivity.getInternetConnect()) {
                    KLog.d(TAG, "isUserChangeRoad2");
                } else {
                    KLog.d(TAG, "isUserChangeRoad1");
                }
                isUserChangeRoad = false;
            }
        }
        if (isFirstNonTrack) {
            KLog.d(TAG, "isFirstNonTrack");
            isFirstNonTrack = false;
        }
    }

    /**
     * Only roads "1" and "3" get section tabs; any other road is left with none, which the tab
     * code treats as a tab count of 0.
     */
    private void setTab(String freeWayId) {
        if (mContext == null)
            return;
        mVpTabArea.removeAllTabs();
        setConfiguration();
        if (freeWayId.equals("1") || freeWayId.equals("3")) {//國道1號&3號才有分段tab
            List<String> tabListString = WayHelper.getIns().getSectionTabList(freeWayId, mContext);
            for (String str : tabListString) {
                mVpTabArea.addTab(mVpTabArea.newTab().setText(str));

                setTabSelect();
            }
        }
    }

    /**
     * Bolds the selected tab's text, which relies on each tab view holding its TextView as child
     * 1; a tab chosen while the user drags the list does not scroll it back.
     */
    private void setTabSelect() {
        mVpTabArea.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LinearLayout tabLayout = ((LinearLayout) ((ViewGroup) mVpTabArea.getChildAt(0)).getChildAt(tab.getPosition()));
                TextView tabTextView = (TextView) tabLayout.getChildAt(1);
                tabTextView.setTypeface(null, Typeface.BOLD);
                if (!isRvBambooScrolling) {
                    KLog.i(TAG, "scrollToPositionWithOffset :" + tab.getPosition());
                    clickTab2ScrollPosition(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LinearLayout tabLayout = ((LinearLayout) ((ViewGroup) mVpTabArea.getChildAt(0)).getChildAt(tab.getPosition()));
                TextView tabTextView = (TextView) tabLayout.getChildAt(1);
                tabTextView.setTypeface(null, Typeface.NORMAL);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Selects the tab for the car's figure and jumps to its section, then smooth-scrolls to the
     * car; in track mode the scroller's flag is true only for WN.
     */
    private void smoothScroll2UserPosition() {
        KLog.i(TAG, "scrollToPositionWithOffset :" + USER_CAR_INDEX);
        String nowRoadName = getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId()));
        int tabIndex = getTabIndex(USER_CAR_INDEX, nowRoadName);
        if (mVpTabArea.getTabCount() != 0) {
            if (!mVpTabArea.getTabAt(tabIndex).isSelected()) {
                mVpTabArea.getTabAt(tabIndex).select();
                KLog.i(TAG, "scrollToPositionWithOffset :" + tabIndex);
                clickTab2ScrollPosition(tabIndex);
            }
        }
        KLog.d(TAG, "== scroll== :" + TrafficConditionsFragment.isTrackMode()
                + "\n USER_CAR_INDEX :" + USER_CAR_INDEX);
        if (TrafficConditionsFragment.isTrackMode()) {
            KLog.d(TAG, "== scroll== :" + (userCurrentDir.equalsIgnoreCase("WN") ? "右向" : "左向"));
            LinearSmoothScroller smoothScroller;
            if (userCurrentDir.equalsIgnoreCase("WN")) {
                KLog.e(TAG, "== scroll== :" + 1);
                smoothScroller = new BottomSmoothScroller(getContext(), true);
                smoothScroller.setTargetPosition(USER_CAR_INDEX);
                rvBambooManager.startSmoothScroll(smoothScroller);
            } else {
                KLog.e(TAG, "== scroll== :" + 2);
                smoothScroller = new BottomSmoothScroller(getContext(), false);
                smoothScroller.setTargetPosition(USER_CAR_INDEX);
                rvBambooManager.startSmoothScroll(smoothScroller);
            }
        } else {
            KLog.e(TAG, "== scroll== :" + 3);
            LinearSmoothScroller smoothScroller = new BottomSmoothScroller(getContext(), false);
            smoothScroller.setTargetPosition(USER_CAR_INDEX);
            rvBambooManager.startSmoothScroll(smoothScroller);
        }
    }

    //設定RecyclerView滾動監聽(只監聽RecyclerView的滾動情形)
    private void setScrollListener() {
        // Dragging marks isRvBambooScrolling and selects the tab for the first visible figure; any
        // other state clears it, and reaching idle clears isInterChange.
        mRvBambooFigure.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KLog.i(TAG, "scrollToPosition :" + newState);
                LinearLayoutManager layoutManagerBb = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isRvBambooScrolling = true;
                    int inPosition = layoutManagerBb.findFirstVisibleItemPosition();
                    if (inPosition == RecyclerView.NO_POSITION) return;
                    String nowRoadName = getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId()));
                    // 拖曳時依第一個可見項目選取對應的 tab
                    setTabSelected(inPosition, nowRoadName);
                } else {
                    isRvBambooScrolling = false;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isInterChange = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                checkBottom2SelectTab(recyclerView);

            }
        });
    }

    /**
     * Reaching the last figure selects the last tab.
     */
    private void checkBottom2SelectTab(RecyclerView recyclerView) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        if (lastVisibleItemPosition == RecyclerView.NO_POSITION) return;
        int tabSize = mVpTabArea.getTabCount();
        if (tabSize != 0) {
            if (lastVisibleItemPosition == bambooFigures.size() - 1) {
                mVpTabArea.getTabAt(tabSize - 1).select();
            }
        }
    }

    /**
     * True only while the user drags the list; it stops drag-driven tab selection from scrolling
     * the list back.
     */
    private boolean isRvBambooScrolling = false;

    /**
     * WayInfoHandler maps a tab to a list position for roads 1 and 3; -1 scrolls to the last
     * figure, and any other road scrolls to position 0.
     */
    private void clickTab2ScrollPosition(int tabIndex) {
        int locationIndex = 0;
        String nowRoadName = getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId()));
        if (nowRoadName.equalsIgnoreCase("國道1號"))
            locationIndex = WayInfoHandler.getRoad1LocationIndex(tabIndex, isSection);
        else if (nowRoadName.equalsIgnoreCase("國道3號"))
            locationIndex = WayInfoHandler.getRoad3LocationIndex(tabIndex, isSection);
        KLog.v(TAG, "tab scrollToPositionWithOffset :" + "tabIndex" + tabIndex + "\n locationIndex:" + locationIndex);
        if (locationIndex == -1) {
            mRvBambooFigure.scrollToPosition(bambooFigures.size() - 1);
            KLog.i(TAG, "scrollToPositionWithOffset");
        } else {
            if (mRvBambooFigure.getLayoutManager() == null)
                return;
            ((LinearLayoutManager) mRvBambooFigure.getLayoutManager()).scrollToPositionWithOffset(locationIndex, 0);
            KLog.i(TAG, "scrollToPositionWithOffset");
        }
    }

    /**
     * newState is an adapter position here, turned into a tab index; nothing is selected when
     * there are no tabs.
     */
    private void setTabSelected(int newState, String nowRoadName) {
        int tabIndex = getTabIndex(newState, nowRoadName);
        KLog.v(TAG, "newState tabIndex:" + tabIndex);
        if (mVpTabArea.getTabCount() != 0)
            mVpTabArea.getTabAt(tabIndex).select();
    }

    /**
     * Roads other than 國道1號 and 國道3號 always give tab 0.
     */
    private int getTabIndex(int newState, String nowRoadName) {
        int tabIndex = 0;
        KLog.v(TAG, "newState in:" + newState);
        if (nowRoadName.equalsIgnoreCase("國道1號"))
            tabIndex = WayInfoHandler.getRoad1SystemTab(newState, isSection);
        else if (nowRoadName.equalsIgnoreCase("國道3號"))
            tabIndex = WayInfoHandler.getRoad3SystemTab(newState, isSection);
        return tabIndex;
    }

    /**
     * Clears all car markers, then places the car only within 4000 m and only when the selected
     * road is the user's: the same freeway id, N1H in viaduct mode, or the same expressway id.
     */
    private void setUserCurrentPosition(boolean bNoTrackFirst) {
        KLog.d("");
        try {
            for (BambooFigure bf : bambooFigures) {
                bf.setCarES("");
                bf.setCarWN("");
            }
            if (user_How_far_way < 4000) {
                boolean conditionIsInHighWay = false;
                if (Road.isFreeway(SelectRoadActivity.getId())) {
                    if (SelectRoadActivity.getId().equalsIgnoreCase(mUserCurrentInHsrData.getFreewayid())) {
                        KLog.d(TAG, "在國道");
                        conditionIsInHighWay = true;
                    }
                    if (SelectRoadActivity.getId().equalsIgnoreCase("N1H")) {
                        if (USER_MODE_SWITCH == USER_MODE_VIADUCT) {
                            KLog.d(TAG, "在國1 or 高架");
                            conditionIsInHighWay = true;
                        }
                    }
                } else if (SelectRoadActivity.getId().equalsIgnoreCase(mUserCurrentInHsrData.getExpresswayid())) {
                    KLog.d(TAG, "在快速道路");
                    conditionIsInHighWay = true;
                }
                if (conditionIsInHighWay) {
                    float userMile = mUserCurrentInHsrData.getMilepost();
                    set_gps_km(true, userMile);
                    if (isSection) {
                        carSection(userMile, bNoTrackFirst);
                    } else {
                        //1KM
                        carKm(userMile, bNoTrackFirst);
                    }
                } else {
                    KLog.d(TAG, "不在高速公路上");
                }
            }
        } catch (IllegalStateException | JsonSyntaxException
                | NumberFormatException | NullPointerException | IndexOutOfBoundsException e) {
            KLog.e(TAG, "getMessage" + e.getMessage().toString());
        }
    }

    /**
     * Places the car on the kilometre figure with currentMile <= userMile < nextMile: 12345 with
     * figures at 11000, 12000 and 13000 lands on 12000. It then finds neighbours, checks for an
     * interchange change and may speak.
     */
    private void carSection(float userMile, boolean isFirstRequest) {
        for (int index = 0; index < bambooFigures.size(); index++) {
            BambooFigure thisBf = bambooFigures.get(index);
            BambooFigure bf = thisBf;
            if (index != bambooFigures.size() - 1)
                bf = bambooFigures.get(index + 1);
            if (thisBf.getType().equals("k")) {
                int currentMile = thisBf.getMileage();
                int nextMile = bf.getMileage();
                if (currentMile <= userMile && userMile < nextMile) {
                    thisBf.setUserMile(String.valueOf(userMile));
                    setCarIndex(thisBf);
                    currentBf = thisBf;
                    EventBus.getDefault().post(new GpsUpdate(thisBf));
                    int currentBfIndex = index;
                    setNextKm3BfLeft(currentBfIndex);
                    //右邊
                    setNext3KmBfRight(currentBfIndex);
                    setCrossInter(thisBf);
                    showNuTrackBlueTips(isFirstRequest);
                    startTts();
                    break;
                }
            }
        }
    }

    /**
     * 1-km placement: the milepost rounded down to 1000 must equal a figure's mileage, so 23456
     * lands on the figure at 23000.
     */
    private void carKm(float userMile, boolean isFirstRequest) {
        int userMile_roundDown = roundDown(userMile, 1000);

        KLog.d(TAG, "userMile_roundDown" + userMile_roundDown);
        for (BambooFigure thisBf : bambooFigures) {
            if (thisBf.getType().equals("k")) {
                int currentMile = thisBf.getMileage();
                if (userMile_roundDown == currentMile) {
                    thisBf.setUserMile(String.valueOf(userMile));
                    setCarIndex(thisBf);
                    currentBf = thisBf;
                    EventBus.getDefault().post(new GpsUpdate(thisBf));

                    int currentBfIndex = bambooFigures.indexOf(thisBf);
                    KLog.d(TAG, "currentBfIndex" + currentBfIndex + "\ncurrentBf" + currentBf.getShortName());
                    setNextKm3BfLeft(currentBfIndex);
                    setNext3KmBfRight(currentBfIndex);
                    setCrossInter(thisBf);
                    showNuTrackBlueTips(isFirstRequest);
                    startTts();
                    break;
                }
            }
        }
    }

    /**
     * Track mode only: notes whether the car moved onto a differently named figure, then takes the
     * first interchange from the current position onward, including it, as the next interchange.
     */
    private void setCrossInter(BambooFigure thisBf) {
        KLog.d(TAG, "userCurrentInterName :" + userCurrentInterName + ":" + thisBf.getFullName() + ":" + TrafficConditionsFragment.isTrackMode());
        if (TrafficConditionsFragment.isTrackMode()) {
            //判斷是否在交流道路口 若有異動要播語音
            if (userCurrentInterName.equalsIgnoreCase(thisBf.getFullName())) {
                inCrossInter = false;
            } else {
                inCrossInter = true;
            }
            userCurrentInterName = thisBf.getFullName();
            int currentBfindex = bambooFigures.indexOf(thisBf);
            for (int i = currentBfindex; i < bambooFigures.size(); i++) {
                BambooFigure bf = bambooFigures.get(i);
                if (bf.getType().equalsIgnoreCase("i")) {
                    userCurrentNextInterName = bf.getFullName();
                    break;
                }
            }
        }
    }

    /**
     * Scans backward from the car for the first two kilometre figures and stops at the second;
     * index 0 is not visited. An interchange is recorded only while both are already held and none
     * has been recorded yet.
     */
    private void setNext3KmBfRight(int currentBfIndex) {
        next_bf_r = null;
        next_2_bf_r = null;
        next_bf_i_r = null;
        for (int i = currentBfIndex - 1; i > 0; i--) {
            BambooFigure bf = bambooFigures.get(i);
            if (bf.getType().equalsIgnoreCase("k")) {

                if (next_bf_r == null) {
                    if (bambooFigures.get(i) != null) {
                        next_bf_r = bambooFigures.get(i);
                        KLog.v(TAG, "next_bf" + next_bf_r.getSpeedES());
                    }
                } else if (next_2_bf_r == null) {
                    if (bambooFigures.get(i) != null) {
                        next_2_bf_r = bambooFigures.get(i);
                        KLog.v(TAG, "next_bf_2" + next_2_bf_r.getSpeedES());
                    }
                    break;
                }
            } else {
                if (bf.getType().equalsIgnoreCase("i")) {
                    if (next_bf_r != null && next_2_bf_r != null && next_bf_i_r == null) {
                        next_bf_i_r = bambooFigures.get(i);
                        KLog.v(TAG, "next_bf_i" + next_bf_i_r.getFullName());
                    }
                }
            }
        }
    }

    /**
     * Forward counterpart of setNext3KmBfRight, running to the end of the list.
     */
    private void setNextKm3BfLeft(int currentBfIndex) {
        next_bf = null;
        next_2_bf = null;
        next_bf_i = null;
        for (int i = currentBfIndex + 1; i < bambooFigures.size(); i++) {
            if (bambooFigures.get(i).getType().equalsIgnoreCase("k")) {

                if (next_bf == null) {
                    if (bambooFigures.get(i) != null) {
                        next_bf = bambooFigures.get(i);
                        KLog.d(TAG, "next_bf:" + next_bf.getSpeedES());
                    }
                } else if (next_2_bf == null) {
                    if (bambooFigures.get(i) != null) {
                        next_2_bf = bambooFigures.get(i);
                        KLog.d(TAG, "next_bf_2:" + next_2_bf.getSpeedES());
                    }
                    break;
                }
            } else {
                if (bambooFigures.get(i).getType().equalsIgnoreCase("i")) {
                    if (next_bf != null && next_2_bf != null && next_bf_i == null) {
                        next_bf_i = bambooFigures.get(i);
                        KLog.d(TAG, "next_bf_i" + next_bf_i.getFullName());
                    }
                }
            }
        }
    }

    /**
     * With more than two mileposts recorded, the last two give a direction: 西向 or 北向 puts the car
     * on WN, 東向 or 南向 on ES, and any other result keeps the last side. Fewer samples leave the car
     * unmarked.
     */
    private void setCarIndex(BambooFigure thisBf) {
        //算出開車方向
        if (userMileList.size() > 2) {
            try {
                KLog.d(TAG, "userCurrentDir userMileList:" + userMileList);
                String dir = WayHelper.getIns().getCarDirection(Integer.valueOf(mUserCurrentInHsrData.getWay_id()), userMileList.get(userMileList.size() - 2), userMileList.get(userMileList.size() - 1));
                KLog.e(TAG, "InterName :" + userCurrentInterName + "\ndir =" + dir
                        + "\n前一個里程 == " + String.valueOf(userMileList.get(userMileList.size() - 2))
                        + "\n當前里程 == " + userMileList.get(userMileList.size() - 1));
                if (dir.equalsIgnoreCase("西向") || dir.equalsIgnoreCase("北向")) {
                    thisBf.setCarWN("1");
                    thisBf.setCarES("");
                    userCurrentDir = "WN";
                    KLog.d(TAG, "userCurrentDir 計算出右邊" + userCurrentDir);

                } else if (dir.equalsIgnoreCase("東向") || dir.equalsIgnoreCase("南向")) {
                    thisBf.setCarES("1");
                    thisBf.setCarWN("");
                    userCurrentDir = "ES";
                    KLog.d(TAG, "userCurrentDir 計算出左邊 :" + userCurrentDir);
                } else if (userCurrentDir.equalsIgnoreCase("WN")) {
                    thisBf.setCarWN("1");
                    thisBf.setCarES("");
                    userCurrentDir = "WN";
                    KLog.d(TAG, "userCurrentDir 取出上次的右邊" + userCurrentDir);
                } else if (userCurrentDir.equalsIgnoreCase("ES")) {
                    thisBf.setCarES("1");
                    thisBf.setCarWN("");
                    userCurrentDir = "ES";
                    KLog.d(TAG, "userCurrentDir 取出上次的左邊" + userCurrentDir);
                }
                KLog.d(TAG, "算出方向dir :" + dir);
            } catch (IndexOutOfBoundsException | NullPointerException e) {
                KLog.e(TAG, "userCurrentDir 出錯了 忽略");
            }
        }

        //對應的位置是否有變(有變要滾動 使用者體驗比較好
        KLog.d(TAG, "USER_CAR_MOVE bambooFigures USER_CAR_INDEX : " + USER_CAR_INDEX);
        KLog.d(TAG, "USER_CAR_MOVE indexOf(bf) : " + bambooFigures.indexOf(thisBf));
        // Records whether the car changed figure since the last placement, then stores the new
        // index.
        if (USER_CAR_INDEX != bambooFigures.indexOf(thisBf))
            USER_CAR_MOVE = true;
        else
            USER_CAR_MOVE = false;
        USER_CAR_INDEX = bambooFigures.indexOf(thisBf);
        KLog.d(TAG, "USER_CAR_INDEX : " + USER_CAR_INDEX + "user_How_far_way :" + user_How_far_way);
    }

    /**
     * Only on the first placement after a full load, outside track mode, and under 500 m does the
     * blue interchange tip show.
     */
    private void showNuTrackBlueTips(boolean isFirstRequest) {
        KLog.i(TAG, "nonTrackInterchangeBlueTips :" + isFirstRequest);
        if (isFirstRequest) {
            if (user_How_far_way < 500) {
                if (!TrafficConditionsFragment.isTrackMode()) {
                    mRlNoInHsr.setVisibility(View.GONE);
                    nonTrackInterchangeBlueTips();
                }
            }
        }
    }

    /**
     * Speaks only with the voice setting on and in track mode, and not while paused unless the
     * float window is on; text is built from the position sentence, incidents, next-section
     * congestion and any relief suggestion.
     */
    private void startTts() {
        boolean isOpen = user.getLiveImageSetting("語音");
        KLog.i("", "userCurrentInterName:" + userCurrentInterName + "\nisFloatWindow return:" + (isOnPause && !MainActivity.isFloatWindow)
                + "\n smartLocation :" + smartLocation.location().state().isAnyProviderAvailable()
                + "\n isOpen : " + isOpen + "\n isTrack :" + TrafficConditionsFragment.isTrackMode());
        if (isOnPause && !MainActivity.isFloatWindow) {
            return;
        }
        if (isOpen && TrafficConditionsFragment.isTrackMode()) {

            KLog.d(TAG, "userCurrentInterName isFloatWindow 播語音");
            // One-element array so the anonymous Relief_listener can append to the text.
            String textResult[] = {""};
            textResult[0] = word4CurrentPosition("");
            KLog.d(TAG, "userCurrentInterName textResult[0] :" + textResult[0]);
            getEventTts();
            update3KmVoiceText();
            String preText = isSection ? "" : preFix;
            getReliefVoice(new Relief_listener() {
                @Override
                public void onfinish() {
                    // Congestion text for the next two sections; in 1-km mode each part gets
                    // preFix.
                    String performanceText = (performance_list.get(0).equals("") ? "" : preText + performance_list.get(0) + "。")
                            + (performance_list.get(1).equals("") ? "" : preText + performance_list.get(1));
                    if (eventTts.size() > 0 || eventTts1km.size() > 0) {
                        // Speech only follows a move to a new figure or a track-button press;
                        // isReset is cleared after speaking.
                        if (USER_CAR_MOVE || isReset) {
                            if (performance_list.get(0).length() > 0 || eventTts.size() > 0) {
                                textResult[0] += preText;
                                textResult[0] += performance_list.get(0) + "。";
                                for (String s : eventTts) {
                                    textResult[0] += s;
                                }
                            }
                            if (performance_list.get(1).length() > 0 || eventTts1km.size() > 0) {
                                textResult[0] += preText;
                                textResult[0] += performance_list.get(1) + "。";
                                for (String s : eventTts1km) {
                                    textResult[0] += s;
                                }
                            }
                            KLog.d(TAG, "isFloatWindow startTts" + textResult[0]);
                            if (mCurIndex == FROM_TRIPTRACK) {//時間預測重建畫面
                                KLog.d(TAG, "isFloatWindow startTts FROM_TRIPTRACK" + textResult[0]);
                                TrackActivity activity = (TrackActivity) getActivity();
                                String finalTextResult1 = textResult[0];
                                if (activity != null) {
                                    // On the trip track page speech waits for the activity's
                                    // dialog text: the 1000 ms timer restarts itself until that
                                    // text is no longer empty, then speaks with it appended.
                                    if (activity.get_Dialog_txt().equals("")) {

                                        new CountDownTimer(1000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            @Override
                                            public void onFinish() {
                                                if (activity.get_Dialog_txt().equals("")) {
                                                    start();
                                                } else {
                                                    SpeechHelper.getIns().startVoice(new SpeachWord(finalTextResult1 + activity.get_Dialog_txt() + relief_voice, -2), getActivity(), true);
                                                    KLog.e(TAG, "isFloatWindow voice");
                                                }
                                            }
                                        }.start();
                                    } else {
                                        if (inCrossInter) {
                                            KLog.v("", "startTts startVoice :");
                                            SpeechHelper.getIns().startVoice(new SpeachWord(finalTextResult1 + relief_voice, -2), getActivity(), true);
                                        } else {
                                            KLog.v("", "startTts startVoice :");
                                            SpeechHelper.getIns().startVoice(new SpeachWord(finalTextResult1 + "。" + activity.get_Dialog_txt() + relief_voice, -2), getActivity(), true);
                                        }
                                        KLog.e("isFloatWindow startvoice_txt2", finalTextResult1 + "。");
                                    }
                                }
                            } else {
                                SpeechHelper.getIns().startVoice(new SpeachWord(textResult[0] + relief_voice, -2), getActivity(), true);
                            }
                            if (isReset) {
                                isReset = false;
                            }
                        }
                    } else {
                        KLog.d("", "isFloatWindow 現在位置 " + "\tUSER_CAR_MOVE:" + USER_CAR_MOVE
                                + "\tisReset :" + isReset + "\tmCurIndex :" + mCurIndex);
                        if (USER_CAR_MOVE || isReset) {
                            if (mCurIndex == FROM_TRIPTRACK) {//時間預測重建畫面
                                KLog.d("", "isFloatWindow 時間預測 語音1" + textResult[0]);
                                String finalTextResult = textResult[0];
                                TrackActivity activity = (TrackActivity) getActivity();
                                KLog.d("", "isFloatWindow 現在位置 " + "\tactivity:" + activity
                                        + "\tactivity.get_Dialog_txt() :" + (activity != null ? activity.get_Dialog_txt() : null));
                                if (activity != null) {
                                    if (activity.get_Dialog_txt().equals("")) {
                                        new CountDownTimer(1000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                            }

                                            @Override
                                            public void onFinish() {
                                                KLog.e("", "isFloatWindow one_sec");
                                                if (activity.get_Dialog_txt().equals("")) {
                                                    start();
                                                } else {
                                                    if (performanceText.equalsIgnoreCase("。")) {
                                                        SpeechHelper.getIns().startVoice(new SpeachWord(finalTextResult + activity.get_Dialog_txt() + relief_voice, -2), getActivity(), true);
                                                        KLog.e("", finalTextResult + activity.get_Dialog_txt());
                                                    } else {
                                                        SpeechHelper.getIns().startVoice(new SpeachWord(finalTextResult + performanceText + activity.get_Dialog_txt() + relief_voice, -2), getActivity(), true);
                                                        KLog.e("", finalTextResult + performanceText + activity.get_Dialog_txt());
                                                    }
                                                }
                                            }
                                        }.start();
                                    } else {
                                        if (performanceText.equalsIgnoreCase("。")) {
                                            if (inCrossInter) {
                                                SpeechHelper.getIns().startVoice(new SpeachWord(finalTextResult + "。" + activity.get_Dialog_txt() + relief_voice, -2), getActivity(), true);
                                            } else
                                                SpeechHelper.getIns().startVoice(new SpeachWord(finalTextResult + relief_voice, -2), getActivity(), true);
                                            KLog.e(" ", "isFloatWindow startvoice_txt6 " + finalTextResult);
                                        } else {
                                            if (inCrossInter) {
                                                SpeechHelper.getIns().startVoice(new SpeachWord(finalTextResult + performanceText + "。" + activity.get_Dialog_txt() + relief_voice, -2), getActivity(), true);
                                            } else
                                                SpeechHelper.getIns().startVoice(new SpeachWord(finalTextResult + performanceText + relief_voice, -2), getActivity(), true);
                                            KLog.e("isFloatWindow startvoice_txt7", finalTextResult + performanceText);
                                        }
                                    }
                                }
                            } else {
                                // No congestion: position and relief only; with a relief text, the
                                // congestion part is closed with "。" before it.
                                if (performanceText.equalsIgnoreCase(""))
                                    SpeechHelper.getIns().startVoice(new SpeachWord(textResult[0] + relief_voice, -2), getActivity(), true);
                                else if (relief_voice.length() > 0) {
                                    SpeechHelper.getIns().startVoice(new SpeachWord(textResult[0] + performanceText + "。" + relief_voice, -2), getActivity(), true);
                                } else {
                                    SpeechHelper.getIns().startVoice(new SpeachWord(textResult[0] + performanceText, -2), getActivity(), true);
                                }
                                KLog.d(TAG, "isFloatWindow 一般無事件 語音1" + textResult[0] + relief_voice + ":" + performanceText);
                            }
                            if (isReset) {
                                isReset = false;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns "" unless the car just crossed to a new interchange; WN lists the next interchange
     * before the current one, ES the reverse.
     */
    private String word4CurrentPosition(String dir) {
        String textResult = "";
        if (inCrossInter) {
            if (userCurrentDir.equalsIgnoreCase("WN")) {
                textResult = "現在位置。" + getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId())) + "。" + userCurrentNextInterName
                        + "至" + userCurrentInterName + "。" + dir + "。";
            } else {
                textResult = "現在位置。" + getResourceString(Road.getWayNameResByWayID(SelectRoadActivity.getId())) + "。" + userCurrentInterName
                        + "至" + userCurrentNextInterName + "。" + dir + "。";
            }
            KLog.d(TAG, "startTts word4CurrentPosition :\n" + textResult);
        }
        return textResult;
    }

    /**
     * Sets the compass and list for the road; the tab bar hides when the road has one section or
     * on the trip track page.
     */
    private void setVpContent(String freeWayId) {
        KLog.w(TAG, "PRE_THB rvBambooData " + allThbNodeList.size());
        imgCompass.setImageResource(Road.getWayDirIconRes(freeWayId));
        setRvBambooFigureAdapter(freeWayId);
        List<String> sectionTabs = WayHelper.getIns().getSectionTabList(freeWayId, mContext);
        if (sectionTabs.size() == 1) {
            mVpTabArea.setVisibility(View.GONE);
        } else {
            if (mCurIndex == FROM_TRIPTRACK) {
                mVpTabArea.setVisibility(View.GONE);
            } else
                mVpTabArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new figure list, adapter and layout manager on each road load, so earlier figures
     * are replaced and every parser must write onto the new list.
     */
    private void setRvBambooFigureAdapter(String freeWayId) {
        KLog.w(TAG, "PRE_THB rvBambooData " + allThbNodeList.size());
        ArrayList<InterchangeResponse.InterchangeItem> sqlQueryRvBambooList = getRvBambooDataResultFromInterchange(freeWayId);
        rvBambooData = new RvBambooData(
                sqlQueryRvBambooList, allInterchangeList, allThbNodeList, isSection);
        bambooFigures = rvBambooData.getBambooFigureLists();
        sectionTrafficAdapter = new SectionTrafficAdapter(mContext, bambooFigures);
        rvBambooManager = new LinearLayoutManager(getContext());
        rvBambooManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvBambooFigure.setLayoutManager(rvBambooManager);
        mRvBambooFigure.setAdapter(sectionTrafficAdapter);

    }

    /**
     * Loaded once by load and shared by every road build.
     */
    private ArrayList<InterchangeResponse.InterchangeItem> allInterchangeList = new ArrayList<>();
    private ArrayList<ThbNodeResponse.ThbNode> allThbNodeList = new ArrayList<>();

    /**
     * Freeway ids read the freeway interchange table, others the expressway one; sqlHelper is
     * fetched here too in case load has not run.
     */
    private ArrayList<InterchangeResponse.InterchangeItem> getRvBambooDataResultFromInterchange(String freeWayId) {
        if (sqlHelper == null)
            sqlHelper = SqlOpenHelper.getInstance(mContext);

        return (Road.isFreeway(freeWayId)) ? sqlHelper.getInterchangeList(freeWayId) : sqlHelper.getExpressWayInterchangeList(freeWayId);
    }

    /**
     * Re-reads the figures after relief data is bound to rvBambooData.
     */
    private void updateSectionTrafficAdapter() {
        bambooFigures = rvBambooData.getBambooFigureLists();
        sectionTrafficAdapter.notifyList(bambooFigures);
    }

    /**
     * Fills the times; choosing the alternative opens the map when the config has a gotomap target
     * and ChangeReplaceActivity otherwise, while choosing the highway just closes the dialog.
     */
    private void showReplaceDialog(String highTime, String relief) {
        View view = mReplaceDialog.getView().findViewById(R.id.ll_content);
        TextView tvHighTime = view.findViewById(R.id.tv_high_time);
        TextView tvReplaceTime = view.findViewById(R.id.tv_replace_time);
        RadioButton rbHigh = view.findViewById(R.id.rb_high);
        RadioButton rbReplace = view.findViewById(R.id.rb_replace);
        tvHighTime.setText("約 " + highTime);
        tvReplaceTime.setText("約 " + relief);
        rbReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.e("", "rbReplace selectReliefConfig " + selectReliefConfig + "\n goto " + selectReliefConfig.getGotomap());
                mReplaceDialog.dismiss();
                if (rbReplace.isChecked() && selectReliefConfig != null && selectReliefConfig.getGotomap() != null) {
                    open_google_map(selectReliefConfig.getGotomap());
                    gaSelectContent(R.array.ga_57);
                } else {
                    startIntentCustomObject(new Intent(
                                    getActivity(), ChangeReplaceActivity.class),
                            mCurrentChangeReplace,
                            R.anim.slide_right_to_left, R.anim.fade_out);
                }
            }
        });
        rbHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mReplaceDialog.dismiss();

            }
        });
    }

    /**
     * Built once and shown again later; confirm opens location settings with code 87 so
     * onActivityResult re-runs the track check, and cancel hides the kilometre badge.
     */
    private void showTipsTrackDialog() {
        KLog.d("");
        if (getActivity() == null)
            return;
        if (mTipsTrackDialog == null) {
            mTipsTrackDialog = new MaterialDialog.Builder(getActivity())
                    .content(R.string.open_gps_tips_lf)
                    .positiveText(R.string.confirm)
                    .negativeText(R.string.cancel)
                    .positiveColorRes(R.color.sure_color)
                    .negativeColorRes(R.color.sure_color)
                    .canceledOnTouchOutside(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (isAdded())
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 87);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            set_gps_km(false, 0);
                        }
                    }).show();
        } else
            mTipsTrackDialog.show();
    }

    private void upDateRoadTitleView(String text, int iconRes) {
        mIvRoad.setImageResource(iconRes);
        mTvRoad.setText(text);
        mIvArrowDown.setImageResource(R.mipmap.change_arrow_down);
    }

    /**
     * Relief sentence added to every speech; reset to "" at the start of each getReliefVoice.
     */
    private String relief_voice;

    /**
     * Uses the first relief config of the next interchange on the driving side, asks for current
     * times, and sets relief_voice only when the highway time is greater than the alternative;
     * onfinish runs in every path.
     */
    private void getReliefVoice(final Relief_listener relief_listener) {
        relief_voice = "";
        String clst_plato, clst_plato_i;
        boolean have_relief = false;
        if (userCurrentDir.equalsIgnoreCase("ES")) {
            if (next_bf_i != null && !next_bf_i.getReliefListES().isEmpty()) {
                have_relief = true;
                clst_plato = String.valueOf(next_bf_i.getReliefListES().get(0).getCh());
                clst_plato_i = next_bf_i.getReliefListES().get(0).getGroup_label_web();
            } else {
                clst_plato = "";
                clst_plato_i = "";
            }
        } else {
            if (next_bf_i_r != null && !next_bf_i_r.getReliefListWN().isEmpty()) {
                have_relief = true;
                clst_plato = String.valueOf(next_bf_i_r.getReliefListWN().get(0).getCh());
                clst_plato_i = next_bf_i_r.getReliefListWN().get(0).getGroup_label_web();
            } else {
                clst_plato = "";
                clst_plato_i = "";
            }
        }
        KLog.v("", "startTts have_relief = " + have_relief + "\nnext_bf_i :" + next_bf_i + "\nnext_bf_i_r :" + next_bf_i_r);
        if (have_relief) {
            String preText = isSection ? "" : preFix;
            String finalRelief_one = clst_plato;
            String finalRelief_path = clst_plato_i;
            connectReliefNewAPI(new ApiStringCallBack() {
                @Override
                public void onApiStringCallBack(int what, String jsonString, String callUrl) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    ReliefRoadInfoResponse reliefRoadInfoResponse = gson.fromJson(jsonString, ReliefRoadInfoResponse.class);
                    if (reliefRoadInfoResponse == null || reliefRoadInfoResponse.getResponse() == null) {
                        relief_listener.onfinish();
                        return;
                    }
                    for (ReliefRoadInfoResponse.ReliefDataInner reliefDataInner : reliefRoadInfoResponse.getResponse()) {
                        KLog.v(TAG, "startTts relief_voice :" + finalRelief_one + "\n " + reliefDataInner.getCh());
                        if (!finalRelief_one.equals("")) {
                            if (finalRelief_one.equals("" + reliefDataInner.getCh())) {
                                if (reliefDataInner.getTravel_time() > reliefDataInner.getAlternative_time()) {
                                    relief_voice = preText + "建議替代道路。" + finalRelief_path + "。旅行時間。約" + reliefDataInner.getWeb_alternative_time() + "。";
                                    KLog.e(TAG, "startTts relief_voice :" + relief_voice);
                                }
                            }
                        }
                    }
                    relief_listener.onfinish();
                }
            });
        } else {
            relief_listener.onfinish();
        }
    }

    /**
     * Always holds two entries after update3KmVoiceText: the next section's congestion text, then
     * the one after it.
     */
    private ArrayList<String> performance_list;

    /**
     * ES reads forward neighbours and WN reads backward ones; a missing neighbour or free-flowing
     * section gives "".
     */
    private void update3KmVoiceText() {
        performance_list = new ArrayList<>();
        String p1 = "", p2 = "";
        if (userCurrentDir.equalsIgnoreCase("ES")) {
            p1 = speedTxt(next_bf, true);
        } else {
            p1 = speedTxt(next_bf_r, false);
        }
        if (userCurrentDir.equalsIgnoreCase("ES")) {
            p2 = speedTxt(next_2_bf, true);
        } else {
            p2 = speedTxt(next_2_bf_r, false);
        }

        if (p1.length() == 0) {
            performance_list.add("");
            performance_list.add(p2);
        } else {
            performance_list.add(p1);
            performance_list.add(p2);
        }
        KLog.d("", "startTts performance_list :" + "\n" + performance_list);
    }

    /**
     * Speeds 0 to 39 give 壅塞, 40 to 79 give 車多, and anything else gives "", so free-flowing or
     * negative values add nothing to speech.
     */
    private String speedTxt(BambooFigure bf, boolean isES) {
        KLog.i("", "nextBf :" + bf);
        if (bf == null)
            return "";

        String km = "" + bf.getStartMile(isSection, isES) + "至" + bf.getEndMile(isSection, isES) + "公里，";
        String speedStatus;
        int speed = Integer.parseInt(isES ? bf.getSpeedES() : bf.getSpeedWN());
        if (speed >= 0 && speed < 40) {
            speedStatus = km + "壅塞。";
        } else if (speed >= 40 && speed < 80) {
            speedStatus = km + "車多。";
        } else {
            speedStatus = "";
        }
        KLog.e("", "p1Speed :" + speed + ", km " + km + "\n speedStatus :" + speedStatus);
        return speedStatus;
    }

    /**
     * One delayed post starts the self-repeating refresh runnable.
     */
    private void updateTask() {//定時更新
        handler.postDelayed(runnable, 60000);
    }

    /**
     * The tag keeps its leading slash, matching the check in onApiStringCallBack.
     */
    private void connectWeatherAPI() {
        KLog.v(TAG, "connectWeatherAPI");
        String HOST_NAME = (Uris.HOST_NAME() + "/api");
        ApiManager.getIns().connectAPI(1, HOST_NAME + "/getWeatherInterchange", ApiHttpParams.params4getWeatherInterchange("0"),
                LiveImageFragment.this, "/getWeatherInterchange");
    }

    /**
     * An empty or null answer leaves the weather on the figures unchanged.
     */
    private void updateWeather(String response) {
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();
            WeatherInterchangeResponse weatherResponse = null;
            if (!response.equals("")) {
                weatherResponse = gson.fromJson(response, WeatherInterchangeResponse.class);
            }
            if (weatherResponse == null)
                return;
            setWeather2BamBoo(weatherResponse);
        } catch (IllegalStateException | JsonSyntaxException
                | NumberFormatException | NullPointerException e) {
            KLog.d(TAG, "e :" + e.getMessage());
        }
    }

    /**
     * Interchange figures take the value of the first weather entry with the same interchange id.
     */
    private void setWeather2BamBoo(WeatherInterchangeResponse weatherResponse) {
        for (BambooFigure bf : bambooFigures) {
            if (bf.getType().equalsIgnoreCase("i")) {
                for (WeatherInterchangeResponse.WeatherBean wather : weatherResponse.getResponse()) {
                    if (bf.getInterchange_id().equalsIgnoreCase(wather.getInterchange_id())) {
                        bf.setWeatherValue(wather.getValue());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Inside TrackActivity the icon is set on the activity; elsewhere on
     * TrafficConditionsFragment.
     */
    private void showBridge(boolean isInN1H) {
        if (mCurIndex != FROM_TRIPTRACK) {
            TrafficConditionsFragment.getIns().showBridge(isInN1H);
        } else {
            if (getActivity() != null) {
                TrackActivity activity = (TrackActivity) getActivity();
                if (activity != null)
                    activity.showBridge(isInN1H);
            }
        }
    }

    /**
     * Outside TrackActivity the background-location button is shown or hidden along with the track
     * image.
     */
    private void setTrackImage(boolean trackMode) {
        KLog.d(trackMode + "");
        if (mCurIndex != FROM_TRIPTRACK) {
            TrafficConditionsFragment.getIns().setTrackImage(trackMode);
            TrafficConditionsFragment.getIns().showImgBG(trackMode);
        } else {
            if (getActivity() != null) {
                ((TrackActivity) getActivity()).setTrackImage(trackMode);
            }
        }
    }

    /**
     * True while the no-internet or slow view is up; networkStateEvent compares it with
     * connectivity to decide whether to rebuild.
     */
    private boolean isPageShowSlowSpeed = false;

    /**
     * Routes the settings icon to the same host that showBridge uses.
     */
    private void showIvSetting(boolean show) {
        if (mCurIndex != FROM_TRIPTRACK) {
            TrafficConditionsFragment.getIns().showIvSetting(show);
        } else {
            if (getActivity() != null) {
                ((TrackActivity) getActivity()).showIvSetting(show);
            }
        }
    }

    /**
     * Always goes to TrafficConditionsFragment, whichever host holds the fragment.
     */
    private void set_switch_mode(int mode) {
        KLog.d("");
        TrafficConditionsFragment.getIns().setSwitchMode(mode);
    }

    /**
     * Closes the host's own loading view, in addition to the Loading event posted elsewhere.
     */
    private void closing_loading() {
        if (mCurIndex != FROM_TRIPTRACK) {
            TrafficConditionsFragment.getIns().closeLoading();
        } else {
            if (getActivity() != null) {
                TrackActivity activity = (TrackActivity) getActivity();
                activity.closeLoading();
            }
        }
    }

    /**
     * Shows the badge with the milepost in kilometres at one decimal: 23456 shows as "23.5".
     */
    private void set_gps_km(boolean isTrackOn, float user_km) {
        if (isTrackOn) {
            mIvGpsBack.setVisibility(View.VISIBLE);
            DecimalFormat df = new DecimalFormat("###.#");
            textGpsKm.setText(df.format(user_km / 1000));
        } else {
            mIvGpsBack.setVisibility(View.GONE);
        }
    }

    @Override
    protected void networkStateEvent(boolean isConnected) {
        super.networkStateEvent(isConnected);
        // The page is rebuilt when connectivity returns while the no-internet view shows, or when
        // it drops while the view is hidden. Outside the trip-track host, mCurIndex is then set
        // to -7, so the host is still treated as TrafficConditionsFragment. initParameter
        // inside init reads it from the arguments first.
        if (isConnected && isPageShowSlowSpeed) {
            init();
            if (mCurIndex != FROM_TRIPTRACK) mCurIndex = -7;
        } else {
            if (!isConnected && !isPageShowSlowSpeed) {
                init();
                if (mCurIndex != FROM_TRIPTRACK) mCurIndex = -7;
            }
        }
    }


    /**
     * Relief config 回傳時 須呼叫rvBamboo relief綁定方法
     */
    @Override
    public void updateView() {
        // Marks relief as finished and binds the user's relief configs and links to the figures,
        // then tries the redraw and refreshes the adapter from the updated list.
        reliefApiFinish = true;
        rvBambooData.setReliefConfig(user.getReliefConfigs());
        rvBambooData.setRelirfLink(user.getReliefLinks());
        updateRvBambooFigureView();
        updateSectionTrafficAdapter();
    }
}
