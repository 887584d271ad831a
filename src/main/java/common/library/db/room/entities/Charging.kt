/*
 * Plain data holder for one charging station. Gson reads and writes it, and SerializedName maps
 * the snake_case JSON keys to the camelCase properties. It has no Room annotations of its own, so
 * Converters keeps lists of it as JSON text in a single column.
 */
package common.library.db.room.entities

import com.google.gson.annotations.SerializedName

data class Charging(
    @SerializedName("station_id")
    val stationId : String,
    @SerializedName("station_name")
    val stationName : String,
    @SerializedName("operator_id")
    val operatorId : String,
    @SerializedName("operator_name")
    val operatorName : String,
    @SerializedName("operator_tel")
    val operatorTel : String,
    @SerializedName("charging_rate")
    val chargingRate : String,
    @SerializedName("connector_quantity")
    val connectorQuantity : String,
    @SerializedName("connector_data")
    val connectorData : String,
    @SerializedName("description")
    val description : String,
)
