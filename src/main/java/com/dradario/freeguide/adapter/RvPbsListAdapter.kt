/*
 * Shows one row per PbsProgramListBean, labelled with its stationName, and highlights at most one
 * row. setData replaces the list contents and setSelectIndex moves the highlight, and each of them
 * redraws every row. Tapping a row only reports its position to the listener. The highlight
 * changes only when the caller calls setSelectIndex.
 */
package com.dradario.freeguide.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dradario.freeguide.R

import common.library.api.pbs.PbsProgramListBean

class RvPbsListAdapter : RecyclerView.Adapter<RvPbsListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * -1 matches no position, so no row is highlighted until setSelectIndex is called.
     */
    private var selectIndex = -1
    private val pbsList = ArrayList<PbsProgramListBean>()

    fun setOnItemClickListener(click: OnItemClickListener){

        this.onItemClickListener = click
    }

    fun setSelectIndex(index:Int){
        this.selectIndex = index
        notifyDataSetChanged()
    }
    /**
     * Copies the elements into its own list, so later changes to the passed list do not show until
     * setData is called again.
     */
    fun setData(_data: ArrayList<PbsProgramListBean>){
        pbsList.clear()
        pbsList.addAll(_data)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_pbs, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv.text = pbsList[position].stationName
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null)
                // The highlight is not moved here.
                onItemClickListener!!.onItemClick(position)
        }
        // Applied on every bind, so a recycled row drops a stale highlight.
        holder.lay.isSelected = selectIndex == position
    }

    override fun getItemCount(): Int {
        return pbsList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: TextView = itemView.findViewById(R.id.tvTitle)
        var lay: LinearLayout = itemView.findViewById(R.id.lLay_pbs)
    }

}
