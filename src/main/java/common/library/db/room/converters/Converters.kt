/*
 * Lets Room keep maps and lists in single text columns by turning them into JSON with Gson and
 * back. Each write method has a read method paired with it: the value goes out through toJson, and
 * the stored string comes back through fromJson with a TypeToken so that the generic element type
 * survives erasure. Every call builds its own Gson, so the methods share no state.
 */
package common.library.db.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import common.library.db.room.entities.Charging
import common.library.db.room.entities.RestingStopCCTV
import java.lang.reflect.Type

class Converters {

    @TypeConverter
    fun fromMapToString(hashMap: HashMap<String, Boolean>?): String {
        return Gson().toJson(hashMap)
    }

    @TypeConverter
    fun fromStringToMap(hashMapString: String): HashMap<String, Boolean> {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps HashMap<String, Boolean> at runtime, where a
        // plain class literal would give Gson only a raw HashMap.
        val type: Type = object: TypeToken<HashMap<String, Boolean>>() {}.type
        return gson.fromJson(hashMapString, type)
    }

    @TypeConverter
    fun fromString(value: String): List<String> {
        val listType = object: TypeToken<List<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromChargingList(value: String): List<Charging> {
        val listType = object: TypeToken<List<Charging>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromChargingList(list: List<Charging>): String {
        return Gson().toJson(list)
    }
    @TypeConverter
    fun fromRestingStopCCTVList(value: String): List<RestingStopCCTV> {
        val listType = object: TypeToken<List<RestingStopCCTV>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromRestingStopCCTVList(list: List<RestingStopCCTV>): String {
        return Gson().toJson(list)
    }
}
