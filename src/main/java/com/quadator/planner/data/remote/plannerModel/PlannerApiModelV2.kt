/*
 * Planner response holding programme uids plus scheduled and live item lists; every property
 * defaults to null, so any absent key leaves its property null.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannerApiModelV2 (
    @Json(name = "regular_programme_uids")
    val regularProgrammeUids: List<String>? = null,
    @Json(name = "scheduled_programme_data")
    val scheduledCourseDetails: List<PlannerApiItemModelV2>? = null,
    @Json(name = "live_interaction_data")
    val liveInteractionData: List<PlannerApiItemModelV2>? = null
)
