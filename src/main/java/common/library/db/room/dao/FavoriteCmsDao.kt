/*
 * Reads favorite CMS rows back sorted by road, by mileage or by sort_road group, and adds or
 * removes them by eqid. The list queries return empty arrays on an empty table, and lookups by
 * eqid return null when nothing matches.
 */
package common.library.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import common.library.db.room.entities.FavoriteCms

@Dao
interface FavoriteCmsDao {

    @Query("SELECT * FROM FavoriteCms ORDER BY freewayid")
    fun getAllByRoad(): Array<FavoriteCms>

    @Query("SELECT * FROM FavoriteCms ORDER BY mileage ASC")
    fun getAllByMilepost(): Array<FavoriteCms>

    @Query("SELECT * FROM FavoriteCms ORDER BY mileage DESC")
    fun getAllByMilepostDesc(): Array<FavoriteCms>

    @Query("SELECT eqid FROM FavoriteCms")
    fun getAllUuid(): Array<String>

    /**
     * Returns the msgcontent column for every row, not an id.
     */
    @Query("SELECT msgcontent FROM FavoriteCms")
    fun getAllThbUuid(): Array<String>

    @Query("SELECT * FROM FavoriteCms where eqid=:eqid")
    fun getID(eqid: String): FavoriteCms?

    @Query("SELECT * FROM FavoriteCms WHERE sort_road=:sort_road  ORDER BY freewayid ASC, mileage ASC")
    fun getBySortRoad(sort_road: Int): Array<FavoriteCms>

    /**
     * Descends on both freewayid and mileage, which is the exact reverse of the ascending
     * sort_road query above it.
     */
    @Query("SELECT * FROM FavoriteCms WHERE sort_road=:sort_road ORDER BY freewayid DESC, mileage DESC")
    fun getBySortRoadDesc(sort_road: Int): Array<FavoriteCms>

    /**
     * Yields one row per freewayid, and the other columns come from one row of each group.
     */
    @Query("SELECT *, COUNT(*) FROM FavoriteCms GROUP BY freewayid ORDER BY freewayid ASC")
    fun getRoadGroup(): Array<FavoriteCms>

    @Query("DELETE FROM FavoriteCms where eqid=:eqid")
    fun delete(eqid: String)

    /**
     * On a key conflict, REPLACE swaps the old row for the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(favoriteCms: FavoriteCms): Long

}
