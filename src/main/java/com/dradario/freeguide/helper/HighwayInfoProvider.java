/*
 * Works out which highway the device is on, its mileage, its travel direction and the interchanges
 * on either side. It does this by combining fused location updates from Google Play services, rows
 * from a local SQLite mileage table, and accelerometer and magnetic-field readings, then reports
 * the results to a listener that is stored as Object and cast to CallbackListener. Control runs
 * from connectGoogleAPIClient to onConnected, which reports the last known fix and checks location
 * settings. startLocationUpdates then subscribes this object, and each onLocationChanged queues an
 * AsyncGetHighWayInfo. That task looks up the nearest mileage row, picks a heading and the
 * neighbouring interchanges, writes the shared current* fields, and onPostExecute pushes them to
 * the listener. Heading comes from the compass when there is no earlier mileage on the same
 * highway, and otherwise from a majority vote over recent mileage changes.
 */
package com.dradario.freeguide.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.model.TrafficReport;
import com.dradario.freeguide.model.User;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.socks.library.KLog;

import common.Constants;
import common.Freeway1Type;
import common.FreewayExpressway;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.db.sqlite.model.FreewayMileage;
import common.library.response.interchange.Interchange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 透過 Google 定位服務與感應器取得目前位置、所在高快速公路、里程與行駛方向，並透過 CallbackListener 回傳
 */
public class HighwayInfoProvider implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        SensorEventListener {
    /**
     * Request codes passed to startResolutionForResult, so the host activity's onActivityResult
     * can tell them apart: 1000 for the settings resolution started in onConnected, and 1001 for
     * connection-failure resolution and the error dialog.
     */
    public static final int REQUEST_CONNECTED_RESOLVE_ERROR = 1000;
    public static final int REQUEST_CONNECTION_FAILED_RESOLVE_ERROR = 1001;

    /**
     * Bundle key under which showErrorDialog stores the error code and ErrorDialogFragment reads
     * it back.
     */
    private static final String DIALOG_ERROR = "dialog_error";

    /**
     * Static, so the value is shared by every instance and the error fragment. It is set when a
     * connection-failure resolution or error dialog starts, and cleared by the dialog's onDismiss
     * or by setFlagResolvingError. While it is true, onConnectionFailed returns early and
     * connectGoogleAPIClient and startLocationUpdates do not connect.
     */
    private static boolean mResolvingError;

    public final String TAG = HighwayInfoProvider.class.getSimpleName();
    //初始化圖資
    private SqlOpenHelper sqlOpenHelper;
    // Google API用戶端
    private GoogleApiClient mGoogleApiClient;
    // 位置請求
    private LocationRequest mLocationRequest;

    // Represents a geographical location.
    protected Location mLastLocation;

    //callback接口(CallbackListener)，使用時轉型
    private Object instance;
    //當前活動上下文
    private Activity activity;

    //上一次的里程(公尺)
    private float prevMileageInMeter;
    //當前的里程(公尺)
    private float currentMileageInMeter;
    //當前方向
    private int currentDirectionId;
    //當前線路id
    private int currentHighwayId;
    //當前線路名稱
    private String currentHighwayName;
    //當前行駛方向
    private String currentHeading;
    //上一個交流道
    private Interchange prevInterchange;
    //下一個交流道
    private Interchange nextInterchange;
    //方向queue
    private DirectionQueue directionQueue = new DirectionQueue();

    /**
     * 0 means no direction; 1 to 4 are east, west, south and north, as mapped in
     * DirectionQueue.getMostDirection, and direction holds the matching text. Both are written by
     * the mileage vote in getCurrentHeadingDirectionWithFreewayId and directly by
     * calculateOrientation, and are reset to 0 and "" by initVariable.
     */
    private int directionId; // 0 = not in highway
    private String direction;

    //設置是否拒絕過位置請求
    private boolean hasRejectLocationRequest = false;

    //加速度資料
    float[] accelerometerValues = new float[3];
    //磁場資料
    float[] magneticFieldValues = new float[3];
    //感應器管理員
    private SensorManager sm;
    /**
     * Accelerometer, paired with mSensor; neither is listened to until registerSensor runs.
     * getDefaultSensor returns null when the device has no such sensor.
     */
    private Sensor aSensor;
    //磁場感應器
    private Sensor mSensor;
    //設定一個高速公路的type去做資料回應
    Freeway1Type freeway1Type = new Freeway1Type(0);
    //路況回報資料
    private TrafficReport trafficReport = new TrafficReport();

    /**
     * Shared setup for the public constructor: it keeps the activity and listener, takes the
     * SqlOpenHelper singleton, builds the API client, looks up both sensors and puts the tracking
     * fields into their "unknown" state. No LocationRequest is created here.
     */
    private HighwayInfoProvider(Activity activity, Object object) {
        this.instance = object;
        this.activity = activity;
        this.sqlOpenHelper = SqlOpenHelper.getInstance(activity);
        try {
            // 初始化設定 Google Play 服務用戶端
            buildGoogleApiClient();

            // The sensor manager is kept so registerSensor and unregisterSensor can attach and
            // detach this object later.
            sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            aSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // 獲取磁場傳感器
            mSensor = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            // Starting with currentHighwayId at -1 means the first lookup never matches a previous
            // highway, so the first heading always comes from the compass.
            initVariable();
        } catch (NullPointerException e) {
        }
    }

