/*
 * Drives the app's home screen: it inflates and caches one layout, and on its first prepared load
 * it wires up the user, location provider, marquee and full-screen ad requests and the push token.
 * Button and grid clicks either open other activities or switch tabs through the MainActivity and
 * TrafficConditionsFragment singletons. The call flow sets a service or police flag, then
 * refreshes location into shared fields (trafficReport, lat, lng, high_id, organizationName). It
 * then shows a dialog, obtains CALL_PHONE, posts a report and dials. A 20 second CountDownTimer
 * and fade animations rotate marquee titles, while resizeUi, setHomeTheme and languageUI restyle
 * views per device size, orientation, theme and language.
 */
package com.dradario.freeguide.activities.main.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.anotherRoad.AnotherRoadActivity;
import com.dradario.freeguide.activities.main.home.customPush.CustomPushActivity;
import com.dradario.freeguide.activities.main.home.favorite.FavoriteActivity;
import com.dradario.freeguide.activities.main.home.other.OtherActivity;
import com.dradario.freeguide.activities.main.home.setting.PbsActivity;
import com.dradario.freeguide.activities.main.home.setting.PersonActivity;
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment;
import com.dradario.freeguide.activities.splash.PrivacyWebActivity;
import com.dradario.freeguide.adapter.GvCustomAdapter;
import com.dradario.freeguide.helper.CustomItemConfig;
import com.dradario.freeguide.helper.HighwayInfoProvider;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.helper.ScreenSizeHelper;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.model.PoliceData;
import com.dradario.freeguide.model.ScreenSize;
import com.dradario.freeguide.model.TrafficReport;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.pub.SharingParameters;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.DialogUtil;
import com.dradario.freeguide.utils.PbsPlayerUtil;
import com.dradario.freeguide.utils.TimeUtil;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;
import com.dradario.freeguide.utils.liors.PopDialog;
import com.dradario.freeguide.utils.old.LocationHandler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.api.ApiManager;
import common.library.api.Uris;
import common.library.response.FullADResponse;
import common.library.response.MarqueeResponse;
import common.library.response.NewsInfoResponse;
import common.library.response.interchange.Interchange;
import common.spf.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Most state lives in fields declared beside the methods that use them. Lifecycle methods, click
 * handlers and async callbacks all read and write the same fields on the main thread, except ad
 * parsing, which runs on adExecutor.
 */
public class HomeFragment extends BaseFragment {
    private final String TAG = getClass().getSimpleName();
    /**
     * Set at the end of the first full lazyLoad, so the heavy one-time setup in startPlay runs at
     * most once per fragment instance.
     */
    private boolean mHasLoadedOnce=false;
    /**
     * Becomes true only once the layout has been inflated; lazyLoad skips startPlay until then,
     * because startPlay touches bound views.
     */
    private boolean isPrepared=false;
    private DialogUtil dialogUtil;

    public HomeFragment() {
    }

