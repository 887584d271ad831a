/*
 * Shows live camera streams near a traffic incident that arrives in the intent as JSON. onCreate
 * parses the event and asks CctvDetailPresenter for camera data, which comes back through
 * refreshView. cctvDataProcess then keeps only cameras on the event's road and near its mileposts,
 * and initCctvAdapter sorts them and picks one. setCctv restarts the MJPEG stream on a timer, and
 * jpHandler turns the stream's status strings into view changes. The shared lists, currentCctv and
 * reloadTimer are changed by these steps in that order.
 */
package com.dradario.freeguide.activities.main.trafficConditions.roadIncList

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.webkit.URLUtil

import androidx.recyclerview.widget.LinearLayoutManager

import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvDetailPresenter
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.ICctvDetailView
import com.dradario.freeguide.adapter.CctvAdapter
import com.dradario.freeguide.adapter.OnItemClickListener
import com.dradario.freeguide.databinding.ActivityEventCctvBinding
import com.dradario.freeguide.superClass.BaseActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.socks.library.KLog

import common.IntentExtraConstants
import common.enums.Road
import common.library.response.CctvResponse
import common.library.response.IncidentEventResponse
import common.library.response.SectionTrafficDataResponse

import java.util.Timer
import java.util.TimerTask

class EventCctvActivity : BaseActivity(), ICctvDetailView {
    private lateinit var binding: ActivityEventCctvBinding
    private var tmp_cctv_url = ""
    private var reloadTimer: Timer? = null
    /**
     * Replaced by the presenter's list, not copied, and then filtered in place by iterator
     * removal, so the list object passed to refreshView is modified too.
     */
    private var mCctvData: ArrayList<CctvResponse.FbCctv> = ArrayList()
    /**
     * This same list object is given to CctvAdapter, so it is cleared and refilled rather than
     * reassigned.
     */
    private val cctvList = ArrayList<CctvResponse.FbCctv>()
    private var cctvAdapter: CctvAdapter? = null
    private var presenter: CctvDetailPresenter? = null
    private var event: IncidentEventResponse.EventBean? = null
    private var currentCctv: CctvResponse.FbCctv? = null
    /**
     * -1 means no saved choice; otherwise it is an index into the sorted cctvList, read back from
     * the saved-state bundle.
     */
    private var storedPosition = -1