    //建構子
    public HighwayInfoProvider(Activity activity, Object object, int type) {
        // Instances must be made through this constructor, because it is the only place
        // mLocationRequest is created; startLocationUpdates and onConnected both pass that request
        // to the location APIs.
        this(activity, object);
        this.mLocationRequest = new LocationRequest();
        //兩次位置更新之間的時間間隔
        this.mLocationRequest.setInterval(Constants.LOCATION_UPDATE_INTERVAL);
        //最快的位置更新間隔
        this.mLocationRequest.setFastestInterval(Constants.LOCATION_UPDATE_FASTEST_INTERVAL);
        //位置將被報告的最小距離
        this.mLocationRequest.setSmallestDisplacement(Constants.DISTANCE_FILTER_IN_METER);
        // The type argument becomes the request priority, so callers must pass one of the
        // LocationRequest priority constants.
        this.mLocationRequest.setPriority(type);
    }

    /**
     * 設定活動上下文物件為null
     */
    public void clean() {
        // After this, every method that touches mGoogleApiClient would dereference null, so
        // disconnectGoogleAPIClient has to run before clean and no connect or start call may
        // follow it.
        activity = null;
        mGoogleApiClient = null;
    }

    /**
     * 連接Google API到用戶端
     */
    public void connectGoogleAPIClient() {
        //並不是在錯誤狀態，並且沒有連接中或已連接
        if (!mResolvingError && !mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected())
            //將此客戶端連接到Google Play服務
            mGoogleApiClient.connect();
    }

    /**
     * 中斷Google API用戶端的連接
     */
    public void disconnectGoogleAPIClient() {
        // Updates and sensors are stopped first, because stopLocationUpdates only removes them
        // while the client is still connected.
        stopLocationUpdates();
        mGoogleApiClient.disconnect();
    }

    /**
     * 獲取當前的座標，格式為"緯度, 經度"
     *
     * @return - 當前的座標
     */
    public String getCurrentCoordinate() {
        // Needs a non-null mLastLocation. Coordinates are narrowed to float before being printed
        // with six decimals, so the trailing digits follow float precision rather than the
        // original double.
        return String.format(Locale.TAIWAN, "%.6f, %.6f", (float) mLastLocation.getLatitude(), (float) mLastLocation.getLongitude());
    }

    /**
     * 通過高速ID獲取當前方向
     *
     * @param currentHighwayId
     * @param previousMileageInMeter
     * @param currentMileageInMeter
     * @return - 文本現在的方向為字符串格式
     */
    public String getCurrentHeadingDirectionWithFreewayId(int currentHighwayId, float previousMileageInMeter, float currentMileageInMeter, int currentDirectionId) {
        // If the highway has no way system, or its id is in neither list below, result stays ""
        // and a 0 vote is queued.
        String result = "";
        int newDirectionId = 0;
        //通過一個路段的id去獲取他的WaySystem
        FreewayExpressway freewayExpressway = WayInfoHandler.getWaySystemByFreewayId(currentHighwayId);
        //依路線判斷為東西向或南北向
        if (freewayExpressway != null) {
            // The id decides the axis. For the first group, rising mileage means east (1) and
            // falling mileage west (2); for the second group, rising means south (3) and falling
            // north (4). For example, 12000 m followed by 12500 m on a second-group id gives
            // south.
            switch (currentHighwayId) {
                case 10020:
                case 10040:
                case 10060:
                case 10080:
                case 10100:
                case 20620:
                case 20640:
                case 20660:
                case 20680:
                case 20720:
                case 20740:
                case 20760:
                case 20780:
                case 20820:
                case 20840:
                case 20860:
                case 20880: {
                    // Debug log showing that the id fell in the east/west group.
                    KLog.d("HighwayInfoProvider", "express");
                    //如果當前里程大於之前的里程
                    if (currentMileageInMeter > previousMileageInMeter) {
                        result = activity.getString(R.string.TXT_EAST);
                        KLog.d("HighwayInfoProvider", "ID_EAST" + result);
                        newDirectionId = 1;
                    }
                    //如果相等，那麼方向就沒有改變
                    //如果變小，那就是朝著偏西
                    else if (currentMileageInMeter == previousMileageInMeter) {
                        // When mileage has not changed, the current majority is queued again, so a
                        // stop reinforces the existing direction rather than voting for a new one.
                        result = direction;
                        newDirectionId = directionId;
                        KLog.d("HighwayInfoProvider", "direction" + result);
                    } else {
                        result = activity.getString(R.string.TXT_WEST);
                        KLog.d("HighwayInfoProvider", "ID_WEST" + result);
                        newDirectionId = 2;
                    }
                    break;
                }
                // North/south group: the same comparison, but mapped to south (3) when mileage
                // rises and north (4) when it falls.
                case 10010:
                case 10019:
                case 10030:
                case 10031:
                case 10039:
                case 10050: {
                    //如果當前里程大於之前的里程
                    if (currentMileageInMeter > previousMileageInMeter) {
                        result = activity.getString(R.string.TXT_SOUTH);
                        newDirectionId = 3;
                    }
                    //如果相等，那麼方向就沒有改變
                    //如果變小，那就是朝著偏北
                    else if (currentMileageInMeter == previousMileageInMeter) {
                        result = direction;
                        newDirectionId = directionId;
                    } else {
                        result = activity.getString(R.string.TXT_NORTH);
                        newDirectionId = 4;
                    }
                    break;
                }
            }
        }
        //裝進queue裡面，以最近多數的方向為準
        this.directionQueue.put(newDirectionId);
        // The listener gets the majority over the last ten votes; for example, votes [3, 3, 4]
        // report south. The method itself still returns the single-step result, and doInBackground
        // uses that raw value to order the interchanges.
        this.directionId = this.directionQueue.getMostDirectionId();
        this.direction = this.directionQueue.getMostDirection();
        ((CallbackListener) this.instance).onOrientationUpdate(directionId, direction);

        return result;
    }

