/*
 * Keeps the favorites screen's CMS, CCTV and resting-stop lists in step with the Room store and
 * the network feeds. updateDB fetches three feeds; each callback parses the JSON, fetches the
 * stored favorites, and upserts only feed entries that match an existing favorite, so the feeds
 * never add new favorites. The get…Info methods re-query the store using two shared filters,
 * selectRoad and isAsc, and post the results to LiveData. deleteArray collects the ids picked for
 * batch removal until deleteArray(tab) deletes them and resets the road filter.
 */
package com.dradario.freeguide.activities.main.home.favorite

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import common.library.api.ApiCallBack
import common.library.api.ApiUtil
import common.library.db.room.RoomDbManager
import common.library.db.room.entities.FavoriteCctv
import common.library.db.room.entities.FavoriteCms
import common.library.db.room.entities.RestingStop
import common.library.response.CctvResponse
import common.library.response.CctvResponse.FbCctv
import common.library.response.CmsResponse
import common.library.response.CmsResponse.CmsBean
import common.library.response.CmsResponse.ThbCmsBean
import common.library.response.ThbCctvResponse

class FavoriteViewModel(application: Application) : AndroidViewModel(application) {

    private var ctx: Context = application.applicationContext
    private var dbManager = RoomDbManager()

    val cmsBeans = MutableLiveData<ArrayList<CmsBean>>()
    val favoriteCmsRoad = MutableLiveData<ArrayList<FavoriteCms>>()
    /**
     * Zero means no road filter. Any other value is passed to the by-road queries.
     */
    private var selectRoad = 0

    val cctvBeans = MutableLiveData<ArrayList<FbCctv>>()
    val favoriteCctvRoad = MutableLiveData<ArrayList<FavoriteCctv>>()
    val restingStopBeans = MutableLiveData<ArrayList<RestingStop>>()
    val favoriteRestingStopRoad = MutableLiveData<ArrayList<RestingStop>>()

    val isDeleteMode = MutableLiveData<Int>()
    val deleteSize = MutableLiveData<Int>()
    val selectedRoad = MutableLiveData<Int>()

    private var isAsc = true
    private val roomDbManager = RoomDbManager()

    /**
     * Holds ids as strings from three sources: CCTV uniqueid, CMS eqid, or a resting stop's Int id
     * in decimal, such as 12 becoming "12".
     */
    private val deleteArray = ArrayList<String>()

    /**
     * Both managers need the application context before their first query or write.
     */
    init {
        dbManager.init(ctx)
        roomDbManager.init(ctx)
    }

    /**
     * The three requests are independent, and their callbacks may finish in any order. Empty
     * bodies and failures are ignored, so stored favorites stay as they were.
     */
    fun updateDB() {
        
        ApiUtil.getIns().getSectionCmsData(object : ApiCallBack {
            override fun onApiSuccess(response: String) {
                if (response.isNotEmpty())
                    updateCmsDB(response)
            }

            override fun onApiFailed(response: String) {
            }
        })

        ApiUtil.getIns().getSectionCctvData(object : ApiCallBack {
            override fun onApiSuccess(response: String) {
                if (response.isNotEmpty())
                    updateCctvDB(response)
            }

            override fun onApiFailed(response: String) {
            }
        })

        ApiUtil.getIns().getThbCctv(object : ApiCallBack {
            override fun onApiSuccess(response: String) {
                if (response.isNotEmpty())
                    updateThbCctvDB(response)
            }

            override fun onApiFailed(response: String) {
            }
        })
    }

