/*
 * Holds the built-in station list that PbsManager parses when its cache is empty, and fixes the
 * class name Java code uses to reach it.
 */
@file:JvmName("PbsProgramListBeanKt")

package common.library.api.pbs

/**
 * JSON array of nine objects, each with programLink, src and stationName. Each stationName must
 * match a key in getUserLocation, or that lookup returns null. The program links use http:, which
 * the link getter rewrites to https:.
 */
const val DefaultPbsBeans = "[{\"programLink\":\"http://www.pbs.gov.tw/live/pbs.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/mp3:PBS/playlist.m3u8\",\"stationName\":\"全國治安交通網\"},{\"programLink\":\"http://www.pbs.gov.tw//live/tps.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/TPS/playlist.m3u8\",\"stationName\":\"臺北分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/scs.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/SCS/playlist.m3u8\",\"stationName\":\"新竹分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/tcs.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/TCS/playlist.m3u8\",\"stationName\":\"臺中分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/tns.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/TNS/playlist.m3u8\",\"stationName\":\"臺南分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/kss.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/KSS/playlist.m3u8\",\"stationName\":\"高雄分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/els.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/ELS/playlist.m3u8\",\"stationName\":\"宜蘭分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/hls.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/HLS/playlist.m3u8\",\"stationName\":\"花蓮分臺\"},{\"programLink\":\"http://www.pbs.gov.tw/live/tts.html\",\"src\":\"https://stream.pbs.gov.tw:443/live/TTS/playlist.m3u8\",\"stationName\":\"臺東分臺\"}]"
