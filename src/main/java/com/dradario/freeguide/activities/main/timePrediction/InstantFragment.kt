/*
 * Shows a live travel-time prediction for one trip plan. A host calls updateTrip before the
 * fragment starts; onStart then asks InstantPresenter to fetch data for that trip and draws the
 * route header. The presenter reports back through the InstantView callbacks (updateTime,
 * updateMile, updateDir, updatePlanList, updateView, refreshViewFail). refresh and reverse show
 * the loading view and query again, and reverse also swaps the stored trip. Callbacks that touch
 * views return early once onDestroyView has released the binding.
 */
package com.dradario.freeguide.activities.main.timePrediction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.trafficConditions.TrafficConditionsFragment
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvDetailActivity
import com.dradario.freeguide.adapter.TripPlanDetailAdapter
import com.dradario.freeguide.databinding.FragmentInstantBinding
import com.dradario.freeguide.databinding.LiorsLoadingViewBinding
import com.dradario.freeguide.event.CctvClick
import com.dradario.freeguide.helper.WayHelper
import com.dradario.freeguide.model.InstantPlan
import com.dradario.freeguide.model.trip.TripPoint
import com.dradario.freeguide.superClass.BaseFragment
import com.dradario.freeguide.utils.TimeUtil
import com.google.gson.Gson
import common.IntentExtraConstants
import common.enums.NonSymmetryInterchange
import common.enums.Road
import common.library.db.dbfreeway.model.Tripplan
import kotlin.math.abs
import kotlin.math.roundToInt

