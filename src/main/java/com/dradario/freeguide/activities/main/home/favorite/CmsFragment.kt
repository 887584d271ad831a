/*
 * Shows the user's favorite CMS entries in a list and lets them filter it by road through a
 * radio-button dialog. Observers are attached to the host FavoriteActivity's view model, which is
 * then asked to load the entries and the road groups, and finally the road selector is wired up.
 * Each entry list rebuilds the adapter and the empty-state views. Each road-group list rebuilds
 * the dialog. A road choice goes back to the view model as a filter, and delete-mode changes from
 * the view model switch the adapter.
 */
package com.dradario.freeguide.activities.main.home.favorite

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradario.freeguide.R
import com.dradario.freeguide.activities.main.MainActivity
import com.dradario.freeguide.adapter.DialogRadioBtnAdapter
import com.dradario.freeguide.adapter.FavoriteAdapter
import com.dradario.freeguide.databinding.FavoriteFragmentBinding
import com.dradario.freeguide.utils.DialogUtil
import com.socks.library.KLog
import common.enums.Road
import common.library.db.room.entities.FavoriteCms
import common.library.response.CmsResponse

class CmsFragment : Fragment() {

    companion object {
        fun newInstance() = CmsFragment()
    }

    private var _binding: FavoriteFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var _viewModel: FavoriteViewModel
    private lateinit var cmsAdapter: FavoriteAdapter
    /**
     * 0 means all roads; any other value is 1-based into road, e.g. 2 selects road[1].
     */
    private var currentIndex = 0
    private lateinit var dialog: AlertDialog
    private var cmsList = ArrayList<CmsResponse.CmsBean>()
    private var favoriteRoadGroup = ArrayList<FavoriteCms>()
    private var road = ArrayList<Road>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FavoriteFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host must be a FavoriteActivity. Observers are registered before initView starts the
        // loads.
        _viewModel = (activity as FavoriteActivity).viewModel
        setObserve()
        initView()
        setClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        _viewModel.getCmsInfo()
        _viewModel.getCmsGroup()
        setNoDataTips(R.mipmap.cms_road, R.string.favorite_noCms)
        binding.imgAddFavorite.setImageResource(R.mipmap.btn_cms)
        binding.imgAddFavorite.setOnClickListener {
            MainActivity.getIns().setCurrentTab_LiveImage(false)
            requireActivity().finish()
        }
    }

    private fun setClick() {
        //選擇公路
        binding.llRoad.setOnClickListener {
            // The dialog opens only once an entry list has built cmsAdapter, and never while the
            // adapter is in delete mode.
            if (::cmsAdapter.isInitialized && !cmsAdapter.deleteMode()) {
                if (::dialog.isInitialized) {
                    dialog.show()
                } else {
                    setRoadDialog()
                    dialog.show()
                }
            }
        }
    }

    private fun setRoadDialog() {
        // With no road groups yet, road and dialog are left as they were.
        if (favoriteRoadGroup.isEmpty()) return
        road.clear()
        for (cms in favoriteRoadGroup) {
            // One road per favorite group, in group order, so dialog position i > 0 matches road[i
            // - 1].
            road.add(Road.getRoadBySort(cms.sort_road))
        }

        // Reapplies currentIndex to the rebuilt road list so the header and the view model filter
        // agree.
        setView()
        val roadAdapter = DialogRadioBtnAdapter(0, requireContext(), road, true)
        // The dialog is rebuilt whenever road groups change and preselects currentIndex. Picking
        // an item marks it, applies the filter, then closes.
        dialog = DialogUtil(requireContext()).createRadioBtnDialog(roadAdapter, currentIndex) { dr, i ->
            roadAdapter.select(i)
            updateSelect(i)
            dr.dismiss()
        }
    }


    private fun updateSelect(which: Int) {
        currentIndex = which
        setView()
    }

    private fun setView() {
        if (currentIndex == 0) {
            binding.ivRoad.visibility = View.INVISIBLE
            binding.tvRoad.text = this.getString(R.string.favorite_mode_all)
            // 0 is sent as the all-roads filter; a specific road sends its order instead.
            _viewModel.selectRoad(0)
        } else {
            val road_ = road[currentIndex - 1]
            binding.ivRoad.visibility = View.VISIBLE
            binding.ivRoad.setImageResource(road_.wayIcon)
            binding.tvRoad.text = getString(road_.wayNameRes)
            _viewModel.selectRoad(road_.order)
        }
    }

    private fun setNoDataTips(imgRes: Int, tipRes: Int) {
        val icon = ImageSpan(requireContext(), imgRes)
        val tip = this.getString(tipRes)
        val word = SpannableString(tip)
        // The icon replaces the character at index 16 of the tip, so the string needs at least 17
        // characters.
        word.setSpan(icon, 16, 17, 0)
        binding.tvTips.text = word
    }

    private fun setCmsRecycleView() {
        // A new adapter is built on every list emission, so later delete-mode calls reach the
        // newest one.
        cmsAdapter = FavoriteAdapter(activity, cmsList, FavoriteAdapter.TYPE_CMS)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvFavoriteList.layoutManager = linearLayoutManager
        binding.rvFavoriteList.adapter = cmsAdapter
        cmsAdapter.setOnCheckItemClickListener { view, position ->
            val eqid = cmsList[position].eqid
            _viewModel.addDeleteArray(eqid)
        }
    }

    private fun setObserve() {
        _viewModel.cmsBeans.observe(viewLifecycleOwner) { cms ->
            cmsList.clear()
            cmsList.addAll(cms)
            // An empty list shows the no-data layout and hides the divider and road selector.
            binding.costLayNoData.visibility = if (cmsList.size == 0) View.VISIBLE else View.GONE
            binding.vDi.visibility = if (cmsList.size == 0) View.GONE else View.VISIBLE
            binding.llRoad.visibility = if (cmsList.size == 0) View.GONE else View.VISIBLE
            setCmsRecycleView()
        }

        _viewModel.favoriteCmsRoad.observe(viewLifecycleOwner) { list ->
            favoriteRoadGroup = list
            KLog.v("","Road " + list)
            // Rebuilds the dialog from the new groups.
            setRoadDialog()
        }

        _viewModel.isDeleteMode.observe(viewLifecycleOwner) {
            // These branches use cmsAdapter, so an entry list must arrive before any mode change.
            // MODE_LIST leaves delete mode and clears every selection.
            when (it) {
                MODE_LIST -> {
                    cmsAdapter.setDelete(false)
                    cmsAdapter.selectAll(false)
                }
                MODE_DELETE -> cmsAdapter.setDelete(true)
                MODE_DELETE_ALL -> cmsAdapter.selectAll(true)
                MODE_UNDELETE_ALL -> cmsAdapter.selectAll(false)
            }

        }

        _viewModel.selectedRoad.observe(viewLifecycleOwner) {
            // Runs the same path as a dialog pick, so the index is stored and the filter is sent
            // again.
            updateSelect(it!!)
        }
    }
}
