/*
 * Describes one station. The link getter rewrites http: to https: in programLink and returns an
 * empty string when programLink is null.
 */
package common.library.api.pbs

data class PbsProgramListBean(val stationName: String ,val programLink: String? ="", var src: String?="_") {
    override fun toString(): String {
        return "$stationName, src=$src)"
    }

    val link :String get() {
        return programLink?.replace("http:","https:") ?: ""
    }
}
