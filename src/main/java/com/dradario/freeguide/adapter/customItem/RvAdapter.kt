/*
 * Lists text items with an action button and an optional drag handle, and reorders or removes
 * entries in the list it was given. That list is kept by reference, so swaps and removals also
 * change the caller's list, and getData returns the same object. Touching the handle passes the
 * row's holder to dragFunction so outside code can start a drag. onItemMove then applies the move
 * and reports the whole list through itemMove.
 */
package com.dradario.freeguide.adapter.customItem

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.RvItemCustomBinding
import com.dradario.freeguide.helper.CustomItemConfig

import java.util.ArrayList
import java.util.Collections

class RvAdapter(items: ArrayList<String>, isEnable: Boolean) :
    RecyclerView.Adapter<RvAdapter.ViewHolder>(), RvItemTouchHelper {

    private var data: ArrayList<String> = items

    var dragFunction: ((RecyclerView.ViewHolder) -> Unit)? = null

    /**
     * When true, rows show a delete icon and the drag handle; when false, they show a plus icon
     * and no handle.
     */
    private var isEnableDrag: Boolean = isEnable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.rv_item_custom, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        holder.binding.tvDes.text = data
        holder.binding.imgList.setOnTouchListener(View.OnTouchListener { v, event ->
            dragFunction?.invoke(holder)
            // Returning false leaves the touch unconsumed, so other handling of the event still
            // runs.
            false
        })

        if (isEnableDrag) {
            holder.binding.imgAdd.setImageResource(R.mipmap.delete)
            holder.binding.imgList.visibility = View.VISIBLE
        } else {
            holder.binding.imgAdd.setImageResource(R.mipmap.plus_custom)
            holder.binding.imgList.visibility = View.GONE
        }
        // Fixed items hide the button with INVISIBLE rather than GONE, which keeps its space in
        // the row, and they get no click listener.
        if (CustomItemConfig.isFixedItem(data)) {
            holder.binding.imgAdd.visibility = View.INVISIBLE
        } else {
            holder.binding.imgAdd.visibility = View.VISIBLE
            holder.binding.imgAdd.setOnClickListener {
                itemClickListener.itemClicked(data)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    fun setOnClick(listen: ItemClickListener) {
        itemClickListener = listen
    }
    /**
     * Must be set through setOnClick before a visible button is tapped, because reading an unset
     * lateinit throws.
     */
    private lateinit var itemClickListener: ItemClickListener

    interface ItemClickListener {
        fun itemClicked(item: String)
    }

    fun setOnMove(move: ItemMove) {
        itemMove = move
    }

    private lateinit var itemMove: ItemMove

    interface ItemMove {
        fun onItemMove(data: ArrayList<String>)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Moves the item one step at a time. For a move from 1 to 3, it swaps (1,2) and then
        // (2,3), so the item ends at 3 and the two items after it each shift up by one. The else
        // branch does the same in the downward direction.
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
        // Needs setOnMove to have been called first, since itemMove is lateinit.
        itemMove.onItemMove(data)

        return true
    }

    fun getData(): ArrayList<String> {
        Log.e("RvAdapter", " data $data")
        return data
    }

    fun notifyData(newData: ArrayList<String>) {
        data = newData
        notifyDataSetChanged()
    }

    override fun onItemDismiss(position: Int) {
        // A removal is not reported through itemMove.
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),ViewHolderItemTouchHelper {
        val binding = RvItemCustomBinding.bind(itemView)

        override fun onItemSelected() {
            itemView.setBackgroundColor(Color.GRAY)
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(0)
        }


    }

}
