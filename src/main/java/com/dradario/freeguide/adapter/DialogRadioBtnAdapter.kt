/*
 * Adapts a road list for a list-style dialog, shifting positions by one when an "all roads" row
 * leads. The selection is a row position, not a road index: with isShowAll, selected 0 means all
 * roads and selected 3 means roads[2]. select redraws every row to move the mark.
 */
package com.dradario.freeguide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.core.content.ContextCompat

import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.DialogRadiobtnBinding

import common.enums.Road

/**
 * Rows of the road choice dialog: with isShowAll, row 0 is "all roads" and row i is roads[i - 1];
 * the selected row is marked.
 */
class DialogRadioBtnAdapter(
    private var selected: Int,
    private val ctx: Context,
    private val roads: ArrayList<Road>,
    private val isShowAll: Boolean
) : BaseAdapter() {

    /**
     * Rows ahead of the first road, used by both getCount and getItem.
     */
    private val offset = if (isShowAll) 1 else 0

    fun select(i: Int) {
        selected = i
        notifyDataSetChanged()
    }

    /**
     * For example, 5 roads with isShowAll gives 6 rows.
     */
    override fun getCount(): Int = roads.size + offset

    /**
     * null for the "all roads" row.
     */
    override fun getItem(position: Int): Road? = if (position < offset) null else roads[position - offset]

    /**
     * The row position serves as the id, so ids follow rows, not roads.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound instead of inflated again.
        val binding = if (convertView == null)
            DialogRadiobtnBinding.inflate(LayoutInflater.from(ctx), parent, false)
        else DialogRadiobtnBinding.bind(convertView)
        val road = getItem(position)
        if (road == null) {
            // INVISIBLE keeps the icon's space, so the "all roads" name lines up with the road
            // names.
            binding.imgWayIcon.visibility = View.INVISIBLE
            binding.tvWayName.setText(R.string.favorite_mode_all)
        } else {
            binding.imgWayIcon.visibility = View.VISIBLE
            binding.imgWayIcon.setImageResource(road.wayIcon)
            binding.tvWayName.setText(road.wayNameRes)
        }
        // The mark and the text colour both come from comparing the row position with selected.
        val isSelected = position == selected
        binding.checkTv.isSelected = isSelected
        binding.tvWayName.setTextColor(
            if (isSelected) ContextCompat.getColor(ctx, R.color.sure_color)
            else ContextCompat.getColor(ctx, R.color.filter_text_color)
        )
        return binding.root
    }
}
