/*
 * Feeds a RecyclerView with incident events: position 0 uses a header layout that shows the update
 * time, and every later position uses an expandable event card. notifyList swaps in a new list and
 * rebuilds expandedStates at the same size, so each list index has one expand flag.
 * ItemViewHolder.bind sends expand taps back through a callback that flips the flag and rebinds
 * that row. The GIS and CCTV buttons forward the row's event to listeners set through
 * setonItemClickListener. Position 0 takes the slot of list element 0, so the header counts toward
 * getItemCount.
 */
package com.dradario.freeguide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.RvItemIncidenteventBinding
import com.dradario.freeguide.databinding.RvItemIncidenteventHeaderBinding
import com.dradario.freeguide.helper.DirectionHelper
import com.socks.library.KLog

import common.enums.Road
import common.library.response.IncidentEventResponse
import common.library.response.IncidentEventResponse.EventBean

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList

class IncidentEventAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val SPACE = " "
    /**
     * View type codes; getItemViewType returns them and onCreateViewHolder compares against them.
     */
    private var HEADER = 0;
    private val ITEM = 1;
    /**
     * Starts empty, so getItemCount is 0 until notifyList is called.
     */
    private var mEventList:List<IncidentEventResponse.EventBean> = ArrayList()

    /**
     * Indexed like mEventList; only notifyList replaces both, which keeps the two sizes equal for
     * the lookup in onBindViewHolder.
     */
    private var expandedStates = BooleanArray(0)

    private var onGisClickListener: OnItemClickListener? = null
    private var onCctvClickListener: OnItemClickListener? = null

    private var updateTime = ""
    /**
     * Stores the text and rebinds only position 0, the header, which reads updateTime when it is
     * bound.
     */
    fun setUpdateTime(time:String){
        updateTime = time
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        return mEventList.size
    }

    /**
     * Example: tapping expand on row 3 flips expandedStates[3] from false to true, and the rebind
     * of row 3 then shows costLayChild.
     */
    override fun onBindViewHolder(binding: RecyclerView.ViewHolder, position: Int) {

        // Read before the type check, so the header's bind also reads element 0.
        val eventBean = mEventList[position]
        KLog.e("","mEventList :" + mEventList.size)
        when(binding){
            is HeaderViewHolder -> binding.binding.tvUpdate.text = updateTime
            is ItemViewHolder -> binding.bind(position, eventBean, expandedStates[position]) {
                KLog.e("", "position $position , clickedPosition $it")

                // Uses the position passed by the click, not the bound position, because the
                // holder may have moved since it was bound.
                expandedStates[it] = !expandedStates[it]
                notifyItemChanged(it)
            }
        }
    }

    /**
     * A click does nothing while no CCTV listener is set.
     */
    private fun gotoCCTV(v: View, item: EventBean){
        if (onCctvClickListener != null) {
            onCctvClickListener!!.onClick(v,item)
        }
    }
    /**
     * A click does nothing while no GIS listener is set.
     */
    private fun gotoGis(v: View, item: EventBean){
        if (onGisClickListener != null) {
            onGisClickListener!!.onClick(v, item)
        }
    }

    /**
     * Position 0 is always the header, whatever element 0 holds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val binding = RvItemIncidenteventHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            val binding = RvItemIncidenteventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding)
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, and resets every row to collapsed.
     */
    fun notifyList(arrayList: ArrayList<EventBean>) {
        KLog.e("", "setServiceData " + arrayList.size)
        mEventList = arrayList
        expandedStates = BooleanArray(mEventList.size) { false }
        notifyDataSetChanged()
    }

    /**
     * Either listener may be null, which turns off that button's callback.
     */
    fun setonItemClickListener(gisListener: OnItemClickListener?, cctvListener: OnItemClickListener?) {
        this.onGisClickListener = gisListener
        this.onCctvClickListener = cctvListener
    }

    inner class HeaderViewHolder(val binding: RvItemIncidenteventHeaderBinding): RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: RvItemIncidenteventBinding): RecyclerView.ViewHolder(binding.root) {

        private fun setContent(eventBean: EventBean): String{
            val df: NumberFormat = DecimalFormat("#.##")

            val fromMileStr: String = df.format(eventBean.from_milepost.toDouble() / 1000)
            val toMileStr: String = df.format(eventBean.to_milepost.toDouble() / 1000)


            var content: String = eventBean.section_name + SPACE + DirectionHelper.getIns().getDirection(eventBean.directionid) + " "
            content += if (DirectionHelper.getIns().getDirection(eventBean.directionid).equals("南向") || DirectionHelper.getIns().getDirection(eventBean.directionid).equals("東向")) {
                if (fromMileStr == toMileStr) fromMileStr + "公里" else fromMileStr + "-" + toMileStr + "公里"
            } else {
                if (fromMileStr == toMileStr) toMileStr + "公里" else toMileStr + "-" + fromMileStr + "公里"
            }
            KLog.e("", "content $content")
            return content
        }

        fun bind(position: Int, eventBean: EventBean, expandState: Boolean, onExpandClick: (Int) -> Unit) {
            KLog.w("", "item $eventBean")

            // The expresswayid is used when freewayid is "0", otherwise the freewayid.
            val roadName = mContext.getString(Road.getWayNameResByWayID(if(eventBean.freewayid == "0") eventBean.expresswayid else eventBean.freewayid))
            // The road heading is shown on the first item (position 1) and, from position 2 on,
            // whenever the road differs from the previous row's road.
            if(position == 1 || position > 1 && roadName != mContext.getString(Road.getWayNameResByWayID(mEventList[position - 1].wayId))){
                binding.tvRoadName.text = roadName
                binding.tvRoadName.visibility = View.VISIBLE
            }else{
                binding.tvRoadName.visibility = View.GONE
            }

            binding.tvTime.text = mContext.getString(R.string.event_update_time) + eventBean.lastupdateTime
            KLog.w("", "eventBean.lastupdateTime ${eventBean.lastupdateTime}")
            binding.imgRoadIcon.setImageResource(Road.getWayIcon(eventBean.wayId))
            binding.tvContent.text = setContent(eventBean)
            binding.tvEventType.text = eventBean.event_type

            // The same flag drives the child layout's visibility and the button's selected state,
            // so the two stay in step.
            binding.costLayChild.visibility = if (expandState) View.VISIBLE else View.GONE
            binding.ibtnExpand.isSelected = expandState

            // adapterPosition is read at click time, so the index reflects the row's current
            // position.
            binding.ibtnExpand.setOnClickListener { onExpandClick(adapterPosition) }
            // A tap anywhere on the card acts as a tap on the expand button.
            binding.root.setOnClickListener { binding.ibtnExpand.performClick() }

            binding.tvLocation.text = eventBean.location_type
            binding.tvSpeed.text = eventBean.average_speed + " 公里/小時"
            binding.tvBlocked.text = eventBean.blocked_lanes
            binding.tvPublishTime.text = eventBean.publishTime

            // Each lambda captures this row's eventBean, so the listener receives the event that
            // was bound.
            binding.ibtnCctv.setOnClickListener { view: View ->  gotoCCTV(view,eventBean) }
            binding.ibtnGis.setOnClickListener {  view: View ->  gotoGis(view,eventBean) }



            // Example: with 5 events, position 4 fails the first test (4 + 1 > 4) and matches the
            // second, so both dividers are hidden.
            if(position + 1 <= mEventList.size - 1 && roadName != mContext.getString(Road.getWayNameResByWayID(mEventList[position + 1].wayId))) {
                // 下一個和當前不同，用divTwo
                binding.divTwo.visibility = View.VISIBLE
                binding.divOne.visibility = View.GONE
            } else if(position == mEventList.size - 1) {
                // 最後一個，都隱藏
                binding.divTwo.visibility = View.GONE
                binding.divOne.visibility = View.GONE
            } else {
                // 前後相同，用divOne
                binding.divOne.visibility = View.VISIBLE
                binding.divTwo.visibility = View.GONE
            }
        }
    }


    /**
     * Receives the tapped view and the event of that row.
     */
    interface OnItemClickListener {
        fun onClick(v: View, item: EventBean)
    }


}
