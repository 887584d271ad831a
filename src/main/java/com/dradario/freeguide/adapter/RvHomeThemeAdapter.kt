/*
 * Shows a list of theme choices grouped under section headers, where only one theme can be checked
 * at a time. The row type comes from the position alone: positions 0, 8 and 13 are headers and
 * every other position is a theme row with a picture, a label and a checkbox. Checked state is
 * kept in selectCheck, with one flag per position. It is seeded from selectedPosition when the
 * adapter is built. A tap on a theme row resets the flags, reports the position to the listener
 * and then redraws the whole list.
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

/**
 * themePic and themeText are both read by adapter position, so themePic needs an entry at each
 * theme position. selectedPosition must be a valid index of themeText, or building the adapter
 * throws IndexOutOfBoundsException.
 */
class RvHomeThemeAdapter(private val selectedPosition: Int, private val themePic: IntArray, private val themeText: Array<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onCheckItemClickListener: OnItemClickListener? = null
    val TYPE_HEADER = 0x01
    val TYPE_ITEM = 0x02
    /**
     * Header positions also get a flag, so its indices line up with adapter positions.
     */
    private val selectCheck = ArrayList<Int>()
    // positions in themeText that are section headers
    private val headerIndex = intArrayOf(0, 8, 13)

    init {
        initCheckBox()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_home_theme_header, parent, false)
            ViewHolderTitle(view)
        }else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_home_theme, parent, false)
            ViewHolderItem(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderItem) {
            // The checked state is always set from the flags, because a recycled holder would
            // otherwise keep the previous row's state.
            holder.cBoxTheme.isChecked = selectCheck[position] == 1
            holder.itemView.setOnClickListener {
                changeCheckBox(position)
            }
            holder.cBoxTheme.setOnClickListener {
                changeCheckBox(position)
            }
            holder.imgTheme.setImageResource(themePic[position])
            holder.tvTheme.text = themeText[position]
        }else {
            holder as ViewHolderTitle
            // Only the first header hides its divider, so the list does not start with a line.
            holder.diver.visibility = if (position == 0) View.GONE else View.VISIBLE
            holder.tv.text = themeText[position]
        }

    }

    /**
     * Sets only the tapped position to 1, so exactly one flag stays set. For example, tapping 3
     * while 1 is checked leaves 1 at index 3 and 0 everywhere else.
     */
    private fun changeCheckBox(position: Int) {
        for (i in selectCheck.indices) {
            if (i == position)
                selectCheck[i] = 1
            else
                selectCheck[i] = 0
        }
        if (onCheckItemClickListener != null)
            onCheckItemClickListener!!.onItemClick(position)
        // A full refresh is needed so the previously checked row is rebound and unchecks.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return themeText.size
    }


    inner class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cBoxTheme: CheckBox = itemView.findViewById(R.id.cBoxTheme)
        var tvTheme: TextView = itemView.findViewById(R.id.tvTheme)
        var imgTheme: ImageView = itemView.findViewById(R.id.imgTheme)
    }
    inner class ViewHolderTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: TextView = itemView.findViewById(R.id.tvTitle)
        var diver: View = itemView.findViewById(R.id.diver)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position in headerIndex)
            TYPE_HEADER
        else  TYPE_ITEM
    }

    fun setOnCheckItemClickListener(listener:OnItemClickListener){
        this.onCheckItemClickListener = listener
    }

    /**
     * Called from init, so the flags exist before any row is bound.
     */
    private fun initCheckBox() {
        for (i in themeText.indices)
            selectCheck.add(0)
        selectCheck[selectedPosition] = 1

    }
}
