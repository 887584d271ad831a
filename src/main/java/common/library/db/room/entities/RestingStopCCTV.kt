/*
 * Holds one CCTV feed entry for a resting stop, with fields filled from JSON keys by Gson's
 * SerializedName.
 */
package common.library.db.room.entities

import com.google.gson.annotations.SerializedName

data class RestingStopCCTV(
    @SerializedName("resting_stop_id") val restingStopId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String
)
