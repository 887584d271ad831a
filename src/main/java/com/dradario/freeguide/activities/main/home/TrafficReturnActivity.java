/*
 * Collects a written traffic report and posts it through ApiUtil, filling road, direction and
 * mileage from HighwayInfoProvider callbacks until the user takes them over. Position data comes
 * in through onLocationChanged, onHighwayInfoChange and onOrientationUpdate. These write the
 * shared fields lat, lng, onHighway, freewayCode, directionId and autoMile, which getParams reads
 * when send has validated the input. Updates are stopped in onPause and the provider is released
 * in onDestroy. Permission is requested only when user.isAgree_flag() is set.
 */
package com.dradario.freeguide.activities.main.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.databinding.ActivityTrafficReturnBinding;
import com.dradario.freeguide.helper.HighwayInfoProvider;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.superClass.BaseActivity;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import common.Direction;
import common.InputRegexMatches;
import common.IntentExtraConstants;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.response.interchange.Interchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The written report to the 1968 service (the "text" choice of the call button): road, direction,
 * mileage, a description and an optional photo, posted to sendReport with send_type "text". Road,
 * direction and mileage start from the current position when it is known and can be changed.
 */
public class TrafficReturnActivity extends BaseActivity implements HighwayInfoProvider.CallbackListener {

    private ActivityTrafficReturnBinding binding;
    private HighwayInfoProvider highwayInfoProvider;
    /**
     * Set once the user picks a value, so later position updates no longer overwrite it.
     */
    private boolean roadPicked, directionPicked;
    /**
     * The mileage last filled in from the position; the field is only refilled while it still shows it.
     */
    private String autoMile = "";
    /**
     * Empty until a road is set, either by the user or from the position; send refuses to post
     * while it is empty.
     */
    private String freewayCode = "";
    /**
     * Stays 0 until a direction is picked or reported; valid ids are 1 to 4, and 0 is sent as is.
     */
    private int directionId = 0;
    /**
     * Both stay 0 until a fix arrives; getParams treats 0, 0 as no position.
     */
    private double lat = 0, lng = 0;
    /**
     * Refreshed on every highway callback, even after the user has picked a road, so the inside
     * flag follows the real position.
     */
    private boolean onHighway;
    /**
     * Null until a photo is picked; photoAreaImg becomes visible only once this is set.
     */
    private Uri photoUri;

