/*
 * Edits the user's personal settings and shows the current freeway position while the screen is
 * visible. The inherited user object fills the fields in onCreate. The switches write back to it
 * at once, but name, phone and car number are written only by saveUserInfo when leaving, and
 * leaving is blocked while any of them is invalid. HighwayInfoProvider connects in onResume, stops
 * updates in onPause and disconnects in onDestroy. Location updates start only after privacy
 * consent and both location permissions, and each onHighwayInfoChange report becomes the road
 * text. Taps go through onViewClicked to the other setting screens, the language change and the
 * privacy page.
 */
package com.dradario.freeguide.activities.main.home.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.customPush.CustomPushActivity;
import com.dradario.freeguide.activities.main.home.other.AppVersionActivity;
import com.dradario.freeguide.activities.splash.PrivacyWebActivity;
import com.dradario.freeguide.helper.CustomItemConfig;
import com.dradario.freeguide.helper.HighwayInfoProvider;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.pub.SharingParameters;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import common.InputRegexMatches;
import common.IntentExtraConstants;
import common.library.api.Uris;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.db.sqlite.model.FreewayItem;
import common.library.helper.DarkModeConfig;
import common.library.response.interchange.Interchange;

import java.util.List;

/**
 * Personal settings (個人化設定): name, phone and car number, the current road, language, the
 * launch ad and intro switches, and the ways into custom push, radio, home theme, dark mode, home
 * layout, app version, the intro pages and the privacy statement. The personal data is checked
 * and stored when leaving; invalid input keeps the screen open with its error shown.
 */
public class PersonActivity extends BaseActivity implements HighwayInfoProvider.CallbackListener {