    /**
     * 以文本描述方案當前定位有關的高速公路信息
     *
     * @return 由文本表示文本中顯示的當前線路信息
     */
    public String getCurrentLocationDescWithInfoRefresh(boolean isHighwayInfoUpdated) {
        // Builds a display line from the stored highway name and mileage, not from a fresh lookup.
        String resultHighwayInfo, returnedAdvPrompt;

        // Despite their names, these two values hold the latitude and longitude; only a position
        // with both positive is treated as usable, and any other position gives the location
        // warning text.
        float currentDistanceFromHighway = (float) mLastLocation.getLatitude();
        float currentDistanceFromHighway2 = (float) mLastLocation.getLongitude();

        if (currentDistanceFromHighway > 0 && currentDistanceFromHighway2 > 0)
            if (currentHighwayName != null) {
                // Meters are turned into kilometers and clamped at 0. For example, 123456 m gives
                // "<name> 123.5 <km text>", while the unset value -1 becomes 0 and only the name
                // is shown.
                float mileageInKm = Math.max(currentMileageInMeter / 1000, 0);
                if (mileageInKm > 0) {
                    resultHighwayInfo = String.format(Locale.TAIWAN, "%s %.1f %s",
                            currentHighwayName, mileageInKm, activity.getString(R.string.TXT_KM));
                } else {
                    resultHighwayInfo = String.format(Locale.TAIWAN, "%s", currentHighwayName);
                }
            } else
                resultHighwayInfo = activity.getString(R.string.TXT_NOT_ON_HIGHWAY);
        else
            resultHighwayInfo = activity.getString(R.string.ALT_LOCATION_OTHER_WARNING);


        // The highway text is returned unchanged as the prompt.
        returnedAdvPrompt = resultHighwayInfo;

        return returnedAdvPrompt;
    }

    /**
     * 獲得當前車輛的速度，在價值大於0.0的情況下
     *
     * @return - 當前的速度
     */
    public int getCurrentSpeed() {
        // Location speed is in meters per second; it is clamped at 0 and truncated to an int,
        // unlike the km/h value reported in onPostExecute.
        return (int) Math.max(0, mLastLocation.getSpeed());
    }
/*---------------------------------------------------------------------------------------------------
                                    Google API callbacks
 /*-------------------------------------------------------------------------------------------------*/

