/*
 * Keeps the per-road item lists for one special-LBS type and publishes three things through
 * LiveData: the chosen road's items with their selected flags, whether all of them are selected,
 * and the list of roads. getSpecialRoad drives everything. A new type reloads the map and the road
 * list, while the same type only swaps the item list. setSPUtils must be called before
 * getSpecialRoad, because the saved-ID lookup reads spUtils.
 */
package com.dradario.freeguide.activities.main.home.customPush

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dradario.freeguide.utils.SpecialLbsUtil
import com.socks.library.KLog

import common.enums.Road
import common.library.response.SpecialRoadBean
import common.spf.SPUtils

import java.util.ArrayList
import java.util.HashMap

class SpecialLbsSettingsViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var spUtils: SPUtils
    /**
     * Maps each road ID key to its items for the current type, and is replaced whole when the type
     * changes.
     */
    private var _typeMap: HashMap<String, ArrayList<SpecialRoadBean>> = hashMapOf()
    private var _isAllSelect: Boolean = true
    private val isAllSelect: MutableLiveData<Boolean> = MutableLiveData()
    private val _itemList = arrayListOf<SpecialRoadBean>()
    private val itemList: MutableLiveData<ArrayList<SpecialRoadBean>> = MutableLiveData()
    private val _roadList = arrayListOf<Road>()
    private val roadList: MutableLiveData<ArrayList<Road>> = MutableLiveData()
    private var type = ""

    fun isAllSelect(): MutableLiveData<Boolean> {
        return isAllSelect
    }

    fun getItemList(): MutableLiveData<ArrayList<SpecialRoadBean>> {
        return itemList
    }

    fun getRoadList(): MutableLiveData<ArrayList<Road>> {
        return roadList
    }

    fun setSPUtils(s: SPUtils) {
        spUtils = s
    }

    fun getSpecialRoad(_type: String, wayID: String) {
        KLog.v("", "_type $_type == $type")
        // With the same type, the cached map is reused and only the road's items are reloaded, so
        // roadList is not posted again.
        if (type == _type) {
            setItemList(wayID)
        } else {
            type = _type
            _typeMap = SpecialLbsUtil.getMap(type)
            setItemList(wayID)
            setRoads()
        }
    }

    private fun setRoads() {
        _roadList.clear()
        // Roads come out in HashMap key order, which is not sorted, and each key is turned into a
        // Road through its order value.
        for (d in _typeMap.keys) {
            KLog.w(
                "",
                "d=$d \nOrder = ${Road.getOrderByID(d)} \nRoad :${
                    Road.getRoadBySort(
                        Road.getOrderByID(d)
                    )
                }"
            )
            _roadList.add(Road.getRoadBySort(Road.getOrderByID(d)))
        }
        roadList.postValue(_roadList)
        KLog.e("", "roadList $_roadList")
    }

    private fun setItemList(wayID: String) {

        // If wayID has no entry, the previous road's items stay in _itemList and are marked again.
        _typeMap[wayID]?.apply {
            _itemList.clear()
            _itemList.addAll(this)
        }

        getSfUnselectedID()
    }

    private fun getSfUnselectedID() {
        // The saved list holds unselected IDs, so an item is selected when its type_number is
        // absent. For example, items A and B with only B saved gives A selected, B not, and
        // isAllSelect false. An empty item list leaves isAllSelect true.
        val savedIdList = SpecialLbsUtil.getSavedIdList(type, spUtils)
        KLog.v("", "getSavedIdList $savedIdList")
        _isAllSelect = true
        for (i in _itemList) {
            KLog.v("", "i $i \n${savedIdList.contains(i.type_number)}")
            i.isSelected = !savedIdList.contains(i.type_number)
            _isAllSelect = _isAllSelect && i.isSelected
        }
        KLog.e("", "All isAllSelect $_isAllSelect")
        isAllSelect.postValue(_isAllSelect)
        // The same list instance is posted each time, so observers receive the mutated list rather
        // than a copy.
        itemList.postValue(_itemList)
    }

    fun saveSfUnselectedID(list: ArrayList<SpecialRoadBean>) {
        KLog.e("", "list $list")
        // Saved under the current type, so it must follow a getSpecialRoad call for that type.
        SpecialLbsUtil.savedIdList(type, spUtils, list)
    }
}
