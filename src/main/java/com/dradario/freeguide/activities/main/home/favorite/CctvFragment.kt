/*
 * Shows the user's favourite CCTV cameras in a list, lets them filter it by road through a
 * radio-button dialog, and opens a camera's detail screen on tap. It shares the FavoriteViewModel
 * owned by FavoriteActivity. onResume asks it for cameras and road groups, and LiveData observers
 * rebuild the list, the road list and the dialog and apply delete modes. The road pick is held in
 * currentIndex, where 0 means all roads and n means the n-th road, and is passed back to the view
 * model as a road order.
 */
package com.dradario.freeguide.activities.main.home.favorite

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.MainActivity
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvDetailActivity
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick.CctvThbDetailActivity
import com.dradario.freeguide.adapter.DialogRadioBtnAdapter
import com.dradario.freeguide.adapter.FavoriteAdapter
import com.dradario.freeguide.databinding.FavoriteFragmentBinding
import com.dradario.freeguide.event.CctvClick
import com.dradario.freeguide.superClass.BaseFragment
import com.dradario.freeguide.utils.DialogUtil
import com.socks.library.KLog

import common.IntentExtraConstants
import common.enums.Road
import common.library.db.room.entities.FavoriteCctv
import common.library.module.BambooFigure
import common.library.response.CctvResponse

import java.util.ArrayList

class CctvFragment : BaseFragment() {

    private var _binding: FavoriteFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var _viewModel: FavoriteViewModel
    private lateinit var cctvAdapter: FavoriteAdapter

    /**
     * Index into the dialog's entries: 0 is all roads and 1 to road.size map to road[index - 1].
     * It is kept across dialog rebuilds.
     */
    private var currentIndex = 0
    private lateinit var dialog: AlertDialog

    private var cctvList: ArrayList<CctvResponse.FbCctv> = arrayListOf()
    private var favoriteRoadGroup: ArrayList<FavoriteCctv> = arrayListOf()
    private var road: ArrayList<Road> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FavoriteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // FavoriteActivity.
        _viewModel = (activity as FavoriteActivity).viewModel
        setObserve()
        setClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        KLog.v("", "onResume")
        // Runs on every resume, so returning from a detail screen reloads cameras and road groups.
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        _viewModel.getCctvInfo()
        _viewModel.getCctvGroup()

        setNoDataTips(R.mipmap.cctv_road_left, R.string.favorite_noCctv)
        binding.imgAddFavorite.setImageResource(R.mipmap.btn_cctv)