class InstantFragment : BaseFragment(), InstantView {
    private var _binding: FragmentInstantBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, which is why the
     * presenter callbacks check _binding first.
     */
    private val binding: FragmentInstantBinding get() = _binding!!
    private var _loadingViewBinding: LiorsLoadingViewBinding? = null
    private val loadingViewBinding: LiorsLoadingViewBinding get() = _loadingViewBinding!!
    /**
     * Set by updateDir. True makes a camera tap use "ES" and the segment's fromLocation; false
     * uses "NW" and endLocation.
     */
    private var isES = false
    private lateinit var presenter: InstantPresenter
    /**
     * Stays null until updateTrip is called; while it is null, connectAPI receives null and initUI
     * draws nothing.
     */
    private var trip: Tripplan? = null
    private var tripPlanDetailAdapter: TripPlanDetailAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than onCreateView, so the same presenter exists before
        // onStart and outlives view recreation.
        presenter = InstantPresenter(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _loadingViewBinding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInstantBinding.inflate(inflater, container, false)
        _loadingViewBinding = binding.viewLoading
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Every onStart sends a new query, so returning to the fragment reloads the data; the
        // label shows when the request was made, not when the response came.
        presenter.connectAPI(trip)
        binding.txtUpdateTime.text = getString(R.string.data_update_time) + " " + TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMDHm)
        initUI()
    }

    fun updateTrip(t: Tripplan) {
        trip = t
    }

    private fun initUI() {
        if (trip != null) {
            // Each element is cast to TripPoint, so any other element type throws
            // ClassCastException.
            val test = trip!!.allPointsArray
            var name = ""
            for (i in test.indices) {
                val point: TripPoint = test[i] as TripPoint
                // Each point becomes its road icon plus its name, with an arrow only between
                // points. Three points A, B, C give iconA A, arrow, iconB B, arrow, iconC C.
                name += "<img src='" + Road.getWayIcon("" + point.freewayId) + "'>" + "<font>" + point.name + "</font> " +
                        (if (i < test.size - 1) ("<img src='" + R.drawable.maki_arrow + "'> ") else "")
            }
            binding.tvTripNode.text = Html.fromHtml(name, image, null)

            var start = ""
            var end = ""
            // Checks every NonSymmetryInterchange against the trip's start and end interchange ids
            // and keeps the txt of any match as a note.
            for (doubleClickInterchange : NonSymmetryInterchange in showNonSymmetry) {
                if (trip!!.startIId == doubleClickInterchange.id) {
                    start = doubleClickInterchange.txt
                }
                if (trip!!.endIId == doubleClickInterchange.id) {
                    end = doubleClickInterchange.txt
                }
            }
            // With no notes the note view is hidden, with two it shows start above end, and with
            // one it shows that note alone.
            if (start == "" && end == "") {
                binding.txtPs.visibility = View.GONE
            } else if (start != ""  && end != ""){
                binding.txtPs.text = "$start\n$end"
            }else{
                binding.txtPs.text = "$start$end"
            }
        }
    }

    // The img src values are drawable resource ids
    private val image: Html.ImageGetter
        get() = Html.ImageGetter { source ->
            val id = source.toInt()
            // toInt throws NumberFormatException for a non-numeric src. The bounds are set to the
            // intrinsic size so the image is laid out at its natural size.
            val d = resources.getDrawable(id)
            d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
            d
        }

    /**
     * Hides the content and shows the loading view; updateView (through showView) or
     * refreshViewFail later replaces it.
     */
    fun refresh() {
        loadingViewBinding.root.visibility = View.VISIBLE
        binding.layoutContent.visibility = View.GONE
        binding.instantRecyclerview.visibility = View.GONE
        presenter.connectAPI(trip)
    }

    fun reverse() {
        loadingViewBinding.root.visibility = View.VISIBLE
        binding.layoutContent.visibility = View.GONE
        binding.instantRecyclerview.visibility = View.GONE
        // A null trip stays null. initUI redraws the header at once, before the reversed data
        // arrives.
        trip = trip?.reverseTrip()
        presenter.connectAPI(trip)
        initUI()
    }

    fun startTrackActivity() {
        gaSelectContent(R.array.ga_35)

        // Sets the shared track mode before TrackActivity starts, and passes the trip to it as a
        // JSON extra.
        TrafficConditionsFragment.setTrackMode(1)
        val trackIntent = Intent(activity, TrackActivity::class.java)
            .putExtra(IntentExtraConstants.TIME_TRIP_DATA.des, Gson().toJson(trip))
        start_intent(trackIntent, R.anim.in_bottom, R.anim.fade_out)
    }


    override fun noInternetView(b: Boolean) {}

    /**
     * This two-argument overload does nothing; goToCctvDetail uses the one-argument startActivity
     * instead.
     */
    override fun startActivity(intent: Intent, request_code: Int) {}

    override fun refreshApi(response: Any?) {}

    /**
     * The failure message is ignored; the loading view is hidden and the no-data state is shown.
     */
    override fun refreshViewFail(msg: String) {
        loadingViewBinding.root.visibility = View.GONE
        noDataView()
    }

    private fun noDataView() {
        binding.txtNoInternetNoRead.visibility = View.VISIBLE
        binding.layoutContent.visibility = View.INVISIBLE
        // The icons are looked up in the host activity's layout and may be absent, so dismissView
        // checks for null.
        dismissView(activity?.findViewById(R.id.icon_reverse), View.GONE)
        dismissView(activity?.findViewById(R.id.icon_update), View.GONE)
        dismissView(activity?.findViewById(R.id.icon_track), View.GONE)
    }

    private fun dismissView(view: View?, visibility: Int) {
        if (view != null) view.visibility = visibility
    }


    override fun updateView() {
        // The presenter may answer after the view is destroyed or the fragment is detached.
        if (!isAdded || _binding == null)
            return
        showView()
    }

    private fun showView() {
        binding.layoutContent.visibility = View.VISIBLE
        binding.instantRecyclerview.visibility = View.VISIBLE
        loadingViewBinding.root.visibility = View.GONE
    }

    /**
     * Any caller of getContext here gets the application context, or null when the fragment is
     * detached.
     */
    override fun getContext(): Context? {
        return activity?.applicationContext
    }

    override fun updateTime(total_time: Int) {
        if (!isAdded || _binding == null)
            return
        // Treats the value as seconds. For 4000, the hour is 1 and the remainder 400 gives 6.67,
        // rounded to 7 minutes. Exactly 3600 takes the else branch and shows 60 minutes.
        if (total_time > 3600) {
            binding.driveTimeHour.text = (total_time / 3600).toString()
            binding.driveTimeMin.text = ((total_time % 3600).toDouble() / 60).roundToInt().times(60).div(60).toString()
            binding.driveTimeUnit.visibility = View.VISIBLE
        } else {
            binding.driveTimeHour.text = ""
            binding.driveTimeMin.text = (total_time.toDouble() / 60).roundToInt().times(60).div(60).toString()
            binding.driveTimeUnit.visibility = View.GONE
        }
    }

    override fun updateMile(total_mile: Int) {
        if (!isAdded || _binding == null)
            return
        // Metres become kilometres with one decimal and the sign dropped: 12345 shows "12.3".
        // String.format uses the default locale's decimal separator.
        binding.driveMile.text = String.format("%.1f", abs((total_mile / 1000f)))
    }

    override fun updateDir(isSouthDir: Boolean) {
        isES = isSouthDir
    }


    override fun updatePlanList(planList: ArrayList<InstantPlan>) {
        if (!isAdded || _binding == null)
            return
        // Shows the list size minus one, so an empty list shows -1.
        binding.driveNeedPass.text = (planList.size - 1).toString()

        // The detail list is built only when every plan has a fromLocation; an empty list also
        // qualifies.
        if (isNeedDetail(planList)) {
            initTripPlanDetailAdapter(planList)
            binding.tvData.visibility = View.GONE
            binding.lLyMile.visibility = View.VISIBLE
        } else {
            binding.tvData.visibility = View.VISIBLE
            binding.lLyMile.visibility = View.GONE
        }
    }

    /**
     * Returns false at the first plan whose fromLocation is null.
     */
    private fun isNeedDetail(planList: ArrayList<InstantPlan>): Boolean {
        for (i in 0 until planList.size) {
            if (planList[i].fromLocation == null) {
                return false
            }
        }
        return true
    }


    private fun initTripPlanDetailAdapter(planList: ArrayList<InstantPlan>) {
        // Each call builds a new adapter that replaces the previous one.
        tripPlanDetailAdapter = TripPlanDetailAdapter(requireContext(), planList)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val recyclerView = binding.instantRecyclerview
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = tripPlanDetailAdapter
        // With nested scrolling off, the list moves with the outer scroll view; focus is given to
        // that scroll view rather than to the list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.isFocusable = false
        binding.instantSrcollview.isFocusable = true


        // Fills the figure from the adapter with the highway id, the direction text and the
        // location name chosen by isES, then wraps it in CctvClick for the detail screen.
        tripPlanDetailAdapter!!.setonItemClickListener { view, position, bambooFigure ->
            bambooFigure.freewayId = WayHelper.getIns().getHighWayId(planList[position].freewayId)
            bambooFigure.currentCctvClick = if (isES) "ES" else "NW"
            bambooFigure.shortName = if (isES) planList[position].fromLocation else planList[position].endLocation
            val c = CctvClick(bambooFigure)
            val intent = Intent(requireContext(), CctvDetailActivity::class.java)
                .putExtra(IntentExtraConstants.CCTV_FROM.des, "instant_trip")
            goToCctvDetail(intent, c)
        }


    }

    private fun goToCctvDetail(intent: Intent, c: CctvClick) {
        // SINGLE_TOP reuses CctvDetailActivity if it is already on top. The click object travels
        // as a Serializable under GIS_CUSTOM_OBJECT.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val bundle = Bundle()
        bundle.putSerializable(IntentExtraConstants.GIS_CUSTOM_OBJECT.des, c)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Initialised at construction, so it is ready before initUI first runs even though it is
     * declared last.
     */
    private val showNonSymmetry = NonSymmetryInterchange.values()

}
