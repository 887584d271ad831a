/*
 * Shows a list of RestingStop rows in a RecyclerView. Each row has a collapsible detail section,
 * facility icons, parking availability, weather, charging points and a favorite toggle.
 * setServiceData replaces the list, resets the per-row expansion flags and reloads favorite ids
 * from the Room manager. setNearest marks one stop so its row shows a car image and is forced
 * open. Binding reads the shared expandedStates array and favoriteIds set, and the ViewHolder
 * writes back to both when a row is toggled or a favorite changes, with the favorite write to the
 * database done on a new thread. Taps on the detail area and the CCTV button go to listeners given
 * through setonItemClickListener.
 */
package com.dradario.freeguide.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.ItemServiceIconBinding
import com.dradario.freeguide.databinding.ReststropItemBinding
import com.dradario.freeguide.helper.ScreenSizeHelper
import com.socks.library.KLog

import common.enums.WeatherIcon
import common.library.db.room.RoomDbManager
import common.library.db.room.entities.ParkSpace
import common.library.db.room.entities.RestingStop

/**
 * Suppresses the lint warning for the full-list notifyDataSetChanged calls made in setServiceData
 * and setNearest.
 */
@Suppress("NotifyDataSetChanged")
class ServiceAreaAdapter(private val mContext: Context) : RecyclerView.Adapter<ServiceAreaAdapter.ViewHolder>() {

    /**
     * Replaced by setServiceData; its indices line up with expandedStates and with adapter
     * positions.
     */
    private var serviceData: ArrayList<RestingStop> = arrayListOf()
    /**
     * Listener for taps on a row's detail area (costLayChild), reached through gotoDetail.
     */
    private var monItemClickListener: OnItemClickListener? = null
    /**
     * Listener for the CCTV button, reached through gotoCCTV; both listeners stay null until
     * setonItemClickListener is called, and a null listener makes the tap do nothing.
     */
    private var onCctvClickListener: OnItemClickListener? = null
    /**
     * Owned by this adapter and initialized in init; used to read favorite ids in setServiceData
     * and to insert or delete a favorite when it is toggled.
     */
    private val roomDbManager: RoomDbManager = RoomDbManager()

    /**
     * Id of the stop marked nearest; -1 means none, and setNearest ignores -1, so once set it is
     * only ever replaced by another id.
     */
    private var nearestID = -1
    /**
     * One expanded flag per position, rebuilt to the list size in setServiceData because binding
     * indexes it by position.
     */
    private var expandedStates = BooleanArray(0)
    /**
     * While false, binding the nearest stop forces its row open; toggling that row sets it true so
     * the row can then be collapsed, and setServiceData and setNearest reset it to false.
     */
    private var isClickNearest = false
    /**
     * Updated at once on a toggle, so rebinds show the new favorite state without waiting for the
     * background database write.
     */
    private val favoriteIds = HashSet<Int?>()

    init {
        // Runs once with the adapter's context, before any other roomDbManager call in this class.
        roomDbManager.init(mContext)
    }

    /**
     * Example: a list of 5 stops gives five false flags, so every row starts collapsed except the
     * nearest one, which is forced open while isClickNearest is false.
     */
    fun setServiceData(list: ArrayList<RestingStop>) {
        KLog.e("", "setServiceData ${list.size}")
        serviceData = list
        expandedStates = BooleanArray(list.size) { false }
        // Reloads stored favorites so rows bound after this show the database state.
        preloadFavoriteIds()
        clickNearestDefault()
        notifyDataSetChanged()
    }

    /**
     * Marks the stop with this id as nearest, resets isClickNearest so that row is forced open on
     * its next bind, and redraws all rows so the car image moves to it.
     */
    fun setNearest(id: Int) {
        if (id == -1) return
        nearestID = id
        clickNearestDefault()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return serviceData.size
    }

    override fun onBindViewHolder(holder: ServiceAreaAdapter.ViewHolder, position: Int) {
        val item = serviceData[position]
        // Favorite state comes from favoriteIds on every bind, overwriting whatever the item held.
        item.isFavorite = favoriteIds.contains(item.id)

        // Example: nearestID 12 and isClickNearest false; when the row for id 12 binds, its flag
        // is set true even if it had been collapsed, until a toggle on that row sets
        // isClickNearest.
        if (!isClickNearest && nearestID == item.id) {
            expandedStates[position] = true
        }

        // The lambda gets the holder's current position, flips that row's flag and redraws only
        // that row.
        holder.bind(item, expandedStates[position]) { i ->
            expandedStates[i] = !expandedStates[i]
            // Toggling the nearest row stops the forced opening; toggling any other row sets this
            // back to false, so the nearest row is forced open again on its next bind.
            isClickNearest = nearestID == item.id
            notifyItemChanged(i)
        }
    }

