package com.quadator.openhouse.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model class of the Educator Feed Response object
 */
@JsonClass(generateAdapter = true)
data class EducatorsFeedResponse(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "results")
    val results: List<EducatorV3>?
)
