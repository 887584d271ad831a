/*
 * Maps the occupancy codes 0, 1 and 2 to a label, a map marker drawable and a color resource, so
 * one code sets text, icon and tint together.
 */
package common.library.db.room.entities

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dradario.freeguide.R

enum class ParkSpace(var value: Int, var info: String, @DrawableRes var imgRes: Int, @ColorRes var color: Int) {
    NOT_FULL(0, "未滿", R.mipmap.service_map_green, R.color.park_green),
    WILL_FULL(1, "將滿", R.mipmap.service_map_yellow, R.color.park_yellow),
    FULL(2, "已滿", R.mipmap.service_map_red, R.color.park_red),
}
