/*
 * Models a service stop as both a Room row in RestingStop_table and a Gson-parsed object whose
 * JSON keys come from the SerializedName annotations. Flag helpers turn integer facility codes
 * into booleans, getPark turns a parking code into a ParkSpace, and parkDir turns directionId into
 * a label. The list getters return copies of images, cctvs and charging. sort_road and isFavorite
 * are mutable and have no JSON name.
 */
package common.library.db.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = RestingStop.TABLE_NAME)
class RestingStop(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @SerializedName("service_name") val serviceName: String?,
    @SerializedName("service_phone") val servicePhone: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("freewayid") val freewayId: String?,
    @SerializedName("expresswayid") val expresswayId: String?,
    @SerializedName("directionid") val directionId: String?,
    @SerializedName("milepost") val milepost: Int = 0,
    @SerializedName("service_features") val serviceFeatures: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("park_share") val parkShare: Int = 0,
    @SerializedName("parking") val parking: Int = 0,
    @SerializedName("parking_car") val parkingCar: Int = 0,
    @SerializedName("parking_space") val parkingSpace: Int = 0,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("parking_opposite") val parkingOpposite: Int = 0,
    @SerializedName("car_opposite") val carOpposite: Int = 0,
    @SerializedName("space_opposite") val spaceOpposite: Int = 0,
    @SerializedName("longitude_opposite") val longitudeOpposite: String?,
    @SerializedName("latitude_opposite") val latitudeOpposite: String?,
    @SerializedName("wc") val wc: Int = 0,
    @SerializedName("rest") val rest: Int = 0,
    @SerializedName("dine") val dine: Int = 0,
    @SerializedName("dine_station") val dineStation: String?,
    @SerializedName("dine_phone") val dinePhone: String?,
    @SerializedName("gas") val gas: Int = 0,
    @SerializedName("gas_station") val gasStation: String?,
    @SerializedName("gas_phone") val gasPhone: String?,
    @SerializedName("pray_room") val prayRoom: Int = 0,
    @SerializedName("special_message") val specialMessage: String?,
    @SerializedName("is_online") val isOnline: Int = 0,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("counter_information") val counterInformation: String?,
    @SerializedName("park_auto") val parkAuto: Int = 0,
    @SerializedName("api_id") val apiId: String?,
    @SerializedName("cong_level") val congLevel: String?,
    @SerializedName("images") val images: List<String> = emptyList(),
    @SerializedName("cctvs") val cctvs: List<RestingStopCCTV> = emptyList(),
    @SerializedName("charging") val charging: List<Charging> = emptyList(),
    @SerializedName("weather_value") val weatherValue: String? = "",
    @SerializedName("charging_desc") val chargingDesc: String? = "",
    var sort_road: Int = 0,
    var isFavorite: Boolean = false,
) {

    override fun toString(): String {
        return "RestingStop(id=$id, serviceName='$serviceName', servicePhone='$servicePhone', address='$address', freewayId='$freewayId', expresswayId='$expresswayId', directionId='$directionId', milepost=$milepost, serviceFeatures='$serviceFeatures', url='$url', parkShare=$parkShare, parking=$parking, parkingCar=$parkingCar, parkingSpace=$parkingSpace, longitude='$longitude', latitude='$latitude', parkingOpposite=$parkingOpposite, carOpposite=$carOpposite, spaceOpposite=$spaceOpposite, longitudeOpposite='$longitudeOpposite', latitudeOpposite='$latitudeOpposite', wc=$wc, rest=$rest, dine=$dine, dineStation='$dineStation', dinePhone='$dinePhone', gas=$gas, gasStation='$gasStation', gasPhone='$gasPhone', prayRoom=$prayRoom, specialMessage='$specialMessage', isOnline=$isOnline, createdAt=$createdAt, updatedAt=$updatedAt, counterInformation='$counterInformation', parkAuto=$parkAuto, apiId=$apiId, congLevel='$congLevel', images=$images, cctvs=$cctvs, charging=$charging, sort_road=$sort_road)"
    }

    companion object {
        const val TABLE_NAME: String = "RestingStop_table"

    }


    // Returns a new ArrayList, so a caller that adds or removes items does not change this
    // object's cctvs.
    fun getCCTVsList(): ArrayList<RestingStopCCTV> {
        var list = cctvs.toList()

        return ArrayList(list)
    }

    // Also returns a copy; the declared return type is nullable, but this body never returns null.
    fun getImagesList(): ArrayList<String>? {
        var list = images.toList()
        return ArrayList(list)
    }

    // Returns the first image, or an empty string when images is empty, so callers need no bounds
    // check.
    fun getImageInfo(): String {
        return if (images?.isNullOrEmpty()!!.not()) {
            images[0]
        } else {
            ""
        }

    }

    fun getChargeList(): ArrayList<Charging> {
        var list = charging!!.toList()
        return ArrayList(list)
    }


    // Any nonzero gas code counts as having gas, whereas dine codes are told apart one by one.
    fun isGas(): Boolean {
        return gas != 0
    }

    // True when gasStation differs from the empty string or gasPhone is non-null; a null
    // gasStation also passes, since null is not equal to "".
    fun isGasText(): Boolean {
        return gasStation != "" || gasPhone != null
    }

    // Only dine code 1 counts here; code 2 is reported by isVendor, and 0 by neither.
    fun isDine(): Boolean {
        return dine == 1
    }

    fun isVendor(): Boolean {
        return dine == 2
    }

    // True only when the charging list is non-empty.
    fun hasCharge(): Boolean {
        return charging?.isEmpty()?.not() == true
    }

    // type "N" reads parking; any other value, lowercase "n" included, reads parkingOpposite.
    // Codes 0, 1 and 2 map to NOT_FULL, WILL_FULL and FULL, so type "N" with parking 1 gives
    // WILL_FULL, while a code of 3 gives null.
    fun getPark(type: String): ParkSpace? {

        val parkValue: Int = if (type == "N") parking else parkingOpposite

        return when (parkValue) {
            0 -> ParkSpace.NOT_FULL
            1 -> ParkSpace.WILL_FULL
            2 -> ParkSpace.FULL
            else -> {
                return null
            }
        }
    }

    // directionId "1" to "4" each give a one-direction label in parentheses; null or any other id
    // gives an empty string, so the result can be appended to text without a check.
    fun parkDir(): String
    {
        return if (directionId=="3") "(僅南下)" else if (directionId=="4") "(僅北上)" else if (directionId=="1")"(僅東向)" else if (directionId=="2") "(僅西向)" else ""

    }
    // Only the value 1 counts, unlike isWc and the flags after it, which accept any nonzero code.
    fun isParkShare() :  Boolean{
        return parkShare==1
    }

    fun isWc() :Boolean {
        return wc != 0
    }
    fun isRest():Boolean
    {
        return rest != 0
    }
    fun isPray():Boolean
    {
        return prayRoom != 0
    }
}


/**
 * Top-level vars rather than constants, so any code can reassign these string codes.
 */
var TYPE_CCS1 = "1"
var TYPE_CCS2 = "2"
var TYPE_TPC   = "4"
