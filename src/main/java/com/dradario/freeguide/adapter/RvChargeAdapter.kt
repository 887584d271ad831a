/*
 * Shows charging stations: each Charging supplies a description and two JSON strings,
 * connectorQuantity and connectorData, which getMap parses into maps keyed by TYPE_CCS1, TYPE_CCS2
 * and TYPE_TPC. setData copies the items into the adapter's own list and refreshes every row. Each
 * bind first resets the three connector rows to INVISIBLE and then fills a row only when both maps
 * hold its key. A final check collapses all three rows when the quantity string matches
 * emptyCharging.
 */
package com.dradario.freeguide.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.ItemRvChargeBinding
import com.google.gson.JsonParser

import common.library.db.room.entities.Charging
import common.library.db.room.entities.TYPE_CCS1
import common.library.db.room.entities.TYPE_CCS2
import common.library.db.room.entities.TYPE_TPC

import java.util.ArrayList

class RvChargeAdapter(var mContext: Context) : RecyclerView.Adapter<RvChargeAdapter.ViewHolder>() {
    /**
     * Owned by the adapter; setData copies elements in, so later changes to the caller's list do
     * not reach it.
     */
    private val data = ArrayList<Charging>()
    /**
     * Compared as exact text, so the same zero counts written with other spacing or key order do
     * not match.
     */
    private val emptyCharging = "{\"1\":0,\"2\":0,\"4\":0}"

    @SuppressLint("NotifyDataSetChanged")
    fun setData(_data:ArrayList<Charging>){
        data.clear()
        data.addAll(_data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rv_charge,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val charging = data[position]
        val binding  = holder.binding
        binding.tvDes.text = charging.description

        // Text that does not parse as a JSON object makes parse or asJsonObject throw, which fails
        // this bind.
        val connectorQuantityMap = getMap(charging.connectorQuantity)
        val connectorDataMap     = getMap(data[position].connectorData)


        // A type row is set only when both its quantity and its data exist; if one is missing the
        // row stays invisible.
        binding.lLayCcs1.visibility = View.INVISIBLE
        // The reset is needed because holders are recycled: without it, a row shown for an earlier
        // station would stay visible.
        binding.lLayCcs2.visibility = View.INVISIBLE
        binding.lLayTpc.visibility = View.INVISIBLE
        connectorQuantityMap[TYPE_CCS1]?.let { ccs1 ->
            connectorDataMap[TYPE_CCS1]?.let { ccs1D ->
                setChargeTypeView(binding.lLayCcs1,binding.tvCcs1Quantity,binding.tvCcs1Data,ccs1,ccs1D)
            }
        }

        connectorQuantityMap[TYPE_CCS2]?.let { ccs2 ->
            connectorDataMap[TYPE_CCS2]?.let { ccs2D ->
                setChargeTypeView(binding.lLayCcs2,binding.tvCcs2Quantity,binding.tvCcs2Data,ccs2,ccs2D)
            }
        }

        connectorQuantityMap[TYPE_TPC]?.let { tpc ->
            connectorDataMap[TYPE_TPC]?.let { tpcD ->
                setChargeTypeView(binding.lLayTpc,binding.tvTpcQuantity,binding.tvTpcData,tpc,tpcD)
            }
        }

        // GONE frees the rows' space, while the earlier INVISIBLE keeps it.
        if(charging.connectorQuantity == emptyCharging){
            binding.lLayCcs1.visibility = View.GONE
            binding.lLayCcs2.visibility = View.GONE
            binding.lLayTpc .visibility = View.GONE
        }
    }

    /**
     * strQty is the JSON text of the element, so a numeric 0 arrives as "0" and keeps the row
     * invisible. Any other value is formatted into the charge_quantity and charge_data strings.
     */
    private fun setChargeTypeView (
        view: LinearLayout,
        tvQuantity: TextView,
        tvData: TextView,
        strQty: String,
        strData: String){

        if (strQty == "0") {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
            val string = mContext.getString(R.string.charge_quantity, strQty)
            tvQuantity.text = string

            val string1 = mContext.getString(R.string.charge_data, strData)
            tvData.text = string1
        }
    }

    /**
     * Only the three type keys are copied and any other keys are ignored; a missing key stays
     * absent, so the matching row is skipped. Every "/" is removed from each value's JSON text,
     * and string values keep their quotes.
     */
    private fun getMap(str:String) : HashMap<String,String>{
        val json = JsonParser().parse(str).asJsonObject
        val map = HashMap<String,String>()
        if(json.has(TYPE_CCS1)){
            map[TYPE_CCS1] = json.get(TYPE_CCS1).toString().replace("/","")
        }
        if(json.has(TYPE_CCS2)){
            map[TYPE_CCS2] = json.get(TYPE_CCS2).toString().replace("/","")
        }
        if(json.has(TYPE_TPC)){
            map[TYPE_TPC] = json.get(TYPE_TPC).toString().replace("/","")
        }
        return map
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView : View):RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the view already inflated in onCreateViewHolder rather than inflating a new
         * one.
         */
        val binding = ItemRvChargeBinding.bind(itemView)
    }
}