    private fun updateCmsDB(response: String) {
        val gson = GsonBuilder().serializeNulls().create()
        val cmsResponse = gson.fromJson(response, CmsResponse::class.java)

        // THB entries are converted with changeToCms first, so both feeds are matched against the
        // stored favorites as CmsBean using contains, which relies on the bean's equals.
        val thbCmsResponse: List<ThbCmsBean> = cmsResponse.response_thb
        val fbCmsResponse = cmsResponse.response
        val favoriteCmsList = roomDbManager.getCmsByMile(true)

        thbCmsResponse.forEach {
            val cmsBean = it.changeToCms()
            if (favoriteCmsList.contains(cmsBean)) {
                roomDbManager.upsertFavoriteCms(cmsBean)
            }
        }

        fbCmsResponse.forEach {
            if (favoriteCmsList.contains(it)) {
                roomDbManager.upsertFavoriteCms(it)
            }
        }
    }

    private fun updateCctvDB(response: String) {
        val cctvResponse = Gson().fromJson(response, CctvResponse::class.java)
        val fbCctvResponse = cctvResponse.response
        val favoriteCctvList = roomDbManager.getCctvByMile(true)
        updateCctvDb(fbCctvResponse, favoriteCctvList)
        // The section feed is checked with the empty key, so only favorites whose authoritycode is
        // "" can be disabled by this feed.
        updateEnable("", favoriteCctvList, fbCctvResponse)
    }

    private fun updateThbCctvDB(response: String) {
        val cctvResponse = Gson().fromJson(response, ThbCctvResponse::class.java)
        val fbCctvResponse = cctvResponse.fbCctvResponse
        val favoriteCctvList = roomDbManager.getCctvByMile(true)
        updateCctvDb(fbCctvResponse, favoriteCctvList)
        // Only favorites with authoritycode "THB" are checked against this feed. For example, a
        // stored THB camera that is absent here gets enabled = 0 and is written back.
        updateEnable("THB", favoriteCctvList, fbCctvResponse)
    }

    private fun updateCctvDb(
        cctvList: List<FbCctv>,
        favoriteCctvList: ArrayList<FbCctv>
    ) {
        // Entries that are not already favorites are skipped, so this only refreshes rows that
        // exist.
        cctvList.forEach {
            if (favoriteCctvList.contains(it)) {
                roomDbManager.upsertFavoriteCctv(it)
            }
        }
    }

    // Disables favorites of the given authority that are missing from the latest feed
    private fun updateEnable(
        key: String,
        favoriteCctvList: ArrayList<FbCctv>,
        cctvList: List<FbCctv>
    ) {
        val iterator: MutableIterator<FbCctv> = favoriteCctvList.iterator()
        while (iterator.hasNext()) {
            val cctv = iterator.next()
            if (cctv.authoritycode != key) {
                continue
            }
            if (!cctvList.contains(cctv)) {
                cctv.enabled = 0
                roomDbManager.upsertFavoriteCctv(cctv)
            }
        }
    }

    /**
     * With selectRoad 0, all favorites come back ordered by mileage, in the direction isAsc gives.
     * Otherwise only the selected road is returned. postValue lets this run off the main thread.
     */
    fun getCctvInfo() {
        if (selectRoad == 0)
            cctvBeans.postValue(roomDbManager.getCctvByMile(isAsc))
        else
            cctvBeans.postValue(roomDbManager.getCctvByRoad(isAsc, selectRoad))
    }

    fun getCctvGroup() {
        favoriteCctvRoad.postValue(roomDbManager.getCctvGroup().toCollection(arrayListOf()))
    }

    fun getCmsInfo() {
        if (selectRoad == 0)
            cmsBeans.postValue(roomDbManager.getCmsByMile(isAsc))
        else
            cmsBeans.postValue(roomDbManager.getCmsByRoad(isAsc, selectRoad))
    }

    fun getCmsGroup() {
        favoriteCmsRoad.postValue(roomDbManager.getCmsGroup().toCollection(arrayListOf()))
    }

    fun getRestingStopInfo() {
        if (selectRoad == 0)
            restingStopBeans.postValue(roomDbManager.getRestByMile(isAsc))
        else
            restingStopBeans.postValue(roomDbManager.getRestByRoad(isAsc, selectRoad))
    }

