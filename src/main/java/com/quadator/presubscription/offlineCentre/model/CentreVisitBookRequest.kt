/*
 * Request body for booking a centre visit. The centre uid, goal uid and visit time must be passed
 * to the constructor but may be null. The names and the two formatted slot strings default to null
 * and can be left out.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CentreVisitBookRequest(
        @Json(name = "centre_uid")
        val centreUid: String?,

        @Json(name = "goal_uid")
        val goalUid: String?,
        @Json(name = "visit_time")
        val visitTimestamp: Long?,

        @Json(name = "centre_name")
        val centreName: String? = null,

        @Json(name = "goal_name")
        val goalName: String? = null,
        @Json(name = "visit_slot_name")
        val slotFormattedDate: String? = null,

        @Json(name = "visit_slot_analytics")
        val slotFormattedAnalytics: String? = null
)