    /**
     * Created with no looper argument, so it binds to the thread building the activity, which is
     * the main thread. Messages carry a status string in obj, and any other string is ignored.
     */
    val jpHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            KLog.d("", "handleMessage - ${msg.obj}")
            when (msg.obj.toString()) {
                "CONNECTION_EXCEPTION" -> {
                    showNoCctv()
                }
                "CONNECTED" -> {
                    binding.mJpegView.visibility = View.VISIBLE
                    setLoadingViewVisible(false)
                }

                "CONNECTION_PROGRESS" -> {
                    setTvNoCctvTipsVisible(false)
                }
            }
        }
    }

    private fun showNoCctv() {
        setTvNoCctvTipsVisible(true, R.string.cctv_no_available)
        binding.mJpegView.visibility = View.GONE
        setLoadingViewVisible(false)
    }

    /**
     * The binding must be inflated before getEventBean, because setView and the presenter
     * callbacks touch its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventCctvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = CctvDetailPresenter(this, this)
        savedInstanceState?.apply {
            storedPosition = getInt("storedPosition")
        }
        KLog.i("", "storedPosition $storedPosition")
        getEventBean()
    }

    /**
     * Cancels the reload timer and stops the stream thread so neither keeps running after the
     * views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyLoadCctv()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

    }

    private fun getEventBean() {
        KLog.i("", "intent $intent")
        // Without this extra, nothing loads: no presenter request is made and the close button is
        // never wired.
        intent.getStringExtra(IntentExtraConstants.INCIDENT_EVENT.des)?.let {
            event = Gson().fromJson(
                intent.getStringExtra(IntentExtraConstants.INCIDENT_EVENT.des), IncidentEventResponse.EventBean::class.java
            )
            KLog.i("", "event $event")
            // The request runs before setView; its result arrives later through refreshView or
            // refreshViewFail.
            presenter?.connSectionCctvDataAPI()
            setView(binding)
        }
    }

    private fun setView(binding: ActivityEventCctvBinding) {
        binding.btnClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        event?.apply {
            binding.ivChange.setImageResource(Road.getWayIcon(wayId))
            binding.tvChangeTitle.text = getString(Road.getWayNameResByWayID(wayId))
            binding.tvSectionName.text = section_name
            binding.tvEventType.text = event_type
        }
    }

    private fun setLoadingViewVisible(isShow: Boolean) {
        binding.viewLoading.root.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * When it is shown with no string resource, the tip's text is cleared.
     */
    private fun setTvNoCctvTipsVisible(isShow: Boolean, str: Int? = null) {
        if (isShow) {
            binding.tvNoCctvTips.visibility = View.VISIBLE
            binding.tvNoCctvTips.text = if (str != null) getText(str) else null
        } else binding.tvNoCctvTips.visibility = View.GONE
    }

    /**
     * The old timer is cancelled first, so only one timer exists at a time. The stream starts 500
     * ms after scheduling and restarts every 9000 ms, at 0.5 s, 9.5 s, 18.5 s and so on. Each
     * start runs on the timer's background thread.
     */
    private fun setReloadTimer(url: String) {
        destroyLoadCctv()
        reloadTimer = Timer()
        reloadTimer?.schedule(object : TimerTask() {
            override fun run() {
                tmp_cctv_url = url
                binding.mJpegView.Start(url, jpHandler)
                binding.mJpegView.SetDisplayMode(1)
            }
        }, 500, 9000)
    }

    /**
     * Starts the stream once, immediately, with no periodic restart.
     */
    private fun loadCctvUrl(url: String) {
        tmp_cctv_url = url
        binding.mJpegView.Start(url, jpHandler)
        binding.mJpegView.SetDisplayMode(1)
    }

    private fun destroyLoadCctv() {
        reloadTimer?.let {
            it.cancel()
            reloadTimer = null
        }
        binding.mJpegView.stopMjpegViewThread()
    }

    /**
     * The adapter is built only on the first call, and this needs a non-null event for
     * setEventRoad. Later calls hand the refreshed list over with setmCctvList.
     */
    private fun setAdapter() {
        cctvList.apply {
            clear()
            addAll(mCctvData)
        }
        KLog.w("", "cctvList $cctvList")
        if (cctvAdapter == null) {
            cctvAdapter = CctvAdapter(cctvList).apply {
                setEventRoad(event!!.wayId)
                setCctvClick(object : OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        setTvNoCctvTipsVisible(false)
                        setCctv(cctvList[position])
                    }
                })
            }
            binding.rvCctv.apply {
                layoutManager = LinearLayoutManager(this.context)
                (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
                adapter = cctvAdapter
            }
        } else {
            cctvAdapter?.setmCctvList(cctvList)
        }
    }

    /**
     * A null camera leaves the URL empty, so invalidUrl shows the invalid-URL tip. initCctvAdapter
     * then overwrites it with cctv_zero.
     */
    private fun setCctv(cctvDataBean: CctvResponse.FbCctv?) {
        var currentUrl = ""
        KLog.i("", "cctvDataBean $cctvDataBean , currentCctv $currentCctv")
        if (cctvDataBean == null) {
            currentCctv = null
        } else {
            currentCctv = cctvDataBean
            currentUrl = cctvDataBean.iphone_videourl
            setTvNoCctvTipsVisible(false)
            binding.mJpegView.visibility = View.VISIBLE
            setLoadingViewVisible(true)
            // The timer is scheduled before validation. An invalid URL cancels it in invalidUrl
            // before its 500 ms first run.
            setReloadTimer(currentUrl)
        }
        invalidUrl(currentUrl)
    }

    /**
     * Returns true after tearing down the stream and showing the invalid-URL tip, and false when
     * the URL is well formed.
     */
    private fun invalidUrl(url: String): Boolean {
        if (!URLUtil.isValidUrl(url)) {
            destroyLoadCctv()
            binding.mJpegView.visibility = View.GONE
            setTvNoCctvTipsVisible(true, R.string.cctv_url_invalid)
            setLoadingViewVisible(false)
            return true
        }
        return false
    }

    override fun refreshView(cctvDataF: ArrayList<CctvResponse.FbCctv>) {
        KLog.i("", "cctvDataF $cctvDataF")
        mCctvData = cctvDataF
        cctvDataProcess()
    }

    /**
     * Only the spinner is hidden; the list and tips keep their current state.
     */
    override fun refreshViewFail(msg: String?) {
        setLoadingViewVisible(false)
    }

    /**
     * A null event or an empty list skips filtering, and initCctvAdapter then shows the
     * zero-camera tip.
     */
    private fun cctvDataProcess() {
        KLog.w("", "event $event , mCctvData$mCctvData")
        try {
            if (event != null && mCctvData.isNotEmpty()) {
                val itr = mCctvData.iterator()
                while (itr.hasNext()) {
                    val cctvData = itr.next()
                    KLog.w("", " ${event?.wayId} " + "\n cctvData ${cctvData.freewayid} ${cctvData.mileage}")
                    // Freeway events compare against freewayid and other roads against
                    // expresswayid, ignoring case. A camera is removed if its road differs or it
                    // falls outside the milepost window.
                    if (Road.isFreeway(event?.wayId)) {
                        if (!cctvData.freewayid.equals(event!!.wayId, true)) {
                            KLog.v("", "freewayid not equals ")
                            itr.remove()
                        } else if (isNotInMile(cctvData)) {
                            KLog.e("", "same freewayid not in Mile")
                            itr.remove()
                        }
                    } else {
                        if (!cctvData.expresswayid.equals(event?.wayId, true)) {
                            KLog.v("", "expresswayid not equals ")
                            itr.remove()
                        } else if (isNotInMile(cctvData)) {
                            KLog.e("", "same expresswayid not in Mile")
                            itr.remove()
                        }
                    }
                }
            }
            initCctvAdapter()
        } catch (e: IllegalStateException) {
            KLog.d("", "e :" + e.message)
        } catch (e: JsonSyntaxException) {
            KLog.d("", "e :" + e.message)
        }
    }

    /**
     * The window spans the event's two mileposts, whichever is larger, plus 2000 on each side. For
     * example, from 12000 to 10000 gives 8000..14000. A camera at 7999 is removed, while one at
     * 14000 is kept, since both bounds are inclusive. A null event returns true.
     */
    private fun isNotInMile(data: CctvResponse.FbCctv): Boolean {
        var isNot = false
        event?.apply {
            val direction = from_milepost < to_milepost
            val preOneMile = if (direction) from_milepost - 2000 else to_milepost - 2000
            val postOneMile = if (direction) to_milepost + 2000 else from_milepost + 2000
            KLog.e("", "cctv mileage ${data.mileage} , preOneMile $preOneMile , postOneMile $postOneMile \n" + " == ${(data.mileage < preOneMile || data.mileage > postOneMile)}")
            isNot = data.mileage >= preOneMile && data.mileage <= postOneMile
        }
        return !isNot
    }

    /**
     * The list is sorted by ascending mileage after the adapter is set. A stored position beyond
     * the list throws IndexOutOfBoundsException, which is caught and shown as no camera available.
     */
    private fun initCctvAdapter() {
        KLog.w("", "")
        setAdapter()
        if (cctvList.size > 0 && event != null) {
            cctvList.sortWith(Comparator { o1, o2 -> o1.mileage.compareTo(o2.mileage) })
            try {
                if (storedPosition != -1) {
                    setCctv(cctvList[storedPosition])
                    cctvAdapter?.notify_change(storedPosition)
                    binding.rvCctv.scrollToPosition(storedPosition)
                } else {
                    // Used when no position was saved: the camera closest to the event's start
                    // milepost is chosen.
                    getNearestCctv().let {
                        KLog.w("", "position $it")
                        setCctv(cctvList[it])
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                KLog.e("", "cctv_no_available")
                setTvNoCctvTipsVisible(true, R.string.cctv_no_available)
                setLoadingViewVisible(false)
            }
        } else {
            // setCctv(null) shows the invalid-URL tip first; the next line replaces its text with
            // the zero-camera message.
            setCctv(null)
            setTvNoCctvTipsVisible(true, R.string.cctv_zero)
            setLoadingViewVisible(false)
        }
    }

    /**
     * Distance is measured from from_milepost only. The strict comparison keeps the first of equal
     * distances, which is the lower mileage in the sorted list. With from 10000 and cameras at
     * 9500 and 10500, both are 500 away, so index 0 is chosen. An empty list yields 0.
     */
    private fun getNearestCctv(): Int {
        KLog.i("", "event!!.from_milepost ${event!!.from_milepost}" + " \n" + "cctvList $cctvList")
        var position: Int? = null
        var shortest = 0
        for ((cctvIndex, cctv) in cctvList.withIndex()) {
            if (position == null) {
                position = cctvIndex
                shortest = Math.abs(cctv.mileage - event!!.from_milepost)
            } else {
                val new = Math.abs(cctv.mileage - event!!.from_milepost)
                if (shortest > new) {
                    position = cctvIndex
                    shortest = new
                }
            }
        }
        return position ?: 0
    }


    /**
     * Section traffic data from the interface is ignored here.
     */
    override fun refreshView(sectionData: SectionTrafficDataResponse?) {

    }
}
