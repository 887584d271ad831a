/*
 * Shows one relief road on a web map inside a WebView and lets the user center that map on their
 * own position. load reads a ChangeReplace from the launching intent, uses the clicked direction
 * to pick the toolbar title and relief id, stores that direction and the location id, and then
 * loads the map page with a JavaScript bridge built on this activity. Every map update is sent
 * into the page by loading a "javascript:" URL that carries a JSON argument, and some of these
 * calls are posted to the WebView's queue or delayed there. Tapping the GPS button runs three
 * steps in order: a location permission check, then a location services check that may open the
 * system settings, then a single location fix that is pushed to the map.
 */
package com.dradario.freeguide.activities.main.home.anotherRoad;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.application.Freeway1968Application;
import com.dradario.freeguide.event.ChangeReplace;
import com.dradario.freeguide.helper.MapHelper;
import com.dradario.freeguide.jsInterface.JavaScriptInterface_cr;
import com.dradario.freeguide.superClass.BaseActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.api.Uris;
import common.spf.SPUtils;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeReplaceActivity extends BaseActivity {

    /**
     * Log tag taken from the runtime class, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Set in onCreate and not cleared anywhere in this class, so getIns returns the last instance
     * that was created.
     */
    private static ChangeReplaceActivity ins;
    /**
     * Relief road id chosen in load, either the ES relief or the WN relief of the message.
     * getReliefCenterFromId, setSingleMarkerFilter and setLine all read it.
     */
    private String id;
    /**
     * Parsed from the message's location id in load. It picks between centers for relief ids 4, 6
     * and 9.
     */
    private int locationId;
    private ChangeReplace changeReplace;
    /**
     * The clicked relief direction, compared without regard to case against "ES" and "WN" when a
     * map center is chosen.
     */
    private String userDirection;

    public static ChangeReplaceActivity getIns() {
        return ins;
    }



    /**
     * Built the first time checkGps finds location services off, and shown again on later taps
     * instead of being rebuilt.
     */
    private MaterialDialog mTipsDialog;
    private SPUtils spUtils;
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_change)
    ImageView ivChange_1;
    @BindView(R.id.iv_change_2)
    ImageView ivChange_2;
    @BindView(R.id.wv_gis)
    WebView mWvGisMap;
    @BindView(R.id.iv_gps_back)
    ImageView mIvGpsBack;
    @BindView(R.id.view_loading)
    View viewLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_replace);
        // Binding must come before loading() and load(), because both of them touch the bound
        // views.
        ButterKnife.bind(this);
        ins = this;
        spUtils = SPUtils.getInstance(getApplicationContext(), "");
        loading();
        load();

        if(SmartLocation.with(this).location().state().locationServicesEnabled()) {
            mIvGpsBack.setVisibility(View.GONE );
        } else {
            mIvGpsBack.setVisibility(View.GONE );
        }
    }

    /**
     * Posts to the overlay view instead of changing it directly, so it can be called from a thread
     * other than the UI thread.
     */
    public void loadFinish() {

        viewLoading.post(new Runnable() {
            @Override
            public void run() {

                viewLoading.setVisibility(View.GONE);

            }
        });

    }

    /**
     * onCreate calls this before load, so the overlay is visible while the map page loads, until
     * loadFinish hides it.
     */
    public void loading() {

        viewLoading.post(new Runnable() {
            @Override
            public void run() {

                viewLoading.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Matched in onActivityResult. The result code is ignored, because the state of location
     * services is checked again after the user returns.
     */
    private static final int OPEN_GPS_REQUEST_CODE = 77;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == OPEN_GPS_REQUEST_CODE ) {
            mIvGpsBack.setVisibility(View.VISIBLE);
            // Passing true stops checkMyLocation from reopening the settings if services are still
            // off, so leaving settings without enabling them cannot loop back into that screen.
            checkMyLocation(true);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_gps_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.iv_gps_back:
                // The GPS button starts the chain of permission check, then services check, then
                // location fix.
                checkPermission();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the activity's back transition after the default back handling has finished the
        // screen.
        overridePendingTransition_with_back();
    }

    /**
     * Reached only after the location permission is granted. If services are on, it requests a fix
     * straight away. Otherwise it shows a dialog whose positive button opens the location
     * settings, and the return from settings is handled in onActivityResult.
     */
    private void checkGps() {
        if(SmartLocation.with(this).location().state().locationServicesEnabled()) {
            mIvGpsBack.setVisibility(View.GONE );
            checkMyLocation(false);
        } else {
            mIvGpsBack.setVisibility(View.GONE );
            if (mTipsDialog == null ){
                mTipsDialog = new MaterialDialog.Builder(this)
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
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent,OPEN_GPS_REQUEST_CODE);

                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                mIvGpsBack.setVisibility(View.GONE );
                            }
                        }).show();
            } else {
                mTipsDialog.show();
            }
        }
    }

    /**
     * Places the user's marker by calling the page's setCurrentPosition. For example, lat 25.0 and
     * lng 121.5 produce setCurrentPosition({"lat":25.0,"lng":121.5,"marker":true}). loadUrl runs
     * at once on the caller's thread and is not posted.
     */
    public void setCurrentPosition(double lat, double lng) {
        JSONObject param = new JSONObject();
        try {
            param.put("lat", lat);
            param.put("lng", lng);
            param.put("marker", true);

            // This sits inside the try, so if any put fails, no call is sent to the page.
            mWvGisMap.loadUrl("javascript:setCurrentPosition("+ param.toString() +")");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests one location fix. Each fix is saved in preferences as strings under user_lat and
     * user_lng, then the map is centered there and the marker is placed. isSettingBack is true
     * when returning from settings; it keeps services that are still off from reopening the
     * settings screen.
     */
    private void checkMyLocation(boolean isSettingBack) {
        if(SmartLocation.with(this).location().state().locationServicesEnabled()) {
            // This second test of services covers the return from settings, where the user may not
            // have enabled them.
            SmartLocation.with(this).location().oneFix()
                    .start(new OnLocationUpdatedListener() {

                        @Override
                        public void onLocationUpdated(Location location) {
                            spUtils.putString("user_lat", String.valueOf(location.getLatitude()));
                            spUtils.putString("user_lng", String.valueOf(location.getLongitude()));
                            setUserMapCenter(location.getLatitude(), location.getLongitude());
                            setCurrentPosition(location.getLatitude(), location.getLongitude());
                        }
                    });
        } else {
            if (!isSettingBack) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, OPEN_GPS_REQUEST_CODE);
            }
        }
    }

    /**
     * Only a grant moves on to checkGps. A denial ends the chain there. When a rationale is due,
     * the request goes on without showing an explanation to the user.
     */
    private void checkPermission() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        KLog.d(TAG, "PermissionGrantedResponse : "+response);
                        checkGps();

                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        KLog.d(TAG, "PermissionDeniedResponse : "+response);
                        mIvGpsBack.setVisibility(View.GONE );
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        KLog.d(TAG, "permission"+permission);
                        KLog.d(TAG, "token"+token);
                        // Continuing the token lets the permission request go ahead rather than
                        // staying pending.
                        token.continuePermissionRequest();
                        mIvGpsBack.setVisibility(View.GONE );

                    }
                }).check();
    }


    /**
     * Centers the page on the given point at zoom 3, for example
     * setMapCenter({"lat":25.0,"lng":121.5,"zoom":3}). Unlike setCurrentPosition, this call is
     * outside the try and is sent even if a put fails, with whatever keys were added before the
     * failure.
     */
    public void setUserMapCenter(double lat,double lng) {
        JSONObject param = new JSONObject();
        try {
            param.put("lat", lat);
            param.put("lng", lng);
            param.put("zoom", 3);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        mWvGisMap.loadUrl("javascript:setMapCenter("+ param.toString() +")");
    }

    /**
     * Posting with zero delay queues the call on the WebView's thread instead of running it in the
     * caller. The filter JSON comes from MapHelper at the moment the runnable runs.
     */
    public void setMarkerFilter() {
        mWvGisMap.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWvGisMap.loadUrl("javascript:setMarkerFilter("+  MapHelper.getIns().getReplaceFilterSetting().toString() +")");
            }
        }, 0);
    }

    /**
     * Waits 3000 ms, then asks the page's setShoulder to draw the single relief for the current
     * id. The JSON from MapHelper is built twice, once for the call and once for the log line.
     */
    public void setSingleMarkerFilter() {
        mWvGisMap.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWvGisMap.loadUrl("javascript:setShoulder("+  MapHelper.getIns().getSingleReplace(id).toString() +")");

                KLog.d(TAG,"id1-"+id);
                KLog.d(TAG,"id2-"+"javascript:setShoulder("+  MapHelper.getIns().getSingleReplace(id).toString() +")");
            }
        }, 3000);
    }

    /**
     * Works out the center for the current id, direction and location id, then moves the call onto
     * the UI thread and into the WebView queue, so it can be called from any thread.
     * getReliefCenterFromId runs twice, and both runs return the same point.
     */
    public void setReplaceRoadMapCenter() {
        JSONObject param = new JSONObject();
        try {
            param.put("lat", getReliefCenterFromId(id).getLatitude());
            param.put("lng", getReliefCenterFromId(id).getLongitude());
            param.put("zoom", 3);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // An effectively final copy, so the anonymous runnables can capture it.
        JSONObject finalParam = param;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWvGisMap.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWvGisMap.loadUrl("javascript:setMapCenter("+ finalParam.toString() +")");
                    }
                }, 0);

            }
        });

    }

    public void setLine() {
        KLog.d(TAG,"id--"+id);
        // id goes into the script without quotes, so the page gets a numeric literal. For example,
        // id "4" becomes drawline_alter(4) after a 2000 ms delay.
        mWvGisMap.postDelayed(() -> mWvGisMap.loadUrl("javascript:drawline_alter("+ id +")"), 2000);
    }

    /**
     * Map center of a relief road, picked by relief id and, for some ids,
     * by the travel direction or the location id.
     */
    private Location getReliefCenterFromId(String id) {
        KLog.e("relief", "id:" + id);
        Location center = new Location("Relief provider");
        // Ids 1, 7, 8, 10, 11 and 12 each have one fixed center, and 11 and 12 share the same
        // point. Any id not listed falls back to the same point as id 1.
        if (id.equalsIgnoreCase("1")) {
            setLocation(center, 24.853365, 121.009685);
        }else if (id.equalsIgnoreCase("2")){
            // For ids 2, 3 and 5 only the direction decides the center. A direction other than ES
            // or WN leaves the coordinates of the new Location untouched.
            if (userDirection.equalsIgnoreCase("ES")){
                setLocation(center, 24.95514805727507, 121.42314920770782);
            }
            if (userDirection.equalsIgnoreCase("WN")){
                setLocation(center, 24.939583588431386, 121.38813027165753);
            }
        }else if (id.equalsIgnoreCase("3")){
            if (userDirection.equalsIgnoreCase("ES")){
                setLocation(center, 24.92163426706782, 121.36707453775159);
            }
            if (userDirection.equalsIgnoreCase("WN")){
                setLocation(center, 24.891726101886864, 121.28159717502551);
            }
        }else if (id.equalsIgnoreCase("4")){
            // Id 4 checks location 138 first, but a later ES or WN match overwrites that point. So
            // the location 138 center remains only when the direction is neither of those.
            if (locationId == 138){
                setLocation(center, 24.09234662040586, 120.60434844425671);
            }

            if (userDirection.equalsIgnoreCase("ES")){
                setLocation(center, 24.175172447130002, 120.64020763564513);
            }
            if (userDirection.equalsIgnoreCase("WN")){
                setLocation(center, 23.975909846348646, 120.52097565656548);
            }
        }else if (id.equalsIgnoreCase("5")){
            if (userDirection.equalsIgnoreCase("ES")){
                setLocation(center, 24.09234662040586, 120.60434844425671);
            }
            if (userDirection.equalsIgnoreCase("WN")){
                setLocation(center, 24.005928117334722, 120.64987769598135);
            }
        }else if (id.equalsIgnoreCase("6")){

            // Id 6 chooses by location id alone: 144, 147, 148 or 149. Every test compares the
            // same value, so at most one of these separate ifs matches.
            if (locationId == 144){
                setLocation(center, 23.9535191893726, 120.66350776530543);
            }

            if (locationId == 147){
                setLocation(center, 23.849789574473107, 120.70022007634093);
            }

            if (locationId == 148){
                setLocation(center, 23.79682948653888, 120.70421120508199);
            }

            if (locationId == 149){
                setLocation(center, 23.732995485618385, 120.59485418144705);
            }

        }else if (id.equalsIgnoreCase("7")){
            setLocation(center, 22.877846597510384, 120.36138924114094);
        }else if (id.equalsIgnoreCase("8")){
            setLocation(center, 24.03213325445635, 120.68233589047567);
        }else if (id.equalsIgnoreCase("9")){
            // Id 9 also chooses by location id alone: 48, 122, 123 or 143. At most one of them can
            // match.
            if (locationId == 48){
                setLocation(center, 23.98887759604953, 120.50535934533168);
            }

            if (locationId == 122){
                setLocation(center, 24.68914430948959, 120.8573723546969);
            }

            if (locationId == 123){
                setLocation(center, 24.678537937691495, 120.84913260503801);
            }

            if (locationId == 143){
                setLocation(center, 23.958291317618215, 120.65127157887532);
            }

        }else if (id.equalsIgnoreCase("10")){
            setLocation(center, 24.851238232019266, 121.7844996913796);
        }else if (id.equalsIgnoreCase("11")){
            setLocation(center, 24.23605293086914, 120.55026238275354);
        }else if (id.equalsIgnoreCase("12")){
            setLocation(center, 24.23605293086914, 120.55026238275354);
        }else {
            setLocation(center, 24.853365, 121.009685);
        }
        return center;
    }

    private void setLocation(Location location, double lat, double lon) {
        location.setLatitude(lat);
        location.setLongitude(lon);
    }


    /**
     * Expects the intent to carry a ChangeReplace under GIS_CUSTOM_OBJECT with a numeric location
     * id. If the object is missing, or the id string is not an integer, onCreate throws. For
     * example, a click direction of "es" matches ES, which gives the sub1 path as the title and
     * the ES relief as the id. Any other direction gives the sub2 path and the WN relief.
     */
    private void load() {
        changeReplace = (ChangeReplace) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        String name1 = changeReplace.getMessage().getCurrentReliefClick().equalsIgnoreCase("ES") ? changeReplace.getMessage().getSub1Path() : changeReplace.getMessage().getSub2Path();
        tvToolBarTitle.setText(name1);

        id = changeReplace.getMessage().getCurrentReliefClick().equalsIgnoreCase("ES") ? changeReplace.getMessage().getReliefES() : changeReplace.getMessage().getReliefWN();
        userDirection = changeReplace.getMessage().getCurrentReliefClick();
        locationId = Integer.parseInt(changeReplace.getMessage().getLocationId());
        ivChange_1.setVisibility(View.GONE);
        ivChange_2.setVisibility(View.GONE);

        // The page loads last, after id, userDirection and locationId are set, because the map
        // methods read those fields.
        loadWebView(mWvGisMap);
    }

    /**
     * Turns on JavaScript and DOM storage for the map page and registers this activity's bridge
     * under the name JSInterface, so the page can call back into the app. It then loads the host's
     * map path, choosing the night variant from the application's setting.
     */
    private void loadWebView(WebView webView) {
        WebSettings mapWebSettings = webView.getSettings();
        mapWebSettings.setJavaScriptEnabled(true);
        mapWebSettings.setDomStorageEnabled(true);
        mapWebSettings.setLoadWithOverviewMode(true);
        mapWebSettings.setUseWideViewPort(true);
        mapWebSettings.setDefaultTextEncodingName("utf-8");

        JavaScriptInterface_cr jsInterface = new JavaScriptInterface_cr(this);
        mWvGisMap.setWebChromeClient(new WebChromeClient());
        mWvGisMap.addJavascriptInterface(jsInterface, "JSInterface");

        // dark_mode=1 shows the map in night mode
        final Freeway1968Application freewayApplication = (Freeway1968Application) this.getApplication();
        String gisUri = null;
        if (freewayApplication.isSpfNightMode()) {
            gisUri = "/app_map?dark_mode=1";
        } else {
            gisUri = "/app_map";
        }
        String hostUrl = Uris.HOST_NAME() + gisUri;
        KLog.v("", "hostUrl " + hostUrl + "\ngisUri:" + gisUri);
        mWvGisMap.loadUrl(hostUrl);
    }

}
