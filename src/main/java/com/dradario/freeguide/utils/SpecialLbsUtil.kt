package com.dradario.freeguide.utils

import com.google.gson.Gson
import com.socks.library.KLog

import common.enums.Road
import common.library.api.ApiCallBack
import common.library.api.ApiUtil
import common.library.response.SpecialRoadBean
import common.library.response.SpecialRoadResponse
import common.spf.SPUtils
import common.spf.custompush.SpecialLbs

/**
 * The special road sections (interchanges, tunnels, weigh stations ...) announced while driving:
 * the list last fetched from the server, kept for the process, and per type the ids the user
 * switched off, kept in the preferences.
 */
object SpecialLbsUtil {

    /** The type labels the server uses, the ones SpecialLbs.getLbsTypeConst knows. */
    private val types = arrayOf("交流道", "高架及平面分匯流", "隧道", "地磅站", "服務區", "長坡道")
    /**
     * Filled only by getSpecialRoad and shared by every caller for the life of the process.
     */
    private val specialRoads = ArrayList<SpecialRoadBean>()

    /** The list is fetched once per process; an empty or failed answer is asked for again. */
    fun isNeedCallAPI(): Boolean = specialRoads.isEmpty()

    fun getSpecialRoad() {
        ApiUtil.getIns().getSpecialRoad(object : ApiCallBack {
            override fun onApiSuccess(responseString: String) {
                try {
                    val res = Gson().fromJson(responseString, SpecialRoadResponse::class.java)
                    if (res != null && res.status && res.response != null) {
                        // Cleared only after a good answer, so a failed or empty reply keeps the
                        // last list instead of wiping it.
                        specialRoads.clear()
                        specialRoads.addAll(res.response)
                    }
                } catch (e: Exception) {
                    KLog.e("SpecialLbsUtil", "getSpecialRoad $e")
                }
            }

            override fun onApiFailed(errorMessage: String) {
                KLog.e("SpecialLbsUtil", "getSpecialRoad $errorMessage")
            }
        })
    }

    /**
     * The sections of one type grouped by road (the wayID of common.enums.Road), each a copy the
     * caller may select freely.
     */
    fun getMap(type: String): HashMap<String, ArrayList<SpecialRoadBean>> {
        val map = HashMap<String, ArrayList<SpecialRoadBean>>()
        for (bean in specialRoads) {
            // Sections whose roads map to the same special way id end up in one list.
            if (bean.type == type) map.getOrPut(Road.specialWayId(bean.getWayID())) { ArrayList() }.add(bean.copy())
        }
        return map
    }

    /** The type_numbers of this type that the user switched off. */
    fun getSavedIdList(type: String, spUtils: SPUtils): ArrayList<String> =
        spUtils.getArrayList(key(type), String::class.java)

    /**
     * Stores the switched-off ids of the given sections; sections of the type that are not in the
     * list (other roads) keep their saved state.
     */
    fun savedIdList(type: String, spUtils: SPUtils, list: ArrayList<SpecialRoadBean>) {
        val ids = getSavedIdList(type, spUtils)
        for (bean in list) {
            // Removing first keeps each id at most once: a selected section drops its id, an
            // unselected one puts it back once. Example: saved [a, b], list a selected and c
            // unselected gives [b, c].
            ids.remove(bean.type_number)
            if (!bean.isSelected) ids.add(bean.type_number)
        }
        spUtils.setArrayList(key(type), ids)
    }

    /** The type labels whose announcements are switched on. */
    fun getSubscribeTypes(spUtils: SPUtils): List<String> =
        types.filter { SpecialLbs.isTypeOn(spUtils, SpecialLbs.getLbsTypeConst(it)) }

    /**
     * One preference key per type label, so each type keeps its own switched-off list.
     */
    private fun key(type: String) = "special_lbs_unselected_$type"
}