    /**
     * 成功連接用戶端之後 -
     * 取得並儲存上次的位置，回傳給callback
     * 接著檢查位置設定，若需要使用者處理則跳出位置設定對話框
     */
    @Override
    public void onConnected(Bundle bundle) {
        // The last location is read off the UI thread; the listener call and settings check are
        // then posted back to the UI thread. getLastLocation may return null, and that null is
        // both stored and passed to the listener.
        new Thread(() -> {
            //紀錄上次的位置
            Location location = mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            // If the activity is gone or finishing, nothing is posted, so neither the listener nor
            // the settings check runs.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> {
                    //更新到上次的位置
                    ((CallbackListener) instance).onLocationChanged(location);
                    //建立位置設定請求
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
                    //始終顯示模式定位對話框
                    builder.setAlwaysShow(true);
                    //檢查位置設定
                    PendingResult<LocationSettingsResult> result =
                            LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
                    // Runs once Play services has compared the device's location settings against
                    // mLocationRequest.
                    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        //查詢完當前設備的位置信息設定
                        public void onResult(LocationSettingsResult result) {
                            //取得Google Play位置服務回應的狀態
                            final Status status = result.getStatus();
                            // Only three status codes get handling; any other code is ignored.
                            switch (status.getStatusCode()) {
                                //位置設定是可用的，檢查位置權限
                                case LocationSettingsStatusCodes.SUCCESS:
                                    ((CallbackListener) instance).checkLocationPermission();
                                    break;
                                //位置設定不可用，須透過Resolution物件發出解決問題的要求
                                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                    // The resolution dialog is shown only if the user has not
                                    // rejected it before and the User once flag is still set. The
                                    // flag is cleared before showing, so the dialog appears at
                                    // most once until that flag is set again.
                                    try {
                                        if (!hasRejectLocationRequest && User.getsInstance(activity).isOnce_flag()) {
                                            User.getsInstance(activity).setOnce_flag(false);
                                            // 若嘗試解決後位置設定為可用狀態則會呼叫onActivityResult
                                            status.startResolutionForResult(activity, REQUEST_CONNECTED_RESOLVE_ERROR);
                                        }
                                    } catch (IntentSender.SendIntentException e) {
                                        // 忽略錯誤
                                    }
                                    // A SendIntentException is dropped, so no resolution is shown
                                    // and location updates are not started from here.
                                    break;
                                //位置設定不可用且無法解決，不做任何處理
                                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                    break;
                            }
                        }
                    });
                });
            }
        }).start();
    }

    /**
     * 在連接失敗發生時 -
     * 嘗試出錯並發出錯誤對話框
     *
     * @param result - 【ConnectionResult】連接失敗結果
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        // Stops a second resolution or dialog from stacking on one already in progress.
        if (mResolvingError)
            return;
        // A resolvable failure launches Play services' own fix with code 1001. If the intent
        // cannot be sent, the client reconnects directly, bypassing the guard in
        // connectGoogleAPIClient, and the flag stays true.
        if (result.hasResolution()) {
            try {
                this.mResolvingError = true;
                result.startResolutionForResult(activity, REQUEST_CONNECTION_FAILED_RESOLVE_ERROR);
            } catch (IntentSender.SendIntentException e) {
                this.mGoogleApiClient.connect();
            }
        } else {
            // An unresolvable failure shows the error dialog, and the flag stays true until that
            // dialog is dismissed.
            this.showErrorDialog(result.getErrorCode());
            this.mResolvingError = true;
        }
    }

    //印出連接暫停
    @Override
    public void onConnectionSuspended(int i) {
        // The values 1 and 2 are GoogleApiClient's CAUSE_SERVICE_DISCONNECTED and
        // CAUSE_NETWORK_LOST, as the log tags say; nothing is reconnected here.
        if (i == 1) {
            Log.d("onConnectionSuspended", "CAUSE_SERVICE_DISCONNECTED");
        } else if (i == 2) {
            Log.d("onConnectionSuspended", "CAUSE_NETWORK_LOST");
        }
    }

    /*---------------------------------------------------------------------------------------------------
                                    Location callbacks
     /*-------------------------------------------------------------------------------------------------*/

    //GPS位置中心的callback
    @Override
    public void onLocationChanged(Location location) {
        // The location is stored before the task is queued, so getCurrentCoordinate in
        // onPostExecute sees a non-null fix. The listener hears about the raw fix before the
        // highway lookup finishes.
        this.mLastLocation = location;
        // SERIAL_EXECUTOR queues lookups one after another, so only one task writes the shared
        // fields at a time.
        new AsyncGetHighWayInfo().executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, location);
        ((CallbackListener) this.instance).onLocationChanged(location);
    }

    /*---------------------------------------------------------------------------------------------------
                                    Sensor callbacks
 /*-------------------------------------------------------------------------------------------------*/

    /**
     * 傳感器精確度變化，介面要求實作的方法
     *
     * @param sensor   - 【Sensor】感應器
     * @param accuracy - 【int】正確率
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 取得感應器的數值
     *
     * @param sensorEvent - 【SensorEvent】感應器事件
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Each event refreshes only its own array, and the other array keeps its last reading.
        // Every event then recomputes the heading and notifies the listener, at the rate set in
        // registerSensor.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // 磁場感應器的數值
            magneticFieldValues = sensorEvent.values;
        }
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // 加速度感應器的數值
            accelerometerValues = sensorEvent.values;
        }
        // 計算travel Heading(行駛方向)
        this.calculateOrientation();
    }

    /*---------------------------------------------------------------------------------------------------
                                    Flag method
     /*-------------------------------------------------------------------------------------------------*/

    /**
     * 設定是否拒絕過位置請求
     *
     * @param isRejectRequest - 【boolean】是否拒絕過位置請求
     */
    public void setFlagRejectLocationRequest(boolean isRejectRequest) {
        // Read in onConnected to suppress the settings-resolution dialog once the user has
        // declined it.
        this.hasRejectLocationRequest = isRejectRequest;
    }


    /**
     * 設定是否正在處理連線錯誤
     *
     * @param isContinueCheck - 【boolean】是否正在處理連線錯誤
     */
    public void setFlagResolvingError(boolean isContinueCheck) {
        // This writes the static flag, so it affects every instance; the host clears it after
        // handling a resolution result so connecting can resume.
        mResolvingError = isContinueCheck;
    }

    /**
     * Id 1 or 2 turns on the row filtering in getNearestMileageWithData; any other value leaves
     * the rows untouched.
     */
    public void setFreeway1Type(int setFreeway1Type) {
        this.freeway1Type.setId(setFreeway1Type);
    }

    /*---------------------------------------------------------------------------------------------------
                                    Request location updates
     /*-------------------------------------------------------------------------------------------------*/

    /**
     * 要求更新位置
     * 若Google API用戶端連接到裝置方開始要更新裝置之GPS位置
     * 若未連接則檢查是否有錯誤狀態，以便做連接的動作
     */
    public void startLocationUpdates() {
        //如果用戶端連接到設備
        if (mGoogleApiClient.isConnected())
            //請求位置更新
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                    mLocationRequest, this);
        else if (!mResolvingError)
            this.connectGoogleAPIClient();
    }

    /**
     * 停止更新位置
     * 若Google API用戶端連接到裝置方開始要停止更新裝置之GPS位置
     */
    public void stopLocationUpdates() {
        // Both location updates and sensor listening are removed only in this connected branch.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            this.unregisterSensor();
        }
    }

