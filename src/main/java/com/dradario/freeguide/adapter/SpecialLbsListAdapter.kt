/*
 * Shows a checkable list of road entries, each with a description and a road icon, and keeps the
 * selection on the entry objects themselves. setData copies the entries into the adapter's own
 * list and redraws every row. Binding lets both the checkbox and a tap on the row flip an entry's
 * isSelected flag. After each change the full list goes to an optional listener, so the receiver
 * can check every entry's selection at once.
 */
package com.dradario.freeguide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dradario.freeguide.R
import com.socks.library.KLog

import common.enums.Road
import common.library.response.SpecialRoadBean

import java.util.ArrayList

class SpecialLbsListAdapter : RecyclerView.Adapter<SpecialLbsListAdapter.ViewHolder>() {
    /**
     * Holds the same bean objects the caller passed in, so selection flags changed here are
     * visible through any other reference to those beans.
     */
    private val itemList = arrayListOf<SpecialRoadBean>()
    var selectedPosition = arrayListOf<Int>()

    /**
     * 设置回调
     */
    private var onIsSelectAllListener: OnSelectAllItemClickListener? = null
    fun setOnIsSelectAllListener(listener: OnSelectAllItemClickListener) {
        this.onIsSelectAllListener = listener
    }

    /**
     * Copies the entries rather than keeping the caller's list, so later changes to that list
     * reach the adapter only through another setData call.
     */
    fun setData(_data: ArrayList<SpecialRoadBean>) {
        itemList.clear()
        itemList.addAll(_data)
        KLog.w("", "itemList ${itemList.size}")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_special_lbs_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = itemList[position]
        holder.tvContent.text = bean.getDescription()
        holder.imgWayIcon.setImageResource(Road.getWayIcon(bean.getWayID()))
         holder.checkbox.isChecked = bean.isSelected


        // The guard writes the flag only when the box and the bean disagree, but the listener is
        // notified on every check change either way.
        holder.checkbox.setOnCheckedChangeListener{buttonView, isChecked ->
            if (bean.isSelected != isChecked) {
                bean.isSelected = isChecked
            }
            this@SpecialLbsListAdapter.onIsSelectAllListener?.onStateChange(itemList)
        }

        // A tap anywhere on the row toggles the flag, and notifyItemChanged rebinds this row so
        // the checkbox shows the new state.
        holder.itemView.setOnClickListener {
            bean.isSelected = !bean.isSelected
            notifyItemChanged(position)
            this@SpecialLbsListAdapter.onIsSelectAllListener?.onStateChange(itemList)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder made for one row is never reused for a row
     * at another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView = itemView.findViewById(R.id.tv_content)
         var checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
        var imgWayIcon: ImageView = itemView.findViewById(R.id.imgWayIcon)
    }


}
