/*
 * Wraps the shared database's four DAOs behind one object that stores, lists and removes favorite
 * CCTVs, CMS entries and resting stops, plus broadcast ids. On insert, response beans are copied
 * into entities along with a road sort order taken from Road.getOrderByID. Reads that return
 * FbCctv or CmsBean go back through the entities' conversion methods. init must succeed before any
 * other member is touched.
 */
package common.library.db.room

import android.content.Context

import common.enums.Road
import common.library.db.room.entities.BroadCastId
import common.library.db.room.entities.FavoriteCctv
import common.library.db.room.entities.FavoriteCms
import common.library.db.room.entities.RestingStop
import common.library.response.CctvResponse.FbCctv
import common.library.response.CmsResponse.CmsBean

class RoomDbManager {
    private lateinit var roomDB1968: RoomDB1968
    /**
     * A null context returns quietly and leaves roomDB1968 unset, so any later call throws
     * UninitializedPropertyAccessException.
     */
    fun init(applicationContext: Context?) {
        if (applicationContext == null)
            return
        roomDB1968 = RoomDB1968.getInstance(applicationContext)
    }

    /**
     * Runs three separate queries and is true only when all three favorite tables have no ids.
     * Broadcast ids are not counted.
     */
    fun isFavoriteEmpty(): Boolean {
        val cctvUuids = roomDB1968.favoriteCctvDao().getAllUuid()
        val cmsUuids = roomDB1968.favoriteCmsDao().getAllUuid()
        val restUuids = roomDB1968.favoriteRestingStopDao().getAllUuid()
        return cctvUuids.isEmpty() && cmsUuids.isEmpty() && restUuids.isEmpty()
    }

    val cctvID: Array<String>
        get() = roomDB1968.favoriteCctvDao().getAllUuid()
    /**
     * Uses a separate DAO query from cctvID, so the two arrays need not match.
     */
    val thbCctvID: Array<String>
        get() = roomDB1968.favoriteCctvDao().getAllThbUuid()

    //get Cctv by mile asc/desc
    fun getCctvByMile(isASC: Boolean): ArrayList<FbCctv> {
        val favoriteCctv: Array<FavoriteCctv>
        if (isASC) favoriteCctv = roomDB1968.favoriteCctvDao().getAllByMilepost()
        else favoriteCctv = roomDB1968.favoriteCctvDao().getAllByMilepostDesc()
        return changeToCctvBean(favoriteCctv)
    }

    //get Cctv by road name
    fun getCctvGroup(): Array<FavoriteCctv> {
        return roomDB1968.favoriteCctvDao().getRoadGroup()
    }

    //get Cctv by road & order by milepoint
    fun getCctvByRoad(isASC: Boolean, road: Int): ArrayList<FbCctv> {
        val favoriteCctv: Array<FavoriteCctv>
        if (isASC) favoriteCctv = roomDB1968.favoriteCctvDao().getBySortRoad(road)
        else favoriteCctv = roomDB1968.favoriteCctvDao().getBySortRoadDesc(road)
        return changeToCctvBean(favoriteCctv)
    }

    /**
     * Keeps the DAO's order, and an empty array gives an empty list.
     */
    private fun changeToCctvBean(cctvBeans: Array<FavoriteCctv>): ArrayList<FbCctv> {
        val bean = ArrayList<FbCctv>()
        for (cctv: FavoriteCctv in cctvBeans) {
            bean.add(cctv.toFbCctv())
        }
        return bean
    }

    fun getFavoriteCctvByID(unitID: String): FavoriteCctv? {
        return roomDB1968.favoriteCctvDao().getID(unitID)
    }

    /**
     * The first of freewayid, expresswayid and roadid that is not "0" picks the sort order. For
     * example, freewayid "0" with expresswayid "62" uses "62", and all three being "0" passes "".
     * The method returns whatever the DAO insert reports.
     */
    fun upsertFavoriteCctv(fbCctv: FbCctv): Long {
        val roadString =
            if (fbCctv.freewayid != "0") fbCctv.freewayid else if (fbCctv.expresswayid != "0") fbCctv.expresswayid else if (fbCctv.roadid != "0") fbCctv.roadid else ""
        val cctv: FavoriteCctv = FavoriteCctv(
            fbCctv.uniqueid,
            fbCctv.freewayid,
            fbCctv.expresswayid,
            fbCctv.roadid,
            fbCctv.mileage,
            fbCctv.web_title,
            fbCctv.iphone_videourl,
            fbCctv.enabled,
            fbCctv.maindirection,
            fbCctv.authoritycode,
            Road.getOrderByID(roadString)
        )
        return roomDB1968.favoriteCctvDao().insert(cctv)
    }

    /**
     * Makes one DAO delete call per id, so an empty list does nothing.
     */
    fun deleteFavoriteCctv(uniqueid: ArrayList<String>) {
        for (uuid in uniqueid) {
            roomDB1968.favoriteCctvDao().delete(uuid)
        }
    }

    fun deleteFavoriteCctv(uniqueid: String) {
        roomDB1968.favoriteCctvDao().delete(uniqueid)
    }
    //Cms
    //CmsID
    val cmsID: Array<String>
        get() = roomDB1968.favoriteCmsDao().getAllUuid()
    /**
     * Uses a separate DAO query from cmsID, so the two arrays need not match.
     */
    val thbCmsID: Array<String>
        get() = roomDB1968.favoriteCmsDao().getAllThbUuid()

