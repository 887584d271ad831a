/*
 * Maps the Chinese road-feature type names to stable preference keys, and reads or writes an
 * on/off switch per key through SPUtils.
 */
package common.spf.custompush

import com.socks.library.KLog

import common.spf.SPUtils

object SpecialLbs {

    const val LBS_INTERCHANGE = "lbs_interchange"
    const val LBS_MERGE = "lbs_merge"
    const val LBS_TUNNEL = "lbs_tunnel"
    const val LBS_WEIGHT = "lbs_weight"
    const val LBS_SERVICE = "lbs_service"
    const val LBS_LONG = "lbs_long"

    /**
     * Matching is on the exact type text. For example, "隧道" gives LBS_TUNNEL, and any unlisted
     * text gives an empty key.
     */
    fun getLbsTypeConst(type:String):String{
        return when (type) {
            "交流道" -> LBS_INTERCHANGE
            "高架及平面分匯流" -> LBS_MERGE
            "隧道" -> LBS_TUNNEL
            "地磅站" -> LBS_WEIGHT
            "服務區" -> LBS_SERVICE
            "長坡道" -> LBS_LONG
            else->""
        }
    }

    /**
     * A key that was never written reads as on (true).
     */
    fun isTypeOn(spf: SPUtils, type: String): Boolean = spf.getBoolean(type, true)

    fun setTypeOn(spf: SPUtils, type: String,b:Boolean){
        KLog.v("", "type $type ")
        spf.putBoolean(type,b)
    }
}
