/*
 * Base fragment that gives subclasses shared helpers for dialogs, activity launches, analytics and
 * a one-shot "distance to the nearest road point" lookup. EventBus registration is tied to the
 * resume/pause window, so ConnectEvent messages reach networkStateEvent only while the fragment is
 * resumed. Dialogs are held in fields, built on first use and then re-shown, so repeat calls reuse
 * one instance. The distance lookup is asynchronous: getUserHowFarWay stores the callback,
 * loadStaticKm100Data parses the asset once, the location permission check starts a single fix,
 * and check_close_freeway picks the nearest point within 25000 and passes its distance to the
 * callback.
 */
package com.dradario.freeguide.superClass;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.application.Freeway1968Application;
import com.dradario.freeguide.event.BaseClickEvent;
import com.dradario.freeguide.event.CctvClick;
import com.dradario.freeguide.event.ConnectEvent;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.helper.storage.FileReadHelper;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.utils.DialogUtil;
import com.dradario.freeguide.utils.liors.PopDialog;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.response.staticdata.Km100Response;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.util.Iterator;
import java.util.Objects;

import me.grantland.widget.AutofitHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {
    private final String TAG = getClass().getName();
    /**
     * Same value as the platform's Activity.RESULT_OK.
     */
    public int RESULT_OK = -1;

    //用於追蹤是否用戶viewpager的fragment看見
    protected boolean isVisible;
    /**
     * Both tracking dialogs capture the onClick passed on their first build; later calls re-show
     * that instance and ignore any new callback.
     */
    private MaterialDialog exitTrackingDialog;
    private MaterialDialog cannotOpenTrackingDialog;
    /**
     * Shared by showConfirmLoginDialog and showDialog: whichever builds it first fixes its title
     * and buttons, and later calls from either method only replace the content text.
     */
    private MaterialDialog materialDialog;
    private MaterialDialog noNetWorkDialog;
    private MaterialDialog materialProgressDialog;
    private MaterialDialog internetFailedDialog;
    protected DialogUtil dialogUtil;

    private Freeway1968Application freeway1968Application;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dialogUtil = new DialogUtil(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume so a keep-screen-on setting changed elsewhere takes effect
        // when this screen returns.
        setKeepScreenOn();

        // Paired with unregister in onPause; greenrobot EventBus rejects registering the same
        // subscriber twice, so the pair must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);

    }

    //region == Ga log ==

    private Tracker mTracker;
    private FirebaseAnalytics firebaseAnalytics;


    //endregion

    //region == 工具用法 ==

    public boolean isTablet() {
        if (getActivity() != null) {
            // Reads a boolean resource; returns false while the fragment is detached.
            return getActivity().getResources().getBoolean(R.bool.isTablet);
        }
        return false;
    }

    /**
     * Set if the fragment is visible
     * 判斷fragment是否有顯示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every hint change calls a hook, so lazyLoad runs on each true hint, not just the first
        // one.
        if (getUserVisibleHint()) {
            //用於追蹤是否用戶viewpager的fragment看見
            isVisible = true;
            onVisible();
        } else {
            //用於追蹤是否用戶viewpager的fragment看見
            isVisible = false;
            onInvisible();
        }
    }

    //endregion

    protected void autoText(TextView tv) {
        // Forces the text onto one line and lets it shrink down to a minimum size of 2 to fit.
        AutofitHelper helper = AutofitHelper.create(tv);
        helper.setMaxLines(1);
        helper.setMinTextSize(2f);
    }

    /**
     * Replaces the container's content without adding to the back stack; commitAllowingStateLoss
     * lets this run even after state was saved, and nothing happens when there is no fragment
     * manager.
     */
    protected void changeFragmentNonBackStack(int container, String fragmentName, Fragment fragment) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.beginTransaction()
                    .replace(container, fragment, fragmentName)
                    .commitAllowingStateLoss();
        }
    }

    protected boolean is_agree_to_privacy() {
        return User.getsInstance(getActivity()).isAgree_flag();
    }

    /**
     * Subclasses that override this without calling super lose the lazyLoad call.
     */
    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }

    protected void lazyLoad() {
    }

    protected void setOrientation(int orientation) {
        getActivity().setRequestedOrientation(orientation);
    }

    /**
     * Returns silently when detached; the builder's show() already displays it on first build.
     */
    protected void showCannotOpenTrackModeDialog(MaterialDialog.SingleButtonCallback onClick) {
        if (getActivity() == null) {
            return;
        }
        if (cannotOpenTrackingDialog == null) {
            cannotOpenTrackingDialog = new MaterialDialog.Builder(getActivity())
                    .content(R.string.can_not_open_tracking_mode)
                    .positiveText(R.string.confirm)
                    .autoDismiss(true)
                    .positiveColorRes(R.color.sure_color)
                    .canceledOnTouchOutside(true)
                    .onPositive(onClick)
                    .show();
        }
        // Once not cancelable, back presses and outside taps no longer close it, so only the
        // confirm button (via autoDismiss) does.
        cannotOpenTrackingDialog.setCancelable(false);
        cannotOpenTrackingDialog.show();
    }

    /**
     * Both buttons have no callbacks, so pressing either only dismisses the dialog.
     */
    protected void showConfirmLoginDialog(String dialogTitle, String dialogText) {
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(getActivity())
                    .title(dialogTitle)
                    .content(dialogText)
                    .negativeText("取消")
                    .positiveText("繼續")
                    .autoDismiss(true)
                    .canceledOnTouchOutside(false).show();
        } else {
            materialDialog.setContent(dialogText);
        }

        materialDialog.show();
    }

    /**
     * The flag is set on the activity's window, so it affects every fragment hosted by that
     * activity.
     */
    protected void setKeepScreenOn() {
        if (User.getsInstance(getActivity()).isKeepScreenOn()) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    protected void showDialog(String dialogText) {
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(getActivity())
                    .content(dialogText)
                    .autoDismiss(true)
                    .canceledOnTouchOutside(true)
                    .show();
        } else {
            materialDialog.setContent(dialogText);
        }

        materialDialog.show();
    }

    protected void showExitTrackModeDialog(MaterialDialog.SingleButtonCallback onClick) {
        if (getActivity() == null) {
            return;
        }
        if (exitTrackingDialog == null) {
            exitTrackingDialog = new MaterialDialog.Builder(getActivity())
                    .content(R.string.exit_track)
                    .positiveText(R.string.confirm)
                    .autoDismiss(true)
                    .positiveColorRes(R.color.sure_color)
                    .canceledOnTouchOutside(true)
                    .onPositive(onClick).show();
        }
        exitTrackingDialog.show();
    }

    /**
     * No-op when the dialog was never built or is already hidden.
     */
    protected void dismissExitTrackingDialog() {
        if (exitTrackingDialog == null) {
            return;
        }
        if (exitTrackingDialog.isShowing()) {
            exitTrackingDialog.dismiss();
        }
    }

    protected void showInternetFailedDialog() {
        if (getActivity() == null) {
            return;
        }
        if (internetFailedDialog == null) {
            internetFailedDialog = new MaterialDialog.Builder(getActivity())
                    .content(R.string.no_internet_no_read)
                    .autoDismiss(true)
                    .positiveText(R.string.confirm)
                    .positiveColorRes(R.color.sure_color)
                    .canceledOnTouchOutside(true).show();
        } else {
            internetFailedDialog.show();
        }
    }

    /**
     * Builds a new PopDialog on every call, with an empty title and listeners that do nothing, so
     * either button only closes it.
     */
    protected void showInternetFailedDialog_liors() {
        if (getActivity() == null) {
            return;
        }

        PopDialog popDialog = new PopDialog(
                getActivity(),
                "",
                getString(R.string.no_internet_no_read),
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
                }
        );
        popDialog.show();
    }

    /**
     * The positive button opens the system Wi-Fi settings; the negative one only dismisses.
     */
    protected void showInternetTipsDialog() {
        if (noNetWorkDialog == null) {
            noNetWorkDialog = new MaterialDialog.Builder(getActivity())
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
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        }
                    }).show();
        }
        noNetWorkDialog.show();
    }

    /**
     * Indeterminate spinner that outside taps cannot close; later calls just swap its text.
     */
    protected void showProgress(String dialogText) {
        if (materialProgressDialog == null) {
            materialProgressDialog = new MaterialDialog.Builder(getActivity())
                    .content(dialogText)
                    .progress(true, 0)
                    .autoDismiss(true)
                    .canceledOnTouchOutside(false).show();
        } else {
            materialProgressDialog.setContent(dialogText);
        }
        materialProgressDialog.show();
    }

    protected void startActivity(Class<?> clz) {
        Intent intent = new Intent(getActivity(), clz);
        startActivity(intent);
    }

    /**
     * Logs a SCREEN_VIEW event with the resolved string as screen name and the host activity's
     * local class name as screen class.
     */
    protected void gaScreenName(int resId) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, getString(resId));
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getActivity().getLocalClassName());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /**
     * resId must be a string array with at least two entries: index 0 becomes the content type and
     * index 1 the item name; a shorter array throws.
     */
    protected void gaSelectContent(int resId) {

        String[] content = getResources().getStringArray(resId);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content[0]);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, content[1]);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * setFlags replaces any flags already on the intent. The result goes to the host activity's
     * onActivityResult, not this fragment's.
     */
    protected void start_getactivity_intent(Intent intent, int result_code, int in, int out) {
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            getActivity().startActivityForResult(intent, result_code);
            getActivity().overridePendingTransition(in, out);
        }
    }

    /**
     * The in/out animations are applied right after the launch.
     */
    protected void start_intent(Intent intent, int in, int out) {
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(in, out);
        }
    }

    protected void start_intent(Intent intent) {
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Uses the fragment's own startActivityForResult, so the result is routed back to this
     * fragment's onActivityResult, unlike start_getactivity_intent.
     */
    protected void start_intent(Intent intent, int result_code, int in, int out) {
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, result_code);
            getActivity().overridePendingTransition(in, out);
        }
    }

    /**
     * Passes the click event as a Serializable extra under the GIS_CUSTOM_OBJECT key.
     */
    protected void startResultIntent4Cctv(Intent target_map, CctvClick cctvClick, int in, int out) {
        target_map.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes(), cctvClick);

        target_map.putExtras(bundle);
        getActivity().startActivity(target_map);
        getActivity().overridePendingTransition(in, out);

    }

    /**
     * Same launch as startResultIntent4Cctv but accepts any BaseClickEvent.
     */
    protected void startIntentCustomObject(Intent target_map, BaseClickEvent cctvClick, int in, int out) {
        target_map.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes(), cctvClick);

        target_map.putExtras(bundle);
        getActivity().startActivity(target_map);
        getActivity().overridePendingTransition(in, out);
    }


    /**
     * Returns null when the text is not a JSON object or the key is absent; for example, key
     * "code" in {"code":"ok"} gives "ok", while key "x" gives null.
     */
    protected String getField(String response, String key) {
        String value = null;
        try {
            JSONObject obj = new JSONObject(response);
            value = obj.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Ids are compared ignoring case, so "n3a" maps to change_3_ja. Unknown ids return -1, which
     * callers must check before using it as a resource id. wayid must not be null.
     */
    public int way_icon(String wayid) {
        KLog.e("wayid", wayid);

        if (wayid.equalsIgnoreCase("1")) {
            return R.mipmap.change_1;
        } else if (wayid.equalsIgnoreCase("N1H")) {
            return R.mipmap.change_1_kao;
        } else if (wayid.equalsIgnoreCase("2")) {
            return R.mipmap.change_2;
        } else if (wayid.equalsIgnoreCase("3")) {
            return R.mipmap.change_3;

        } else if (wayid.equalsIgnoreCase("4")) {
            return R.mipmap.change_4;
        } else if (wayid.equalsIgnoreCase("N3A")) {
            return R.mipmap.change_3_ja;
        } else if (wayid.equalsIgnoreCase("N3N")) {
            return R.mipmap.change_3_na;
        } else if (wayid.equalsIgnoreCase("N3K")) {
            return R.mipmap.tw_phw2;

        } else if (wayid.equalsIgnoreCase("5")) {
            return R.mipmap.change_5;
        } else if (wayid.equalsIgnoreCase("6")) {
            return R.mipmap.change_6;
        } else if (wayid.equalsIgnoreCase("8")) {
            return R.mipmap.change_8;
        }
        else if (wayid.equalsIgnoreCase("10")) {
            return R.mipmap.change_10;
        } else {
            return -1;

        }

    }

    /**
     * Asks for confirmation first; on confirm the URL is opened only through the browser package
     * named in setPackage, and a toast is shown when that package cannot handle it.
     */
    protected void open_google_map(String google_url) {

        PopDialog popDialog = new PopDialog(
                getActivity(),
                getString(R.string.ALT_GOOGLEMAP),
                getString(R.string.ALT_GOOGLEMAP_CONTENT),
                getString(R.string.confirm),
                getString(R.string.cancel),
                1,
                new PopDialog.onBtnClickListener() {
                    @Override
                    public void onSure() {
                        Intent browserIntent = new Intent();
                        browserIntent.setAction(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(google_url));
                        browserIntent.setPackage("com.android.chrome");
                        // requireNonNull throws if the fragment has been detached by the time the
                        // button is pressed.
                        if (browserIntent.resolveActivity(Objects.requireNonNull(getContext()).getPackageManager()) != null) {
                            startActivity(browserIntent);
                        } else {
                            KLog.e("", "未安裝 chrome");
                            Toast.makeText(getActivity(), "未安裝 chrome", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onExit() {

                    }
                }
        );
        popDialog.show();
    }

    /**
     * Returns false while detached.
     */
    public boolean isPortrait() {
        if (getActivity() != null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Hook for subclasses; receives true only when the connection message is CONNECTED.
     */
    protected void networkStateEvent(boolean isOnline) {

    }

    /**
     * MAINTENANCE messages are ignored. Any other message type reports online only if it equals
     * CONNECTED ignoring case, so every other value reports offline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectEvent message) {
        String message_type = message.getMessage();
        if (message_type.equals(ConnectEvent.MAINTENANCE)) {
        } else {
            KLog.d("", "ConnectEvent :" + message_type);
            networkStateEvent(message.getMessage().equalsIgnoreCase(ConnectEvent.CONNECTED));
        }
    }


    /**
     * Receives the distance in WayHelper.getDistance units, or 25000 when no nearby point was
     * found.
     */
    protected interface OnGetUserDistanceCallback {
        void onSuccess(double userHowFarWay);
    }

    /**
     * Coordinates of the last fix; they stay 0 until a location arrives.
     */
    private double mUserLat = 0d;
    private double mUserLng = 0d;
    private double user_How_far_way = 0d;

    /**
     * If the permission is denied nothing further happens, so the distance callback never fires.
     * When a rationale is due, the request continues without explaining.
     */
    private void checkPermissionToGetGps() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        checkGps();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {}

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Requests high-accuracy updates every 5000 ms with no distance filter. After the first
     * non-null fix it stores the coordinates, computes the distance, and stops updates; null fixes
     * leave updates running.
     */
    private void checkGps() {
        LocationParams params = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH)
                .setDistance(0)
                .setInterval(5000)
                .build();

        // 取得一次位置後即停止定位
        SmartLocation.with(getActivity())
                .location()
                .config(params)
                .start(new OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location) {
                        KLog.e("???", "gps_update");
                        if (location != null) {
                            mUserLat = location.getLatitude();
                            mUserLng = location.getLongitude();
                            check_close_freeway();
                            KLog.w("isFloatWindow stop:");
                            SmartLocation.with(getActivity())
                                    .location()
                                    .stop();
                        }
                    }
                });

    }

    /**
     * The parsed data is cached in mRoadKm100Data, so the asset is read and filtered only once per
     * fragment. The permission check runs whether parsing succeeds or throws one of the caught
     * exceptions.
     */
    private void loadStaticKm100Data() {
        //解析地圖POI資料
        try {
            //如果資料已存在就不必再讀取
            if (mRoadKm100Data == null) {
                //讀取100公尺資訊
                String km100Data = FileReadHelper.readFromAsset("static_km100", getActivity());
                Gson gson = new Gson();
                mRoadKm100Data = gson.fromJson(km100Data, Km100Response.class);

                //移除一些東西
                for (Iterator<Km100Response.Km100DataBean> iterator = mRoadKm100Data.getResponse().iterator(); iterator.hasNext(); ) {
                    Km100Response.Km100DataBean km100 = iterator.next();
                    if (km100.getExpresswayid().equalsIgnoreCase("62甲") || km100.getExpresswayid().equalsIgnoreCase("68甲") || km100.getExpresswayid().equalsIgnoreCase("74甲")) {
                        // Remove the current element from the iterator and the list.
                        iterator.remove();
                    }
                }
            }
            checkPermissionToGetGps();

        } catch (IllegalStateException | JsonSyntaxException | NullPointerException e) {
            checkPermissionToGetGps();
        }
    }

    /**
     * Not reset between lookups, so a later run that finds no point within range keeps and reports
     * the earlier nearest point.
     */
    private Km100Response.Km100DataBean mUserCurrentInHsrData;
    private Km100Response mRoadKm100Data;

    /**
     * Latitude and longitude are numeric strings; Double.valueOf throws on anything else. Trace
     * with in-range points A at 3000, B at 1200 and C at 0: A becomes nearest; at B the stored
     * 3000 is greater than 1200, so B replaces it; at C the stored 1200 is greater than 0, so C
     * replaces it. The break tests the distance measured before replacement, so the loop stops
     * only at the next in-range point, when the stored distance reads 0.
     */
    private void check_close_freeway() {
        int count = 0;
        for (Km100Response.Km100DataBean current : mRoadKm100Data.getResponse()) {
            //計算距離
            double howFarFromUser = WayHelper.getIns().getDistance(mUserLat, mUserLng,
                    Double.valueOf(current.getLatitude()), Double.valueOf(current.getLongitude()));

            //3-1 如果距離在 25 公里內
            if (!(howFarFromUser < 25000)) {
                continue;
            }

            //至此有找到符合距離的點

            //4.開始算點之間哪個比較近
            //4-1 因為是最初第一個，所以直接當最近點
            if (count == 0) {
                mUserCurrentInHsrData = current;
            }

            //4-2第一個運算在兩者之間取較近者
            double distanceBetweenUserWith_UserCurrentInHsrData = WayHelper.getIns().getDistance(
                    mUserLat,
                    mUserLng,
                    Double.valueOf(mUserCurrentInHsrData.getLatitude()),
                    Double.valueOf(mUserCurrentInHsrData.getLongitude())
            );

            //4-3 第二點以後
            if (count != 0) {
                if (distanceBetweenUserWith_UserCurrentInHsrData > howFarFromUser) {
                    mUserCurrentInHsrData = current;
                }
            }

            count++;

            if (distanceBetweenUserWith_UserCurrentInHsrData == 0) {
                break;
            }
        }


        // Falls back to 25000 when no nearest point is known or it has no latitude.
        if (mUserCurrentInHsrData == null || mUserCurrentInHsrData.getLatitude() == null) {
            user_How_far_way = 25000d;
        } else {
            user_How_far_way = WayHelper.getIns().getDistance(
                    mUserLat,
                    mUserLng,
                    Double.valueOf(mUserCurrentInHsrData.getLatitude()),
                    Double.valueOf(mUserCurrentInHsrData.getLongitude())
            );
        }

        // distanceCallback must have been set by getUserHowFarWay before a fix arrives.
        distanceCallback.onSuccess(user_How_far_way);

    }

    /**
     * Only the last callback passed is kept, so overlapping lookups report to the most recent
     * caller.
     */
    protected OnGetUserDistanceCallback distanceCallback;

    /**
     * Returns immediately; the callback is called later, and not at all if permission is denied or
     * no fix arrives.
     */
    protected void getUserHowFarWay(OnGetUserDistanceCallback callback) {
        distanceCallback = callback;
        loadStaticKm100Data();
    }

}
