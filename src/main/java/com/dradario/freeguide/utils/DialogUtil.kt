/*
 * Builds and shows the app's dialogs from a single Context: one-button notices, confirm prompts
 * with a show-again checkbox, a share-and-download dialog, a prompt that leads to app settings and
 * a single-choice list. The MaterialDialog methods share one button color, and each stores its
 * dialog in alertDialog, replacing the one kept before. Every MaterialDialog here uses
 * autoDismiss(true), so a button press also closes it, while the caller's callbacks decide what
 * each button does. The share-and-download dialog is a plain Dialog kept in customDialog, so
 * dismissADShareAndDownloadDialog can close it later.
 */
package com.dradario.freeguide.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton

import androidx.appcompat.app.AlertDialog

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dradario.freeguide.R
import com.dradario.freeguide.adapter.DialogRadioBtnAdapter
import com.socks.library.KLog

open class DialogUtil(ctx: Context) {
   var context: Context = ctx
    /**
     * Holds only the most recently shown MaterialDialog; reading it before any show method has run
     * throws, because it is lateinit.
     */
    lateinit var alertDialog: MaterialDialog
    /**
     * Set only by showADShareAndDownloadDialog; the dismiss method checks isInitialized before
     * touching it.
     */
    lateinit var customDialog: Dialog
    /**
     * One-button notice that closes on confirm or on a touch outside.
     */
    public fun showNoFavoriteDialog() {
        KLog.i("", "showNoFavoriteDialog")
        alertDialog = MaterialDialog.Builder(context)
            .content(R.string.favorite_alert_noData)
            .autoDismiss(true)
            .canceledOnTouchOutside(true)
            .positiveText(R.string.confirm)
            .positiveColorRes(R.color.sure_color)
            .negativeColorRes(R.color.sure_color)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
            }
            .onNegative { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
            }
            .show()
    }
    /**
     * Same one-button notice as showNoFavoriteDialog, with a different message.
     */
    public fun showCannotAddCctvFavoriteDialog() {
        KLog.i("", "showCannotAddCctvFavoriteDialog")
        alertDialog = MaterialDialog.Builder(context)
            .content(R.string.alert_cannot_add_favorite)
            .autoDismiss(true)
            .canceledOnTouchOutside(true)
            .positiveText(R.string.confirm)
            .positiveColorRes(R.color.sure_color)
            .negativeColorRes(R.color.sure_color)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
            }
            .onNegative { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The show-again checkbox starts checked, and every toggle goes to checkListener, which
     * receives the choice. Only the positive button runs the caller's callback; cancel just closes
     * the dialog.
     */
    fun showNoTip(
        checkListener: CompoundButton.OnCheckedChangeListener,
        callback: MaterialDialog.SingleButtonCallback
    ) {
        alertDialog = MaterialDialog.Builder(context)
            .content(R.string.favorite_alert)
            .autoDismiss(true)
            .canceledOnTouchOutside(true)
            .positiveText(R.string.confirm)
            .negativeText(R.string.cancel)
            .checkBoxPromptRes(R.string.isShowAgain,
                true,
                checkListener)
            .positiveColorRes(R.color.sure_color)
            .negativeColorRes(R.color.sure_color)
            .onPositive(callback)
            .onNegative { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Outside touches do not close this prompt, so the user must choose one of the two buttons,
     * both handled by the caller.
     */
    fun showCustomItemTip(
        checkListener: CompoundButton.OnCheckedChangeListener,
        posCallback: MaterialDialog.SingleButtonCallback,
        negCallback: MaterialDialog.SingleButtonCallback,
    ) {
        alertDialog = MaterialDialog.Builder(context)
            .content(R.string.custom_item_dialog)
            .autoDismiss(true)
            .canceledOnTouchOutside(false)
            .positiveText(R.string.custom_item_dialog_positive)
            .negativeText(R.string.custom_item_dialog_negative)
            .checkBoxPromptRes(R.string.isShowAgain,
                true,
                checkListener)
            .positiveColorRes(R.color.sure_color)
            .negativeColorRes(R.color.sure_color)
            .onPositive(posCallback)
            .onNegative(negCallback)
            .show()
    }
    fun showADShareAndDownloadDialog(
        onShareBtnClick: View.OnClickListener,
        onDownloadBtnClick: View.OnClickListener,
    ) {
        // A new Dialog is created on every call and replaces customDialog, so the dismiss method
        // closes only the latest one.
        customDialog = Dialog(context)
        customDialog.setContentView(R.layout.dialog_share_download)
        val window = customDialog.window
        // Widens the dialog window to the screen width while its height wraps the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        customDialog.setCancelable(true)
        val btn_share = customDialog.findViewById<Button>(R.id.btn_share)
        val btn_download = customDialog.findViewById<Button>(R.id.btn_download)
        btn_share.setOnClickListener(onShareBtnClick)
        btn_download.setOnClickListener(onDownloadBtnClick)
        customDialog.show()
    }


    /**
     * Does nothing if the share dialog was never shown or is already closed, so callers need no
     * check of their own.
     */
    fun dismissADShareAndDownloadDialog() {
        if (::customDialog.isInitialized && customDialog.isShowing) {
            customDialog.dismiss()
        }
    }

    /**
     * Confirming opens this app's details page in system settings, where permissions can be
     * granted by hand. The activity supplies both the package name and the context that starts the
     * settings screen.
     */
    fun launchPermissionSettings(activity: Activity) {
        alertDialog = MaterialDialog.Builder(context)
            .content(R.string.dialog_permission_setting_msg)
            .autoDismiss(true)
            .canceledOnTouchOutside(false)
            .positiveText(R.string.permission_denied_to_settings_alert_pos)
            .negativeText(R.string.cancel)
            .positiveColorRes(R.color.sure_color)
            .negativeColorRes(R.color.sure_color)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
                val intent = Intent()
                // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            .onNegative { dialog: MaterialDialog, _: DialogAction -> dialog.dismiss() }
            .show()
    }

    /**
     * Returns the AlertDialog without showing it. initValue is the index checked at start, with -1
     * meaning none, and onClickListener receives the tapped index. Selecting an item does not
     * close the dialog unless the listener dismisses it.
     */
    fun createRadioBtnDialog(
        adapter: DialogRadioBtnAdapter,
        initValue: Int,
        onClickListener: DialogInterface.OnClickListener,
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setSingleChoiceItems(adapter, initValue, onClickListener)
        return builder.create()
    }

    /**
     * Confirm-only notice for a new feature; outside touches do not close it, and posCallback
     * handles the press.
     */
    fun showGisCustomTips(
        posCallback: MaterialDialog.SingleButtonCallback
    ) {
        alertDialog = MaterialDialog.Builder(context)
            .title(R.string.dialog_new_feature_custom_title)
            .content(R.string.dialog_new_feature_custom_msg)
            .autoDismiss(true)
            .canceledOnTouchOutside(false)
            .positiveText(R.string.confirm)
            .positiveColorRes(R.color.sure_color)
            .onPositive(posCallback)
            .show()
    }

    /**
     * Confirm-only notice that a touch outside cannot close; confirming simply dismisses it.
     */
    fun showNotSetupCustomMap() {
        alertDialog = MaterialDialog.Builder(context)
            .title(R.string.dialog_not_setup_custom_map_title)
            .content(R.string.dialog_not_setup_custom_map_msg)
            .autoDismiss(true)
            .canceledOnTouchOutside(false)
            .positiveText(R.string.confirm)
            .positiveColorRes(R.color.sure_color)
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Two caller-handled buttons; autoDismiss closes the dialog after either press, and a touch
     * outside does nothing.
     */
    fun showSetupCustomMapSuccess(
        posCallback: MaterialDialog.SingleButtonCallback,
        negCallback: MaterialDialog.SingleButtonCallback,
    ) {
        alertDialog = MaterialDialog.Builder(context)
            .title(R.string.dialog_setup_custom_map_success_title)
            .content(R.string.dialog_setup_custom_map_success_msg)
            .autoDismiss(true)
            .canceledOnTouchOutside(false)
            .positiveText(R.string.confirm)
            .positiveColorRes(R.color.sure_color)
            .negativeText(R.string.cancel)
            .negativeColorRes(R.color.sure_color)
            .onPositive(posCallback)
            .onNegative(negCallback)
            .show()
    }

}
