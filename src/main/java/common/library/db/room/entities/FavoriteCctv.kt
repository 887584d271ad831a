/*
 * Room entity for one favorite CCTV camera, keyed by uniqueid, with mutable fields so that a row
 * can be edited in place. Every column except uniqueid has a default, for example freewayid "0"
 * and enabled 1, so a row can be built from the key alone. toFbCctv copies the stored fields into
 * the API's CctvResponse.FbCctv model. It leaves out sort_road, which the DAO uses to split
 * national freeways (1) from other roads (0).
 */
package common.library.db.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import common.library.response.CctvResponse

@Entity(tableName = FavoriteCctv.TABLE_NAME)
class FavoriteCctv(
        @PrimaryKey
        var uniqueid:String,                //系統代碼
        var freewayid:String = "0",         //國道路線
        var expresswayid:String = "0",      //快速公路路線
        var roadid:String = "0",            //快速公路方向
        var mileage:Int = 0,                //里程
        var web_title:String = "",          //顯示名稱
        var iphone_videourl:String = "" ,   //影像URL
        var enabled:Int = 1,                //設備狀態
        var maindirection:String = "",      //主方向
        var authoritycode:String = "",      //防止國道路線與高公(地方)公路撞號
        var sort_road:Int = 0               //這是用來排序國道與高公 1:國道, 0:高公(地方)公路
){
    override fun toString(): String {
        // Puts a line break before sort_road, so the text spans two lines.
        return "FavoriteCctv(uniqueid='$uniqueid', freewayid='$freewayid', expresswayid='$expresswayid', " +
                "roadid='$roadid', mileage=$mileage, web_title='$web_title', iphone_videourl='$iphone_videourl', " +
                "enabled=$enabled, maindirection='$maindirection, \n sort_road ='$sort_road', " +
                "authoritycode ='$authoritycode' )"
    }
    companion object {
        const val TABLE_NAME = "FavoriteCctv"
    }

    //轉成 API 的 FbCctv 格式
    fun toFbCctv() = CctvResponse.FbCctv().apply {
        // this@FavoriteCctv reads this entity's fields, because bare names inside apply resolve to
        // the new FbCctv.
        uniqueid = this@FavoriteCctv.uniqueid
        freewayid = this@FavoriteCctv.freewayid
        expresswayid = this@FavoriteCctv.expresswayid
        roadid = this@FavoriteCctv.roadid
        mileage = this@FavoriteCctv.mileage
        web_title = this@FavoriteCctv.web_title
        enabled = this@FavoriteCctv.enabled
        iphone_videourl = this@FavoriteCctv.iphone_videourl
        maindirection = this@FavoriteCctv.maindirection
        authoritycode = this@FavoriteCctv.authoritycode
    }
}
