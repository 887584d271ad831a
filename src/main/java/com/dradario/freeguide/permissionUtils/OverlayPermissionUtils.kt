/*
 * Checks whether the app may draw over other apps and, when it may not, shows a confirmation
 * dialog before opening the system overlay-permission screen for this package. The outcome of that
 * screen returns through the caller's ActivityResultLauncher, so the launcher's callback is where
 * the permission can be checked again.
 */
package com.dradario.freeguide.permissionUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher

import com.afollestad.materialdialogs.MaterialDialog
import com.dradario.freeguide.R
import com.socks.library.KLog

object OverlayPermissionUtils {

    /**
     * Logs and then returns Settings.canDrawOverlays, querying the system twice: once for the log
     * and once for the result.
     */
    fun checkOverlayPermission(context: Context): Boolean {
        KLog.i("", "p :" + android.provider.Settings.canDrawOverlays(context))
        return android.provider.Settings.canDrawOverlays(context)
    }

    fun requestOverlayPermission(
        activity: Activity,
        resultLauncher: ActivityResultLauncher<Intent>,
        negListener: MaterialDialog.SingleButtonCallback
    ) {
        // The package: URI opens this app's own entry in the overlay settings instead of the full
        // app list.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${activity.packageName}")
        )

        // With autoDismiss off, a button press does not close the dialog. The positive handler
        // dismisses the dialog itself, and the supplied negative callback must do the same or the
        // dialog stays up.
        MaterialDialog.Builder(activity)
            .title(R.string.system_windows_alert_title)
            .content(R.string.system_windows_alert_msg)
            .autoDismiss(false)
            .canceledOnTouchOutside(false)
            .positiveText(R.string.confirm)
            .negativeText(R.string.cancel)
            .positiveColorRes(R.color.sure_color)
            .negativeColorRes(R.color.sure_color)
            .onPositive { dialog, _ ->
                resultLauncher.launch(intent)
                dialog.dismiss()
            }
            .onNegative(negListener)
            .show()
    }
}
