/*
 * Plays live radio streams from a station list and picks the station from a list tap, from the
 * previous selection or from the device location. On each resume PbsManager parses the station
 * list from JSON kept in preferences, with a built-in default, and may hand back newer JSON that
 * is stored for later. Location mode turns a position into a city with Geocoder and asks
 * PbsManager.getUserLocation for the station. With the auto switch on, location updates are
 * continuous; otherwise a single fix is taken. currentPbs, PbsManager.selectPbs, isClickPause and
 * MainActivity.isPbsOn carry playing state between these paths, and PbsPlayerUtil reports playback
 * changes and errors back through this activity. A separate chain checks background-location and
 * overlay permission before starting a service through MainActivity.
 */
package com.dradario.freeguide.activities.main.home.setting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Geocoder
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.MainActivity
import com.dradario.freeguide.adapter.OnItemClickListener
import com.dradario.freeguide.adapter.RvPbsListAdapter
import com.dradario.freeguide.databinding.ActivityPbsBinding
import com.dradario.freeguide.permissionUtils.BgLocationPermissionUtils
import com.dradario.freeguide.permissionUtils.OverlayPermissionUtils
import com.dradario.freeguide.superClass.BaseActivity
import com.dradario.freeguide.utils.OnPlayingStateListener
import com.dradario.freeguide.utils.PbsPlayerUtil
import com.google.android.material.snackbar.Snackbar
import com.socks.library.KLog
import common.library.api.Uris
import common.library.api.pbs.PbsManager
import common.library.api.pbs.PbsProgramListBean
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import java.io.IOException
import java.util.Locale

/**
 * Location update intervals in milliseconds. 120000 is two minutes, used when Uris.isPro is false,
 * and 1200000 is twenty minutes, used otherwise.
 */
val TEST_INTERVAL: Long = 120000L
val PRO_INTERVAL: Long = 1200000L

class PbsActivity : BaseActivity(), OnPlayingStateListener, MediaPlayer.OnErrorListener {

    private var mTipsDialog: MaterialDialog? = null
    private lateinit var binding: ActivityPbsBinding
    /**
     * Cleared by tapping a different station, or by the play button when its tap leaves playback
     * running.
     */
    var isClickPause = false
    var pbsLists = ArrayList<PbsProgramListBean>()
    /**
     * The station that is playing or about to play. It is compared by equality with list entries
     * and with location results to decide whether to restart the stream.
     */
    var currentPbs: PbsProgramListBean? = null

