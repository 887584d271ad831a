/*
 * Shows a predicted travel time for a trip plan at a future date and time the user picks, as a bar
 * chart, a summary and a list of interchanges. When the trip has no start date, onStart asks the
 * presenter for the allowed date range; refreshMinMaxDateApi then opens the date picker, then the
 * time picker, and the time picker's confirm button calls connectAPI. Otherwise onStart reads the
 * trip's own start date and time and calls connectAPI directly. The presenter answers through
 * refreshTravelTimeApi, once per call, and results are collected until there is one per leg. The
 * chart, the summary, the database lookup and the weather request are then built from that
 * collected result. The select_* strings are state shared by the pickers, the request, the chart
 * labels and the weather request. updateTrip must run before onStart, because onStart dereferences
 * trip.
 */
package com.dradario.freeguide.activities.main.timePrediction

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradario.freeguide.R
import com.dradario.freeguide.adapter.TripFutuePlanDetailAdapter
import com.dradario.freeguide.databinding.FragmentFutureBinding
import com.dradario.freeguide.databinding.LiorsLoadingViewBinding
import com.dradario.freeguide.model.FutureShortestRoute
import com.dradario.freeguide.model.FutureShortestTime
import com.dradario.freeguide.model.InstantPlan
import com.dradario.freeguide.superClass.BaseFragment
import com.dradario.freeguide.utils.TimeUtil
import com.dradario.freeguide.utils.liors.ChoicePopDialog
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.socks.library.KLog
import common.enums.Road
import common.library.db.dbfreeway.model.Tripplan
import common.library.db.sqlite.SqlOpenHelper
import common.library.response.WeatherInterchangeResponse
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FutureFragment : BaseFragment(), FutureView {

    /**
     * Created in onCreate with this fragment as its view; results come back through the FutureView
     * callbacks below.
     */
    private lateinit var presenter : FuturePresenter
    /**
     * Obtained in onAttach and used only by getInstantPlanFromDB to look up interchange rows by
     * location id.
     */
    private lateinit var sqlOpenHelper: SqlOpenHelper

    /**
     * Set to null in onDestroyView; the binding getter throws after that, so the delayed timer in
     * refreshTravelTimeApi checks _binding first.
     */
    private var _binding : FragmentFutureBinding? = null
    private val binding get() = _binding !!

    /**
     * Loading overlay taken from binding.viewLoading, so it shares the lifetime of _binding.
     */
    private var _loadingViewBinding: LiorsLoadingViewBinding ? = null
    private val loadingViewBinding get() = _loadingViewBinding !!

    /**
     * Rebuilt by initDataPicker each time the date picker is shown; onDestroyView cancels it.
     */
    private var datePickerDialog: DatePickerDialog? = null


    /**
     * Month and day are zero-padded by changeToTensDigit when set from the date picker. The hour
     * is not padded when set from the time picker, so 9 o'clock is "9". All five fields are
     * cleared in onDestroyView.
     */
    private var select_year : String = ""
    private var select_month : String = ""
    private var select_day : String = ""
    private var select_hour : String = ""
    private var select_min : String = ""
    /**
     * Filled by refreshMinMaxDateApi; while either field is empty, the date picker falls back to a
     * range from today to 100 days ahead.
     */
    private var min_date : String = ""
    private var max_date : String = ""
    /**
     * Hour the time picker was preset to; the time-change listener keeps 15-minute steps only for
     * today and for hours init_hour to init_hour + 1.
     */
    private var init_hour = 0 //Initail select hour

    /**
     * Number of intermediate points: route ids minus start and end, reduced for ids with no
     * database row and for removed duplicates.
     */
    private var need_pass_count = 0
    /**
     * Sum of absolute Mileage differences between consecutive kept interchanges; shown divided by
     * 1000 with one decimal.
     */
    private var total_mile = 0

    private var choicePopDialog: ChoicePopDialog? = null

    /**
     * Rows for the detail list; filled by getInstantPlanFromDB and passed to the adapter as the
     * same instance.
     */
    private val planArrayList = ArrayList<InstantPlan>()
    private var tripPlanDetailAdapter: TripFutuePlanDetailAdapter? = null

    /**
     * Location ids of the combined route, split on ';'; read by getInstantPlanFromDB.
     */
    private var split = arrayOf<String>()
    private var trip : Tripplan? = null

    /**
     * Per-leg results in trip point order; merged into one result once every leg has answered.
     * Cleared by connectAPI.
     */
    var timeList = ArrayList<FutureShortestTime>()
    var routeList = ArrayList<FutureShortestRoute>()

    /**
     * The presenter is built here so that it exists before onStart calls it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = FuturePresenter(this)

    }

    /**
     * The helper is taken from the attaching context, before the view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        sqlOpenHelper = SqlOpenHelper.getInstance(context)
    }

    /**
     * Inflation is non-attaching; the loading overlay is a child binding of the same layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFutureBinding.inflate(inflater, container, false)
        _loadingViewBinding = binding.viewLoading
        return binding.root
    }

    /**
     * Chooses the start path. An invalid future trip only shows an alert and does not stop the
     * rest. An empty start date waits for the date range and the pickers. A set start date sends
     * the request at once.
     */
    override fun onStart() {
        super.onStart()

        if(activity != null){
            binding.segmented2.setTintColor(ContextCompat.getColor(activity!!, R.color.time_predict_trip_tintColor), ContextCompat.getColor(activity!!, R.color.time_predict_trip_checkedTextColor))
        }

        // trip is dereferenced with !!, so updateTrip must have been called before the fragment
        // starts.
        if(!trip!!.isValidFutureTrip){
            showFeatureContentAlert()
        }

        // The early return avoids running initUI and setClick twice, because the same calls follow
        // the if/else.
        if(trip != null && trip!!.startDate.isEmpty()){
            presenter.getMinMaxDate()

            initUI()
            setClick()
            return
        }else{

            // Expects a dash-separated date with three parts and a colon-separated time with at
            // least two; a startTime of "08:30" gives select_hour "08" and select_min "30".
            val date = trip!!.startDate.split("-")
            val time = trip!!.startTime.split(":")

            select_year = date[0]
            select_month = date[1]
            select_day = date[2]

            select_hour = time[0]
            select_min = time[1]

            connectAPI()
        }

        initUI()
        setClick()
    }

    /**
     * Dialogs are cancelled with the view. Clearing the selection makes a later reverse() open the
     * date picker again instead of reusing the old time.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _loadingViewBinding = null

        if(choicePopDialog != null)choicePopDialog!!.cancel()


        if(datePickerDialog != null){
            datePickerDialog!!.cancel()
        }

        select_year = ""
        select_month = ""
        select_day = ""

        select_hour = ""
        select_min = ""
    }

    /**
     * Hides the loading overlay and shows a single reused notice dialog whose buttons do nothing.
     * While it is showing, showDatePickerAlert returns early.
     */
    private fun showFeatureContentAlert(){
        loadingViewBinding.root.visibility = View.GONE

        val content = getString(R.string.plan_content)
        val title = getString(R.string.search_dialog_title)
        val iKnow = getString(R.string.confirm)

        if (choicePopDialog == null) {
            choicePopDialog = ChoicePopDialog(activity!!, title, content, iKnow, "", ArrayList(), object : ChoicePopDialog.onBtnClickListener {
                override fun onSure(index: Int) {}
                override fun onExit() {}
            })
        }

        if (!choicePopDialog!!.isShowing) {
            choicePopDialog!!.show()
        }
    }

    /**
     * Applies the starting tab state first, then switches the chart/list pair whenever either
     * tab's checked state changes.
     */
    private fun setClick(){
        showRoadView(!binding.btnRoad.isChecked)

        binding.btnRoad.setOnCheckedChangeListener { radioGroup, i ->
            showRoadView(true)
        }

        binding.btnTime.setOnCheckedChangeListener { radioGroup, i ->
            showRoadView(false)
        }
    }

    /**
     * isShow true shows the chart and hides the list, false the reverse. While the no-result text
     * is visible, both stay hidden, whatever tab is chosen.
     */
    private fun showRoadView(isShow : Boolean){
        if(binding.txtNoInternetNoRead.visibility == View.VISIBLE){
            binding.futureChart.visibility = View.GONE
            binding.featureRecyclerview.visibility = View.GONE
        }else{
            binding.futureChart.visibility = if(isShow) View.VISIBLE else View.GONE
            binding.featureRecyclerview.visibility = if(!isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only stores the trip; nothing is redrawn until onStart, reverse or a result callback runs.
     */
    fun updateTrip(t : Tripplan){
        trip = t
    }

    /**
     * Builds an HTML string in which each point is its road icon and its name, with an arrow icon
     * between points and none after the last. Three points give three icons, three names and two
     * arrows. The img sources are resource ids that getImage turns back into drawables.
     */
    private fun initUI(){
        if (trip != null) {
            var name = ""

            val allPoint = trip!!.allPointsArray

            for (i in allPoint.indices) {
                name += "<img src='" + Road.getWayIcon(allPoint[i].freewayId.toString()) + "'><font>" + allPoint[i].name + "</font> " + if (i < allPoint.size - 1) "<img src='" + R.mipmap.right_arrow + "'> " else ""
            }
            binding.tvTripNode?.text = Html.fromHtml(name, getImage(), null)
        }
    }

    /**
     * Html calls this for each img tag; the src must be a numeric resource id, as written by
     * initUI.
     */
    private fun getImage(): Html.ImageGetter {
        val imageGetter: Html.ImageGetter = object : Html.ImageGetter {
            override fun getDrawable(source: String): Drawable {
                val id: Int = source.toInt()
                val d: Drawable = resources.getDrawable(id)
                // Bounds must be set, or Html draws the drawable at zero size.
                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                return d
            }
        }
        return imageGetter
    }


    /**
     * Shows loading, hides the content, replaces trip with its reversed copy and redraws the point
     * row. It then reuses the current date and time, or opens the date picker when no time has
     * been chosen yet.
     */
    fun reverse(){
        loadingViewBinding.root.visibility = View.VISIBLE

        // On the time tab the content is made INVISIBLE, so its space is kept. Otherwise both the
        // content and the list are removed from the layout.
        if (binding.btnTime.isChecked) {
            binding.layoutContent.visibility = View.INVISIBLE
        } else  {
            binding.layoutContent.visibility = View.GONE
            binding.featureRecyclerview.visibility = View.GONE
        }

        KLog.v("", "trip ${trip?.startTime} ${trip?.startDate}")
        trip = trip!!.reverseTrip()

        initUI()

        KLog.v("", "select_day $select_day : $select_hour : $select_min")

        if (select_day.isEmpty() || select_hour.isEmpty() || select_min.isEmpty()) {
            loadingViewBinding.root.visibility = View.GONE
            showDataPicker()
            return
        }
        connectAPI()
    }

    /**
     * Resets the collecting state before each request. refreshTravelTimeApi counts answers in
     * addCount and uses the maps, so old entries would mix into a new result. With select_hour "9"
     * and select_min "15", the time sent is "9:15:00".
     */
    private fun connectAPI(){

        binding.txtFutureTime.text = "${ select_year }-${ select_month }-${ select_day } ${ select_hour }:${ select_min }"

        val date = "${ select_year }-${ select_month }-${ select_day }"
        val time = "${ select_hour }:${ select_min }:00"

        addCount = 0
        timeList.clear()
        routeList.clear()
        routeMap.clear()
        timeMap.clear()

        presenter.getPredictDatesTravelTime(trip, date, time)
    }

    fun showDataPicker() {
        showDatePickerAlert()
    }

    /**
     * Shows the date picker unless the fragment is detached, the notice dialog is up, or a date
     * picker is already showing. The dialog is always built fresh by initDataPicker.
     */
    private fun showDatePickerAlert(){
        if (!isAdded) return

        if (choicePopDialog != null && choicePopDialog!!.isShowing) return

        if (datePickerDialog != null && datePickerDialog!!.isShowing) return

        initDataPicker()
        if (activity != null && !activity!!.isFinishing) {

            datePickerDialog?.show()

            // The server range is clamped against now. The lower limit is the later of now and
            // min_date, and the upper limit is the later of max_date and now. The code scales
            // getTimesStamp(dateString) by 1000 to compare it with the no-argument getTimesStamp
            // in milliseconds.
            if (max_date != "" && min_date != "") {
                val datePicker = datePickerDialog?.datePicker

                if (TimeUtil.getTimesStamp() > TimeUtil.getTimesStamp(min_date) * 1000) {
                    datePicker?.minDate = TimeUtil.getTimesStamp()
                } else {
                    datePicker?.minDate = TimeUtil.getTimesStamp(min_date) * 1000
                }

                if (TimeUtil.getTimesStamp(max_date) * 1000 > TimeUtil.getTimesStamp()) {
                    datePicker?.maxDate = TimeUtil.getTimesStamp(max_date) * 1000
                } else {
                    datePicker?.maxDate = TimeUtil.getTimesStamp()
                }

                KLog.w("", "max_date :${datePicker?.maxDate} min_date ${datePicker?.minDate}")
            } else {
                val datePicker = datePickerDialog?.datePicker
                // Without a server range, the picker allows today through 100 days ahead
                // (86,400,000 ms per day).
                datePicker?.maxDate = TimeUtil.getTimesStamp() + 86400000L * (100)
                datePicker?.minDate = TimeUtil.getTimesStamp()
            }

            // Buttons exist only after show(), so colours and the cancel handler are set after it.
            datePickerDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(resources.getColor(R.color.sure_color))
            datePickerDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.sure_color))
            // Replacing the negative button's listener also hides the loading overlay, which a
            // plain cancel would leave showing.
            datePickerDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
                datePickerDialog!!.dismiss()
                loadingViewBinding.root.visibility = View.GONE
            }

            // Resets the selection to today; DatePicker months are zero-based, hence the minus 1.
            datePickerDialog?.updateDate(TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y).toInt(), TimeUtil.getCurrentTime(TimeUtil.PATTERN_M).toInt() - 1, TimeUtil.getCurrentTime(TimeUtil.PATTERN_D).toInt())
        }

    }

    /**
     * Left-pads a one-character string with '0': "5" gives "05", "12" is unchanged, and "" gives
     * "0".
     */
    private fun changeToTensDigit(i : String) : String{
        return if(i.length < 2){
            0.toString() + i
        }else{
            i
        }

    }

    /**
     * Any previous picker is dropped. Its date callback stores the picked date and chains into the
     * time picker.
     */
    private fun initDataPicker() {
        if (datePickerDialog != null) datePickerDialog = null

        datePickerDialog = DatePickerDialog(
            activity!!,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                select_year = year.toString()
                // The picker's month is zero-based: month 0 and day 7 give "01" and "07".
                select_month = changeToTensDigit(month.plus(1).toString())
                select_day = changeToTensDigit(dayOfMonth.toString())

                showTimePickerAlert()
            }, TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y).toInt(),
            TimeUtil.getCurrentTime(TimeUtil.PATTERN_M).toInt() ,
            TimeUtil.getCurrentTime(TimeUtil.PATTERN_D).toInt()
        )
        // Not cancelable, so the picker closes only through its buttons, where the loading overlay
        // is also handled.
        datePickerDialog!!.setCancelable(false)
    }


    /**
     * Builds a 24-hour time dialog preset to a rounded time after now. Confirm either re-opens the
     * date picker for a time that is not in the future or sends the request.
     */
    private fun showTimePickerAlert(){
        if (!isAdded) return

        val builder = AlertDialog.Builder(activity!!)
        // For today, an earlier hour, or the same hour with minutes at or before now, is rejected
        // and the date picker opens again. At 14:20, today at 14:15 is rejected and 14:30 is
        // accepted. Other dates always go through to connectAPI.
        builder.setPositiveButton( getString(R.string.confirm)) { di, _ -> //判斷使用者選擇時, 選擇的時間要大於目前時間
            if (((select_year.toInt() == TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y).toInt() && select_month.toInt() == TimeUtil.getCurrentTime(TimeUtil.PATTERN_M).toInt()) && select_day.toInt() == TimeUtil.getCurrentTime(TimeUtil.PATTERN_D).toInt()) && select_hour.toInt() < TimeUtil.getCurrentTime(TimeUtil.PATTERN_H).toInt()) {
                showDatePickerAlert()
                di?.dismiss()
            } else if (((select_year.toInt() == TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y).toInt() && select_month.toInt() == TimeUtil.getCurrentTime(TimeUtil.PATTERN_M).toInt()) && select_day.toInt() == TimeUtil.getCurrentTime(TimeUtil.PATTERN_D).toInt()) && select_hour.toInt() == TimeUtil.getCurrentTime(TimeUtil.PATTERN_H).toInt() && select_min.toInt() <= TimeUtil.getCurrentTime(TimeUtil.PATTERN_MIN).toInt()
            ) {
                showDatePickerAlert()
                di.dismiss()
            } else {
                connectAPI()
                di.dismiss()
            }
        }
        // Cancel also hides the loading overlay, so an aborted choice leaves no spinner showing.
        builder.setNegativeButton(getString(R.string.cancel)) { di: DialogInterface, _: Int ->
            di.dismiss()
            loadingViewBinding.root.visibility = View.GONE
        }
        val dialog = builder.create()
        // Not cancelable, so back or an outside touch cannot leave the loading state unresolved.
        dialog.setCancelable(false)


        val view = View.inflate(activity!! , R.layout.dialog_time, null)
        val timePicker = view.findViewById<TimePicker>(R.id.timePicker)
        // 24-hour mode, so hourOfDay in the listener is 0–23 and needs no AM/PM handling.
        timePicker.setIs24HourView(true)

        // Read once, so the preset below is based on the moment the dialog opens.
        val current_min = TimeUtil.getCurrentTime(TimeUtil.PATTERN_MIN).toInt()
        val current_hour = TimeUtil.getCurrentTime(TimeUtil.PATTERN_H).toInt()

        //今天
        if (select_day == TimeUtil.getCurrentTime(TimeUtil.PATTERN_D)) {
            //15分鐘顯示一次
            setTimePickerInterval( timePicker, 15)

            // For today the preset rounds up to the next quarter hour: at 14:50 it is "15"/"00",
            // at 14:40 "14"/"45", at 14:20 "30" and at 14:05 "15". currentMinute here is an index
            // into the four displayed labels, not a minute value.
            if (current_min > 45) {
                timePicker.currentHour = current_hour + 1
                select_hour = (current_hour + 1).toString()
                init_hour = current_hour + 1
                timePicker.currentMinute = 4
                select_min = "00"
            } else if (current_min > 30) {
                timePicker.currentHour = current_hour
                select_hour = current_hour.toString()
                init_hour = current_hour
                select_min = "45"
                timePicker.currentMinute = 3
            } else if (current_min > 15) {
                timePicker.currentMinute = 2
                select_min = "30"
                select_hour = TimeUtil.getCurrentTime(TimeUtil.PATTERN_H)
                init_hour = current_hour
            } else {
                timePicker.currentMinute = 1
                select_min = "15"
                select_hour = TimeUtil.getCurrentTime(TimeUtil.PATTERN_H)
                init_hour = current_hour
            }
        } else {
            //else 30分鐘顯示一次
            setTimePickerInterval( timePicker, 30)

            // For other dates the preset uses half-hour steps. Above 45 it moves to the next hour
            // at "00", above 15 it picks "30", and otherwise it picks "00". Index 1 shows the "30"
            // label, index 0 shows "00".
            if (current_min > 45) {
                timePicker.currentHour = current_hour + 1
                select_hour = (current_hour + 1).toString()
                init_hour = current_hour + 1
                timePicker.currentMinute = 0
                select_min = "00"
            } else if (current_min > 30) {
                timePicker.currentHour = current_hour
                select_hour = current_hour.toString()
                init_hour = current_hour
                timePicker.currentMinute = 1
                select_min = "30"
            } else if (current_min > 15) {
                timePicker.currentMinute = 1
                select_min = "30"
                select_hour = TimeUtil.getCurrentTime(TimeUtil.PATTERN_H)
                init_hour = current_hour
            } else {
                timePicker.currentMinute = 0
                select_min = "00"
                select_hour = TimeUtil.getCurrentTime(TimeUtil.PATTERN_H)
                init_hour = current_hour
            }
        }

        // Re-applies the step on every change: 15 minutes for today near init_hour, 30 minutes
        // otherwise.
        timePicker.setOnTimeChangedListener { view, hourOfDay, minute ->
            if (select_day.toInt() == TimeUtil.getCurrentTime(TimeUtil.PATTERN_D).toInt() && init_hour + 1 >= hourOfDay && init_hour <= hourOfDay) {
                //15分鐘顯示一次
                setTimePickerInterval( timePicker, 15)

                // The index times 15 gives the minute, so index 3 gives "45".
                select_min = String.format("%02d", minute * 15)
            } else {
                //else 30分鐘顯示一次
                setTimePickerInterval( timePicker, 30)

                // The labels repeat 00, 30, 00, 30, so odd indexes map to "30" and even ones to
                // "00".
                select_min = String.format("%02d", minute % 2 * 30)
            }

            // An hour of 24 is stored as "00".
            select_hour = if(hourOfDay == 24) "00" else hourOfDay.toString()
        }
        dialog.setView(view)
        dialog.show()
        // getButton returns the buttons only once the dialog has been shown, so the colours are
        // set after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.sure_color))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.sure_color))
    }


    /**
     * Finds the TimePicker's internal minute NumberPicker by its system id and forces four
     * positions 0–3. It relabels them, then recomputes select_min from the current position.
     */
    private fun setTimePickerInterval(timePicker: TimePicker, time_interval: Int) {
        try {
            // Any exception, such as the system minute view not being found, is swallowed, so the
            // picker keeps its default minutes.
            val minutePicker = timePicker.findViewById<View>(
                Resources.getSystem()
                    .getIdentifier("minute", "id", "android")
            ) as NumberPicker
            minutePicker.minValue = 0
            minutePicker.maxValue = 3
            val displayedValues: MutableList<String> =
                ArrayList()
            var i = 0
            // i takes the values 0, 15, 30 and 45. For 30-minute steps i/15*30 gives 0, 30, 60 and
            // 90, and subtracting 60 from the last two gives the labels 00, 30, 00, 30.
            while (i < 60) {
                if (time_interval == 30) {
                    if (i / 15 * 30 >= 60) displayedValues.add(
                        String.format("%02d", i / 15 * 30 - 60)
                    ) else displayedValues.add(
                        String.format("%02d", i / 15 * 30)
                    )
                } else {
                    displayedValues.add(String.format("%02d", i))
                }
                i += 15
            }
            minutePicker.displayedValues = displayedValues.toTypedArray()

            // Same mapping as the time-change listener: in 30-minute mode value 3 gives "30", and
            // in 15-minute mode value 2 gives "30".
            select_min = if (time_interval == 30) {
                String.format(
                    Locale.US,
                    "%02d",
                    minutePicker.value % 2 * time_interval
                )
            } else {
                String.format(
                    Locale.US,
                    "%02d", minutePicker.value * time_interval
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Asks for weather using the number of days between today and the selected date. The answer
     * arrives in refreshWeatherApi.
     */
    private fun get_new_weather(){
        // Padding again leaves values that are already two digits unchanged, so the date string
        // matches the dashed year-month-day form.
        select_month = changeToTensDigit(select_month)
        select_day = changeToTensDigit(select_day)
        val current_date = TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMD)
        val predict_date = "${select_year}-${select_month}-${select_day}"
        val days = TimeUtil.differentDays(current_date, predict_date)

        presenter.getWeather("$days")

    }

    /**
     * Replaces everything with the no-result message and hides the reverse icon in the host
     * activity. Because the message stays visible, showRoadView keeps the chart and list hidden.
     */
    override fun refreshViewFail(msg: String?) {
        binding.txtNoInternetNoRead.text = getString(R.string.time_predict_no_result)
        binding.txtNoInternetNoRead.visibility = View.VISIBLE
        binding.segmented2.visibility = View.GONE
        binding.layoutRecommendTime.visibility = View.GONE
        binding.layoutContent.visibility = View.GONE
        binding.featureRecyclerview.visibility = View.GONE
        binding.futureChart.visibility = View.GONE

        dismissView(activity?.findViewById(R.id.icon_reverse), View.GONE)
        loadingViewBinding.root.visibility = View.GONE
    }

    private fun dismissView(v: View?,  visibility : Int) {
        v?.visibility = visibility
    }

    /**
     * Overrides the fragment's getContext, so requireContext in initAdapter receives the
     * activity's application context, or fails once the fragment is detached.
     */
    override fun getContext(): Context? {
        return activity?.applicationContext
    }


    /**
     * Reads max_date and min_date from the first element of the array and then always opens the
     * date picker. On a JSONException, the previous values are kept.
     */
    override fun refreshMinMaxDateApi(response: Any?) {
        val array = response as JSONArray
        try {
            max_date =  getField(array[0].toString(), "max_date")
            min_date =  getField(array[0].toString(), "min_date")

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        showDatePickerAlert()
    }

    /**
     * Weather goes into the existing adapter only; when no adapter has been built yet, the data is
     * dropped.
     */
    override fun refreshWeatherApi(response: Any?) {
        if (response != null) {
            val response = response as WeatherInterchangeResponse

            if (response.response != null) {
                if(tripPlanDetailAdapter != null)tripPlanDetailAdapter!!.setWeatherInnerData(response.response as ArrayList<WeatherInterchangeResponse.WeatherBean?>)
            }
        }
    }

    override fun noInternetView(isVisible: Boolean) {

    }

    override fun updateView() {

    }

    override fun refreshApi(response: Any?) {

    }

    /**
     * Number of travel-time answers since the last connectAPI; assembly waits until it equals the
     * leg count.
     */
    var addCount = 0

    /**
     * Keyed by the first location id of each answer's route, so each leg is stored under its start
     * point. A second answer with the same key replaces the first.
     */
    val timeMap = HashMap<String, FutureShortestTime>()
    val routeMap = HashMap<String, FutureShortestRoute>()

    /**
     * Called once per answer. It stores the first shortest_tt and shortest_route entries and
     * returns until there is one answer per leg. It then merges the legs in trip order, builds the
     * chart and the interchange list, and fills the summary after a short delay.
     */
    override fun refreshTravelTimeApi(response: Any?) {
        addCount++
        binding.txtNoInternetNoRead.visibility = View.GONE
        showRoadView(!binding.btnRoad.isChecked)


        val jsonObject = response as JSONObject
        planArrayList.clear()

        KLog.w("", "allPoint.size :${trip!!.allPointsArray.size} addCount :$addCount")
        val t = jsonObject.getJSONArray("shortest_tt").get(0) as JSONObject
        val timeObject = FutureShortestTime(t)

        val s = jsonObject.getJSONArray("shortest_route").get(0) as JSONObject
        val routeObject = FutureShortestRoute(s)

        timeMap[timeObject.route.split(";")[0]] = timeObject

        routeMap[routeObject.route.split(";")[0]] = routeObject

        KLog.e("","map key :${routeObject.route.split(";")[0]}\nroute :$routeObject\ntime :$timeObject")

        // A trip with N points has N − 1 legs. With three points, assembly runs on the second
        // answer.
        if(addCount != trip!!.allPointsArray.size - 1){
            return
        }

        // Walking the trip's points, rather than the map, puts legs in travel order whatever order
        // the answers came in. Points with no stored leg, such as the last one, are skipped.
        for(point in trip!!.allPointsArray){

            KLog.d("", "id :${point.id} \nmap :${routeMap[point.id]}")
            if(routeMap[point.id] != null){
                routeList.add(routeMap[point.id]!!)
            }

            if(timeMap[point.id] != null){
                timeList.add(timeMap[point.id]!!)
            }
        }



        KLog.e("","map routeList :$routeList")
        KLog.e("","map timeList :$timeList")

        // The ordered per-leg lists are combined into one route and one time result, which the
        // rest of this method reads.
        val tRoute = FutureShortestRoute(routeList)
        val tTime = FutureShortestTime(timeList)

        KLog.w("","tTime :$tTime \ntRoute :$tRoute")

        try
        {
            KLog.w("", "b ${trip!!.allPointsArray.size}")
            // Counters are reset here because getInstantPlanFromDB adds to and subtracts from
            // them.
            need_pass_count = 0
            total_mile = 0

            val entries = ArrayList<BarEntry>()

            // Distance mode takes the path and bar values from the route result, and other modes
            // take them from the time result. The recommend text always comes from the route
            // result.
            if(trip?.mode == Tripplan.MODE_SHORTEST_DISTANCE){
                showRecommendTxt(trip!!.allPointsArray.size == 2, tRoute)
                split = tRoute.route.toString().split(";")
                    .toTypedArray()
                KLog.e("", " tRoute.route ${tRoute.route} \nsplit $split")

                // Start and end are not intermediate points: "A;B;C;D" gives 4 ids and a count of
                // 2.
                need_pass_count = split.size - 2


                getInstantPlanFromDB()
                setDriveTime(entries, tRoute.pre_half_hour, tRoute.pre_one_hour, tRoute.zero_hour, tRoute.half_hour, tRoute.one_hour, tRoute.onefifty_hour,tRoute.two_hour)
            }else {
                showRecommendTxt(trip!!.allPointsArray.size == 2, tRoute)
                split = tTime.route.toString().split(";")
                    .toTypedArray()
                KLog.e("", " tTime.route ${tTime.route} \nsplit ${split.size}")
                need_pass_count = split.size - 2

                getInstantPlanFromDB()
                setDriveTime(entries, tTime.pre_half_hour, tTime.pre_one_hour, tTime.zero_hour, tTime.half_hour, tTime.one_hour, tTime.onefifty_hour,tTime.two_hour)
            }

            // The 500 ms total is shorter than the 1000 ms interval and onTick is empty, so only
            // the delayed onFinish matters. It runs after the view may have been destroyed, hence
            // the _binding check.
            object : CountDownTimer(500, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    if (_binding != null) {
                        if (need_pass_count > 0) {
                            binding.driveNeedPass.text = "${ need_pass_count }"
                        } else {
                            binding.driveNeedPass.text = "0"
                        }

                        // total_mile of 12345 is shown as "12.3".
                        binding.driveMile.text = String.format("%.1f", abs(total_mile / 1000f))
                        // The adapter is built before get_new_weather is called, so
                        // refreshWeatherApi has an adapter to fill.
                        initAdapter(planArrayList)

                        binding.layoutContent.visibility = View.VISIBLE

                        // The list is shown only on the route tab; the scroll view is scrolled
                        // back to the top for the new content.
                        if (binding.btnTime.isChecked) {
                            binding.featureRecyclerview.visibility = View.GONE
                        } else {
                            binding.featureRecyclerview.visibility = View.VISIBLE
                            binding.featureRecyclerview.isFocusable = false
                            binding.featureSrcollview.isFocusable = true

                            binding.featureSrcollview.smoothScrollTo(0, 0)
                        }
                        binding.segmented2.visibility = View.VISIBLE
                        loadingViewBinding.root.visibility = View.GONE

                        get_new_weather()
                    }
                }
            }.start()
            // The chart is drawn at once, while the summary waits for the timer.
            setChartView(entries)
        }
        catch (e: JSONException)
        {
            e.printStackTrace()
        }
    }

    /**
     * Best and worst start times are shown only for a two-point trip, which has a single leg.
     * Longer trips show a hint instead. When either time is empty, the first text is hidden.
     */
    private fun showRecommendTxt(b: Boolean, tRoute: FutureShortestRoute?) {
        if (b) {
            if (tRoute == null) {
                binding.txtRecommendTime.text = ""
                binding.txtRecommendTime1.text = ""
            } else {
                if (tRoute.best_start.toString().isNotEmpty() && tRoute.worst_start.toString().isNotEmpty()) {
                    binding.txtRecommendTime.text = tRoute.best_start.toString()
                    binding.txtRecommendTime1.text = tRoute.worst_start.toString()
                } else {
                    binding.txtRecommendTime.visibility = View.GONE
                }
            }

            binding.tvRecommendTimeHint.visibility = View.GONE
            binding.layoutRecommendTime.visibility = View.VISIBLE
        }else{
            binding.tvRecommendTimeHint.visibility = View.VISIBLE
            binding.layoutRecommendTime.visibility = View.GONE

        }
    }

    /**
     * A new adapter is built on every result, over the same planArrayList instance.
     */
    private fun initAdapter(planArrayList: ArrayList<InstantPlan>) {
        tripPlanDetailAdapter = TripFutuePlanDetailAdapter(requireContext(),    planArrayList)

        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.featureRecyclerview.layoutManager = linearLayoutManager
        binding.featureRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.featureRecyclerview.adapter = tripPlanDetailAdapter
        // Nested scrolling is off, so the list scrolls together with the surrounding feature
        // scroll view.
        binding.featureRecyclerview.isNestedScrollingEnabled = false
    }

    /**
     * The axes are set before the data is assigned.
     */
    private fun setChartView(entries: ArrayList<BarEntry>) {
        setChartXAxis() //設定x軸的部分
        setChartYAxisLeft() //設定左邊 y 軸的部分
        setChartYAxisRight() //設定右邊 y 軸的部分
        setChartBarData(entries) //設定圖表數據
    }

    /**
     * Bars sit at x 0–12 in steps of 2, with one unit of margin on each side. Each even x is
     * labelled with a clock time offset from the selection, from −1 h at 12 to +2 h at 0. Other x
     * values get no label.
     */
    private fun setChartXAxis() {
        val xAxis = binding.chart.xAxis

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 2f // interval 2
        xAxis.textSize = 13f
        xAxis.axisMinimum = -1f
        xAxis.axisMaximum = 13f

        xAxis.valueFormatter = IAxisValueFormatter { label, _ ->
            when {
                // Selected time minus one hour, wrapping below midnight: 0:15 gives "23 : 15".
                label == 12f -> {
                    val hour: Int = if (select_hour.toInt() - 1 < 0) 24 else 0
                    "${ (select_hour.toInt() - 1 + hour) } : $select_min"
                }

                // Minus 30 minutes: 9:45 gives "9:15", and 0:15 gives "23:45" through the +24
                // wrap.
                label == 10f -> {
                    val h: Int = if (select_hour.toInt() - 1 < 0 && select_min.toInt() + 30 < 60) 24 else 0
                    val h2: Int = if (select_min.toInt() + 30 >= 60) 1 else 0
                    val hour: Int = select_hour.toInt() - 1 + h2 + h

                    var min: Any? = null
                    min = if (select_min.toInt() + 30 >= 60) String.format(
                        "%02d",
                        select_min.toInt() - 30
                    ) else select_min.toInt() + 30
                    "$hour:$min"
                }

                label == 8f -> {
                    val hour = select_hour
                    val min = select_min
                    "$hour:$min"
                }

                // Plus 30 minutes: 9:45 gives "10:15". Subtracting 24 wraps only when hour + 1
                // reaches 24 and the minutes also roll over.
                label == 6f -> {
                    val h: Int = if (select_hour.toInt() + 1 < 24 || select_min.toInt() + 30 < 60) 0 else 24
                    val h2: Int = if (select_min.toInt() + 30 >= 60) 1 else 0
                    val hour: Int = select_hour.toInt() + h2 - h
                    var min: Any? = null
                    min =
                        if (select_min.toInt() + 30 >= 60) String.format(
                            "%02d",
                            select_min.toInt() - 30
                        ) else select_min.toInt() + 30
                    "$hour:$min"
                }

                // Plus one hour, with 23 wrapping to 0.
                label == 4f -> {
                    val h: Int = if (select_hour.toInt() + 1 < 24) 0 else 24
                    val min = select_min
                    val hour: Int = select_hour.toInt() + 1 - h
                    "$hour:$min"
                }

                // Plus 1.5 hours: 9:45 gives "11:15", and the hour wraps past 23.
                label == 2f -> {
                    val h: Int = if ((select_hour.toInt() + 2 < 24 || select_min.toInt() + 30 < 60) && select_hour.toInt() + 1 < 24) {
                        0
                    } else {
                        24
                    }
                    val h3: Int = if (select_min.toInt() + 30 >= 60) 1 else 0
                    val hour: Int = select_hour.toInt() + 1 + h3 - h

                    var min: Any? = null
                    min = if (select_min.toInt() + 30 >= 60) String.format(
                        "%02d",
                        select_min.toInt() - 30
                    ) else select_min.toInt() + 30
                    "$hour:$min"
                }

                // Plus two hours: 22:15 gives "0:15".
                label == 0f -> {
                    val hour: Int = if (select_hour.toInt() + 2 < 24) 0 else 24
                    val min = select_min
                    "${(select_hour.toInt() + 2 - hour)}:$min"
                }

                else -> {
                    ""
                }
            }
        }
    }

    /**
     * The right axis starts at zero and draws no grid lines.
     */
    private fun setChartYAxisRight() {
        val yAxis = binding.chart.axisRight
        yAxis.setDrawAxisLine(true)
        yAxis.setDrawGridLines(false)
        yAxis.axisMinimum = 0f // this replaces setStartAtZero(true)
    }

    /**
     * Left axis labels are blanked, since each bar shows its own minute value.
     */
    private fun setChartYAxisLeft() {
        val yAxis = binding.chart.axisLeft
        yAxis.setDrawAxisLine(true)
        yAxis.setDrawGridLines(true)
        yAxis.axisMinimum = 0f // this replaces setStartAtZero(true)
        // Only the labels are blanked; the grid lines of this axis still show.
        yAxis.valueFormatter = IAxisValueFormatter { value, axis -> "" }
    }

    /**
     * A single data set holds the seven bars. Values are printed as whole minutes with a unit
     * string, and every touch, drag and zoom is turned off.
     */
    private fun setChartBarData(entries: ArrayList<BarEntry>) {
        val description = Description()
        description.isEnabled = false
        binding.chart.description = description

        val dataSet = BarDataSet(entries, "")
        dataSet.setColors(resources.getColor(R.color.chart_normal))

        dataSet.setHighLightColor(resources.getColor(R.color.chart_highlight))

        val dataSets: ArrayList<IBarDataSet> = ArrayList()
        dataSets.add(dataSet)

        val data = BarData(dataSets)
        data.setValueTextSize(12f)
        data.barWidth = 0.85f

        data.setValueFormatter { value, entry, dataSetIndex, viewPortHandler ->
            DecimalFormat("0").format(value) + getString(R.string.TXT_MIN)
        }


        val v = binding.chart
        v.data = data
        v.setDrawValueAboveBar(true)
        v.setFitBars(true) // make the x-axis fit exactly all bars
        v.animateY(2500)

        // Highlights the bar at x = 8, the selected time, in data set 0. Since touch is disabled,
        // that highlight stays.
        v.highlightValue(8f, 0)
        v.legend.isEnabled = false

        v.setDoubleTapToZoomEnabled(false)

        v.setDragEnabled(false)
        v.setScaleXEnabled(false)
        v.setScaleYEnabled(false)
        v.setScaleEnabled(false)
        v.setTouchEnabled(false)
    }

    /**
     * Inputs are seconds for seven start offsets, from one hour before to two hours after the
     * selected time. The bars are placed at x 12 down to 0, and the summary shows the selected
     * time's value.
     */
    private fun setDriveTime(entries: ArrayList<BarEntry>, pre_half_hour: Int, pre_one_hour: Int, zero_hour: Int, half_hour: Int, one_hour: Int, onefifty_hour: Int,two_hour: Int) {
        //x軸為時間，y軸為分鐘

        entries.add(BarEntry(12f, convertSecToMm(pre_one_hour))) //-1 hour
        entries.add(BarEntry(10f, convertSecToMm(pre_half_hour))) //-0.5 hour
        entries.add(BarEntry(8f, convertSecToMm(zero_hour))) //select time
        entries.add(BarEntry(6f, convertSecToMm(half_hour))) //+0.5 hour
        entries.add(BarEntry(4f, convertSecToMm(one_hour))) //+1 hour
        entries.add(BarEntry(2f, convertSecToMm(onefifty_hour))) //+1.5 hour
        entries.add(BarEntry(0f, convertSecToMm(two_hour))) //+2 hour

        // Above one hour, the summary splits into hours and leftover minutes by integer division:
        // 5430 s gives 1 and 30. Exactly 3600 s falls to the else branch and shows "60" with no
        // hour.
        if (zero_hour > 3600) {
            binding.driveTimeHour.text = (zero_hour / 3600).toString()

            val min: Int = (zero_hour % 3600 / 60).toDouble().roundToInt() * 60 / 60 //每小時剩下的秒除以六十
            binding.driveTimeMin.text = min.toString()
            binding.driveTimeUnit.visibility = View.VISIBLE
        } else {
            binding.driveTimeHour.text = ""
            binding.driveTimeMin.text = (zero_hour / 60.0).roundToInt().toString()
            binding.driveTimeUnit.visibility = View.GONE
        }
    }

    /**
     * Seconds to whole minutes rounded to nearest: 89 s gives 1 and 90 s gives 2.
     */
    private fun convertSecToMm(sec: Int): Float {
        val min: Int = (sec.toDouble() / 60).roundToInt()
        return min.toFloat()
    }

    /**
     * Turns the route ids into list rows. Each found id becomes a row and closes the previous row
     * with its name as the end, and the mileage between them is added. The last id only supplies
     * that end and gets no row.
     */
    private fun getInstantPlanFromDB() {
        var i = 0

        for (s in split) {
            val plan: InstantPlan
            // With the route "A;B;C", rows A→B and B→C are produced, and total_mile gets |B − A| +
            // |C − B|.
            val c = sqlOpenHelper.get_interchange_by_location_id(s)
            c.moveToFirst()

            // An id with no database row adds no row and lowers need_pass_count.
            if (c.count > 0) {

                if (i < split.size) {
                    plan = InstantPlan()
                    plan.freewayId = c.getString(c.getColumnIndex("WayId"))
                    plan.fromLocation = c.getString(c.getColumnIndex("ShortName"))
                    plan.locationId = c.getString(c.getColumnIndex("LocationId"))
                    plan.fmileAge = c.getFloat(c.getColumnIndex("Mileage"))
                    plan.mergeToLocationId = c.getString(c.getColumnIndex("MergeToLocationId"))

                    // Only compared when there is a previous row. Merge ids are padded to four
                    // digits to match locationId strings.
                    if (planArrayList.size != 0) { //list裡面有資料才判斷
                        val tempPlan: InstantPlan = planArrayList[planArrayList.size - 1]
                        tempPlan.endLocation = (c.getString(c.getColumnIndex("ShortName")))

                        // When the previous row starts and ends at the same place, or the two rows
                        // point to each other through a merge id, no mileage is added.
                        if (((tempPlan.fromLocation != tempPlan.endLocation) && tempPlan.locationId != put_zero_to_four(plan.intMergeToLocationId)) && put_zero_to_four(tempPlan.intMergeToLocationId) != plan.locationId) { //防止與前一點from locationID 又回去，因為已經把excption的MergeToLocationId存起來了，所以如果要對照就是拿當次的id拿來和上次excption的MergeToLocationId 對照，而不用拿這次的location_id對照了。
                            total_mile += abs(plan.fmileAge - tempPlan.fmileAge).toInt()
                        } else { //刪除掉重複的點
                            // In that case the previous row is removed, and need_pass_count drops
                            // with it.
                            planArrayList.removeAt(planArrayList.size - 1)
                            need_pass_count--
                        }
                    }

                    //如果是最後一筆就不加進去
                    if (i < split.size - 1) {
                        planArrayList.add(plan)
                    }
                }
                i++
                c.moveToNext()
            } else {
                need_pass_count--
                i++
            }
            // Each cursor is closed after its single row is read.
            c.close()
        }
    }

    /**
     * Zero-pads to at least four digits: 7 gives "0007", and 12345 is unchanged.
     */
    private fun put_zero_to_four(id: Int): String {
        return String.format("%04d", id)
    }

}
