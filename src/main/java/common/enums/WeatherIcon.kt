/*
 * Maps weather condition codes, given as strings, to a day icon and an optional night icon, and
 * picks one based on the device's current hour. getWeatherIcon finds the entry whose code matches
 * exactly and passes its icons to getIconForTime, which chooses between them.
 */
package common.enums

import com.dradario.freeguide.R
import java.util.Calendar

/**
 * weatherValue defaults to an empty string, but every entry supplies its own code; nightIcon is
 * null where only a day icon exists.
 */
enum class WeatherIcon(val weatherValue : String = "", val icon: Int, val nightIcon: Int?) {
    VALUE_1("1", R.mipmap.ic_2024_1, R.mipmap.ic_2024_n_1),
    VALUE_2("2", R.mipmap.ic_2024_2, R.mipmap.ic_2024_n_2),
    VALUE_3("3", R.mipmap.ic_2024_3, R.mipmap.ic_2024_n_3),
    VALUE_4("4", R.mipmap.ic_2024_4, R.mipmap.ic_2024_n_4),
    VALUE_5("5", R.mipmap.ic_2024_5, null),
    VALUE_6("6", R.mipmap.ic_2024_6, null),
    VALUE_7("7", R.mipmap.ic_2024_7, null),
    VALUE_8("8", R.mipmap.ic_2024_8, null),
    VALUE_9("9", R.mipmap.ic_2024_9, null),
    VALUE_10("10", R.mipmap.ic_2024_10, null),
    VALUE_11("11", R.mipmap.ic_2024_11, null),
    VALUE_12("12", R.mipmap.ic_2024_12, null),
    VALUE_13("13", R.mipmap.ic_2024_13, null),
    VALUE_14("14", R.mipmap.ic_2024_14, null),
    VALUE_15("15", R.mipmap.ic_2024_15, null),
    VALUE_16("16", R.mipmap.ic_2024_16, null),
    VALUE_17("17", R.mipmap.ic_2024_17, null),
    VALUE_18("18", R.mipmap.ic_2024_18, null),
    VALUE_19("19", R.mipmap.ic_2024_19, R.mipmap.ic_2024_n_19),
    VALUE_20("20", R.mipmap.ic_2024_20, R.mipmap.ic_2024_n_20),
    VALUE_21("21", R.mipmap.ic_2024_21, R.mipmap.ic_2024_n_21),
    VALUE_22("22", R.mipmap.ic_2024_22, R.mipmap.ic_2024_n_22),
    VALUE_23("23", R.mipmap.ic_2024_23, null),
    VALUE_24("24", R.mipmap.ic_2024_24, R.mipmap.ic_2024_n_24),
    VALUE_25("25", R.mipmap.ic_2024_25, R.mipmap.ic_2024_n_25),
    VALUE_26("26", R.mipmap.ic_2024_26, R.mipmap.ic_2024_n_26),
    VALUE_27("27", R.mipmap.ic_2024_27, R.mipmap.ic_2024_n_27),
    VALUE_28("28", R.mipmap.ic_2024_28, null),
    VALUE_29("29", R.mipmap.ic_2024_29, R.mipmap.ic_2024_n_29),
    VALUE_30("30", R.mipmap.ic_2024_30, null),
    VALUE_31("31", R.mipmap.ic_2024_31, R.mipmap.ic_2024_n_31),
    VALUE_32("32", R.mipmap.ic_2024_32, null),
    VALUE_33("33", R.mipmap.ic_2024_33, R.mipmap.ic_2024_n_33),
    VALUE_34("34", R.mipmap.ic_2024_34, null),
    VALUE_35("35", R.mipmap.ic_2024_35, R.mipmap.ic_2024_n_35),
    VALUE_36("36", R.mipmap.ic_2024_36, null),
    VALUE_37("37", R.mipmap.ic_2024_37, null),
    VALUE_38("38", R.mipmap.ic_2024_38, null),
    VALUE_39("39", R.mipmap.ic_2024_39, null),
    VALUE_40("40", R.mipmap.ic_2024_40, null),
    VALUE_41("41", R.mipmap.ic_2024_41, null),
    VALUE_42("42", R.mipmap.ic_2024_42, null);

    companion object {

        /**
         * Scans all entries linearly for an exact string match, so "01" or " 1" finds nothing. An
         * unmatched code returns -1 rather than a resource ID, which callers must check before
         * using the result as a drawable.
         */
        fun getWeatherIcon(weatherValue: String): Int {
            return values().find { it.weatherValue == weatherValue }?.let { weatherIcon ->
                getIconForTime(weatherIcon.icon, weatherIcon.nightIcon)
            } ?: -1
        }

        private fun getIconForTime(dayIcon: Int, nightIcon: Int?): Int {
            // Calendar.getInstance() uses the default time zone and locale, so day or night
            // follows the device clock.
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // 設定夜晚時間範圍
            val isDay = currentHour in 6..17 // 6點到18點為白天，其餘為晚上
            // Hours 6 through 17 count as day, so 18:00 onward is night. For example, code "19" at
            // 20:00 gives ic_2024_n_19, while code "5" at 20:00 has no night icon and falls back
            // to ic_2024_5.
            return if (!isDay && nightIcon != null) nightIcon else dayIcon
        }
    }
}
