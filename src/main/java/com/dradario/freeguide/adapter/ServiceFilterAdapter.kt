/*
 * Shows every ServiceFilter value as a tappable icon and label, with the selected state kept on
 * the enum constants themselves, so any code reading ServiceFilter sees the same selection. A tap
 * flips the tapped filter, except that FOOD and VENDOR are not both selected through a tap.
 * Tapping one while the other is on opens a dialog, and confirming it swaps the selection.
 * clearAllSelected turns every filter off and redraws.
 */
package com.dradario.freeguide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.FilterItemBinding
import com.socks.library.KLog

import common.enums.ServiceFilter

class ServiceFilterAdapter(var mContext: Context) : RecyclerView.Adapter<ServiceFilterAdapter.ViewHolder>() {

    /**
     * Built once from values() in declaration order, so each position maps to the same constant
     * for the adapter's lifetime.
     */
    private var data: List<ServiceFilter> = listOf(*ServiceFilter.values())

    class ViewHolder(binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: FilterItemBinding = binding
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        KLog.v("", "item " + data[position])
        val item = data[position]
        val isSelect = item.isSelected
        val binding: FilterItemBinding = holder.binding
        binding.filterIcon.setImageDrawable(ContextCompat.getDrawable(mContext, if(isSelect) item.imageOn else item.imageOff))
        binding.filterText.setTextColor(ContextCompat.getColor(mContext, if(isSelect) R.color.service_filter_text_color_selected else R.color.filter_text_color))
        binding.filterText.text = mContext.getString(item.title)

        // Example: with VENDOR selected, tapping FOOD shows the alert and changes nothing yet;
        // with VENDOR off, tapping FOOD just flips it and redraws that row.
        binding.root.setOnClickListener { v ->
            if ((item === ServiceFilter.FOOD && ServiceFilter.VENDOR.isSelected) || (item === ServiceFilter.VENDOR && ServiceFilter.FOOD.isSelected)) {
                showAlert(item)
            } else {
                data[position].isSelected = !isSelect
                notifyItemChanged(position)
            }
        }
    }

    private fun showAlert(item: ServiceFilter) {
        val dialog = MaterialDialog.Builder(mContext)
                .content(mContext.getString(R.string.filter_alert_msg))
                .positiveText(R.string.confirm)
                .autoDismiss(true)
                .onPositive { dialog, _ ->
                    if (item === ServiceFilter.FOOD) {
                        // Confirming deselects the other filter of the pair, selects the tapped
                        // one and redraws all rows, since two rows changed.
                        ServiceFilter.VENDOR.isSelected = false
                    } else {
                        ServiceFilter.FOOD.isSelected = false
                    }
                    item.isSelected = true
                    notifyDataSetChanged()
                    dialog.dismiss()
                }
                .canceledOnTouchOutside(true)
                .build()

        dialog.show()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Resets the shared enum state, so the cleared selection holds wherever
     * ServiceFilter.isSelected is read.
     */
    fun clearAllSelected() {
        for (filter in data) {
            filter.isSelected = false
        }
        KLog.v("", "data :$data")
        notifyDataSetChanged()
    }
}
