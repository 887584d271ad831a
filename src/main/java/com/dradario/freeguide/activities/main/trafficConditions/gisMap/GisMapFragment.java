/*
 * Shows a traffic map that runs as a web page inside a WebView, and links that page to native
 * detail screens, preferences and device location. The fragment drives the page by loading
 * javascript: URLs such as setArea, setMapCenter, setMarkerFilter, setMapCrowd and
 * setCurrentPosition, and hears back through the GisJsInterface.Listener callbacks, whose JSON
 * strings it parses with Gson to open detail activities. Loading runs onCreateView, lazyLoad,
 * load, then loadWebView, and only after the page calls onMapReady are the map mode, marker filter
 * and saved area tab applied. A tap on the GPS button runs a permission check, a GPS check and a
 * one-shot location fix raced against a five-second timer. State is shared through SPUtils keys
 * ("RealMap", "OneKm", "Service"), the User singleton, and static fields that other screens reach
 * through getIns.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.service.tab.ServiceAreaDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.GisCmsDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.GisCmsSDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.GisCrowdDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.GisEventDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.GisExitDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.GisOnekmRoadDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.GisRoadDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.GisShoulderDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail.GisWeatherDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvDetailActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvSDetailActivity;
import com.dradario.freeguide.activities.splash.PrivacyWebActivity;
import com.dradario.freeguide.application.Freeway1968Application;
import com.dradario.freeguide.event.CctvClick;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.helper.MapHelper;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.jsInterface.GisJsInterface;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.model.gis.Gis_Cctv_Data;
import com.dradario.freeguide.model.gis.Gis_Cctv_S_Data;
import com.dradario.freeguide.model.gis.Gis_Cms_Data;
import com.dradario.freeguide.model.gis.Gis_Cms_S_Data;
import com.dradario.freeguide.model.gis.Gis_Crowd_Data;
import com.dradario.freeguide.model.gis.Gis_Exit_Data;
import com.dradario.freeguide.model.gis.Gis_Incident_Data;
import com.dradario.freeguide.model.gis.Gis_ReliefRoad_Data;
import com.dradario.freeguide.model.gis.Gis_Road_Data;
import com.dradario.freeguide.model.gis.Gis_Service_Data;
import com.dradario.freeguide.model.gis.Gis_Shoulder_Data;
import com.dradario.freeguide.model.gis.Gis_Weather_Data;
import com.dradario.freeguide.model.gis.Gis_Wick_Road_Data;
import com.dradario.freeguide.model.gis.Gis_onekm_Road_Data;
import com.dradario.freeguide.model.gis.ZoomChangedData;
import com.dradario.freeguide.pub.SharingParameters;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.DialogUtil;
import com.dradario.freeguide.utils.IgnoreSSLErrorWebViewClient;
import com.dradario.freeguide.utils.TimeUtil;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;
import com.dradario.freeguide.utils.liors.GpsService;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.socks.library.KLog;

import common.Constants;
import common.IntentExtraConstants;
import common.enums.Road;
import common.library.api.ApiManager;
import common.library.api.ApiStringCallBack;
import common.library.api.Uris;
import common.library.db.room.entities.RestingStop;
import common.library.module.BambooFigure;
import common.library.response.CctvResponse;
import common.library.response.ReliefRoadInfoResponse;
import common.library.response.relief.ReliefConfig;
import common.spf.SPUtils;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves two roles: as IGisMapView it receives favorite-state updates from GisMapPresenter, and as
 * GisJsInterface.Listener it receives the map page's callbacks, which all end up in the private
 * handlers further down.
 */
