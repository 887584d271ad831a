/*
 * Hosts ServiceParkFragment on a screen with a close button and a car-location button, and passes
 * the device location to that fragment when asked. A tap on the location button checks three
 * things in order: privacy consent, an available GPS provider, and granted coarse and fine
 * location permissions. A missing step leads to the privacy page, a prompt to open location
 * settings, or a recorded denial. When all pass, the last known location and then a fresh one-shot
 * fix both go through getLocation to the fragment, so the fragment can get two updates per tap.
 */
package com.dradario.freeguide.activities.main.home.favorite

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.service.tab.ServiceParkFragment
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.LiveImageFragment
import com.dradario.freeguide.activities.splash.PrivacyWebActivity
import com.dradario.freeguide.databinding.ActivityServiceParkBinding
import com.dradario.freeguide.pub.SharingParameters
import com.dradario.freeguide.superClass.BaseActivity
import com.dradario.freeguide.utils.liors.GpsService
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.socks.library.KLog
import common.IntentExtraConstants
import io.nlopez.smartlocation.SmartLocation

class ServiceParkActivity : BaseActivity() {
    private lateinit var binding : ActivityServiceParkBinding
    /**
     * Created on the first location tap and reused afterwards, so the provider state and the last
     * location are read from the same instance.
     */
    private var smartLocation: SmartLocation? = null
    /**
     * Built once by showPermissionAlert and kept, so later taps show the same dialog again instead
     * of building new ones.
     */
    private var mTipsDialog: MaterialDialog? = null
    /**
     * Kept after it is added in onCreate so getLocation can push locations to it; getLocation
     * skips the push while this is null.
     */
    private var serviceParkFragment : ServiceParkFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.v("", "")
        binding = ActivityServiceParkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        serviceParkFragment = ServiceParkFragment()
        addFragment(serviceParkFragment!!)

        setClick()
    }

    /**
     * Puts the fragment into the R.id.fLay container and commits the transaction at once.
     */
    private fun addFragment(f: Fragment) {
        KLog.v("","")
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fLay, f)
        transaction.commit()
    }

    private fun setClick() {
        binding!!.ibtnClose.setOnClickListener {
            onBackPressed()
        }
        binding!!.ibtnCarGps.setOnClickListener {
            getCarGps()
        }
    }

    /**
     * The consent, provider and permission checks all live in checkLocationPermission; this only
     * starts them.
     */
    private fun getCarGps() {
        checkLocationPermission()
    }
    private fun checkLocationPermission() {
        if (smartLocation == null) {
            smartLocation = SmartLocation.with(this)
        }
        KLog.d("","""
     btn_car_gps privacy:${is_agree_to_privacy()}
     isGpsAvailable :${smartLocation!!.location().state().isGpsAvailable}
     """.trimIndent()
        )
        if (is_agree_to_privacy())
        {
            // The provider check comes before the permission request, so a device with GPS
            // switched off gets the settings prompt rather than a permission dialog.
            if (smartLocation!!.location().state().isGpsAvailable)
            {
                Dexter.withActivity(this)
                    .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                            KLog.i("", "btn_car_gps click :" + report.areAllPermissionsGranted())
                            // Both permissions must be granted; if only coarse location is
                            // granted, the else branch runs and the user record is marked as
                            // having denied GPS.
                            if (report.areAllPermissionsGranted()) {
                                user.setDeny_gps_agree(false)
                                // The cached last location can be null, for example before any
                                // fix; getLocation drops null, and the one-shot fix below can
                                // still deliver a location later.
                                val lastLocation = smartLocation!!.location().lastLocation
                                KLog.i("","btn_car_gps click lastLocation:"+ lastLocation)
                                getLocation(lastLocation)
                                GpsService.getInstance(this@ServiceParkActivity).start_one_fix(
                                    LiveImageFragment.BEST_EFFORT_
                                ) { location ->
                                    KLog.e("", "btn_car_gps$location")
                                    getLocation(location)
                                }
                            } else {

                                user.setDeny_gps_agree(true)
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permissions: List<PermissionRequest>,
                            token: PermissionToken
                        ) {
                            KLog.i("", "btn_car_gps click :$permissions")
                            // Goes straight on to the system permission dialog without showing a
                            // rationale of its own.
                            token.continuePermissionRequest()
                        }
                    })
                    .withErrorListener { error -> Toast.makeText(this@ServiceParkActivity, "定位權限異常", Toast.LENGTH_SHORT).show() }
                    .check()

            }
            else
            {
                showPermissionAlert()
            }
        }
        else
        {
            // Without consent, no permission is requested here; the privacy page opens with
            // PRIVACY_MODE set to 2 and SharingParameters.OpenPrivacyCode as the request code, and
            // the location flow does not continue from this branch.
            start_intent(Intent(this, PrivacyWebActivity::class.java)
                .putExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 2),
                SharingParameters.OpenPrivacyCode, R.anim.in_bottom, R.anim.fade_out)
        }
    }

    /**
     * Shared endpoint for both the cached and the fresh location; null is ignored, and a non-null
     * location is passed on with an empty second argument.
     */
    private fun getLocation(location: Location?) {
        if (location == null) return
        if (serviceParkFragment!=null) serviceParkFragment!!.get_location(location,"")

    }

    /**
     * autoDismiss closes the dialog on either button; the positive button opens the system
     * location settings with request code 77.
     */
    private fun showPermissionAlert() {
        if (mTipsDialog == null) {
            mTipsDialog = MaterialDialog.Builder(this)
                .title(R.string.open_gps_to_use)
                .content(R.string.open_gps_tips)
                .positiveText(R.string.open)
                .negativeText(R.string.cancel)
                .positiveColorRes(R.color.sure_color)
                .negativeColorRes(R.color.sure_color)
                .autoDismiss(true)
                .canceledOnTouchOutside(true)
                .onPositive { _, _ -> startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 77) }
                .onNegative { _, _ -> }
                .show()
        } else {
            // Shows the kept dialog again only when it is not already visible, so repeated taps
            // don't call show on an open dialog.
            if (!(mTipsDialog as MaterialDialog).isShowing()) {
                (mTipsDialog as MaterialDialog).show()
            }
        }
    }


}
