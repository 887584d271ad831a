/*
 * Shows travel-time predictions for one trip plan in two tabs, instant and future, each backed by
 * a fragment. initTrip gets the Tripplan either as JSON in the intent along with a starting tab
 * index, or by looking up a prediction payload in the freeway database; if neither is present or
 * the lookup fails, it closes the screen. setTabBg must only run once tripPlanData is set. It
 * swaps the fragment, toggles the toolbar icons, logs analytics and records currentTab. The
 * toolbar click handlers then route reverse, refresh and time-picker actions to the fragment
 * matching currentTab.
 */
package com.dradario.freeguide.activities.main.timePrediction

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.ActivityTripTimeBinding
import com.dradario.freeguide.model.fcm.TravelTimePrediction
import com.dradario.freeguide.superClass.BaseActivity
import com.google.gson.Gson
import com.socks.library.KLog
import common.IntentExtraConstants.MAIN_TRAVEL_PREDICTION
import common.IntentExtraConstants.TIME_MODE
import common.IntentExtraConstants.TIME_TRIP_DATA
import common.library.db.dbfreeway.DbFreewayOpenHelper
import common.library.db.dbfreeway.model.Tripplan

class TripTimeActivity : BaseActivity() {
    private lateinit var binding: ActivityTripTimeBinding
    private var currentTab = 0
    private var dbHelper: DbFreewayOpenHelper? = null
    private var tripPlanData: Tripplan? = null
    /**
     * Set to true only when the intent opens straight onto the future tab, so that tab's first
     * display keeps the start date and time carried in the trip. It is reset after that first use.
     */
    private var isFirstTimeFromFutureTrip = false
    /**
     * The same two fragment instances are handed to changeFragmentNonBackStack on every tab
     * switch, and both receive the same Tripplan object.
     */
    private var instantFragment = InstantFragment()
    private var featureFragment = FutureFragment()
    private val gson = Gson()
    private val TAG = this.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dbHelper = DbFreewayOpenHelper.getInstance(this)
        KLog.d("FCM", "fcmIntent intent:$intent")
        initTrip()
        setClick()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition_with_x()
    }

    private fun initTrip() {
        KLog.w("FCM", "initTrip intent:$intent + TIME_TRIP_DATA :${intent.hasExtra(TIME_TRIP_DATA.des)} + MAIN_TRAVEL_PREDICTION :${intent.hasExtra(
            MAIN_TRAVEL_PREDICTION.des)}")
        // Order matters: an intent carrying trip data plus a mode wins over one carrying a
        // prediction payload.
        when {
            //當來自行程規劃，直接從intent 拿行程資料
            intent != null && intent.hasExtra(TIME_TRIP_DATA.des) && intent.hasExtra(TIME_MODE.des) -> {
                val intentTripData: String? = intent.getStringExtra(TIME_TRIP_DATA.des)
                // If the extra cannot be read as an int, this falls back to 0, which is
                // TAB_INSTANT.
                val intentTripIndex: Int = intent.getIntExtra(TIME_MODE.des, 0)
                KLog.w("FCM", "initTrip intentTripData:$intentTripData , intentTripIndex:$intentTripIndex")
                tripPlanData = gson.fromJson(intentTripData, Tripplan::class.java)
                // For example, an index of 1 gives true, so the following setTabBg(1) skips
                // cleanStartDateAndTime.
                isFirstTimeFromFutureTrip = intentTripIndex == TAB_FEATURE
                // The reverse icon is shown only for trips without midpoints.
                binding.iconReverse.visibility = if (tripPlanData!!.getMidPointsArray().isEmpty()) View.VISIBLE else View.GONE
                setTabBg(intentTripIndex)
            }
            intent != null && intent.hasExtra(MAIN_TRAVEL_PREDICTION.des) -> {
                val intentTripData: String? = intent.getStringExtra(MAIN_TRAVEL_PREDICTION.des)
                KLog.w("FCM", "initTrip intentTripData:$intentTripData ")
                val prediction = gson.fromJson(intentTripData, TravelTimePrediction::class.java)
                //從資料庫拿資料
                tripPlanData = dbHelper?.getTripPLanListByStartEnd(prediction)
                if (tripPlanData == null) {
                    KLog.w("FCM", "initTrip tripPlanData is null")
                    Toast.makeText(this, "時間預測無此路段", Toast.LENGTH_SHORT).show()
                    onBackPressed()
                } else {
                    isFirstTimeFromFutureTrip = false
                    binding.iconReverse.visibility = if (tripPlanData!!.getMidPointsArray().isEmpty()) View.VISIBLE else View.GONE
                    // currentTab is still 0 here, so a trip opened from a prediction always starts
                    // on the instant tab.
                    setTabBg(currentTab)
                }
            }
            else -> {
                KLog.e("FCM", "onBackPressed")
                onBackPressed()
            }
        }
    }

    //setTabBg
    private fun setTabBg(tab: Int) {
        when (tab) {
            TAB_INSTANT -> {
                //即時
                instantFragment.updateTrip(tripPlanData!!)

                binding.tvTitle.setText(R.string.instant_plan)

                binding.btnInstant.setBackgroundResource(R.mipmap.tab_bg3)
                binding.btnFeature.setBackground(null)

                binding.iconUpdate.visibility = View.VISIBLE
                binding.iconTrack.visibility = View.VISIBLE
                binding.iconTimePicker.visibility = View.GONE
                binding.btnInstant.setTextColor(this.resources.getColor(R.color.pine_green))
                binding.btnFeature.setTextColor(this.resources.getColor(R.color.tree_green))
                changeFragmentNonBackStack(R.id.fl_plan, TAG, instantFragment)
                startGoogleAnalyticsEvent("時間預測即時規劃", "路線查詢-時間預測-即時規劃")
                gaSelectContent(R.array.ga_34)
            }
            TAB_FEATURE -> {
                //未來
                if (!isFirstTimeFromFutureTrip)
                    tripPlanData!!.cleanStartDateAndTime()
                isFirstTimeFromFutureTrip = false
                featureFragment.updateTrip(tripPlanData!!)

                binding.tvTitle.setText(R.string.future_plan)

                binding.btnFeature.setBackgroundResource(R.mipmap.tab_bg3)
                binding.btnInstant.setBackground(null)

                binding.iconUpdate.visibility = View.GONE
                binding.iconTrack.visibility = View.GONE
                binding.iconTimePicker.visibility = View.VISIBLE
                binding.btnInstant.setTextColor(this.resources.getColor(R.color.tree_green))
                binding.btnFeature.setTextColor(this.resources.getColor(R.color.pine_green))
                changeFragmentNonBackStack(R.id.fl_plan, TAG, featureFragment)
                startGoogleAnalyticsEvent("時間預測未來日規劃", "路線查詢-時間預測-未來日規劃")
                gaSelectContent(R.array.ga_36)

            }
            else -> {
                //never happen
            }
        }
        // Updated after the UI has switched, and the reverse click handler dispatches on this
        // value.
        currentTab = tab
    }

    //setClick
    private fun setClick() {
        binding.btnClose.setOnClickListener { onBackPressed() }
        binding.btnInstant.setOnClickListener { setTabBg(TAB_INSTANT) }
        binding.btnFeature.setOnClickListener { setTabBg(TAB_FEATURE) }
        binding.iconTimePicker.setOnClickListener { featureFragment.showDataPicker() }
        binding.iconUpdate.setOnClickListener { instantFragment.refresh() }
        // Reverse goes to whichever fragment is currently shown; other tab values do nothing.
        binding.iconReverse.setOnClickListener {
            when (currentTab) {
                TAB_INSTANT -> instantFragment.reverse()
                TAB_FEATURE -> featureFragment.reverse()
            }
        }
        binding.iconTrack.setOnClickListener { instantFragment.startTrackActivity() }
    }

}