public class GisMapFragment extends BaseFragment implements IGisMapView, GisJsInterface.Listener {
    /**
     * Static and public, so every instance and any outside caller see one zoom mode. It holds
     * MODE_ZOOM_IN (0) or MODE_ZOOM_OUT (1), is flipped by the iv_zoom_in button, is forced back
     * to zoom-in by changeZoomType, and is read by zoomView and setMarginTop.
     */
    public static int mZoomMode = 0;
    public static int GIS_MAP_UPDATE_TIME = 60;
    private static int MODE_ZOOM_IN = 0;
    private static int MODE_ZOOM_OUT = 1;
    /**
     * Sent as the "zoom" value of the setMapCenter payload whenever the map is centered on the
     * user's location in callJsToShowCurrentLocation.
     */
    private static int DEFAULT_ZOOM = 3;
    /**
     * 0 while the MainActivity filter window is hidden and 1 while it is shown;
     * getCurrentLevel(false) toggles between the two, init resets it to 0, and setFilterMode lets
     * another screen set it directly.
     */
    private static int mFilterMode = 0;
    /**
     * Assigned in init, which runs inside load, so getIns returns null until the first load has
     * run and afterwards returns the most recently loaded instance.
     */
    private static GisMapFragment mGisMapFragment;
    public int PLAY_SERVICES_RESOLUTION_REQUEST = 556;
    Unbinder unbinder;
    /**
     * Cached root view; onCreateView inflates only while this is null, and onDestroyView and
     * onConfigurationChanged reset it so the next call builds a fresh layout.
     */
    public View view;
    @BindView(R.id.iv_gps_back)
    ImageView mIvGpsBack;
    @BindView(R.id.lLay_service)
    LinearLayout lLayService;
    @BindView(R.id.wv)
    WebView mWv;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_buttons)
    LinearLayout llButtons;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.iv_info)
    ImageView mIvInfo;
    @BindView(R.id.iv_one_km)
    ImageView ivOneKm;
    @BindView(R.id.tv_slow_speed)
    TextView tvSlowSpeed;
    @BindView(R.id.ll_slow_speed)
    LinearLayout mLlSlowSpeed;
    @BindView(R.id.buttonM)
    Button buttonM;
    @BindView(R.id.buttonN)
    Button buttonN;
    @BindView(R.id.buttonS)
    Button buttonS;
    @BindView(R.id.buttonAll)
    Button buttonAll;
    @BindView(R.id.btn_custom)
    Button btnCustom;
    @BindView(R.id.underlineAll)
    View underlineAll;
    @BindView(R.id.underlineM)
    View underlineM;
    @BindView(R.id.underlineN)
    View underlineN;
    @BindView(R.id.underlineS)
    View underlineS;

    @BindView(R.id.ll_tab)
    LinearLayout llTab;

    @BindView(R.id.load_view)
    MaterialProgressBar loadView;
    @BindView(R.id.view_no_internet)
    View viewNoInternet;
    @BindView(R.id.view_time_out)
    View viewTimeOut;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.iv_custom_zoom)
    ImageView ivCustomZoom;
    @BindView(R.id.iv_color)
    ImageView ivColor;
    @BindView(R.id.underline_Custom)
    View underlineCustom;
    @BindView(R.id.iv_mapChanges)
    ImageView ivMapChanges;
    @BindView(R.id.view_loading)
    View viewLoading;
    @BindView(R.id.iv_zoom_in)
    ImageView mIvZoomIn;
    @BindView(R.id.iv_favorite)
    ImageView ivFavorite;
    @BindView(R.id.rl_gis_map_content)
    RelativeLayout rlGisMapContent;

    /**
     * Both of these views are looked up in the host activity's layout, not in this fragment's
     * view, so they exist only while the activity shows them; initUI assigns them.
     */
    private ImageView mIvReFresh;
    private ImageView mIvTrack;
    private boolean isPrepared;
    private int currentTab = 0; //0 北 1 中 2 南 3 全 4 自訂
    /**
     * Copied from the "fragment_index" argument written by newInstance; stays -1 when the fragment
     * was created without arguments.
     */
    private int mCurIndex = -1;
    private User user;
    /**
     * Raw zoom level last reported by the page through onZoomChanged; it is also saved under the
     * "currentMapLevel_i" preference.
     */
    private float currentMapLevel_i = 0;
    /**
     * The raw zoom plus 8, the scale onZoomChangedProcess compares against 10, 11 and 13 to choose
     * a level name.
     */
    private float currentMapLevel_i_format = 0;
    /**
     * One of "Low", "Medium" or "High", derived from currentMapLevel_i_format; only "High" has an
     * effect here, by hiding the loading overlay.
     */
    private String currentMapLevel_s = "High";
    private SmartLocation smartLocation;
    /**
     * Shared by checkMyLocation and checkLocationToSetArea as the five-second fallback for a
     * location fix; onDestroyView and onDestroy cancel it so a late onFinish does not run against
     * a torn-down view.
     */
    private CountDownTimer countDownTimer;
    private boolean isGpsOn = false;
    private DialogUtil dialogUtil;
    /**
     * Mirrors the "show again" checkbox of the one-km dialog; it is reset to true before each
     * dialog because the checkbox starts checked.
     */
    private boolean is_check = true;
    private Gson gson;
    private GisMapPresenter presenter;
    /**
     * Each dialog is built on first need and kept, so later calls either reshow the same instance
     * or skip showing when it is already visible.
     */
    private MaterialDialog mTipsDialog, mReplaceDialog, mPermissionDialog;
    private SPUtils spUtils;
    private GisJsInterface jsInterface;
    /**
     * Holds the "OneKm" preference as the string "true" or "false" (default "false") when lazyLoad
     * runs; the toggle state itself lives in ivOneKm's tag.
     */
    private String isOpen;
    /**
     * Guards the GPS button so repeated taps do not start overlapping permission and location
     * flows; every end of that flow (denial, GPS off, errors, or a position being shown) sets it
     * back to false.
     */
    private boolean processing = false;
    private boolean isVersionServiceON = true;
    private boolean mHasLoadedOnce;

    // 檢修替代道路
    private ReliefConfig reliefConfig;
    /**
     * True while the no-internet views are shown; networkStateEvent compares it with the new
     * connectivity state to reload only when the two disagree.
     */
    private boolean isPageShowSlowSpeed = false;

    /**
     * Returns the instance stored by init, or null if no instance has loaded yet.
     */
    public static GisMapFragment getIns() {
        return mGisMapFragment;
    }

    /**
     * The index passed here comes back out in onCreateView under the same "fragment_index" key and
     * lands in mCurIndex.
     */
    public static GisMapFragment newInstance(int curIndex) {
        Bundle args = new Bundle();
        args.putInt("fragment_index", curIndex);
        GisMapFragment fragment = new GisMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the shared filter mode and then refreshes the crowd bar, update-time row and service
     * layout from the stored preferences.
     */
    public void setFilterMode(int index) {
        mFilterMode = index;
        updateCrowdedView();
    }

    /**
     * With isInitMap true, pushes the saved filter settings to the page without the
     * Service-forcing step of setMarkerFilter. Otherwise it toggles the MainActivity filter
     * window: mode 0 opens it and becomes 1, mode 1 closes it and becomes 0, and any other value
     * leaves both unchanged.
     */
    private void getCurrentLevel(boolean isInitMap) {
        if (isInitMap) { //地圖準備進入
            JSONObject filterSetting = MapHelper.getIns().getFilterSetting(getContext());
            setMarkerNoLoading(filterSetting);
        } else {//平常filter點選
            if (mFilterMode == 0) {
                MainActivity.getIns().showFilterWindow(true);
                mFilterMode = 1;
            } else if (mFilterMode == 1) {
                MainActivity.getIns().showFilterWindow(false);
                mFilterMode = 0;
            }
        }
    }

    /**
     * Runs after the page reports ready: restores the user's last area tab with a JavaScript call,
     * then hides the loading overlay.
     */
    private void map_ready() {
        refresh(user.getLast_area_tab(), true);
        loadFinish();
    }

    /**
     * Hides the loading overlay one second later on the UI thread, and does nothing if it is
     * already gone. When the fragment is detached, getActivity() returns null and the resulting
     * NullPointerException is swallowed, so calls from late callbacks are harmless no-ops.
     */
    public void loadFinish() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (viewLoading.getVisibility() == View.GONE) {
                        return;
                    }
                    viewLoading.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewLoading.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            });
        } catch (NullPointerException e) {
            //do nothing
        }
    }

    /**
     * Shows the loading overlay on the UI thread unless it is already visible; as in loadFinish, a
     * detached fragment throws a NullPointerException that is swallowed.
     */
    public void loading() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (viewLoading.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    viewLoading.setVisibility(View.VISIBLE);
                }
            });
        } catch (NullPointerException e) {
            //do nothing
        }
    }

    /**
     * Request code 77 is used here when opening the location or app-details settings screens; on
     * return from either, or with 9999, GPS is re-checked with isBackFromDialog true, so if GPS is
     * still off the settings screen is not opened again in a loop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        KLog.w("", "btn_find_car requestCode " + requestCode + " resultCode" + resultCode);

        switch (requestCode) {
            case 77://設定頁面後 回來檢查GPS是否開啟
            case 9999:
                isGpsOn = true;
                mIvGpsBack.setVisibility(View.VISIBLE);
                checkMyLocation(true);
                break;
            // FIND_CAR_REQUEST_CODE is the request code used when opening ServiceAreaDetailActivity
            // from a service-area marker. RESULT_OK from that screen switches to find-car.
            case Constants.FIND_CAR_REQUEST_CODE://服務區詳細頁面返回
                if (resultCode == Activity.RESULT_OK) {
                    MainActivity.getIns().goToFindCar();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The layout is inflated once and then reused on later calls, so lazyLoad and its WebView page
     * load are not repeated each time the fragment is shown.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across onCreateView calls, so binding and lazyLoad run only
        // on first inflation, or after onDestroyView or onConfigurationChanged clears view.
        if (view == null) {
            // attachToRoot is false because the fragment system, or onConfigurationChanged, adds
            // the returned view to its container.
            view = inflater.inflate
                    (R.layout.fragment_gis_map, container, false);
            Bundle args = getArguments();
            if (args != null) {
                mCurIndex = args.getInt("fragment_index");
            }
            // Views must be bound before lazyLoad runs, since lazyLoad and load touch ivOneKm,
            // mLlSlowSpeed, mWv and the tab buttons.
            ButterKnife.bind(this, view);
            isPrepared = true;
            lazyLoad();
        }

        //緩存的rootView需要判斷是否已經被加過parent，如果有parent需要從parent刪除，要不然會發生這個rootView已經有parent的錯誤
        ViewGroup parent = (ViewGroup) view.getParent();
        // Without this removal, returning the cached view while it still belongs to an old
        // container would fail with a child-already-has-a-parent error when it is added again.
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding again on every call keeps the @BindView fields on the cached view's children,
        // including when onConfigurationChanged calls this method directly.
        ButterKnife.bind(this, view);

        // Repositions the map-mode and custom-zoom buttons for the current orientation, then asks
        // the presenter, which onAttach created, to report the favorite state.
        replaceIvMapChanges();
        replaceIvCustomZoom();
        presenter.setFavoriteState();
        return view;
    }

    /**
     * The presenter and dialog helper are created here, before onCreate and onCreateView, so both
     * exist by the time onCreateView and the click handlers use them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new GisMapPresenter(this, getActivity());
        dialogUtil = new DialogUtil(context);

    }

    /**
     * The custom-area tip is shown only while the user still wants it and the map is visible;
     * pressing the dialog's button turns the tip off for later resumes.
     */
    private void showGisCustomTipsAlert() {
        if (user.isShowGisCustomTips() && user.isGisMapVisible()) {
            dialogUtil.showGisCustomTips((dialog, which) -> user.setNotShowGisCustomTips());
        }
    }

    /**
     * Reloads only when connectivity and the shown state disagree: connected while the no-internet
     * views are up, or disconnected while they are hidden. For example, regaining the network with
     * isPageShowSlowSpeed true runs lazyLoad and hides those views.
     */
    @Override
    protected void networkStateEvent(boolean isConnect) {
        super.networkStateEvent(isConnect);
        if (isConnect && isPageShowSlowSpeed || !isConnect && !isPageShowSlowSpeed)
            lazyLoad();
    }

    /**
     * Needs spUtils from onCreate. The JS interface is created before load so loadWebView can
     * register it with the WebView before the page loads.
     */
    @Override
    protected void lazyLoad() {
        isOpen = spUtils.getString("OneKm", "false");
        jsInterface = new GisJsInterface(getActivity(), this);
        setIvOneKm(isOpen.equalsIgnoreCase("true"));


        // Offline, load still runs so the fields and UI are set up, but loadWebView skips the URL;
        // loadFinish then hides the overlay because no onMapReady will arrive to do it.
        if (!MainActivity.getInternetConnect()) {
            load();
            loadFinish();
            mLlSlowSpeed.setVisibility(View.VISIBLE);
            viewNoInternet.setVisibility(View.VISIBLE);
            isPageShowSlowSpeed = true;
            //無網路
        } else {
            mLlSlowSpeed.setVisibility(View.GONE);
            viewNoInternet.setVisibility(View.GONE);
            isPageShowSlowSpeed = false;
            load();
        }
        mHasLoadedOnce = true;
        updateCrowdedView();
    }

    /**
     * The tag string "true" or "false" is what the one-km click handler reads to decide which way
     * to toggle, so the image and tag must always be set together.
     */
    private void setIvOneKm(boolean TF) {
        if (TF) {
            ivOneKm.setImageResource(R.mipmap.map_km_on);
            ivOneKm.setTag("true");
        } else {
            ivOneKm.setImageResource(R.mipmap.map_km_off);
            ivOneKm.setTag("false");
        }
    }

    /**
     * Passes each of the five area tab buttons through autoText.
     */
    private void auto_text_for_en() {
        TextView[] arrays = {buttonN, buttonM, buttonS, buttonAll, btnCustom};
        for (TextView textView : arrays) {
            autoText(textView);
        }
    }

    /**
     * Flips the "RealMap" preference, default false, and pushes the new mode to the page.
     */
    @SuppressLint("ApplySharedPref")
    private void setMapChanged() {
        boolean b = !spUtils.getBoolean("RealMap", false);
        spUtils.putBoolean("RealMap", b);
        map_changes();
    }

    private void map_changes() {
        // The page receives crowd 0 when "RealMap" is true and crowd 1 when it is false, e.g.
        // javascript:setMapCrowd({crowd:1}) on a fresh install.
        String text = "javascript:setMapCrowd({crowd:" + (spUtils.getBoolean("RealMap", false) ? 0 : 1) + "})";
        KLog.v("", "JavaScriptInterface_gis loadUrl " + text);
        mWv.loadUrl(text);
        updateCrowdedView();
    }

    /**
     * With "RealMap" true the crowd legend bar and update-time row are hidden; the service layout
     * shows only when the "Service" preference string parses as true, ignoring case.
     */
    private void updateCrowdedView() {
        boolean enable = spUtils.getBoolean("RealMap", false);
        boolean isFocus = Boolean.valueOf(spUtils.getString("Service", "false"));
        llBar.setVisibility(enable ? View.GONE : View.VISIBLE);
        llTime.setVisibility(enable ? View.GONE : View.VISIBLE);
        lLayService.setVisibility(isFocus ? View.VISIBLE : View.GONE);

        ivMapChanges.setImageResource(enable ? R.mipmap.btm_map_highway : R.mipmap.btn_map_real);
    }

    /**
     * A destroyed WebView cannot be reused, so the cached view is dropped too, which makes the
     * next onCreateView inflate a new layout with a new WebView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mWv.removeAllViews();
        mWv.destroy();
        view = null;
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * The location executor is shut down and cleared here, so a timer that finishes later would
     * create a new one; cancelling the timer first prevents that.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (locationExecutor != null) {
            locationExecutor.shutdownNow();
            locationExecutor = null;
        }
    }

    /**
     * spUtils must exist before onCreateView, since lazyLoad reads the "OneKm" preference from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spUtils = SPUtils.getInstance(getContext(), "");
    }

    /**
     * Rechecked on every resume, so the custom-area tip can appear when the user returns to the
     * map.
     */
    @Override
    public void onResume() {
        super.onResume();
        showGisCustomTipsAlert();
    }

    /**
     * 改變地圖按鈕的MarginTop值
     */
    private void setMarginTop() {
        // The top margin is 60 dp in zoom-out mode and 10 dp otherwise, converted to pixels; at a
        // density of 2 that is 120 px or 20 px. The same margin goes to both the button column and
        // the crowd legend bar.
        int marginTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                mZoomMode == MODE_ZOOM_OUT ? 60 : 10, getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)
                llButtons.getLayoutParams();
        marginParams.topMargin = marginTop;
        llButtons.setLayoutParams(marginParams);

        ViewGroup.MarginLayoutParams marginParams2 = (ViewGroup.MarginLayoutParams)
                llBar.getLayoutParams();
        marginParams2.topMargin = marginTop;
        llBar.setLayoutParams(marginParams2);
    }

    /**
     * Each area tab button saves its tab as the last area, logs an analytics event, and refreshes
     * the map with a JavaScript setArea call; the remaining cases toggle map options or start
     * flows.
     */
    @OnClick({R.id.iv_info, R.id.buttonN, R.id.buttonM, R.id.buttonS, R.id.btn_custom, R.id.iv_custom_zoom,
            R.id.buttonAll, R.id.iv_one_km, R.id.iv_mapChanges, R.id.iv_gps_back, R.id.view_time_out, R.id.iv_zoom_in,
            R.id.iv_favorite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_info: {
                gaSelectContent(R.array.ga_45);//GA 交通資訊

                getCurrentLevel(false);

                break;
            }
            case R.id.buttonN: {
                user.setLast_area_tab(0);
                gaSelectContent(R.array.ga_47);
                currentTab = 0;
                refresh(0, true);
                break;
            }
            case R.id.buttonM: {
                user.setLast_area_tab(1);
                gaSelectContent(R.array.ga_48);
                currentTab = 1;
                refresh(1, true);
                break;
            }
            case R.id.buttonS: {
                user.setLast_area_tab(2);
                gaSelectContent(R.array.ga_49);
                currentTab = 2;
                refresh(2, true);
                break;
            }
            case R.id.buttonAll: {
                user.setLast_area_tab(3);
                gaSelectContent(R.array.ga_50);
                currentTab = 3;
                refresh(3, true);
                break;
            }
            case R.id.btn_custom:
                user.setLast_area_tab(4);
                gaSelectContent(R.array.ga_70);
                currentTab = 4;
                refresh(4, true);

                break;
            // Calls setGisCustomArea, then shows the success dialog whose first action calls
            // setDefaultGisCustom and whose second action only closes it.
            case R.id.iv_custom_zoom:
                user.setGisCustomArea();
                dialogUtil.showSetupCustomMapSuccess((dialog, which) -> user.setDefaultGisCustom(), (dialog, which) -> dialog.dismiss());
                break;
            case R.id.iv_one_km:
                // Turning the one-km layer off applies at once; turning it on first asks for
                // confirmation while isOne_km_ask is true.
                if (ivOneKm.getTag().equals("true")) {
                    setIvOneKm(false);
                    spUtils.putString("OneKm", "false");
                    setMarkerFilter();
                } else {
                    if (user.isOne_km_ask()) {
                        // Reset to match the checkbox, which starts checked, so a previous
                        // dialog's choice does not carry over.
                        is_check = true;
                        new MaterialDialog.Builder(getActivity())
                                .content(R.string.select_one_km_tips)
                                .autoDismiss(true)
                                .canceledOnTouchOutside(true)
                                .positiveText(R.string.confirm)
                                .negativeText(R.string.cancel)
                                .checkBoxPromptRes(R.string.isShowAgain, true, new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        is_check = isChecked;
                                    }
                                })
                                .positiveColorRes(R.color.sure_color)
                                .negativeColorRes(R.color.sure_color)
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {

                                        setIvOneKm(true);
                                        spUtils.putString("OneKm", "true");
                                        // Stores the inverse of the checkbox: a checked box gives
                                        // setOne_km_ask(false), so the next tap turns the layer on
                                        // without asking.
                                        user.setOne_km_ask(!is_check);
                                        setMarkerFilter();
                                    }
                                })
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {

                                    }
                                }).show();
                    } else {
                        setIvOneKm(true);
                        spUtils.putString("OneKm", "true");
                        setMarkerFilter();
                    }
                }

                break;
            case R.id.iv_mapChanges:
                setMapChanged();
                break;
            case R.id.iv_gps_back:
                // A second tap while a permission or location request is still running is ignored
                // until that flow clears processing.
                if (!processing) {
                    processing = true;
                    checkPermission();
                }
                break;
            case R.id.view_time_out:
                // Retries after a load failure by hiding the timeout view and running load again,
                // which reloads the page URL.
                viewTimeOut.setVisibility(View.GONE);
                load();
                break;
            case R.id.iv_zoom_in:
                // Flips between the two zoom modes; zoomView then shows or hides the tabs and
                // moves the buttons to match.
                mZoomMode = ((mZoomMode == MODE_ZOOM_OUT)) ? MODE_ZOOM_IN :
                        MODE_ZOOM_OUT;
                zoomView();
                break;
            case R.id.iv_favorite:
                gaSelectContent(R.array.ga_67);//GA-常用收藏
                presenter.clickFavorite();
                break;
            default:
                break;
        }
    }

    /**
     * 處理error handle
     */
    private void onErrorHandle() {
        // Reached from reportErrorMsg and from main-frame unreachable-address errors; hides the
        // loading overlay and shows the timeout view, whose tap handler reloads.
        KLog.i("", "onErrorHandle");
        loadFinish();
        viewTimeOut.setVisibility(View.VISIBLE);
    }


    /**
     * 處理拖拉地圖後
     */
    private void onDragExit(String dragData) {
        // Saves the page's drag JSON as-is into the User's last GIS info, the same field zoom
        // changes write.
        user.setLastGisInfo(dragData);
    }

    /**
     * 處理地圖縮放
     */
    private void onZoomChangedProcess(String ZoomChangedData) {
        // The JSON is stored first, then parsed for its zoom. Raw zoom 2 gives 10 and "Low"; 3
        // gives 11 and "Medium"; 5 gives 13 and "High", which hides the loading overlay. A value
        // between 10 and 11, such as 10.5, matches no branch and keeps the previous level name.
        user.setLastGisInfo(ZoomChangedData);
        try {
            ZoomChangedData gisParamData = gson.fromJson(ZoomChangedData, ZoomChangedData.class);
            currentMapLevel_i = gisParamData.getZoom();
            spUtils.putFloat("currentMapLevel_i", currentMapLevel_i);
            this.currentMapLevel_i_format = currentMapLevel_i + 8;

            if (currentMapLevel_i_format <= 10) {
                currentMapLevel_s = "Low";
            } else if (currentMapLevel_i_format >= 11 && currentMapLevel_i_format < 13) {
                currentMapLevel_s = "Medium";
            } else if (currentMapLevel_i_format >= 13) {
                currentMapLevel_s = "High";
            }
            if (currentMapLevel_s.equalsIgnoreCase("High")) {
                loadFinish();
            }
        } catch (NumberFormatException | NullPointerException e) {
            // A missing or malformed zoom still hides the overlay, so the loading view is not left
            // on screen.
            loadFinish();
        }
    }

    /**
     * 設定現在位置
     */
    public void setCurrentPosition(double lat, double lng) {
        // Builds {lat, lng, marker:true}; for example 25.03 and 121.56 give
        // javascript:setCurrentPosition({"lat":25.03,"lng":121.56,"marker":true}). Returns early
        // if the WebView or activity is gone.
        if (mWv == null) return;
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("lat", lat);
            jsonObj.put("lng", lng);
            jsonObj.put("marker", true);
            if (getActivity() == null) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The zero-delay post queues the loadUrl on the WebView's message queue, so it
                    // runs on the UI thread after work already pending for the view.
                    mWv.postDelayed(new Runnable() {
                        public void run() {
                            String text = "javascript:setCurrentPosition(" + jsonObj.toString() + ")";
                            KLog.v("", "JavaScriptInterface_gis loadUrl " + text);

                            mWv.loadUrl(text);
                        }
                    }, 0);
                }
            });

        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * 設定data 更新時間
     */
    public void setLoadTime() {
        // Shows the device's current time in the PATTERN_SEMI_YMDHm format; it marks when this
        // screen last loaded or refreshed, not a time sent by the page.
        mTvUpdateTime.setText(TimeUtil.getCurrentTime(TimeUtil.PATTERN_SEMI_YMDHm));
    }

    /**
     * 設定地圖的中心點
     */
    public void setMapCenter(String jsonObj) {
        // The JSON string is pasted into the script without escaping, so callers must pass a valid
        // object literal; here those are callJsToShowCurrentLocation and the user's saved custom
        // area in refresh.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWv.postDelayed(new Runnable() {
                        public void run() {
                            String text = "javascript:setMapCenter(" + jsonObj + ")";
                            KLog.v("", "JavaScriptInterface_gis loadUrl " + text);
                            mWv.loadUrl(text);
                        }
                    }, 0);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * filter map marker type
     */
    @Override
    public void setMarkerFilter() {
        // While "force_open_service" is true, as it is by default, "Service" is set to "true"
        // before the filter is read. After the filter is sent, the flag is cleared, so later calls
        // keep whatever Service setting the user chooses.
        if (!isVersionServiceON) {
        } else {
            if (spUtils.getBoolean("force_open_service", true)) {
                spUtils.putString("Service", "true");
            }
        }
        // The filter is read on the calling thread, before the UI-thread post, so it reflects the
        // Service value just written.
        JSONObject filterSetting = MapHelper.getIns().getFilterSetting(getContext());

        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String text = "javascript:setMarkerFilter(" + filterSetting.toString() + ")";

                    mWv.loadUrl(text);
                    spUtils.putBoolean("force_open_service", false);

                }
            });
        } catch (NullPointerException e) {
            // do nothing
        }
    }

    /**
     * 設定marker filter，不更動服務區設定
     */
    public void setMarkerNoLoading(JSONObject filterSetting) {
        // Sends the given filter to the page without touching the "Service" or
        // "force_open_service" preferences; getCurrentLevel(true) uses it when the map first
        // becomes ready.
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String text = "javascript:setMarkerFilter(" + filterSetting.toString() + ")";
                    mWv.loadUrl(text);
                }
            });
        } catch (NullPointerException e) {
            // do nothing
        }
    }

    /**
     * 根據 markerJson內容 開啟 詳細頁面
     */
    private void showDetailPage(String markerJson) {
        // Dispatches on plain substring tests of the raw JSON, in order, and the first match wins.
        // Each test expects the compact form "type":"value" with no spaces around the colon; JSON
        // written any other way falls through to the final log line and opens nothing.
        KLog.v("", "onMarkerClicked " + markerJson);

        if (markerJson == null) return;

        if (markerJson.contains("\"type\":\"construction\"")) {//施工事件 圖示
            Gis_Incident_Data gisIncState = gson.fromJson(markerJson, Gis_Incident_Data.class);
            startIntentCustomObject(new Intent(getActivity(), GisEventDetailActivity.class), gisIncState,
                    R.anim.slide_right_to_left, R.anim.fade_out);
        } else if (markerJson.contains("\"type\":\"crowd\"")) {//人數 圖示
            Gis_Crowd_Data gisIncState = gson.fromJson(markerJson, Gis_Crowd_Data.class);
            startIntentCustomObject(new Intent(getActivity(), GisCrowdDetailActivity.class), gisIncState,
                    R.anim.slide_right_to_left, R.anim.fade_out);
        } else if (markerJson.contains("\"type\":\"cms\"")) {//可變文字看板
            // "authoritycode" appearing anywhere in the JSON selects the S data class and its
            // detail screen, for both sign and camera markers.
            if (!markerJson.contains("authoritycode")) {
                Gis_Cms_Data gisCmsState = gson.fromJson(markerJson, Gis_Cms_Data.class);

                startIntentCustomObject(new Intent(getActivity(), GisCmsDetailActivity.class), gisCmsState,
                        R.anim.slide_right_to_left, R.anim.fade_out);
            } else {
                Gis_Cms_S_Data gisCmsState = gson.fromJson(markerJson, Gis_Cms_S_Data.class);
                startIntentCustomObject(new Intent(getActivity(), GisCmsSDetailActivity.class), gisCmsState,
                        R.anim.slide_right_to_left, R.anim.fade_out);
            }
        } else if (markerJson.contains("\"type\":\"incident\"")) {//事故事件 圖示
            Gis_Incident_Data gisIncState = gson.fromJson(markerJson, Gis_Incident_Data.class);
            startIntentCustomObject(new Intent(getActivity(), GisEventDetailActivity.class), gisIncState,
                    R.anim.slide_right_to_left, R.anim.fade_out);
        } else if (markerJson.contains("\"type\":\"weather\"")) {//天候 圖示
            Gis_Weather_Data gisIncState = gson.fromJson(markerJson, Gis_Weather_Data.class);

            startIntentCustomObject(new Intent(getActivity(), GisWeatherDetailActivity.class), gisIncState,
                    R.anim.slide_right_to_left, R.anim.fade_out);
        } else if (markerJson.contains("\"type\":\"congestion\"")) {//壅塞事件 圖示
            Gis_Incident_Data gisIncState = gson.fromJson(markerJson, Gis_Incident_Data.class);

            startIntentCustomObject(new Intent(getActivity(), GisEventDetailActivity.class), gisIncState,
                    R.anim.slide_right_to_left, R.anim.fade_out);
        } else if (markerJson.contains("\"type\":\"serviceArea\"")) {//服務區 圖示
            KLog.e("", "onMarkerClicked serviceArea" + markerJson);

            Gis_Service_Data gisIncState = gson.fromJson(markerJson, Gis_Service_Data.class);
            User user = User.getsInstance(getActivity());
            // Only the first entry of getObj() is used. Its road id selects the User's resting
            // stops, and the first stop whose name matches exactly is opened; when none matches,
            // nothing opens.
            String freewayid = gisIncState.getObj().get(0).getFreewayid();
            String way_service_name = gisIncState.getObj().get(0).getService_name();
            List<RestingStop> data_service = user.getRoad(freewayid);

            for (RestingStop datum : data_service) {
                if (datum.getServiceName().equals(way_service_name)) {
                    // Opened with FIND_CAR_REQUEST_CODE so that onActivityResult can switch to
                    // find-car when the detail screen returns RESULT_OK.
                    start_intent(new Intent(getActivity(), ServiceAreaDetailActivity.class)
                                    .putExtra(IntentExtraConstants.SERVICE_AREA_DATA.getDes(), gson.toJson(datum))
                                    .putExtra(IntentExtraConstants.SERVICE_AREA_ID.getDes(), datum.getId())
                            , Constants.FIND_CAR_REQUEST_CODE, R.anim.slide_right_to_left, R.anim.fade_out);
                    break;
                }
            }
        } else if (markerJson.contains("\"type\":\"cctv\"")) {
            if (!markerJson.contains("authoritycode")) {
                Gis_Cctv_Data gis_incState = gson.fromJson(markerJson, Gis_Cctv_Data.class);
                // Builds one choice per distinct road id, with mileage holding the getObj() index
                // of the first camera seen for it. The "0" sentinel keeps both lists non-empty and
                // is removed afterwards. Cameras A(freeway "1"), B(freeway "1", expressway "62")
                // and C(freeway "3") give way [1, 62, 3] and mileage [0, 1, 2]. An id equal to "0"
                // counts as already present.
                ArrayList<String> way = new ArrayList<>();
                ArrayList<Integer> mileage = new ArrayList<>();
                way.add("0");
                mileage.add(0);
                for (CctvResponse.FbCctv cam : gis_incState.getObj()) {
                    if (!way.contains(cam.getFreewayid())) {
                        way.add(cam.getFreewayid());
                        mileage.add(gis_incState.getObj().indexOf(cam));
                    } else {
                        if (!way.contains(cam.getExpresswayid())) {
                            way.add(cam.getExpresswayid());
                            mileage.add(gis_incState.getObj().indexOf(cam));
                        }
                    }
                }

                way.remove(0);
                mileage.remove(0);
                // With more than one road the user picks one in a dialog, and the chosen position
                // indexes mileage to choose the camera; with one road, or none, camera index 0
                // opens directly.
                if (way.size() > 1) {

                    ArrayList<String> way_display = new ArrayList<>();
                    for (String id : way) {
                        way_display.add(getString(Road.getWayNameResByWayID(id)));
                    }
                    new ChoicePopDialog(getActivity(), getString(R.string.cctv_mode), ""
                            , getString(R.string.confirm), ""
                            , way_display
                            , new ChoicePopDialog.onBtnClickListener() {
                        @Override
                        public void onSure(int position) {
                            open_cctv(gis_incState, mileage.get(position));
                        }

                        @Override
                        public void onExit() {

                        }
                    }).show();
                } else {
                    open_cctv(gis_incState, 0);
                }

            } else {
                Gis_Cctv_S_Data gis_incState = gson.fromJson(markerJson, Gis_Cctv_S_Data.class);
                startIntentCustomObject(new Intent(getActivity(), CctvSDetailActivity.class)
                                .putExtra(IntentExtraConstants.CCTV_FROM.getDes(), "gis")
                        , gis_incState,
                        R.anim.slide_right_to_left, R.anim.fade_out);
            }
        } else if (markerJson.contains("\"type\":\"shoulder\"")) {//路肩 圖示
            Gis_Shoulder_Data gisIncState = gson.fromJson(markerJson, Gis_Shoulder_Data.class);
            startIntentCustomObject(new Intent(getActivity(), GisShoulderDetailActivity.class), gisIncState,
                    R.anim.slide_right_to_left, R.anim.fade_out);
        } else if (markerJson.contains("\"type\":\"exit\"")) {//出口 圖示
            Gis_Exit_Data gisIncState = gson.fromJson(markerJson, Gis_Exit_Data.class);

            startIntentCustomObject(new Intent(getActivity(), GisExitDetailActivity.class), gisIncState,
                    R.anim.slide_right_to_left, R.anim.fade_out);
        } else if (markerJson.contains("\"type\":\"reliefRoad\"")) {//替代道路 圖示
            Gis_ReliefRoad_Data gisReliefRoadData = gson.fromJson(markerJson, Gis_ReliefRoad_Data.class);
            this.reliefConfig = gisReliefRoadData.getObj().get(0);

            if (reliefConfig.getLine() == 1) {
                // 挑選替代道路
                showReplaceDialog(" - 分", " - 分");
                connectReliefAPI();
            }

        } else
            KLog.e("else", markerJson);
    }

    private void showRoadDetailPage(String markerJson) {
        // A JSON string with "freewayid" and "from_location" opens the normal road screen; one
        // with "freewayid" only opens the one-km screen; one without "freewayid" opens the road
        // screen in "wick" mode.
        if (markerJson == null) return;

        if (markerJson.contains("freewayid")) {
            if (markerJson.contains("from_location")) {
                Gis_Road_Data gisRoadState = gson.fromJson(markerJson, Gis_Road_Data.class);

                startIntentCustomObject(new Intent(getActivity(), GisRoadDetailActivity.class).putExtra(IntentExtraConstants.GIS_MODE.getDes(),
                        "normal"), gisRoadState,
                        R.anim.slide_right_to_left, R.anim.fade_out);
            } else {
                Gis_onekm_Road_Data gisRoadState = gson.fromJson(markerJson, Gis_onekm_Road_Data.class);
                startIntentCustomObject(new Intent(getActivity(), GisOnekmRoadDetailActivity.class), gisRoadState,
                        R.anim.slide_right_to_left, R.anim.fade_out);
            }
        } else {

            Gis_Wick_Road_Data gisRoadState = gson.fromJson(markerJson, Gis_Wick_Road_Data.class);

            startIntentCustomObject(new Intent(getActivity(), GisRoadDetailActivity.class).putExtra(IntentExtraConstants.GIS_MODE.getDes(),
                    "wick"), gisRoadState,
                    R.anim.slide_right_to_left, R.anim.fade_out);
        }
    }

    private void open_cctv(Gis_Cctv_Data gis_inc_state, int index) {
        BambooFigure fig = new BambooFigure();
        // Builds the camera request from the chosen camera. A main direction of "1" or "3" fills
        // the ES slot and marks ES as clicked, any other value fills WN; a non-numeric direction
        // throws in parseInt before this choice is made.
        fig.setFreewayId(gis_inc_state.getObj().get(index).getFreewayid());
        fig.setExpresswayId(gis_inc_state.getObj().get(index).getExpresswayid());
        fig.setMileage(gis_inc_state.getObj().get(index).getMileage());

        fig.setDirectionId(Integer.parseInt(gis_inc_state.getObj().get(index)
                .getMaindirection()));
        if (gis_inc_state.getObj().get(index).getMaindirection().equals("3") ||
                gis_inc_state.getObj().get(index).getMaindirection().equals("1")) {
            fig.setCctvES(gis_inc_state.getObj().get(index).getUniqueid());
            fig.setCurrentCctvClick("ES");
        } else {
            fig.setCctvWN(gis_inc_state.getObj().get(index).getUniqueid());
            fig.setCurrentCctvClick("WN");
        }
        CctvClick object = new CctvClick(fig);
        startIntentCustomObject(new Intent(getActivity(), CctvDetailActivity.class)
                        .putExtra(IntentExtraConstants.CCTV_FROM.getDes(), "gis"),
                object, R.anim.slide_right_to_left, R.anim.fade_out);
    }


    /**
     * 將地圖切回 MODE_ZOOM_IN 並重設按鈕位置
     */
    public void changeZoomType() {
        // Public entry for other screens to force zoom-in mode, which shows the tabs again and
        // resets the button margins.
        mZoomMode = MODE_ZOOM_IN;
        zoomView();
        setMarginTop();
    }

    /**
     * Runs after the fine-location permission is granted. With location services on, it hands over
     * to checkMyLocation, which later clears processing. With them off, it offers the system
     * location settings and clears processing itself.
     */
    private void checkGps() {
        if (smartLocation.location().state().locationServicesEnabled()) {
            isGpsOn = true;
            mIvGpsBack.setVisibility(View.VISIBLE);
            checkMyLocation(false);
        } else {
            isGpsOn = false;
            mIvGpsBack.setVisibility(View.VISIBLE);
            if (mTipsDialog == null) {
                mTipsDialog = new MaterialDialog.Builder(getActivity())
                        .title(R.string.open_gps_to_use)
                        .content(R.string.open_gps_tips)
                        .positiveText(R.string.open)
                        .negativeText(R.string.cancel)
                        .positiveColorRes(R.color.sure_color)
                        .negativeColorRes(R.color.sure_color)
                        .autoDismiss(true)
                        .canceledOnTouchOutside(true)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                // Request code 77 brings control back to onActivityResult, which
                                // re-checks GPS without reopening settings.
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 77);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                isGpsOn = false;
                                mIvGpsBack.setVisibility(View.VISIBLE);
                                // Declining still moves the map to the saved area tab.
                                refresh(user.getLast_area_tab(), true);
                            }
                        }).show();
            } else if (!mTipsDialog.isShowing()) {
                mTipsDialog.show();
            }
            processing = false;
        }
    }

    //check GPS service if on-process to get current location
    private ExecutorService locationExecutor;

    /**
     * Races a one-shot fix against a five-second timer. A fix inside five seconds cancels the
     * timer and centers the map on it. Otherwise the timer stops location updates and, on a
     * background thread, falls back to the last known location or a fixed default point.
     * isBackFromDialog true skips opening settings again when GPS is still off.
     */
    private void checkMyLocation(boolean isBackFromDialog) {
        if (smartLocation.location().state().locationServicesEnabled()) {
            isGpsOn = true;
            mIvGpsBack.setVisibility(View.VISIBLE);
            // Cancelling any earlier timer keeps two fallbacks from racing when the button is
            // tapped again.
            if (countDownTimer != null)
                countDownTimer.cancel();
            // The one-second ticks do nothing; only onFinish at five seconds matters.
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    KLog.w("isFloatWindow stop:");
                    smartLocation.location().stop();

                    // 使用單線程池避免創建過多線程

                    if (locationExecutor == null) {
                        // A single-thread executor, created on first need and reused, so repeated
                        // timeouts queue their work instead of starting new threads; onDestroy
                        // shuts it down.
                        locationExecutor = Executors.newSingleThreadExecutor();
                    }

                    locationExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // 檢查服務是否可用
                                if (smartLocation == null || smartLocation.location() == null) {
                                    KLog.e("GisMapFragment", "smartLocation is null");
                                    // 使用假定位置
                                    updateWithDummyLocation();
                                    return;
                                }

                                // finalLocation exists so the UI-thread runnable below can capture
                                // a variable that is assigned once.
                                final Location finalLocation;
                                Location tempLocation;

                                // 使用getLastLocation獲取位置（同步方法）
                                tempLocation = smartLocation.location().getLastLocation();

                                // 如果獲取位置失敗，使用預設位置
                                if (tempLocation == null) {
                                    // The same default point as updateWithDummyLocation, so a
                                    // missing last location and a failure both center the map on
                                    // one place.
                                    tempLocation = new Location("dummyprovider");
                                    tempLocation.setLatitude(24.276588); // 台灣中部
                                    tempLocation.setLongitude(120.647817);
                                }

                                finalLocation = tempLocation;

                                // 安全更新UI
                                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                    // The result goes back to the UI thread only while the
                                    // fragment is attached and its activity is not finishing,
                                    // because setCurrentPosition and setMapCenter touch the
                                    // WebView.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            callJsToShowCurrentLocation(finalLocation);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                KLog.e("GisMapFragment", "getLastLocation error: " + e.getMessage());
                                updateWithDummyLocation();
                            }
                        }

                        // Used when the location service is unavailable or getLastLocation throws;
                        // it centers the map on the default point under the same attachment check.
                        private void updateWithDummyLocation() {
                            // 使用預設位置更新UI
                            final Location dummyLocation = new Location("dummyprovider");
                            dummyLocation.setLatitude(24.276588); // 台灣中部
                            dummyLocation.setLongitude(120.647817);

                            // 安全更新UI
                            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callJsToShowCurrentLocation(dummyLocation);
                                    }
                                });
                            }
                        }
                    });
                }
            }.start();
            smartLocation.location().oneFix().start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    // A null fix shows a message and returns without cancelling the timer, so the
                    // five-second fallback still centers the map.
                    if (location == null) {
                        showDialog("抓取不到定位");
                        return;
                    }
                    // Saved as strings under "user_lat" and "user_lng", the same keys
                    // checkLocationToSetArea writes.
                    spUtils.putString("user_lat", String.valueOf(location.getLatitude()));
                    spUtils.putString("user_lng", String.valueOf(location.getLongitude()));
                    callJsToShowCurrentLocation(location);
                    // Cancelling here stops the fallback from moving the map a second time after a
                    // real fix.
                    countDownTimer.cancel();
                }
            });
        } else {
            isGpsOn = false;
            mIvGpsBack.setVisibility(View.VISIBLE);
            // When called after returning from settings, GPS being still off just ends the flow
            // instead of sending the user back to settings.
            if (!isBackFromDialog) {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 77);
            }

            processing = false;
        }
    }

    /**
     * Places the position marker first, then centers at DEFAULT_ZOOM, e.g.
     * setMapCenter({"lat":25.03,"lng":121.56,"zoom":3}). Clearing processing at the end lets the
     * GPS button start a new request.
     */
    private void callJsToShowCurrentLocation(Location location) {
        setCurrentPosition(location.getLatitude(), location.getLongitude());
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("lat", location.getLatitude());
            jsonObj.put("lng", location.getLongitude());
            jsonObj.put("zoom", DEFAULT_ZOOM);
            setMapCenter(jsonObj.toString());
        } catch (NullPointerException | JSONException e) {
            KLog.e("", "e :" + e);
        }
        // 改變sampling rate
        if (GpsService.getInstance(getActivity()).isRunning()) {
            // change_update_speed(-1) is sent only while the GPS service is running.
            GpsService.getInstance(getActivity()).change_update_speed(-1);
        }
        processing = false;
    }

    /**
     * Requests fine location for the GPS button. Each callback updates isGpsOn and the deny flag,
     * and every branch except a grant clears processing; on a grant, checkGps takes over.
     */
    private void checkPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        KLog.d("", "PermissionDeniedResponse : " + response.isPermanentlyDenied());
                        isGpsOn = false;
                        mIvGpsBack.setVisibility(View.VISIBLE);
                        user.setDeny_gps_agree(true);
                        // The first permanent denial only records gps_ask_once; from the next tap
                        // on, a permanent denial offers the app-details settings screen, whose
                        // return goes through onActivityResult with code 77.
                        if (response.isPermanentlyDenied() && user.isGps_ask_once()) {
                            if (mPermissionDialog == null) {
                                mPermissionDialog = new MaterialDialog.Builder(getActivity())
                                        .title(R.string.open_gps_to_use)
                                        .content(R.string.open_gps_tips)
                                        .positiveText(R.string.open)
                                        .negativeText(R.string.cancel)
                                        .positiveColorRes(R.color.sure_color)
                                        .negativeColorRes(R.color.sure_color)
                                        .autoDismiss(true)
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                        Uri.fromParts("package", getActivity().getPackageName(), null)), 77);
                                            }
                                        })
                                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                isGpsOn = false;
                                                mIvGpsBack.setVisibility(View.VISIBLE);
                                            }
                                        }).show();
                            } else if (!mPermissionDialog.isShowing()) {
                                mPermissionDialog.show();
                            }
                        } else if (response.isPermanentlyDenied()) {
                            user.setGps_ask_once(true);
                        }

                        processing = false;
                    }

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        KLog.d("", "PermissionGrantedResponse : " + response);
                        isGpsOn = true;
                        mIvGpsBack.setVisibility(View.VISIBLE);
                        user.setDeny_gps_agree(false);
                        checkGps();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        KLog.d("", "permission" + permission);
                        KLog.d("", "token" + token);
                        isGpsOn = false;
                        mIvGpsBack.setVisibility(View.VISIBLE);
                        // The request continues at once with no rationale shown; processing is
                        // cleared here, and the permission result then arrives in one of the
                        // callbacks above.
                        token.continuePermissionRequest();
                        processing = false;
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {

                        // A Dexter error ends the flow so the button can be tapped again.
                        processing = false;
                    }
                })
                .check();
    }

    /**
     * Resets the filter mode to match initUI closing the filter window, and publishes this
     * instance for getIns.
     */
    private void init() {
        mFilterMode = 0;
        mGisMapFragment = this;
    }

    /**
     * Startup variant of the GPS check: with location services on it picks an area from the device
     * position, otherwise it shows the saved area tab.
     */
    private void initCheckGps() {
        if (smartLocation.location().state().locationServicesEnabled()) {
            isGpsOn = true;
            mIvGpsBack.setVisibility(View.VISIBLE);
            checkLocationToSetArea();
        } else {
            if (getActivity() == null) return;
            isGpsOn = false;
            mIvGpsBack.setVisibility(View.VISIBLE);
            refresh(user.getLast_area_tab(), true);
        }
    }

    /**
     * A fix is reverse-geocoded in Traditional Chinese, and its admin area, or sub-admin area when
     * that is null, is mapped to an area tab by getUserLocation. If no fix arrives within five
     * seconds, the timer stops updates and shows the saved tab instead.
     */
    private void checkLocationToSetArea() {
        mIvGpsBack.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                KLog.w("isFloatWindow stop:");
                smartLocation.location().stop();
                if (GpsService.getInstance(getActivity()).isRunning()) {
                    GpsService.getInstance(getActivity()).change_update_speed(-1);
                }
                refresh(user.getLast_area_tab(), true);
            }
        }.start();
        smartLocation.location().oneFix().start(new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                spUtils.putString("user_lat", String.valueOf(location.getLatitude()));
                spUtils.putString("user_lng", String.valueOf(location.getLongitude()));
                try {
                    // IOException from the geocoder and NullPointerException both fall back to
                    // getUserLocation with an empty string.
                    Geocoder geo = new Geocoder(getActivity(), Locale.TRADITIONAL_CHINESE);
                    List<Address> list = geo.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

                    // An empty geocoder result also passes an empty string, leaving the choice of
                    // tab to WayHelper or the custom-area default.
                    if (list.size() != 0) {
                        Address addressCurrent = list.get(0);
                        String address;
                        if (addressCurrent.getAdminArea() != null) {
                            address = addressCurrent.getAdminArea();
                        } else {
                            address = addressCurrent.getSubAdminArea();
                        }
                        getUserLocation(address);
                    } else
                        getUserLocation("");
                } catch (IOException | NullPointerException e) {
                    getUserLocation("");
                    KLog.d("", "NullPointerException : " + e.getMessage());
                }
                // 改變sampling rate
                if (GpsService.getInstance(getActivity()).isRunning()) {
                    GpsService.getInstance(getActivity()).change_update_speed(-1);
                }
                countDownTimer.cancel();
            }
        });

    }


    /**
     * Fetches relief road travel times and fills the replace dialog. Times stay "-" when the code
     * is not 200 or no entry's getCh() matches the selected config; with several matches, the last
     * one wins.
     */
    private void connectReliefAPI() {
        ApiManager.getIns().connectAPI(
                1, Uris.HOST_NAME() + "/api/getReliefRoadInfoNewApi",
                new HashMap<>(),
                new ApiStringCallBack() {
                    @Override
                    public void onApiStringCallBack(int code, String response, String apiTag) {
                        KLog.e("gis_relief", response + "\n" + code);
                        String cost_time = "-", backup_cost_time = "-";
                        if (code == 200) {
                            List<ReliefRoadInfoResponse.ReliefDataInner> data =
                                    gson.fromJson(response, ReliefRoadInfoResponse.class).getResponse();

                            for (ReliefRoadInfoResponse.ReliefDataInner inner : data) {
                                if (inner.getCh() == reliefConfig.getCh()) {
                                    KLog.e("gis_relief", gson.toJson(inner));
                                    cost_time = inner.getWeb_travel_time();
                                    backup_cost_time = inner.getWeb_alternative_time();
                                }
                            }

                        }
                        // Called on every response, including failures, so the dialog always gets
                        // a final pair of values after the placeholders.
                        showReplaceDialog(cost_time, backup_cost_time);
                    }
                }, "getReliefRoadInfo"
        );
    }

    private void showReplaceDialog(String cost_time, String backup_cost_time) {
        // The dialog is built once; later calls reshow the same instance and overwrite its icon,
        // title, times and listeners, which is how the API reply updates the dialog opened with
        // placeholders.
        if (mReplaceDialog != null) {
            mReplaceDialog.show();
        } else {
            mReplaceDialog = new MaterialDialog.Builder(getActivity())
                    .customView(R.layout.replace_dialog_view, false)
                    .autoDismiss(true)
                    .canceledOnTouchOutside(true)
                    .show();
        }

        View mDialogContent = mReplaceDialog.getView().findViewById(R.id.ll_content);
        LinearLayout ll_btn_sure = mReplaceDialog.getView().findViewById(R.id.ll_btn_sure);
        LinearLayout ll_hight = mReplaceDialog.getView().findViewById(R.id.ll_hight);
        LinearLayout ll_replace = mReplaceDialog.getView().findViewById(R.id.ll_replace);
        TextView tv_title = mDialogContent.findViewById(R.id.tv_title);
        TextView tv_hight_time = mDialogContent.findViewById(R.id.tv_high_time);
        TextView tv_replace_time = mDialogContent.findViewById(R.id.tv_replace_time);
        RadioButton radio_hight = mDialogContent.findViewById(R.id.rb_high);
        RadioButton radio_replace = mDialogContent.findViewById(R.id.rb_replace);
        ImageView iv_high = mDialogContent.findViewById(R.id.iv_high);
        // The character at index 1 of getGroup_label() is passed to way_icon; a label shorter than
        // two characters throws here.
        iv_high.setImageDrawable(getActivity().getDrawable(
                way_icon(reliefConfig.getGroup_label()
                        .substring(1, 2))));
        tv_title.setText(Html.fromHtml(reliefConfig.getGroup_label_web()));
        // 避免上次選過沒有選過的問題
        radio_hight.setChecked(false);
        radio_replace.setChecked(false);

        // Each time gets a "約 " prefix; the placeholder " - 分" shows as "約  - 分".
        tv_hight_time.setText("約 " + cost_time);
        tv_replace_time.setText("約 " + backup_cost_time);

        // Tapping the highway row only closes the dialog; tapping the alternative row also opens
        // the relief route's map link and logs it.
        ll_hight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReplaceDialog.dismiss();
            }
        });
        ll_replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReplaceDialog.dismiss();
                // 開啟替代道路
                open_google_map(reliefConfig.getGotomap());
                gaSelectContent(R.array.ga_52);//GA-Google地圖
            }
        });

        // Any change to the highway radio closes the dialog; the alternative radio opens the map
        // link only when it has become checked.
        radio_hight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                mReplaceDialog.dismiss();
            }
        });

        radio_replace.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                mReplaceDialog.dismiss();
                if (radio_replace.isChecked()) {
                    // 開啟替代道路
                    open_google_map(reliefConfig.getGotomap());
                    gaSelectContent(R.array.ga_52);//GA-Google地圖
                }
            }
        });
    }

    /**
     * 第一次進入詢問GPS權限
     */
    private void initCheckPermission() {
        // The permission is asked only when the user has agreed and has not denied location
        // before; otherwise this goes straight to initCheckGps, which still works when the
        // permission is absent.
        if (user.isAgree_flag() && !user.isDeny_gps_agree()) {
            Dexter.withActivity(getActivity())
                    .withPermissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Only a grant of both coarse and fine location counts; any partial
                            // grant is treated as a denial and shows the saved area tab.
                            if (report.areAllPermissionsGranted()) {
                                isGpsOn = true;
                                mIvGpsBack.setVisibility(View.VISIBLE);
                                user.setDeny_gps_agree(false);
                                initCheckGps();
                            } else {
                                mIvGpsBack.setVisibility(View.VISIBLE);
                                user.setDeny_gps_agree(true);
                                isGpsOn = false;
                                refresh(user.getLast_area_tab(), true);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                            mIvGpsBack.setVisibility(View.VISIBLE);
                            isGpsOn = false;
                        }
                    }).withErrorListener(new PermissionRequestErrorListener() {
                // On a Dexter error the map falls back to the saved area tab, as on denial.
                @Override
                public void onError(DexterError error) {
                    mIvGpsBack.setVisibility(View.VISIBLE);
                    isGpsOn = false;
                    refresh(user.getLast_area_tab(), true);
                }
            })
                    .check();
        } else {
            initCheckGps();
        }
    }

    /**
     * Registers the click on the activity's track button; it must run after initUI has looked that
     * button up.
     */
    private void initListener() {
        mIvTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gaSelectContent(R.array.ga_46);//GA -- 車流 -- 即時影像

                // Offline shows a failure dialog. Online without privacy agreement opens the
                // privacy page in mode 2 for a result; with agreement it goes straight to live
                // images.
                if (MainActivity.getInternetConnect()) {
                    if (!is_agree_to_privacy()) {
                        start_intent(new Intent(getActivity(), PrivacyWebActivity.class)
                                        .putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2),
                                SharingParameters.OpenPrivacyCode, R.anim.in_bottom, R.anim.fade_out);
                    } else {
                        TrafficConditionsFragment.getIns().intentToLiveImage(true);
                    }
                } else {
                    //無網路
                    showInternetFailedDialog();
                }

            }
        });
    }

    /**
     * Hides the activity's iv_setting button, enables the info button, syncs the track icon with
     * TrafficConditionsFragment's mode, and closes the filter window to match mFilterMode 0.
     */
    private void initUI() {
        if (getActivity() != null) {
            mIvReFresh = getActivity()
                    .findViewById(R.id.iv_setting);
            mIvReFresh.setVisibility(View.GONE);
            mIvTrack = getActivity().findViewById(R.id.iv_track);
            mIvInfo.setEnabled(true);
            mIvInfo.setAlpha(1.0f);


            TrafficConditionsFragment.getIns().setTrackImage(TrafficConditionsFragment.isTrackMode());

        }
        MainActivity.getIns().showFilterWindow(false);
    }

    /**
     * The order matters: gson, user and smartLocation are set before any method that uses them,
     * and init publishes the instance before initUI and the page load. The overlay shown by
     * loading() is hidden later by onMapReady, a "High" zoom report or an error.
     */
    private void load() {
        gson = new Gson();
        user = User.getsInstance(getActivity());
        smartLocation = SmartLocation.with(getActivity());
        init();
        initUI();
        initListener();

        setLoadTime();
        loading();
        //語言決定
        auto_text_for_en();
        // The page-finished callback is empty; map setup waits for the page's own onMapReady call
        // instead.
        loadWebView(mWv, new load_finish() {
            @Override
            public void on_finish() {
            }
        });
    }


    /**
     * Does nothing while offline. The JS interface is registered under the name "JSInterface"
     * before the URL loads so the page can reach this fragment's callbacks.
     */
    private void loadWebView(WebView webView, load_finish load_finish) {
        if (MainActivity.getInternetConnect()) {
            WebSettings webSettings = webView.getSettings();
            //支持与JS交互
            webSettings.setJavaScriptEnabled(true);
            //开启local storage设置
            webSettings.setDomStorageEnabled(true);
            //缩放至屏幕的大小
            webSettings.setLoadWithOverviewMode(true);
            //将图片调整到适合webView的大小
            webSettings.setUseWideViewPort(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            // LOAD_NO_CACHE, together with clearCache in onPageFinished, means each load fetches
            // the map page from the network.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            WebView.setWebContentsDebuggingEnabled(true);

            webSettings.setMixedContentMode(0);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            mWv.addJavascriptInterface(jsInterface, "JSInterface");
            mWv.setWebChromeClient(new WebChromeClient());
            // Only a main-frame "net::ERR_ADDRESS_UNREACHABLE" error reaches the timeout view;
            // HTTP errors are logged only.
            mWv.setWebViewClient(new IgnoreSSLErrorWebViewClient(getContext()) {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    load_finish.on_finish();
                    view.clearCache(true);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    KLog.e("", "onReceivedError error " + error);

                    // Only the page itself at an unreachable address switches to the timeout
                    // view. Other errors, and failed parts such as a picture, are only logged, and
                    // the page may still work.
                    if (request.isForMainFrame() && error.getDescription().toString().contains("net::ERR_ADDRESS_UNREACHABLE")) {
                        onErrorHandle();
                    }
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    KLog.e("", "onReceivedHttpError error " + errorResponse.getReasonPhrase());
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    KLog.e("", "onReceivedSslError error " + error);
                    // An SSL error cancels that load instead of proceeding.
                    handler.cancel();
                }
            });
            // The URL is built from three settings. Night mode, OneKm "true" and English give
            // HOST/app_map?dark_mode=1&roadtype=ukm&en=1; day mode, OneKm "false" and zh_tw give
            // HOST/app_map?roadtype=section.
            String area_suffix = (Boolean.parseBoolean(spUtils.getString("OneKm", "false"))) ? "?roadtype=ukm" : "?roadtype=section";

            // The stored language defaults to "zh_tw", which adds nothing; any other language
            // appends "&en=1".
            String language_data = (LanguageHandler.getPersistedData(getActivity(), "zh_tw").equals("zh_tw"))?"":"&en=1";
            String address;
            boolean isNightMode = ((Freeway1968Application) getActivity().getApplication()).isSpfNightMode();
            if (isNightMode) {
                address = Uris.HOST_NAME() + "/app_map" + "?" + "dark_mode=1";
                // 已有查詢參數，後續參數改用 &
                area_suffix = area_suffix.replace('?', '&');
            } else {
                address = Uris.HOST_NAME() + "/app_map";
            }
            String finalAddress = address + area_suffix + language_data;
            mWv.loadUrl(finalAddress);
        }
    }

    /**
     * 換區域刷新
     *
     * @param tab tab
     */
    private void refresh(int tab, boolean need_js) {
        // Tabs 0 to 3 map to area codes "N", "W", "S" and "T" in order; tab 4 uses the user's
        // saved custom area. For example tab 2 sends javascript:setArea({"area":"S"}). The
        // underline always moves, and the JavaScript runs only when need_js is true and the device
        // is online.
        String[] way = {"N", "W", "S", "T"};
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    underlineN.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
                    underlineM.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
                    underlineS.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
                    underlineAll.setVisibility(tab == 3 ? View.VISIBLE : View.GONE);
                    underlineCustom.setVisibility(tab == 4 ? View.VISIBLE : View.GONE);
                    if (need_js) {
                        if (MainActivity.getInternetConnect()) {

                            if (viewNoInternet != null)
                                viewNoInternet.setVisibility(View.GONE);
                            setLoadTime();

                            //自訂義區域
                            ivCustomZoom.setVisibility((tab == 4) ? View.VISIBLE : View.GONE);
                            try {
                                if (tab != 4) {
                                    JSONObject areaObject = new JSONObject();
                                    areaObject.put("area", way[tab]);
                                    String text = "javascript:setArea(" + areaObject + ")";

                                    mWv.loadUrl(text);
                                } else {
                                    String area = user.getGisCustomArea();
                                    KLog.w("", "areaObject " + area);
                                    //判斷 區域是否為空
                                    if (area.equals("") && user.isGisMapVisible()) {
                                        // An unset custom area, while the map is visible, shows
                                        // the setup hint and falls back to the "T" area.
                                        dialogUtil.showNotSetupCustomMap();
                                        //預設全區開啟
                                        JSONObject areaObject = new JSONObject();
                                        areaObject.put("area", way[3]);
                                        String text = "javascript:setArea(" + areaObject + ")";
                                        KLog.v("", "JavaScriptInterface_gis loadUrl " + text);

                                        mWv.loadUrl(text);
                                    } else {
                                        // A saved custom area is applied by centering the map on
                                        // it.
                                        setMapCenter(area);
                                    }

                                }
                            } catch (JSONException | NullPointerException e) {
                                e.printStackTrace();
                            }

                        } else {
                            //無網路
                            if (viewNoInternet != null)
                                viewNoInternet.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    private void getUserLocation(String current_location) {
        int location;
        // When the custom area is the default, tab 4 always wins; otherwise WayHelper maps the
        // place name to a tab, and the result is saved as the last tab before the map moves.
        if (user.isDefaultGisCustom()) {
            location = 4;
        } else {
            location = WayHelper.getIns().getUserLocation(current_location);
        }
        user.setLast_area_tab(location);
        refresh(location, true);

    }

    private void load_language(String language) {
        // The language value is inserted without quotes, so the caller must pass a valid script
        // expression.
        String text = "javascript:setMapLanguage({lang:" + language + "})";
        KLog.e("load", text);
        mWv.loadUrl(text);
    }


    /**
     * Callback for loadWebView, run from onPageFinished.
     */
    interface load_finish {
        void on_finish();
    }

    /**
     * Presenter callback; it only swaps the heart icon.
     */
    @Override
    public void changeFavoriteState(boolean isOn) {
        if (isOn) {
            ivFavorite.setImageResource(R.mipmap.map_heart_on);
        } else {
            ivFavorite.setImageResource(R.mipmap.map_heart_off);
        }
    }

    /**
     * Updates the base context's resources to the new configuration, then clears the cached view
     * and rebuilds the layout through onCreateView, which runs lazyLoad and loads the page again.
     * Afterwards it reapplies the zoom mode and button placement to the new views.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() != null) {
            Resources resources = getActivity().getBaseContext().getResources();
            resources.updateConfiguration(newConfig, getActivity().getBaseContext().getResources().getDisplayMetrics());
        }
        view = null;
        // re-init the view
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ViewGroup viewGroup = (ViewGroup) getView();
        KLog.d("", "Configuration viewGroup:" + viewGroup);
        if (viewGroup != null) {
            viewGroup.removeAllViewsInLayout();
            View view = onCreateView(inflater, viewGroup, null);
            viewGroup.addView(view);
        }
        zoomView();
        replaceIvMapChanges();
    }

    private void zoomView() {
        // Zoom-out hides MainActivity's tabs and this fragment's area tabs, puts the traffic
        // screen into full-map mode, and swaps the zoom icon; margins are then set by
        // setMarginTop.
        boolean isZoomOut = (mZoomMode == MODE_ZOOM_OUT);
        MainActivity.getIns().showTab(!isZoomOut);
        TrafficConditionsFragment.getIns().showFullMap(isZoomOut);
        llTab.setVisibility(isZoomOut ? View.GONE : View.VISIBLE);
        mIvZoomIn.setImageResource(isZoomOut ? R.mipmap.map_zoomout : R.mipmap.map_zoomin);
        setMarginTop();
    }

    /**
     * 切換橫豎版時替換切換版型按鈕的位置
     */
    private void replaceIvMapChanges() {
        // In portrait the map-mode button sits at the bottom left; in landscape it sits left of
        // the GPS button. The margins are raw pixels, not dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.setMargins(25, 0, 8, 25);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            ivMapChanges.setLayoutParams(layoutParams);
        } else {
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_gps_back);
            ivMapChanges.setLayoutParams(layoutParams);
        }

    }

    /**
     * 切換橫豎版時替換客製化區域按鈕的位置
     */
    private void replaceIvCustomZoom() {
        // In portrait the custom-zoom button sits left of the GPS button; in landscape it sits
        // left of the map-mode button, which is itself left of the GPS button, so the three line
        // up from right to left.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.setMargins(25, 0, 8, 25);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_gps_back);
            ivCustomZoom.setLayoutParams(layoutParams);
        } else {
            layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.iv_mapChanges);
            ivCustomZoom.setLayoutParams(layoutParams);
        }
    }

    /**
     * Page callback after a drag; the drag JSON is stored as the last map state.
     */
    @Override
    public void onDragExited(String drag_exit) {
        KLog.w("", "onDragExited" + drag_exit);
        onDragExit(drag_exit);
    }

    /**
     * Page-reported errors take the same path as an unreachable page: overlay hidden, timeout view
     * shown.
     */
    @Override
    public void reportErrorMsg(String errMsg) {

        KLog.e("reportErrorMsg", errMsg);
        onErrorHandle();
    }


    /**
     * Page callback carrying zoom JSON; it is parsed into a level name and may hide the overlay.
     */
    @Override
    public void onZoomChanged(String zoomLevel) {
        KLog.v("", "onZoomChanged " + zoomLevel);
        onZoomChangedProcess(zoomLevel);
    }

    /**
     * Page callback for a tapped road segment; the JSON picks one of the road detail screens.
     */
    @Override
    public void onRoadClicked(String full_ref) {
        KLog.v("", "onRoadClicked " + full_ref);
        showRoadDetailPage(full_ref);
    }

    /**
     * Page callback for a tapped marker; the JSON's type picks the detail screen or dialog.
     */
    @Override
    public void onMarkerClicked(String markerJson) {
        KLog.v("", "onMarkerClicked " + markerJson);
        showDetailPage(markerJson);
    }

    /**
     * The order matters: the map mode is set first, then the saved filter, then the saved area
     * tab, and the loading overlay is hidden last.
     */
    @Override
    public void onMapReady() {
        KLog.v("", "onMapReady ");
        map_changes();
        getCurrentLevel(true);
        map_ready();
    }

    /**
     * Page callback after markers are placed; it only refreshes the shown load time.
     */
    @Override
    public void markerReady() {
        KLog.v("", "markerReady ");

        setLoadTime();
    }


}
