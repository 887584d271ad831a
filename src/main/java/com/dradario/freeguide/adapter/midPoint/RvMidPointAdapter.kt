/*
 * Shows trip points with a road icon and a name, and reorders them when a drag moves a row. The
 * constructor's list is kept and changed in place, and getData returns that same object.
 * notifyData swaps in a new list and redraws every row. Touching the bullet image passes the
 * holder to dragFunction so outside code can start a drag, and each completed move hands the whole
 * reordered list to itemMove.
 */
package com.dradario.freeguide.adapter.midPoint

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.RvTripMidPointBinding
import com.dradario.freeguide.model.trip.TripPoint
import com.squareup.picasso.Picasso

import common.enums.Road

import java.util.ArrayList
import java.util.Collections

class RvMidPointAdapter(items: ArrayList<TripPoint>) :
    RecyclerView.Adapter<RvMidPointAdapter.ViewHolder>(), RvItemTouchHelper {

    private var data: ArrayList<TripPoint> = items

    var dragFunction: ((RecyclerView.ViewHolder) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.rv_trip_mid_point, parent, false)
        return ViewHolder(view)
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val point = data[position]
        // Road.getWayIcon turns the point's freewayId into an image resource, and Picasso loads
        // that resource into the row.
        Picasso.get().load(Road.getWayIcon(point.freewayId)).into(holder.binding.imgWayIcon)
        holder.binding.imgBullet.setOnTouchListener(View.OnTouchListener { v, event ->
            dragFunction?.invoke(holder)
            false
        })
        holder.binding.txtWayName.text = point.name
    }

    override fun getItemCount(): Int = data.size

    fun setOnMove(move: ItemMove) {
        itemMove = move
    }

    /**
     * Must be set through setOnMove before the first move, because reading an unset lateinit
     * throws.
     */
    private lateinit var itemMove: ItemMove

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < toPosition) { //用于处理两个item之间位置(数据源集合data的位置)的交换
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition) //会将itemView一起交换位置
        itemMove.onItemMove(data)

        return true
    }

    fun getData(): ArrayList<TripPoint> {
        Log.e("RvAdapter", " data $data")
        return data
    }

    fun notifyData(newData: ArrayList<TripPoint>) {
        data = newData
        notifyDataSetChanged()
    }

    override fun onItemDismiss(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ViewHolderItemTouchHelper {
        val binding = RvTripMidPointBinding.bind(itemView)

        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.GRAY)
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(0)
            // setBackgroundResource replaces the colour set just before it, so a released row ends
            // up with the gray rectangle drawable.
            itemView.setBackgroundResource(R.drawable.shape_rectangle_gray)
        }


    }

}
