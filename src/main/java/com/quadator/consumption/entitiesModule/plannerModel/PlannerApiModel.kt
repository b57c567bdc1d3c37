/*
 * Holds one page of planner results: a total count, links to the neighbouring pages and the items
 * themselves.
 */
package com.quadator.consumption.entitiesModule.plannerModel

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
