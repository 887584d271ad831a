/*
 * Pairs a status flag with a mutable list of special road entries.
 */
package common.library.response

import java.util.ArrayList

data class SpecialRoadResponse(
    val status: Boolean,
    val response: ArrayList<SpecialRoadBean>
)