    /**
     * Registered as a field initializer, before the activity starts, as the result API requires; a
     * cancelled pick yields null and keeps any earlier photo.
     */
    private final ActivityResultLauncher<String> photoPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri == null) return;
        photoUri = uri;
        binding.photoAreaImg.setImageURI(uri);
        binding.photoAreaImg.setVisibility(View.VISIBLE);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrafficReturnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        highwayInfoProvider = new HighwayInfoProvider(this, this, 100);
        networkStateEvent(MainActivity.getInternetConnect());
        binding.pbLoading.setVisibility(View.GONE);
        binding.photoAreaImg.setVisibility(View.GONE);

        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.layHighWay.setOnClickListener(v -> pickRoad());
        binding.layDir.setOnClickListener(v -> pickDirection());
        binding.photoArea.setOnClickListener(v -> photoPicker.launch("image/*"));
        // photoUri is non-null here because the image view stays GONE, and so can't be clicked,
        // until a pick sets it.
        binding.photoAreaImg.setOnClickListener(v -> start_intent(new Intent(this, BigPicActivity.class)
                .putExtra(IntentExtraConstants.BIG_PIC_URI.getDes(), photoUri.toString()), R.anim.fade_in, R.anim.fade_out));
        binding.btnSend.setOnClickListener(v -> send());
    }

    private void pickRoad() {
        String[] names = getResources().getStringArray(R.array.freeway_name);
        String[] codes = getResources().getStringArray(R.array.freeway_code);
        // The names and codes arrays are used in parallel, so both resources must list the roads
        // in the same order and count.
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            roadPicked = true;
            setRoad(codes[which], names[which]);
        }).show();
    }

    private void setRoad(String code, String name) {
        freewayCode = code;
        binding.textHighSpeedWay.setText(name);
    }

    private void pickDirection() {
        String[] names = new String[4];
        // Direction ids run from 1 to 4, so item i shows direction i+1; picking the third item
        // (which = 2) sets id 3.
        for (int i = 0; i < 4; i++) names[i] = getString(new Direction(i + 1).getTextId());
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            directionPicked = true;
            setDirection(which + 1);
        }).show();
    }

    private void setDirection(int id) {
        directionId = id;
        binding.textDirection.setText(new Direction(id).getTextId());
    }

    private void send() {
        String description = binding.editDescription.getText().toString();
        boolean isValid = !description.trim().isEmpty() && InputRegexMatches.isValid(description);
        // A blank or whitespace-only description is invalid. The error is set before the road
        // check, so a missing road and a bad description can both show at once.
        binding.tilEtDes.setError(isValid ? null : getString(R.string.invalid_input));
        if (freewayCode.isEmpty()) {
            Toast.makeText(this, R.string.please_select_your_route, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isValid) return;

        binding.pbLoading.setVisibility(View.VISIBLE);
        // Stays disabled until the request ends, so one tap sends one report; only failure
        // re-enables it, since success leaves the screen.
        binding.btnSend.setEnabled(false);
        ApiUtil.getIns().postSendReport(getParams(description), new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                binding.pbLoading.setVisibility(View.GONE);
                Toast.makeText(TrafficReturnActivity.this, R.string.report_sent, Toast.LENGTH_SHORT).show();
                onBackPressed();
            }

            @Override
            public void onApiFailed(String response) {
                binding.pbLoading.setVisibility(View.GONE);
                binding.btnSend.setEnabled(true);
                showInternetTips_liors();
            }
        });
    }

    /**
     * The same fields as the phone report, with the description as narrative; name, phone and car
     * go along only with the user's consent.
     */
    private Map<String, Object> getParams(String description) {
        Map<String, Object> map = new HashMap<>();
        // Either coordinate being non-zero counts as a position: a fix at 25.03, 121.56 sends 1,
        // and the initial 0, 0 sends 0.
        map.put("position", lat != 0 || lng != 0 ? 1 : 0);
        map.put("inside", onHighway ? 1 : 0);
        map.put("longitude", lng);
        map.put("latitude", lat);
        // The chosen road's id goes into exactly one of freewayid and expresswayid, depending on
        // WayHelper.isHighWay, and the other gets "0".
        String highId = WayHelper.getIns().getHighWayId(freewayCode);
        map.put("freewayid", WayHelper.getIns().isHighWay(highId) ? highId : "0");
        map.put("expresswayid", WayHelper.getIns().isHighWay(highId) ? "0" : highId);
        map.put("milepost", binding.editMile.getText().toString());
        map.put("directionid", directionId);
        map.put("send_type", "text");
        map.put("narrative", description);
        if (photoUri != null) map.put("photo", encodePhoto(photoUri));
        if (user.isAgree_flag()) {
            map.put("name", user.getName());
            map.put("phone", user.getPhone());
            map.put("car", user.getCar());
        }
        return map;
    }

    /**
     * The photo as base64 JPEG, its longer side at most 1024 px; empty if it can't be read.
     */
    private String encodePhoto(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) return "";
            // Only ever shrinks: a 4000×3000 photo gets scale 1024/4000 = 0.256 and becomes
            // 1024×768, while an 800×600 photo keeps scale 1.
            float scale = Math.min(1f, 1024f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            // Math.max keeps each side at least 1 px; a 5000×3 strip would otherwise get a height
            // of 0.61, which truncates to 0.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location work follows visibility: the client connects on each resume, updates stop on
        // pause, and the client is released only on destroy.
        highwayInfoProvider.connectGoogleAPIClient();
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void networkStateEvent(boolean connected) {
        binding.txtNoInternet.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null) return;
        lat = location.getLatitude();
        lng = location.getLongitude();
    }

    @Override
    public void onHighwayInfoChange(String coordinate, String locationInfo, int highwayId, String freeway, float mileage, float speed) {
        // A highwayId of -1 means off any highway; the flag is updated before the early return so
        // it stays current.
        onHighway = highwayId != -1;
        if (roadPicked || !onHighway) return;
        String[] codes = getResources().getStringArray(R.array.freeway_code);
        // Fills the road only when highwayId matches a code in the list; an unknown id leaves the
        // previous road in place.
        for (int i = 0; i < codes.length; i++)
            if (codes[i].equals(String.valueOf(highwayId)))
                setRoad(codes[i], getResources().getStringArray(R.array.freeway_name)[i]);
        // autoMile starts empty, so an empty field gets filled. Once the user types something
        // else, say 13 instead of 12.5, the field no longer matches and stays as typed.
        if (binding.editMile.getText().toString().equals(autoMile)) {
            autoMile = String.valueOf(mileage);
            binding.editMile.setText(autoMile);
        }
    }

    @Override
    public void onOrientationUpdate(int directionId, String direction) {
        // Only the ids the picker offers (1 to 4) are taken, and a direction the user picked is
        // never overwritten.
        if (!directionPicked && directionId >= 1 && directionId <= 4) setDirection(directionId);
    }

    @Override
    public void updateTrackingInfo(int highwayId, Interchange previousInterchange, Interchange nextInterchange, float mileageInMeter, Location location) {
    }

    /**
     * The position is used only with the user's consent, as on the other screens.
     */
    @Override
    public void checkLocationPermission() {
        // Without consent no permission is requested, so no updates start from here.
        if (!user.isAgree_flag()) return;
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Both coarse and fine permissions must be granted; a partial grant starts
                        // nothing.
                        if (report.areAllPermissionsGranted()) highwayInfoProvider.startLocationUpdates();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
}
