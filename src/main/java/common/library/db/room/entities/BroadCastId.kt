/*
 * Room entity whose only column, aid, is also its primary key, so each aid is stored at most once.
 * toString prints the aid in brackets.
 */
package common.library.db.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = BroadCastId.TABLE_NAME)
class BroadCastId(
    @PrimaryKey
    var aid: Int
) {
    override fun toString(): String {
        return "BroadCastId [AID: $aid]"
    }

    companion object {
        const val TABLE_NAME = "BroadCastId"
    }
}