        // Switches the main screen to its live-image tab and closes this activity.
        binding.imgAddFavorite.setOnClickListener {
            MainActivity.getIns().setCurrentTab_LiveImage(false)
            requireActivity().finish()
        }
    }

    private fun setClick() {
        binding.llRoad.setOnClickListener {
            val cctv = this::cctvAdapter.isInitialized
            KLog.i("", "cctv $cctv \n adpter :" + (if (cctv) cctvAdapter.deleteMode() else null))
            // The road filter opens only once the list adapter exists and the list is not in
            // delete mode, and the dialog is built on first use.
            if (this::cctvAdapter.isInitialized && !cctvAdapter.deleteMode()) {
                if (this::dialog.isInitialized) {
                    dialog.show()
                } else {
                    setRoadDialog()
                    dialog.show()
                }
            }
        }
    }

    private fun setRoadDialog() {
        if (favoriteRoadGroup.isEmpty()) return

        road.clear()
        // Adds one Road per favourite group, in group order, converted from sort_road.
        favoriteRoadGroup.forEach {
            road.add(Road.getRoadBySort(it.sort_road))
        }
        // A road that lost its last favourite leaves the list shorter, so the pick goes back to
        // all roads.
        if (currentIndex > road.size) updateSelect(0)

        DialogRadioBtnAdapter(
            0,
            requireContext(),
            road,
            true
        ).let { adapter ->
            dialog = DialogUtil(requireContext()).createRadioBtnDialog(
                adapter, currentIndex
            ) { di, i ->
                adapter.select(i)
                updateSelect(i)
                di.dismiss()
            }
        }
    }

    private fun updateSelect(which: Int) {
        currentIndex = which
        setView()
    }

    private fun setView() {
        if (currentIndex == 0) {
            binding.ivRoad.visibility = View.INVISIBLE
            binding.tvRoad.text = getString(R.string.favorite_mode_all)
            // Index 0 asks the view model for all roads. Otherwise the road's order value is sent,
            // so index 2 sends road[1].order.
            _viewModel.selectRoad(0)
        } else {
            // Index 0 is the "all roads" entry, so roads start at 1
            val r = road[currentIndex - 1]
            binding.ivRoad.visibility = View.VISIBLE
            binding.ivRoad.setImageResource(r.wayIcon)
            binding.tvRoad.text = getString(r.wayNameRes)
            _viewModel.selectRoad(r.order)
        }
    }

    private fun setNoDataTips(imgRes: Int, tipRes: Int) {
        val imageSpan = ImageSpan(requireContext(), imgRes)
        val spannableString = SpannableString(getString(tipRes))
        // Replaces the character at index 16 of the tip text with the icon, so the string resource
        // must be at least 17 characters long.
        spannableString.setSpan(imageSpan, 16, 17, 0)
        binding.tvTips.text = spannableString
    }

    private fun setCctvRecycleView() {

        // A new adapter is built on every list emission, and its listeners index into cctvList,
        // which this adapter is given.
        cctvAdapter = FavoriteAdapter(activity, cctvList, FavoriteAdapter.TYPE_CCTV)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvFavoriteList.layoutManager = linearLayoutManager
        binding.rvFavoriteList.adapter = cctvAdapter

        val adapter = cctvAdapter
        // Ticking an item adds its uniqueid to the view model's delete list.
        adapter.setOnCheckItemClickListener { view, i ->
            _viewModel.addDeleteArray(cctvList[i].uniqueid)
        }

        adapter.setOnItemClickListener { view, i ->
            val cctv = cctvList[i]
            // An empty authoritycode sends the camera to CctvDetailActivity, and any other value
            // goes to CctvThbDetailActivity.
            if (cctv.authoritycode == "") {
                openCctv(cctv)
            } else {
                openCctvThb(cctv)
            }
        }
    }

    private fun openCctv(obj: CctvResponse.FbCctv) {
        val bambooFigure = BambooFigure()
        bambooFigure.freewayId = obj.freewayid
        bambooFigure.expresswayId = obj.expresswayid
        bambooFigure.mileage = obj.mileage
        // toInt throws NumberFormatException when maindirection is not a whole number.
        bambooFigure.directionId = obj.maindirection.toInt()

        // Directions "1" and "3" fill the ES slot and every other value fills WN, so "2" sets
        // cctvWN to the camera's uniqueid.
        if (obj.maindirection != "3" && obj.maindirection != "1") {
            bambooFigure.cctvWN = obj.uniqueid
            bambooFigure.currentCctvClick = "WN"
        } else {
            bambooFigure.cctvES = obj.uniqueid
            bambooFigure.currentCctvClick = "ES"
        }

        startIntentCustomObject(
            Intent(activity, CctvDetailActivity::class.java).putExtra(
                IntentExtraConstants.CCTV_FROM.des, "gis"
            ), CctvClick(bambooFigure), R.anim.slide_right_to_left, R.anim.fade_out
        )
    }

    private fun openCctvThb(obj: CctvResponse.FbCctv) {
        // SINGLE_TOP reuses the detail activity if it is already on top instead of stacking
        // another one.
        val intent = Intent(activity, CctvThbDetailActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // THB carries the road ID mapped through Road.specialWayId, and CLICK_ID names the tapped
        // camera.
        intent.putExtra("THB", Road.specialWayId(obj.roadid))
        intent.putExtra("CLICK_ID", obj.uniqueid)
        requireActivity().startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.slide_right_to_left, R.anim.fade_out)
    }

    private fun setObserve() {
        _viewModel.cctvBeans.observe(
            viewLifecycleOwner
        ) {
            cctvList.clear()
            cctvList.addAll(it)

            // An empty list shows the no-data layout and hides the divider and the road filter, so
            // the filter cannot be opened then.
            binding.costLayNoData.isVisible = cctvList.size == 0
            binding.vDi.isVisible = cctvList.size != 0
            binding.llRoad.isVisible = cctvList.size != 0

            setCctvRecycleView()
        }

        _viewModel.favoriteCctvRoad.observe(viewLifecycleOwner) {
            // setView runs first, using the road list as last built, and then setRoadDialog
            // rebuilds the roads and the dialog from the new groups.
            favoriteRoadGroup = it
            KLog.v("", "Road " + it)
            setView()
            setRoadDialog()
        }

        _viewModel.isDeleteMode.observe(viewLifecycleOwner) {
            // MODE_LIST leaves delete mode and clears every check, MODE_DELETE only turns delete
            // display on, and the two ALL modes check or uncheck every item.
            when {
                it == MODE_LIST -> {
                    cctvAdapter.setDelete(false)
                    cctvAdapter.selectAll(false)
                }

                it == MODE_DELETE -> {
                    cctvAdapter.setDelete(true)
                }

                it == MODE_DELETE_ALL -> {
                    cctvAdapter.selectAll(true)
                }

                it == MODE_UNDELETE_ALL -> {
                    cctvAdapter.selectAll(false)
                }
            }
        }

        _viewModel.selectedRoad.observe(viewLifecycleOwner) {
            // A null selection throws here. Otherwise the value becomes currentIndex and refreshes
            // the label and the view model's road filter.
            updateSelect(it!!)
        }
    }

    companion object {
        fun newInstance() = CctvFragment()
    }
}
