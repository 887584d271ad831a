/*
 * Converts text to an Int, giving -1 when parsing fails, which is the same result as parsing "-1".
 */
package com.dradario.freeguide.helper

fun tryParse(text: String): Int {
    return try {
        text.toInt()
    } catch (e: NumberFormatException) {
        -1
    }
}
