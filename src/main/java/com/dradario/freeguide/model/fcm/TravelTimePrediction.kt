/*
 * Carries six string fields of a travel time prediction message.
 */
package com.dradario.freeguide.model.fcm

data class TravelTimePrediction(
        val action: String,
        val title: String,
        val body: String,
        val start: String,
        val end: String,
        val type: String
) {
    /**
     * The text leaves out action, so a logged prediction never shows it.
     */
    override fun toString(): String {
        return "TravelTimePrediction(title=\'$title\', body=\'$body\', start=\'$start\', end=\'$end\', type=\'$type\')"
    }
}
