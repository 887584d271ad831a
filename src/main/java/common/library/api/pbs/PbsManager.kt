/*
 * Loads a built-in list of broadcast stations and maps a city name to one of them. getPbsLists
 * parses the JSON constant into pbsList and a map keyed by station name, then reports success
 * through the ParsingMsg callback. getUserLocation reads only that map, so it returns null until
 * getPbsLists has run once. One SmartLocation instance is created lazily and shared, and
 * stopSmartLocation stops its location updates.
 */
package common.library.api.pbs

import android.content.Context
import com.google.gson.Gson
import com.socks.library.KLog
import io.nlopez.smartlocation.SmartLocation

object PbsManager {
    var selectPbs: PbsProgramListBean? = null //使用者選中的
    private var smartLocation: SmartLocation? = null
    var pbsList: ArrayList<PbsProgramListBean> = ArrayList()
    /**
     * Keyed by stationName. When two beans share a name, the later one replaces the earlier one.
     */
    private val map: HashMap<String, PbsProgramListBean> = HashMap()
    var index: Array<String> = arrayOf("全國治安交通網", "臺北分臺", "新竹分臺", "臺中分臺", "臺南分臺", "高雄分臺", "宜蘭分臺", "花蓮分臺", "臺東分臺")
    private val tps = arrayOf("新北市", "台北市", "臺北市", "桃園市", "桃园市", "基隆市")
    private val tcs = arrayOf("苗栗縣", "苗栗县", "台中市", "臺中市", "南投縣", "南投县", "彰化縣", "彰化县")
    private val kss = arrayOf("高雄市", "屏東縣", "屏东县")
    private val els = arrayOf("宜蘭縣", "宜兰县")
    private val hls = arrayOf("花蓮縣", "花莲县")
    private val tts = arrayOf("台東縣", "臺東縣", "台东县")
    private val scs = arrayOf("新竹縣", "新竹县", "新竹市")
    private val tns = arrayOf("台南市", "臺南市", "雲林縣", "云林县", "嘉義縣", "嘉义县", "嘉義市", "嘉义市")

    /**
     * Only the first Context passed is kept. Later calls return the cached instance and ignore c.
     */
    fun getSmartLocation(c: Context): SmartLocation {
        if (smartLocation == null) {
            smartLocation = SmartLocation.with(c)
        }
        return smartLocation!!
    }

    fun stopSmartLocation() {
        if (smartLocation != null) {
            KLog.w("", "isFloatWindow stop:")
            smartLocation!!.location().stop()
        }
    }

    @JvmStatic
    fun getPbsLists(s: String, t: ParsingMsg) {
        KLog.w("", "pbsLists : $pbsList")
        // The list is parsed only once, while it is empty. Both branches call onSuccess
        // synchronously, before this method returns.
        if (pbsList.isEmpty()) {
            getPbsInfoFromJson(s, t)
        } else {
            t.onSuccess()
        }
    }

    // Always loads the built-in station list; the given json is not parsed
    private fun getPbsInfoFromJson(s: String, t: ParsingMsg) {
        val o = Gson().fromJson(DefaultPbsBeans, Array<PbsProgramListBean>::class.java)
        val list = o.toList()
        // Appends to the shared list rather than replacing it, which relies on the empty check in
        // getPbsLists.
        pbsList.addAll(list)
        setMap(pbsList)
        t.onSuccess()
        KLog.w("", "Pbs 直接使用 DefaultPbsBeans: $pbsList")
    }

    private fun setMap(list: List<PbsProgramListBean>) {
        for (bean in list) {
            map[bean.stationName] = bean
        }
    }


    fun getUserLocation(city: String): PbsProgramListBean? {
        // The arrays are checked in this order, and the first match wins. A city found in none of
        // them falls back to the nationwide station.
        return when {
            city in tps -> map["臺北分臺"]
            city in tcs -> map["臺中分臺"]
            city in kss -> map["高雄分臺"]
            city in els -> map["宜蘭分臺"]
            city in hls -> map["花蓮分臺"]
            city in tts -> map["臺東分臺"]
            city in scs -> map["新竹分臺"]
            city in tns -> map["臺南分臺"]
            else ->
                map["全國治安交通網"]
        }
    }

    interface ParsingMsg {
        fun onSuccess()
        fun onError(s: String)
        fun onUpdateBeans(s: String) //發現更新
    }
}