    @BindView(R.id.custom_push_layout)
    LinearLayout customPushLayout;
    @BindView(R.id.pbs_layout)
    LinearLayout pbsLayout;
    @BindView(R.id.txt_teach)
    TextView txtTeach;
    @BindView(R.id.app_version_layout)
    LinearLayout appVersionLayout;
    @BindView(R.id.txt_language_tw)
    TextView txtLanguageTw;
    @BindView(R.id.txt_language_en)
    TextView txtLanguageEn;
    @BindView(R.id.txt_no_internet)
    TextView txtNoInternet;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_car_number)
    EditText editCarNumber;
    @BindView(R.id.textview_on_road)
    TextView textviewOnRoad;
    @BindView(R.id.txt_fallow_road)
    TextView txtFallowRoad;
    @BindView(R.id.txt_privacy_book)
    TextView txtPrivacyBook;
    @BindView(R.id.textview_app_version)
    TextView textviewAppVersion;
    @BindView(R.id.textview_open_key)
    TextView textviewOpenKey;
    @BindView(R.id.switch_teach)
    SwitchCompat switchTeach;
    @BindView(R.id.sw_ad)
    SwitchCompat swAd;
    @BindView(R.id.tv_homeBg)
    TextView tvHomeBg;
    @BindView(R.id.tv_dark)
    TextView tvDark;
    @BindView(R.id.rLay_home_custom)
    RelativeLayout rLayHomeClassic;
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.til_et_name)
    TextInputLayout tilEtName;
    @BindView(R.id.til_et_phone)
    TextInputLayout tilEtPhone;
    @BindView(R.id.til_et_car_number)
    TextInputLayout tilEtCarNo;
    @BindView(R.id.lLay_name)
    LinearLayout lLayName;
    @BindView(R.id.lLay_phone)
    LinearLayout lLayPhone;
    @BindView(R.id.lLay_car_no)
    LinearLayout lLayCarNo;

    /**
     * Reports location back to this activity through its CallbackListener methods.
     */
    private HighwayInfoProvider highwayInfoProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        // Must follow setContentView so the @BindView fields find their views, and must come
        // before networkStateEvent, which uses txtNoInternet.
        ButterKnife.bind(this);
        highwayInfoProvider = new HighwayInfoProvider(this, this, 100);
        networkStateEvent(MainActivity.getInternetConnect());

        editName.setText(user.getName());
        editPhone.setText(user.getPhone());
        editCarNumber.setText(user.getCar());
        // The open-settings link stays hidden until locationOff shows it after consent or
        // permission is refused.
        textviewOpenKey.setVisibility(View.GONE);

        // "zh_tw" is the default when no language is stored, so Chinese is selected on first run;
        // any other stored value selects English.
        String language = LanguageHandler.getPersistedData(this, "zh_tw");
        txtLanguageTw.setSelected(language.equals("zh_tw"));
        txtLanguageEn.setSelected(!language.equals("zh_tw"));

        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Non-production builds add a suffix. For example, version name 3.2 shows as
            // "v.3.2_test" when Uris.isPro is false.
            textviewAppVersion.setText(Uris.isPro ? "v." + version : "v." + version + "_test");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        switchTeach.setChecked(user.isTeach_flag());
        // Listeners are attached after setChecked, so setting the starting state does not write it
        // back to the user.
        switchTeach.setOnCheckedChangeListener((b, isChecked) -> user.setTeach_flag(isChecked));
        swAd.setChecked(user.isShowAD());
        swAd.setOnCheckedChangeListener((b, isChecked) -> user.setShowAD(isChecked));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopLocationUpdates in onPause and disconnectGoogleAPIClient in onDestroy.
        highwayInfoProvider.connectGoogleAPIClient();
        // The three settings screens change these, so they are read again on return.
        tvHomeBg.setText(getResources().getStringArray(R.array.home_theme)[user.getHomeTheme()]);
        tvDark.setText(DarkModeConfig.INSTANCE.isNightMode(this) ? R.string.dark_mode_dark : R.string.dark_mode_bright);
        tvCustom.setText(CustomItemConfig.INSTANCE.isClassicState(this) ? R.string.home_layout_classic : R.string.home_layout_custom);
    }

    @Override
    protected void onPause() {
        super.onPause();
        highwayInfoProvider.stopLocationUpdates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        highwayInfoProvider.disconnectGoogleAPIClient();
    }

    /**
     * ButterKnife routes taps on all these views here. rLay_home_theme and rLay_dark_mode have no
     * fields and exist only as click targets.
     */
    @OnClick({R.id.custom_push_layout, R.id.pbs_layout, R.id.txt_teach, R.id.app_version_layout, R.id.txt_language_tw,
            R.id.txt_language_en, R.id.btn_close, R.id.txt_privacy_book, R.id.textview_open_key, R.id.rLay_home_custom,
            R.id.lLay_name, R.id.lLay_phone, R.id.lLay_car_no, R.id.rLay_home_theme, R.id.rLay_dark_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.custom_push_layout:
                // Started with OpenCustomPushCode so that onActivityResult can close this screen
                // when custom push returns RESULT_OK.
                start_intent(new Intent(this, CustomPushActivity.class), SharingParameters.OpenCustomPushCode,
                        R.anim.slide_right_to_left, R.anim.fade_out);
                break;
            case R.id.pbs_layout:
                start_intent(new Intent(this, PbsActivity.class), R.anim.slide_right_to_left, R.anim.fade_out);
                break;
            case R.id.txt_teach:
                start_intent(new Intent(this, TeachingActivity.class).putExtra(IntentExtraConstants.TEACHING_MODE.getDes(), "1"),
                        R.anim.slide_right_to_left, R.anim.fade_out);
                break;
            case R.id.app_version_layout:
                start_intent(new Intent(this, AppVersionActivity.class), R.anim.slide_right_to_left, R.anim.fade_out);
                break;
            case R.id.txt_language_tw:
                // changeLanguage does nothing if the language is already the stored one.
                changeLanguage("zh_tw");
                break;
            case R.id.txt_language_en:
                changeLanguage("en");
                break;
            case R.id.txt_privacy_book:
                openPrivacy();
                break;
            case R.id.textview_open_key:
                // Location needs consent first; after a refusal only the system settings can
                // grant it.
                if (!is_agree_to_privacy()) openPrivacy();
                else dialogUtil.launchPermissionSettings(this);
                break;
            case R.id.rLay_home_theme:
                start_intent(new Intent(this, HomeThemeSettingActivity.class), R.anim.in_bottom, R.anim.fade_out);
                break;
            case R.id.rLay_dark_mode:
                start_intent(new Intent(this, DarkModeSettingActivity.class), R.anim.in_bottom, R.anim.fade_out);
                break;
            case R.id.rLay_home_custom:
                start_intent(new Intent(this, HomeCustomSettingActivity.class), R.anim.in_bottom, R.anim.fade_out);
                break;
            case R.id.lLay_name:
                editField(editName);
                break;
            case R.id.lLay_phone:
                editField(editPhone);
                break;
            case R.id.lLay_car_no:
                editField(editCarNumber);
                break;
        }
    }

    private void openPrivacy() {
        // Started with OpenPrivacyCode; a RESULT_OK reply leads straight to
        // checkLocationPermission.
        start_intent(new Intent(this, PrivacyWebActivity.class).putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2),
                SharingParameters.OpenPrivacyCode, R.anim.in_bottom, R.anim.fade_out);
    }

    private void editField(EditText editText) {
        // Focus first, then the caret goes after the existing text, then the keyboard opens.
        // Tapping anywhere on a row edits its field.
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The new language is stored, and the app starts again from the main screen, which applies it.
     */
    private void changeLanguage(String language) {
        // Choosing the language already stored does nothing.
        if (language.equals(LanguageHandler.getPersistedData(this, "zh_tw"))) return;
        LanguageHandler.setLocale(this, language);
        // NEW_TASK together with CLEAR_TASK removes every screen of the old task, so no screen
        // stays open in the old language.
        startActivity(new Intent(this, MainActivity.class)
                .putExtra(IntentExtraConstants.MAIN_FUNCTION.getDes(), "reload_locale")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SharingParameters.OpenCustomPushCode && resultCode == RESULT_OK) {
            // Custom push asked for the trip list, which the main screen shows.
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == SharingParameters.OpenPrivacyCode && resultCode == RESULT_OK) {
            // Consent was just given, so the location permissions are requested at once.
            checkLocationPermission();
        }
    }

    /**
     * Every field is marked at once; the data is stored only when all three are valid.
     */
    private boolean saveUserInfo() {
        String strName = editName.getText().toString();
        String strPhone = editPhone.getText().toString();
        String strCarNo = editCarNumber.getText().toString();
        // Each field's error is set or cleared before the result is worked out, so a new attempt
        // removes the marks from fields that are now valid. For example, a valid name with a bad
        // phone marks only the phone, and nothing is stored.
        checkEdt(InputRegexMatches.isValid(strName), tilEtName);
        checkEdt(InputRegexMatches.isValidPhoneNo(strPhone), tilEtPhone);
        checkEdt(InputRegexMatches.isValid(strCarNo), tilEtCarNo);
        // The & operator evaluates all three checks; any single false result stops the save.
        boolean isValid = InputRegexMatches.isValid(strName) & InputRegexMatches.isValidPhoneNo(strPhone) & InputRegexMatches.isValid(strCarNo);
        if (isValid) {
            user.setName(strName);
            user.setPhone(strPhone);
            user.setCar(strCarNo);
        }
        return isValid;
    }

    private void checkEdt(boolean isValid, TextInputLayout editText) {
        // A null error clears the message under the field.
        editText.setError(isValid ? null : getString(R.string.invalid_input));
    }

    @Override
    public void onBackPressed() {
        // Leaving, including through the close button, is blocked while any field is invalid; the
        // marks set by saveUserInfo stay visible.
        if (!saveUserInfo()) return;
        super.onBackPressed();
        overridePendingTransition_with_x();
    }

    @Override
    protected void networkStateEvent(boolean connected) {
        txtNoInternet.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHighwayInfoChange(String coordinate, String locationInfo, int highwayId, String freeway, float mileage, float speed) {
        // When the database has a row for highwayId, its name replaces the freeway text from the
        // provider; otherwise the reported text is kept.
        List<FreewayItem> freewayItems = SqlOpenHelper.getInstance(this).retrieveFreewayWithId(getBaseContext(), highwayId);
        if (!freewayItems.isEmpty()) freeway = freewayItems.get(0).name;
        // A highwayId of -1 shows the off-highway text. Otherwise the float mileage is joined as
        // text, so 12.5 shows as the name followed by " 12.5公里".
        textviewOnRoad.setText(highwayId != -1 ? freeway + " " + mileage + "公里" : getString(R.string.REPORT_FREEWAY_NOT_ON_HIGHWAY));
    }

    @Override
    public void checkLocationPermission() {
        // Without the consent flag, no permission is asked and the screen shows location as off.
        if (!user.isAgree_flag()) {
            locationOff();
            return;
        }
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            textviewOpenKey.setVisibility(View.GONE);
                            highwayInfoProvider.startLocationUpdates();
                            // Clears the denial flag that locationOff sets.
                            user.setDeny_gps_agree(false);
                        } else {
                            locationOff();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request without showing any rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    private void locationOff() {
        // Stores the denial and shows the link that leads to the privacy page or the system
        // settings.
        user.setDeny_gps_agree(true);
        textviewOnRoad.setText(getString(R.string.no_enable_location));
        textviewOpenKey.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void updateTrackingInfo(int highwayId, Interchange previousInterchange, Interchange nextInterchange, float mileageInMeter, Location location) {
    }

    @Override
    public void onOrientationUpdate(int degree, String direction) {
    }
}
