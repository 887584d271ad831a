/*
 * Lets the user choose between a classic home layout and a custom one, and in custom mode edit
 * which home items are shown and in what order. The mode and both item lists are loaded from
 * CustomItemConfig and saved back to it. The radio buttons write the mode, taps move an item
 * between the selected and ignored lists, and drags reorder the selected list. Each RecyclerView
 * gets its own RvAdapter, and after any move updateView pushes both lists to the adapters and
 * saves what the adapters then hold.
 */
package com.dradario.freeguide.activities.main.home.setting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dradario.freeguide.R
import com.dradario.freeguide.adapter.customItem.DragItemHelper
import com.dradario.freeguide.adapter.customItem.RvAdapter
import com.dradario.freeguide.databinding.ActivityHomeCustomSettingBinding
import com.dradario.freeguide.helper.CustomItemConfig
import com.dradario.freeguide.superClass.BaseActivity

import java.util.ArrayList

class HomeCustomSettingActivity : BaseActivity() {
    private lateinit var binding : ActivityHomeCustomSettingBinding
    /**
     * Both radio buttons share this listener, which keeps them mutually exclusive. Checking one
     * unchecks the other from code, which calls this listener again with b false, so the mode is
     * written twice. Both writes read rbtnClassic, so they store the same value.
     */
    private var onRbtnChange = CompoundButton.OnCheckedChangeListener { compoundButton, b ->
        if(b) {
            when (compoundButton.id) {
                R.id.rbtn_classic -> binding.rbtnCustom.isChecked = false
                R.id.rbtn_custom -> binding.rbtnClassic.isChecked = false
            }
            setItemViewVisible(binding.rbtnClassic.isChecked)
        }

        CustomItemConfig.setIsClassicState(this, binding.rbtnClassic.isChecked)
    }
    /**
     * Hold the lists currently shown. Both are replaced from CustomItemConfig when the
     * RecyclerViews are set up, and addOrDeleteItem then edits them in place.
     */
    private var selectedItems: ArrayList<String> = ArrayList()
    private var ignoreItems: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityHomeCustomSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startGoogleAnalyticsScene("\u9996\u9801\u6a23\u5f0f")
        init()
    }
    private fun init() {
        setClick()
        initRG()
        setView()
    }

    override fun onResume() {
        super.onResume()
        gaScreenName(R.string.ga_homeCustom)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition_with_x()
    }

    private fun setClick()
    {
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun initRG() {
        // The buttons are checked from the saved mode before the listeners are attached, so
        // restoring the state does not write it back.
        val isClassic = CustomItemConfig.isClassicState(applicationContext)

        if(isClassic) {
            binding.rbtnClassic.isChecked = true
        }
        else {
            binding.rbtnCustom.isChecked = true
        }

        setItemViewVisible(binding.rbtnClassic.isChecked)

        binding.rbtnCustom.setOnCheckedChangeListener(onRbtnChange)
        binding.rbtnClassic.setOnCheckedChangeListener(onRbtnChange)
    }

    fun setView() {
        iniSelectedRv()
        iniIgnoreRv()
    }

    private fun iniSelectedRv() {
        binding.rvSelectedItems.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        selectedItems = CustomItemConfig.getSelected(this)
        RvAdapter(selectedItems, true).apply {
            setOnClick(object : RvAdapter.ItemClickListener {
                override fun itemClicked(item: String) {
                    addOrDeleteItem(item, false)
                }
            })

            setOnMove(object : RvAdapter.ItemMove {
                override fun onItemMove(data: ArrayList<String>) {
                    CustomItemConfig.saveMoveItems(this@HomeCustomSettingActivity, data)
                }
            })

            // Only the selected list supports dragging; the ignored list can only be tapped.
            setTouchDrag(this)
            binding.rvSelectedItems.adapter = this
        }
    }

    /**
     * Moves one item across the lists. With isAdd true the item goes from ignored to the end of
     * selected, and with false it goes the other way. remove drops only the first equal string,
     * and a string missing from the source list is still added to the target.
     */
    fun addOrDeleteItem(item: String, isAdd: Boolean) {
        if(isAdd) {
            selectedItems.add(item)
            ignoreItems.remove(item)
        }
        else {
            ignoreItems.add(item)
            selectedItems.remove(item)
        }
        updateView()
    }

    fun updateView() {
        (binding.rvSelectedItems.adapter as RvAdapter).notifyData(selectedItems)
        (binding.rvIgnoreItems.adapter as RvAdapter).notifyData(ignoreItems)
        // Saves from the adapters' getData rather than from the activity's fields, so what is
        // stored is what the adapters hold after notifyData.
        CustomItemConfig.saveCustomConfig(this, (binding.rvSelectedItems.adapter as RvAdapter).getData(), (binding.rvIgnoreItems.adapter as RvAdapter).getData())
    }

    private fun iniIgnoreRv() {
        binding.rvIgnoreItems.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        ignoreItems = CustomItemConfig.getDisable(this)
        RvAdapter(ignoreItems, false).apply {
            setOnClick(object : RvAdapter.ItemClickListener {
                override fun itemClicked(item: String) {
                    addOrDeleteItem(item, true)
                }
            })
            binding.rvIgnoreItems.adapter = this
        }
    }

    private fun setTouchDrag(adapter:RvAdapter){
        val touchHelper = ItemTouchHelper(DragItemHelper(adapter))
        // Gives the adapter a hook that starts a drag on a given view holder, through the same
        // ItemTouchHelper that is attached to the selected list below.
        adapter.dragFunction = {
            touchHelper.startDrag(it)
        }

        touchHelper.attachToRecyclerView(binding.rvSelectedItems)
    }

    // Both item lists are hidden in classic mode and shown in custom mode
    private fun setItemViewVisible(b : Boolean) {
        binding.rvSelectedItems.visibility = if(b) View.GONE else View.VISIBLE
        binding.rvIgnoreItems.visibility = if(b) View.GONE else View.VISIBLE
    }
}
