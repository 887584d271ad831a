/*
 * Collects the user's name, phone and car number on the privacy screen and moves on to
 * TeachingActivity. Agreeing validates all three inputs, writes them to the User object and then
 * asks for notification permission. The screen is left whether that permission is granted or
 * refused. Declining asks for confirmation first and then leaves without saving.
 * HighwayInfoProvider is connected in onResume, stopped in onPause and disconnected in onDestroy,
 * and its highway callback keeps the on-road line current. checkLocationPermission records in the
 * User object whether location was denied.
 */
package com.dradario.freeguide.activities.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.setting.TeachingActivity;
import com.dradario.freeguide.helper.HighwayInfoProvider;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.utils.liors.PopDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.socks.library.KLog;

import common.InputRegexMatches;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.db.sqlite.model.FreewayItem;
import common.library.response.interchange.Interchange;

import java.util.List;

public class PrivacyDataActivity extends BaseActivity implements HighwayInfoProvider.CallbackListener {

    @BindView(R.id.txt_no_internet)
    TextView txtNoInternet;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_car_number)
    EditText editCarNumber;
    @BindView(R.id.disagree_privacy)
    TextView disagreePrivacy;
    @BindView(R.id.agree_privacy)
    TextView agreePrivacy;
    @BindView(R.id.btns_layout)
    LinearLayout btnsLayout;
    @BindView(R.id.textview_on_road)
    TextView textviewOnRoad;
    @BindView(R.id.checkbox_offer)
    CheckBox checkboxOffer;
    @BindView(R.id.til_et_name)
    TextInputLayout tilEtName;
    @BindView(R.id.til_et_phone)
    TextInputLayout tilEtPhone;
    @BindView(R.id.til_et_car_number)
    TextInputLayout tilEtCarNo;

    /**
     * Created in onCreate with this activity as both context and listener; the lifecycle methods
     * below require it to be non-null.
     */
    HighwayInfoProvider highwayInfoProvider;

    /**
     * Assigned in onCreate from User.getsInstance(this); saveUserInfo and checkLocationPermission
     * write their results to this object.
     */
    private User user;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. Whatever the answer, the user goes on to TeachingActivity; a
     * refusal only adds a snackbar.
     */
    private ActivityResultLauncher<String> permissionRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            KLog.e("", "Permission " + result);
            if (!result) {
                Snackbar.make(findViewById(android.R.id.content), "沒有通知權限", Snackbar.LENGTH_LONG).show();
            }
            gotoTeachingActivity();
        }
    });


    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onHighwayInfoChange(String coordinate, String locationInfo, int highwayId, String freeway, float mileage, float speed) {
        long startTime = System.currentTimeMillis();
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onHighwayInfoChange START, thread=" + Thread.currentThread().getName());
        
        // The lookup runs on the thread that delivers the callback, and the timing logs measure
        // it; the returned list is used directly, with no null check.
        java.util.List<FreewayItem> freewayItems = SqlOpenHelper.getInstance(this).retrieveFreewayWithId(getBaseContext(), highwayId);
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onHighwayInfoChange DB query: " + (System.currentTimeMillis() - startTime) + "ms");
        
        // A matching row's name replaces the freeway string passed in by the provider; with no
        // row, the provider's string is kept.
        if(!freewayItems.isEmpty()){
            freeway = freewayItems.get(0).name;
        }
        String onRoadTxt;
        // A highwayId of -1 selects the not-on-highway text. Otherwise, with a row named "N1" and
        // mileage 12.5f, the text is "N1 12.5公里".
        if(highwayId != -1){
            onRoadTxt = freeway+" "+mileage+"公里";
        }else {
            onRoadTxt = getString(R.string.REPORT_FREEWAY_NOT_ON_HIGHWAY);
        }
        textviewOnRoad.setText(onRoadTxt);
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onHighwayInfoChange TOTAL: " + (System.currentTimeMillis() - startTime) + "ms");
    }

    @Override
    public void updateTrackingInfo(int highwayId, Interchange previousInterchange, Interchange nextInterchange, float mileageInMeter, Location location) {
    }

    @Override
    public void onOrientationUpdate(int degree, String direction) {
    }

    /**
     * Both privacy buttons reach this method through the listeners set up in the generated
     * binding.
     */
    @OnClick(value = {R.id.disagree_privacy, R.id.agree_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.disagree_privacy:
                // The dialog cannot be dismissed by back or outside touches. onSure does nothing,
                // and only onExit leaves, going to TeachingActivity without saving the inputs.
                PopDialog popDialog = new PopDialog(this, "", getString(R.string.give_up_edit), getString(R.string.cancel), getString(R.string.give_up), 1, new PopDialog.onBtnClickListener() {
                    @Override
                    public void onSure() {

                    }

                    @Override
                    public void onExit() {
                        gotoTeachingActivity();
                    }
                });
                popDialog.setCancelable(false);
                popDialog.show();
                break;
            case R.id.agree_privacy:
                // Nothing moves on unless all three inputs are valid; otherwise the errors stay
                // visible and the user remains on this screen.
                boolean isFilledIn = saveUserInfo();
                if (isFilledIn) {
                    requestPermission();
                }
                break;
        }
    }

    /**
     * Marks each field's TextInputLayout as valid or invalid and returns true only when all three
     * pass. Only in that case are the values copied to user.
     */
    private boolean saveUserInfo() {

        String strName = editName.getText().toString();
        String strPhone = editPhone.getText().toString();
        String strCarNo = editCarNumber.getText().toString();

        checkEdt(InputRegexMatches.isValid(strName), tilEtName);
        checkEdt(InputRegexMatches.isValidPhoneNo(strPhone), tilEtPhone);
        checkEdt(InputRegexMatches.isValid(strCarNo), tilEtCarNo);

        // The non-short-circuit & evaluates every check; the result is true only if each one is.
        boolean isFilledIn = InputRegexMatches.isValid(strName) & InputRegexMatches.isValidPhoneNo(strPhone) & InputRegexMatches.isValid(strCarNo);
        if (isFilledIn) {
            user.setName(strName);
            user.setPhone(strPhone);
            user.setCar(strCarNo);
        }
        return isFilledIn;
    }

    /**
     * If the permission is already granted, navigation happens immediately. If it is not granted,
     * API 33 and above launch the request and navigate from its callback. POST_NOTIFICATIONS is a
     * runtime permission only from API 33, so below that the not-granted branch navigates
     * directly.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // You can directly ask for the permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS);
            else
                gotoTeachingActivity();
            // launch is asynchronous, so this log is written before the request's result arrives.
            KLog.e("", "Permission not gant");
        } else {
            //The permission is given.
            gotoTeachingActivity();
        }
    }

    /**
     * Each of the three exit paths ends here. Calling finish after the start removes this screen
     * from the back stack.
     */
    private void gotoTeachingActivity() {
        KLog.d("", "");
        start_intent(new Intent(this, TeachingActivity.class), R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Location is requested only if the user has the agree flag. Granting both permissions starts
     * the provider's location updates and clears deny_gps_agree. Any refusal, or no agreement,
     * sets deny_gps_agree and shows the no-location text.
     */
    @Override
    public void checkLocationPermission() {
        if (user.isAgree_flag()) {
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                highwayInfoProvider.startLocationUpdates();
                                user.setDeny_gps_agree(false);
                            } else {
                                textviewOnRoad.setText(getString(R.string.no_enable_location));
                                user.setDeny_gps_agree(true);
                            }

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues straight to the system dialog without showing a custom
                            // rationale first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else {
            user.setDeny_gps_agree(true);
            textviewOnRoad.setText(getString(R.string.no_enable_location));
        }

    }

    /**
     * A null error removes any message shown earlier on that input layout.
     */
    private void checkEdt(boolean isValid, TextInputLayout editText) {
        if (isValid) {
            editText.setError(null);
        } else {
            editText.setError(getResources().getString(R.string.invalid_input));
        }
    }

    /**
     * The inputs are saved after the default back handling. Valid entries are therefore kept even
     * when leaving by back, and invalid ones are dropped.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        boolean isFilledIn = saveUserInfo();
        if (isFilledIn) {
            overridePendingTransition_with_x();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onCreate START, savedInstanceState=" + (savedInstanceState != null ? "RESTORE" : "FRESH"));

        super.onCreate(savedInstanceState);

        long t1 = System.currentTimeMillis();
        setContentView(R.layout.activity_privacy_data);
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity setContentView: " + (System.currentTimeMillis() - t1) + "ms");
        
        t1 = System.currentTimeMillis();
        ButterKnife.bind(this);
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity ButterKnife.bind: " + (System.currentTimeMillis() - t1) + "ms");

        t1 = System.currentTimeMillis();
        // Created after ButterKnife.bind because the provider's callbacks write to textviewOnRoad.
        highwayInfoProvider = new HighwayInfoProvider(this, this, 100);
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity HighwayInfoProvider init: " + (System.currentTimeMillis() - t1) + "ms");

        // Whether the no-internet notice shows depends on the state
        // MainActivity.getInternetConnect reports at creation.
        if (!MainActivity.getInternetConnect()) {
            txtNoInternet.setVisibility(View.VISIBLE);
        } else {
            txtNoInternet.setVisibility(View.GONE);
        }
        user = User.getsInstance(this);
        // The offer checkbox is forced on and cannot be toggled. onConfigurationChanged repeats
        // this because the freshly inflated layout starts from its defaults.
        checkboxOffer.setClickable(false);
        checkboxOffer.setChecked(true);
        
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onCreate TOTAL: " + (System.currentTimeMillis() - startTime) + "ms");

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        long startTime = System.currentTimeMillis();
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onConfigurationChanged START, orientation=" + newConfig.orientation);
        
        super.onConfigurationChanged(newConfig);
        // The layout is inflated and bound again, so the values typed into the old fields and the
        // on-road text are copied over to the new view objects.
        String strName = editName.getText().toString();
        String strPhone = editPhone.getText().toString();
        String strCarNo = editCarNumber.getText().toString();
        CharSequence onRoadTxt = textviewOnRoad.getText();
        // Resources are updated before setContentView so that the layout inflated again uses
        // resources for the new configuration.
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        setContentView(R.layout.activity_privacy_data);
        ButterKnife.bind(this);
        editName.setText(strName);
        editPhone.setText(strPhone);
        editCarNumber.setText(strCarNo);
        textviewOnRoad.setText(onRoadTxt);
        // The new content view needs the immersion bar applied again.
        setImmersionBar("default");

        if (!MainActivity.getInternetConnect()) {
            txtNoInternet.setVisibility(View.VISIBLE);
        } else {
            txtNoInternet.setVisibility(View.GONE);
        }
        checkboxOffer.setClickable(false);
        checkboxOffer.setChecked(true);
        
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onConfigurationChanged TOTAL: " + (System.currentTimeMillis() - startTime) + "ms");
    }

    @Override
    protected void onDestroy() {
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onDestroy");
        super.onDestroy();
        // Disconnecting here pairs with the connectGoogleAPIClient call in onResume.
        highwayInfoProvider.disconnectGoogleAPIClient();
    }

    @Override
    protected void onPause() {
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onPause START");
        super.onPause();
        // Location updates stop while the screen is not in the foreground.
        highwayInfoProvider.stopLocationUpdates();
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onPause END");
    }

    @Override
    protected void onResume() {
        long startTime = System.currentTimeMillis();
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onResume START");
        super.onResume();
        // Reconnects on each resume; checkLocationPermission is where updates are started.
        highwayInfoProvider.connectGoogleAPIClient();
        android.util.Log.w("ANR_DEBUG", "PrivacyDataActivity onResume TOTAL: " + (System.currentTimeMillis() - startTime) + "ms");

    }
}
