/*
 * Holds a count, two nullable strings named next and previous, and a nullable Community list;
 * Moshi generates its adapter from these annotations.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.community.api.data.Community

@JsonClass(generateAdapter = true)
 data class CommunitiesListResponse(
    @Json(name = "count")
    val count: Int? = 0,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "results")
    val results: List<Community>?
)