    //get Cms by mile asc/desc
    fun getCmsByMile(isASC: Boolean): ArrayList<CmsBean> {
        val favoriteCms: Array<FavoriteCms>
        if (isASC) favoriteCms = roomDB1968.favoriteCmsDao().getAllByMilepost()
        else favoriteCms = roomDB1968.favoriteCmsDao().getAllByMilepostDesc()
        return changeToCmsBean(favoriteCms)
    }

    //get Cms by road name
    fun getCmsGroup(): Array<FavoriteCms> {
        return roomDB1968.favoriteCmsDao().getRoadGroup()
    }

    //get Cms by road & order by milepoint
    fun getCmsByRoad(isASC: Boolean, road: Int): ArrayList<CmsBean> {
        val favoriteCms: Array<FavoriteCms>
        if (isASC) favoriteCms = roomDB1968.favoriteCmsDao().getBySortRoad(road)
        else favoriteCms = roomDB1968.favoriteCmsDao().getBySortRoadDesc(road)
        return changeToCmsBean(favoriteCms)
    }

    private fun changeToCmsBean(cmsBeans: Array<FavoriteCms>): ArrayList<CmsBean> {
        val bean = ArrayList<CmsBean>()
        for (cms: FavoriteCms in cmsBeans) {
            bean.add(cms.toCmsBean())
        }
        return bean
    }

    fun getFavoriteCmsByID(eqid: String): FavoriteCms? {
        return roomDB1968.favoriteCmsDao().getID(eqid)
    }

    /**
     * Uses the same road choice as for CCTVs. For example, a CMS entry with freewayid "1" sorts by
     * "1" even when roadid is also set.
     */
    fun upsertFavoriteCms(cmsBean: CmsBean): Long {
        val roadString =
            if (cmsBean.freewayid != "0") cmsBean.freewayid else if (cmsBean.expresswayid != "0") cmsBean.expresswayid else if (cmsBean.roadid != "0") cmsBean.roadid else ""
        val cms: FavoriteCms = FavoriteCms(
            cmsBean.eqid,
            cmsBean.eq_comm_status,
            cmsBean.freewayid,
            cmsBean.expresswayid,
            cmsBean.roadid,
            cmsBean.milepost,
            cmsBean.web_message,
            cmsBean.web_title,
            cmsBean.directionid,
            cmsBean.authoritycode,
            Road.getOrderByID(roadString)
        )
        return roomDB1968.favoriteCmsDao().insert(cms)
    }

    /**
     * Makes one DAO delete call per eqid, so an empty list does nothing.
     */
    fun deleteFavoriteCms(eqids: ArrayList<String>) {
        for (eqid in eqids) {
            roomDB1968.favoriteCmsDao().delete(eqid)
        }
    }

    fun deleteFavoriteCms(eqid: String) {
        roomDB1968.favoriteCmsDao().delete(eqid)
    }
    //Resting Stop
    //RestID
    val restID: Array<Int?>
        get() = roomDB1968.favoriteRestingStopDao().getAllUuid()

    //get Rest by mile asc/desc
    fun getRestByMile(isASC: Boolean): ArrayList<RestingStop> {
        val favoriteRest: Array<RestingStop>
        if (isASC) favoriteRest = roomDB1968.favoriteRestingStopDao().getAllByMilepost()
        else favoriteRest = roomDB1968.favoriteRestingStopDao().getAllByMilepostDesc()
        // Resting stops are stored and returned as the same entity type, so the array is only
        // copied into a list with no bean conversion.
        return ArrayList(favoriteRest.toList())
    }

    //get Rest by road name
    fun getRestGroup(): Array<RestingStop> {
        return roomDB1968.favoriteRestingStopDao().getRoadGroup()
    }

    //get Rest by road & order by milepoint
    fun getRestByRoad(isASC: Boolean, road: Int): ArrayList<RestingStop> {
        val favoriteRest: Array<RestingStop>
        if (isASC) favoriteRest = roomDB1968.favoriteRestingStopDao().getBySortRoad(road)
        else favoriteRest = roomDB1968.favoriteRestingStopDao().getBySortRoadDesc(road)
        return ArrayList(favoriteRest.toList())
    }

    fun getRestByID(id: Int): RestingStop? {
        return roomDB1968.favoriteRestingStopDao().getID(id)
    }

    /**
     * Each string is parsed with toInt, so a non-numeric id throws NumberFormatException, and ids
     * before it in the list have already been deleted.
     */
    fun deleteFavoriteRests(ids: ArrayList<String>) {
        for (id in ids) {
            roomDB1968.favoriteRestingStopDao().delete(id.toInt())
        }
    }

    fun deleteRest(id: Int) {
        roomDB1968.favoriteRestingStopDao().delete(id)
    }

    /**
     * Overwrites the caller's sort_road before inserting. Only freewayId is used here, with no
     * fallback to other road ids.
     */
    fun insertRest(item: RestingStop): Long {
        item.sort_road = Road.getOrderByID(item.freewayId)
        return roomDB1968.favoriteRestingStopDao().insert(item)
    }

    val allBroadCastId: Array<BroadCastId>
        get() = roomDB1968.broadCastIdDao().getAll()

    /**
     * Returns nothing, so callers cannot tell whether a row was added or replaced.
     */
    fun upsertBroadCastId(id: BroadCastId) {
        roomDB1968.broadCastIdDao().upsert(id)
    }
}
