/*
 * Holds counts for ratings one to five, read from JSON keys "1" through "5"; a count missing from
 * the JSON is null.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingCounts(
    @Json(name = "1")
    val one: Int? = null,
    @Json(name = "2")
    val two: Int? = null,
    @Json(name = "3")
    val three: Int? = null,
    @Json(name = "4")
    val four: Int? = null,
    @Json(name = "5")
    val five: Int? = null
)