    /**
     * Every row uses the same layout; viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceAreaAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReststropItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Inner so binding can read nearestID, favoriteIds, mContext and roomDbManager from the
     * adapter.
     */
    inner class ViewHolder(private val binding: ReststropItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Visibility, text and listeners are set on every bind because views are recycled; a view
         * left unset would keep another stop's state.
         */
        fun bind(item: RestingStop, expandState: Boolean, onExpandClick: (Int) -> Unit) {
            KLog.w("", "item $item")
            // 設定收藏圖示與展開狀態
            binding.ibtnAddFavorite.isSelected = item.isFavorite
            binding.costLayChild.visibility = if (expandState) View.VISIBLE else View.GONE
            binding.ibtnExpand.isSelected = expandState
            // The car image appears only on the row of the nearest stop.
            binding.imgCar.visibility = if (nearestID == item.id) View.VISIBLE else View.GONE

            binding.name.text = item.serviceName
            // A missing weather value is passed as "-1". An icon result of -1 shows no image.
            binding.imgWeather.setImageDrawable(null)
            WeatherIcon.getWeatherIcon(item.weatherValue ?: "-1").let {
                if (it != -1) binding.imgWeather.setImageResource(it)
            }
            // Shows the gas station text when the stop has gas, otherwise the no_gas_station
            // string.
            binding.tvTint.text = if (item.isGas()) item.gasStation else mContext.resources.getString(R.string.no_gas_station)
            binding.icCharge.visibility = if (item.hasCharge()) View.VISIBLE else View.GONE
            binding.rvCharge.visibility = if (item.hasCharge()) View.VISIBLE else View.GONE

            setChargeData(binding, item)
            parkingInfo(binding, item)
            setIcons(binding.layIcons, item)

            // A null message and an empty message both hide tvMsg; only a non-empty one is shown.
            item.specialMessage?.let {
                setInfoVisible(it, binding.tvMsg)
            } ?: run {
                binding.tvMsg.visibility = View.GONE
            }

            binding.tvLocation.text = item.address

            // 點擊事件設定
            binding.ibtnExpand.setOnClickListener { onExpandClick(adapterPosition) }
            binding.ibtnServiceCctv.setOnClickListener { gotoCCTV(it, item) }
            binding.costLayChild.setOnClickListener { gotoDetail(it, item) }
            binding.ibtnAddFavorite.setOnClickListener { addFavorite(binding, item) }
            // Tapping the row or clickView acts as a tap on the expand button, so all three go
            // through onExpandClick.
            binding.root.setOnClickListener { binding.ibtnExpand.performClick() }
            binding.clickView.setOnClickListener { binding.ibtnExpand.performClick() }
        }

        /**
         * Builds a new RvChargeAdapter on each bind of a stop with charging and lists
         * getChargeList vertically; without charging, bind has already hidden rvCharge, so nothing
         * is set.
         */
        private fun setChargeData(itemBinding: ReststropItemBinding, serviceData: RestingStop) {
            if (!serviceData.hasCharge()) return

            val adapter = RvChargeAdapter(mContext)
            adapter.setData(serviceData.getChargeList())

            val layoutManager = LinearLayoutManager(mContext).apply {
                orientation = RecyclerView.VERTICAL
            }

            itemBinding.rvCharge.layoutManager = layoutManager
            itemBinding.rvCharge.itemAnimator = DefaultItemAnimator()
            itemBinding.rvCharge.adapter = adapter
        }

        /**
         * Flips the favorite in the item, the button and favoriteIds first, then runs the database
         * insert or delete on a new thread so that work is off the main thread.
         */
        private fun addFavorite(itemBinding: ReststropItemBinding, serviceData: RestingStop) {
            // Holds the state before the flip; it picks both the set update and the database call.
            val isRemoving = serviceData.isFavorite
            serviceData.isFavorite = !isRemoving
            itemBinding.ibtnAddFavorite.isSelected = serviceData.isFavorite

            if (isRemoving) {
                favoriteIds.remove(serviceData.id)
            } else {
                favoriteIds.add(serviceData.id)
            }

            // The thread reads the captured isRemoving, not the item's state at the time it runs.
            Thread {
                if (isRemoving) {
                    roomDbManager.deleteRest(serviceData.id)
                } else {
                    roomDbManager.insertRest(serviceData)
                }
            }.start()
        }

        /**
         * Chooses the parking layout by directionId: "1"/"3" show only the S park and "2"/"4" only
         * the N park, each in tvParkN under the single label; "5"/"6" show either one shared N
         * park or separate N and S parks with direction labels. Any other id leaves the park views
         * as they were.
         */
        private fun parkingInfo(itemBinding: ReststropItemBinding, serviceData: RestingStop) {
            when (serviceData.directionId) {
                "1", "3" -> {
                    // If the needed park is missing, the park views are hidden and the function
                    // returns early.
                    val parkS = serviceData.getPark("S") ?: run { hideParkViews(itemBinding); return }
                    itemBinding.icPark.visibility = View.VISIBLE
                    // The text is the parkDir prefix followed by the park's info.
                    val info = "${serviceData.parkDir()}${parkS.info}"
                    setOneDirParkLabel(itemBinding)
                    parkView(parkS, info, itemBinding.tvParkN)
                    itemBinding.tvParkS.visibility = View.GONE
                }
                "2", "4" -> {
                    val parkN = serviceData.getPark("N") ?: run { hideParkViews(itemBinding); return }
                    itemBinding.icPark.visibility = View.VISIBLE
                    val info = "${serviceData.parkDir()}${parkN.info}"
                    parkView(parkN, info, itemBinding.tvParkN)
                    setOneDirParkLabel(itemBinding)
                    itemBinding.tvParkS.visibility = View.GONE
                }
                "5", "6" -> {
                    // A shared park is read from the N entry and shown like the one-direction
                    // cases, with the parkDir prefix and the single label.
                    if (serviceData.isParkShare()) {
                        val space = serviceData.getPark("N")
                        if (space == null) {
                            itemBinding.icPark.visibility = View.GONE
                            itemBinding.tvParkN.visibility = View.GONE
                            itemBinding.tvParkS.visibility = View.GONE
                            return
                        }
                        itemBinding.icPark.visibility = View.VISIBLE
                        itemBinding.tvParkS.visibility = View.GONE
                        setOneDirParkLabel(itemBinding)
                        val info = "${serviceData.parkDir()}${space.info}"
                        parkView(space, info, itemBinding.tvParkN)
                    } else {
                        val spaceN = serviceData.getPark("N")
                        val spaceS = serviceData.getPark("S")
                        if (spaceN == null && spaceS == null) {
                            itemBinding.icPark.visibility = View.GONE
                            itemBinding.tvParkN.visibility = View.GONE
                            itemBinding.tvParkS.visibility = View.GONE
                            return
                        }
                        itemBinding.icPark.visibility = View.VISIBLE
                        if (spaceN != null) {
                            // Direction "6" uses the park_space_n/park_space_s labels and "5" uses
                            // park_space_w/park_space_e.
                            setTwoDirParkLabel(itemBinding.tvLabelParkN, if (serviceData.directionId == "6") R.string.park_space_n else R.string.park_space_w)
                            // With two parks, each line shows the park info alone, without the
                            // parkDir prefix.
                            parkView(spaceN, spaceN.info, itemBinding.tvParkN)
                        } else {
                            itemBinding.tvParkN.visibility = View.GONE
                        }
                        // If only one of the two spaces exists, the other view is hidden.
                        if (spaceS != null) {
                            // Made visible again because an earlier bind of this recycled view may
                            // have hidden it.
                            itemBinding.tvLabelParkS.visibility = View.VISIBLE
                            setTwoDirParkLabel(itemBinding.tvLabelParkS, if (serviceData.directionId == "6") R.string.park_space_s else R.string.park_space_e)
                            parkView(spaceS, spaceS.info, itemBinding.tvParkS)
                        } else {
                            itemBinding.tvLabelParkS.visibility = View.GONE
                            itemBinding.tvParkS.visibility = View.GONE
                        }
                    }
                }
            }
        }

        /**
         * Used when one park line is shown: tvLabelParkN gets the generic park_space label in red
         * and the S label is hidden.
         */
        private fun setOneDirParkLabel(itemBinding: ReststropItemBinding) {
            itemBinding.tvLabelParkN.text = mContext.resources.getString(R.string.park_space)
            itemBinding.tvLabelParkN.setTextColor(mContext.resources.getColor(R.color.red))
            itemBinding.tvLabelParkS.visibility = View.GONE
        }

        /**
         * Each facility icon is shown only when the stop's matching check returns true.
         */
        private fun setIcons(itemBinding: ItemServiceIconBinding, serviceData: RestingStop) {
            itemBinding.iconWc.visibility = if (serviceData.isWc()) View.VISIBLE else View.GONE
            itemBinding.iconFood.visibility = if (serviceData.isDine()) View.VISIBLE else View.GONE
            itemBinding.iconVendor.visibility = if (serviceData.isVendor()) View.VISIBLE else View.GONE
            itemBinding.iconGas.visibility = if (serviceData.isGas()) View.VISIBLE else View.GONE
            itemBinding.iconCharge.visibility = if (serviceData.hasCharge()) View.VISIBLE else View.GONE
            itemBinding.iconRest.visibility = if (serviceData.isRest()) View.VISIBLE else View.GONE
            itemBinding.iconPray.visibility = if (serviceData.isPray()) View.VISIBLE else View.GONE
        }

        /**
         * Hides the park icon, both park lines and the S label; tvLabelParkN is left as it is.
         */
        private fun hideParkViews(itemBinding: ReststropItemBinding) {
            itemBinding.icPark.visibility = View.GONE
            itemBinding.tvParkN.visibility = View.GONE
            itemBinding.tvParkS.visibility = View.GONE
            itemBinding.tvLabelParkS.visibility = View.GONE
        }

        /**
         * Labels in the two-park layout use the regular text color, not the red of the single
         * label.
         */
        private fun setTwoDirParkLabel(tvLabel: TextView, id: Int) {
            tvLabel.text = mContext.resources.getString(id)
            tvLabel.setTextColor(mContext.resources.getColor(R.color.fragment_service_rest_text))
        }
    }

