/*
 * Lists the service-type filters, each with a gray and a colored mipmap and a title string
 * resource.
 */
package common.enums

import com.dradario.freeguide.R

/**
 * isSelected is mutable on singleton enum instances, so selection state is shared app-wide and
 * starts false for every entry.
 */
enum class ServiceFilter(val imageOff: Int, val imageOn: Int, val title: Int, var isSelected: Boolean) {
    TOILET(R.mipmap.toilet_gray, R.mipmap.toilet, R.string.filter_toilet, false),
    FOOD(R.mipmap.food_gray, R.mipmap.food, R.string.filter_food, false),
    VENDOR(R.mipmap.vendor_gray, R.mipmap.vendor, R.string.filter_vendor, false),
    GAS(R.mipmap.gas_gray, R.mipmap.gas, R.string.filter_gas, false),
    PILE(R.mipmap.pile_gray, R.mipmap.pile, R.string.filter_pile, false),
    REST(R.mipmap.rest_gray, R.mipmap.rest, R.string.filter_rest, false),
    PRAY(R.mipmap.pray_gray, R.mipmap.pray, R.string.filter_pray, false),
}
