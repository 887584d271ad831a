/*
 * Drives the location-permission flow for an Activity. It works out which location permissions are
 * still ungranted, explains them in a dialog before asking, and can send the user to the app's
 * system settings page after a denial. Both launchers come from the caller, so the results of the
 * permission request and of the settings screen return through callbacks the caller registered,
 * not through this class. checkAndRequestPermissions accepts any array, so passing it the result
 * of getPermissionNeeded limits the request to what is still missing.
 */
package com.dradario.freeguide.permissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dradario.freeguide.R;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class BgLocationPermissionUtils {

    private final Activity activity;
    private final ActivityResultLauncher<String[]> requestMultiplePermissionsLauncher;
    /**
     * Fixed at construction from the running SDK level; getPermissionNeeded filters this list and
     * never adds to it.
     */
    private final List<String> requiredPermissions;
    private ActivityResultLauncher<Intent> settingsLauncher;

    /**
     * The permission list is built once here, so the SDK check in initPermissionList runs a single
     * time per instance.
     */
    public BgLocationPermissionUtils(Activity activity,
                                     ActivityResultLauncher<String[]> permissionLauncher,
                                     ActivityResultLauncher<Intent> settingsLauncher){
        this.activity = activity;
        this.requestMultiplePermissionsLauncher = permissionLauncher;
        this.settingsLauncher = settingsLauncher;
        this.requiredPermissions = initPermissionList();
    }


    /**
     * Fine and coarse location are always included; on API 31 (S) and above the background
     * permission is appended, giving three entries instead of two.
     */
    private List<String> initPermissionList(){
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        // API 31 以上才一併要求背景位置權限
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        return permissionList;
    }

    /**
     * Both branches open the same rationale dialog, and the background-location rationale check
     * only changes what gets logged, so the user is asked to confirm before every request.
     */
    public void checkAndRequestPermissions(String[] needPermission) {
        KLog.v("Permission ","");
        if (activity.shouldShowRequestPermissionRationale(
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            KLog.d("Permission ","Alert should :"+activity.shouldShowRequestPermissionRationale(
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION));

            // 解釋為什麼約要這些權限的 AlertDialog
            showPermissionRationale(needPermission);


        }else{
            KLog.w("Permission " , "Alert 您必須同意 [一律允許] ");
            showPermissionRationale(needPermission);
        }
    }

    /**
     * Checks each required permission in list order and keeps those not granted; an empty result
     * means all are already granted. Example: on API 31 with only coarse location granted, it
     * returns fine and background location.
     */
    public List<String> getPermissionNeeded() {
        List<String> neededPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
            ) != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add(permission);
                KLog.d("Permission ","isNeed :"+neededPermissions);
            }
        }
        return neededPermissions;
    }


    /**
     * The positive button opens this app's details page in system settings through
     * settingsLauncher; the negative button only shows the background-permission toast.
     */
    public void showPermissionDeniedAndGuideToSettings() {
        KLog.d("Permission ","go setting alert");
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.permission_denied_to_settings_alert_msg))
                .setPositiveButton(activity.getString(R.string.permission_denied_to_settings_alert_pos), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        KLog.d("Permission ","go setting");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI makes ACTION_APPLICATION_DETAILS_SETTINGS open this
                        // app's own page.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        settingsLauncher.launch(intent);

                    }
                }).setNegativeButton(activity.getString(R.string.leave), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        KLog.d("Permission ","go setting 離開");
                        showToast();
                    }
                }).create().show();
    }

    public void showToast(){
        Toast.makeText(activity,activity.getString(R.string.background_permission_alert),Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing is requested until the user confirms; choosing cancel only dismisses the dialog, and
     * no callback or toast follows.
     */
    private void showPermissionRationale(String[] needPermission) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.permission_rationale_alert_msg))
                .setPositiveButton(
                        activity.getString(R.string.sure),
                        (dialog,which)->{
                            permissionsLauncher(needPermission);
                        })
                .setNegativeButton(
                        activity.getString(R.string.cancel),
                        (dialog,which)->{
                            dialog.dismiss();
                        }).create().show();
    }

    /**
     * Passes the array unchanged; the outcome arrives in the callback the caller registered for
     * this launcher.
     */
    public void permissionsLauncher(String[] needPermissionString){
        //提出獲取權限的請求
        requestMultiplePermissionsLauncher.launch(needPermissionString);
    }

}