/*---------------------------------------------------------------------------------------------------
                                    Inner Classes
 /*-------------------------------------------------------------------------------------------------*/

    /*
    在背景查詢附近的里程資料、行駛方向與前後交流道
     */
    class AsyncGetHighWayInfo extends AsyncTask<Location, Void, Boolean> {
        /**
         * All results are gathered in locals and written to the outer fields together at the end,
         * so a failed lookup never leaves the fields half-updated.
         */
        @Override
        protected Boolean doInBackground(Location... params) {
            // Snapshot of the highway from the previous run, used to decide whether mileage can be
            // compared.
            int prevHighwayId = currentHighwayId;
            // -1 marks "not found"; only a found highway id lets the commit step below run.
            int newHighwayId = -1, newDirectionId = -1;
            float newCurrentMileageInMeter = -1;
            //同一路線時沿用的上一次里程，否則為-1
            float lastMileageInMeter = -1;
            boolean success = true;
            String currentHighwayName = null;
            String currentHeading = null;
            Interchange prevInterChange = null, nextInterChange = null;
            double currentLatitude = params[0].getLatitude();
            double currentLongitude = params[0].getLongitude();

            // Only positive latitude and longitude are looked up. Otherwise sensors are turned
            // off, newHighwayId stays -1 and every field is reset.
            if ((float) currentLatitude > 0 && (float) currentLongitude > 0) {

                // The persisted language setting picks traditional or simplified names in the
                // mileage rows.
                boolean isTraditional            = LanguageHandler.getPersistedData(activity, "zh_tw").equals("zh_tw");
                // Half-widths of a search box around the fix covering KM_FOR_HIGHWAY_RANGE; the
                // longitude span depends on the latitude.
                float   currentDistanceFromLatInK = sqlOpenHelper.getLatitudeDifferenceWithDistanceInKm(Constants.KM_FOR_HIGHWAY_RANGE);
                float   currentDistanceFromLongInK   = sqlOpenHelper.getLongitudeDifferenceWithDistanceInKm(Constants.KM_FOR_HIGHWAY_RANGE, (float) currentLatitude);

                // Candidate rows whose coordinates fall inside that box.
                List<FreewayMileage> data =
                        sqlOpenHelper.retrieveMileageWithMinLatitude(activity,
                                (float) currentLatitude - currentDistanceFromLatInK,
                                (float) currentLatitude + currentDistanceFromLatInK,
                                (float) currentLongitude - currentDistanceFromLongInK,
                                (float) currentLongitude + currentDistanceFromLongInK, isTraditional);

                // The closest row after any freeway1Type filtering, or null if none is left.
                FreewayMileage mapperhighwayMileage = getNearestMileageWithData(data, (float) currentLatitude, (float) currentLongitude);

                if (mapperhighwayMileage != null) {
                    newHighwayId = mapperhighwayMileage.wayId;
                    currentHighwayName = mapperhighwayMileage.freewayName;
                    newCurrentMileageInMeter = mapperhighwayMileage.mileageInMeter;
                    newDirectionId = mapperhighwayMileage.directionId;

                    // On the same highway, the previous mileage can be compared to get a
                    // direction. On a new highway, the vote queue is emptied so the old road's
                    // votes do not carry over.
                    if (newHighwayId == prevHighwayId)
                        lastMileageInMeter = currentMileageInMeter;
                    else {
                        directionQueue.clear();
                        lastMileageInMeter = -1;
                    }
                    // With no earlier mileage to compare, the compass gives the heading and the
                    // sensors are switched on to keep refining it. Otherwise the sensors are
                    // switched off and the mileage difference decides.
                    if (lastMileageInMeter < 0) {
                        registerSensor();
                        currentHeading = calculateOrientation();
                    } else {
                        unregisterSensor();
                        currentHeading = getCurrentHeadingDirectionWithFreewayId(newHighwayId, lastMileageInMeter, newCurrentMileageInMeter, newDirectionId);
                    }
                } else {
                    // No row near the fix: sensors stop, the result is false, and because
                    // newHighwayId stays -1 all fields are reset below.
                    unregisterSensor();
                    success = false;
                }
                //往南/東行駛時，較小里程的交流道為上一個，否則為下一個
                Interchange smallerInterChange = sqlOpenHelper.retrieveSmallerMileageInterchangeWithMileage(activity, (int) newCurrentMileageInMeter, newHighwayId);
                // Heading south or east means mileage is rising, so the interchange at smaller
                // mileage lies behind (previous) and otherwise ahead. When no row was found
                // currentHeading is null, so the interchanges looked up with -1 values are
                // discarded.
                if (smallerInterChange != null && currentHeading != null) {
                    if (currentHeading.equals(activity.getString(R.string.TXT_SOUTH))
                            || currentHeading.equals(activity.getString(R.string.TXT_EAST)))
                        prevInterChange = smallerInterChange;
                    else
                        nextInterChange = smallerInterChange;
                }

                // Mirror of the step above: the bigger-mileage interchange is next when heading
                // south or east, and previous otherwise.
                Interchange biggerInterChange = sqlOpenHelper.retrieveBiggerMileageInterchangeWithMileage(activity, (int) newCurrentMileageInMeter, newHighwayId);
                if (biggerInterChange != null && currentHeading != null) {
                    if (currentHeading.equals(activity.getString(R.string.TXT_SOUTH))
                            || currentHeading.equals(activity.getString(R.string.TXT_EAST)))
                        nextInterChange = biggerInterChange;
                    else
                        prevInterChange = biggerInterChange;
                }

            } else {
                // Non-positive coordinates: compass listening stops.
                unregisterSensor();
            }

            // Each value overwrites its field only if it was actually found, so a null interchange
            // keeps the older one.
            if (newHighwayId > -1) {
                HighwayInfoProvider.this.currentHighwayId = newHighwayId;
                if (newCurrentMileageInMeter > -1) {
                    // prevMileageInMeter becomes -1 after a highway change, because
                    // lastMileageInMeter was reset above.
                    prevMileageInMeter = lastMileageInMeter;
                    currentMileageInMeter = newCurrentMileageInMeter;
                }
                if (newDirectionId > -1)
                    HighwayInfoProvider.this.currentDirectionId = newDirectionId;
                if (currentHighwayName != null)
                    HighwayInfoProvider.this.currentHighwayName = currentHighwayName;
                if (currentHeading != null)
                    HighwayInfoProvider.this.currentHeading = currentHeading;
                if (prevInterChange != null)
                    HighwayInfoProvider.this.prevInterchange = prevInterChange;
                if (nextInterChange != null)
                    HighwayInfoProvider.this.nextInterchange = nextInterChange;
            } else
                initVariable();
            // False only when a usable position matched no row; non-positive coordinates still
            // return true.
            return success;
        }

        /**
         * 當主要處理程序完成時，它將把它發送到介面
         *
         * @param aBoolean - 【Boolean】是否成功做到開始到結束
         */
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Runs on the UI thread with the fields already committed by doInBackground.
            super.onPostExecute(aBoolean);
            CallbackListener cl = (CallbackListener) instance;
            // The unset mileage of -1 m is clamped to 0 km.
            float currentMileageInKm = Math.max(currentMileageInMeter / 1000, 0);
            // Converts meters per second to km/h; for example, 25 m/s gives 90 km/h.
            float currentSpeed = mLastLocation != null ?
                    (mLastLocation.getSpeed() * 3600) / 1000 : 0;
            // Off a highway, the descriptive text stands in for the name.
            String currentFreeeway = currentHighwayName != null ?
                    currentHighwayName : getCurrentLocationDescWithInfoRefresh(false);

            // A failed lookup clears the heading display with id 0 and an empty string.
            if (!aBoolean)
                cl.onOrientationUpdate(0, "");
            // The same description is computed twice, once as the location text and once possibly
            // as the name fallback.
            cl.onHighwayInfoChange(getCurrentCoordinate(),
                    getCurrentLocationDescWithInfoRefresh(false),
                    currentHighwayId, currentFreeeway, currentMileageInKm, currentSpeed);
            // Mileage is passed in meters and is -1 when unknown; the interchanges may be stale or
            // null.
            cl.updateTrackingInfo(currentHighwayId, prevInterchange, nextInterchange, currentMileageInMeter, mLastLocation);
        }
    }


    /**
     * Google Play服務錯誤對話框
     */
    public static class ErrorDialogFragment extends DialogFragment {

        /**
         * Android needs a public no-argument constructor to recreate the fragment, which is why
         * the error code travels in arguments instead of the constructor.
         */
        public ErrorDialogFragment() {
            super();
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // getArguments is null unless the fragment came from showErrorDialog or was given args
            // the same way.
            int errorCode = this.getArguments().getInt(DIALOG_ERROR);
            // Uses request code 1001, so the host's result handling matches the connection-failure
            // path.
            return GooglePlayServicesUtil.getErrorDialog(errorCode, this.getActivity(), REQUEST_CONNECTION_FAILED_RESOLVE_ERROR);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // Clears the static flag so that connecting and location updates may be attempted
            // again.
            mResolvingError = false;
        }

        @Override
        public void show(FragmentManager manager, String tag) {
            // Showing after the host has saved its state throws IllegalStateException. That
            // exception is logged and dropped, so no dialog appears and onDismiss never clears the
            // flag.
            try {
                super.show(manager, tag);
            } catch (IllegalStateException e) {
                KLog.e("", "ignore " + e);
            }
        }

    }

    /**
     * A sliding window of the last ten direction votes, whose majority smooths out single jittery
     * mileage steps.
     */
    class DirectionQueue {
        private LinkedList<Integer> linkedList;

        //指南佇列為初始化記錄處理
        public DirectionQueue() {
            linkedList = new LinkedList<>();
        }

        /**
         * 刪除當前鏈表的所有項目
         */
        public void clear() {
            linkedList.clear();
        }

        /**
         * 取得當前設定號碼的字串格式方向
         *
         * @return - 【String】
         */
        public String getMostDirection() {
            // Turns the majority id into the localized direction text.
            String resultString;
            int directionId = getMostDirectionId();

            // Ids 1 to 4 map to east, west, south and north; any other id, including 0, maps to
            // "".
            switch (directionId) {
                case 1: // 東
                    resultString = activity.getString(R.string.TXT_EAST);
                    break;
                case 2: // 西
                    resultString = activity.getString(R.string.TXT_WEST);
                    break;
                case 3: // 南
                    resultString = activity.getString(R.string.TXT_SOUTH);
                    break;
                case 4: // 北
                    resultString = activity.getString(R.string.TXT_NORTH);
                    break;
                default:
                    resultString = "";
                    break;
            }
            return resultString;
        }

        /**
         * 取得佇列中出現最多次的方向號碼
         *
         * @return - 【Integer】
         */
        public Integer getMostDirectionId() {
            // One counter per direction; 0 votes are counted by none of them.
            DirectionInfo east = new DirectionInfo(1);
            DirectionInfo west = new DirectionInfo(2);
            DirectionInfo south = new DirectionInfo(3);
            DirectionInfo north = new DirectionInfo(4);

            for (Integer i : linkedList) {
                switch (i) {
                    case 1:
                        east.addCount();
                        break;
                    case 2:
                        west.addCount();
                        break;
                    case 3:
                        south.addCount();
                        break;
                    case 4:
                        north.addCount();
                        break;
                }
            }

            // The list order east, west, south, north is the tie-break order.
            List<DirectionInfo> directionInfoList = new ArrayList<>();
            directionInfoList.add(east);
            directionInfoList.add(west);
            directionInfoList.add(south);
            directionInfoList.add(north);
            // compareTo puts larger counts first, and Collections.sort is stable, so ties go to
            // the earlier direction. An empty queue, or one holding only 0 votes, therefore
            // returns 1 (east).
            Collections.sort(directionInfoList);
            return directionInfoList.get(0).getDirectionId();
        }

        /**
         * 方向陣列是否為空
         *
         * @return - boolean】是否為空的狀態
         */
        public boolean isEmpty() {
            // True when no vote has been queued since creation or the last clear.
            return linkedList.isEmpty();
        }

        /**
         * 下一個方向記錄的處理
         *
         * @param i - 【Integer】儲存方向的數值
         */
        public void put(Integer i) {
            // Caps the window at ten; the eleventh put drops the oldest vote.
            if (linkedList.size() >= 10)
                linkedList.removeFirst();
            linkedList.addLast(i);
        }
    }

    /**
     * 取得方向號碼，並計算相同方向存取值的數量
     */
    class DirectionInfo implements Comparable<DirectionInfo> {
        /**
         * Number of votes in the current window for this direction.
         */
        int count = 0;
        int directionId;

        //儲存的方向號碼
        public DirectionInfo(int i) {
            directionId = i;
        }

        //新增數量
        public void addCount() {
            count++;
        }

        @Override
        public int compareTo(@NonNull DirectionInfo directionInfo) {
            // Reverses natural order so higher counts sort first; counts are at most ten, so the
            // subtraction cannot overflow.
            return directionInfo.count - this.count;
        }

        public int getDirectionId() {
            return directionId;
        }
    }

    /*---------------------------------------------------------------------------------------------------
                                    Helper methods
     /*-------------------------------------------------------------------------------------------------*/

    /**
     * 顯示一個錯誤對話框
     *
     * @param errorCode - 【int】 Google Play服務中的錯誤代碼
     */
    private void showErrorDialog(int errorCode) {
        // 建立片段爲基礎的錯誤對話框
        ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
        // The error code is passed through arguments so ErrorDialogFragment can rebuild the
        // dialog.
        Bundle args = new Bundle();
        args.putInt(DIALOG_ERROR, errorCode);
        dialogFragment.setArguments(args);
        // Skipped when the activity is gone; the cast requires the host to be an
        // AppCompatActivity.
        if (activity != null && !activity.isFinishing())
            dialogFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), "errordialog");
    }

    /**
     * 初始化建立 Google API 用戶端
     */
    protected synchronized void buildGoogleApiClient() {
        // 使用定位服務 API 初始化 Google 用戶端
        try {
            // This object is both the connection callback and the failure listener, and only the
            // location API is added.
            this.mGoogleApiClient = new GoogleApiClient
                    .Builder(activity, this, this)
                    .addApi(LocationServices.API)
                    .build();
        } catch (NullPointerException e) {
        }
    }

    /**
     * 透過磁場傳感器，來檢測當前主機的方向
     */
    private String calculateOrientation() {
        // Computes a heading from the latest accelerometer and magnetic readings and maps it onto
        // the current highway's axis.
        String result = "";
        int newDirectionId = 0;
        float[] values = new float[3];
        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticFieldValues);
        SensorManager.getOrientation(rotationMatrix, values);
        // The azimuth from getOrientation is in radians in (-π, π]; it is turned into degrees and
        // shifted into [0, 360). For example, -90° becomes 270°.
        values[0] = (float) Math.toDegrees(values[0]);
        if (values[0] < 0) {
            values[0] = values[0] + 360;
        }

        // This reads the currentHighwayId field, which doInBackground only updates after this
        // method returns.
        FreewayExpressway freewayExpressway = WayInfoHandler.getWaySystemByFreewayId(currentHighwayId);
        if (freewayExpressway != null) {
            switch (currentHighwayId) {
                case 10010:
                case 10019:
                case 10030:
                case 10039:
                case 10050:
                {
                    // North/south ids: azimuth 90 to below 270 counts as south, the rest as north;
                    // for example, 200° gives south and 30° gives north.
                    if (values[0] >= 90 && values[0] < 270) {
                        result = activity.getString(R.string.TXT_SOUTH);
                        newDirectionId = 3;
                    } else {
                        result = activity.getString(R.string.TXT_NORTH);
                        newDirectionId = 4;
                    }
                }
                break;
                case 10040:
                case 10020:
                case 10031:
                case 10060:
                case 10080:
                case 10100:
                case 20620:
                case 20640:
                case 20660:
                case 20680:
                case 20720:
                case 20740:
                case 20760:
                case 20780:
                case 20820:
                case 20840:
                case 20860:
                case 20880:
                {
                    // East/west ids: below 180 counts as east, 180 and above as west; for example,
                    // 45° gives east and 300° gives west.
                    if (values[0] < 180) {
                        result = activity.getString(R.string.TXT_EAST);
                        newDirectionId = 1;
                    } else if (values[0] >= 180) {
                        result = activity.getString(R.string.TXT_WEST);
                        newDirectionId = 2;
                    }
                }
                break;
            }
        }

        // Sets the shared fields directly, without the vote queue, and gives 0 and "" when the id
        // is in neither list.
        directionId = newDirectionId;
        direction = result;

        ((CallbackListener) this.instance).onOrientationUpdate(newDirectionId, result);

        return result;
    }

    /**
     * 註冊加速度與磁場感應器的監聽
     */
    private void registerSensor() {
        // 註冊感應器監聽
        this.sm.registerListener(this, aSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // Both listeners use the normal delay, and each event re-enters onSensorChanged.
        this.sm.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 取消註冊磁場和
     * 方向傳感器的數據收集和報告
     */
    private void unregisterSensor() {
        // 取消註冊方向更改
        this.sm.unregisterListener(this);
    }

    /**
     * 初始化當前變數值
     */
    void initVariable() {
        // -1 marks unknown ids and mileage, and 0 with "" means no direction; the vote queue is
        // not cleared here.
        prevMileageInMeter = -1;
        currentMileageInMeter = -1;
        currentDirectionId = -1;
        currentHighwayId = -1;
        currentHighwayName = null;
        currentHeading = null;
        prevInterchange = null;
        nextInterchange = null;
        directionId = 0;
        direction = "";
    }

    /**
     * Fills each row's distance field with Location.distanceBetween, sorts the list in place by
     * FreewayMileage's own ordering, then applies the freeway1Type filter and returns the first
     * row left.
     */
    FreewayMileage getNearestMileageWithData(List<FreewayMileage> data, double latitude, double longitude) {
        FreewayMileage result;

        for (FreewayMileage entity : data) {
            float[] distanceArray = new float[1];
            Location.distanceBetween(entity.latitude, entity.longitude, latitude, longitude, distanceArray);
            entity.distance = distanceArray[0];
        }
        Collections.sort(data);

        // Type 1 drops every row with way 10019. Type 2 drops way 10010 rows with mileage from
        // 14000 to 70500 m inclusive; for example, a 10010 row at 20000 m is removed and one at
        // 80000 m is kept.
        if (freeway1Type.getId() == 1) {
            Iterator<FreewayMileage> iter = data.iterator();
            while (iter.hasNext()) {
                FreewayMileage entity = iter.next();
                if (entity.wayId == 10019)
                    iter.remove();
            }
        } else if (freeway1Type.getId() == 2) {
            Iterator<FreewayMileage> iter = data.iterator();
            while (iter.hasNext()) {
                FreewayMileage entity = iter.next();
                if (entity.wayId == 10010 && entity.mileageInMeter >= 14000 && entity.mileageInMeter <= 70500)
                    iter.remove();
            }
        }

        // An empty list, whether from the query or from the filter, yields null.
        if (data.isEmpty())
            result = null;
        else
            result = data.get(0);

        return result;
    }

    /**
     * Fills and returns the same TrafficReport object on every call, running a fresh database
     * lookup on the calling thread. With no fix yet, the object is returned untouched.
     */
    public TrafficReport getTrafficReport() {
        if (mLastLocation != null) {
            FreewayMileage nearestMileage = getNearestMileage();
            int freewayId = (nearestMileage != null) ? nearestMileage.wayId : -1;
            String freeway = (nearestMileage != null) ? nearestMileage.freewayName : "";
            float currentMilepost = (nearestMileage != null) ?
                    nearestMileage.mileageInMeter : 0;
            // Meters become kilometers with no rounding; for example, 123456 m gives 123.456,
            // which float concatenation prints as "123.456公里".
            currentMilepost = Math.max( currentMilepost / 1000 , 0);

            trafficReport.lat = mLastLocation.getLatitude();
            trafficReport.lng = mLastLocation.getLongitude();

            String location = freewayId != -1 ? freeway + " " + currentMilepost + "公里" : "不在高快速公路上";
            float gpsSpeed = (mLastLocation != null)
                    ? (mLastLocation.getSpeed() * 3600) / 1000 : 0;

            trafficReport.location = location;
            trafficReport.coordinate = getCurrentCoordinate();
            trafficReport.milepost = currentMilepost;
            trafficReport.freeway = freeway;
            trafficReport.speed = gpsSpeed;
            trafficReport.freewayId = freewayId;
            // The last direction id from either the vote or the compass, and 0 when there is none.
            trafficReport.directionId = directionId;
        }

        return trafficReport;
    }

    /**
     * The same box query and nearest-row pick as doInBackground, but it changes no tracking
     * fields. It needs a non-null mLastLocation.
     */
    private FreewayMileage getNearestMileage() {
        double currentLatitude = mLastLocation.getLatitude();
        double currentLongitude = mLastLocation.getLongitude();

        float currentDistanceFromLatInK = sqlOpenHelper.getLatitudeDifferenceWithDistanceInKm(Constants.KM_FOR_HIGHWAY_RANGE);
        float currentDistanceFromLongInK = sqlOpenHelper.getLongitudeDifferenceWithDistanceInKm(Constants.KM_FOR_HIGHWAY_RANGE, (float) currentLatitude);

        boolean isTraditional = LanguageHandler.getPersistedData(activity, "zh_tw").equals("zh_tw");

        List<FreewayMileage> data = sqlOpenHelper.retrieveMileageWithMinLatitude(activity,
                        (float) currentLatitude - currentDistanceFromLatInK,
                        (float) currentLatitude + currentDistanceFromLatInK,
                        (float) currentLongitude - currentDistanceFromLongInK,
                        (float) currentLongitude + currentDistanceFromLongInK, isTraditional);

        // Coordinates are narrowed to float before the distances are measured, matching the
        // background lookup.
        return getNearestMileageWithData(data, (float) currentLatitude, (float) currentLongitude);
    }

    /**
     * 位置與高速公路資訊的回呼介面
     */
    public interface CallbackListener {
        /**
         * Called on the UI thread from onConnected with the last known location, which may be
         * null, and from onLocationChanged with each new fix.
         */
        void onLocationChanged(Location location);

        /**
         * Called after every lookup, with mileage in meters, which is -1 when unknown.
         */
        void updateTrackingInfo(int freewayId, Interchange prevInterchange, Interchange nextInterchage, float mileageInMeter, Location location);

        /**
         * Called only when the location-settings check reports SUCCESS.
         */
        void checkLocationPermission();

        /**
         * highwayDistance is in kilometers clamped at 0, and speed is in km/h.
         */
        void onHighwayInfoChange(String coordinate, String currentLocation, int freewayId, String freewayName, float highwayDistance, float speed);

        /**
         * The id is 0 to 4. This may arrive from the AsyncTask worker thread, since doInBackground
         * reaches both heading producers, as well as from sensor events and onPostExecute.
         */
        void onOrientationUpdate(int directionId, String currentHeading);
    }
}
