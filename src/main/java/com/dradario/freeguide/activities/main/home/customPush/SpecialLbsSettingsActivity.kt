/*
 * Shows and saves the announcement settings for one special road type. The type switch writes
 * straight to spfAB, while the view model supplies the road list and then the sections of the
 * chosen road. Each tick change or select-all passes the whole list to the view model, which
 * stores the unselected ids. Each new road list selects its first road, which requests that road's
 * sections, and the section observer recomputes the select-all label.
 */
package com.dradario.freeguide.activities.main.home.customPush

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dradario.freeguide.R
import com.dradario.freeguide.adapter.DialogRadioBtnAdapter
import com.dradario.freeguide.adapter.OnSelectAllItemClickListener
import com.dradario.freeguide.adapter.SpecialLbsListAdapter
import com.dradario.freeguide.databinding.ActivitySpecialLbsSettingsBinding
import com.dradario.freeguide.superClass.BaseActivity

import common.IntentExtraConstants
import common.enums.Road
import common.library.response.SpecialRoadBean
import common.spf.custompush.SpecialLbs

/**
 * Settings of one kind of special road section (the CUSTOM_TITLE extra): the switch for its
 * announcements, and per road the sections to announce; unticked sections are saved at once.
 */
class SpecialLbsSettingsActivity : BaseActivity() {
    private lateinit var binding: ActivitySpecialLbsSettingsBinding
    private lateinit var viewModel: SpecialLbsSettingsViewModel
    private val listAdapter = SpecialLbsListAdapter()
    /**
     * The title extra also serves as the type key for the switch and for every section request;
     * when the extra is absent, it stays empty.
     */
    private var type = ""
    private val roads = ArrayList<Road>()
    /**
     * Stays -1 until the first road list arrives and selectRoad(0) runs; the road dialog
     * preselects this index.
     */
    private var currentIndex = -1
    private var items = ArrayList<SpecialRoadBean>()
    /**
     * Tracks whether every shown section is ticked; tapping tvSelect passes its negation, so with
     * all ticked a tap unticks all.
     */
    private var isAllSelect = true
    private var roadDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialLbsSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        type = intent.getStringExtra(IntentExtraConstants.CUSTOM_TITLE.des) ?: ""
        binding.txtTitle.text = type
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.llRoad.setOnClickListener { showRoadDialog() }
        binding.tvSelect.setOnClickListener { selectAll(!isAllSelect) }
        // Read before the listener is attached, so restoring the saved state does not write it
        // back.
        binding.swType.isChecked = SpecialLbs.isTypeOn(spfAB, SpecialLbs.getLbsTypeConst(type))
        binding.swType.setOnCheckedChangeListener { _, isChecked ->
            SpecialLbs.setTypeOn(spfAB, SpecialLbs.getLbsTypeConst(type), isChecked)
        }
        listAdapter.setOnIsSelectAllListener(object : OnSelectAllItemClickListener {
            override fun onStateChange(l: ArrayList<SpecialRoadBean>) {
                viewModel.saveSfUnselectedID(l)
                // One tick change can complete or break the full set, so the label is recomputed
                // from the list the adapter reports.
                setSelectAll(l.all { it.isSelected })
            }
        })
        binding.rvSpecialLbsList.layoutManager = LinearLayoutManager(this)
        binding.rvSpecialLbsList.adapter = listAdapter

        viewModel = ViewModelProvider(this).get(SpecialLbsSettingsViewModel::class.java)
        viewModel.setSPUtils(spfAB)
        viewModel.getRoadList().observe(this) { list ->
            roads.clear()
            // Sorted by order each time, so the dialog positions and roads[index] refer to the
            // same sorted list.
            roads.addAll(list.sortedBy { it.order })
            binding.llRoad.visibility = if (roads.isEmpty()) View.GONE else View.VISIBLE
            binding.tvNoData.visibility = if (roads.isEmpty()) View.VISIBLE else View.GONE
            // A new road list always resets to its first road and requests that road's sections;
            // an empty list hides the road picker and shows the no-data text instead.
            if (roads.isNotEmpty()) selectRoad(0)
        }
        viewModel.getItemList().observe(this) { list ->
            items = list
            listAdapter.setData(list)
            // Counted here for the road shown.
            setSelectAll(list.all { it.isSelected })
        }
        viewModel.getSpecialRoad(type, "")
    }

    override fun onResume() {
        super.onResume()
        gaScreenName(R.string.ga_customPush)
    }

    private fun showRoadDialog() {
        if (roads.isEmpty()) return
        // A fresh adapter is built on each opening and preselects currentIndex; picking row i
        // selects roads[i] and closes the dialog.
        val adapter = DialogRadioBtnAdapter(currentIndex, this, roads, false)
        roadDialog = dialogUtil.createRadioBtnDialog(adapter, currentIndex) { d, i ->
            adapter.select(i)
            selectRoad(i)
            d.dismiss()
        }
        roadDialog?.show()
    }

    private fun selectRoad(index: Int) {
        currentIndex = index
        val road = roads[index]
        binding.ivRoad.setImageResource(road.wayIcon)
        binding.tvRoad.setText(road.wayNameRes)
        viewModel.getSpecialRoad(type, road.wayID)
    }

    private fun selectAll(b: Boolean) {
        // Marks every loaded section, then refreshes the list, saves and relabels; on an empty
        // list only the label changes.
        for (bean in items) bean.isSelected = b
        listAdapter.setData(items)
        viewModel.saveSfUnselectedID(items)
        setSelectAll(b)
    }

    private fun setSelectAll(b: Boolean) {
        // The label offers the opposite action, so with b true it reads as unselect-all; an empty
        // section list counts as all selected, because all on an empty list is true.
        isAllSelect = b
        binding.tvSelect.setText(if (b) R.string.special_lbs_unselect_all else R.string.special_lbs_select_all)
    }

    override fun onDestroy() {
        // Dismissed before the activity is destroyed, so a shown dialog does not outlive its
        // window.
        roadDialog?.dismiss()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition_with_back()
    }
}
