/*
 * Stores a favorited CMS record as a Room row keyed by eqid and turns it back into a
 * CmsResponse.CmsBean through toCmsBean, so saved favorites can be handed to code that works with
 * bean objects; the "0" and "" defaults let a row be built from an eqid alone.
 */
package common.library.db.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import common.library.response.CmsResponse

@Entity(tableName = FavoriteCms.TABLE_NAME)
class FavoriteCms(
    @PrimaryKey(autoGenerate = false)
    var eqid: String,
    var eq_comm_status: String = "0",
    var freewayid: String = "0",
    var expresswayid: String = "0",
    var roadid: String = "0",
    var milepost: Int = 0,
    var web_message: String = "",
    var web_title: String = "",
    var direction: String = "",
    var authoritycode: String = "",
    var sort_road: Int = 0,
) {

    override fun toString(): String {
        return "FavoriteCms(eqid='$eqid', eq_comm_status='$eq_comm_status', freewayid='$freewayid', expresswayid='$expresswayid', roadid='$roadid', milepost=$milepost, web_message='$web_message', web_title='$web_title', direction='$direction', authoritycode='$authoritycode',\n" +
                " sort_road = '$sort_road', authoritycode ='$authoritycode' )"
    }

    companion object {
        const val TABLE_NAME: String = "FavoriteCms"
    }


    /**
     * Copies every stored field except sort_road into a fresh bean, and writes direction into the
     * bean's directionid.
     */
    fun toCmsBean(): CmsResponse.CmsBean {
        var data = CmsResponse.CmsBean().apply {
            eqid = this@FavoriteCms.eqid
            eq_comm_status = this@FavoriteCms.eq_comm_status
            freewayid = this@FavoriteCms.freewayid
            expresswayid = this@FavoriteCms.expresswayid
            roadid = this@FavoriteCms.roadid
            milepost = this@FavoriteCms.milepost
            web_message = this@FavoriteCms.web_message
            web_title = this@FavoriteCms.web_title
            directionid = this@FavoriteCms.direction
            authoritycode = this@FavoriteCms.authoritycode


        }

        return data
    }

}