    /**
     * Stores the index under "fragment_index" in the arguments Bundle; nothing in this class reads
     * that key back.
     */
    public static HomeFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("fragment_index",index);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Two request codes are handled here. 5599 comes from the FullAdActivity launched in
     * getFullAD. SharingParameters.OpenCustomPushCode is shared by the PersonActivity and
     * CustomPushActivity launches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5599) {
            if(resultCode == RESULT_OK && data != null){
                // -1 is the default when the ad screen returns no news id, so only a real id leads
                // to the news tab.
                int id = data.getIntExtra("GO_TO_NEWS", -1);
                if(id != -1){
                    change_to_new(id);
                }
            }
        }
        else if (requestCode == SharingParameters.OpenCustomPushCode) {
            if (resultCode == RESULT_OK) {
                // Any OK result from either screen that uses this request code moves the main
                // activity to tab 3.
                MainActivity.getIns().setCurrentTab(3);
            }
        }
    }
    /**
     * Cached root view, reused across onCreateView calls so state and bindings survive;
     * onConfigurationChanged nulls it to force a fresh inflate.
     */
    private View view;
    private View layCustom;
    private GridView gvCustom;
    private GvCustomAdapter gvCustomAdapter;
    private RelativeLayout rLayClassic;
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            // Inflation happens only when no cached view exists. isPrepared is raised before
            // lazyLoad so the first lazyLoad call can run startPlay.
            view = inflater.inflate(R.layout.fragment_home, container, false);
            isPrepared=true;
            ButterKnife.bind(this, view);
            lazyLoad();
        }
        // A reused view may still belong to the previous container; detaching it first avoids the
        // IllegalStateException that addView throws for a view that already has a parent.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        // Binding again after reuse keeps the @BindView fields pointing at the cached view's
        // children.
        ButterKnife.bind(this, view);

        // These three views are looked up directly rather than through ButterKnife; updateView and
        // initGvCustomAdapter rely on them being set before setUI runs.
        rLayClassic = view.findViewById(R.id.rLay_classic);
        layCustom = view.findViewById(R.id.lay_custom);
        gvCustom = layCustom.findViewById(R.id.gv_custom);

        return view;
    }

    /**
     * The adapter must exist before btnPbsState, which calls notifyDataSetChanged on it.
     */
    private void customSetting() {
        initGvCustomAdapter();
        initSwCustom();
        btnPbsState();
    }

    /**
     * SharedPreferences access ("SharePref") and the dialog helper are created here, before any
     * view work, because onResume's setHomeTheme and the switch tip dialog use them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        gaScreenName(R.string.ga_home);
        spUtilsAB = SPUtils.getInstance(context, "SharePref");
        dialogUtil = new DialogUtil(context);
    }

    /**
     * With no inflated view yet, or after the first load, this only re-applies sizes when a view
     * exists; otherwise it runs the one-time setup and marks it done.
     */
    @Override
    protected void lazyLoad() {
        if(!isPrepared||mHasLoadedOnce){
            if (view != null)
                resizeUi();
            return;
        }
        initHighwayProvider();
        startPlay();
        mHasLoadedOnce=true;
    }

    /**
     * Shutting the executor down also makes a late getFullAD response return early instead of
     * submitting work to a dead executor, which would throw RejectedExecutionException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (highwayInfoProvider != null) {
            highwayInfoProvider.disconnectGoogleAPIClient();
        }
        if (m20countdowntimer != null) {
            m20countdowntimer.cancel();
        }
        adExecutor.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Theme, layout mode, marquee colour and button images are re-applied on each resume,
        // because settings screens opened from here may have changed them.
        setUI();
        check_internet();
        if(marqueeTextview!=null){
            // A TextView with marquee ellipsizing scrolls only while selected, so selection is
            // restored on every resume.
            marqueeTextview.setSelected(true);
            setMarqueePaused();
        }
        btnPbsState();
    }

    /**
     * Toggled by a long press on the marquee; while true the marquee text is made non-focusable.
     */
    private boolean isMarqueePaused = false;

    /**
     * Resuming restores focusability and requests focus so scrolling can continue. Returning true
     * consumes the long press, so no click (and no news navigation) follows it.
     */
    private void setMarqueePaused() {
        marqueeTextview.setOnLongClickListener(v -> {
            isMarqueePaused = !isMarqueePaused;
            if (isMarqueePaused) {
                marqueeTextview.setFocusable(false);
                marqueeTextview.setFocusableInTouchMode(false);
            } else {
                marqueeTextview.setFocusableInTouchMode(true);
                marqueeTextview.setFocusable(true);
                marqueeTextview.requestFocus();
            }
            return true;
        });
    }

    /**
     * Called from onResume and onConfigurationChanged; customSetting runs first so the classic or
     * custom layout is chosen before theming.
     */
    private void setUI() {
        customSetting();
        setHomeTheme();
        setMarqueeColor();
        languageUI();
    }

    @Override
    protected void networkStateEvent(boolean isConnected) {
        super.networkStateEvent(isConnected);
        KLog.v("","ConnectEvent"+isConnected);
        // The banner is re-evaluated only when it disagrees with the new state, for example on
        // reconnect while the no-internet banner is showing.
        if( isConnected && isPageShowSlowSpeed){
            check_internet();
        }else if( !isConnected && !isPageShowSlowSpeed){
            check_internet();
        }
    }


    /**
     * One handler serves all bound buttons. Each case either opens an activity with enter and exit
     * animations or delegates to a click method shared with the custom grid.
     */
    @OnClick({R.id.btn_anotherRoad, R.id.btn_service_call, R.id.btn_instant_road, R.id.btn_freeway5,
            R.id.btn_set, R.id.btn_more, R.id.btn_police_call, R.id.btn_instantImage, R.id.btn_favorite,
            R.id.btn_speak, R.id.btn_custom_push,R.id.marquee_textview ,R.id.btn_pbs, R.id.marquee_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_anotherRoad:
               clickAnotherRoad();
                break;
            case R.id.btn_service_call:
                click1968Service();
                break;
            case R.id.btn_instant_road:
                clickInstantRoad();
                break;
            case R.id.btn_freeway5:
                clickFreeway5();
                break;
            case R.id.btn_set:
                start_intent(new Intent(mcontext, PersonActivity.class),SharingParameters.OpenCustomPushCode, R.anim.in_bottom, R.anim.fade_out);
                break;
            case R.id.btn_more:
                start_intent(new Intent(mcontext, OtherActivity.class), R.anim.in_bottom, R.anim.fade_out);
                break;
            case R.id.btn_police_call:
                clickPolice();
                break;
            case R.id.btn_favorite:
                clickFavorite();
                break;
            case R.id.btn_instantImage:
                clickInstantImage();
                break;
            case R.id.marquee_textview:
                if (marquee_list != null && marquee_list.size() > 0) {
                    // Opens the news item behind the marquee title currently shown; marquee_index
                    // is advanced by the timer in startMarquee.
                    change_to_new(marquee_list.get(marquee_index).getId());
                }
                break;
            case R.id.btn_speak:
                clickSpeak();
                break;
            case R.id.btn_pbs:
                clickPbs();
                break;
            case R.id.btn_custom_push:
                clickCustomPush();
                break;
            default:
                break;
        }
    }

    private void clickPbs() {
        gaSelectContent(R.array.ga_71);
        start_intent(new Intent(mcontext, PbsActivity.class), R.anim.in_bottom, R.anim.fade_out);
    }

    /**
     * The radio button's selected state mirrors whether the player is playing, and the grid is
     * refreshed so its items redraw with the current state.
     */
    private void btnPbsState() {
        btnPbs.setSelected(PbsPlayerUtil.INSTANCE.isPlaying());
        gvCustomAdapter.notifyDataSetChanged();
    }

    private void clickCustomPush() {
        gaSelectContent(R.array.ga_60);
        // The "bottom" mode extra is passed with OpenCustomPushCode, so an OK result switches to
        // tab 3 in onActivityResult.
        start_intent(new Intent(getActivity(), CustomPushActivity.class).putExtra(IntentExtraConstants.CUSTOM_MODE.getDes(),"bottom"),
                SharingParameters.OpenCustomPushCode,
                R.anim.in_bottom, R.anim.fade_out
        );
    }

    private void clickSpeak() {
        // Until the user has agreed to privacy terms, the privacy page (mode 2) opens instead, and
        // the analytics event is not logged.
        if (!is_agree_to_privacy())
            start_intent(new Intent(getActivity(), PrivacyWebActivity.class).putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2),
                    SharingParameters.OpenPrivacyCode,
                    R.anim.in_bottom, R.anim.fade_out
            );
        else {
            gaSelectContent(R.array.ga_8);
            MainActivity.getIns().setCurrentTab_LiveImage(true);
        }
    }

    private void clickFreeway5() {
        gaSelectContent(R.array.ga_63);
        // Order matters: the main tab switches to the road diagram, the traffic sub-tab is set to
        // 3, and then the traffic fragment singleton is asked to navigate to the road area.
        MainActivity.getIns().setCurrentTab_RoadDiagram();
        TrafficConditionsFragment.setCurrentTrafficTab(3);
        TrafficConditionsFragment.getIns().intentToRoadArea();

    }

    private void clickAnotherRoad() {
        // Does nothing when the user has no relief configuration loaded.
        if (user.getReliefConfigs() != null) {
            gaSelectContent(R.array.ga_7);
            start_intent(new Intent(mcontext, AnotherRoadActivity.class));
        }
    }

    private void clickFavorite() {
        gaSelectContent(R.array.ga_64);
        start_intent(new Intent(mcontext, FavoriteActivity.class), R.anim.in_bottom, R.anim.fade_out);
    }

    private void clickInstantImage() {
        gaSelectContent(R.array.ga_6);
        if (!is_agree_to_privacy())
            start_intent(new Intent(getActivity(), PrivacyWebActivity.class).putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2),
                    SharingParameters.OpenPrivacyCode,
                    R.anim.in_bottom, R.anim.fade_out
            );
        else {
            MainActivity.getIns().setCurrentTab_LiveImage(false);
        }
        // The traffic sub-tab is set to 2 in both branches, including when the privacy page is
        // shown instead.
        TrafficConditionsFragment.setCurrentTrafficTab(2);

    }

    private void clickInstantRoad() {
        gaSelectContent(R.array.ga_5);
        MainActivity.getIns().setCurrentTab_RoadDiagram();
        TrafficConditionsFragment.setCurrentTrafficTab(1);
    }

    private void clickPolice() {
        gaSelectContent(R.array.ga_4);
        // The flag tells start_call which number to offer; start_call clears it after use, so each
        // click triggers one dialog.
        call_police = true;
        updateHighwayProvider();
        start_call();
    }
    private void click1968Service() {
        call_service = true;
        updateHighwayProvider();
        start_call();
    }
    /**
     * Both fine and coarse location must be granted; either one alone counts as not granted.
     */
    private boolean isLocationPermissionGranted() {
        return (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Ensures the provider exists, starts updates only with permission, and takes a first traffic
     * snapshot that start_call then refreshes.
     */
    private void updateHighwayProvider() {
        initHighwayProvider();
        if (isLocationPermissionGranted()) {
            highwayInfoProvider.startLocationUpdates();
        }
        trafficReport = highwayInfoProvider.getTrafficReport();
    }

    /**
     * Created lazily and shared by the call flow and onDestroy, which disconnects it.
     */
    HighwayInfoProvider highwayInfoProvider;
    private void initHighwayProvider() {
        if (highwayInfoProvider==null){
            // Only checkLocationPermission in this callback does anything; the location and
            // highway change callbacks are intentionally empty here because the call flow reads
            // getTrafficReport on demand.
            highwayInfoProvider = new HighwayInfoProvider(getActivity(), new HighwayInfoProvider.CallbackListener() {

                @Override
                public void onHighwayInfoChange(String roadName, String location, int locationId, String coordinat, float milepost, float correctMilepost) {

                }

                @Override
                public void onLocationChanged(Location location) {

                }

                @Override
                public void onOrientationUpdate(int azimuth, String orientation) {

                }


                @Override
                public void updateTrackingInfo(int locationId, Interchange prevInterchange, Interchange nextInterchange, float exitMileageInKm, Location currentLoc) {
                }

                @Override
                public void checkLocationPermission() {
                    // The runtime prompt appears only when the user has agreed to terms,
                    // available_ask is true and the user has not denied GPS before; otherwise
                    // gps_enable is reported as 0.
                    if (user.isAgree_flag() && available_ask && !user.isDeny_gps_agree()) {
                        Dexter.withActivity(getActivity())
                                .withPermissions(
                                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                        android.Manifest.permission.ACCESS_FINE_LOCATION
                                )
                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                        // On grant, updates start and the earlier denial is
                                        // cleared. On denial, the denial is remembered so later
                                        // checks skip the prompt, and start_call re-runs, dialing
                                        // only if a call flag is still set.
                                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                            KLog.e("check", "sus");
                                            highwayInfoProvider.startLocationUpdates();
                                            gps_enable = 1;
                                            user.setDeny_gps_agree(false);
                                        } else {
                                            KLog.e("check", "fail");
                                            gps_enable = 0;
                                            user.setDeny_gps_agree(true);
                                            start_call();
                                        }
                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                        // Continues straight to the system dialog without showing
                                        // a custom rationale.
                                        permissionToken.continuePermissionRequest();

                                    }
                                })
                                .check();
                    } else {
                        gps_enable = 0;
                    }
                }
            },100);
            // The reject-location flag is set before the client connects, so it is in effect from
            // the first connection.
            highwayInfoProvider.setFlagRejectLocationRequest(true);
            highwayInfoProvider.connectGoogleAPIClient();
        }
    }

    /**
     * Holds the checkbox answer from the custom-item tip dialog; it is persisted by changeState
     * and by the tip's settings button.
     */
    boolean noTipAsk=true;
    // 撥打電話流程
    private void start_call() {
        // Location details are refreshed first so the dialog text and the report parameters built
        // later reflect the current position.
        setTrafficReportInfo();

        if (call_service) {
            call_service = false;
            callServiceNumber();
        } else if (call_police) {
            call_police = false;
            callHighwayPoliceNumber();
        }
    }

    /**
     * With location on and permission granted, fields come from the latest report; in_highway is 1
     * unless freewayId is -1. Otherwise everything resets, with high_id "0" meaning no road for
     * getCallParams and organizationName null meaning no jurisdiction.
     */
    private void setTrafficReportInfo() {
        if (LocationHandler.isLocationEnabled(mcontext) && isLocationPermissionGranted()) {
            trafficReport = highwayInfoProvider.getTrafficReport();
            lat = trafficReport.lat;
            lng = trafficReport.lng;
            gps_enable = 1;
            in_highway = (trafficReport.freewayId != -1) ? 1 : 0;
            high_id = WayHelper.getIns().getHighWayId(String.valueOf(trafficReport.freewayId));
            // The police number for this freeway, milepost and direction is used only to look up
            // the jurisdiction name shown in the dialog and sent in the report.
            String TELEPHONE_AREA_CODE = PoliceData.getPoliceCallNumber(trafficReport.freewayId, trafficReport.milepost, trafficReport.directionId);
            organizationName = PoliceData.getOrganizationName(mcontext, TELEPHONE_AREA_CODE);
        } else {
            trafficReport = new TrafficReport();
            lat = 0;
            lng = 0;
            gps_enable = 0;
            in_highway = 0;
            high_id = "0";
            organizationName=null;
        }
    }

    private void callHighwayPoliceNumber() {

        // Without a ready SIM, an information dialog with a single confirm button replaces the
        // call prompt.
        if (isTelephonyEnabled()) {
            String msgContent;
            // Without location, a fixed message is shown and organizationName is overwritten with
            // a fixed label, which then also reaches the report's jurisdiction field.
            if (!LocationHandler.isLocationEnabled(mcontext) || !isLocationPermissionGranted()) {
                msgContent = getString(R.string.ALT_CONTENT_CALL_HIGHWAY_POLICE_NO_LOCATION);
                organizationName = "撥打1968客服專線";
            } else {
                // A null organizationName means the position matched no jurisdiction; otherwise
                // the name is appended in corner brackets with a question mark.
                msgContent = organizationName == null ?
                        getString(R.string.ALT_CONTENT_CALL_HIGHWAY_POLICE_NOT_IN_AREA)
                        : getString(R.string.ALT_CONTENT_CALL_HIGHWAY_POLICE_IN_AREA) + "「" + organizationName + "」?";
            }

            PopDialog popDialog = new PopDialog(mcontext,
                    getString(R.string.ALT_TITLE_CALL_HIGHWAY_POLICE),
                    msgContent,
                    getString(R.string.btn_call),
                    getString(R.string.cancel),
                    1,
                    new PopDialog.onBtnClickListener() {
                        @Override
                        public void onSure() {
                            // Purpose 5 routes to callPolice once CALL_PHONE is available.
                            checkCallPhonePermission(5);
                        }

                        @Override
                        public void onExit() {
                        }
                    });
            popDialog.show();
        } else {
            PopDialog popDialog = new PopDialog(mcontext,
                    getString(R.string.ALT_TITLE_CALL_HIGHWAY_POLICE),
                    getString(R.string.ALT_CONTENT_CALL_HIGHWAY_POLICE_NOT_SUPPORT),
                    getString(R.string.confirm),
                    "",
                    1,
                    new PopDialog.onBtnClickListener() {
                        @Override
                        public void onSure() {
                        }

                        @Override
                        public void onExit() {
                        }
                    });
            popDialog.show();
        }

    }

    private void callServiceNumber() {
        ArrayList<String> arrayList = new ArrayList<>();
        // The phone option exists only with a ready SIM, so indexes shift: with a SIM, 0 is phone
        // and 1 is text; without one, the only item, text, sits at 0.
        if(isTelephonyEnabled()) arrayList.add(getString(R.string.contact_phone));
        arrayList.add(getString(R.string.contact_txt));

        ChoicePopDialog popDialog = new ChoicePopDialog(mcontext,
                getString(R.string.contact_mode),
                "",
                getString(R.string.confirm),
                "",
                arrayList,
                new ChoicePopDialog.onBtnClickListener() {
                    @Override
                    public void onSure(int select_item) {
                        KLog.e("gg", "" + select_item);


                        // Trace: with a SIM and item 1, or without a SIM and item 0 (size 1), the
                        // text-report screen opens; with a SIM and item 0, the phone path runs
                        // with purpose 4.
                        if (select_item  == 1 || (select_item  == 0 && arrayList.size() == 1)) {
                            Intent intent = new Intent(mcontext, TrafficReturnActivity.class);
                            start_intent(intent,R.anim.slide_right_to_left, R.anim.fade_out);
                            gaSelectContent(R.array.ga_3);
                        } else if (select_item  == 0) {
                            gaSelectContent(R.array.ga_2);
                            checkCallPhonePermission(4);
                        }
                    }

                    @Override
                    public void onExit() {

                    }
                });
        popDialog.show();
    }

    /**
     * The report is posted before dialing; the permission check before startActivity is required
     * because ACTION_CALL throws SecurityException without CALL_PHONE.
     */
    private void call1968() {
        // 紀錄撥號資料
        call_service_api();
        // 調用1968客服撥號流程
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + "1968,9"));
        if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    private void callPolice() {
        // 紀錄撥號資料
        call_police_api();
        // With location services on and permission granted, the number comes from the last
        // trafficReport. Otherwise the fixed service number is used instead.
        String number;
        if (LocationHandler.isLocationEnabled(mcontext) && isLocationPermissionGranted()) {
            // 調用警政
            number = PoliceData.getPoliceCallNumber(trafficReport.freewayId, trafficReport.milepost, trafficReport.directionId);
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + number));
            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(callIntent);
            }
        } else {
            // 無定位服務
            number = "1968,9";
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + number));
            if (ActivityCompat.checkSelfPermission(mcontext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                startActivity(callIntent);
            }

        }
    }

    private void call_police_api() {
        // The last argument tags the request, and the callback compares apiName against it so only
        // this request's response is handled; a 200 body is only logged.
        ApiManager.getIns().connectAPI(0, Uris.HOST_NAME() + "/api/sendReportPolice", getCallParams(true), (status, body, apiName) -> {
            if (apiName.equalsIgnoreCase("/sendReportPolice")) {
                if (status == 200) {
                    KLog.e("send_report", body);
                }
            }
        }, "/sendReportPolice");
    }

    private void call_service_api() {
        // Same as the police report, but getCallParams(false) adds service fields instead of
        // jurisdiction and call time.
        ApiManager.getIns().connectAPI(0, Uris.HOST_NAME() + "/api/sendReport", getCallParams(false), (status, body, apiName) -> {
            if (apiName.equalsIgnoreCase("/sendReport")) {
                if (status == 200) {
                    KLog.e("send_report", body);
                }
            }
        }, "/sendReport");

    }

    /**
     * Switches to the news tab only if the id matches one of the user's loaded news items; the id
     * is stored on the user first so the news tab can open it. An unknown id, such as one from an
     * ad for news not yet loaded, does nothing.
     */
    private void change_to_new(int id) {
        boolean is_new = false;
        for (NewsInfoResponse.NewsItem item : user.getNewsItems()) {
            if (item.getId() == id)
                is_new = true;
        }
        if (is_new) {
            user.setTmp_new_id(id);
            MainActivity.getIns().setCurrentTab(1);
        }
    }

    // purpose: 4 = 1968 客服, 5 = 警政
    private void checkCallPhonePermission(final int purpose) {
        // If already granted, dialing happens at once; otherwise Dexter asks and dials on grant.
        // Denial is silent, and any purpose other than 4 or 5 is ignored.
        if (ContextCompat.checkSelfPermission(mcontext,
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {

            if (purpose == 4) {
                call1968();
            } else if (purpose == 5) {
                callPolice();
            }


        } else {
            // Request the permission
            Dexter.withActivity(getActivity())
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            if (purpose == 4) {
                                call1968();
                            } else if (purpose == 5) {
                                callPolice();
                            }
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    private void connectAPI() {
        // The marquee starts only when the response has at least one item; an empty or failed
        // response leaves the marquee text unchanged.
        ApiManager.getIns().connectAPI(1, Uris.HOST_NAME() + "/api/getMarquee", getHttpItParams(), (status, body, apiName) -> {
            if (apiName.equalsIgnoreCase("/getMarquee")) {
                if (status == 200) {
                    MarqueeResponse marqueeResponse = gson.fromJson(body, MarqueeResponse.class);
                    if (marqueeResponse != null && marqueeResponse.getResponse() != null) {
                        marquee_list = marqueeResponse.getResponse();
                        if (marquee_list!=null && marquee_list.size()>0)
                            startMarquee();
                    }
                }
            }
        }, "/getMarquee");

        // 開始檢查廣告
        getFullAD();
    }
    
    /**
     * Three gates run before any request: the user's ad setting, then a date string compared with
     * the static guard, then the guard itself is set before the request, so other triggers on the
     * same day skip even if this request fails, unless resetFullAdDailyGuard clears it.
     */
    private void getFullAD() {
    	// 檢查使用者是否開啟廣告功能
    	if (!user.isShowAD()) {
    		KLog.d(TAG, "[AD] 使用者關閉廣告功能，不呼叫 API");
    		return;
    	}

    	// 檢查本次應用程式啟動期間當日是否已經檢查過廣告
    	String currentDate = TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMD);
    	if (currentDate.equals(sLastFullAdFetchDate)) {
    		KLog.d(TAG, "[AD] 本次啟動當日已檢查過，不重複呼叫");
    		return;
    	}

    	// 設定本次啟動的檢查日期，當日後續觸發點將跳過 API 呼叫
    	sLastFullAdFetchDate = currentDate;
    	KLog.d(TAG, "[AD] 開始呼叫全版廣告 API");
    	ApiManager.getIns().connectAPI(1, Uris.HOST_NAME() + "/api/getFullScreenAD", null, (status, body, apiName) -> {
            KLog.d(TAG, "[AD] API 回應: status=" + status + ", apiName=" + apiName);
            // After onDestroy the executor is shut down and would reject new tasks, so late
            // responses are dropped here.
            if (adExecutor.isShutdown()) {
                return;
            }
            if (apiName.equalsIgnoreCase("/getFullScreenAD") && status == 200) {
                // 將 JSON 解析和廣告過濾放到背景執行緒處理，避免阻塞主執行緒
                adExecutor.execute(() -> {
                    try {
                        KLog.d(TAG, "[AD] 開始解析 JSON: " + body);
                        FullADResponse fullADResponse = gson.fromJson(body, FullADResponse.class);
                        if (fullADResponse != null && fullADResponse.getResponse() != null) {
                            KLog.d(TAG, "[AD] API 返回廣告數量: " + fullADResponse.getResponse().size());
                            // 從 SharedPreferences 讀取已查看記錄
                            Type type = new TypeToken<ArrayList<FullADResponse.FullADItem>>() {}.getType();
                            ad_read_list = gson.fromJson(spUtilsAB.getString("ad_watched"), type);
                            if (ad_read_list == null) {
                                ad_read_list = new ArrayList<>();
                            }
                            KLog.d(TAG, "[AD] 已看過記錄數量: " + ad_read_list.size());

                            // 過濾廣告
                            final ArrayList<FullADResponse.FullADItem> filteredAds =
                                    filterAds(fullADResponse.getResponse(), ad_read_list);
                            KLog.d(TAG, "[AD] 過濾後應顯示廣告數量: " + filteredAds.size());

                            if (!filteredAds.isEmpty()) {
                                // 將顯示 UI 切回主執行緒
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        try {
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            KLog.d(TAG, "[AD] 啟動 FullAdActivity，傳遞 " + filteredAds.size() + " 則廣告");
                                            Intent intent = new Intent(getActivity(), FullAdActivity.class);
                                            intent.putParcelableArrayListExtra("AD_LIST", filteredAds);
                                            // Request code 5599 brings the ad screen's result back
                                            // to onActivityResult, which can open a news item.
                                            startActivityForResult(intent, 5599);
                                            getActivity().overridePendingTransition(R.anim.popup, R.anim.fade_out);
                                        } catch (NullPointerException e) {
                                            KLog.e(TAG, "[AD] NullPointerException: " + e);
                                        }
                                    });
                                }
                            } else {
                                KLog.d(TAG, "[AD] 沒有需要顯示的廣告");
                            }
                        } else {
                            KLog.w(TAG, "[AD] API 回應為空");
                        }
                    } catch (Exception e) {
                        KLog.e(TAG, "[AD] getFullAD error: " + e);
                        e.printStackTrace();
                    }
                });
            } else {
                KLog.w(TAG, "[AD] API 呼叫失敗或非 200 狀態");
            }
        }, "/getFullScreenAD");
    }
    
    // 已看過的廣告清單（每次從 SharePref 讀取）
    private ArrayList<FullADResponse.FullADItem> ad_read_list;
    /**
     * A single thread runs fetches one after another, so ad_read_list is never written by two
     * parse tasks at once.
     */
    private final ExecutorService adExecutor = Executors.newSingleThreadExecutor();
    // 本次 App 啟動期間已檢查 API 的日期
    private static String sLastFullAdFetchDate = null;

    /**
     * 流程未完成時重置每日廣告 API 檢查守衛
     */
    static void resetFullAdDailyGuard() {
        KLog.d("HomeFragment", "[AD] 廣告流程未完成，重置當日檢查守衛");
        sLastFullAdFetchDate = null;
    }
    
    // 過濾廣告：移除已過期、無圖片或不需再顯示的廣告
    private ArrayList<FullADResponse.FullADItem> filterAds(
            ArrayList<FullADResponse.FullADItem> apiAds,
            ArrayList<FullADResponse.FullADItem> readAds) {
        ArrayList<FullADResponse.FullADItem> result = new ArrayList<>();
        KLog.d(TAG, "[AD Filter] ========== 開始過濾廣告 ==========");

        for (int i = 0; i < apiAds.size(); i++) {
            FullADResponse.FullADItem apiAd = apiAds.get(i);
            KLog.d(TAG, "[AD Filter] 廣告 " + (i + 1) + "/" + apiAds.size() + ": "
                + "ID=" + apiAd.getId() + ", 標題=" + apiAd.getTitle());

            // 1. 檢查廣告是否已過期
            if (apiAd.isExpired()) {
                KLog.d(TAG, "[AD Filter] → ❌ 已過期 (end_date=" + apiAd.getPublish_end_date() + ")");
                continue;
            }
            KLog.d(TAG, "[AD Filter] → ✅ 未過期");

            // 2. 檢查是否有圖片
            String imageUrl = apiAd.getMedia_tw();
            if (imageUrl == null || imageUrl.isEmpty()) {
                KLog.d(TAG, "[AD Filter] → ❌ 無圖片");
                continue;
            }
            KLog.d(TAG, "[AD Filter] → ✅ 有圖片: " + imageUrl);

            // 3. 檢查是否已看過（精確對比）
            boolean isWatched = isAdWatched(apiAd, readAds);
            KLog.d(TAG, "[AD Filter] → 是否已看過: " + (isWatched ? "是" : "否"));

            // 4. 根據發布頻率決定是否顯示
            KLog.d(TAG, "[AD Filter] → 發布頻率: " + apiAd.getPublish_frequency());
            KLog.d(TAG, "[AD Filter] → 發布週期: " + apiAd.getPublish_cycle());

            boolean shouldShow = apiAd.shouldShow(isWatched);
            KLog.d(TAG, "[AD Filter] → shouldShow 判斷結果: " + (shouldShow ? "✅ 應顯示" : "❌ 不顯示"));

            if (shouldShow) {
                result.add(apiAd);
                KLog.d(TAG, "[AD Filter] → ✅✅✅ 加入顯示列表");
            }
            KLog.d(TAG, "[AD Filter] ----------");
        }

        KLog.d(TAG, "[AD Filter] ========== 過濾完成，共 " + result.size() + " 則廣告應顯示 ==========");
        return result;
    }

    
    // 檢查廣告是否已看過（精確對比）
    private boolean isAdWatched(FullADResponse.FullADItem apiAd, ArrayList<FullADResponse.FullADItem> readAds) {
        if (readAds == null || readAds.isEmpty()) {
            return false;
        }
        for (FullADResponse.FullADItem readAd : readAds) {
            if (readAd.getId() == apiAd.getId() &&
                readAd.getPublish_start_date().equals(apiAd.getPublish_start_date())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Assigned in startPlay; getCallParams uses it to split high_id into a freeway or expressway
     * id.
     */
    private WayHelper wayHelper;
    /**
     * Builds the report body from fields set by setTrafficReportInfo. Trace: high_id "0" sends
     * both ids as empty strings; a highway id such as "1" sends freewayid "1" and expresswayid
     * "0"; any other id goes into expresswayid.
     */
    private Map<String, Object> getCallParams(boolean is_get_ip) {
        Map<String, Object> map = new HashMap<>();
        map.put("position", gps_enable);
        map.put("inside", in_highway);
        map.put("longitude", lng);
        map.put("latitude", lat);
        if (!high_id.equals("0")) {
            if (wayHelper.isHighWay(high_id)) {
                map.put("freewayid", high_id);
                map.put("expresswayid", "0");
            } else {
                map.put("freewayid", "0");
                map.put("expresswayid", high_id);
            }
        } else {
            map.put("freewayid", "");
            map.put("expresswayid", "");
        }
        map.put("milepost", trafficReport.milepost);
        map.put("directionid", trafficReport.directionId);

        // true is the police report, which adds a jurisdiction suffixed with "(Android)" (or a
        // fixed fallback when no name is known) and a timestamp; false is the service report,
        // which adds call type and narrative fields.
        if (is_get_ip) {
            if (organizationName != null) {
                map.put("jurisdiction", organizationName + "(Android)");
            } else {
                map.put("jurisdiction", "110報案專線 (Android)");
            }
            map.put("call_time", TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMDHms));
        } else {
            map.put("send_type", "call");
            map.put("narrative", "''");
        }

        // Name, phone and car are included only when the user has agreed to the terms.
        if (user.isAgree_flag()) {
            map.put("name", user.getName());
            map.put("phone", user.getPhone());
            map.put("car", user.getCar());
        }
        return map;
    }

    private Map<String, Object> getHttpItParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("action", "marquee");
        map.put("mobile", true);
        return map;
    }

    /**
     * Index into marquee_list of the title being shown; it is advanced and wrapped in
     * startMarquee's timer callback.
     */
    private int marquee_index = 0;
    private CountDownTimer m20countdowntimer;
    /**
     * start fires when a fade begins and finish when it ends; startMarquee uses them to swap text
     * and chain the next cycle.
     */
    interface Animation_Listener {
        void start();

        void finish();
    }
    /**
     * Only SIM_STATE_READY counts, so an absent or locked SIM returns false, as does a missing
     * telephony service.
     */
    private boolean isTelephonyEnabled() {
        TelephonyManager telephonyManager = (TelephonyManager) mcontext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
    /**
     * Fades the marquee out (alpha 1 to 0) or in (0 to 1) over 1200 ms; fillAfter keeps the final
     * alpha so faded text stays hidden until the next fade-in. Without a marquee view the
     * animation never starts, so neither listener callback fires and the chain stops.
     */
    private void playAnimation(boolean isHide, final Animation_Listener animation_listener) {
        Animation transAnim;
        if (isHide) {
            transAnim = new AlphaAnimation(1f, 0f);
        } else {
            transAnim = new AlphaAnimation(0f, 1f);
        }
        transAnim.setDuration(1200);
        transAnim.setFillAfter(true);
        transAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        transAnim.setRepeatCount(0);
        transAnim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {
                animation_listener.start();
            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                animation_listener.finish();
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });
        if (marqueeTextview != null) {
            marqueeTextview.startAnimation(transAnim);
        }
    }

    private ArrayList<MarqueeResponse.MarqueeItem> marquee_list;
    /**
     * Mirrors the no-internet banner: true while the banner is visible.
     */
    private boolean isPageShowSlowSpeed =false;
    /**
     * Sizes come from screen pixels scaled by reference design dimensions. For example, on a 1200
     * px wide portrait tablet, homeBackground2's height is 1200*1285/1440 = 1070 and btnSet is
     * 1200*141/1920 = 88 px square.
     */
    private void resizeUi() {
        screenSize = ScreenSizeHelper.getScreenSize(mcontext);
        // Four layouts are handled: tablet or phone, each in portrait or landscape.
        if (isTablet()) {
            if (isPortrait()) {
                // 直式
                // 首頁背景下面部分 1440 → 1285
                homeBackground2.getLayoutParams().height = (int) screenSize.getWidth() * 1285 / 1440;
                // 首頁新聞設定 1920 → 141
                btnSet.getLayoutParams().width = (int) screenSize.getWidth() * 141 / 1920;
                // 首頁新聞更多 1920 → 141
                btnMore.getLayoutParams().width = (int) screenSize.getWidth() * 141 / 1920;
                btnSet.getLayoutParams().height = (int) screenSize.getWidth() * 141 / 1920;
                btnMore.getLayoutParams().height = (int) screenSize.getWidth() * 141 / 1920;
                // 首頁新聞按鈕框 1200 → 330
                homeLeftBtnsLayout.getLayoutParams().width = (int) screenSize.getWidth() * 330 / 1200;
                // 首頁新聞設定 x 1200 → 31, y 1920 → 290
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(((int) screenSize.getWidth() * 31 / 1200), (screenSize.getHeight() * (536 - 246) / 1920), 0, 0);
                homeSetMoreLayout.setLayoutParams(params);
                //首頁左邊按鈕框 位置 x 向左 一點，y 向下 一點
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                param.setMargins((int) ScreenSizeHelper.convertDpToPixel(18f, mcontext), (int) ScreenSizeHelper.convertDpToPixel(99f, mcontext), 0, 0);
                homeLeftBtnsLayout.setLayoutParams(param);
                //首頁 自訂推播 pad
                RelativeLayout.LayoutParams customPush = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                customPush.setMargins(0, (screenSize.getHeight() * (954 - 426) / 1920), 0, 0);
                btnSpeak.setLayoutParams(customPush);
                btnSpeak.getLayoutParams().width = (int) screenSize.getWidth() * (746 - 436) / 1200;

                RelativeLayout.LayoutParams speak = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                speak.addRule(RelativeLayout.BELOW, R.id.btn_speak);
                btnCustomPush.setLayoutParams(speak);
                btnCustomPush.getLayoutParams().width = (int) screenSize.getWidth() * (746 - 436) / 1200;

                RelativeLayout.LayoutParams pbs = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pbs.addRule(RelativeLayout.BELOW, R.id.btn_custom_push);
                btnPbs.setLayoutParams(pbs);
                btnPbs.getLayoutParams().width = (int) screenSize.getWidth() * (746 - 436) / 1200;

                btnServiceCall.getLayoutParams().height = screenSize.getHeight() * (342 - 149) / 1920;
                btnPoliceCall.getLayoutParams().height = screenSize.getHeight() * (342 - 149) / 1920;
                btnInstantRoad.getLayoutParams().height = screenSize.getHeight() * (545 - 352) / 1920;
                // Both instant and alternate-road containers use width*(880-600)/600; for a 1200
                // px width that is 560 px.
                rLayInstant.getLayoutParams().width = (int) screenSize.getWidth()*(880 - 600) / 600;
                imgInvisibleBgInstant.getLayoutParams().height = screenSize.getHeight() * (588 - 345) / 1920;
                btnInstantImage.getLayoutParams().height = screenSize.getHeight() * (785 - 592) / 1920;
                btnFavorite.getLayoutParams().height = screenSize.getHeight() * (542 - 392) / 1920;
                rLayAnotherRoad.getLayoutParams().width = (int) screenSize.getWidth()*(880 - 600) / 600;
                imgInvisibleBg.getLayoutParams().height = screenSize.getHeight() * (588 - 345) / 1920;
                btnAnotherRoad.getLayoutParams().height = screenSize.getHeight() * (545 - 352) / 1920;
                btnFreeway5.getLayoutParams().height = screenSize.getHeight() * (542 - 392) / 1920;
            } else {
                // Tablet landscape sizes every button from screen height; for a 1200 px height,
                // the call buttons become 150 px tall (75/600) and 380 px wide (190/600).
                homeBackground1.getLayoutParams().height = screenSize.getHeight() / 3 * 2;
                homeLeftBtnsLayout.getLayoutParams().width = (int) screenSize.getWidth() / 640 * (68 + 40);
                homeBackground2.getLayoutParams().height=screenSize.getHeight() * 6 / 7;

                btnServiceCall.getLayoutParams().height=screenSize.getHeight() * 75 / 600;
                btnPoliceCall.getLayoutParams().height=screenSize.getHeight() * 75 / 600;
                btnInstantRoad.getLayoutParams().height=screenSize.getHeight() * 105 / 600;
                imgInvisibleBgInstant.getLayoutParams().height=screenSize.getHeight() * 90 / 600;
                btnInstantImage.getLayoutParams().height=screenSize.getHeight() * 75 / 600;
                btnFavorite.getLayoutParams().height=screenSize.getHeight() * 67 / 600;
                imgInvisibleBg.getLayoutParams().height=screenSize.getHeight() * 90 / 600;
                btnAnotherRoad.getLayoutParams().height=screenSize.getHeight() * 75 / 600;
                btnFreeway5.getLayoutParams().height=screenSize.getHeight() * 67 / 600;
                btnCustomPush.getLayoutParams().height=screenSize.getHeight() * 75 / 600;
                btnPbs.getLayoutParams().height=screenSize.getHeight() * 75 / 600;
                btnSpeak.getLayoutParams().height=screenSize.getHeight() * 75 / 600;
                btnSet.getLayoutParams().height=screenSize.getHeight() * 75 / 600;
                btnMore.getLayoutParams().height=screenSize.getHeight() * 75 / 600;

                //左邊按鈕
                btnServiceCall.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
                btnPoliceCall.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
                btnInstantRoad.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
                imgInvisibleBgInstant.getLayoutParams().width=screenSize.getHeight() * 230 / 600;
                btnInstantImage.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
                btnFavorite.getLayoutParams().width=screenSize.getHeight() * 67 / 600;
                imgInvisibleBg.getLayoutParams().width=screenSize.getHeight() * 230 / 600;
                btnAnotherRoad.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
                btnFreeway5.getLayoutParams().width=screenSize.getHeight() * 67 / 600;
                btnCustomPush.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
                btnPbs.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
                btnSpeak.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
                btnSet.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
                btnMore.getLayoutParams().width=screenSize.getHeight() * 190 / 600;
            }
        } else {
            if (isPortrait()) {
                // 直式

                // 首頁背景上面部分 640 → 546
                homeBackground1.getLayoutParams().height = screenSize.getHeight() / 640 * 546;
                // 首頁背景下面部分 540 → 482
                homeBackground2.getLayoutParams().height = (int) screenSize.getWidth() / 540 * 482;
                // 首頁新聞按鈕框 360 → 108
                homeLeftBtnsLayout.getLayoutParams().width = (int) screenSize.getWidth() / 360 * (42 + 66);

                btnSpeak.getLayoutParams().width = (int) screenSize.getWidth() / 360*(42 + 66);
                btnSpeak.getLayoutParams().height = screenSize.getHeight() * 75 / 640;

                btnCustomPush.getLayoutParams().width = (int) screenSize.getWidth() / 360*(42 + 66);
                btnCustomPush.getLayoutParams().height = screenSize.getHeight() * 75 / 640;

                btnPbs.getLayoutParams().width = (int) screenSize.getWidth() / 360*(42 + 66);
                btnPbs.getLayoutParams().height = screenSize.getHeight() * 75 / 640;
                // 首頁新聞設定 360 → 40
                btnSet.getLayoutParams().width = (int) screenSize.getWidth() * 40 / 360;
                // 首頁新聞更多 360 → 40
                btnMore.getLayoutParams().width = (int) screenSize.getWidth() * 40 / 360;
                btnSet.getLayoutParams().height = (int) screenSize.getWidth() * 40 / 360;
                btnMore.getLayoutParams().height = (int) screenSize.getWidth() * 40 / 360;
                // 首頁設定位置 y 640 → 87
                double screen_x = 8.1,screen_y = 357;

                int diff_x=0;
                if(screenSize.getHeight()<1800){
                    diff_x = 5;
                    screen_x=10.1;
                    screen_y = 300;
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Trace for a 720 x 1280 screen, which takes the under-1800 branch: left margin
                // (int)(720*10.1/360) = 20, top margin 1280*87/640 = 174.
                params.setMargins((int) (screenSize.getWidth() * screen_x / 360), (screenSize.getHeight() * (224 - 137) / 640), 0, 0);
                homeSetMoreLayout.setLayoutParams(params);

                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Same 720 x 1280 screen: left (int)(720/20f) - 5 = 31, top (int)(1280*300/2114) =
                // 181.
                param.setMargins((int) (screenSize.getWidth()/ 20f) - diff_x, (int) (screenSize.getHeight()*screen_y / 2114), 0, 0);
                // 首頁新聞按鈕框 位置
                homeLeftBtnsLayout.setLayoutParams(param);

                // 首頁 自訂推播 pad
                RelativeLayout.LayoutParams customPush = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                customPush.setMargins(0, (screenSize.getHeight() * (404 - 225) / 640), 0, 0);
                btnSpeak.setLayoutParams(customPush);

                RelativeLayout.LayoutParams speak = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Chaining BELOW rules stacks the speak, custom-push and radio buttons vertically,
                // which is why each gets fresh RelativeLayout params.
                speak.addRule(RelativeLayout.BELOW, R.id.btn_speak);
                btnCustomPush.setLayoutParams(speak);

                RelativeLayout.LayoutParams pbs = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pbs.addRule(RelativeLayout.BELOW, R.id.btn_custom_push);
                pbs.setMargins(-10, 0, 0,0);
                btnPbs.setLayoutParams(pbs);

                RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                backgroundParams.setMargins(0, 0, 0,0);
                homeBackground1.setLayoutParams(backgroundParams);

            } else {
                // 橫式
                homeBackground1.getLayoutParams().height = screenSize.getHeight() / 3 * 2;
                // 首頁新聞按鈕框 640 → 108
                homeLeftBtnsLayout.getLayoutParams().width = (int) screenSize.getWidth() / 640 * (68 + 40);
                homeBackground2.getLayoutParams().height=screenSize.getHeight() * 6 / 7;
            }
        }
    }

    /**
     * Paired with lastTheme to tell whether the background must be reloaded.
     */
    private boolean lastIsPortrait = true;

    private void setHomeTheme() {
        // Theme 1 is the default when none is stored.
        int themeIndex = spUtilsAB.getInt("home_theme", 1);
        boolean isPortrait = isPortrait();

        // 如果主題和方向都沒變，直接返回（避免重複 decode bitmap）
        if (themeIndex == lastTheme && isPortrait == lastIsPortrait) {
            return;
        }

        lastTheme = themeIndex;
        lastIsPortrait = isPortrait;

        // Themes above 13 are solid colours: theme 15 uses theme_colors[1]. The background images
        // are cleared first so the colour is not covered.
        if (themeIndex > 13) {
            String[] theme_colors = getResources().getStringArray(R.array.theme_colors);

            // 設置顏色前需要清除背景圖片
            homeBackground3.setImageDrawable(null);
            homeBackground2.setImageDrawable(null);
            homeBackground3.setBackgroundColor(Color.parseColor(theme_colors[themeIndex - 14]));
        } else {
            TypedArray ta3, ta2;
            if (isTablet()) {
                if (isPortrait) {
                    ta3 = getResources().obtainTypedArray(R.array.bg3_pad);
                    ta2 = getResources().obtainTypedArray(R.array.bg2_pad);
                } else {
                    ta3 = getResources().obtainTypedArray(R.array.bg3_hor_pad);
                    ta2 = getResources().obtainTypedArray(R.array.bg2_hor_pad);
                }
            } else {
                if (isPortrait) {
                    ta3 = getResources().obtainTypedArray(R.array.bg3);
                    ta2 = getResources().obtainTypedArray(R.array.bg2);
                } else {
                    ta3 = getResources().obtainTypedArray(R.array.bg3_hor);
                    ta2 = getResources().obtainTypedArray(R.array.bg2_hor);
                }
            }

            // Image themes index a typed array chosen by device and orientation; an index missing
            // from the array falls back to the default backgrounds, and both arrays are recycled
            // once read.
            int resId3 = ta3.getResourceId(themeIndex, R.mipmap.bg_index_3);
            int resId2 = ta2.getResourceId(themeIndex, R.mipmap.bg_index_2);

            homeBackground3.setImageResource(resId3);
            homeBackground2.setImageResource(resId2);

            ta3.recycle();
            ta2.recycle();
        }
    }

    private void setMarqueeColor() {
        int themeIndex = spUtilsAB.getInt("home_theme", 1);
        // Themes 6 and 7 use a light marquee colour; every other theme uses the standard marquee
        // colour.
        marqueeTextview.setTextColor(getResources().getColor(themeIndex == 6 || themeIndex == 7 ? R.color.white_dark : R.color.fragment_home_marquee_txt));
    }

    /**
     * -999 matches no real theme, so the first setHomeTheme call always applies one;
     * onConfigurationChanged resets it to force a reload.
     */
    private int lastTheme = -999;

    /**
     * Each call fades the current title in and (re)starts a 20 second timer. When the timer
     * finishes, the text fades out, the index advances (for example, with three items, index 2
     * wraps to 0) and this method runs again, forming an endless cycle.
     */
    private void startMarquee() {
        if (m20countdowntimer != null) {
            // cancel followed by start restarts the full 20 seconds instead of continuing the old
            // countdown.
            m20countdowntimer.cancel();
            m20countdowntimer.start();
        } else {
            // Ticks every second, but only onFinish does any work.
            m20countdowntimer = new CountDownTimer(20000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    playAnimation(true, new Animation_Listener() {
                        @Override
                        public void start() {
                        }

                        @Override
                        public void finish() {
                            if(marquee_list!=null && marquee_index >= marquee_list.size()-1){
                                marquee_index=0;
                                startMarquee();
                            }else{
                                marquee_index++;
                                startMarquee();
                            }
                        }
                    });
                }
            };
            m20countdowntimer.start();
        }

        playAnimation(false, new Animation_Listener() {
            @Override
            public void start() {
                // Text is set when the fade-in begins, so the new title appears as it becomes
                // visible; an empty list or null item leaves the old text.
                if (marquee_list == null || marquee_list.isEmpty()) {
                    return;
                }

                MarqueeResponse.MarqueeItem marqueeItem = marquee_list.get(marquee_index);
                if (marqueeItem == null) {
                    return;
                }
                // The same title is repeated nine times with spaces, so the scrolling marquee
                // shows a long continuous run of the one title.
                marqueeTextview.setText(marqueeItem.getMarquee_title_tw() + " " +
                        marqueeItem.getMarquee_title_tw() + " " +
                        marqueeItem.getMarquee_title_tw() + " " +
                        marqueeItem.getMarquee_title_tw() + " " +
                        marqueeItem.getMarquee_title_tw() + " " +
                        marqueeItem.getMarquee_title_tw() + " " +
                        marqueeItem.getMarquee_title_tw() + " " +
                        marqueeItem.getMarquee_title_tw() + " " +
                        marqueeItem.getMarquee_title_tw());
            }

            @Override
            public void finish() {

            }
        });

    }

    /**
     * Runs once per instance through lazyLoad. The user, context and Gson must be set before
     * resizeUi, check_internet and connectAPI, which read them.
     */
    private void startPlay() {

        // mcontext is assigned inside the call argument here; many methods depend on it from this
        // point on.
        user = User.getsInstance(mcontext = getActivity());
        wayHelper = WayHelper.getIns();
        gson = new Gson();

        resizeUi();
        check_internet();
        connectAPI();

        setFCMToken();

    }

    private void setFCMToken() {
        // A token is requested only when none is stored; on failure it stays unset and the warning
        // is logged.
        if (user.getNoti_token() == null || user.getNoti_token().isEmpty()) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (!task.isSuccessful()) {
                                Log.w("FCM", "Fetching FCM registration token failed", task.getException());
                                return;
                            }

                            // Get new FCM registration token
                            String token = task.getResult();

                            user.setNoti_token(token);
                            Log.d("FCM", "New Token received");
                        }
                    });
        }
    }

    private void languageUI() {
        String local = LanguageHandler.getPersistedData(getActivity(), "zh_tw");
        // Only non-"zh_tw" locales swap images; for "zh_tw" the layout's own images stay.
        if (!local.equals("zh_tw")) {
            TypedArray ta4;
            if (isPortrait()) {
                if (isTablet())
                    ta4 = getResources().obtainTypedArray(R.array.main_btn_pad_en);
                else
                    ta4 = getResources().obtainTypedArray(R.array.main_btn_en);
                // Portrait arrays keep the radio button at index 7, while landscape arrays use 7,
                // 8 and 9 for settings, more and radio; indexes 0 to 6 hold the same buttons in
                // both.
                btnPbs.setImageResource(ta4.getResourceId(7, R.drawable.selector_btn_pbs_en));
            }
            else {
                if (isTablet())
                    ta4 = getResources().obtainTypedArray(R.array.main_btn_hor_pad_en);
                else
                    ta4 = getResources().obtainTypedArray(R.array.main_btn_hor_en);
                btnSet.setImageResource(ta4.getResourceId(7, R.mipmap.main_btn_8_hor_en));
                btnMore.setImageResource(ta4.getResourceId(8, R.mipmap.main_btn_9_hor_en));
                btnPbs.setImageResource(ta4.getResourceId(9, R.drawable.selector_btn_pbs_hor_en));
            }

            btnServiceCall.setImageResource(ta4.getResourceId(0, R.mipmap.main_btn_1_en));
            btnPoliceCall.setImageResource(ta4.getResourceId(1, R.mipmap.main_btn_2_en));
            btnInstantRoad.setImageResource(ta4.getResourceId(2, R.mipmap.main_btn_3_en));
            btnInstantImage.setImageResource(ta4.getResourceId(3, R.mipmap.main_btn_4_en));
            btnAnotherRoad.setImageResource(ta4.getResourceId(4, R.mipmap.main_btn_5_en));
            btnSpeak.setImageResource(ta4.getResourceId(5, R.mipmap.main_btn_6_en));
            btnCustomPush.setImageResource(ta4.getResourceId(6, R.mipmap.main_btn_7_en));
        }
    }

    private void check_internet() {
        // May run before views are bound (from networkStateEvent or onVisible), hence the null
        // guard.
        if(txtNoInternet == null) return;
        if (!MainActivity.getInternetConnect()) {
            txtNoInternet.setVisibility(View.VISIBLE);
            isPageShowSlowSpeed =true;
        } else
        {
            txtNoInternet.setVisibility(View.GONE);
            isPageShowSlowSpeed =false;
        }
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        check_internet();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Rebuilds the screen for the new orientation. Nulling view makes onCreateView inflate afresh;
     * that inflate's lazyLoad only resizes, since setup already ran. The new view is then placed
     * inside the fragment's existing root, which is why the root's old children are cleared first.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getActivity() != null) {
            getActivity().getBaseContext().getResources().updateConfiguration(newConfig, getActivity().getBaseContext().getResources().getDisplayMetrics());
        }
        // Forces setHomeTheme to reload backgrounds for the new orientation even if the theme is
        // unchanged.
        lastTheme = -999;
        // 重新建立畫面以套用新的方向設定
        view = null;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ViewGroup viewGroup = (ViewGroup) getView();
        KLog.d("", "Configuration viewGroup :" + viewGroup);
        if (viewGroup != null) {
            viewGroup.removeAllViewsInLayout();
            viewGroup.addView(onCreateView(inflater, viewGroup, null));
        }
        resizeUi();
        setUI();
        if (marqueeTextview != null) {
            marqueeTextview.setSelected(true);
            // The marquee timer is restarted for the new views, which also fades the current title
            // in.
            startMarquee();
        }
    }

    private ScreenSize screenSize;

    private Context mcontext;
    private User user;
    private Gson gson;

    /**
     * Sent as "position" in reports: 1 when location was usable, 0 otherwise.
     */
    private int gps_enable;
    private boolean call_service = false, call_police = false;
    private TrafficReport trafficReport = new TrafficReport();
    private double lat = 0, lng = 0;
    /**
     * Sent as "inside": 1 when the last report placed the device on a freeway.
     */
    private int in_highway;
    /**
     * high_id "0" means no road; organizationName null means no jurisdiction was found.
     */
    private String high_id = "0",organizationName="";
    /**
     * Must be true for checkLocationPermission to show the runtime location prompt.
     */
    private boolean available_ask = false;

    /**
     * Preference file holding "home_theme" and "ad_watched", among other keys.
     */
    private SPUtils spUtilsAB;

    /* Views */
    @BindView(R.id.home_background1)
    ImageView homeBackground1;

    @BindView(R.id.home_background2)
    ImageView homeBackground2;
    @BindView(R.id.home_background3)
    ImageView homeBackground3;

    @BindView(R.id.btn_service_call)
    ImageView btnServiceCall;

    @BindView(R.id.btn_police_call)
    ImageView btnPoliceCall;

    @BindView(R.id.btn_instantImage)
    ImageView btnInstantImage;

    @BindView(R.id.btn_anotherRoad)
    ImageView btnAnotherRoad;

    @BindView(R.id.rLay_another_road)
    RelativeLayout rLayAnotherRoad;

    @BindView(R.id.img_invisible_bg)
    ImageView imgInvisibleBg;

    @BindView(R.id.btn_set)
    ImageView btnSet;

    @BindView(R.id.btn_more)
    ImageView btnMore;

    @BindView(R.id.btn_favorite)
    ImageView btnFavorite;

    @BindView(R.id.btn_instant_road)
    ImageView btnInstantRoad;

    @BindView(R.id.rLay_instant)
    RelativeLayout rLayInstant;

    @BindView(R.id.img_invisible_bg_instant)
    ImageView imgInvisibleBgInstant;

    @BindView(R.id.btn_freeway5)
    ImageView btnFreeway5;

    // 自定推播
    @BindView(R.id.btn_custom_push)
    ImageView btnCustomPush;
    // 警廣
    @BindView(R.id.btn_pbs)
    ImageView btnPbs;
    @BindView(R.id.btn_speak)
    ImageView btnSpeak;

    @BindView(R.id.marquee_textview)
    TextView marqueeTextview;

    @BindView(R.id.home_left_btns_layout)
    RelativeLayout homeLeftBtnsLayout;
    @BindView(R.id.home_set_more_layout)
    LinearLayout homeSetMoreLayout;
    //無網路
    @BindView(R.id.txt_no_internet)
    TextView txtNoInternet;

    Unbinder unbinder;

    /**
     * The switch's previous checked state; it decides whether a change leaves the classic layout.
     */
    private boolean beforeSwState = false;
    @BindView(R.id.sw_custom)
    SwitchCompat swCustom;
    /**
     * The switch mirrors the stored classic state and the layout is updated to match. Leaving
     * classic mode goes through showCustomItemTip; entering it saves and applies immediately.
     */
    private void initSwCustom() {
        boolean classicState = CustomItemConfig.INSTANCE.isClassicState(requireContext());
        swCustom.setChecked(classicState);
        beforeSwState = swCustom.isChecked();
        updateView(classicState);
        swCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (beforeSwState) {
                    showCustomItemTip(isChecked);
                } else {
                    CustomItemConfig.INSTANCE.setIsClassicState(requireContext(), isChecked);
                    updateView(isChecked);
                }
                beforeSwState = isChecked;
            }
        });
    }

    /**
     * When tips are enabled, the dialog's three callbacks record the checkbox answer, save it and
     * open PersonActivity without changing layout, or apply the new state; with tips disabled the
     * state applies at once.
     */
    private void showCustomItemTip(boolean b) {
        if (!CustomItemConfig.INSTANCE.isNoShowingTips(requireContext())) {
            noTipAsk = true;
            dialogUtil.showCustomItemTip((v, a) -> {
                noTipAsk = a;
            },(v, a) -> {
                CustomItemConfig.INSTANCE.setNoShowingTips(requireContext(), noTipAsk);
                start_intent(new Intent(mcontext, PersonActivity.class),SharingParameters.OpenCustomPushCode, R.anim.in_bottom, R.anim.fade_out);
            } ,(v, a) -> changeState(b));
        } else {
            changeState(b);
        }
    }

    private void changeState(boolean b) {
        // A detached fragment would make requireContext throw, so the change is dropped instead.
        if (null == getActivity()) return;
        CustomItemConfig.INSTANCE.setNoShowingTips(requireContext(), noTipAsk);
        CustomItemConfig.INSTANCE.setIsClassicState(requireContext(), b);
        updateView(b);
    }

    /**
     * true shows the classic button layout and hides the custom grid; false does the reverse.
     */
    private void updateView(boolean b) {
        rLayClassic.setVisibility(b ? View.VISIBLE : View.GONE);
        layCustom.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Grid items are label strings from CustomItemConfig, recreated on each resume. A click
     * dispatches on the label to the same handlers as the classic buttons; an unrecognised label
     * does nothing.
     */
    private void initGvCustomAdapter() {
        final ArrayList<String> selected = CustomItemConfig.INSTANCE.getSelected(requireContext());
        gvCustomAdapter = new GvCustomAdapter(requireActivity(), selected);
        gvCustom.setAdapter(gvCustomAdapter);
        gvCustom.setOnItemClickListener((parent, view, position, id) -> {
            String item = selected.get(position);
            switch (item) {
                case "路況播報":
                    clickSpeak();
                    break;
                case "1968客服":
                    click1968Service();
                    break;
                case "警政報案":
                    clickPolice();
                    break;
                case "我的最愛":
                    clickFavorite();
                    break;
                case "國五路況":
                    clickFreeway5();
                    break;
                case "即時影像":
                    clickInstantImage();
                    break;
                case "替代道路":
                    clickAnotherRoad();
                    break;
                case "警廣電臺":
                    clickPbs();
                    break;
                case "自訂推播":
                    clickCustomPush();
                    break;
                case "即時路況":
                    clickInstantRoad();
                    break;
                case "個人化設定":
                    start_intent(new Intent(mcontext, PersonActivity.class),SharingParameters.OpenCustomPushCode, R.anim.in_bottom, R.anim.fade_out);
                    break;
                case "其他資訊":
                    start_intent(new Intent(mcontext, OtherActivity.class), R.anim.in_bottom, R.anim.fade_out);
                    break;
                default:
                    break;
            }
        });
    }
}
