/*
 * Reads favorite CCTV rows back in several orders for display, and adds or removes them by
 * uniqueid. Each list query returns a new array, which is empty when the table is empty. getID
 * returns null when no row has the given uniqueid.
 */
package common.library.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import common.library.db.room.entities.FavoriteCctv

@Dao
interface FavoriteCctvDao {

    /**
     * freewayid is a String column here, so the order is textual: "10" sorts before "3".
     */
    @Query("SELECT * FROM FavoriteCctv ORDER BY freewayid")
    fun getAllByRoad(): Array<FavoriteCctv>

    @Query("SELECT * FROM FavoriteCctv ORDER BY mileage ASC")
    fun getAllByMilepost(): Array<FavoriteCctv>

    @Query("SELECT * FROM FavoriteCctv ORDER BY mileage DESC")
    fun getAllByMilepostDesc(): Array<FavoriteCctv>

    @Query("SELECT uniqueid FROM FavoriteCctv")
    fun getAllUuid(): Array<String>

    /**
     * Returns the web_title column for every row, not an id.
     */
    @Query("SELECT web_title FROM FavoriteCctv")
    fun getAllThbUuid(): Array<String>

    @Query("SELECT * FROM FavoriteCctv where uniqueid=:uniqueid")
    fun getID(uniqueid: String): FavoriteCctv?

    @Query("SELECT * FROM FavoriteCctv WHERE sort_road=:sort_road  ORDER BY freewayid ASC, mileage ASC")
    fun getBySortRoad(sort_road: Int): Array<FavoriteCctv>

    @Query("SELECT * FROM FavoriteCctv WHERE sort_road=:sort_road ORDER BY freewayid DESC, mileage DESC")
    fun getBySortRoadDesc(sort_road: Int): Array<FavoriteCctv>

    /**
     * Yields one row per freewayid in ascending order, and the other columns come from one row of
     * each group.
     */
    @Query("SELECT *, COUNT(*) FROM FavoriteCctv GROUP BY freewayid ORDER BY freewayid ASC")
    fun getRoadGroup(): Array<FavoriteCctv>

    @Query("DELETE FROM FavoriteCctv where uniqueid=:uniqueid")
    fun delete(uniqueid: String)

    /**
     * REPLACE overwrites an existing row that has the same uniqueid, so adding a favorite twice
     * still leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favoriteCctv: FavoriteCctv): Long

}