    private fun gotoCCTV(v: View, serviceData: RestingStop) {
        onCctvClickListener?.onClick(v, serviceData)
    }

    private fun gotoDetail(v: View, serviceData: RestingStop) {
        monItemClickListener?.onClick(v, serviceData)
    }

    /**
     * Clears first so ids no longer in the database do not stay in the set.
     */
    private fun preloadFavoriteIds() {
        favoriteIds.clear()
        roomDbManager.restID.forEach { favoriteIds.add(it) }
    }

    /**
     * Resets the flag so the nearest row is forced open again on its next bind.
     */
    private fun clickNearestDefault() {
        isClickNearest = false
    }

    /**
     * An empty string hides the view instead of showing a blank line.
     */
    private fun setInfoVisible(info: String, tv: TextView) {
        if (info == "") {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            tv.text = info
        }
    }

    /**
     * Sets the text, the color from the space's color resource and a 33 dp square image after the
     * text; setCompoundDrawables draws using the drawable's bounds, so setBounds must come first.
     */
    private fun parkView(spaceN: ParkSpace, info: String, serviceSpaceOne: TextView) {
        serviceSpaceOne.visibility = View.VISIBLE
        serviceSpaceOne.text = info

        val color = mContext.resources.getColor(spaceN.color)
        serviceSpaceOne.setTextColor(color)

        val spaceDrawable: Drawable = ContextCompat.getDrawable(mContext, spaceN.imgRes)!!
        val sz33 = ScreenSizeHelper.convertDpToPixel(33f, mContext).toInt()
        spaceDrawable.setBounds(0, 0, sz33, sz33)
        serviceSpaceOne.setCompoundDrawables(null, null, spaceDrawable, null)
    }

    /**
     * Shared by the detail and CCTV callbacks; each receives the tapped view and its stop.
     */
    interface OnItemClickListener {
        fun onClick(v: View, model: RestingStop)
    }

    /**
     * Either argument may be null, which turns that tap into a no-op.
     */
    fun setonItemClickListener(onItemClick: OnItemClickListener?, onCctvClickListener: OnItemClickListener?) {
        monItemClickListener = onItemClick
        this.onCctvClickListener = onCctvClickListener
    }
}