    @delegate:SuppressLint("NotifyDataSetChanged")
    private val rvPbsAdapter: RvPbsListAdapter by lazy {
        RvPbsListAdapter().apply {
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    KLog.w("", "onItemClick ${currentPbs} ${pbsLists[position].src == ""}")
                    // Tapping the current station, or one with an empty src, does nothing.
                    // Otherwise the highlight is cleared and any earlier pause is forgotten so the
                    // new stream starts. The choice is also kept in PbsManager.selectPbs, so
                    // playPbs resumes it on later resumes while auto mode is off.
                    if (currentPbs != pbsLists[position] && pbsLists[position].src != "") {
                        this@apply.setSelectIndex(-1)
                        isClickPause = false
                        PbsManager.selectPbs = pbsLists[position]
                        currentPbs = pbsLists[position]
                        playMediaAndUpdateView()
                    }
                }
            })
        }
    }

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var permissionHelper: BgLocationPermissionUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPbsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both launchers are registered here, before the activity starts, as the Activity Result
        // API requires. permissionHelper is built after them because it receives them.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->
                onPermissionsResult(
                    result
                )
            }
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            KLog.i("Permission ", "settingsLauncher result")
            if (permissionHelper.getPermissionNeeded()
                    .isEmpty()
            ) { // We came back from settings, check if all permissions are now granted
                checkOverlay()
            } else {
                permissionHelper.showToast()
            }
        }
        permissionHelper = BgLocationPermissionUtils(this, permissionLauncher, settingsLauncher)
        setClick()
    }

    private fun onPermissionsResult(result: Map<String, Boolean>) {
        // The result map is not read. The helper checks the current grants again, so any
        // permission still missing leads to the settings guidance.
        val permissionNeeded = permissionHelper.getPermissionNeeded()
        KLog.i("Permission ", "permissionsNeeded  $permissionNeeded")
        if (permissionNeeded.isEmpty()) {
            checkOverlay()
        } else {
            // Show the dialog and direct users to the app settings screen if not granted
            KLog.i("Permission ", "onPermissionsResult")
            permissionHelper.showPermissionDeniedAndGuideToSettings()
        }
    }

    private fun doOverlayGrant() {
        // Reached only after the needed background-location permissions are granted and overlay
        // permission is confirmed.
        MainActivity.getIns().startService()
    }

    override fun onResume() {
        super.onResume()
        setTxtNoInternet(connState = MainActivity.getInternetConnect())
        gaScreenName(R.string.ga_pbs)
        // The list is read again and playback reconsidered on every resume, not only on first
        // start.
        setData()
    }

    private fun setTxtNoInternet(connState: Boolean) {
        binding.txtNoInternet.visibility = if (connState) View.GONE else View.VISIBLE
    }

    private fun setClick() {
        binding.btnClose.setOnClickListener { onBackPressed() }
        binding.imgPlay.setOnClickListener {
            PbsPlayerUtil.changeState()
            val playState = PbsPlayerUtil.isPlaying()
            setPlayerLayer(playState)
            // Read after setPlayerLayer has updated the button, so this is true exactly when the
            // tap left playback stopped. playSelectedStation then skips auto-play until the user
            // picks a station or taps play again.
            isClickPause = !binding.imgPlay.isSelected
            MainActivity.isPbsOn = playState
            KLog.d("", " playState $playState , isPbsOn ${MainActivity.isPbsOn} , ")
        }

        // Fires on user taps and also when playPbs sets isChecked from code and the value changes.
        // Turning the switch off stops location updates.
        binding.swAuto.setOnCheckedChangeListener { _, isChecked ->
            setPbsAuto(isChecked)
            if (isChecked) checkGps() else PbsManager.stopSmartLocation()
        }
        binding.imgBG.setOnClickListener {
            // Starts the permission chain: background-location permissions first, then overlay
            // permission, then the service.
            checkBgLocation()
        }
    }

    private fun checkBgLocation() {
        KLog.v("Permission ", "click checkBgLocation ")
        val permissionsNeeded = permissionHelper.getPermissionNeeded()
        if (permissionsNeeded.isEmpty()) {
            checkOverlay()
        } else {
            val permissionList: List<String> = permissionsNeeded.toList()
            permissionHelper.checkAndRequestPermissions(permissionList.toTypedArray())
        }
    }

    private fun checkOverlay() {
        if(OverlayPermissionUtils.checkOverlayPermission(this)) {
            doOverlayGrant()
        } else{
            OverlayPermissionUtils.requestOverlayPermission(this, drawOverlayRequest,
                negListener = { dialog, _ ->
                dialog.dismiss()
            })
        }
    }

    /**
     * Registered in a property initializer, which runs at construction and so before the activity
     * starts. The result code is ignored, and Settings.canDrawOverlays is checked directly.
     */
    private val drawOverlayRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        val canDrawOverlays = Settings.canDrawOverlays(applicationContext)
        KLog.d("","ToBack isPermissionGant :"+ canDrawOverlays)
        if(canDrawOverlays){
            doOverlayGrant()
        }else{
            Toast.makeText(this, getString(R.string.system_windows_alert_toast), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setData() {
        // If nothing is stored under "pbs_beans", the built-in JSON array of stations is parsed
        // instead.
        val pbsBeans = spfAB.getString(
            "pbs_beans",
            "[{\"programLink\":\"http://www.pbs.gov.tw/live/pbs.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/mp3:PBS/playlist.m3u8\",\"stationName\":\"全國治安交通網\"},{\"programLink\":\"http://www.pbs.gov.tw//live/tps.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/TPS/playlist.m3u8\",\"stationName\":\"臺北分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/scs.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/SCS/playlist.m3u8\",\"stationName\":\"新竹分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/tcs.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/TCS/playlist.m3u8\",\"stationName\":\"臺中分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/tns.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/TNS/playlist.m3u8\",\"stationName\":\"臺南分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/kss.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/KSS/playlist.m3u8\",\"stationName\":\"高雄分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/els.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/ELS/playlist.m3u8\",\"stationName\":\"宜蘭分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/hls.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/HLS/playlist.m3u8\",\"stationName\":\"花蓮分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/tts.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/TTS/playlist.m3u8\",\"stationName\":\"臺東分臺\"}]"
        )

        PbsManager.getPbsLists(pbsBeans, object : PbsManager.ParsingMsg {
            override fun onError(msg: String) {
                onClickSnackbar(msg)
            }

            override fun onSuccess() {
                // The list is replaced rather than appended to, because setData runs on every
                // resume.
                pbsLists.clear()
                pbsLists.addAll(PbsManager.pbsList)
                if (pbsLists.isNotEmpty()) {
                    binding.pbLoading.visibility = View.GONE
                    setAdapter()
                    playPbs()
                } else {
                    // An empty parse leaves the spinner showing, and nothing is played.
                    binding.pbLoading.visibility = View.VISIBLE
                }
            }

            override fun onUpdateBeans(beans: String) {
                // Newer station JSON from PbsManager is stored so later resumes start from it, and
                // playback is reconsidered against the new list.
                spfAB.putString("pbs_beans", beans)
                pbsLists.clear()
                pbsLists.addAll(PbsManager.pbsList)
                rvPbsAdapter.notifyDataSetChanged()
                playPbs()
            }
        })
    }

    private fun setAdapter() {
        rvPbsAdapter.setData(pbsLists)
        binding.rvPbsList.apply {
            layoutManager = LinearLayoutManager(context)
            (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
            adapter = rvPbsAdapter
        }
    }

    private fun playPbs() {
        // Restores the switch from the saved "pbs_auto" flag. With auto on, location picks the
        // station. With auto off, the last chosen station is resumed, and a single location fix is
        // used only when there is none. For example, auto off with no selection locates once,
        // while a resume after tapping a station replays that station.
        binding.swAuto.isChecked = isPbsAuto()
        KLog.w("", "current $currentPbs \n isAuto ${binding.swAuto.isChecked} \n selectPbs ${PbsManager.selectPbs}")
        if (binding.swAuto.isChecked) {
            checkGps()
        } else {
            if (PbsManager.selectPbs == null) {
                checkGps()
            } else {
                currentPbs = PbsManager.selectPbs
                playMediaAndUpdateView()
            }
        }
    }


    private fun updatePlayerView() {
        binding.tvStation.text = currentPbs?.stationName
        updateListView()
    }

    private fun updateListView() {
        // indexOf compares with equals, so a null or unlisted currentPbs gives -1, which is passed
        // to the adapter unchanged.
        val index = pbsLists.indexOf(currentPbs)
        rvPbsAdapter.setSelectIndex(index)
    }

    private fun playSelectedStation() {
        // The player starts only if the user has not paused and the station has a non-empty src.
        if (!isClickPause) {
            val src = currentPbs?.src
            KLog.w("", "it currentPbs $currentPbs , src $src")
            if (currentPbs?.src?.isNotEmpty() == true) PbsPlayerUtil.play(
                src!!,
                this,
                this
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Playback restarts after a configuration change only if it was already playing.
        // playSelectedStation still does nothing if the user had paused.
        if (PbsPlayerUtil.isPlaying()) {
            playSelectedStation()
        }
    }

    // GPS
    private var params =
        LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH).setDistance(0f).setInterval(
            if (Uris.isPro) PRO_INTERVAL else TEST_INTERVAL
        ).build()


    private fun checkGps() {
        // The spinner stays visible until playGpsPbs runs at the end of a location lookup or of a
        // fallback.
        binding.pbLoading.visibility = View.VISIBLE
        val bgLocation = PbsManager.getSmartLocation(applicationContext)

        if (bgLocation.location().state().locationServicesEnabled()) {


            // Without either fine or coarse location permission, no lookup is made and playGpsPbs
            // is called with no city name.
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                ) {
                playGpsPbs("")
                KLog.w("", "沒權限")

            } else {
                checkMyLocation(bgLocation)
            }

        } else {
            // The dialog is built once and reused on later calls. Its positive action opens the
            // system location settings with request code 77, and onActivityResult uses that code
            // to run checkGps again. The negative action falls back as a missing permission does.
            if (mTipsDialog == null) {
                mTipsDialog = MaterialDialog.Builder(this).title(R.string.open_gps_to_use)
                    .content(R.string.open_gps_tips).positiveText(R.string.open)
                    .negativeText(R.string.cancel).positiveColorRes(R.color.sure_color)
                    .negativeColorRes(R.color.sure_color).autoDismiss(true)
                    .canceledOnTouchOutside(true).onPositive { dialog: MaterialDialog, _: DialogAction? ->
                        dialog.dismiss()
                        startActivityForResult(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 77
                        )
                    }.onNegative { dialog: MaterialDialog, _: DialogAction? ->
                        dialog.dismiss()
                        playGpsPbs("")
                    }.show()
            } else {
                mTipsDialog!!.show()
            }
        }

    }

    private fun checkMyLocation(bgLocation: SmartLocation) {

        KLog.w("", "isFloatWindow stop:")
        // Stops any earlier location request before starting a new one, so switching between
        // continuous and single-fix mode does not leave the old request running.
        bgLocation.location().stop()

        if (binding.swAuto.isChecked) {

            // Continuous updates use params, so fixes arrive at the configured interval and can
            // switch stations when the city changes.
            locationAuto(bgLocation)

        } else {
            locationOnce(bgLocation)
        }

    }

    private fun locationOnce(bgLocation: SmartLocation) {

        // Takes a single fix; no more updates follow until checkGps is called again.
        bgLocation.location().oneFix().start { location: Location -> getCityToPlayPbs(location) }

    }

    private fun locationAuto(bgLocation: SmartLocation) {


        KLog.w("", "smartLocation $bgLocation")
        KLog.e("", "isPro ${Uris.isPro}")

        bgLocation.location().config(params).continuous()
            .start { location: Location -> getCityToPlayPbs(location) }
    }

    private fun getCityToPlayPbs(location: Location) {
        try {
            // Asks for place names in Traditional Chinese and for at most one result.
            val geocoder = Geocoder(this@PbsActivity, Locale.TRADITIONAL_CHINESE)
            val lstAddress = geocoder.getFromLocation(
                location.latitude, location.longitude, 1
            )

            // An empty result means no city. Otherwise adminArea is used, then subAdminArea. If
            // the address or both fields are null, the city becomes the text "null".
            if (lstAddress != null && lstAddress.size == 0) {
                KLog.d("", "抓不到所在位置 lstAddress size = 0 : ")
                playGpsPbs("")

            } else {
                val address = lstAddress?.get(0)
                val city = address?.adminArea ?: address?.subAdminArea.toString()
                KLog.d("", "city__address : $address \n所在位置：$city")
                playGpsPbs(city)
            }
        } catch (ioException: IOException) {
            // Catch network or other I/O problems.
            playGpsPbs("")
            KLog.d("", "抓不到所在位置 IOException : " + ioException.message)
        } catch (nullPointerException: NullPointerException) {
            playGpsPbs("")
            KLog.d("", "抓不到所在位置 NullPointerException : " + nullPointerException.message)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only code 77, the return from the location settings screen that checkGps opens.
        if (requestCode == 77) checkGps()
    }

    private fun playGpsPbs(city: String) {
        binding.pbLoading.visibility = View.GONE
        val newPbs = PbsManager.getUserLocation(city)
        KLog.w("", "city: $city  \nnewPbs: ${newPbs?.stationName} currentPbs: ${currentPbs?.stationName}")

        // The stream restarts only when the result differs, so continuous updates inside one city
        // keep the current stream. For example, two fixes resolving to the same city give an equal
        // station, and the second fix does nothing.
        if (currentPbs != newPbs) {
            currentPbs = newPbs
            playMediaAndUpdateView()
        }
    }

    internal fun playMediaAndUpdateView() {
        KLog.w("", "currentPbs: $currentPbs ")
        // Called for list taps, playPbs and location results; a null station is only logged.
        if (currentPbs != null) {
            playSelectedStation()
            updatePlayerView()
        } else KLog.e("", "error currentPbs == null")
    }

    override fun isPlaying(isPbsOn: Boolean) {
        // Callback from the player. It keeps the shared MainActivity.isPbsOn flag and the play
        // button in line with actual playback.
        MainActivity.isPbsOn = isPbsOn
        KLog.d("", "set isPbsOn ${MainActivity.isPbsOn}")
        setPlayerLayer(isPbsOn)
    }

    private fun setPlayerLayer(playState: Boolean) {
        binding.imgPlay.isSelected = playState
        // The background-play button, which starts the permission chain, is visible only while
        // something is playing.
        binding.imgBG.visibility = if (playState) View.VISIBLE else View.GONE
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        val msg = "$what, $extra"
        onClickSnackbar(msg)
        // Returning false leaves the error unhandled, so MediaPlayer goes on to call its
        // completion listener, if one is set.
        return false
    }

    fun onClickSnackbar(msg: String) {
        // Shown on the content root with the given text in parentheses. Parse errors and player
        // errors both use it.
        Snackbar.make(
            findViewById(android.R.id.content),
            "服務暫時停止，請稍後再試。($msg)",
            Snackbar.LENGTH_LONG
        ).show()
    }

    //自動播放
    private fun isPbsAuto(): Boolean {
        return spfAB.getBoolean("pbs_auto")
    }

    private fun setPbsAuto(b: Boolean) {
        spfAB.putBoolean("pbs_auto", b)
    }

    override fun networkStateEvent(connState: Boolean) {
        super.networkStateEvent(connState)
        KLog.d("", "networkStateEvent $connState")
        // Keeps the no-internet banner in step with later connectivity events; onResume sets it
        // from MainActivity's current state.
        setTxtNoInternet(connState)

    }
}
