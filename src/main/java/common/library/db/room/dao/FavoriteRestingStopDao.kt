/*
 * Maps RestingStop objects onto the FavoriteRestingStop table, so favorites are listed by road, by
 * mileage or by sort_road group, and are looked up and deleted by an Int uniqueid. getID returns
 * null when nothing matches.
 */
package common.library.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import common.library.db.room.entities.RestingStop

@Dao
interface FavoriteRestingStopDao {
    @Query("SELECT * FROM FavoriteRestingStop ORDER BY freewayid")
    fun getAllByRoad(): Array<RestingStop>

    @Query("SELECT * FROM FavoriteRestingStop ORDER BY mileage ASC")
    fun getAllByMilepost(): Array<RestingStop>

    @Query("SELECT * FROM FavoriteRestingStop ORDER BY mileage DESC")
    fun getAllByMilepostDesc(): Array<RestingStop>

    /**
     * The elements are nullable, so a row with no uniqueid shows up as null in the array.
     */
    @Query("SELECT uniqueid FROM FavoriteRestingStop")
    fun getAllUuid(): Array<Int?>

    @Query("SELECT * FROM FavoriteRestingStop where uniqueid=:id")
    fun getID(id: Int): RestingStop?

    @Query("SELECT * FROM FavoriteRestingStop WHERE sort_road=:sort_road  ORDER BY freewayid ASC, mileage ASC")
    fun getBySortRoad(sort_road: Int): Array<RestingStop>

    @Query("SELECT * FROM FavoriteRestingStop WHERE sort_road=:sort_road ORDER BY freewayid DESC, mileage DESC")
    fun getBySortRoadDesc(sort_road: Int): Array<RestingStop>

    /**
     * Yields one row per freewayid, and the other columns come from one row of each group.
     */
    @Query("SELECT *, COUNT(*) FROM FavoriteRestingStop GROUP BY freewayid ORDER BY freewayid ASC")
    fun getRoadGroup(): Array<RestingStop>

    /**
     * Deletes nothing when no row has this uniqueid.
     */
    @Query("DELETE FROM FavoriteRestingStop where uniqueid=:id")
    fun delete(id: Int)

    /**
     * On a key conflict, REPLACE puts the new row in place of the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(restingStop: RestingStop): Long
}