    fun getRestingStopGroup() {
        favoriteRestingStopRoad.postValue(roomDbManager.getRestGroup().toCollection(arrayListOf()))
    }

    /**
     * All three lists are re-queried, so every tab reflects the new road at once.
     */
    fun selectRoad(road: Int) {
        selectRoad = road
        getCmsInfo()
        getCctvInfo()
        getRestingStopInfo()
    }

    /**
     * Like selectRoad, this refreshes all three tabs so they share one sort direction.
     */
    fun changeIsAsc(_isAsc: Boolean) {
        isAsc = _isAsc
        getCmsInfo()
        getCctvInfo()
        getRestingStopInfo()
    }

    /**
     * Acts as a toggle. If the set is ["a"], calling with "a" leaves [] and posts 0. Calling again
     * with "a" leaves ["a"] and posts 1.
     */
    fun addDeleteArray(eqid: String) {
        if (deleteArray.contains(eqid)) {
            deleteArray.removeAt(deleteArray.indexOf(eqid))
        } else {
            deleteArray.add(eqid)
        }
        deleteSize.postValue(deleteArray.size)
    }

    /**
     * Resting stops use Int ids, so they share the String selection in decimal form.
     */
    fun addDeleteRestingArray(id: Int) {
        addDeleteArray(id.toString())
    }

    /**
     * MODE_LIST and MODE_UNDELETE_ALL empty the selection. MODE_DELETE and any other value keep it
     * as it is. The size is posted before the mode.
     */
    fun setDeleteMode(value: Int, currentTab: Int) {
        if (value == MODE_LIST) {
            deleteArray.clear()
        } else if (value == MODE_DELETE_ALL) {
            deleteArray.clear()
            when (currentTab) {
                // The `!!` requires that the matching get…Info result has already been delivered
                // to the LiveData. Otherwise this throws.
                TAB_CCTV -> {
                    // Adds every loaded id after the list was cleared above, so each id is
                    // listed once.
                    cctvBeans.value!!.forEach {
                        deleteArray.add(it.uniqueid)
                    }
                }
                TAB_CMS -> {
                    cmsBeans.value!!.forEach {
                        deleteArray.add(it.eqid)
                    }
                }
                TAB_SERVICE -> {
                    restingStopBeans.value!!.forEach {
                        deleteArray.add(it.id.toString())
                    }
                }
            }
        } else if (value == MODE_UNDELETE_ALL) {
            deleteArray.clear()
        }
        deleteSize.postValue(deleteArray.size)
        isDeleteMode.postValue(value)
    }

    /**
     * Only the current tab's list and group are re-queried after the delete. The road filter drops
     * back to 0, and observers of selectedRoad are told so. The selection is cleared, but
     * deleteSize is not posted again here.
     */
    fun deleteArray(currentTab: Int) {
        when (currentTab) {
            TAB_CCTV -> {
                // Deletes go through dbManager, while reads and upserts use roomDbManager. Both
                // were initialized in init.
                dbManager.deleteFavoriteCctv(deleteArray)
                selectRoad = 0
                selectedRoad.postValue(0)
                deleteArray.clear()
                getCctvInfo()
                getCctvGroup()
            }
            TAB_CMS -> {
                dbManager.deleteFavoriteCms(deleteArray)
                selectRoad = 0
                deleteArray.clear()
                selectedRoad.postValue(0)
                getCmsInfo()
                getCmsGroup()
            }

            TAB_SERVICE -> {
                dbManager.deleteFavoriteRests(deleteArray)
                selectRoad = 0
                deleteArray.clear()
                selectedRoad.postValue(0)
                getRestingStopInfo()
                getRestingStopGroup()
            }
        }

    }

}

/**
 * These are top-level package constants that setDeleteMode compares against and posts through
 * isDeleteMode.
 */
val MODE_LIST = 0
val MODE_DELETE = 1
val MODE_DELETE_ALL = 2
val MODE_UNDELETE_ALL = 3
