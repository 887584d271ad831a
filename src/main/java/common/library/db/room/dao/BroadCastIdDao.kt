/*
 * Reads and writes BroadCastId rows through Room. upsert calls insert first and calls update only
 * when insert returns -1. The Transaction annotation runs both calls as one unit, so they commit
 * or roll back together.
 */
package common.library.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import common.library.db.room.entities.BroadCastId

@Dao
interface BroadCastIdDao {

    @Query("SELECT * FROM BroadCastId")
    fun getAll(): Array<BroadCastId>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(broadCastId: BroadCastId): Long

    @Update
    fun update(broadCastId: BroadCastId)

    @Transaction
    fun upsert(broadCastId: BroadCastId) {
        if (-1L == insert(broadCastId)) {
            update(broadCastId)
        }
    }
}
