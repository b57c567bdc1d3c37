/*
 * Paged planner response that Moshi maps from JSON, with the results key bound to plannerItems.
 */
package com.quadator.planner.data.remote.plannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannerApiModel(
    val count: Int,
    val next: String?,
    val previous: String?,
    @Json(name = "results")
    val plannerItems: List<PlannerApiItemModel>?
)
